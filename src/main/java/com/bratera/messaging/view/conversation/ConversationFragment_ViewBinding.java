/*
 * Looks up the conversation screen's views in the inflated layout, stores them in the fragment's
 * fields and attaches click handlers that call into the fragment, its view model and its listener.
 * unbind undoes all of this. The constructor runs once first, and unbind may run only once, since
 * a second call throws. The fragment's replyToMessageId is the state shared between handlers: the
 * send path reads it, and both a successful send and the close-reply button reset it. The message
 * action button has two roles: with no text and no pending reply it opens an options sheet, and
 * with text it sends.
 */
package com.bratera.messaging.view.conversation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bratera.messaging.R;
import com.bratera.messaging.misc.CustomObserver;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the bound fragment and every clickable view so that unbind can detach each click listener
 * later.
 */
public class ConversationFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  public ConversationFragment target;

  /**
   * Holds the close-reply button, which is the last view bound in the constructor.
   */
  public View view;

  /**
   * view2 to view4 are the avatar, name and last-activity views, all of which open user info.
   * view5 is the message action button, view6 back, view7 menu, view8 unblock and view9 hide
   * customer status.
   */
  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public View view6;

  public View view7;

  public View view8;

  public View view9;

  /**
   * Each findRequiredView call throws if the id is missing from source, and its quoted text names
   * the field or method that needed the view. A layout without one of these ids therefore fails
   * here, not later with a null field.
   */
  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    // This local is reused for each clickable lookup before being copied to its own field. It
    // shadows this.view, which is why the close-reply button is saved through this.view.
    View view;
    view = Utils.findRequiredView(source, R.id.conversation_user_avatar_imageview, "field 'ivUserAvatar' and method 'onUserInfoClick'");
    // The view found above is checked again as an ImageView, so a view of the wrong type fails
    // here with the field's name instead of with a ClassCastException at first use.
    target.ivUserAvatar = Utils.findRequiredViewAsType(view, R.id.conversation_user_avatar_imageview, "field 'ivUserAvatar'", ImageView.class);
    view2 = view;
    // Avatar, name and last activity share the onUserInfoClick action. The debouncing listener
    // ignores repeated taps in quick succession, so a double tap opens user info once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClick();
      }
    });
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.conversation_user_status_imageview, "field 'ivUserStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.conversation_user_name_textview, "field 'tvUserName' and method 'onUserInfoClick'");
    target.tvUserName = Utils.findRequiredViewAsType(view, R.id.conversation_user_name_textview, "field 'tvUserName'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClick();
      }
    });
    target.tvUserVendorName = Utils.findRequiredViewAsType(source, R.id.conversation_user_vendor_name_textview, "field 'tvUserVendorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conversation_user_last_activity_textview, "field 'tvUserLastActivity' and method 'onUserInfoClick'");
    target.tvUserLastActivity = Utils.findRequiredViewAsType(view, R.id.conversation_user_last_activity_textview, "field 'tvUserLastActivity'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClick();
      }
    });
    target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.message_list_recyclerview, "field 'rvMessageList'", RecyclerView.class);
    target.clReplyPreview = Utils.findRequiredViewAsType(source, R.id.reply_preview_constraintlayout, "field 'clReplyPreview'", ConstraintLayout.class);
    target.tvReplyPreviewMessage = Utils.findRequiredViewAsType(source, R.id.reply_preview_message_textview, "field 'tvReplyPreviewMessage'", TextView.class);
    target.tvReplyPreviewSenderName = Utils.findRequiredViewAsType(source, R.id.reply_preview_sender_name_textview, "field 'tvReplyPreviewSenderName'", TextView.class);
    target.ivReplyPreviewPicture = Utils.findRequiredViewAsType(source, R.id.reply_preview_picture_imageview, "field 'ivReplyPreviewPicture'", ImageView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.message_edittext, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.message_action_button, "field 'btnMessageAction' and method 'onMessageActionButtonClick'");
    target.btnMessageAction = Utils.findRequiredViewAsType(view, R.id.message_action_button, "field 'btnMessageAction'", ImageButton.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Taps do nothing until the fragment has a view model.
        if (target.viewModel != null)  {
          // The text is trimmed, so whitespace alone counts as empty: "   " becomes "".
          final String message = target.etMessage.getText()
              .toString()
              .trim();
          // Empty text with no pending reply opens the options sheet. Empty text with a pending
          // reply matches neither branch and does nothing, so a reply cannot go out without text.
          if (message.isEmpty() && target.replyToMessageId == null) {
            final MessageOptionsBottomSheet messageOptionsBottomSheet = new MessageOptionsBottomSheet();
            messageOptionsBottomSheet.setListener(new MessageOptionsBottomSheet.Listener() {
              @Override
              public void onSendCouponButtonClick() {
                // Sending a coupon is left to the fragment's listener and is skipped when no
                // listener is set.
                if (target.listener != null) {
                  target.listener.onSendCouponButtonClick();
                }
              }

              @Override
              public void onSendPictureButtonClick() {
                ConversationFragment.launchPictureCropper(target);
              }
            });
            // The sheet is shown through the child fragment manager so that it belongs to this
            // fragment. Its null tag means it cannot be looked up by tag later.
            messageOptionsBottomSheet.show(target.getChildFragmentManager(), null);
          } else if (!message.isEmpty()) {
            // replyToMessageId is null for a plain message and set for a reply. The view model
            // sends its own replyToMessageId as the replied message; the second argument of
            // sendMessage goes out as a product id.
            if (target.replyToMessageId != null) {
              target.viewModel.replyToMessageId = target.replyToMessageId;
            }
            // The fragment is passed as the owner of the observation, so the result callbacks are
            // tied to the fragment's lifecycle.
            target.viewModel.sendMessage(message, null)
                .observe(target, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
                  @Override
                  public void onSuccess(Void data) {
                    // Only success clears the text and the reply target.
                    target.etMessage.setText("");
                    target.replyToMessageId = null;
                    target.clReplyPreview.setVisibility(View.GONE);
                  }

                  @Override
                  public void onException(Exception exception) {
                    ConversationFragment.showSendMessageError(target, exception);
                  }
                }));
          }
        }
      }
    });
    target.pbSendMessageProgress = Utils.findRequiredViewAsType(source, R.id.send_message_progress_progressbar, "field 'pbSendMessageProgress'", ProgressBar.class);
    target.rlCustomerStatus = Utils.findRequiredViewAsType(source, R.id.customer_status_relativelayout, "field 'rlCustomerStatus'", RelativeLayout.class);
    target.tvCustomerStatus = Utils.findRequiredViewAsType(source, R.id.customer_status_textview, "field 'tvCustomerStatus'", TextView.class);
    target.rlMessageEditTextContainer = Utils.findRequiredViewAsType(source, R.id.message_edittext_container_relativelayout, "field 'rlMessageEditTextContainer'", RelativeLayout.class);
    target.rlBlockedUserMessage = Utils.findRequiredViewAsType(source, R.id.blocked_user_message_relativelayout, "field 'rlBlockedUserMessage'", RelativeLayout.class);
    target.ivBrateraOfficialAccountIndicator = Utils.findRequiredViewAsType(source, R.id.bratera_official_account_indicator_imageview, "field 'ivBrateraOfficialAccountIndicator'", ImageView.class);
    target.tvBrateraTeamAccountIndicator = Utils.findRequiredViewAsType(source, R.id.bratera_team_account_indicator_textview, "field 'tvBrateraTeamAccountIndicator'", TextView.class);
    // The back and menu buttons have no field on the fragment, so only a click handler is attached
    // to them.
    view = Utils.findRequiredView(source, R.id.conversation_back_imagebutton, "method 'onBackButtonClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (target.listener != null) {
          target.listener.onBackButtonClick();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_menu_imagebutton, "method 'onConversationMenuButtonClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // With no conversation id yet, the sheet opens in new-conversation mode and hides report
        // and delete. The block button's label follows isRecipientBlocked, and isOldCustomer
        // decides whether the customer-info entry shows.
        final ConversationOptionsBottomSheet conversationOptionsBottomSheet = ConversationOptionsBottomSheet.newInstance(target.viewModel.getConversationId() == null, target.viewModel.isRecipientBlocked(), target.isOldCustomer);
        conversationOptionsBottomSheet.setListener(new ConversationOptionsBottomSheet.Listener() {
          @Override
          public void onShowCustomerInfoButtonClick() {
          }

          @Override
          public void onReportConversationButtonClick() {
            // Reporting needs an existing conversation, so without an id the tap is ignored.
            if (target.listener != null && target.viewModel.getConversationId() != null) {
              target.listener.onReportConversationButtonClick(target.viewModel.getConversationId());
            }
          }

          @Override
          public void onDeleteConversationButtonClick() {
            ConversationFragment.onDeleteConversationRequested(target);
          }

          @Override
          public void onBlockUserButtonClick(boolean blockUser) {
            // The fragment listener hears about the change only after the request succeeds. On
            // failure, only a message is shown.
            target.viewModel.blockUser(blockUser).observe(target, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
              @Override
              public void onSuccess(Void data) {
                ConversationFragment.updateBlockedState(target);
                // Only a block is passed on. An unblock chosen from this menu only refreshes the
                // blocked state, for example blockUser false updates the view but does not call
                // the listener.
                if (target.listener != null && blockUser) {
                  target.listener.onBlockUserButtonClick();
                }
              }

              @Override
              public void onException(Exception exception) {
                ConversationFragment.showBlockUserError(target, exception);
              }
            }));
          }

          @Override
          public void onContactSupportButtonClick() {
            if (target.listener != null) {
              target.listener.onContactSupportButtonClick();
            }
          }
        });
        conversationOptionsBottomSheet.show(target.getChildFragmentManager(), null);
      }
    });
    view = Utils.findRequiredView(source, R.id.unblock_user_button_textview, "method 'onUnblockUserButtonClick'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This notice button always requests an unblock by passing false, whatever state the
        // options sheet last showed.
        target.viewModel.blockUser(false).observe(target, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
          @Override
          public void onSuccess(Void data) {
            // On success the message input shows again and the blocked-user notice hides.
            ConversationFragment.updateBlockedState(target);
          }

          @Override
          public void onException(Exception exception) {
            ConversationFragment.showBlockUserError(target, exception);
          }
        }));
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_customer_status_imagebutton, "method 'onHideCustomerStatusButtonClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the visibility changes here, and no state on the fragment or view model is touched.
        target.rlCustomerStatus.setVisibility(View.GONE);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_reply_preview_button_imageview, "method 'onCloseReplyButtonClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the same reset a successful send performs, but nothing is sent.
        target.replyToMessageId = null;

        target.clReplyPreview.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every listener set in the constructor, so the
   * fragment no longer refers to this view hierarchy.
   */
  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding counts as cleared even if a later
    // step throws.
    this.target = null;

    target.ivUserAvatar = null;
    target.ivUserStatus = null;
    target.tvUserName = null;
    target.tvUserVendorName = null;
    target.tvUserLastActivity = null;
    target.rvMessageList = null;
    target.clReplyPreview = null;
    target.tvReplyPreviewMessage = null;
    target.tvReplyPreviewSenderName = null;
    target.ivReplyPreviewPicture = null;
    target.etMessage = null;
    target.btnMessageAction = null;
    target.pbSendMessageProgress = null;
    target.rlCustomerStatus = null;
    target.tvCustomerStatus = null;
    target.rlMessageEditTextContainer = null;
    target.rlBlockedUserMessage = null;
    target.ivBrateraOfficialAccountIndicator = null;
    target.tvBrateraTeamAccountIndicator = null;

    // Each anonymous listener captures the fragment, so removing it breaks the link from the view
    // back to the fragment before the field is dropped.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view.setOnClickListener(null);
    view = null;
  }
}
