/*
 * Binds a layout whose ConstraintLayout root holds a toolbar, a RecyclerView, a
 * SwipeRefreshLayout, a loading view, an error panel with an icon, text and retry button, and an
 * included layout. bind looks up nine child IDs in a fixed order and reuses the root itself as
 * parentLayout. It then turns the included layout's view into its own ViewNoConnectionBinding
 * before constructing the instance. A missing ID stops the lookup and throws a
 * NullPointerException naming that ID.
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

import com.bratera.app.uikit.component.core.toolbar.BSToolbar;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentMoreExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  /**
   * Not a separate child: bind assigns the root itself here, so parentLayout and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final BSToolbar toolbar;

  /**
   * A nested binding for the included layout rather than a View, and its children are reached
   * through it.
   */
  @NonNull
  public final ViewNoConnectionBinding viewNoConnection;

  private FragmentMoreExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorLinearlayout, @NonNull LoadingCustomView loadingProgressbar,
      @NonNull ImageView notSuccessIcon, @NonNull TextView notSuccessResultTextView,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull BSToolbar toolbar, @NonNull ViewNoConnectionBinding viewNoConnection) {
    this.rootView = rootView;
    this.errorLinearlayout = errorLinearlayout;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.parentLayout = parentLayout;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.viewNoConnection = viewNoConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked, so a null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.fragment_more_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreExploreBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID it is about to search, so a break leaves id naming the first absent
    // view in the order below.
    missingId: {
      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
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

      // The root has no lookup and cannot be missing. It is taken directly from rootView with a
      // cast, so a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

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

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The include is found as a plain View under its include ID, and it is bound to its own
      // layout class only after it is found.
      id = R.id.view_no_connection;
      View viewNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewNoConnection == null) {
        break missingId;
      }
      // No try block surrounds the nested bind, so any exception it throws leaves this method
      // without building the outer binding.
      ViewNoConnectionBinding binding__viewNoConnection = ViewNoConnectionBinding.bind(viewNoConnection);

      return new FragmentMoreExploreBinding((ConstraintLayout) rootView, errorLinearlayout,
          loadingProgressbar, notSuccessIcon, notSuccessResultTextView, parentLayout, recyclerview,
          retryButton, swipeRefresh, toolbar, binding__viewNoConnection);
    }
    // For example, if toolbar is the first missing view, id still equals R.id.toolbar here and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
