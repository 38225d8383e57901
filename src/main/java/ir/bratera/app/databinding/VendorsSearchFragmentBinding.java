/*
 * Binds the vendors_search_fragment layout, a CoordinatorLayout tree with app bar, toolbar, result
 * list, error panel, retry button and shimmer placeholders, to typed final fields. Every path
 * produces an instance through bind. bind resolves thirteen views by id in a fixed order and stops
 * at the first absent one. The two shimmer placeholders are stored as nested bindings built by
 * their own bind methods rather than as plain views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.bratera.app.R;

public final class VendorsSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final ItemProductShimmerLoadingOneRowBinding shimmerOneRow;

  @NonNull
  public final ItemProductShimmerLoadingTwoRowBinding shimmerTwoRow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarScroll;

  @NonNull
  public final TextView vendorCityFilterTexyview;

  /**
   * Private, so instances come only from bind, which passes every argument only after it has been
   * found.
   */
  private VendorsSearchFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout errorLinearlayout,
      @NonNull ImageView notSuccessIcon, @NonNull TextView notSuccessResultTextView,
      @NonNull RecyclerView recyclerview, @NonNull Button retryButton,
      @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull ItemProductShimmerLoadingOneRowBinding shimmerOneRow,
      @NonNull ItemProductShimmerLoadingTwoRowBinding shimmerTwoRow, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarScroll, @NonNull TextView vendorCityFilterTexyview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseLayout = collapseLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.errorLinearlayout = errorLinearlayout;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.shimmerLoading = shimmerLoading;
    this.shimmerOneRow = shimmerOneRow;
    this.shimmerTwoRow = shimmerTwoRow;
    this.toolbar = toolbar;
    this.toolbarScroll = toolbarScroll;
    this.vendorCityFilterTexyview = vendorCityFilterTexyview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation and only when attachToParent is true, so
    // the returned root is never the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vendors_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorsSearchFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress. Every break leaves it pointing at the view that was
    // not found, which the message below reports.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapseLayout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      // coordinatorLayout needs no lookup since it is the root. This cast runs after appbar and
      // collapseLayout are found, so a root that is not a CoordinatorLayout fails here with
      // ClassCastException rather than with a missing-id message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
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

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.shimmerOneRow;
      // Fetched as a plain View because only the nested binding below needs its concrete type.
      View shimmerOneRow = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOneRow == null) {
        break missingId;
      }
      // Wraps the placeholder as soon as it is found, before toolbar and the later ids are
      // checked.
      ItemProductShimmerLoadingOneRowBinding binding_shimmerOneRow = ItemProductShimmerLoadingOneRowBinding.bind(shimmerOneRow);

      id = R.id.shimmerTwoRow;
      View shimmerTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTwoRow == null) {
        break missingId;
      }
      // Same pattern for the two-row placeholder. Both nested bindings are passed to the
      // constructor in place of their root views.
      ItemProductShimmerLoadingTwoRowBinding binding_shimmerTwoRow = ItemProductShimmerLoadingTwoRowBinding.bind(shimmerTwoRow);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_scroll;
      LinearLayout toolbarScroll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScroll == null) {
        break missingId;
      }

      id = R.id.vendor_city_filter_texyview;
      TextView vendorCityFilterTexyview = ViewBindings.findChildViewById(rootView, id);
      if (vendorCityFilterTexyview == null) {
        break missingId;
      }

      // Casts again for the rootView field; this has already succeeded once at the
      // coordinatorLayout step.
      return new VendorsSearchFragmentBinding((CoordinatorLayout) rootView, appbar, collapseLayout,
          coordinatorLayout, errorLinearlayout, notSuccessIcon, notSuccessResultTextView,
          recyclerview, retryButton, shimmerLoading, binding_shimmerOneRow, binding_shimmerTwoRow,
          toolbar, toolbarScroll, vendorCityFilterTexyview);
    }
    // Reached only through a break. For example, a layout without a retry button yields a message
    // ending in id/retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
