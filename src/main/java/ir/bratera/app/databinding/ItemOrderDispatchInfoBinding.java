/*
 * Looks up every view of the order dispatch row layout by its resource ID and holds them in final
 * fields, so callers can set the row's vendor, address, shipping, price, status and
 * send-with-delay views without searching the tree again. Callers either inflate the layout
 * through one of the two inflate overloads or hand an already inflated root to bind. Both paths
 * end in bind, which resolves each ID in a fixed order and calls the private constructor only when
 * every lookup has found a view. A missing view stops the process with an exception naming the
 * first absent ID, so a binding object never holds a null reference.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.textview.caption.CaptionBoldTextView;
import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.purchase.order.OrderStatusView;

/**
 * Each public field is a direct reference into one inflated view tree, fixed when the object is
 * built and never reassigned. It stays valid only while that tree is in use, and the same object
 * can be kept with a list row and reused when the row is rebound.
 */
public final class ItemOrderDispatchInfoBinding implements ViewBinding {
  /**
   * The row's outer view, also returned by getRoot. It stays private, and bind casts it from a
   * plain View, so the layout's top element has to stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemImagesOnly;

  @NonNull
  public final LinearLayout itemImagesOnlyContainer;

  @NonNull
  public final TextView itemOrderDispatchInfoCityTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoCommaTextview;

  /**
   * Declared as a CaptionBoldTextView even though its name ends in Button, because the field type
   * must match the class of the view that carries this ID in the layout.
   */
  @NonNull
  public final CaptionBoldTextView itemOrderDispatchInfoConversationButton;

  @NonNull
  public final TextView itemOrderDispatchInfoDispatchTitleTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoNumberFromTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoProvinceTextview;

  @NonNull
  public final RecyclerView itemOrderDispatchInfoRecyclerview;

  /**
   * This is a MaterialButton. Its surrounding container and hint text are held separately in
   * sendWithDelayLayout and sendWithDelayHint.
   */
  @NonNull
  public final MaterialButton itemOrderDispatchInfoSendWithDelayButton;

  @NonNull
  public final TextView itemOrderDispatchInfoShippingMethodPrefixTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoShippingMethodTextview;

  @NonNull
  public final ConstraintLayout itemOrderDispatchInfoVendorContainerConstraintLayout;

  @NonNull
  public final AppCompatImageView itemOrderDispatchInfoVendorImageImageview;

  @NonNull
  public final TextView itemOrderDispatchInfoVendorNameTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoVendorNameTitleTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoVendorOwnerTextview;

  @NonNull
  public final TextView itemOrderDispatchTotalPriceColonTextview;

  @NonNull
  public final TextView itemOrderDispatchTotalPriceTextview;

  @NonNull
  public final TextView itemOrderDispatchTotalPriceTitleTextview;

  @NonNull
  public final TextView itemOrderDispatchTotalShippingPriceColonTextview;

  @NonNull
  public final TextView itemOrderDispatchTotalShippingPriceTextview;

  @NonNull
  public final TextView itemOrderDispatchTotalShippingPriceTitleTextview;

  /**
   * A view class from the app's purchase order package. Its behaviour is not defined here, and
   * this field only hands out the instance found in the tree.
   */
  @NonNull
  public final OrderStatusView orderStatusView;

  @NonNull
  public final TextView parcelCloseDetails;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views and draws nothing itself. It
   * still needs its ID in the layout, because bind requires it like any other view.
   */
  @NonNull
  public final Barrier parcelCloseDetailsGuidLine;

  @NonNull
  public final ConstraintLayout parcelPriceDetails;

  @NonNull
  public final TextView sendWithDelayHint;

  @NonNull
  public final ConstraintLayout sendWithDelayLayout;

  @NonNull
  public final View view13;

