/*
 * View binding for fragment_announcements: a ConstraintLayout root with a tabs view and divider, a
 * swipe-refresh list, a loading view, an error block with icon, text and retry button, and an
 * included sign-up layout. inflate inflates unattached, optionally adds the root to the parent,
 * then calls bind. bind resolves the ten children by id in field order and stops at the first
 * missing one with a NullPointerException naming it. The included layout is found as a plain View
 * and wrapped in its own binding, which is then stored in place of that view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.HorizontalSelectableTabsView;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout errorLinearlayout;

  /**
   * Holds the nested binding for the included layout rather than its root view; use getRoot() on
   * it to reach the view.
   */
  @NonNull
  public final InAppSignUpViewBinding inAppSignUpView;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as plain View because only visibility or layout of the divider is reachable through it.
   */
  @NonNull
  public final View tabsDivider;

  @NonNull
  public final HorizontalSelectableTabsView tabsView;

  /**
   * Private; bind is the only caller, after every lookup has passed.
   */
  private FragmentAnnouncementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorLinearlayout, @NonNull InAppSignUpViewBinding inAppSignUpView,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull ImageView notSuccessIcon,
      @NonNull TextView notSuccessResultTextView, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull View tabsDivider, @NonNull HorizontalSelectableTabsView tabsView) {
    this.rootView = rootView;
    this.errorLinearlayout = errorLinearlayout;
    this.inAppSignUpView = inAppSignUpView;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
    this.tabsDivider = tabsDivider;
    this.tabsView = tabsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_announcements, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.inAppSignUpView;
      // An include is found by its own id as a generic View, because its type is that of the
      // included layout's root.
      View inAppSignUpView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSignUpView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws its own exception
      // before any lookup below runs, so a fault there hides later missing views.
      InAppSignUpViewBinding binding_inAppSignUpView = InAppSignUpViewBinding.bind(inAppSignUpView);

      id = R.id.loadingProgressbar;
      // From here on, lookups resume in field order after the nested binding succeeds.
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The list and the swipe container are looked up separately; nothing here checks that one
      // sits inside the other.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabsDivider;
      View tabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabsDivider == null) {
        break missingId;
      }

      id = R.id.tabsView;
      HorizontalSelectableTabsView tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      // The nested binding is passed, not the raw included view, matching the inAppSignUpView
      // field type.
      return new FragmentAnnouncementsBinding((ConstraintLayout) rootView, errorLinearlayout,
          binding_inAppSignUpView, loadingProgressbar, notSuccessIcon, notSuccessResultTextView,
          recyclerview, retryButton, swipeRefresh, tabsDivider, tabsView);
    }
    // id holds the last id tried; a failure inside the nested bind never reaches here, because
    // that bind throws first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
