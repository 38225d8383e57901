/*
 * Declares the data-binding holder for the next_cart_product_view layout. It has twelve view
 * fields for a cart product row, all set once by the constructor, plus static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding's bind. The shorter overloads fill in DataBindingUtil's default
 * component. NextCartProductViewBindingImpl is a subclass that supplies these fields from the
 * inflated tree.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;
import ir.bratera.app.uikit.OffBadgeView;

public abstract class NextCartProductViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCartTextView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imageRemove;

  @NonNull
  public final AppCompatImageView imageToman;

  @NonNull
  public final ImageView imgConversation;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final OffBadgeView offBadge;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView primaryPriceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final View separator;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding tracks;
   * NextCartProductViewBindingImpl passes 0.
   */
  public NextCartProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCartTextView, Barrier barrier, AppCompatImageView imageRemove,
      AppCompatImageView imageToman, ImageView imgConversation, TextView nameTextView,
      OffBadgeView offBadge, ConstraintLayout priceContainer, TextView priceTextView,
      TextView primaryPriceTextView, ImageView productImageView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartTextView = addToCartTextView;
    this.barrier = barrier;
    this.imageRemove = imageRemove;
    this.imageToman = imageToman;
    this.imgConversation = imgConversation;
    this.nameTextView = nameTextView;
    this.offBadge = offBadge;
    this.priceContainer = priceContainer;
    this.priceTextView = priceTextView;
    this.primaryPriceTextView = primaryPriceTextView;
    this.productImageView = productImageView;
    this.separator = separator;
  }

  @NonNull
  public static NextCartProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the component-only overload, which inflates with
    // no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NextCartProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NextCartProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding library and passes
    // attachToParent straight through. This differs from the view-binding classes here, which
    // attach by hand.
    return ViewDataBinding.<NextCartProductViewBinding>inflateInternal(inflater, R.layout.next_cart_product_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NextCartProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NextCartProductViewBinding>inflateInternal(inflater, R.layout.next_cart_product_view, null, false, component);
  }

  public static NextCartProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextCartProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected bind with this layout id and casts the result to this
    // type.
    return (NextCartProductViewBinding)bind(component, view, R.layout.next_cart_product_view);
  }
}
