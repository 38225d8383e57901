/*
 * Gives typed access to the views of the fragment_account layout, so callers never need to look
 * views up by id. The static inflate methods build the view tree from R.layout.fragment_account
 * and return its binding. The bind methods wrap a view tree that was already inflated from that
 * layout. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * on to the overload that takes one. A subclass hands every view to the constructor, which stores
 * each one in a final field, so no reference changes after construction. Two fields hold bindings
 * of included layouts rather than views.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.bratera.app.R;
import ir.bratera.app.account.view.orders.OrdersView;
import ir.bratera.app.account.view.profile.ProfileView;

/**
 * Abstract so that a concrete subclass decides how the views are found; this class only keeps the
 * results and provides the static entry points.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppBarLayout fragmentAccountAppbar;

  @NonNull
  public final CollapsingToolbarLayout fragmentAccountCollapsingToolbar;

  @NonNull
  public final ImageView fragmentAccountDivider2Imageview;

  @NonNull
  public final ImageView fragmentAccountDividerImageview;

  @NonNull
  public final OrdersView fragmentAccountOrderView;

  @NonNull
  public final ConstraintLayout fragmentAccountParentConstrainlayout;

  @NonNull
  public final ProfileView fragmentAccountProfileView;

  @NonNull
  public final RecyclerView fragmentAccountRecyclerview;

  @NonNull
  public final SwipeRefreshLayout fragmentAccountRefreshSwipeRefreshLayout;

  @NonNull
  public final NestedScrollView fragmentAccountScrollNestedscrollview;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconArrow;

  /**
   * A binding of an included layout rather than a view: the views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final InAppSignUpViewBinding inAppSignUpView;

  @NonNull
  public final ConstraintLayout layoutPromotion;

  /**
   * Also the binding of an included layout, so its views are reached through its fields and not
   * through this class.
   */
  @NonNull
  public final TrustHeaderLayoutBinding layoutTrustToolbar;

  @NonNull
  public final ConstraintLayout mainToolbar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarMoreImageview;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPromotion;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The remaining arguments must arrive in exactly this order, because a subclass passes
   * them positionally and each one lands in the field of the same name.
   */
  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, AppCompatTextView description, AppBarLayout fragmentAccountAppbar,
      CollapsingToolbarLayout fragmentAccountCollapsingToolbar, ImageView fragmentAccountDivider2Imageview,
      ImageView fragmentAccountDividerImageview, OrdersView fragmentAccountOrderView,
      ConstraintLayout fragmentAccountParentConstrainlayout, ProfileView fragmentAccountProfileView,
      RecyclerView fragmentAccountRecyclerview, SwipeRefreshLayout fragmentAccountRefreshSwipeRefreshLayout,
      NestedScrollView fragmentAccountScrollNestedscrollview, AppCompatImageView icon, AppCompatImageView iconArrow,
      InAppSignUpViewBinding inAppSignUpView, ConstraintLayout layoutPromotion,
      TrustHeaderLayoutBinding layoutTrustToolbar, ConstraintLayout mainToolbar, AppCompatTextView title,
      Toolbar toolbar, ImageView toolbarMoreImageview, View viewLine, View viewPromotion) {
    // The base class must be set up before any field is assigned, because Java requires the super
    // call to come first in a constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.description = description;
    this.fragmentAccountAppbar = fragmentAccountAppbar;
    this.fragmentAccountCollapsingToolbar = fragmentAccountCollapsingToolbar;
    this.fragmentAccountDivider2Imageview = fragmentAccountDivider2Imageview;
    this.fragmentAccountDividerImageview = fragmentAccountDividerImageview;
    this.fragmentAccountOrderView = fragmentAccountOrderView;
    this.fragmentAccountParentConstrainlayout = fragmentAccountParentConstrainlayout;
    this.fragmentAccountProfileView = fragmentAccountProfileView;
    this.fragmentAccountRecyclerview = fragmentAccountRecyclerview;
    this.fragmentAccountRefreshSwipeRefreshLayout = fragmentAccountRefreshSwipeRefreshLayout;
    this.fragmentAccountScrollNestedscrollview = fragmentAccountScrollNestedscrollview;
    this.icon = icon;
    this.iconArrow = iconArrow;
    this.inAppSignUpView = inAppSignUpView;
    this.layoutPromotion = layoutPromotion;
    this.layoutTrustToolbar = layoutTrustToolbar;
    this.mainToolbar = mainToolbar;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarMoreImageview = toolbarMoreImageview;
    this.viewLine = viewLine;
    this.viewPromotion = viewPromotion;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates, so both public inflate variants build the binding
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account and attaches it to root only when
    // attachToRoot is true. It then returns the binding made for the new tree, typed as this
    // class.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater has no parent to build layout params
    // from, so layout params on the root element are not applied until a caller adds the view to a
    // parent.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Uses the default component so that bind and inflate agree on the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) builds a binding for a tree already inflated from
    // fragment_account. The cast holds only when the view really came from that layout.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
