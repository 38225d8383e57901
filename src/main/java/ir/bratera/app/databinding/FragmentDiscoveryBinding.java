/*
 * Binds the discovery screen layout, rooted at a ConstraintLayout, to its shimmer placeholder,
 * loading view, swipe-to-refresh container, list and two included layouts. inflate creates the
 * tree and delegates to bind, which resolves six children in a fixed order, wraps the two includes
 * in their own binding classes and passes everything to the private constructor. The first missing
 * ID stops binding with a NullPointerException naming it, so no partly filled binding is returned.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout baseSimpleFragmentShimmer;

  /**
   * Binding built from the view found under the discovery_shimmer ID, not the raw included view.
   */
  @NonNull
  public final DiscoveryShimmerBinding discoveryShimmer;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A child found by ID, not the root, so it is a different object from what getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout baseSimpleFragmentShimmer,
      @NonNull DiscoveryShimmerBinding discoveryShimmer, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.baseSimpleFragmentShimmer = baseSimpleFragmentShimmer;
    this.discoveryShimmer = discoveryShimmer;
    this.errorLayout = errorLayout;
    this.loadingProgressbar = loadingProgressbar;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root itself when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's ID.
    int id;
    missingId: {
      id = R.id.baseSimpleFragmentShimmer;
      ShimmerFrameLayout baseSimpleFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (baseSimpleFragmentShimmer == null) {
        break missingId;
      }

      id = R.id.discovery_shimmer;
      // Checked before the nested bind so that binding never receives null and a missing include
      // is reported by its own ID.
      View discoveryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (discoveryShimmer == null) {
        break missingId;
      }
      DiscoveryShimmerBinding binding_discoveryShimmer = DiscoveryShimmerBinding.bind(discoveryShimmer);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast comes only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than as a missing-ID error.
      return new FragmentDiscoveryBinding((ConstraintLayout) rootView, baseSimpleFragmentShimmer,
          binding_discoveryShimmer, binding_errorLayout, loadingProgressbar, recyclerview,
          swipeRefresh);
    }
    // With the id left by the failed step, for example R.id.loadingProgressbar when only that view
    // is absent, the message carries its full resource name ending in id/loadingProgressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
