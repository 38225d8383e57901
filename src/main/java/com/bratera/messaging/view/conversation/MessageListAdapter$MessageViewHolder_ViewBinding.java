/*
 * Looks up each view of a message row by resource id inside the inflated item view and stores it
 * in the matching field of a MessageViewHolder. unbind reverses this by nulling the same fields.
 * The constructor has to run before the holder reads any of these fields. unbind works once per
 * binding, and a second call throws.
 */
package com.bratera.messaging.view.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.Utils;

public class MessageListAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public MessageListAdapter.MessageViewHolder target;

  public MessageListAdapter$MessageViewHolder_ViewBinding(MessageListAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not the requested class; the
    // quoted field description goes into that error message.
    target.clRepliedMessageContainer = Utils.findRequiredViewAsType(source, R.id.replied_message_container_constraintlayout, "field 'clRepliedMessageContainer'", ConstraintLayout.class);
    // The plain lookup without a class argument is enough here because this field is declared as a
    // plain View.
    target.vRepliedMessageIndicator = Utils.findRequiredView(source, R.id.replied_message_indicator_view, "field 'vRepliedMessageIndicator'");
    target.ivRepliedMessagePicture = Utils.findRequiredViewAsType(source, R.id.replied_message_picture_imageview, "field 'ivRepliedMessagePicture'", ImageView.class);
    target.tvRepliedMessageSenderName = Utils.findRequiredViewAsType(source, R.id.replied_message_sender_name_textview, "field 'tvRepliedMessageSenderName'", TextView.class);
    target.tvRepliedMessage = Utils.findRequiredViewAsType(source, R.id.replied_message_textview, "field 'tvRepliedMessage'", TextView.class);
    target.ivMessagePicture = Utils.findRequiredViewAsType(source, R.id.message_picture_imageview, "field 'ivMessagePicture'", ImageView.class);
    target.tvMessageDate = Utils.findRequiredViewAsType(source, R.id.message_date_textview, "field 'tvMessageDate'", TextView.class);
    target.llMessageContainer = Utils.findRequiredViewAsType(source, R.id.message_container_linearlayout, "field 'llMessageContainer'", LinearLayout.class);
    target.rlMessageProductContainer = Utils.findRequiredViewAsType(source, R.id.message_product_container_relativelayout, "field 'rlMessageProductContainer'", RelativeLayout.class);
    target.ivMessageProductPicture = Utils.findRequiredViewAsType(source, R.id.message_product_picture_imageview, "field 'ivMessageProductPicture'", ImageView.class);
    target.tvMessageProductName = Utils.findRequiredViewAsType(source, R.id.message_product_name_textview, "field 'tvMessageProductName'", TextView.class);
    target.tvMessageProductPrice = Utils.findRequiredViewAsType(source, R.id.message_product_price_textview, "field 'tvMessageProductPrice'", TextView.class);
    target.tvMessageProductOldPrice = Utils.findRequiredViewAsType(source, R.id.message_product_old_price_textview, "field 'tvMessageProductOldPrice'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message_textview, "field 'tvMessage'", TextView.class);
    target.ivMessageSeenStatus = Utils.findRequiredViewAsType(source, R.id.message_seen_status_imageview, "field 'ivMessageSeenStatus'", ImageView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.message_time_textview, "field 'tvMessageTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.MessageViewHolder target = this.target;
    // Guards the Unbinder contract: the bindings can only be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the guard above.
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views; all sixteen
    // fields set in the constructor are cleared here.
    target.clRepliedMessageContainer = null;
    target.vRepliedMessageIndicator = null;
    target.ivRepliedMessagePicture = null;
    target.tvRepliedMessageSenderName = null;
    target.tvRepliedMessage = null;
    target.ivMessagePicture = null;
    target.tvMessageDate = null;
    target.llMessageContainer = null;
    target.rlMessageProductContainer = null;
    target.ivMessageProductPicture = null;
    target.tvMessageProductName = null;
    target.tvMessageProductPrice = null;
    target.tvMessageProductOldPrice = null;
    target.tvMessage = null;
    target.ivMessageSeenStatus = null;
    target.tvMessageTime = null;
  }
}
