/*
 * Looks up each view of a conversation row by resource id and stores it in the matching field of
 * the given holder, and unbind later sets those fields back to null. ButterKnife.bind in the
 * holder's constructor resolves and runs this class. Every lookup is required, so the row layout
 * must contain all eleven ids.
 */
package com.bratera.messaging.view.conversationlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.Utils;

public class ConversationListAdapter$ConversationViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  public ConversationListAdapter.ConversationViewHolder target;

  public ConversationListAdapter$ConversationViewHolder_ViewBinding(
      ConversationListAdapter.ConversationViewHolder target, View source) {
    this.target = target;

    // Searches the source view's hierarchy for the id and casts the result to the given class; the
    // quoted text names the field in the error raised when the view is absent.
    target.ivConversationUserAvatar = Utils.findRequiredViewAsType(source, R.id.conversation_user_avatar_imageview, "field 'ivConversationUserAvatar'", ImageView.class);
    target.ivConversationUserStatus = Utils.findRequiredViewAsType(source, R.id.conversation_user_status_imageview, "field 'ivConversationUserStatus'", ImageView.class);
    target.tvConversationLastMessageDate = Utils.findRequiredViewAsType(source, R.id.conversation_last_message_date_textview, "field 'tvConversationLastMessageDate'", TextView.class);
    target.tvConversationUnseenMessagesCount = Utils.findRequiredViewAsType(source, R.id.conversation_unseen_messages_count_textview, "field 'tvConversationUnseenMessagesCount'", TextView.class);
    target.ivConversationLastMessageSeenStatus = Utils.findRequiredViewAsType(source, R.id.conversation_last_message_seen_status_imageview, "field 'ivConversationLastMessageSeenStatus'", ImageView.class);
    target.tvConversationUserName = Utils.findRequiredViewAsType(source, R.id.conversation_user_name_textview, "field 'tvConversationUserName'", TextView.class);
    target.tvConversationLastMessage = Utils.findRequiredViewAsType(source, R.id.conversation_last_message_textview, "field 'tvConversationLastMessage'", TextView.class);
    target.ivConversationSelectionStatus = Utils.findRequiredViewAsType(source, R.id.conversation_selection_status_imageview, "field 'ivConversationSelectionStatus'", ImageView.class);
    // The overlay is only shown or hidden, so it is bound as a plain View with no cast.
    target.vConversationSelectionColorOverlay = Utils.findRequiredView(source, R.id.conversation_selection_color_overlay_view, "field 'vConversationSelectionColorOverlay'");
    target.ivBrateraOfficialAccountIndicator = Utils.findRequiredViewAsType(source, R.id.bratera_official_account_indicator_imageview, "field 'ivBrateraOfficialAccountIndicator'", ImageView.class);
    target.tvBrateraTeamAccountIndicator = Utils.findRequiredViewAsType(source, R.id.bratera_team_account_indicator_textview, "field 'tvBrateraTeamAccountIndicator'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and checked before being nulled, so a second unbind throws
    // instead of clearing again.
    ConversationListAdapter.ConversationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the holder's references to the row's views.
    target.ivConversationUserAvatar = null;
    target.ivConversationUserStatus = null;
    target.tvConversationLastMessageDate = null;
    target.tvConversationUnseenMessagesCount = null;
    target.ivConversationLastMessageSeenStatus = null;
    target.tvConversationUserName = null;
    target.tvConversationLastMessage = null;
    target.ivConversationSelectionStatus = null;
    target.vConversationSelectionColorOverlay = null;
    target.ivBrateraOfficialAccountIndicator = null;
    target.tvBrateraTeamAccountIndicator = null;
  }
}
