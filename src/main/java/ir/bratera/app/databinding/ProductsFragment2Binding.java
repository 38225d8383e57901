/*
 * Binds the products_fragment2 layout, whose root is a CoordinatorLayout, to typed references.
 * inflate turns the layout into a view tree and passes its root to bind. bind resolves every
 * required child by id and hands them all to the private constructor. Three entries are included
 * layouts, and each is wrapped in its own binding type through that type's bind. Either a fully
 * populated object comes back, or bind throws a NullPointerException that names the first id it
 * could not find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;

/**
 * Every field is assigned once in the constructor, and after a successful bind none of them is
 * null.
 */
public final class ProductsFragment2Binding implements ViewBinding {
  /**
   * This is the same object as coordinatorLayout, because bind passes the root view for both;
   * getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FragmentContainerView containerServerDrivenUiInAPP;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmojiEditText editProductsFragmentSearchText;

  /**
   * Holds the included empty-state layout's binding, built by ErrorLayoutProductsBinding.bind on
   * the view found under id emptyStateLayout; its children are reached through this object.
   */
  @NonNull
  public final ErrorLayoutProductsBinding emptyStateLayout;

  @NonNull
  public final ImageView imgProductsFragmentAddedProducts;

  @NonNull
  public final ImageView imgProductsFragmentSearchCancel;

  @NonNull
  public final ImageView imgProductsFragmentSearchIcon;

  /**
   * Binding for the included one-row shimmer placeholder; the two-row field below is built the
   * same way.
   */
  @NonNull
  public final ItemProductShimmerLoadingOneRowBinding itemProductShimmerLoadingOneRow;

  @NonNull
  public final ItemProductShimmerLoadingTwoRowBinding itemProductShimmerLoadingTwoRow;

  @NonNull
  public final ConstraintLayout layoutProductsFragmentAddedProductsRoot;

  @NonNull
  public final RelativeLayout layoutProductsFragmentSearchRoot;

  @NonNull
  public final FloatingActionButton productsFragmentUpFloatingactionbutton;

  @NonNull
  public final ShimmerFrameLayout productsShimmerLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textProductsFragmentAddedProducts;

