/*
 * Wraps the views of the product_card_variation_bottom_sheet layout in typed, non-null fields so
 * callers reach them without their own lookups. Either inflate overload creates the view tree and
 * passes its root to bind. bind finds each of the seventeen child views by ID and hands them all
 * to the private constructor at once. A binding therefore exists only when every child was found;
 * a missing one aborts with an exception naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.variation.presenter.ProductSelectionVariationView;

public final class ProductCardVariationBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how this class satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingCustomView addToCartProgressBar;

  @NonNull
  public final BSButton btnAddToBasket;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final ConstraintLayout errorState;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ImageView line9;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final AppCompatTextView titleBottomSheet4;

  @NonNull
  public final AppCompatTextView txtError;

  @NonNull
  public final BSTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPrimaryPrice;

  @NonNull
  public final AppCompatTextView txtProductTitle;

  @NonNull
  public final BSTextView txtTitlePrice;

  @NonNull
  public final ProductSelectionVariationView variationView;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every argument for null
   * first; the constructor only stores references and does no lookups of its own.
   */
  private ProductCardVariationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingCustomView addToCartProgressBar, @NonNull BSButton btnAddToBasket,
      @NonNull MaterialButton btnRetry, @NonNull AppCompatImageView closeBottomSheet,
      @NonNull ConstraintLayout errorState, @NonNull AppCompatImageView imgError,
      @NonNull AppCompatImageView imgProduct, @NonNull ImageView imgWarning, @NonNull ImageView line9,
      @NonNull ConstraintLayout priceContainer, @NonNull AppCompatTextView titleBottomSheet4,
      @NonNull AppCompatTextView txtError, @NonNull BSTextView txtPrice,
      @NonNull AppCompatTextView txtPrimaryPrice, @NonNull AppCompatTextView txtProductTitle,
      @NonNull BSTextView txtTitlePrice, @NonNull ProductSelectionVariationView variationView) {
    this.rootView = rootView;
    this.addToCartProgressBar = addToCartProgressBar;
    this.btnAddToBasket = btnAddToBasket;
    this.btnRetry = btnRetry;
    this.closeBottomSheet = closeBottomSheet;
    this.errorState = errorState;
    this.imgError = imgError;
    this.imgProduct = imgProduct;
    this.imgWarning = imgWarning;
    this.line9 = line9;
    this.priceContainer = priceContainer;
    this.titleBottomSheet4 = titleBottomSheet4;
    this.txtError = txtError;
    this.txtPrice = txtPrice;
    this.txtPrimaryPrice = txtPrimaryPrice;
    this.txtProductTitle = txtProductTitle;
    this.txtTitlePrice = txtTitlePrice;
    this.variationView = variationView;
  }

  /**
   * Returns the same root on every call; this is the view to attach to a container when showing
   * the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static ProductCardVariationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardVariationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params here. Attachment happens in the explicit addView below, which keeps
    // the returned root equal to the layout's own root rather than the parent; bind needs that
    // root.
    View root = inflater.inflate(R.layout.product_card_variation_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose tree came from this layout, including one inflated elsewhere; lookups
   * run in a fixed order and stop at the first missing child.
   */
  @NonNull
  public static ProductCardVariationBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error message can name exactly
    // which view was absent.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, while full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.addToCartProgressBar;
      LoadingCustomView addToCartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgressBar == null) {
        break missingId;
      }

      id = R.id.btnAddToBasket;
      BSButton btnAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBasket == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.errorState;
      ConstraintLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.imgError;
      AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.line9;
      ImageView line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet4;
      AppCompatTextView titleBottomSheet4 = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet4 == null) {
        break missingId;
      }

      id = R.id.txtError;
      AppCompatTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      BSTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPrimaryPrice;
      AppCompatTextView txtPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimaryPrice == null) {
        break missingId;
      }

      id = R.id.txtProductTitle;
      AppCompatTextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
        break missingId;
      }

      id = R.id.txtTitlePrice;
      BSTextView txtTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePrice == null) {
        break missingId;
      }

      id = R.id.variationView;
      ProductSelectionVariationView variationView = ViewBindings.findChildViewById(rootView, id);
      if (variationView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root is cast to
      // ConstraintLayout here, so a root of another type fails with ClassCastException at this
      // point.
      return new ProductCardVariationBottomSheetBinding((ConstraintLayout) rootView,
          addToCartProgressBar, btnAddToBasket, btnRetry, closeBottomSheet, errorState, imgError,
          imgProduct, imgWarning, line9, priceContainer, titleBottomSheet4, txtError, txtPrice,
          txtPrimaryPrice, txtProductTitle, txtTitlePrice, variationView);
    }
    // Example: if txtError is absent, the first eleven lookups succeed and id still holds
    // R.id.txtError. The message then ends with that ID's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
