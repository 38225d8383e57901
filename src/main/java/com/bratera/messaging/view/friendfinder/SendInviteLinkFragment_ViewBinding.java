/*
 * Binds SendInviteLinkFragment's view fields from its inflated layout and attaches click handlers
 * for retrying the sync and for copying or sharing the invite link by WhatsApp, SMS or the system
 * share sheet. The constructor writes straight into the fragment's public fields, and each
 * required lookup throws when an id is missing or of the wrong type. Every handler reads the link
 * from tvInviteLink at click time, so it uses the text that loadInviteLink sets.
 * DebouncingOnClickListener drops rapid repeat clicks, and unbind undoes all of this once.
 */
package com.bratera.messaging.view.friendfinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bratera.messaging.R;
import com.bratera.messaging.misc.Utils;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import butterknife.internal.DebouncingOnClickListener;

public class SendInviteLinkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it first and treats null as a sign of a
   * second call.
   */
  public SendInviteLinkFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners; the copy, SMS and share-all
   * views are held only here, with no field in the fragment.
   */
  public View retryContactSyncView;

  public View shareViaSmsView;

  public View shareViaWhatsappView;

  public View copyInviteLinkView;

  public View showAllSharingOptionsView;

  public SendInviteLinkFragment_ViewBinding(final SendInviteLinkFragment target, View source) {
    this.target = target;

    View view;
    target.vgSendInviteLink = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.send_invite_link_constraintlayout, "field 'vgSendInviteLink'", ViewGroup.class);
    target.vgContactSyncProgress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.contact_sync_progress_constraintlayout, "field 'vgContactSyncProgress'", ViewGroup.class);
    target.tvContactSyncMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.contact_sync_message_textview, "field 'tvContactSyncMessage'", TextView.class);
    // Looked up once as a plain View to attach the listener, then checked as a Button for the
    // field; the quoted text names the field and method in the error raised when the id is
    // missing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.retry_contact_sync_button, "field 'btnRetryContactSync' and method 'onRetryContactSyncButtonClick'");
    target.btnRetryContactSync = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.retry_contact_sync_button, "field 'btnRetryContactSync'", Button.class);
    retryContactSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Restarts the whole sequence: hides this button, starts a new 30-second timer and
        // observes a new sync.
        target.startContactSync();
      }
    });
    target.cpbContactSyncProgress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.contact_sync_progress_progressbar, "field 'cpbContactSyncProgress'", CircularProgressBar.class);
    target.tvInviteLink = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.invite_link_textview, "field 'tvInviteLink'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.share_invite_link_via_whatsapp_button_relativelayout, "field 'rlShareInviteLinkViaWhatsapp' and method 'onShareViaWhatsappButtonClick'");
    target.rlShareInviteLinkViaWhatsapp = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.share_invite_link_via_whatsapp_button_relativelayout, "field 'rlShareInviteLinkViaWhatsapp'", RelativeLayout.class);
    shareViaWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each share handler skips its action when the fragment has no activity, since the helpers
        // need a context.
        if (target.getActivity() != null) {
          // Reads the link at click time from the text view that loadInviteLink filled; before
          // that it holds whatever the layout shows.
          Utils.shareViaWhatsapp(target.getActivity(), target.tvInviteLink.getText().toString().trim());
        }
      }
    });
    target.pbLoadingProgress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.friends_list_loading_progressbar, "field 'pbLoadingProgress'", ProgressBar.class);
    target.rvContactList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.contact_list_recyclerview, "field 'rvContactList'", RecyclerView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.copy_invite_link_button, "method 'onCopyInviteLinkButtonClick'");
    copyInviteLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (target.getActivity() != null) {
          // Unlike the share handlers, this copies the text without trimming it.
          Utils.copyTextToClipboard(target.getActivity(), target.tvInviteLink.getText().toString());
          // getString needs the fragment attached, which the non-null activity check above
          // implies.
          final String message = target.getString(R.string.msg_invite_link_copied);
          Utils.showToast(target.getActivity(), message);
        }
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.share_invite_link_via_sms_button_relativelayout, "method 'onShareViaSmsButtonClick'");
    shareViaSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (target.getActivity() != null) {
          final String inviteLink = target.tvInviteLink.getText().toString().trim();
          Utils.shareViaSms(target.getActivity(), inviteLink);
        }
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.show_all_sharing_options_button_relativelayout, "method 'onShowAllSharingOptionsButtonClick'");
    showAllSharingOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (target.getActivity() != null) {
          Utils.share(target.getActivity(), target.tvInviteLink.getText().toString().trim());
        }
      }
    });
  }

  @Override
  public void unbind() {
    SendInviteLinkFragment target = this.target;
    // A second call throws, so unbind must run exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgSendInviteLink = null;
    target.vgContactSyncProgress = null;
    target.tvContactSyncMessage = null;
    target.btnRetryContactSync = null;
    target.cpbContactSyncProgress = null;
    target.tvInviteLink = null;
    target.rlShareInviteLinkViaWhatsapp = null;
    target.pbLoadingProgress = null;
    target.rvContactList = null;

    // Removing the listeners drops the anonymous handlers, which capture target, so these views no
    // longer reference the fragment through them.
    retryContactSyncView.setOnClickListener(null);
    retryContactSyncView = null;
    shareViaWhatsappView.setOnClickListener(null);
    shareViaWhatsappView = null;
    copyInviteLinkView.setOnClickListener(null);
    copyInviteLinkView = null;
    shareViaSmsView.setOnClickListener(null);
    shareViaSmsView = null;
    showAllSharingOptionsView.setOnClickListener(null);
    showAllSharingOptionsView = null;
  }
}
