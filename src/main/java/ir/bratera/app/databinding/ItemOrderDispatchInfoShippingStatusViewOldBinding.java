/*
 * Binds the views of one inflated layout, a LinearLayout root with fifteen required views under
 * it, into a single object whose final fields give callers typed access to those views. Either
 * inflate method inflates the layout and hands the root to bind. A caller can also pass an
 * existing root to bind directly. bind looks up each view by id in a fixed order. Fourteen of the
 * views are included layouts, and bind wraps each one at once in that layout's own binding by
 * calling its bind. The private constructor stores the results only after every lookup succeeds.
 * The first missing id stops the process with a NullPointerException that names that id.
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
 * Every field is final and set once by the constructor. A binding therefore keeps pointing at the
 * view tree it was built from, and a different tree needs its own bind call.
 */
public final class ItemOrderDispatchInfoShippingStatusViewOldBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts the passed view to LinearLayout, so a
   * root of any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for an included layout. Its own bind has already resolved that
   * layout's views, so callers reach them through this object rather than by id.
   */
  @NonNull
  public final ItemOrderDispatchInfoProblemSolvedOldBinding itemOrderDispatchInfoProblemSolvedOld;

  /**
   * This is the only one of the fifteen fields held as a plain view rather than a nested binding.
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
   * This field uses the problem-box binding type but is looked up under the post-detail-box id. As
   * a result it and itemOrderDispatchInfoStatusProblemBox expose the same set of view fields for
   * two separate views.
   */
  @NonNull
  public final ItemOrderDispatchInfoStatusProblemBoxBinding itemOrderDispatchInfoStatusPostDetailBox;

  /**
   * This field is bound from its own id, so it is a different view and a different binding object
   * from itemOrderDispatchInfoStatusPostDetailBox, even though both share one binding type.
   */
  @NonNull
  public final ItemOrderDispatchInfoStatusProblemBoxBinding itemOrderDispatchInfoStatusProblemBox;

  @NonNull
  public final ItemOrderDispatchInfoSubmitSatisfactionOrProblemOldBinding itemOrderDispatchInfoSubmitSatisfactionOrProblemOld;

  @NonNull
  public final ItemOrderDispatchInfoTrackingButtonBinding itemOrderDispatchInfoTrackingButton;

  /**
   * The constructor is private, so instances come only from bind. bind calls it only after every
   * argument has passed its null check.
   */
  private ItemOrderDispatchInfoShippingStatusViewOldBinding(@NonNull LinearLayout rootView,
      @NonNull ItemOrderDispatchInfoProblemSolvedOldBinding itemOrderDispatchInfoProblemSolvedOld,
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
      @NonNull ItemOrderDispatchInfoStatusProblemBoxBinding itemOrderDispatchInfoStatusProblemBox,
      @NonNull ItemOrderDispatchInfoSubmitSatisfactionOrProblemOldBinding itemOrderDispatchInfoSubmitSatisfactionOrProblemOld,
      @NonNull ItemOrderDispatchInfoTrackingButtonBinding itemOrderDispatchInfoTrackingButton) {
    this.rootView = rootView;
    this.itemOrderDispatchInfoProblemSolvedOld = itemOrderDispatchInfoProblemSolvedOld;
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
    this.itemOrderDispatchInfoStatusProblemBox = itemOrderDispatchInfoStatusProblemBox;
    this.itemOrderDispatchInfoSubmitSatisfactionOrProblemOld = itemOrderDispatchInfoSubmitSatisfactionOrProblemOld;
    this.itemOrderDispatchInfoTrackingButton = itemOrderDispatchInfoTrackingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind. The return type is narrowed so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusViewOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params are not built from any container. The
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoShippingStatusViewOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it. The attach flag is
    // false here so that the check below, not the inflater, decides on attachment.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_shipping_status_view_old, parent, false);
    // When this is true, parent must be non-null, because the addView call is made on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view in declaration order and returns a fully populated binding.
   * rootView must be the root of this layout: a LinearLayout that holds every id looked up below.
   */
  @NonNull
  public static ItemOrderDispatchInfoShippingStatusViewOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This is a labeled block. Any failed lookup breaks out to the code after it, which skips the
    // return and leaves id holding the id that failed.
    missingId: {
      // id is assigned before every lookup so that, on a break, the error message names exactly
      // the view that was not found.
      id = R.id.item_order_dispatch_info_problem_solved_old;
      // ViewBindings.findChildViewById returns null when no view under rootView has this id. The
      // null check that follows relies on that.
      View itemOrderDispatchInfoProblemSolvedOld = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoProblemSolvedOld == null) {
        break missingId;
      }
      // The included layout is bound here, before the later lookups. A view missing inside it
      // therefore throws from the nested bind with that layout's own id, even if later ids in this
      // method are also missing.
      ItemOrderDispatchInfoProblemSolvedOldBinding binditemOrderDispatchInfoProblemSolvedOld = ItemOrderDispatchInfoProblemSolvedOldBinding.bind(itemOrderDispatchInfoProblemSolvedOld);

      id = R.id.item_order_dispatch_info_satisfaction_submitted_text;
      // The result is assigned straight to TextView. A view of another type under this id fails
      // with ClassCastException rather than with the missing-view error.
      TextView itemOrderDispatchInfoSatisfactionSubmittedText = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoSatisfactionSubmittedText == null) {
        break missingId;
      }

      // Each status layout repeats the same find, check and nested-bind steps. Each one
      // corresponds to one constructor argument and one field.
      id = R.id.item_order_dispatch_info_shipping_status_order_confirmed_not_sent;
      View itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding binditemOrderDispatchInfoShippingStatusOrderConfirmedNotSent = ItemOrderDispatchInfoShippingStatusOrderConfirmedNotSentBinding.bind(itemOrderDispatchInfoShippingStatusOrderConfirmedNotSent);

      id = R.id.item_order_dispatch_info_shipping_status_order_confirmed_sent;
      View itemOrderDispatchInfoShippingStatusOrderConfirmedSent = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderConfirmedSent == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding binditemOrderDispatchInfoShippingStatusOrderConfirmedSent = ItemOrderDispatchInfoShippingStatusOrderConfirmedSentBinding.bind(itemOrderDispatchInfoShippingStatusOrderConfirmedSent);

      id = R.id.item_order_dispatch_info_shipping_status_order_delivered;
      View itemOrderDispatchInfoShippingStatusOrderDelivered = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderDelivered == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding binditemOrderDispatchInfoShippingStatusOrderDelivered = ItemOrderDispatchInfoShippingStatusOrderDeliveredBinding.bind(itemOrderDispatchInfoShippingStatusOrderDelivered);

      id = R.id.item_order_dispatch_info_shipping_status_order_not_confirmed;
      View itemOrderDispatchInfoShippingStatusOrderNotConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderNotConfirmed == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding binditemOrderDispatchInfoShippingStatusOrderNotConfirmed = ItemOrderDispatchInfoShippingStatusOrderNotConfirmedBinding.bind(itemOrderDispatchInfoShippingStatusOrderNotConfirmed);

      id = R.id.item_order_dispatch_info_shipping_status_order_not_delivered;
      View itemOrderDispatchInfoShippingStatusOrderNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderNotDelivered == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding binditemOrderDispatchInfoShippingStatusOrderNotDelivered = ItemOrderDispatchInfoShippingStatusOrderNotDeliveredBinding.bind(itemOrderDispatchInfoShippingStatusOrderNotDelivered);

      id = R.id.item_order_dispatch_info_shipping_status_order_not_sent;
      View itemOrderDispatchInfoShippingStatusOrderNotSent = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderNotSent == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderNotSentBinding binditemOrderDispatchInfoShippingStatusOrderNotSent = ItemOrderDispatchInfoShippingStatusOrderNotSentBinding.bind(itemOrderDispatchInfoShippingStatusOrderNotSent);

      id = R.id.item_order_dispatch_info_shipping_status_order_sent_delivered;
      View itemOrderDispatchInfoShippingStatusOrderSentDelivered = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderSentDelivered == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding binditemOrderDispatchInfoShippingStatusOrderSentDelivered = ItemOrderDispatchInfoShippingStatusOrderSentDeliveredBinding.bind(itemOrderDispatchInfoShippingStatusOrderSentDelivered);

      id = R.id.item_order_dispatch_info_shipping_status_order_sent_not_delivered;
      View itemOrderDispatchInfoShippingStatusOrderSentNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoShippingStatusOrderSentNotDelivered == null) {
        break missingId;
      }
      ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding binditemOrderDispatchInfoShippingStatusOrderSentNotDelivered = ItemOrderDispatchInfoShippingStatusOrderSentNotDeliveredBinding.bind(itemOrderDispatchInfoShippingStatusOrderSentNotDelivered);

      id = R.id.item_order_dispatch_info_status_description_box;
      View itemOrderDispatchInfoStatusDescriptionBox = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStatusDescriptionBox == null) {
        break missingId;
      }
      ItemOrderDispatchInfoStatusDescriptionBoxBinding binditemOrderDispatchInfoStatusDescriptionBox = ItemOrderDispatchInfoStatusDescriptionBoxBinding.bind(itemOrderDispatchInfoStatusDescriptionBox);

      id = R.id.item_order_dispatch_info_status_post_detail_box;
      View itemOrderDispatchInfoStatusPostDetailBox = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStatusPostDetailBox == null) {
        break missingId;
      }
      // Wraps the post-detail view with the problem-box binding, so that view must contain every
      // id that the problem-box bind requires.
      ItemOrderDispatchInfoStatusProblemBoxBinding binditemOrderDispatchInfoStatusPostDetailBox = ItemOrderDispatchInfoStatusProblemBoxBinding.bind(itemOrderDispatchInfoStatusPostDetailBox);

      id = R.id.item_order_dispatch_info_status_problem_box;
      View itemOrderDispatchInfoStatusProblemBox = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStatusProblemBox == null) {
        break missingId;
      }
      // Uses the same binding class again on a different view. The two bindings are independent
      // objects.
      ItemOrderDispatchInfoStatusProblemBoxBinding binditemOrderDispatchInfoStatusProblemBox = ItemOrderDispatchInfoStatusProblemBoxBinding.bind(itemOrderDispatchInfoStatusProblemBox);

      id = R.id.item_order_dispatch_info_submit_satisfaction_or_problem_old;
      View itemOrderDispatchInfoSubmitSatisfactionOrProblemOld = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoSubmitSatisfactionOrProblemOld == null) {
        break missingId;
      }
      ItemOrderDispatchInfoSubmitSatisfactionOrProblemOldBinding binditemOrderDispatchInfoSubmitSatisfactionOrProblemOld = ItemOrderDispatchInfoSubmitSatisfactionOrProblemOldBinding.bind(itemOrderDispatchInfoSubmitSatisfactionOrProblemOld);

      id = R.id.item_order_dispatch_info_tracking_button;
      View itemOrderDispatchInfoTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoTrackingButton == null) {
        break missingId;
      }
      // This is the last lookup. Reaching the next statement means all fifteen views were found.
      ItemOrderDispatchInfoTrackingButtonBinding binditemOrderDispatchInfoTrackingButton = ItemOrderDispatchInfoTrackingButtonBinding.bind(itemOrderDispatchInfoTrackingButton);

      // The cast to LinearLayout comes after all lookups. A root of the wrong type with every id
      // present fails here with ClassCastException.
      return new ItemOrderDispatchInfoShippingStatusViewOldBinding((LinearLayout) rootView,
          binditemOrderDispatchInfoProblemSolvedOld, itemOrderDispatchInfoSatisfactionSubmittedText,
          binditemOrderDispatchInfoShippingStatusOrderConfirmedNotSent,
          binditemOrderDispatchInfoShippingStatusOrderConfirmedSent,
          binditemOrderDispatchInfoShippingStatusOrderDelivered,
          binditemOrderDispatchInfoShippingStatusOrderNotConfirmed,
          binditemOrderDispatchInfoShippingStatusOrderNotDelivered,
          binditemOrderDispatchInfoShippingStatusOrderNotSent,
          binditemOrderDispatchInfoShippingStatusOrderSentDelivered,
          binditemOrderDispatchInfoShippingStatusOrderSentNotDelivered,
          binditemOrderDispatchInfoStatusDescriptionBox,
          binditemOrderDispatchInfoStatusPostDetailBox, binditemOrderDispatchInfoStatusProblemBox,
          binditemOrderDispatchInfoSubmitSatisfactionOrProblemOld,
          binditemOrderDispatchInfoTrackingButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry. For example, if the tracking button is the first view not found, the
    // name ends in id/item_order_dispatch_info_tracking_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and the concatenated message is what identifies
    // the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
