/*
 * Confirmation dialog that shows a message and, when the user confirms, passes its stored position
 * to a registered callback and then closes. The newInstance factories put the message, the
 * position and an optional flag into the argument bundle, and onCreate reads them back.
 * onCreateView inflates the layout once, binds the three text views and wires the two buttons. A
 * callback must be set through setOnOkClickCallBack or setOnDeleteListener before Yes is tapped,
 * and the flag decides whether the host keeps its bottom navigation and toolbar visible.
 */
package ir.bratera.app.common.utils.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.DialogBtnClickCallBack;
import ir.bratera.app.common.base.BaseDialogFragment;

public class DeleteDialog extends BaseDialogFragment {

    @BindView(R.id.fragment_simple_dialog_title_textview)
    public TextView title;

    @BindView(R.id.fragment_simple_dialog_yes_textview)
    public TextView yesBtn;

    @BindView(R.id.fragment_simple_dialog_cancel_textview)
    public TextView cancelBtn;

    private String message;
    private int position;
    private DialogBtnClickCallBack mCallback;
    private View view;
    private static final String MESSAGE = "message";
    private static final String POSITION = "position";
    private static final String FROM_CREATE_POST = "createPost";
    /**
     * Stays false when the argument is absent, as with the two-argument newInstance, so navigation
     * and toolbar stay visible.
     */
    private boolean fromCreatePost = false;

    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {

        view = inflater.inflate(R.layout.fragment_delete_dialog, container, false);
        // Styling is applied only when the fragment has a dialog, and requestWindowFeature must
        // run before the dialog's content is set, which happens after onCreateView returns.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Fills title, yesBtn and cancelBtn, which onCreateView uses right after this returns.
        ButterKnife.bind(this, view);
    }

    public static DeleteDialog newInstance(String message, int position) {
        DeleteDialog fragment = new DeleteDialog();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            message = getArguments().getString("message");
            position = getArguments().getInt("position");
            // The containsKey check keeps the field's false default for instances made by the
            // two-argument factory.
            if (getArguments().containsKey(FROM_CREATE_POST)) {
                fromCreatePost = getArguments().getBoolean("createPost");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field, so a repeated onCreateView on the same instance
        // reuses the layout and its bindings instead of inflating again.
        if (view == null) {
            initView(inflater, container);
        }
        title.setText(message);

        cancelBtn.setOnClickListener(view -> dismiss());
        // Dismiss is inside the null check, so without a callback Yes leaves the dialog open; with
        // newInstance("Delete?", 3) and a callback set, a tap calls onDialogBtnClick(3) and then
        // dismisses.
        yesBtn.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onDialogBtnClick(position);
                dismiss();
            }
        });

        return view;
    }

    public static DeleteDialog newInstance(String message, int position, boolean fromCreatePost) {
        DeleteDialog fragment = new DeleteDialog();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putInt(POSITION, position);
        args.putBoolean(FROM_CREATE_POST, fromCreatePost);
        fragment.setArguments(args);
        return fragment;
    }


    public void setOnOkClickCallBack(DialogBtnClickCallBack callBack) {
        this.mCallback = callBack;
    }

    /** The review rows' name of setOnOkClickCallBack. */
    public void setOnDeleteListener(DialogBtnClickCallBack callBack) {
        setOnOkClickCallBack(callBack);
    }

    /**
     * When fromCreatePost is true, both overrides return false, so the host hides its bottom
     * navigation and toolbar.
     */
    @Override
    public boolean showBottomNavigation() {
        return !fromCreatePost;
    }

    @Override
    public boolean showToolbar() {
        return !fromCreatePost;
    }
}
