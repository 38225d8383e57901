/*
 * Gives typed access to the views of the fragment_group_buy_payment layout, one final field per
 * required view plus the root. Both inflate overloads funnel into bind, which looks up each view
 * by its R.id constant and passes them all to the private constructor. An instance is only ever
 * built once every lookup has succeeded. If any view is missing, bind throws instead, so no partly
 * filled binding exists. After construction nothing changes: all fields are final and there is no
 * other shared state, so a binding is just a fixed set of references into one inflated view tree.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * There are no setters and the constructor is private, so inflate and bind are the only ways to
 * get an instance, and the references it holds always come from one root.
 */
public final class FragmentGroupBuyPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the very View handed to bind, cast to
   * ConstraintLayout there, so the layout's outermost element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LinearLayout whatever its name suggests. The declared type here must match the type
   * assigned in bind, because that assignment is where the generic lookup is cast.
   */
  @NonNull
  public final LinearLayout cityParentConstrain;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final ImageView cityVendorImageView;

  /**
   * Filled from R.id.guildline with that exact spelling. Renaming the id in the layout means
   * changing the lookup in bind as well, whatever this field is called.
   */
  @NonNull
  public final Guideline guildline;

  /**
   * An app-specific view type from the uikit package. It is found and cast exactly like the
   * framework views, so the layout element with this id must be a LoadingCustomView or a subclass
   * of it.
   */
  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView notSuccessIcon;

  /**
   * Typed as a FrameLayout, not a LinearLayout; code that uses it gets only FrameLayout and View
   * methods.
   */
  @NonNull
  public final FrameLayout notSuccessLinearLayout;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final AppCompatImageView paymentAddAddressAppCompatImageView;

  @NonNull
  public final LinearLayout paymentAddAddressLinearLayout;

  @NonNull
  public final AppCompatImageView paymentAddCounterAppCompatImageView;

  @NonNull
  public final AppCompatImageView paymentAddressAppCompatImageView;

  @NonNull
  public final AppCompatTextView paymentAddressDeliveryCostAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentAddressDeliveryDiscountAppCompatTextView;

  @NonNull
  public final AppCompatImageView paymentAddressPriceCurrencyAppCompatImageView;

  @NonNull
  public final AppCompatTextView paymentAddressProductOffPriceAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentAddressTitleAppCompatTextView;

  /**
   * Held as an AppCompatTextView, not a Button. Click handling still works through View, but
   * Button-specific API is not available on this reference.
   */
  @NonNull
  public final AppCompatTextView paymentButton;

  @NonNull
  public final AppCompatTextView paymentButtonText;

  @NonNull
  public final AppCompatTextView paymentCountAppCompatTextView;

  @NonNull
  public final ConstraintLayout paymentCountViewConstraintLayout;

  @NonNull
  public final AppCompatTextView paymentCounterAppCompatTextView;

  @NonNull
  public final ConstraintLayout paymentCounterViewConstraintLayout;

  @NonNull
  public final FrameLayout paymentLoadingFrameLayout;

  @NonNull
  public final AppCompatImageView paymentMinesCounterAppCompatImageView;

  /**
   * Declared as an AppCompatImageView despite the TextView suffix, so only image setters apply;
   * treating it as text needs a type change here, in the constructor and in bind.
   */
  @NonNull
  public final AppCompatImageView paymentPayPriceCurrencyAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentPayTitleAppCompatTextView;

  @NonNull
  public final ImageView paymentPhotoImageview;

  @NonNull
  public final TextView paymentProductNameTextview;

  @NonNull
  public final AppCompatTextView paymentProductOffPriceAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentProductPayAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentProductPriceAppCompatTextView;

  /**
   * Also an AppCompatImageView, like the field above with the same suffix.
   */
  @NonNull
  public final AppCompatImageView paymentProductPriceCurrencyAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentProductPriceTitleAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentProfitAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentProfitValueAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentSendTimeAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentSendTimeIsAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentSendTimeValueAppCompatTextView;

  @NonNull
  public final AppCompatTextView paymentUserAddressChange;

  @NonNull
  public final AppCompatTextView paymentUserAddressDesc;

  @NonNull
  public final AppCompatTextView paymentUserAddressDescDetail;

  @NonNull
  public final AppCompatTextView paymentUserAddressTitle;

  @NonNull
  public final ConstraintLayout productViewConstraintLayout;

  /**
   * The only field declared with the framework Button type; it must be a Button or subclass in the
   * layout or bind fails with a cast error.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView vendorNameTextView;

  /**
   * Parameters must arrive in exactly the order bind passes them. Many share the AppCompatTextView
   * type, so two swapped arguments would still compile and silently store one view under the
   * other's name.
   */
  private FragmentGroupBuyPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cityParentConstrain, @NonNull TextView cityTextView,
      @NonNull ImageView cityVendorImageView, @NonNull Guideline guildline,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull ImageView notSuccessIcon,
      @NonNull FrameLayout notSuccessLinearLayout, @NonNull TextView notSuccessResultTextView,
      @NonNull AppCompatImageView paymentAddAddressAppCompatImageView,
      @NonNull LinearLayout paymentAddAddressLinearLayout,
      @NonNull AppCompatImageView paymentAddCounterAppCompatImageView,
      @NonNull AppCompatImageView paymentAddressAppCompatImageView,
      @NonNull AppCompatTextView paymentAddressDeliveryCostAppCompatTextView,
      @NonNull AppCompatTextView paymentAddressDeliveryDiscountAppCompatTextView,
      @NonNull AppCompatImageView paymentAddressPriceCurrencyAppCompatImageView,
      @NonNull AppCompatTextView paymentAddressProductOffPriceAppCompatTextView,
      @NonNull AppCompatTextView paymentAddressTitleAppCompatTextView,
      @NonNull AppCompatTextView paymentButton, @NonNull AppCompatTextView paymentButtonText,
      @NonNull AppCompatTextView paymentCountAppCompatTextView,
      @NonNull ConstraintLayout paymentCountViewConstraintLayout,
      @NonNull AppCompatTextView paymentCounterAppCompatTextView,
      @NonNull ConstraintLayout paymentCounterViewConstraintLayout,
      @NonNull FrameLayout paymentLoadingFrameLayout,
      @NonNull AppCompatImageView paymentMinesCounterAppCompatImageView,
      @NonNull AppCompatImageView paymentPayPriceCurrencyAppCompatTextView,
      @NonNull AppCompatTextView paymentPayTitleAppCompatTextView,
      @NonNull ImageView paymentPhotoImageview, @NonNull TextView paymentProductNameTextview,
      @NonNull AppCompatTextView paymentProductOffPriceAppCompatTextView,
      @NonNull AppCompatTextView paymentProductPayAppCompatTextView,
      @NonNull AppCompatTextView paymentProductPriceAppCompatTextView,
      @NonNull AppCompatImageView paymentProductPriceCurrencyAppCompatTextView,
      @NonNull AppCompatTextView paymentProductPriceTitleAppCompatTextView,
      @NonNull AppCompatTextView paymentProfitAppCompatTextView,
      @NonNull AppCompatTextView paymentProfitValueAppCompatTextView,
      @NonNull AppCompatTextView paymentSendTimeAppCompatTextView,
      @NonNull AppCompatTextView paymentSendTimeIsAppCompatTextView,
      @NonNull AppCompatTextView paymentSendTimeValueAppCompatTextView,
      @NonNull AppCompatTextView paymentUserAddressChange,
      @NonNull AppCompatTextView paymentUserAddressDesc,
      @NonNull AppCompatTextView paymentUserAddressDescDetail,
      @NonNull AppCompatTextView paymentUserAddressTitle,
      @NonNull ConstraintLayout productViewConstraintLayout, @NonNull Button retryButton,
      @NonNull TextView vendorNameTextView) {
    // No null checks are done here; the non-null guarantee comes from bind, which calls this only
    // after all 46 lookups returned a view.
    this.rootView = rootView;
    this.cityParentConstrain = cityParentConstrain;
    this.cityTextView = cityTextView;
    this.cityVendorImageView = cityVendorImageView;
    this.guildline = guildline;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessLinearLayout = notSuccessLinearLayout;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.paymentAddAddressAppCompatImageView = paymentAddAddressAppCompatImageView;
    this.paymentAddAddressLinearLayout = paymentAddAddressLinearLayout;
    this.paymentAddCounterAppCompatImageView = paymentAddCounterAppCompatImageView;
    this.paymentAddressAppCompatImageView = paymentAddressAppCompatImageView;
    this.paymentAddressDeliveryCostAppCompatTextView = paymentAddressDeliveryCostAppCompatTextView;
    this.paymentAddressDeliveryDiscountAppCompatTextView = paymentAddressDeliveryDiscountAppCompatTextView;
    this.paymentAddressPriceCurrencyAppCompatImageView = paymentAddressPriceCurrencyAppCompatImageView;
    this.paymentAddressProductOffPriceAppCompatTextView = paymentAddressProductOffPriceAppCompatTextView;
    this.paymentAddressTitleAppCompatTextView = paymentAddressTitleAppCompatTextView;
    this.paymentButton = paymentButton;
    this.paymentButtonText = paymentButtonText;
    this.paymentCountAppCompatTextView = paymentCountAppCompatTextView;
    this.paymentCountViewConstraintLayout = paymentCountViewConstraintLayout;
    this.paymentCounterAppCompatTextView = paymentCounterAppCompatTextView;
    this.paymentCounterViewConstraintLayout = paymentCounterViewConstraintLayout;
    this.paymentLoadingFrameLayout = paymentLoadingFrameLayout;
    this.paymentMinesCounterAppCompatImageView = paymentMinesCounterAppCompatImageView;
    this.paymentPayPriceCurrencyAppCompatTextView = paymentPayPriceCurrencyAppCompatTextView;
    this.paymentPayTitleAppCompatTextView = paymentPayTitleAppCompatTextView;
    this.paymentPhotoImageview = paymentPhotoImageview;
    this.paymentProductNameTextview = paymentProductNameTextview;
    this.paymentProductOffPriceAppCompatTextView = paymentProductOffPriceAppCompatTextView;
    this.paymentProductPayAppCompatTextView = paymentProductPayAppCompatTextView;
    this.paymentProductPriceAppCompatTextView = paymentProductPriceAppCompatTextView;
    this.paymentProductPriceCurrencyAppCompatTextView = paymentProductPriceCurrencyAppCompatTextView;
    this.paymentProductPriceTitleAppCompatTextView = paymentProductPriceTitleAppCompatTextView;
    this.paymentProfitAppCompatTextView = paymentProfitAppCompatTextView;
    this.paymentProfitValueAppCompatTextView = paymentProfitValueAppCompatTextView;
    this.paymentSendTimeAppCompatTextView = paymentSendTimeAppCompatTextView;
    this.paymentSendTimeIsAppCompatTextView = paymentSendTimeIsAppCompatTextView;
    this.paymentSendTimeValueAppCompatTextView = paymentSendTimeValueAppCompatTextView;
    this.paymentUserAddressChange = paymentUserAddressChange;
    this.paymentUserAddressDesc = paymentUserAddressDesc;
    this.paymentUserAddressDescDetail = paymentUserAddressDescDetail;
    this.paymentUserAddressTitle = paymentUserAddressTitle;
    this.productViewConstraintLayout = productViewConstraintLayout;
    this.retryButton = retryButton;
    this.vendorNameTextView = vendorNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call: the view whose descendants were searched in bind,
    // not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentGroupBuyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes have no parent to resolve
    // against and the returned view is detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBuyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so LayoutInflater returns the layout's own root rather than the
    // parent. When a parent is given it still supplies LayoutParams for the root, and the attach,
    // if asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_group_buy_payment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent is marked nullable, so a call with true
      // and a null parent fails here with a NullPointerException before any view is bound.
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required view is missing the exception is thrown
    // while the root already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBuyPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the exception
    // code below, with id still holding the R.id constant of the failing lookup.
    missingId: {
      id = R.id.cityParentConstrain;
      // findChildViewById is generic and its result is cast to the declared local type on
      // assignment. A view with this id but the wrong class gives a ClassCastException rather than
      // null, and that error does not go through the missing-id message.
      LinearLayout cityParentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (cityParentConstrain == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.cityVendorImageView;
      ImageView cityVendorImageView = ViewBindings.findChildViewById(rootView, id);
      if (cityVendorImageView == null) {
        break missingId;
      }

      // Same pattern as every lookup: id is set before the search, so on a null result it names
      // exactly this view.
      id = R.id.guildline;
      Guideline guildline = ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      // A layout element with this id that is not a LoadingCustomView fails with a cast error
      // here, not a missing-view error.
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessLinearLayout;
      FrameLayout notSuccessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessLinearLayout == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.paymentAddAddressAppCompatImageView;
      AppCompatImageView paymentAddAddressAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddAddressAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.paymentAddAddressLinearLayout;
      LinearLayout paymentAddAddressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddAddressLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentAddCounterAppCompatImageView;
      AppCompatImageView paymentAddCounterAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCounterAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.paymentAddressAppCompatImageView;
      AppCompatImageView paymentAddressAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.paymentAddressDeliveryCostAppCompatTextView;
      AppCompatTextView paymentAddressDeliveryCostAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressDeliveryCostAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentAddressDeliveryDiscountAppCompatTextView;
      AppCompatTextView paymentAddressDeliveryDiscountAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressDeliveryDiscountAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentAddressPriceCurrencyAppCompatImageView;
      AppCompatImageView paymentAddressPriceCurrencyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressPriceCurrencyAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.paymentAddressProductOffPriceAppCompatTextView;
      AppCompatTextView paymentAddressProductOffPriceAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressProductOffPriceAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentAddressTitleAppCompatTextView;
      AppCompatTextView paymentAddressTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressTitleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      // The layout element behind R.id.paymentButton must be an AppCompatTextView or subclass to
      // pass this assignment.
      AppCompatTextView paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.paymentButtonText;
      AppCompatTextView paymentButtonText = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonText == null) {
        break missingId;
      }

      id = R.id.paymentCountAppCompatTextView;
      AppCompatTextView paymentCountAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCountAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentCountViewConstraintLayout;
      ConstraintLayout paymentCountViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCountViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentCounterAppCompatTextView;
      AppCompatTextView paymentCounterAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCounterAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentCounterViewConstraintLayout;
      ConstraintLayout paymentCounterViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCounterViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentLoadingFrameLayout;
      FrameLayout paymentLoadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.paymentMinesCounterAppCompatImageView;
      AppCompatImageView paymentMinesCounterAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMinesCounterAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.paymentPayPriceCurrencyAppCompatTextView;
      // Assigned to an AppCompatImageView, so the element with this id must be an image view even
      // though its name ends in TextView.
      AppCompatImageView paymentPayPriceCurrencyAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayPriceCurrencyAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentPayTitleAppCompatTextView;
      AppCompatTextView paymentPayTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayTitleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentPhotoImageview;
      ImageView paymentPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (paymentPhotoImageview == null) {
        break missingId;
      }

      id = R.id.paymentProductNameTextview;
      TextView paymentProductNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (paymentProductNameTextview == null) {
        break missingId;
      }

      id = R.id.paymentProductOffPriceAppCompatTextView;
      AppCompatTextView paymentProductOffPriceAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProductOffPriceAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentProductPayAppCompatTextView;
      AppCompatTextView paymentProductPayAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProductPayAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentProductPriceAppCompatTextView;
      AppCompatTextView paymentProductPriceAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProductPriceAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentProductPriceCurrencyAppCompatTextView;
      AppCompatImageView paymentProductPriceCurrencyAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProductPriceCurrencyAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentProductPriceTitleAppCompatTextView;
      AppCompatTextView paymentProductPriceTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProductPriceTitleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentProfitAppCompatTextView;
      AppCompatTextView paymentProfitAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProfitAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentProfitValueAppCompatTextView;
      AppCompatTextView paymentProfitValueAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProfitValueAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentSendTimeAppCompatTextView;
      AppCompatTextView paymentSendTimeAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSendTimeAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentSendTimeIsAppCompatTextView;
      AppCompatTextView paymentSendTimeIsAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSendTimeIsAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentSendTimeValueAppCompatTextView;
      AppCompatTextView paymentSendTimeValueAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSendTimeValueAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.paymentUserAddressChange;
      AppCompatTextView paymentUserAddressChange = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserAddressChange == null) {
        break missingId;
      }

      id = R.id.paymentUserAddressDesc;
      AppCompatTextView paymentUserAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserAddressDesc == null) {
        break missingId;
      }

      id = R.id.paymentUserAddressDescDetail;
      AppCompatTextView paymentUserAddressDescDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserAddressDescDetail == null) {
        break missingId;
      }

      id = R.id.paymentUserAddressTitle;
      AppCompatTextView paymentUserAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserAddressTitle == null) {
        break missingId;
      }

      id = R.id.productViewConstraintLayout;
      ConstraintLayout productViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (productViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.retryButton;
      // The one lookup cast to the framework Button type; any Button subclass in the layout also
      // satisfies it.
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      // Last lookup; falling past its check means all 46 required views exist, and control reaches
      // the constructor call.
      TextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every child lookup
      // succeeded. A root of another type therefore passes all lookups and then fails with a
      // ClassCastException at this point.
      return new FragmentGroupBuyPaymentBinding((ConstraintLayout) rootView, cityParentConstrain,
          cityTextView, cityVendorImageView, guildline, loadingProgressbar, notSuccessIcon,
          notSuccessLinearLayout, notSuccessResultTextView, paymentAddAddressAppCompatImageView,
          paymentAddAddressLinearLayout, paymentAddCounterAppCompatImageView,
          paymentAddressAppCompatImageView, paymentAddressDeliveryCostAppCompatTextView,
          paymentAddressDeliveryDiscountAppCompatTextView, paymentAddressPriceCurrencyAppCompatImageView,
          paymentAddressProductOffPriceAppCompatTextView, paymentAddressTitleAppCompatTextView,
          paymentButton, paymentButtonText, paymentCountAppCompatTextView,
          paymentCountViewConstraintLayout, paymentCounterAppCompatTextView,
          paymentCounterViewConstraintLayout, paymentLoadingFrameLayout,
          paymentMinesCounterAppCompatImageView, paymentPayPriceCurrencyAppCompatTextView,
          paymentPayTitleAppCompatTextView, paymentPhotoImageview, paymentProductNameTextview,
          paymentProductOffPriceAppCompatTextView, paymentProductPayAppCompatTextView,
          paymentProductPriceAppCompatTextView, paymentProductPriceCurrencyAppCompatTextView,
          paymentProductPriceTitleAppCompatTextView, paymentProfitAppCompatTextView,
          paymentProfitValueAppCompatTextView, paymentSendTimeAppCompatTextView,
          paymentSendTimeIsAppCompatTextView, paymentSendTimeValueAppCompatTextView,
          paymentUserAddressChange, paymentUserAddressDesc, paymentUserAddressDescDetail,
          paymentUserAddressTitle, productViewConstraintLayout, retryButton, vendorNameTextView);
    }
    // Only the first missing id in lookup order is reported, so reordering the lookups changes the
    // message when several views are missing. The id always comes from R.id, so it has a resource
    // name and this call resolves. The name comes back in package:type/entry form, for example
    // "ir.bratera.app:id/retryButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch it see that type; no binding is
    // returned and the views already found are not kept anywhere.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
