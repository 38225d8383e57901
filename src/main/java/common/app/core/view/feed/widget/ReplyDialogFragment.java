package common.app.core.view.feed.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import commentlistener.CommentActionListener;
import common.app.core.view.feed.listener.ReplyDialogListener;
import ir.bratera.app.common.utils.other.model.Mention;
import ir.bratera.app.feed.ui.comment.AddCommentView;
import keyboard.KeyboardUtil;
import shared.app.core.viewmodel.CommentLikeViewModel;

/**
 * The comment sheet that the older post lists open from a post row: the signed-in user's comment
 * bar for the post at position. Sending shows the bar's progress and hands the text to the
 * listener, which posts it and then calls back (clear the input, hide the progress).
 * init, setup and setData are the three lists' names of one call, and so are the getters and
 * the done/progress calls below. The list posts the comment through its own view model.
 * The older event row opens it too: it sets whom the reply goes to, gets the text with onSubmit and
 * hears onCancel when the sheet is closed.
 */
public class ReplyDialogFragment extends BottomSheetDialogFragment {
    private final ReplyDialogListener listener;
    private int position;
    private int postId;
    private String userAvatar;
    private String userId;
    private AddCommentView input;
    private String replyToName;
    private String replyToUserId;

    public ReplyDialogFragment(ReplyDialogListener listener) {
        this.listener = listener;
    }

    public void init(int position, String userAvatar, String userId, int postId, CommentLikeViewModel viewModel) {
        this.position = position;
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.postId = postId;
    }

    public void setup(int position, String userAvatar, String userId, int postId, CommentLikeViewModel viewModel) {
        init(position, userAvatar, userId, postId, viewModel);
    }

    public void setData(int position, String userAvatar, String userId, int postId, CommentLikeViewModel viewModel) {
        init(position, userAvatar, userId, postId, viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        input = new AddCommentView(requireContext());
        input.bind(new CommentActionListener() {
            @Override
            public void onSendComment(@NonNull String text, @NonNull String mentionData, int id, @NonNull List<? extends Mention> mentions) {
                listener.onRepostSubmit(mentionData, text, position);
                listener.onSubmit(replyToName, text, position);
            }

            @Override
            public void onCancelReply() {
            }

            @Override
            public void onCommentClosed() {
                dismiss();
            }
        }, postId, userAvatar, userId, postId, null, this);
        if (replyToName != null)
            input.showReplyTo(replyToName, replyToUserId);
        return input;
    }

    /** Shows whom the reply goes to and starts the text with their mention. */
    public void setReplyTo(String name, String userId) {
        this.replyToName = name;
        this.replyToUserId = userId;
        if (input != null)
            input.showReplyTo(name, userId);
    }

    /** The text box's content (empty before the sheet is shown). */
    public Editable getCommentInput() {
        return input != null ? input.comment.getText() : Editable.Factory.getInstance().newEditable("");
    }

    public void hideKeyboard() {
        if (input != null)
            KeyboardUtil.hideKeyboard(input.comment);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        listener.onCancel();
    }

    public AddCommentView getInputView() {
        return input;
    }

    public AddCommentView getCommentView() {
        return input;
    }

    public InputLayout getInputLayout() {
        return new InputLayout();
    }

    /** The comment bar's place on screen, as the profile list reads it. */
    public class InputLayout {
        public int getLocationOnScreen() {
            return input.getCommentLayoutScreenY();
        }
    }

    /** The comment was posted: the bar drops its reply target and waits for the next one. */
    public void onRepostSuccess() {
        input.hideReplyBar();
    }

    public void refreshComments() {
        onRepostSuccess();
    }

    public void clearInput() {
        input.resetComment();
        onRepostSuccess();
    }

    public void hideLoading() {
        input.hideLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    public void stopLoading() {
        hideLoading();
    }
}
