/*
 * Holds typed references to the views of R.layout.fragment_user_created_review, including two
 * included sub-layouts that are wrapped in their own binding classes. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up sixteen required children by id in a
 * fixed order, wraps the two included roots with DiscoveryShimmerBinding.bind and
 * InAppSignUpViewBinding.bind, and throws NullPointerException naming the first id it cannot find.
 * Every public field is therefore non-null once construction succeeds. getRoot returns the
 * ConstraintLayout root that bind cast.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentUserCreatedReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShimmerFrameLayout baseSimpleFragmentShimmer;

  @NonNull
  public final Chip btnFilterJustHasDescription;

  @NonNull
  public final LinearLayout btnSort;

  /**
   * Holds the binding of an included layout, not a plain view; the views inside it are reached
   * through that binding's own fields.
   */
  @NonNull
  public final DiscoveryShimmerBinding discoveryShimmer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout errorLinearlayout;

  /**
   * Also a nested binding built from an included root, so its inner views are one level further
   * down.
   */
  @NonNull
  public final InAppSignUpViewBinding inAppSignUpView;

  /**
   * Typed as the app's own LoadingCustomView, so the view with this id in the layout must be that
   * class or a subclass for the assignment in bind to work.
   */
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
   * Private, so bind is the only way to build an instance, and bind passes only non-null
   * references; the two included layouts arrive here already wrapped as bindings.
   */
  private FragmentUserCreatedReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ShimmerFrameLayout baseSimpleFragmentShimmer,
      @NonNull Chip btnFilterJustHasDescription, @NonNull LinearLayout btnSort,
      @NonNull DiscoveryShimmerBinding discoveryShimmer, @NonNull View divider,
      @NonNull LinearLayout errorLinearlayout, @NonNull InAppSignUpViewBinding inAppSignUpView,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull ImageView notSuccessIcon,
      @NonNull TextView notSuccessResultTextView, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton, @NonNull MaterialTextView sortTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.baseSimpleFragmentShimmer = baseSimpleFragmentShimmer;
    this.btnFilterJustHasDescription = btnFilterJustHasDescription;
    this.btnSort = btnSort;
    this.discoveryShimmer = discoveryShimmer;
    this.divider = divider;
    this.errorLinearlayout = errorLinearlayout;
    this.inAppSignUpView = inAppSignUpView;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.sortTitle = sortTitle;
    this.swipeRefresh = swipeRefresh;
    this.titleTextView = titleTextView;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, which bind guarantees through
   * its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentUserCreatedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCreatedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, because an attaching inflate returns
    // the parent rather than this layout's root, which bind needs; passing parent still gives the
    // root layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_user_created_review, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, already inflated. Children are checked in the order below,
   * and the first absent one ends the search: with both divider and retryButton missing, only
   * divider is reported.
   */
  @NonNull
  public static FragmentUserCreatedReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block
    // with its id set for the error below.
    int id;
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

      id = R.id.btnFilterJustHasDescription;
      Chip btnFilterJustHasDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterJustHasDescription == null) {
        break missingId;
      }

      id = R.id.btnSort;
      LinearLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.discovery_shimmer;
      // Found as a plain View because it is the root of an included layout, not a widget declared
      // directly in this one.
      View discoveryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (discoveryShimmer == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding right away; if a later child turns out to
      // be missing, this wrapper is simply discarded along with the other locals.
      DiscoveryShimmerBinding binding_discoveryShimmer = DiscoveryShimmerBinding.bind(discoveryShimmer);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.inAppSignUpView;
      // Same pattern as the shimmer include: the included root is found first, then wrapped by its
      // binding's bind.
      View inAppSignUpView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSignUpView == null) {
        break missingId;
      }
      InAppSignUpViewBinding binding_inAppSignUpView = InAppSignUpViewBinding.bind(inAppSignUpView);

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

      // The nested bindings, not the raw included views, go to the constructor. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentUserCreatedReviewBinding((ConstraintLayout) rootView, barrier,
          baseSimpleFragmentShimmer, btnFilterJustHasDescription, btnSort,
          binding_discoveryShimmer, divider, errorLinearlayout, binding_inAppSignUpView,
          loadingProgressbar, notSuccessIcon, notSuccessResultTextView, recyclerview, retryButton,
          sortTitle, swipeRefresh, titleTextView);
    }
    // Converts the id of the first missing child into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
