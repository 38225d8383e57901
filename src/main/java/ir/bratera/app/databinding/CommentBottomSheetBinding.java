/*
 * Gives typed access to the comment_bottom_sheet layout: eight child views of mixed types, one of
 * them the app's BrateraEditText, under a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind. bind finds the eight children by id in a fixed order and builds the
 * binding, or throws a NullPointerException naming the first id not found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.view.feed.fragment.BrateraEditText;

public final class CommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomCommentProgress;

  @NonNull
  public final TextView bottomCommentSend;

  @NonNull
  public final ImageView bottomSheetCommentAvatar;

  /**
   * Typed as BrateraEditText, so callers use it without a cast; the lookup in bind fixes this
   * type.
   */
  @NonNull
  public final BrateraEditText bottomSheetCommentEt;

  @NonNull
  public final RelativeLayout bottomSheetCommentRl;

  @NonNull
  public final ImageView cancelCommentReply;

  @NonNull
  public final LinearLayout fragmentPostReplyToLayout;

  @NonNull
  public final TextView replyText;

  /**
   * Private, so bind is the only way in; it stores views that bind has already null-checked,
   * without checking them again.
   */
  private CommentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomCommentProgress, @NonNull TextView bottomCommentSend,
      @NonNull ImageView bottomSheetCommentAvatar, @NonNull BrateraEditText bottomSheetCommentEt,
      @NonNull RelativeLayout bottomSheetCommentRl, @NonNull ImageView cancelCommentReply,
      @NonNull LinearLayout fragmentPostReplyToLayout, @NonNull TextView replyText) {
    this.rootView = rootView;
    this.bottomCommentProgress = bottomCommentProgress;
    this.bottomCommentSend = bottomCommentSend;
    this.bottomSheetCommentAvatar = bottomSheetCommentAvatar;
    this.bottomSheetCommentEt = bottomSheetCommentEt;
    this.bottomSheetCommentRl = bottomSheetCommentRl;
    this.cancelCommentReply = cancelCommentReply;
    this.fragmentPostReplyToLayout = fragmentPostReplyToLayout;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs, where attach true
    // would return the parent; parent still provides layout params. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.comment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order below fixes which id is reported when several are missing:
      // bottom_comment_progress is checked first and reply_text last.
      id = R.id.bottom_comment_progress;
      ProgressBar bottomCommentProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentProgress == null) {
        break missingId;
      }

      id = R.id.bottom_comment_send;
      TextView bottomCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentSend == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_comment_avatar;
      ImageView bottomSheetCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCommentAvatar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_comment_et;
      // The found view is cast on assignment, so a view with this id that is not a BrateraEditText
      // throws ClassCastException instead of the missing-view error.
      BrateraEditText bottomSheetCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCommentEt == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_comment_rl;
      RelativeLayout bottomSheetCommentRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCommentRl == null) {
        break missingId;
      }

      id = R.id.cancel_comment_reply;
      ImageView cancelCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (cancelCommentReply == null) {
        break missingId;
      }

      id = R.id.fragment_post_reply_to_layout;
      LinearLayout fragmentPostReplyToLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostReplyToLayout == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root cast then throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CommentBottomSheetBinding((ConstraintLayout) rootView, bottomCommentProgress,
          bottomCommentSend, bottomSheetCommentAvatar, bottomSheetCommentEt, bottomSheetCommentRl,
          cancelCommentReply, fragmentPostReplyToLayout, replyText);
    }
    // Example: with bottom_comment_send and reply_text both absent, the block exits at
    // bottom_comment_send, so only that name appears, ending in id/bottom_comment_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