  /**
   * Private, so bind is the only way to create an instance. By the time it runs, bind has already
   * checked every argument for null, so the constructor only stores the references and does no
   * checking of its own.
   */
  private ItemOrderDispatchInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout itemImagesOnly, @NonNull LinearLayout itemImagesOnlyContainer,
      @NonNull TextView itemOrderDispatchInfoCityTextview,
      @NonNull TextView itemOrderDispatchInfoCommaTextview,
      @NonNull CaptionBoldTextView itemOrderDispatchInfoConversationButton,
      @NonNull TextView itemOrderDispatchInfoDispatchTitleTextview,
      @NonNull TextView itemOrderDispatchInfoNumberFromTextview,
      @NonNull TextView itemOrderDispatchInfoProvinceTextview,
      @NonNull RecyclerView itemOrderDispatchInfoRecyclerview,
      @NonNull MaterialButton itemOrderDispatchInfoSendWithDelayButton,
      @NonNull TextView itemOrderDispatchInfoShippingMethodPrefixTextview,
      @NonNull TextView itemOrderDispatchInfoShippingMethodTextview,
      @NonNull ConstraintLayout itemOrderDispatchInfoVendorContainerConstraintLayout,
      @NonNull AppCompatImageView itemOrderDispatchInfoVendorImageImageview,
      @NonNull TextView itemOrderDispatchInfoVendorNameTextview,
      @NonNull TextView itemOrderDispatchInfoVendorNameTitleTextview,
      @NonNull TextView itemOrderDispatchInfoVendorOwnerTextview,
      @NonNull TextView itemOrderDispatchTotalPriceColonTextview,
      @NonNull TextView itemOrderDispatchTotalPriceTextview,
      @NonNull TextView itemOrderDispatchTotalPriceTitleTextview,
      @NonNull TextView itemOrderDispatchTotalShippingPriceColonTextview,
      @NonNull TextView itemOrderDispatchTotalShippingPriceTextview,
      @NonNull TextView itemOrderDispatchTotalShippingPriceTitleTextview,
      @NonNull OrderStatusView orderStatusView, @NonNull TextView parcelCloseDetails,
      @NonNull Barrier parcelCloseDetailsGuidLine, @NonNull ConstraintLayout parcelPriceDetails,
      @NonNull TextView sendWithDelayHint, @NonNull ConstraintLayout sendWithDelayLayout,
      @NonNull View view13) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemImagesOnly = itemImagesOnly;
    this.itemImagesOnlyContainer = itemImagesOnlyContainer;
    this.itemOrderDispatchInfoCityTextview = itemOrderDispatchInfoCityTextview;
    this.itemOrderDispatchInfoCommaTextview = itemOrderDispatchInfoCommaTextview;
    this.itemOrderDispatchInfoConversationButton = itemOrderDispatchInfoConversationButton;
    this.itemOrderDispatchInfoDispatchTitleTextview = itemOrderDispatchInfoDispatchTitleTextview;
    this.itemOrderDispatchInfoNumberFromTextview = itemOrderDispatchInfoNumberFromTextview;
    this.itemOrderDispatchInfoProvinceTextview = itemOrderDispatchInfoProvinceTextview;
    this.itemOrderDispatchInfoRecyclerview = itemOrderDispatchInfoRecyclerview;
    this.itemOrderDispatchInfoSendWithDelayButton = itemOrderDispatchInfoSendWithDelayButton;
    this.itemOrderDispatchInfoShippingMethodPrefixTextview = itemOrderDispatchInfoShippingMethodPrefixTextview;
    this.itemOrderDispatchInfoShippingMethodTextview = itemOrderDispatchInfoShippingMethodTextview;
    this.itemOrderDispatchInfoVendorContainerConstraintLayout = itemOrderDispatchInfoVendorContainerConstraintLayout;
    this.itemOrderDispatchInfoVendorImageImageview = itemOrderDispatchInfoVendorImageImageview;
    this.itemOrderDispatchInfoVendorNameTextview = itemOrderDispatchInfoVendorNameTextview;
    this.itemOrderDispatchInfoVendorNameTitleTextview = itemOrderDispatchInfoVendorNameTitleTextview;
    this.itemOrderDispatchInfoVendorOwnerTextview = itemOrderDispatchInfoVendorOwnerTextview;
    this.itemOrderDispatchTotalPriceColonTextview = itemOrderDispatchTotalPriceColonTextview;
    this.itemOrderDispatchTotalPriceTextview = itemOrderDispatchTotalPriceTextview;
    this.itemOrderDispatchTotalPriceTitleTextview = itemOrderDispatchTotalPriceTitleTextview;
    this.itemOrderDispatchTotalShippingPriceColonTextview = itemOrderDispatchTotalShippingPriceColonTextview;
    this.itemOrderDispatchTotalShippingPriceTextview = itemOrderDispatchTotalShippingPriceTextview;
    this.itemOrderDispatchTotalShippingPriceTitleTextview = itemOrderDispatchTotalShippingPriceTitleTextview;
    this.orderStatusView = orderStatusView;
    this.parcelCloseDetails = parcelCloseDetails;
    this.parcelCloseDetailsGuidLine = parcelCloseDetailsGuidLine;
    this.parcelPriceDetails = parcelPriceDetails;
    this.sendWithDelayHint = sendWithDelayHint;
    this.sendWithDelayLayout = sendWithDelayLayout;
    this.view13 = view13;
  }

  /**
   * Returns the same root view that was passed to bind, which is what callers add to a parent or
   * hand to a list's view holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, LayoutInflater ignores the root
   * element's layout_ attributes, so a caller that needs those attributes honoured should use the
   * three-argument overload instead.
   */
  @NonNull
  public static ItemOrderDispatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly and nothing checks parent for null first.
   */
  @NonNull
  public static ItemOrderDispatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller wants the view attached. Passing
    // the parent still lets the root's layout parameters be built for that parent. The view is
    // then added by hand below, so the value returned here is the layout's own root rather than
    // the parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.item_order_dispatch_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a lookup failure throws only after the view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, and the error message below can use it.
    int id;
    // Any break out of this block skips the constructor call and falls through to the exception
    // below. The only normal way out of the block is the return at its end.
    missingId: {
      // Each lookup first stores its ID in id and only then searches, so the ID held after a break
      // always belongs to the view that was not found. ViewBindings.findChildViewById searches the
      // root's descendants. Its generic return type casts the result to the type on the left, so a
      // view that exists but has a different class raises ClassCastException rather than the
      // missing-view exception.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The two LinearLayouts with similar names have separate IDs and are looked up one after the
      // other. If both were missing, only item_images_only would be reported, because the checks
      // stop at the first null.
      id = R.id.item_images_only;
      LinearLayout itemImagesOnly = ViewBindings.findChildViewById(rootView, id);
      if (itemImagesOnly == null) {
        break missingId;
      }

      id = R.id.item_images_only_container;
      LinearLayout itemImagesOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemImagesOnlyContainer == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_city_textview;
      TextView itemOrderDispatchInfoCityTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoCityTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_comma_textview;
      TextView itemOrderDispatchInfoCommaTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoCommaTextview == null) {
        break missingId;
      }

      // The resource name uses a capital C, and the lookup must match that spelling exactly.
      id = R.id.item_order_dispatch_info_Conversation_button;
      CaptionBoldTextView itemOrderDispatchInfoConversationButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoConversationButton == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_dispatch_title_textview;
      TextView itemOrderDispatchInfoDispatchTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoDispatchTitleTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_number_from_textview;
      TextView itemOrderDispatchInfoNumberFromTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoNumberFromTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_province_textview;
      TextView itemOrderDispatchInfoProvinceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoProvinceTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_recyclerview;
      RecyclerView itemOrderDispatchInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_send_with_delay_button;
      MaterialButton itemOrderDispatchInfoSendWithDelayButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoSendWithDelayButton == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_shipping_method_prefix_textview;
      TextView itemOrderDispatchInfoShippingMethodPrefixTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingMethodPrefixTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_shipping_method_textview;
      TextView itemOrderDispatchInfoShippingMethodTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingMethodTextview == null) {
        break missingId;
      }

      // Looked up before the vendor image, name, title and owner views it presumably contains. All
      // of these are searched for from the same root, so the lookups do not rely on any nesting
      // between them.
      id = R.id.item_order_dispatch_info_vendorContainer_constraintLayout;
      ConstraintLayout itemOrderDispatchInfoVendorContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoVendorContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_vendor_image_imageview;
      AppCompatImageView itemOrderDispatchInfoVendorImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoVendorImageImageview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_vendor_name_textview;
      TextView itemOrderDispatchInfoVendorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoVendorNameTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_vendor_name_title_textview;
      TextView itemOrderDispatchInfoVendorNameTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoVendorNameTitleTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_vendor_owner_textview;
      TextView itemOrderDispatchInfoVendorOwnerTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoVendorOwnerTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_total_price_colon_textview;
      TextView itemOrderDispatchTotalPriceColonTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchTotalPriceColonTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_total_price_textview;
      TextView itemOrderDispatchTotalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchTotalPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_total_price_title_textview;
      TextView itemOrderDispatchTotalPriceTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchTotalPriceTitleTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_total_shipping_price_colon_textview;
      TextView itemOrderDispatchTotalShippingPriceColonTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchTotalShippingPriceColonTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_total_shipping_price_textview;
      TextView itemOrderDispatchTotalShippingPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchTotalShippingPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_total_shipping_price_title_textview;
      TextView itemOrderDispatchTotalShippingPriceTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchTotalShippingPriceTitleTextview == null) {
        break missingId;
      }

      // For example, if a layout lacks parcel_close_details, every lookup up to this one succeeds.
      // The next step then sets id to R.id.parcel_close_details, finds null and breaks out, and
      // none of the later IDs are tried.
      id = R.id.order_status_view;
      OrderStatusView orderStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusView == null) {
        break missingId;
      }

      id = R.id.parcel_close_details;
      TextView parcelCloseDetails = ViewBindings.findChildViewById(rootView, id);
      if (parcelCloseDetails == null) {
        break missingId;
      }

      // A Barrier has to appear in the tree as a child with this ID. If it were removed from the
      // layout, binding would fail here even though the Barrier draws nothing.
      id = R.id.parcel_close_details_guid_line;
      Barrier parcelCloseDetailsGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (parcelCloseDetailsGuidLine == null) {
        break missingId;
      }

      id = R.id.parcel_price_details;
      ConstraintLayout parcelPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (parcelPriceDetails == null) {
        break missingId;
      }

      id = R.id.send_with_delay_hint;
      TextView sendWithDelayHint = ViewBindings.findChildViewById(rootView, id);
      if (sendWithDelayHint == null) {
        break missingId;
      }

      id = R.id.send_with_delay_layout;
      ConstraintLayout sendWithDelayLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendWithDelayLayout == null) {
        break missingId;
      }

      // Found only by its ID and typed as a plain View, so no class cast applies to this lookup.
      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Reached only after all thirty-one child lookups have returned non-null views. The cast of
      // rootView throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // for example when bind is called on some other view that happens to contain these IDs.
      return new ItemOrderDispatchInfoBinding((ConstraintLayout) rootView, divider, itemImagesOnly,
          itemImagesOnlyContainer, itemOrderDispatchInfoCityTextview,
          itemOrderDispatchInfoCommaTextview, itemOrderDispatchInfoConversationButton,
          itemOrderDispatchInfoDispatchTitleTextview, itemOrderDispatchInfoNumberFromTextview,
          itemOrderDispatchInfoProvinceTextview, itemOrderDispatchInfoRecyclerview,
          itemOrderDispatchInfoSendWithDelayButton, itemOrderDispatchInfoShippingMethodPrefixTextview,
          itemOrderDispatchInfoShippingMethodTextview, itemOrderDispatchInfoVendorContainerConstraintLayout,
          itemOrderDispatchInfoVendorImageImageview, itemOrderDispatchInfoVendorNameTextview,
          itemOrderDispatchInfoVendorNameTitleTextview, itemOrderDispatchInfoVendorOwnerTextview,
          itemOrderDispatchTotalPriceColonTextview, itemOrderDispatchTotalPriceTextview,
          itemOrderDispatchTotalPriceTitleTextview, itemOrderDispatchTotalShippingPriceColonTextview,
          itemOrderDispatchTotalShippingPriceTextview, itemOrderDispatchTotalShippingPriceTitleTextview,
          orderStatusView, parcelCloseDetails, parcelCloseDetailsGuidLine, parcelPriceDetails,
          sendWithDelayHint, sendWithDelayLayout, view13);
    }
    // This turns the failing ID into its full resource name, for example
    // "ir.bratera.app:id/divider", so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException instead of returning null. This keeps the
    // non-null guarantee that the @NonNull annotations on the return type and every field promise
    // to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
