/*
 * Binds the item_order_dispatch_info_cancel_status layout: a ConstraintLayout root holding one
 * ImageView and three TextViews. Both inflate overloads end in bind, which finds the four children
 * by ID in declaration order and throws NullPointerException naming the first one it cannot find.
 * The root is cast to ConstraintLayout only in the return statement, after all four lookups, so a
 * root of another type passes every search and then fails with ClassCastException.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Keeps the root privately and exposes it through getRoot; the four public fields are fixed by the
 * constructor and cannot be reassigned.
 */
public final class ItemOrderDispatchInfoCancelStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemOrderDispatchInfoCreateOrderStepCancelBadgeImageview;

  @NonNull
  public final TextView itemOrderDispatchInfoOorderCancelMonthTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoOrderCancelYearTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoStepCancelTitleTextview;

  private ItemOrderDispatchInfoCancelStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemOrderDispatchInfoCreateOrderStepCancelBadgeImageview,
      @NonNull TextView itemOrderDispatchInfoOorderCancelMonthTextview,
      @NonNull TextView itemOrderDispatchInfoOrderCancelYearTextview,
      @NonNull TextView itemOrderDispatchInfoStepCancelTitleTextview) {
    this.rootView = rootView;
    this.itemOrderDispatchInfoCreateOrderStepCancelBadgeImageview = itemOrderDispatchInfoCreateOrderStepCancelBadgeImageview;
    this.itemOrderDispatchInfoOorderCancelMonthTextview = itemOrderDispatchInfoOorderCancelMonthTextview;
    this.itemOrderDispatchInfoOrderCancelYearTextview = itemOrderDispatchInfoOrderCancelYearTextview;
    this.itemOrderDispatchInfoStepCancelTitleTextview = itemOrderDispatchInfoStepCancelTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDispatchInfoCancelStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoCancelStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; attaching
    // happens only through the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_cancel_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoCancelStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break leaves it holding the ID that failed; for
    // example, with the badge and month views present but no year view, the exception names the
    // year view's resource.
    missingId: {
      id = R.id.item_order_dispatch_info_create_order_step_cancel_badge_imageview;
      ImageView itemOrderDispatchInfoCreateOrderStepCancelBadgeImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoCreateOrderStepCancelBadgeImageview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_oorder_cancel_month_textview;
      TextView itemOrderDispatchInfoOorderCancelMonthTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoOorderCancelMonthTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_order_cancel_year_textview;
      TextView itemOrderDispatchInfoOrderCancelYearTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoOrderCancelYearTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_step_cancel_title_textview;
      TextView itemOrderDispatchInfoStepCancelTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStepCancelTitleTextview == null) {
        break missingId;
      }

      // The only place the root is cast, so a wrong root type surfaces here rather than as a
      // missing view.
      return new ItemOrderDispatchInfoCancelStatusBinding((ConstraintLayout) rootView,
          itemOrderDispatchInfoCreateOrderStepCancelBadgeImageview,
          itemOrderDispatchInfoOorderCancelMonthTextview, itemOrderDispatchInfoOrderCancelYearTextview,
          itemOrderDispatchInfoStepCancelTitleTextview);
    }
    // Runs only after a break; the full resource name of the failed ID is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
