/*
 * Binds the option sheet's views and taps. It looks up the coupon button, stores it in the sheet's
 * field and gives it a click handler. The picture button gets only a click handler. Each handler
 * reads target.listener at tap time. When one is set, the handler calls the matching callback and
 * then dismisses the sheet; with no listener, nothing happens and the sheet stays open. unbind
 * clears the field and detaches both handlers, once only.
 */
package com.bratera.messaging.view.conversation;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageOptionsBottomSheet_ViewBinding implements Unbinder {
  public MessageOptionsBottomSheet target;

  /**
   * Kept so unbind can detach the click handler; the picture button below is kept for the same
   * reason.
   */
  public View couponButton;

  public View pictureButton;

  public MessageOptionsBottomSheet_ViewBinding(final MessageOptionsBottomSheet target, View source) {
    this.target = target;

    View couponButton;
    // Looks the view up once and reuses it for both the field and the click target. The
    // description names both the field and the method for the missing-view error.
    target.rlSendCouponButton = Utils.findRequiredViewAsType(couponButton = Utils.findRequiredView(source, R.id.send_coupon_button_relativelayout, "field 'rlSendCouponButton' and method 'onSendCouponButtonClick'"), R.id.send_coupon_button_relativelayout, "field 'rlSendCouponButton'", RelativeLayout.class);
    this.couponButton = couponButton;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one burst of taps triggers
    // the callback once.
    couponButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        MessageOptionsBottomSheet.Listener listener = target.listener;
        if (listener != null) {
          listener.onSendCouponButtonClick();
          // Dismisses only after the callback. The state-loss variant does not throw if the
          // fragment's state was already saved.
          target.dismissAllowingStateLoss();
        }
      }
    });
    View pictureButton;
    // This button has no field on the sheet; it is looked up only to attach its click handler.
    pictureButton = Utils.findRequiredView(source, R.id.send_picture_button_relativelayout, "method 'onSendPictureButtonClick'");
    this.pictureButton = pictureButton;
    pictureButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        MessageOptionsBottomSheet.Listener listener = target.listener;
        if (listener != null) {
          listener.onSendPictureButtonClick();
          target.dismissAllowingStateLoss();
        }
      }
    });
  }

  @Override
  public void unbind() {
    MessageOptionsBottomSheet target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSendCouponButton = null;

    // Detaching the anonymous listeners breaks their captured reference to the sheet held by the
    // views.
    couponButton.setOnClickListener(null);
    this.couponButton = null;
    pictureButton.setOnClickListener(null);
    this.pictureButton = null;
  }
}
