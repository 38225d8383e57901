/*
 * Binds the shipping-step layout, whose root is a ConstraintLayout, to typed references for its
 * button, scroll and loading views and for five included sub-layouts. bind searches for the
 * children in a fixed order. For a plain view it keeps the view it found; for an include it passes
 * the found view to that sub-layout's binding class and keeps the binding returned. The first
 * missing ID ends the search with a NullPointerException that names it, and only a complete set
 * reaches the private constructor. Callers reach the children of the included layouts through
 * those nested binding fields.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentCartShippingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnAddAddress;

  /**
   * Holds a nested binding object for the included layout rather than a View, so that layout's
   * children are reached through this field's own fields.
   */
  @NonNull
  public final FragmentCartShippingSelectedAddressBinding fragmentCartShippingAddressInclude;

  @NonNull
  public final FragmentCartListBottomNavigationBinding fragmentCartShippingBottomNavigationInclude;

  @NonNull
  public final LinearLayout fragmentCartShippingContentScrollChildLayoutLinearlayout;

  @NonNull
  public final NestedScrollView fragmentCartShippingContentScrollLayoutNestedscrollview;

  @NonNull
  public final LoadingCustomView fragmentCartShippingLoadingContentloadingprogressbar;

  @NonNull
  public final LinearLayout fragmentCartShippingLoadingLayoutLinearlayout;

  @NonNull
  public final FragmentCartShippingOriginBinding fragmentCartShippingOriginsInclude;

  @NonNull
  public final FragmentCartShippingMethodBinding fragmentCartShippingShippingMethodInclude;

  @NonNull
  public final ToolbarCartStepHeaderBinding fragmentCartShippingToolbarInclude;

  @NonNull
  public final LinearLayout layoutAddAddress;

  /**
   * Receives the nested bindings already built by bind, so constructing this object does no
   * lookups of its own.
   */
  private FragmentCartShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnAddAddress,
      @NonNull FragmentCartShippingSelectedAddressBinding fragmentCartShippingAddressInclude,
      @NonNull FragmentCartListBottomNavigationBinding fragmentCartShippingBottomNavigationInclude,
      @NonNull LinearLayout fragmentCartShippingContentScrollChildLayoutLinearlayout,
      @NonNull NestedScrollView fragmentCartShippingContentScrollLayoutNestedscrollview,
      @NonNull LoadingCustomView fragmentCartShippingLoadingContentloadingprogressbar,
      @NonNull LinearLayout fragmentCartShippingLoadingLayoutLinearlayout,
      @NonNull FragmentCartShippingOriginBinding fragmentCartShippingOriginsInclude,
      @NonNull FragmentCartShippingMethodBinding fragmentCartShippingShippingMethodInclude,
      @NonNull ToolbarCartStepHeaderBinding fragmentCartShippingToolbarInclude,
      @NonNull LinearLayout layoutAddAddress) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.fragmentCartShippingAddressInclude = fragmentCartShippingAddressInclude;
    this.fragmentCartShippingBottomNavigationInclude = fragmentCartShippingBottomNavigationInclude;
    this.fragmentCartShippingContentScrollChildLayoutLinearlayout = fragmentCartShippingContentScrollChildLayoutLinearlayout;
    this.fragmentCartShippingContentScrollLayoutNestedscrollview = fragmentCartShippingContentScrollLayoutNestedscrollview;
    this.fragmentCartShippingLoadingContentloadingprogressbar = fragmentCartShippingLoadingContentloadingprogressbar;
    this.fragmentCartShippingLoadingLayoutLinearlayout = fragmentCartShippingLoadingLayoutLinearlayout;
    this.fragmentCartShippingOriginsInclude = fragmentCartShippingOriginsInclude;
    this.fragmentCartShippingShippingMethodInclude = fragmentCartShippingShippingMethodInclude;
    this.fragmentCartShippingToolbarInclude = fragmentCartShippingToolbarInclude;
    this.layoutAddAddress = layoutAddAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCartShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params that
    // depend on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root because attachToRoot is false; when attachToParent is true,
    // the next lines attach it and then need a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartShippingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in field order, each preceded by storing its ID in id; the first null
    // result breaks out, so later IDs are not searched and id names the missing one. For example,
    // if btnAddAddress and the address include are found but the bottom-navigation include is not,
    // the message names that include and its nested binding is never created.
    missingId: {
      id = R.id.btnAddAddress;
      CustomButtonLayout btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_Address_include;
      // An include is looked up as a plain View because only its presence is checked here; the
      // binding class that wraps it next decides how its inside is read.
      View fragmentCartShippingAddressInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingAddressInclude == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include is found, before any later lookup; any
      // exception it raises propagates directly rather than through the break, so the message
      // built below never covers it.
      FragmentCartShippingSelectedAddressBinding binding_fragmentCartShippingAddressInclude = FragmentCartShippingSelectedAddressBinding.bind(fragmentCartShippingAddressInclude);

      id = R.id.fragment_cart_shipping_BottomNavigation_include;
      View fragmentCartShippingBottomNavigationInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingBottomNavigationInclude == null) {
        break missingId;
      }
      FragmentCartListBottomNavigationBinding binding_fragmentCartShippingBottomNavigationInclude = FragmentCartListBottomNavigationBinding.bind(fragmentCartShippingBottomNavigationInclude);

      id = R.id.fragment_cart_shipping_ContentScrollChildLayout_linearlayout;
      LinearLayout fragmentCartShippingContentScrollChildLayoutLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingContentScrollChildLayoutLinearlayout == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_ContentScrollLayout_nestedscrollview;
      NestedScrollView fragmentCartShippingContentScrollLayoutNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingContentScrollLayoutNestedscrollview == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_loading_contentloadingprogressbar;
      LoadingCustomView fragmentCartShippingLoadingContentloadingprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingLoadingContentloadingprogressbar == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_LoadingLayout_linearlayout;
      LinearLayout fragmentCartShippingLoadingLayoutLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingLoadingLayoutLinearlayout == null) {
        break missingId;
      }

      id = R.id.fragment_cart_shipping_Origins_include;
      View fragmentCartShippingOriginsInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingOriginsInclude == null) {
        break missingId;
      }
      FragmentCartShippingOriginBinding binding_fragmentCartShippingOriginsInclude = FragmentCartShippingOriginBinding.bind(fragmentCartShippingOriginsInclude);

      id = R.id.fragment_cart_shipping_ShippingMethod_include;
      View fragmentCartShippingShippingMethodInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingShippingMethodInclude == null) {
        break missingId;
      }
      FragmentCartShippingMethodBinding binding_fragmentCartShippingShippingMethodInclude = FragmentCartShippingMethodBinding.bind(fragmentCartShippingShippingMethodInclude);

      id = R.id.fragment_cart_shipping_Toolbar_include;
      View fragmentCartShippingToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingToolbarInclude == null) {
        break missingId;
      }
      ToolbarCartStepHeaderBinding binding_fragmentCartShippingToolbarInclude = ToolbarCartStepHeaderBinding.bind(fragmentCartShippingToolbarInclude);

      id = R.id.layoutAddAddress;
      LinearLayout layoutAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAddress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; if it throws, the nested bindings already
      // created are simply dropped along with everything else.
      return new FragmentCartShippingBinding((ConstraintLayout) rootView, btnAddAddress,
          binding_fragmentCartShippingAddressInclude, binding_fragmentCartShippingBottomNavigationInclude,
          fragmentCartShippingContentScrollChildLayoutLinearlayout,
          fragmentCartShippingContentScrollLayoutNestedscrollview,
          fragmentCartShippingLoadingContentloadingprogressbar,
          fragmentCartShippingLoadingLayoutLinearlayout, binding_fragmentCartShippingOriginsInclude,
          binding_fragmentCartShippingShippingMethodInclude,
          binding_fragmentCartShippingToolbarInclude, layoutAddAddress);
    }
    // Only runs after a break; id still holds the ID that failed, and getResourceName converts it
    // to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
