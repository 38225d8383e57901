/*
 * Binds the fragment_vendor_review layout, a ConstraintLayout holding a review list with swipe
 * refresh, sort controls, loading and shimmer placeholders, an error panel with retry, and a
 * sign-up view. Both inflate methods build the tree and hand it to bind, which finds each required
 * child by id and passes them to the private constructor. Two children are roots of included
 * sub-layouts. bind wraps them with DiscoveryShimmerBinding.bind and InAppSignUpViewBinding.bind,
 * so those fields hold nested binding objects rather than views, and the sub-layouts' own children
 * are reached through those objects.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentVendorReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShimmerFrameLayout baseSimpleFragmentShimmer;

  @NonNull
  public final LinearLayout btnSort;

  /**
   * A nested binding for the shimmer sub-layout, not a view. Use its getRoot to reach the included
   * view itself.
   */
  @NonNull
  public final DiscoveryShimmerBinding discoveryShimmer;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final LinearLayout floatSortLayout;

  /**
   * A nested binding for the sign-up sub-layout. The view that bind found is reachable through its
   * getRoot.
   */
  @NonNull
  public final InAppSignUpViewBinding inAppSignUpView;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View line;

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
  public final MaterialTextView sortTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind after each of the sixteen lookups has found its
   * view.
   */
  private FragmentVendorReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShimmerFrameLayout baseSimpleFragmentShimmer,
      @NonNull LinearLayout btnSort, @NonNull DiscoveryShimmerBinding discoveryShimmer,
      @NonNull LinearLayout errorLinearlayout, @NonNull LinearLayout floatSortLayout,
      @NonNull InAppSignUpViewBinding inAppSignUpView, @NonNull View line,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull ImageView notSuccessIcon,
      @NonNull TextView notSuccessResultTextView, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton, @NonNull MaterialTextView sortTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.baseSimpleFragmentShimmer = baseSimpleFragmentShimmer;
    this.btnSort = btnSort;
    this.discoveryShimmer = discoveryShimmer;
    this.errorLinearlayout = errorLinearlayout;
    this.floatSortLayout = floatSortLayout;
    this.inAppSignUpView = inAppSignUpView;
    this.line = line;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.sortTitle = sortTitle;
    this.swipeRefresh = swipeRefresh;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and no container LayoutParams are made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vendor_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorReviewBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup so the code after the labeled block can name the view
    // that was missing.
    int id;
    // The lookups run in a fixed order and the first null breaks out, so later ids are not
    // checked. Fixing one missing view can expose the next one.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.baseSimpleFragmentShimmer;
      ShimmerFrameLayout baseSimpleFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (baseSimpleFragmentShimmer == null) {
        break missingId;
      }

      id = R.id.btnSort;
      LinearLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.discovery_shimmer;
      // Found as a plain View because it is the root of an included layout. It is wrapped in its
      // own binding right after the null check, so that bind never receives null.
      View discoveryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (discoveryShimmer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces ahead of a
      // missing id further down.
      DiscoveryShimmerBinding binddiscoveryShimmer = DiscoveryShimmerBinding.bind(discoveryShimmer);

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.floatSortLayout;
      LinearLayout floatSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatSortLayout == null) {
        break missingId;
      }

      id = R.id.inAppSignUpView;
      View inAppSignUpView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSignUpView == null) {
        break missingId;
      }
      // Same pattern as the shimmer: the included root is wrapped, and the nested binding object,
      // not the view, goes to the constructor.
      InAppSignUpViewBinding bindinAppSignUpView = InAppSignUpViewBinding.bind(inAppSignUpView);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.sortTitle;
      MaterialTextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The two nested bindings take the place of their found views in the argument list. Every
      // other argument is a view found above.
      return new FragmentVendorReviewBinding((ConstraintLayout) rootView, barrier,
          baseSimpleFragmentShimmer, btnSort, binddiscoveryShimmer, errorLinearlayout,
          floatSortLayout, bindinAppSignUpView, line, loadingProgressbar, notSuccessIcon,
          notSuccessResultTextView, recyclerview, retryButton, sortTitle, swipeRefresh,
          titleTextView);
    }
    // Example: a layout without retryButton stops at that check with id equal to R.id.retryButton,
    // so the message ends with a name of the form package:id/retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
