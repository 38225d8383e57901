package ir.bratera.app.view.comment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import f.b.b;
import f.b.c;

import ir.bratera.app.R;

/**
 * Binds the two layouts and the input field, and sends clicks on the send button to
 * setSendQuestion. sendButtonView keeps the button view.
 */
public class CommentsFragment_ViewBinding implements Unbinder {
    public View sendButtonView;

    public CommentsFragment_ViewBinding(CommentsFragment target, View source) {
        target.SendQuestionLayout = c.c(source, R.id.SendQuestionLayout, "field 'SendQuestionLayout'", LinearLayout.class);
        target.linearLayout = c.c(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.inputQuestion = c.c(source, R.id.input_question, "field 'inputQuestion'", EditText.class);

        View view;
        // The button is looked up once. The field and the click listener use that same view.
        view = c.a(source, R.id.send_question, "field 'sendQuestion' and method 'setSendQuestion'");
        target.sendQuestion = c.a(view, R.id.send_question, "field 'sendQuestion'", Button.class);
        sendButtonView = view;
        view.setOnClickListener(new b() {
            @Override
            public void doClick(View v) {
                target.setSendQuestion();
            }
        });

    }
}
