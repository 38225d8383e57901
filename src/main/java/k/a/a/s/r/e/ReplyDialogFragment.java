package k.a.a.s.r.e;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.ImageLoader;
import k.a.a.s.r.b.ReplyDialogListener;
import shared.app.core.viewmodel.CommentLikeViewModel;

/**
 * The older event row's reply sheet: the user's avatar, a text box and a send button. Send hands
 * the text to the listener; closing the sheet tells it onCancel.
 */
public class ReplyDialogFragment extends BottomSheetDialogFragment {
    private final ReplyDialogListener listener;
    private int position;
    private String avatar;
    private String userId;
    private int postId;
    private CommentLikeViewModel viewModel;
    private String replyToName;
    private String replyToUserId;
    private EditText input;

    public ReplyDialogFragment(ReplyDialogListener listener) {
        this.listener = listener;
    }

    public void setup(int position, String avatar, String userId, int postId, CommentLikeViewModel viewModel) {
        this.position = position;
        this.avatar = avatar;
        this.userId = userId;
        this.postId = postId;
        this.viewModel = viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        ImageView avatarView = new ImageView(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        root.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        ImageLoader.load(avatar, avatarView);
        input = new EditText(context);
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText(R.string.send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty())
                listener.onSubmit(replyToName, text, position);
        });
        root.addView(send);
        if (replyToName != null)
            showReplyTo();
        return root;
    }

    /** Starts the text with "@name " once the sheet shows whom the reply goes to. */
    public void setReplyTo(String name, String userId) {
        this.replyToName = name;
        this.replyToUserId = userId;
        if (input != null)
            showReplyTo();
    }

    private void showReplyTo() {
        String mention = "@" + replyToName + " ";
        if (!input.getText().toString().startsWith(mention)) {
            input.getText().insert(0, mention);
        }
        input.setSelection(input.getText().length());
        input.requestFocus();
    }

    /** The text box's content (empty before the sheet is shown). */
    public Editable getCommentInput() {
        return input != null ? input.getText() : Editable.Factory.getInstance().newEditable("");
    }

    public void hideKeyboard() {
        if (input == null || getContext() == null)
            return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        listener.onCancel();
    }
}
