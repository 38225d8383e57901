/*
 * Shows a product FAQ as a dialog. onCreateDialog drops the title bar and sizes the window to full
 * width, onCreateView inflates and binds the layout, and onActivityCreated then fills faqContainer
 * with one FaqItemView per question and answer pair from string arrays. A tap on the conversation
 * view opens the support link through WebViewUtils.
 */
package ir.bratera.app.view.product.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.view.product.FaqItemView;

import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.webview.WebViewUtils;

public class ProductFaqDialog extends BaseDialogFragment {
    @BindView(R.id.faqContainer)
    public LinearLayout faqContainer;

    public static ProductFaqDialog newInstance() {
        return new ProductFaqDialog();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        populateFaqs();
    }

    @OnClick(R.id.conversationClick)
    public void onConversationClick() {
        // If opening App.supportLink throws, a fixed fallback address is opened instead.
        try {
            WebViewUtils.openLink(getActivity(), App.supportLink);
        } catch (Exception e){
            WebViewUtils.openLink(getActivity(), "http://shop.example/appsupport");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature must be called before any content is added to the window, which is
        // why it runs here before the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // Full width, with the height wrapping the FAQ list, set on the dialog's window.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs from onActivityCreated, after onCreateView has bound faqContainer. Question i is paired
     * with answer i. The loop follows the question count, so the answers array needs at least as
     * many entries or indexing throws. For example, four questions and four answers give four item
     * views.
     */
    public final void populateFaqs() {
        String[] listQuestions = getResources().getStringArray(R.array.product_faq_questions);
        String[] listAnswers = getResources().getStringArray(R.array.product_faq_answers);
        for (int i = 0; i < listQuestions.length; i++) {
            FaqItemView itemView = new FaqItemView(getContext());
            itemView.setQuestionAndAnswer(listQuestions[i], listAnswers[i]);
            faqContainer.addView(itemView);
        }
    }
}
