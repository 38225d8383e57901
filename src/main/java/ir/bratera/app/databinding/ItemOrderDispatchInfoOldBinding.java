/*
 * Wraps the views of the item_order_dispatch_info_old layout in one object, so callers reach each
 * child through a typed final field instead of repeated lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up every required child id in a fixed order,
 * casts the root to ConstraintLayout and passes all the views to the private constructor. A
 * missing child stops bind with a NullPointerException that names the first absent id, so an
 * instance is only built with every field set. The object keeps no other state: the views stay in
 * the inflated tree, and getRoot returns its root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.purchase.order.OldOrderStatusView;

/**
 * Holds references only and sets no text, listener or visibility on any view, so callers fill the
 * fields after binding.
 */
public final class ItemOrderDispatchInfoOldBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind stores the very View
   * it was given, after casting it to ConstraintLayout.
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
   * Typed as TextView, so the widget under this id must be a TextView or a subclass; any other
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView itemOrderDispatchInfoConversationButton;

  @NonNull
  public final TextView itemOrderDispatchInfoDispatchTitleTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoNumberFromTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoProvinceTextview;

  /**
   * Exposed bare, with no adapter attached here, so the caller must set one before the list shows
   * any rows.
   */
  @NonNull
  public final RecyclerView itemOrderDispatchInfoRecyclerview;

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
   * The layout must declare exactly this class or a subclass under order_status_view, since bind
   * assigns the found view to this type.
   */
  @NonNull
  public final OldOrderStatusView orderStatusView;

  @NonNull
  public final TextView parcelCloseDetails;

  @NonNull
  public final ConstraintLayout parcelPriceDetails;

  @NonNull
  public final TextView sendWithDelayHint;

  @NonNull
  public final ConstraintLayout sendWithDelayLayout;

  /**
   * Kept as a plain View, so any widget type under R.id.view13 passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view13;

  /**
   * Private, so instances come only from bind, which passes each view after its null check; the
   * constructor copies the arguments into the matching fields and checks nothing itself.
   */
  private ItemOrderDispatchInfoOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout itemImagesOnly,
      @NonNull LinearLayout itemImagesOnlyContainer, @NonNull TextView itemOrderDispatchInfoCityTextview,
      @NonNull TextView itemOrderDispatchInfoCommaTextview,
      @NonNull TextView itemOrderDispatchInfoConversationButton,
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
      @NonNull OldOrderStatusView orderStatusView, @NonNull TextView parcelCloseDetails,
      @NonNull ConstraintLayout parcelPriceDetails, @NonNull TextView sendWithDelayHint,
      @NonNull ConstraintLayout sendWithDelayLayout, @NonNull View view13) {
    // Assignments only; no view is changed, so attributes set in the layout stay in effect until
    // callers change them.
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
    this.parcelPriceDetails = parcelPriceDetails;
    this.sendWithDelayHint = sendWithDelayHint;
    this.sendWithDelayLayout = sendWithDelayLayout;
    this.view13 = view13;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so whatever a caller attaches or shows
   * is the tree these fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a container to display it.
   */
  @NonNull
  public static ItemOrderDispatchInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemOrderDispatchInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout root itself, which bind needs in order to find the
    // children.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_old, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation so the returned root stays the layout root; inflating
      // with attachToRoot true would return parent instead.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the lookups below search under it, and the final
   * cast to ConstraintLayout throws ClassCastException for any other root type.
   */
  @NonNull
  public static ItemOrderDispatchInfoOldBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of this labeled block
    // with id still naming that view. The success path returns from inside the block, so the code
    // after it runs only on a miss. Example: divider is found but item_images_only is absent, so
    // the block exits with id == R.id.item_images_only and every later lookup is skipped.
    missingId: {
      id = R.id.divider;
      // Searches the subtree under rootView for the id; a plain View target needs no cast, so any
      // widget type matches here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_images_only;
      // The generic result is cast to LinearLayout at this assignment, so a view of another type
      // under this id throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.item_order_dispatch_info_Conversation_button;
      TextView itemOrderDispatchInfoConversationButton = ViewBindings.findChildViewById(rootView, id);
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
      // Cast to MaterialButton from the Material Components library, so the layout must use that
      // class or a subclass under this id.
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

      // The custom status view was already built during inflation, so any failure inside its own
      // construction surfaces from inflate, before this lookup runs.
      id = R.id.order_status_view;
      OldOrderStatusView orderStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusView == null) {
        break missingId;
      }

      id = R.id.parcel_close_details;
      TextView parcelCloseDetails = ViewBindings.findChildViewById(rootView, id);
      if (parcelCloseDetails == null) {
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

      // Last lookup; reaching the return below means all 30 required child ids were found.
      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The root is first cast here, so a root that is not a ConstraintLayout passes every lookup
      // and fails only at this point. Arguments must follow the constructor's parameter order,
      // because many adjacent parameters share the TextView type and a swap would still compile.
      return new ItemOrderDispatchInfoOldBinding((ConstraintLayout) rootView, divider,
          itemImagesOnly, itemImagesOnlyContainer, itemOrderDispatchInfoCityTextview,
          itemOrderDispatchInfoCommaTextview, itemOrderDispatchInfoConversationButton,
          itemOrderDispatchInfoDispatchTitleTextview, itemOrderDispatchInfoNumberFromTextview,
          itemOrderDispatchInfoProvinceTextview, itemOrderDispatchInfoRecyclerview,
          itemOrderDispatchInfoSendWithDelayButton, itemOrderDispatchInfoShippingMethodPrefixTextview,
          itemOrderDispatchInfoShippingMethodTextview,
          itemOrderDispatchInfoVendorContainerConstraintLayout,
          itemOrderDispatchInfoVendorImageImageview, itemOrderDispatchInfoVendorNameTextview,
          itemOrderDispatchInfoVendorNameTitleTextview, itemOrderDispatchInfoVendorOwnerTextview,
          itemOrderDispatchTotalPriceColonTextview, itemOrderDispatchTotalPriceTextview,
          itemOrderDispatchTotalPriceTitleTextview, itemOrderDispatchTotalShippingPriceColonTextview,
          itemOrderDispatchTotalShippingPriceTextview,
          itemOrderDispatchTotalShippingPriceTitleTextview, orderStatusView, parcelCloseDetails,
          parcelPriceDetails, sendWithDelayHint, sendWithDelayLayout, view13);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with that name, so a layout missing a required child fails at bind time and no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
