/*
 * Gives typed, non-null access to the seventeen children of the product layout under its
 * ConstraintLayout root, among them an app bar, toolbar pieces, a price view, a RecyclerView,
 * buttons and several container layouts. Inflation is always detached and then handed to bind,
 * which resolves each id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. One child differs from the rest: the view under view_no_connection is wrapped in
 * its own ViewNoConnectionBinding, and this class stores that wrapper, not the view, so code
 * reaches its contents one binding level down.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.main.navigation.toolbar.ToolbarBasket;
import ir.bratera.app.product.customview.ProductPriceView1;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarProduct;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final TextView errorResultTextview;

  @NonNull
  public final ConstraintLayout errorView;

  /**
   * A Guideline is a layout helper that is not drawn, yet bind still requires it, so removing it
   * from the layout breaks binding just like removing a visible view.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ConstraintLayout mainToolbar;

  @NonNull
  public final ProductPriceView1 priceView;

  @NonNull
  public final RecyclerView recProduct;

  /**
   * Typed as MaterialButton while btnReport above is a plain Button; bind casts each to its
   * declared class, so the widget class in the layout and the field type here must agree.
   */
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ImageView searchToolbarImageView;

  @NonNull
  public final LinearLayout tempUnavailable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final ToolbarBasket toolbarBasketConstrain;

  @NonNull
  public final ImageView toolbarMoreImageview;

  /**
   * A nested binding, not a View; callers go through its own fields to reach the views of that
   * subtree.
   */
  @NonNull
  public final ViewNoConnectionBinding viewNoConnection;

  /**
   * Private so only bind, after every lookup has succeeded, can create an instance.
   */
  private FragmentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarProduct, @NonNull Button btnReport,
      @NonNull TextView errorResultTextview, @NonNull ConstraintLayout errorView,
      @NonNull Guideline guideline7, @NonNull LinearLayout loadingView,
      @NonNull ConstraintLayout mainToolbar, @NonNull ProductPriceView1 priceView,
      @NonNull RecyclerView recProduct, @NonNull MaterialButton retryButton,
      @NonNull ImageView searchToolbarImageView, @NonNull LinearLayout tempUnavailable,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackImageview,
      @NonNull ToolbarBasket toolbarBasketConstrain, @NonNull ImageView toolbarMoreImageview,
      @NonNull ViewNoConnectionBinding viewNoConnection) {
    this.rootView = rootView;
    this.appBarProduct = appBarProduct;
    this.btnReport = btnReport;
    this.errorResultTextview = errorResultTextview;
    this.errorView = errorView;
    this.guideline7 = guideline7;
    this.loadingView = loadingView;
    this.mainToolbar = mainToolbar;
    this.priceView = priceView;
    this.recProduct = recProduct;
    this.retryButton = retryButton;
    this.searchToolbarImageView = searchToolbarImageView;
    this.tempUnavailable = tempUnavailable;
    this.toolbar = toolbar;
    this.toolbarBackImageview = toolbarBackImageview;
    this.toolbarBasketConstrain = toolbarBasketConstrain;
    this.toolbarMoreImageview = toolbarMoreImageview;
    this.viewNoConnection = viewNoConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so inflate returns the layout root rather than the parent; attaching, when
    // asked, is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order; any null breaks to the throw after the block, so later ids are
    // not examined.
    missingId: {
      id = R.id.appBarProduct;
      AppBarLayout appBarProduct = ViewBindings.findChildViewById(rootView, id);
      if (appBarProduct == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.error_result_textview;
      TextView errorResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorResultTextview == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.guideline7;
      // The Guideline cast happens at this assignment; a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      ConstraintLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.price_view;
      ProductPriceView1 priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.recProduct;
      RecyclerView recProduct = ViewBindings.findChildViewById(rootView, id);
      if (recProduct == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.searchToolbarImageView;
      ImageView searchToolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarImageView == null) {
        break missingId;
      }

      id = R.id.tempUnavailable;
      LinearLayout tempUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tempUnavailable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Declared as the AppCompat Toolbar; R.id.toolbar is one shared id, and the FAQ layout binds
      // the same id as a different class, so the type depends on which layout is bound.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_Back_imageview;
      ImageView toolbarBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_basket_constrain;
      ToolbarBasket toolbarBasketConstrain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBasketConstrain == null) {
        break missingId;
      }

      id = R.id.toolbar_more_imageview;
      ImageView toolbarMoreImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreImageview == null) {
        break missingId;
      }

      id = R.id.view_no_connection;
      // Taken as a plain View, since only its presence is checked before it is wrapped below.
      View viewNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewNoConnection == null) {
        break missingId;
      }
      // Runs only after all seventeen lookups have passed; the resulting binding, not
      // viewNoConnection, goes to the constructor.
      ViewNoConnectionBinding binding_viewNoConnection = ViewNoConnectionBinding.bind(viewNoConnection);

      // The cast assumes the bound view is this layout's ConstraintLayout root; any other root
      // class throws ClassCastException here.
      return new FragmentProductBinding((ConstraintLayout) rootView, appBarProduct, btnReport,
          errorResultTextview, errorView, guideline7, loadingView, mainToolbar, priceView,
          recProduct, retryButton, searchToolbarImageView, tempUnavailable, toolbar,
          toolbarBackImageview, toolbarBasketConstrain, toolbarMoreImageview, binding_viewNoConnection);
    }
    // getResourceName turns the int id into its full resource name, package and type included, so
    // a missing recProduct is reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
