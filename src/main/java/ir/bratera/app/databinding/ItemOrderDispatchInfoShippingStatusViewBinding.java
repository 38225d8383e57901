/*
 * Binds the views of the item_order_dispatch_info_shipping_status_view layout to typed fields so
 * callers can reach every part of the order shipping-status block without searching by id
 * themselves. Both inflate overloads inflate the layout, optionally add it to a parent, and then
 * hand the root to bind. bind looks up sixteen children in a fixed order. It wraps fourteen of
 * them in their own binding classes and keeps the text view and the separator as plain views. It
 * then builds an instance whose final fields never change afterwards. If any required child is
 * absent, no instance is built and a NullPointerException names the missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Instances come only from bind, through the private constructor, so a caller holding one can rely
 * on every field being non-null and belonging to the same inflated tree.
 */
public final class ItemOrderDispatchInfoShippingStatusViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so the children of that included layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final ItemOrderDispatchInfoProblemSolvedBinding itemOrderDispatchInfoProblemSolved;

  /**
   * Kept as the TextView itself because it has no layout of its own to bind.
   */
  @NonNull
  public final TextView itemOrderDispatchInfoSatisfactionSubmittedText;

  @NonNull
  public final ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent;

  @NonNull
  public final ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding itemOrderDispatchInfoShippingStatusOrderConfirmedSent;

  @NonNull
  public final ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding itemOrderDispatchInfoShippingStatusOrderDelivered;

  @NonNull
  public final ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding itemOrderDispatchInfoShippingStatusOrderNotConfirmed;

  @NonNull
  public final ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding itemOrderDispatchInfoShippingStatusOrderNotDelivered;

  @NonNull
  public final ItemOrderDispatchInfoShippingStatusOrderNotSentBinding itemOrderDispatchInfoShippingStatusOrderNotSent;

  @NonNull
  public final ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding itemOrderDispatchInfoShippingStatusOrderSentDelivered;

  @NonNull
  public final ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding itemOrderDispatchInfoShippingStatusOrderSentNotDelivered;

  @NonNull
  public final ItemOrderDispatchInfoStatusDescriptionBoxBinding itemOrderDispatchInfoStatusDescriptionBox;

  /**
   * The view found under the post-detail-box id is bound through
   * ItemOrderDispatchInfoStatusProblemBoxBinding, so this field exposes the members of that
   * binding class.
   */
  @NonNull
  public final ItemOrderDispatchInfoStatusProblemBoxBinding itemOrderDispatchInfoStatusPostDetailBox;

  @NonNull
  public final ItemOrderDispatchInfoStatusReceiveDescriptionBoxBinding itemOrderDispatchInfoStatusReceiveDescriptionBox;

  @NonNull
  public final ItemOrderDispatchInfoSubmitSatisfactionOrProblemBinding itemOrderDispatchInfoSubmitSatisfactionOrProblem;

  @NonNull
  public final ItemOrderDispatchInfoTrackingButtonBinding itemOrderDispatchInfoTrackingButton;

  /**
   * Stored as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Stores the references as given and performs no checks; bind has already confirmed that each
   * one exists before calling this.
   */
  private ItemOrderDispatchInfoShippingStatusViewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemOrderDispatchInfoProblemSolvedBinding itemOrderDispatchInfoProblemSolved,
      @NonNull TextView itemOrderDispatchInfoSatisfactionSubmittedText,
      @NonNull ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent,
      @NonNull ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding itemOrderDispatchInfoShippingStatusOrderConfirmedSent,
      @NonNull ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding itemOrderDispatchInfoShippingStatusOrderDelivered,
      @NonNull ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding itemOrderDispatchInfoShippingStatusOrderNotConfirmed,
      @NonNull ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding itemOrderDispatchInfoShippingStatusOrderNotDelivered,
      @NonNull ItemOrderDispatchInfoShippingStatusOrderNotSentBinding itemOrderDispatchInfoShippingStatusOrderNotSent,
      @NonNull ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding itemOrderDispatchInfoShippingStatusOrderSentDelivered,
      @NonNull ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding itemOrderDispatchInfoShippingStatusOrderSentNotDelivered,
      @NonNull ItemOrderDispatchInfoStatusDescriptionBoxBinding itemOrderDispatchInfoStatusDescriptionBox,
      @NonNull ItemOrderDispatchInfoStatusProblemBoxBinding itemOrderDispatchInfoStatusPostDetailBox,
      @NonNull ItemOrderDispatchInfoStatusReceiveDescriptionBoxBinding itemOrderDispatchInfoStatusReceiveDescriptionBox,
      @NonNull ItemOrderDispatchInfoSubmitSatisfactionOrProblemBinding itemOrderDispatchInfoSubmitSatisfactionOrProblem,
      @NonNull ItemOrderDispatchInfoTrackingButtonBinding itemOrderDispatchInfoTrackingButton,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.itemOrderDispatchInfoProblemSolved = itemOrderDispatchInfoProblemSolved;
    this.itemOrderDispatchInfoSatisfactionSubmittedText = itemOrderDispatchInfoSatisfactionSubmittedText;
    this.itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent = itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent;
    this.itemOrderDispatchInfoShippingStatusOrderConfirmedSent = itemOrderDispatchInfoShippingStatusOrderConfirmedSent;
    this.itemOrderDispatchInfoShippingStatusOrderDelivered = itemOrderDispatchInfoShippingStatusOrderDelivered;
    this.itemOrderDispatchInfoShippingStatusOrderNotConfirmed = itemOrderDispatchInfoShippingStatusOrderNotConfirmed;
    this.itemOrderDispatchInfoShippingStatusOrderNotDelivered = itemOrderDispatchInfoShippingStatusOrderNotDelivered;
    this.itemOrderDispatchInfoShippingStatusOrderNotSent = itemOrderDispatchInfoShippingStatusOrderNotSent;
    this.itemOrderDispatchInfoShippingStatusOrderSentDelivered = itemOrderDispatchInfoShippingStatusOrderSentDelivered;
    this.itemOrderDispatchInfoShippingStatusOrderSentNotDelivered = itemOrderDispatchInfoShippingStatusOrderSentNotDelivered;
    this.itemOrderDispatchInfoStatusDescriptionBox = itemOrderDispatchInfoStatusDescriptionBox;
    this.itemOrderDispatchInfoStatusPostDetailBox = itemOrderDispatchInfoStatusPostDetailBox;
    this.itemOrderDispatchInfoStatusReceiveDescriptionBox = itemOrderDispatchInfoStatusReceiveDescriptionBox;
    this.itemOrderDispatchInfoSubmitSatisfactionOrProblem = itemOrderDispatchInfoSubmitSatisfactionOrProblem;
    this.itemOrderDispatchInfoTrackingButton = itemOrderDispatchInfoTrackingButton;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the same object that bind received, so adding it to a hierarchy or removing it
    // affects the whole block.
    return rootView;
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup from which to derive layout params for the
    // root, and nothing is attached, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // always false here and done by hand just below, so the root reaches bind the same way in both
    // cases.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_shipping_status_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point, so if bind throws here the inflated root stays
    // inside parent.
    return bind(root);
  }

  /**
   * Turns an already inflated root into a binding. Lookups run in declaration order, and nested
   * layouts are bound as soon as they are found. A wrong root type surfaces only at the final
   * cast, after every lookup has passed.
   */
  @NonNull
  public static ItemOrderDispatchInfoShippingStatusViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each break leaves this block and skips the return, so control falls through to the error
    // code below with id still holding the lookup that failed.
    missingId: {
      id = R.id.item_order_dispatch_info_problem_solved;
      // findChildViewById searches beneath rootView for the id; a null result means the layout has
      // no such child.
      View itemOrderDispatchInfoProblemSolved = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoProblemSolved == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own missing-view exception, which
      // then names an id from the included layout rather than from this one.
      ItemOrderDispatchInfoProblemSolvedBinding binding_itemOrderDispatchInfoProblemSolved = ItemOrderDispatchInfoProblemSolvedBinding.bind(itemOrderDispatchInfoProblemSolved);

      id = R.id.item_order_dispatch_info_satisfaction_submitted_text;
      // The generic result is cast on assignment, so a view with this id that is not a TextView
      // fails with ClassCastException instead of the missing-view path.
      TextView itemOrderDispatchInfoSatisfactionSubmittedText = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoSatisfactionSubmittedText == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_shipping_status_order_confirmed_not_sent;
      View itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding binding_itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent = ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding.bind(itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent);

      id = R.id.item_order_dispatch_info_shipping_status_order_confirmed_sent;
      View itemOrderDispatchInfoShippingStatusOrderConfirmedSent = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderConfirmedSent == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding binding_itemOrderDispatchInfoShippingStatusOrderConfirmedSent = ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding.bind(itemOrderDispatchInfoShippingStatusOrderConfirmedSent);

      id = R.id.item_order_dispatch_info_shipping_status_order_delivered;
      View itemOrderDispatchInfoShippingStatusOrderDelivered = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderDelivered == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding binding_itemOrderDispatchInfoShippingStatusOrderDelivered = ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding.bind(itemOrderDispatchInfoShippingStatusOrderDelivered);

      id = R.id.item_order_dispatch_info_shipping_status_order_not_confirmed;
      View itemOrderDispatchInfoShippingStatusOrderNotConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderNotConfirmed == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding binding_itemOrderDispatchInfoShippingStatusOrderNotConfirmed = ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding.bind(itemOrderDispatchInfoShippingStatusOrderNotConfirmed);

      id = R.id.item_order_dispatch_info_shipping_status_order_not_delivered;
      View itemOrderDispatchInfoShippingStatusOrderNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderNotDelivered == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding binding_itemOrderDispatchInfoShippingStatusOrderNotDelivered = ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding.bind(itemOrderDispatchInfoShippingStatusOrderNotDelivered);

      id = R.id.item_order_dispatch_info_shipping_status_order_not_sent;
      View itemOrderDispatchInfoShippingStatusOrderNotSent = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderNotSent == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderNotSentBinding binding_itemOrderDispatchInfoShippingStatusOrderNotSent = ItemOrderDispatchInfoShippingStatusOrderNotSentBinding.bind(itemOrderDispatchInfoShippingStatusOrderNotSent);

      id = R.id.item_order_dispatch_info_shipping_status_order_sent_delivered;
      View itemOrderDispatchInfoShippingStatusOrderSentDelivered = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderSentDelivered == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding binding_itemOrderDispatchInfoShippingStatusOrderSentDelivered = ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding.bind(itemOrderDispatchInfoShippingStatusOrderSentDelivered);

      id = R.id.item_order_dispatch_info_shipping_status_order_sent_not_delivered;
      View itemOrderDispatchInfoShippingStatusOrderSentNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderSentNotDelivered == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding binding_itemOrderDispatchInfoShippingStatusOrderSentNotDelivered = ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding.bind(itemOrderDispatchInfoShippingStatusOrderSentNotDelivered);

      id = R.id.item_order_dispatch_info_status_description_box;
      View itemOrderDispatchInfoStatusDescriptionBox = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStatusDescriptionBox == null) {
        break missingId;
      }
      ItemOrderDispatchInfoStatusDescriptionBoxBinding binding_itemOrderDispatchInfoStatusDescriptionBox = ItemOrderDispatchInfoStatusDescriptionBoxBinding.bind(itemOrderDispatchInfoStatusDescriptionBox);

      id = R.id.item_order_dispatch_info_status_post_detail_box;
      View itemOrderDispatchInfoStatusPostDetailBox = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStatusPostDetailBox == null) {
        break missingId;
      }
      // Bound with the problem-box binding class, matching the declared type of the field that
      // receives it.
      ItemOrderDispatchInfoStatusProblemBoxBinding binding_itemOrderDispatchInfoStatusPostDetailBox = ItemOrderDispatchInfoStatusProblemBoxBinding.bind(itemOrderDispatchInfoStatusPostDetailBox);

      id = R.id.item_order_dispatch_info_status_receive_description_box;
      View itemOrderDispatchInfoStatusReceiveDescriptionBox = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStatusReceiveDescriptionBox == null) {
        break missingId;
      }
      ItemOrderDispatchInfoStatusReceiveDescriptionBoxBinding binding_itemOrderDispatchInfoStatusReceiveDescriptionBox = ItemOrderDispatchInfoStatusReceiveDescriptionBoxBinding.bind(itemOrderDispatchInfoStatusReceiveDescriptionBox);

      id = R.id.item_order_dispatch_info_submit_satisfaction_or_problem;
      View itemOrderDispatchInfoSubmitSatisfactionOrProblem = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoSubmitSatisfactionOrProblem == null) {
        break missingId;
      }
      ItemOrderDispatchInfoSubmitSatisfactionOrProblemBinding binding_itemOrderDispatchInfoSubmitSatisfactionOrProblem = ItemOrderDispatchInfoSubmitSatisfactionOrProblemBinding.bind(itemOrderDispatchInfoSubmitSatisfactionOrProblem);

      id = R.id.item_order_dispatch_info_tracking_button;
      View itemOrderDispatchInfoTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoTrackingButton == null) {
        break missingId;
      }
      ItemOrderDispatchInfoTrackingButtonBinding binding_itemOrderDispatchInfoTrackingButton = ItemOrderDispatchInfoTrackingButtonBinding.bind(itemOrderDispatchInfoTrackingButton);

      id = R.id.viewSeparator;
      // Checked last, so a missing separator is reported only when all fifteen earlier children
      // were found.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all sixteen lookups. A root of another type therefore
      // throws ClassCastException only when its children are all present; otherwise the
      // missing-view error appears first.
      return new ItemOrderDispatchInfoShippingStatusViewBinding((LinearLayout) rootView,
          binding_itemOrderDispatchInfoProblemSolved, itemOrderDispatchInfoSatisfactionSubmittedText,
          binding_itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent,
          binding_itemOrderDispatchInfoShippingStatusOrderConfirmedSent,
          binding_itemOrderDispatchInfoShippingStatusOrderDelivered,
          binding_itemOrderDispatchInfoShippingStatusOrderNotConfirmed,
          binding_itemOrderDispatchInfoShippingStatusOrderNotDelivered,
          binding_itemOrderDispatchInfoShippingStatusOrderNotSent,
          binding_itemOrderDispatchInfoShippingStatusOrderSentDelivered,
          binding_itemOrderDispatchInfoShippingStatusOrderSentNotDelivered,
          binding_itemOrderDispatchInfoStatusDescriptionBox,
          binding_itemOrderDispatchInfoStatusPostDetailBox,
          binding_itemOrderDispatchInfoStatusReceiveDescriptionBox,
          binding_itemOrderDispatchInfoSubmitSatisfactionOrProblem,
          binding_itemOrderDispatchInfoTrackingButton, viewSeparator);
    }
    // For example, if every child up to the tracking button is present but the tracking button is
    // not, id still equals R.id.item_order_dispatch_info_tracking_button, and getResourceName
    // turns it into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported, even if later ones are absent too, because the
    // search stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
