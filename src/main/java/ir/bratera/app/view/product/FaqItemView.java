package ir.bratera.app.view.product;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;

import e.b.b.a.a;
import e.b0.l_2;
import e.b0.n_2;

import shop.app.core.util.TypefaceHelper;

/**
 * A collapsible question and answer pair. Tapping the question shows or hides the answer.
 */
public class FaqItemView extends FrameLayout implements View.OnClickListener {

    @BindView
    public TextView txtQuestion;

    @BindView
    public TextView txtAnswer;

    @BindView
    public LinearLayout container;

    public boolean expanded = false;

    /**
     * There is only a Context constructor, so this view is built in code; XML inflation needs the
     * AttributeSet constructor.
     */
    public FaqItemView(Context context) {
        super(context);
        init();
    }

    public final void init() {
        View root = inflate(getContext(), R.layout.view_faq_item, this);
        ButterKnife.bind(this, root);

        txtQuestion.setOnClickListener(this);
        // Starts collapsed, matching expanded = false.
        txtAnswer.setVisibility(View.GONE);

        TypefaceHelper helper = new TypefaceHelper(getContext());
        helper.setDrawables(txtQuestion, 2131231071, R.drawable.chevron_left);
    }

    @Override
    public void onClick(View v) {
        // Set up on container before the visibility change below, with 400 passed as is.
        l_2 transition = new e.b0.d_2();
        transition.a(400);
        n_2.a(container, transition);

        // expanded still holds the state from before this tap and is flipped at the end. Only the
        // start drawable changes; the end chevron stays.
        if (expanded) {
            txtQuestion.setCompoundDrawablesWithIntrinsicBounds(a.c(getContext(), 2131231071), null, a.c(getContext(), R.drawable.chevron_left), null);
            txtAnswer.setVisibility(View.GONE);
        } else {
            txtQuestion.setCompoundDrawablesWithIntrinsicBounds(a.c(getContext(), R.drawable.chevron_down), null, a.c(getContext(), R.drawable.chevron_left), null);
            txtAnswer.setVisibility(View.VISIBLE);
        }

        expanded = !expanded;
    }

    public void setQuestionAndAnswer(String question, String answer) {
        txtQuestion.setText(question);
        txtAnswer.setText(answer);
    }
}
