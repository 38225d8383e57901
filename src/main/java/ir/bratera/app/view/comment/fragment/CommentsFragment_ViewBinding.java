/*
 * Connects the comment screen's layout to CommentsFragment. It looks up the required views by id,
 * stores them in the fragment's fields and makes a click on the send button call setSendQuestion.
 * Every required id must be present in the source view, or the lookup throws.
 */
package ir.bratera.app.view.comment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CommentsFragment_ViewBinding implements Unbinder {
    public View sendButtonView;

    public CommentsFragment_ViewBinding(CommentsFragment target, View source) {
        target.SendQuestionLayout = Utils.findRequiredViewAsType(source, R.id.SendQuestionLayout, "field 'SendQuestionLayout'", LinearLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.inputQuestion = Utils.findRequiredViewAsType(source, R.id.input_question, "field 'inputQuestion'", EditText.class);

        View view;
        // The send button is found once as a plain View for the click listener and again, typed as
        // Button, for the field. The second lookup starts at the button itself, so both references
        // point to the same view.
        view = Utils.findRequiredView(source, R.id.send_question, "field 'sendQuestion' and method 'setSendQuestion'");
        target.sendQuestion = Utils.findRequiredViewAsType(view, R.id.send_question, "field 'sendQuestion'", Button.class);
        sendButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a
        // quick double tap calls setSendQuestion only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setSendQuestion();
            }
        });

    }

    @Override
    public void unbind() {
        sendButtonView = null;
    }
}
