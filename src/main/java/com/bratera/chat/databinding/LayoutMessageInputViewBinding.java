/*
 * Gives typed access to the views of the message input layout. Both inflate overloads build
 * R.layout.layout_message_input_view and hand its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind looks up 26 required children by id in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. Otherwise it passes every view
 * to the private constructor. The voicePlayer child is wrapped in its own binding, so its four
 * inner views are checked during the same bind call.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.chat.single.view.RepliedMessagePreviewView;

/**
 * Instances come only from bind through the private constructor, so holding one means all 26
 * lookups succeeded and no field is null. After construction the binding only holds the views it
 * was given; it never inflates or looks anything up again.
 */
public final class LayoutMessageInputViewBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; it is the same view passed to bind, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnReplyThree;

  @NonNull
  public final Button btnReplyTwo;

  @NonNull
  public final Button btnReportSpam;

  @NonNull
  public final Button btnReportThree;

  @NonNull
  public final Button btnReportTwo;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ibHistory;

  @NonNull
  public final ImageButton ibSendMessage;

  @NonNull
  public final ImageButton ibShowMessageTypeOptions;

  @NonNull
  public final ImageButton ibType;

  @NonNull
  public final ImageButton ibVoiceRecorder;

  @NonNull
  public final ImageView ivVoiceRecorder;

  @NonNull
  public final LinearLayout llShowAttachment;

  @NonNull
  public final LinearLayout lnlytInput;

  @NonNull
  public final LinearLayout lnlytPhishing;

  @NonNull
  public final ProgressBar pbSendMessageProgress;

  @NonNull
  public final RepliedMessagePreviewView repliedMessagePreview;

  @NonNull
  public final RelativeLayout rltlytThreeMode;

  /**
   * Despite its name this is a LinearLayout, while rltlytThreeMode is a RelativeLayout, so code
   * that sets child layout params must use each container's own params class.
   */
  @NonNull
  public final LinearLayout rltlytTwoMode;

  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final RelativeLayout stickerView;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtTitle;

  /**
   * A nested binding rather than a view; its root and controls are reached through this object,
   * for example voicePlayer.getRoot() or voicePlayer.sbPointOfVoiceMessage.
   */
  @NonNull
  public final LayoutMessageVoicePlayerViewBinding voicePlayer;

  private LayoutMessageInputViewBinding(@NonNull CardView rootView, @NonNull Button btnReplyThree,
      @NonNull Button btnReplyTwo, @NonNull Button btnReportSpam, @NonNull Button btnReportThree,
      @NonNull Button btnReportTwo, @NonNull EditText etMessage,
      @NonNull RecyclerView historyRecyclerView, @NonNull ImageView ibHistory,
      @NonNull ImageButton ibSendMessage, @NonNull ImageButton ibShowMessageTypeOptions,
      @NonNull ImageButton ibType, @NonNull ImageButton ibVoiceRecorder,
      @NonNull ImageView ivVoiceRecorder, @NonNull LinearLayout llShowAttachment,
      @NonNull LinearLayout lnlytInput, @NonNull LinearLayout lnlytPhishing,
      @NonNull ProgressBar pbSendMessageProgress,
      @NonNull RepliedMessagePreviewView repliedMessagePreview,
      @NonNull RelativeLayout rltlytThreeMode, @NonNull LinearLayout rltlytTwoMode,
      @NonNull RecyclerView stickerRecyclerView, @NonNull RelativeLayout stickerView,
      @NonNull TextView tvRecord, @NonNull TextView txtCaption, @NonNull TextView txtTitle,
      @NonNull LayoutMessageVoicePlayerViewBinding voicePlayer) {
    this.rootView = rootView;
    this.btnReplyThree = btnReplyThree;
    this.btnReplyTwo = btnReplyTwo;
    this.btnReportSpam = btnReportSpam;
    this.btnReportThree = btnReportThree;
    this.btnReportTwo = btnReportTwo;
    this.etMessage = etMessage;
    this.historyRecyclerView = historyRecyclerView;
    this.ibHistory = ibHistory;
    this.ibSendMessage = ibSendMessage;
    this.ibShowMessageTypeOptions = ibShowMessageTypeOptions;
    this.ibType = ibType;
    this.ibVoiceRecorder = ibVoiceRecorder;
    this.ivVoiceRecorder = ivVoiceRecorder;
    this.llShowAttachment = llShowAttachment;
    this.lnlytInput = lnlytInput;
    this.lnlytPhishing = lnlytPhishing;
    this.pbSendMessageProgress = pbSendMessageProgress;
    this.repliedMessagePreview = repliedMessagePreview;
    this.rltlytThreeMode = rltlytThreeMode;
    this.rltlytTwoMode = rltlytTwoMode;
    this.stickerRecyclerView = stickerRecyclerView;
    this.stickerView = stickerView;
    this.tvRecord = tvRecord;
    this.txtCaption = txtCaption;
    this.txtTitle = txtTitle;
    this.voicePlayer = voicePlayer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes in the XML are not applied; a later addView gives it the
    // container's default params unless the caller supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. With attachment,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root.
    // The parent still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.layout_message_input_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks and wraps a root that already holds the layout's views, whether it came from inflate or
   * from a view tree built elsewhere. ViewBindings.findChildViewById searches the root's
   * descendants, not the root itself. The root must be a CardView, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutMessageInputViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any break leaves this block before the return. Reaching the code after it means the lookup
    // whose id was stored last in id came back null.
    missingId: {
      id = R.id.btn_reply_three;
      Button btnReplyThree = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyThree == null) {
        break missingId;
      }

      id = R.id.btn_reply_two;
      Button btnReplyTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyTwo == null) {
        break missingId;
      }

      id = R.id.btn_report_spam;
      Button btnReportSpam = ViewBindings.findChildViewById(rootView, id);
      if (btnReportSpam == null) {
        break missingId;
      }

      id = R.id.btn_report_three;
      Button btnReportThree = ViewBindings.findChildViewById(rootView, id);
      if (btnReportThree == null) {
        break missingId;
      }

      id = R.id.btn_report_two;
      Button btnReportTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnReportTwo == null) {
        break missingId;
      }

      // Example: if the layout lacks etMessage, the five button lookups above succeed, id is set
      // to R.id.etMessage and this lookup returns null. The break then skips every later lookup,
      // so only this id is reported even if others are missing too.
      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.ibHistory;
      ImageView ibHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibHistory == null) {
        break missingId;
      }

      id = R.id.ibSendMessage;
      ImageButton ibSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibSendMessage == null) {
        break missingId;
      }

      id = R.id.ibShowMessageTypeOptions;
      ImageButton ibShowMessageTypeOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibShowMessageTypeOptions == null) {
        break missingId;
      }

      id = R.id.ibType;
      ImageButton ibType = ViewBindings.findChildViewById(rootView, id);
      if (ibType == null) {
        break missingId;
      }

      id = R.id.ibVoiceRecorder;
      ImageButton ibVoiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (ibVoiceRecorder == null) {
        break missingId;
      }

      id = R.id.ivVoiceRecorder;
      ImageView ivVoiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceRecorder == null) {
        break missingId;
      }

      id = R.id.llShowAttachment;
      LinearLayout llShowAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llShowAttachment == null) {
        break missingId;
      }

      id = R.id.lnlyt_input;
      LinearLayout lnlytInput = ViewBindings.findChildViewById(rootView, id);
      if (lnlytInput == null) {
        break missingId;
      }

      id = R.id.lnlyt_phishing;
      LinearLayout lnlytPhishing = ViewBindings.findChildViewById(rootView, id);
      if (lnlytPhishing == null) {
        break missingId;
      }

      id = R.id.pbSendMessageProgress;
      ProgressBar pbSendMessageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbSendMessageProgress == null) {
        break missingId;
      }

      id = R.id.repliedMessagePreview;
      RepliedMessagePreviewView repliedMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (repliedMessagePreview == null) {
        break missingId;
      }

      id = R.id.rltlyt_three_mode;
      RelativeLayout rltlytThreeMode = ViewBindings.findChildViewById(rootView, id);
      if (rltlytThreeMode == null) {
        break missingId;
      }

      id = R.id.rltlyt_two_mode;
      LinearLayout rltlytTwoMode = ViewBindings.findChildViewById(rootView, id);
      if (rltlytTwoMode == null) {
        break missingId;
      }

      id = R.id.stickerRecyclerView;
      RecyclerView stickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      RelativeLayout stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.txt_caption;
      TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to the nested binding, whose bind casts it to
      // LinearLayoutCompat and checks its four children.
      id = R.id.voicePlayer;
      View voicePlayer = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayer == null) {
        break missingId;
      }
      // A failure inside this nested bind throws from there, naming the inner view's id such as
      // voiceTime, and never reaches the error code below.
      LayoutMessageVoicePlayerViewBinding binding_voicePlayer = LayoutMessageVoicePlayerViewBinding.bind(voicePlayer);

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the Button fields, would still compile but wire the wrong views to the fields.
      return new LayoutMessageInputViewBinding((CardView) rootView, btnReplyThree, btnReplyTwo,
          btnReportSpam, btnReportThree, btnReportTwo, etMessage, historyRecyclerView, ibHistory,
          ibSendMessage, ibShowMessageTypeOptions, ibType, ibVoiceRecorder, ivVoiceRecorder,
          llShowAttachment, lnlytInput, lnlytPhishing, pbSendMessageProgress, repliedMessagePreview,
          rltlytThreeMode, rltlytTwoMode, stickerRecyclerView, stickerView, tvRecord, txtCaption,
          txtTitle, binding_voicePlayer);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing etMessage
    // gives a message ending in :id/etMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
