/*
 * Binds the item_cart_vendor_product layout, the largest of these, to typed fields for each of its
 * required child views. inflate inflates the layout from R.layout.item_cart_vendor_product and
 * passes the root to bind, and bind can also be called alone on an existing view. bind runs one
 * lookup per field, in alphabetical id order, and builds the binding only when all of them
 * succeed. Any missing id stops it with a NullPointerException naming that id, so a caller holding
 * a binding can use every field without null checks. The views stay owned by the inflated
 * hierarchy; the binding only keeps references to them.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.variation.presenter.ProductVariationListView;

/**
 * The class is final and has only a private constructor, so bind is the sole factory and all
 * instances share its checks.
 */
public final class ItemCartVendorProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field here is required: a layout change that removes or renames any of these ids makes
   * bind throw for every row inflated from it.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutQuantity;

  /**
   * A project text field type; the layout must declare this id as an EmojiEditText, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiEditText editTextQuantity;

  @NonNull
  public final AppCompatImageView imageDecreaseQuantity;

  @NonNull
  public final AppCompatImageView imageIncreaseQuantity;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final AppCompatImageView imageRemove;

  @NonNull
  public final AppCompatImageView imageTomanPrice;

  @NonNull
  public final AppCompatImageView imageTomanPrimaryPrice;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View indicator;

  /**
   * The three itemError views are resolved separately, so all three must be present even where a
   * caller uses only one of them.
   */
  @NonNull
  public final ImageView itemErrorIconImageView;

  @NonNull
  public final RelativeLayout itemErrorRelativeLayout;

  @NonNull
  public final TextView itemErrorTextView;

  @NonNull
  public final LinearLayoutCompat linearLayoutPrice;

  @NonNull
  public final LinearLayoutCompat linearLayoutPrimaryPrice;

  /**
   * A project view type; as with the other project types, bind's assignment needs the exact class
   * or a subclass under this id.
   */
  @NonNull
  public final LoadingCustomView loadingProgressBarQuantity;

  @NonNull
  public final TextView outOfStockText;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textNotifyWhenAvailable;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPrimaryPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textSaveInNextCart;

  /**
   * Same ProductVariationListView type and id as in the invoice product binding, so both layouts
   * must declare variationView with that class.
   */
  @NonNull
  public final ProductVariationListView variationView;

  /**
   * Parameters come in the same alphabetical order as the lookups in bind; since many are TextView
   * or AppCompatImageView, swapping two of one type would still compile but wire the wrong views.
   */
  private ItemCartVendorProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutQuantity, @NonNull EmojiEditText editTextQuantity,
      @NonNull AppCompatImageView imageDecreaseQuantity,
      @NonNull AppCompatImageView imageIncreaseQuantity, @NonNull ImageView imageProduct,
      @NonNull AppCompatImageView imageRemove, @NonNull AppCompatImageView imageTomanPrice,
      @NonNull AppCompatImageView imageTomanPrimaryPrice, @NonNull View indicator,
      @NonNull ImageView itemErrorIconImageView,
      @NonNull RelativeLayout itemErrorRelativeLayout, @NonNull TextView itemErrorTextView,
      @NonNull LinearLayoutCompat linearLayoutPrice,
      @NonNull LinearLayoutCompat linearLayoutPrimaryPrice,
      @NonNull LoadingCustomView loadingProgressBarQuantity, @NonNull TextView outOfStockText,
      @NonNull TextView textDiscount, @NonNull TextView textNotifyWhenAvailable,
      @NonNull TextView textPrice, @NonNull TextView textPrimaryPrice,
      @NonNull TextView textProductName, @NonNull TextView textSaveInNextCart,
      @NonNull ProductVariationListView variationView) {
    this.rootView = rootView;
    this.constraintLayoutQuantity = constraintLayoutQuantity;
    this.editTextQuantity = editTextQuantity;
    this.imageDecreaseQuantity = imageDecreaseQuantity;
    this.imageIncreaseQuantity = imageIncreaseQuantity;
    this.imageProduct = imageProduct;
    this.imageRemove = imageRemove;
    this.imageTomanPrice = imageTomanPrice;
    this.imageTomanPrimaryPrice = imageTomanPrimaryPrice;
    this.indicator = indicator;
    this.itemErrorIconImageView = itemErrorIconImageView;
    this.itemErrorRelativeLayout = itemErrorRelativeLayout;
    this.itemErrorTextView = itemErrorTextView;
    this.linearLayoutPrice = linearLayoutPrice;
    this.linearLayoutPrimaryPrice = linearLayoutPrimaryPrice;
    this.loadingProgressBarQuantity = loadingProgressBarQuantity;
    this.outOfStockText = outOfStockText;
    this.textDiscount = textDiscount;
    this.textNotifyWhenAvailable = textNotifyWhenAvailable;
    this.textPrice = textPrice;
    this.textPrimaryPrice = textPrimaryPrice;
    this.textProductName = textProductName;
    this.textSaveInNextCart = textSaveInNextCart;
    this.variationView = variationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartVendorProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips layout-param generation from a parent and never attaches, so the
    // false flag cannot reach addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is still passed so the root's layout
    // params are built from it.
    View root = inflater.inflate(R.layout.item_cart_vendor_product, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartVendorProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Order decides the reported id: if both imageRemove and textPrice were missing, the
      // exception would name imageRemove, since it comes first alphabetically.
      id = R.id.constraintLayoutQuantity;
      ConstraintLayout constraintLayoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutQuantity == null) {
        break missingId;
      }

      id = R.id.editTextQuantity;
      // findChildViewById is generic, so a view found under this id but not an EmojiEditText
      // throws ClassCastException here instead of being treated as missing.
      EmojiEditText editTextQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editTextQuantity == null) {
        break missingId;
      }

      id = R.id.imageDecreaseQuantity;
      AppCompatImageView imageDecreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (imageDecreaseQuantity == null) {
        break missingId;
      }

      id = R.id.imageIncreaseQuantity;
      AppCompatImageView imageIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (imageIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.imageRemove;
      AppCompatImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      // imageTomanPrice and imageTomanPrimaryPrice are separate ids, each checked on its own, so
      // having one of them does not stand in for the other.
      id = R.id.imageTomanPrice;
      AppCompatImageView imageTomanPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageTomanPrice == null) {
        break missingId;
      }

      id = R.id.imageTomanPrimaryPrice;
      AppCompatImageView imageTomanPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageTomanPrimaryPrice == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.itemErrorIconImageView;
      ImageView itemErrorIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemErrorIconImageView == null) {
        break missingId;
      }

      id = R.id.itemErrorRelativeLayout;
      RelativeLayout itemErrorRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemErrorRelativeLayout == null) {
        break missingId;
      }

      id = R.id.itemErrorTextView;
      TextView itemErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemErrorTextView == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrice;
      LinearLayoutCompat linearLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrice == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrimaryPrice;
      LinearLayoutCompat linearLayoutPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrimaryPrice == null) {
        break missingId;
      }

      id = R.id.loadingProgressBarQuantity;
      // The lookup result is cast to LoadingCustomView, so the layout must use that class under
      // this id.
      LoadingCustomView loadingProgressBarQuantity = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBarQuantity == null) {
        break missingId;
      }

      id = R.id.outOfStockText;
      TextView outOfStockText = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockText == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textNotifyWhenAvailable;
      TextView textNotifyWhenAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyWhenAvailable == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPrimaryPrice;
      TextView textPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrimaryPrice == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textSaveInNextCart;
      TextView textSaveInNextCart = ViewBindings.findChildViewById(rootView, id);
      if (textSaveInNextCart == null) {
        break missingId;
      }

      id = R.id.variationView;
      ProductVariationListView variationView = ViewBindings.findChildViewById(rootView, id);
      if (variationView == null) {
        break missingId;
      }

      // Reached only after all twenty-three child lookups succeed; the root must also be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCartVendorProductBinding((ConstraintLayout) rootView, constraintLayoutQuantity,
          editTextQuantity, imageDecreaseQuantity, imageIncreaseQuantity, imageProduct, imageRemove,
          imageTomanPrice, imageTomanPrimaryPrice, indicator, itemErrorIconImageView,
          itemErrorRelativeLayout, itemErrorTextView, linearLayoutPrice, linearLayoutPrimaryPrice,
          loadingProgressBarQuantity, outOfStockText, textDiscount, textNotifyWhenAvailable,
          textPrice, textPrimaryPrice, textProductName, textSaveInNextCart, variationView);
    }
    // Runs only after a break, and id then holds the id of the failed lookup; getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
