/*
 * Binds the fragment_simple layout under a ConstraintLayout root. The layout mixes plain views
 * (shimmer, list, swipe-refresh, error and retry views, buttons) with four included layouts, each
 * wrapped in its own nested binding. inflate always delegates to bind, which resolves children by
 * ID in a fixed order and throws a NullPointerException naming the first one missing. parentLayout
 * is not looked up but is the root itself, so it and getRoot refer to the same object.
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

import com.bratera.app.common.features.databinding.ToolbarTitleBackBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout baseSimpleFragmentShimmer;

  /**
   * Built by DiscoveryShimmerBinding.bind on the included view, so its inner views are reached
   * through this nested binding.
   */
  @NonNull
  public final DiscoveryShimmerBinding discoveryShimmer;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final InAppSignUpViewBinding inAppSignUpView;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  /**
   * Same object as rootView. bind assigns it from the root with a cast instead of a child lookup,
   * so there is no missing-ID check for it.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding from the common features package, created by ToolbarTitleBackBinding.bind on
   * the view with ID toolbar.
   */
  @NonNull
  public final ToolbarTitleBackBinding toolbar;

  @NonNull
  public final ViewNoConnectionBinding viewNoConnection;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * parentLayout.
   */
  private FragmentSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout baseSimpleFragmentShimmer,
      @NonNull DiscoveryShimmerBinding discoveryShimmer, @NonNull LinearLayout errorLinearlayout,
      @NonNull InAppSignUpViewBinding inAppSignUpView, @NonNull LoadingCustomView loadingProgressbar,
      @NonNull ImageView notSuccessIcon, @NonNull TextView notSuccessResultTextView,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton, @NonNull MaterialButton submitButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarTitleBackBinding toolbar,
      @NonNull ViewNoConnectionBinding viewNoConnection) {
    this.rootView = rootView;
    this.baseSimpleFragmentShimmer = baseSimpleFragmentShimmer;
    this.discoveryShimmer = discoveryShimmer;
    this.errorLinearlayout = errorLinearlayout;
    this.inAppSignUpView = inAppSignUpView;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.parentLayout = parentLayout;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.submitButton = submitButton;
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
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root for bind; parent is used here only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_simple, parent, false);
    // A true flag calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one missing.
    int id;
    // Each included view is wrapped in its nested binding right after it is found, before the next
    // ID is checked. So anything thrown inside, for example, DiscoveryShimmerBinding.bind surfaces
    // before errorLinearlayout is even looked up.
    missingId: {
      id = R.id.baseSimpleFragmentShimmer;
      ShimmerFrameLayout baseSimpleFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (baseSimpleFragmentShimmer == null) {
        break missingId;
      }

      id = R.id.discovery_shimmer;
      View discoveryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (discoveryShimmer == null) {
        break missingId;
      }
      // Runs only after discovery_shimmer was found, and uses that view as the root for the nested
      // lookups.
      DiscoveryShimmerBinding binding_discoveryShimmer = DiscoveryShimmerBinding.bind(discoveryShimmer);

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.inAppSignUpView;
      View inAppSignUpView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSignUpView == null) {
        break missingId;
      }
      // Uses the found inAppSignUpView as the root for InAppSignUpViewBinding's own lookups.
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

      // No lookup here: the root itself is cast. If the root is not a ConstraintLayout,
      // ClassCastException is thrown at this point, after the seven checks above have already
      // passed.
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

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its nested binding. The toolbar field therefore holds that
      // binding, not the view.
      ToolbarTitleBackBinding binding_toolbar = ToolbarTitleBackBinding.bind(toolbar);

      id = R.id.view_no_connection;
      View viewNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewNoConnection == null) {
        break missingId;
      }
      ViewNoConnectionBinding binding_viewNoConnection = ViewNoConnectionBinding.bind(viewNoConnection);

      // The root is cast again here, which is the same cast as for parentLayout, so both
      // constructor arguments end up as one object.
      return new FragmentSimpleBinding((ConstraintLayout) rootView, baseSimpleFragmentShimmer,
          binding_discoveryShimmer, errorLinearlayout, binding_inAppSignUpView, loadingProgressbar,
          notSuccessIcon, notSuccessResultTextView, parentLayout, recyclerview, retryButton,
          submitButton, swipeRefresh, binding_toolbar, binding_viewNoConnection);
    }
    // Reached only after a break. id then names the failing view; for example, if swipeRefresh was
    // the first one absent, the message names R.id.swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