  @NonNull
  public final TextView textProductsFragmentTitle;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private ProductsFragment2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull FragmentContainerView containerServerDrivenUiInAPP,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmojiEditText editProductsFragmentSearchText,
      @NonNull ErrorLayoutProductsBinding emptyStateLayout,
      @NonNull ImageView imgProductsFragmentAddedProducts,
      @NonNull ImageView imgProductsFragmentSearchCancel,
      @NonNull ImageView imgProductsFragmentSearchIcon,
      @NonNull ItemProductShimmerLoadingOneRowBinding itemProductShimmerLoadingOneRow,
      @NonNull ItemProductShimmerLoadingTwoRowBinding itemProductShimmerLoadingTwoRow,
      @NonNull ConstraintLayout layoutProductsFragmentAddedProductsRoot,
      @NonNull RelativeLayout layoutProductsFragmentSearchRoot,
      @NonNull FloatingActionButton productsFragmentUpFloatingactionbutton,
      @NonNull ShimmerFrameLayout productsShimmerLoading, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textProductsFragmentAddedProducts,
      @NonNull TextView textProductsFragmentTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.containerServerDrivenUiInAPP = containerServerDrivenUiInAPP;
    this.coordinatorLayout = coordinatorLayout;
    this.editProductsFragmentSearchText = editProductsFragmentSearchText;
    this.emptyStateLayout = emptyStateLayout;
    this.imgProductsFragmentAddedProducts = imgProductsFragmentAddedProducts;
    this.imgProductsFragmentSearchCancel = imgProductsFragmentSearchCancel;
    this.imgProductsFragmentSearchIcon = imgProductsFragmentSearchIcon;
    this.itemProductShimmerLoadingOneRow = itemProductShimmerLoadingOneRow;
    this.itemProductShimmerLoadingTwoRow = itemProductShimmerLoadingTwoRow;
    this.layoutProductsFragmentAddedProductsRoot = layoutProductsFragmentAddedProductsRoot;
    this.layoutProductsFragmentSearchRoot = layoutProductsFragmentSearchRoot;
    this.productsFragmentUpFloatingactionbutton = productsFragmentUpFloatingactionbutton;
    this.productsShimmerLoading = productsShimmerLoading;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.textProductsFragmentAddedProducts = textProductsFragmentAddedProducts;
    this.textProductsFragmentTitle = textProductsFragmentTitle;
  }

  /**
   * This is the top of the tree from inflate, or the view given to bind; every other field is a
   * descendant of it or, for coordinatorLayout, the same view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation so the root's layout attributes become LayoutParams of
   * parent's type, but attachToRoot is always false here, so root is the layout's own root and not
   * parent.
   */
  @NonNull
  public static ProductsFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.products_fragment2, parent, false);
    // Attaching here keeps root as the inflated view; passing true for attachToParent needs a
    // non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view whose class is CoordinatorLayout and whose subtree holds every required id.
   * Lookups run in alphabetical order of field names, so the first absent id in that order is the
   * one reported.
   */
  @NonNull
  public static ProductsFragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break missingId leaves the block with id still set to the failing lookup. It skips the
    // constructor call and falls through to the throw below.
    missingId: {
      id = R.id.constraintLayout2;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when no descendant has the id.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.containerServerDrivenUiInAPP;
      FragmentContainerView containerServerDrivenUiInAPP = ViewBindings.findChildViewById(rootView, id);
      if (containerServerDrivenUiInAPP == null) {
        break missingId;
      }

      // This entry is the root itself, which the descendant search would not match, so it is taken
      // by cast. A root of another class throws ClassCastException here, after the first two
      // lookups have passed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.editProductsFragmentSearchText;
      EmojiEditText editProductsFragmentSearchText = ViewBindings.findChildViewById(rootView, id);
      if (editProductsFragmentSearchText == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      // The included layout's root is found by id and then wrapped. Any exception from that bind
      // call leaves this method before any later lookup runs.
      ErrorLayoutProductsBinding binding_emptyStateLayout = ErrorLayoutProductsBinding.bind(emptyStateLayout);

      id = R.id.imgProductsFragmentAddedProducts;
      ImageView imgProductsFragmentAddedProducts = ViewBindings.findChildViewById(rootView, id);
      if (imgProductsFragmentAddedProducts == null) {
        break missingId;
      }

      id = R.id.imgProductsFragmentSearchCancel;
      ImageView imgProductsFragmentSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgProductsFragmentSearchCancel == null) {
        break missingId;
      }

      id = R.id.imgProductsFragmentSearchIcon;
      ImageView imgProductsFragmentSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProductsFragmentSearchIcon == null) {
        break missingId;
      }

      id = R.id.item_product_shimmer_loading_one_row;
      View itemProductShimmerLoadingOneRow = ViewBindings.findChildViewById(rootView, id);
      if (itemProductShimmerLoadingOneRow == null) {
        break missingId;
      }
      // Uses the same pattern as emptyStateLayout: find the included root, then wrap it in its own
      // binding type.
      ItemProductShimmerLoadingOneRowBinding binding_itemProductShimmerLoadingOneRow = ItemProductShimmerLoadingOneRowBinding.bind(itemProductShimmerLoadingOneRow);

      id = R.id.item_product_shimmer_loading_two_row;
      View itemProductShimmerLoadingTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (itemProductShimmerLoadingTwoRow == null) {
        break missingId;
      }
      ItemProductShimmerLoadingTwoRowBinding binding_itemProductShimmerLoadingTwoRow = ItemProductShimmerLoadingTwoRowBinding.bind(itemProductShimmerLoadingTwoRow);

      id = R.id.layoutProductsFragmentAddedProductsRoot;
      ConstraintLayout layoutProductsFragmentAddedProductsRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductsFragmentAddedProductsRoot == null) {
        break missingId;
      }

      id = R.id.layoutProductsFragmentSearchRoot;
      RelativeLayout layoutProductsFragmentSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductsFragmentSearchRoot == null) {
        break missingId;
      }

      id = R.id.productsFragmentUpFloatingactionbutton;
      FloatingActionButton productsFragmentUpFloatingactionbutton = ViewBindings.findChildViewById(rootView, id);
      if (productsFragmentUpFloatingactionbutton == null) {
        break missingId;
      }

      id = R.id.productsShimmerLoading;
      ShimmerFrameLayout productsShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (productsShimmerLoading == null) {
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

      id = R.id.textProductsFragmentAddedProducts;
      TextView textProductsFragmentAddedProducts = ViewBindings.findChildViewById(rootView, id);
      if (textProductsFragmentAddedProducts == null) {
        break missingId;
      }

      id = R.id.textProductsFragmentTitle;
      TextView textProductsFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductsFragmentTitle == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and coordinatorLayout hold the
      // same reference.
      return new ProductsFragment2Binding((CoordinatorLayout) rootView, constraintLayout2,
          containerServerDrivenUiInAPP, coordinatorLayout, editProductsFragmentSearchText,
          binding_emptyStateLayout, imgProductsFragmentAddedProducts, imgProductsFragmentSearchCancel,
          imgProductsFragmentSearchIcon, binding_itemProductShimmerLoadingOneRow,
          binding_itemProductShimmerLoadingTwoRow, layoutProductsFragmentAddedProductsRoot,
          layoutProductsFragmentSearchRoot, productsFragmentUpFloatingactionbutton,
          productsShimmerLoading, recyclerview, swipeRefresh, textProductsFragmentAddedProducts,
          textProductsFragmentTitle);
    }
    // id still holds the lookup that failed, so the message names the first missing view in the
    // order above. For example, it gives ir.bratera.app:id/recyclerview if only that view were
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
