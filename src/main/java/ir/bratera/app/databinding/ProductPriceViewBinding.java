/*
 * Wraps the product_price_view layout in typed references so callers can reach its views without
 * searching for them. The inflate methods build the tree and hand it to bind. bind resolves
 * twenty-five required descendants by id, in a fixed order, and wraps two of them in nested
 * binding objects. It then returns a holder whose public fields are all non-null. The layout holds
 * several state panels (loading, normal, inactive, product not existing, vendor offline) and also
 * rows for changing city and for shipping limitation; this class only exposes them, and nothing
 * here sets visibility, text or listeners. The first missing id stops binding with a
 * NullPointerException that names it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

/**
 * The constructor call in bind is positional, so adding a view means adding a field, a constructor
 * parameter, a lookup in bind and an argument in the matching position; a mismatch between two
 * same-typed parameters would compile but cross the references.
 */
public final class ProductPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConversationChangeCity;

  @NonNull
  public final MaterialButton btnConversationLimitationShipping;

  @NonNull
  public final CustomButtonLayout btnReminding;

  @NonNull
  public final MaterialButton btnSelectCityLimitationShipping;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final AppCompatImageView iconChangeCity;

  @NonNull
  public final AppCompatImageView iconLimitationShipping;

  @NonNull
  public final ImageView imgAds;

  @NonNull
  public final ConstraintLayout inActiveStateView;

  @NonNull
  public final ConstraintLayout layoutChangeCity;

  @NonNull
  public final ConstraintLayout layoutSelectCity;

  @NonNull
  public final LinearLayout linearPrice;

  /**
   * loadingStateView is declared RelativeLayout while the other state panels are ConstraintLayout.
   * Each declared type must match the view class in the layout, because findChildViewById returns
   * an unchecked generic and the assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final RelativeLayout loadingStateView;

  @NonNull
  public final ConstraintLayout normalStateView;

  /**
   * This holds the binding object for the subtree under R.id.normalView, not a view. Its root view
   * is reached through getRoot and its children through that binding's own fields.
   */
  @NonNull
  public final ProdcutPriceViewNormalStateBinding normalView;

  @NonNull
  public final ConstraintLayout notExistProductView;

  /**
   * This is likewise a binding object for the subtree under R.id.offlineView, built inside bind
   * before the holder exists.
   */
  @NonNull
  public final OfflineVendorLayoutProductViewBinding offlineView;

  @NonNull
  public final TextView priceWithDiscount;

  @NonNull
  public final CustomButtonLayout productPriceBtnConversation;

  @NonNull
  public final ConstraintLayout stateContainer;

  @NonNull
  public final AppCompatTextView txtChangeCity;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final AppCompatTextView txtLimitationShipping;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final ConstraintLayout vendorOfflineStateView;

  /**
   * This only stores references; bind has already rejected any null, so no checks are repeated
   * here.
   */
  private ProductPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConversationChangeCity,
      @NonNull MaterialButton btnConversationLimitationShipping,
      @NonNull CustomButtonLayout btnReminding,
      @NonNull MaterialButton btnSelectCityLimitationShipping,
      @NonNull LinearLayout discountContainer, @NonNull AppCompatImageView iconChangeCity,
      @NonNull AppCompatImageView iconLimitationShipping, @NonNull ImageView imgAds,
      @NonNull ConstraintLayout inActiveStateView, @NonNull ConstraintLayout layoutChangeCity,
      @NonNull ConstraintLayout layoutSelectCity, @NonNull LinearLayout linearPrice,
      @NonNull RelativeLayout loadingStateView, @NonNull ConstraintLayout normalStateView,
      @NonNull ProdcutPriceViewNormalStateBinding normalView,
      @NonNull ConstraintLayout notExistProductView,
      @NonNull OfflineVendorLayoutProductViewBinding offlineView,
      @NonNull TextView priceWithDiscount,
      @NonNull CustomButtonLayout productPriceBtnConversation,
      @NonNull ConstraintLayout stateContainer, @NonNull AppCompatTextView txtChangeCity,
      @NonNull TextView txtDiscountPercent, @NonNull AppCompatTextView txtLimitationShipping,
      @NonNull TextView txtPrice, @NonNull ConstraintLayout vendorOfflineStateView) {
    this.rootView = rootView;
    this.btnConversationChangeCity = btnConversationChangeCity;
    this.btnConversationLimitationShipping = btnConversationLimitationShipping;
    this.btnReminding = btnReminding;
    this.btnSelectCityLimitationShipping = btnSelectCityLimitationShipping;
    this.discountContainer = discountContainer;
    this.iconChangeCity = iconChangeCity;
    this.iconLimitationShipping = iconLimitationShipping;
    this.imgAds = imgAds;
    this.inActiveStateView = inActiveStateView;
    this.layoutChangeCity = layoutChangeCity;
    this.layoutSelectCity = layoutSelectCity;
    this.linearPrice = linearPrice;
    this.loadingStateView = loadingStateView;
    this.normalStateView = normalStateView;
    this.normalView = normalView;
    this.notExistProductView = notExistProductView;
    this.offlineView = offlineView;
    this.priceWithDiscount = priceWithDiscount;
    this.productPriceBtnConversation = productPriceBtnConversation;
    this.stateContainer = stateContainer;
    this.txtChangeCity = txtChangeCity;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtLimitationShipping = txtLimitationShipping;
    this.txtPrice = txtPrice;
    this.vendorOfflineStateView = vendorOfflineStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because the inflater gets false; attaching is done by
    // hand, so attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.product_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPriceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup either falls through to the next or breaks here; the return at the end of the
    // block is reached only when all twenty-five succeed, and the code after the block only runs
    // on a break.
    missingId: {
      id = R.id.btnConversationChangeCity;
      MaterialButton btnConversationChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (btnConversationChangeCity == null) {
        break missingId;
      }

      id = R.id.btnConversationLimitationShipping;
      MaterialButton btnConversationLimitationShipping = ViewBindings.findChildViewById(rootView, id);
      if (btnConversationLimitationShipping == null) {
        break missingId;
      }

      id = R.id.btnReminding;
      CustomButtonLayout btnReminding = ViewBindings.findChildViewById(rootView, id);
      if (btnReminding == null) {
        break missingId;
      }

      id = R.id.btnSelectCityLimitationShipping;
      MaterialButton btnSelectCityLimitationShipping = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCityLimitationShipping == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.iconChangeCity;
      AppCompatImageView iconChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (iconChangeCity == null) {
        break missingId;
      }

      id = R.id.iconLimitationShipping;
      AppCompatImageView iconLimitationShipping = ViewBindings.findChildViewById(rootView, id);
      if (iconLimitationShipping == null) {
        break missingId;
      }

      id = R.id.img_ads;
      ImageView imgAds = ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.inActiveStateView;
      ConstraintLayout inActiveStateView = ViewBindings.findChildViewById(rootView, id);
      if (inActiveStateView == null) {
        break missingId;
      }

      id = R.id.layoutChangeCity;
      ConstraintLayout layoutChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCity == null) {
        break missingId;
      }

      id = R.id.layoutSelectCity;
      ConstraintLayout layoutSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCity == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.loadingStateView;
      RelativeLayout loadingStateView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateView == null) {
        break missingId;
      }

      id = R.id.normalStateView;
      ConstraintLayout normalStateView = ViewBindings.findChildViewById(rootView, id);
      if (normalStateView == null) {
        break missingId;
      }

      id = R.id.normalView;
      // normalView is looked up as a plain View because only its id matters at this point; its
      // fields come from the nested bind below.
      View normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out of this method unchanged, since
      // nothing here catches it, and later lookups such as notExistProductView are then never
      // checked.
      ProdcutPriceViewNormalStateBinding binding_normalView = ProdcutPriceViewNormalStateBinding.bind(normalView);

      id = R.id.notExistProductView;
      ConstraintLayout notExistProductView = ViewBindings.findChildViewById(rootView, id);
      if (notExistProductView == null) {
        break missingId;
      }

      id = R.id.offlineView;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // The offline subtree is wrapped the same way. Because this nested bind runs mid-sequence, a
      // failure inside it is raised before a missing priceWithDiscount or any later id would be
      // reported.
      OfflineVendorLayoutProductViewBinding binding_offlineView = OfflineVendorLayoutProductViewBinding.bind(offlineView);

      id = R.id.priceWithDiscount;
      TextView priceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceWithDiscount == null) {
        break missingId;
      }

      id = R.id.productPriceBtnConversation;
      CustomButtonLayout productPriceBtnConversation = ViewBindings.findChildViewById(rootView, id);
      if (productPriceBtnConversation == null) {
        break missingId;
      }

      id = R.id.stateContainer;
      ConstraintLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.txtChangeCity;
      AppCompatTextView txtChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeCity == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txtLimitationShipping;
      AppCompatTextView txtLimitationShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitationShipping == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.vendorOfflineStateView;
      ConstraintLayout vendorOfflineStateView = ViewBindings.findChildViewById(rootView, id);
      if (vendorOfflineStateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after every lookup and both nested binds have succeeded.
      return new ProductPriceViewBinding((ConstraintLayout) rootView, btnConversationChangeCity,
          btnConversationLimitationShipping, btnReminding, btnSelectCityLimitationShipping,
          discountContainer, iconChangeCity, iconLimitationShipping, imgAds, inActiveStateView,
          layoutChangeCity, layoutSelectCity, linearPrice, loadingStateView, normalStateView,
          binding_normalView, notExistProductView, binding_offlineView, priceWithDiscount,
          productPriceBtnConversation, stateContainer, txtChangeCity, txtDiscountPercent,
          txtLimitationShipping, txtPrice, vendorOfflineStateView);
    }
    // For example, if every view up to linear_price is found but loadingStateView is absent, id
    // holds R.id.loadingStateView and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
