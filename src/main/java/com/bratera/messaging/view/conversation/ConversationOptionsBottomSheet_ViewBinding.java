/*
 * Binds the options sheet's buttons to its fields and forwards each tap to the sheet's Listener,
 * then dismisses the sheet. unbind detaches the listeners and clears the fields. A tap with no
 * listener set neither forwards nor dismisses, so the sheet stays open. The block button alone
 * passes data: the opposite of userBlocked, so it blocks an unblocked user and unblocks a blocked
 * one.
 */
package com.bratera.messaging.view.conversation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConversationOptionsBottomSheet_ViewBinding implements Unbinder {
  public ConversationOptionsBottomSheet target;

  /**
   * Holds the contact-support button, which has no field on the sheet and is kept only so unbind
   * can detach its listener.
   */
  public View view;

  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public ConversationOptionsBottomSheet_ViewBinding(final ConversationOptionsBottomSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.report_conversation_button, "field 'tvReportConversationButton' and method 'onReportConversationButtonClick'");
    target.tvReportConversationButton = Utils.findRequiredViewAsType(view, R.id.report_conversation_button, "field 'tvReportConversationButton'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (target.listener != null) {
          target.listener.onReportConversationButtonClick();

          // dismissAllowingStateLoss closes the sheet even after its state has been saved, where
          // dismiss would throw. The listener has already run by this point.
          target.dismissAllowingStateLoss();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_conversation_button, "field 'tvDeleteConversationButton' and method 'onDeleteConversationButtonClick'");
    target.tvDeleteConversationButton = Utils.findRequiredViewAsType(view, R.id.delete_conversation_button, "field 'tvDeleteConversationButton'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (target.listener != null) {
          target.listener.onDeleteConversationButtonClick();

          target.dismissAllowingStateLoss();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.block_user_button, "field 'tvBlockUserButton' and method 'onBlockUserButtonClick'");
    target.tvBlockUserButton = Utils.findRequiredViewAsType(view, R.id.block_user_button, "field 'tvBlockUserButton'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (target.listener != null) {
          // For example, with userBlocked true the listener gets false, which is an unblock
          // request, and with userBlocked false it gets true.
          target.listener.onBlockUserButtonClick(!target.userBlocked);

          target.dismissAllowingStateLoss();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.show_customer_info_button, "field 'tvShowCustomerInfo' and method 'onShowCustomerInfoButtonClick'");
    target.tvShowCustomerInfo = Utils.findRequiredViewAsType(view, R.id.show_customer_info_button, "field 'tvShowCustomerInfo'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (target.listener != null) {
          target.listener.onShowCustomerInfoButtonClick();

          target.dismissAllowingStateLoss();
        }
      }
    });
    // This view is looked up only to attach the click handler, so no type check is done.
    view = Utils.findRequiredView(source, R.id.contact_support_button, "method 'onContactSupportButtonClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (target.listener != null) {
          target.listener.onContactSupportButtonClick();

          target.dismissAllowingStateLoss();
        }
      }
    });
  }

  @Override
  public void unbind() {
    ConversationOptionsBottomSheet target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportConversationButton = null;
    target.tvDeleteConversationButton = null;
    target.tvBlockUserButton = null;
    target.tvShowCustomerInfo = null;

    // Each listener captures the sheet, so detaching them removes the views' references back to it
    // before the fields are dropped.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view.setOnClickListener(null);
    view = null;
  }
}
