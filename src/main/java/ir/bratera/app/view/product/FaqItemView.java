/*
 * A question-and-answer row that opens and closes. The answer starts hidden, and each tap on the
 * question toggles it with a 400 ms AutoTransition on the container. Meanwhile the question's
 * start icon switches between the drawable set in init and chevron_down. setQuestionAndAnswer only
 * fills the two texts and leaves the open or closed state alone.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.transition.Transition;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import ir.bratera.app.common.utils.other.DrawableUtils;

public class FaqItemView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.questionText)
    public TextView txtQuestion;

    @BindView(R.id.answerText)
    public TextView txtAnswer;

    @BindView(R.id.container)
    public LinearLayout container;

    /**
     * false means the answer is hidden; onClick reads it and flips it after changing the views.
     */
    public boolean expanded = false;

    /**
     * This is the only constructor and it takes only a Context, so layout XML cannot inflate the
     * view and it is built in code.
     */
    public FaqItemView(Context context) {
        super(context);
        init();
    }

    public final void init() {
        View root = inflate(getContext(), R.layout.view_faq_item, this);
        ButterKnife.bind(this, root);

        txtQuestion.setOnClickListener(this);
        txtAnswer.setVisibility(View.GONE);

        DrawableUtils helper = new DrawableUtils(getContext());
        // These are the same start and end drawables that onClick restores when the row closes.
        helper.setDrawableLeftRight(txtQuestion, 2131231071, R.drawable.chevron_left);
    }

    @Override
    public void onClick(View v) {
        Transition transition = new AutoTransition();
        transition.setDuration(400);
        // Must run before the visibility change so the container animates the size difference.
        TransitionManager.beginDelayedTransition(container, transition);

        if (expanded) {
            txtQuestion.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getContext(), 2131231071), null, AppCompatResources.getDrawable(getContext(), R.drawable.chevron_left), null);
            txtAnswer.setVisibility(View.GONE);
        } else {
            txtQuestion.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getContext(), R.drawable.chevron_down), null, AppCompatResources.getDrawable(getContext(), R.drawable.chevron_left), null);
            txtAnswer.setVisibility(View.VISIBLE);
        }

        expanded = !expanded;
    }

    public void setQuestionAndAnswer(String question, String answer) {
        txtQuestion.setText(question);
        txtAnswer.setText(answer);
    }
}
