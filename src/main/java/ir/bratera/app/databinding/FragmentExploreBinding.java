/*
 * Binds the fragment_explore layout, giving typed access to its thirteen required views plus the
 * binding of the included no-connection layout. Both inflate overloads inflate the layout and hand
 * its root to bind. bind resolves each child by id in declaration order, stopping at the first
 * absent one and throwing with its resource name. The included layout is found as a plain view and
 * then bound through ViewNoConnectionBinding, so the field exposes that binding's views rather
 * than a bare View. All references are final and fixed once the private constructor has run.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.toolbar.BSMainToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a layout whose root is
   * another type fails with a ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final AppCompatTextView btnTrackOrder;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final TextView errorResultTextview;

  @NonNull
  public final ShimmerFrameLayout exploreShimmerLoading;

  @NonNull
  public final LinearLayout layoutTrackOrder;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final BSMainToolbar toolbar;

  /**
   * Holds the binding object of the included layout, not its root view; the included views are
   * reached through it.
   */
  @NonNull
  public final ViewNoConnectionBinding viewNoConnection;

  /**
   * Private, so every instance comes from bind with all fifteen arguments already checked as
   * non-null.
   */
  private FragmentExploreBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnReport,
      @NonNull AppCompatTextView btnTrackOrder, @NonNull LinearLayout errorLinearlayout,
      @NonNull TextView errorResultTextview, @NonNull ShimmerFrameLayout exploreShimmerLoading,
      @NonNull LinearLayout layoutTrackOrder, @NonNull LoadingCustomView loadingProgressbar,
      @NonNull LinearLayout mainLinearLayout, @NonNull ImageView notSuccessIcon,
      @NonNull RecyclerView recyclerview, @NonNull MaterialButton retryButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull BSMainToolbar toolbar,
      @NonNull ViewNoConnectionBinding viewNoConnection) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnTrackOrder = btnTrackOrder;
    this.errorLinearlayout = errorLinearlayout;
    this.errorResultTextview = errorResultTextview;
    this.exploreShimmerLoading = exploreShimmerLoading;
    this.layoutTrackOrder = layoutTrackOrder;
    this.loadingProgressbar = loadingProgressbar;
    this.mainLinearLayout = mainLinearLayout;
    this.notSuccessIcon = notSuccessIcon;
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

  /**
   * With no parent the root gets no parent layout params and stays detached until the caller adds
   * getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only contributes layout params; attaching happens in
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, skipping construction, while id keeps the failing
    // id for the message. For example, a missing recyclerview is reported after btnReport through
    // notSuccessIcon were found, and the later lookups never run.
    missingId: {
      id = R.id.btnReport;
      MaterialButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnTrackOrder;
      AppCompatTextView btnTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackOrder == null) {
        break missingId;
      }

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.error_result_textview;
      TextView errorResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorResultTextview == null) {
        break missingId;
      }

      id = R.id.exploreShimmerLoading;
      ShimmerFrameLayout exploreShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (exploreShimmerLoading == null) {
        break missingId;
      }

      id = R.id.layoutTrackOrder;
      LinearLayout layoutTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackOrder == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BSMainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_no_connection;
      // Looked up as a plain View because it is the root of the included layout, which gets its
      // own binding next.
      View viewNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewNoConnection == null) {
        break missingId;
      }
      // Built only after the null check, so the inner binding always receives a real view.
      ViewNoConnectionBinding binding_viewNoConnection = ViewNoConnectionBinding.bind(viewNoConnection);

      // Reached only when all fourteen lookups succeeded; the nested binding is stored in place of
      // the raw included view.
      return new FragmentExploreBinding((ConstraintLayout) rootView, btnReport, btnTrackOrder,
          errorLinearlayout, errorResultTextview, exploreShimmerLoading, layoutTrackOrder,
          loadingProgressbar, mainLinearLayout, notSuccessIcon, recyclerview, retryButton,
          swipeRefresh, toolbar, binding_viewNoConnection);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
