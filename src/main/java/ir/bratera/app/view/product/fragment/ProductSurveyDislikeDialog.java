/*
 * A dialog that asks why a user disliked a product. onCreate reads the product, vendor and mobile
 * from the arguments, and onCreateView inflates and binds the views and gets the view model.
 * onActivityCreated loads the dislike survey, shows its first question's title and adds one
 * checkbox per option; each toggle is recorded in selectedOptions. onSendClick builds one answer
 * from the checked option ids and the free text, submits it, reports the outcome to the listener
 * and closes the dialog on success. isSubmitting blocks a second send while one is pending.
 */
package ir.bratera.app.view.product.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.app.shared.graphql.SurveyResponse;
import common.app.shared.graphql.type.SurveyAnswer;
import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.common.utils.other.StringUtils;
import common.app.shared.viewmodel.ProductSurveyViewModel;

public class ProductSurveyDislikeDialog extends BaseDialogFragment {

    @BindView(2131363984)
    public TextView txtHeader;
    @BindView(2131363616)
    public LinearLayout optionsContainer;
    @BindView(2131364068)
    public ViewSwitcher viewSwitcher;
    @BindView(2131363860)
    public Switch switchKeepInTouch;
    @BindView(2131362316)
    public EmojiEditText editOtherOption;
    public ProductSurveyViewModel viewModel;
    /**
     * Keyed by option id. Unchecking stores false instead of removing the entry, so onSendClick
     * has to filter by value.
     */
    public Map<String, Boolean> selectedOptions = new HashMap<>();
    public String mobile;
    public OnResultListener listener;
    public String productId;
    public String vendorId;
    /**
     * True from the moment a submission starts until its response arrives.
     */
    public boolean isSubmitting;

    public interface OnResultListener {
        void onResult(boolean isSuccess, String message);
    }

    public static ProductSurveyDislikeDialog newInstance(String productId, String vendorId, String userMobile) {
        ProductSurveyDislikeDialog instance = new ProductSurveyDislikeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("vendorId", vendorId);
        bundle.putString("mobile", userMobile);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so viewModel is already set when the observer is attached.
        viewModel.getDislikeSurvey().observe(this, listApiResource -> {
            // The switcher moves to child 1 on every result, errors included. On an error the
            // header and options stay empty.
            viewSwitcher.setDisplayedChild(1);
            if (!listApiResource.hasError()) {
                // Only the first question is used; any further questions are ignored.
                List<SurveyResponse.SurveyQuestion> questionList = listApiResource.getData().getSurvey().getQuestions();
                if (questionList != null && questionList.size() > 0) {
                    SurveyResponse.SurveyQuestion question = questionList.get(0);
                    populateOptions(question);
                    txtHeader.setText(question.getTitle());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productId = getArguments().getString("productId");
            vendorId = getArguments().getString("vendorId");
            mobile = getArguments().getString("mobile");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog fills the width and its
        // height wraps the content.
        dialog.getWindow().setLayout(-1, -2);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_post_dislike_reason_survey, container, false);
        ButterKnife.bind(this, v);
        viewModel = new ViewModelProvider(this).get(ProductSurveyViewModel.class);
        return v;
    }

    @OnClick({2131362025})
    public void onSendClick() {
        // Taps made while a request is pending are ignored.
        if (!isSubmitting) {
            boolean isKeepInTouch = switchKeepInTouch.isChecked();
            List<String> options = new ArrayList<>();
            // Only checked entries are sent. For example, {a: true, b: false} yields the list [a].
            for (Map.Entry<String, Boolean> entry : selectedOptions.entrySet()) {
                if (entry.getValue()) {
                    options.add(entry.getKey());
                }
            }
            SurveyAnswer.Builder answerBuilder = SurveyAnswer.builder();
            answerBuilder.questionId("1");
            answerBuilder.options(options);
            // The free-text answer is set only when the field is not empty.
            if (StringUtils.isNotEmpty(editOtherOption.getText().toString())) {
                answerBuilder.otherOption(editOtherOption.getText().toString());
            }
            List<SurveyAnswer> answers = Arrays.asList(answerBuilder.build());

            // The flag is set before the request starts, so a tap that arrives before the response
            // is dropped.
            isSubmitting = true;
            viewModel.sendDislikeSurvey(productId, vendorId, mobile, isKeepInTouch, answers).observe(this, booleanApiResource -> {
                // Cleared on both success and failure, so the user can send again after an error.
                isSubmitting = false;
                if (!booleanApiResource.hasError()) {
                    if (listener != null) {
                        listener.onResult(true, "");
                    }
                    // The dialog closes on success even when no listener is set. On failure it
                    // stays open, and only the listener hears the error message.
                    dismiss();
                } else if (listener != null) {
                    listener.onResult(false, booleanApiResource.getError().getMessage());
                }
            });
        }
    }

    public final void populateOptions(SurveyResponse.SurveyQuestion question) {

        List<SurveyResponse.SurveyOption> options = question.getOptions();
        if (options != null) {
            for (SurveyResponse.SurveyOption option : options) {
                // An option with this id gets no checkbox.
                if (!option.getId().equals("6")) {
                    // A row layout is inflated per option, but only the CheckBox found inside it
                    // is added to the container.
                    View optionView = View.inflate(getContext(), R.layout.view_checkbox, null);
                    CheckBox checkBox = optionView.findViewById(R.id.check_box);
                    checkBox.setText(option.getTitle());
                    // Each lambda captures its own option, so every box writes under its own id.
                    checkBox.setOnCheckedChangeListener((compoundButton, isChecked) ->
                            selectedOptions.put(option.getId(), isChecked));
                    optionsContainer.addView(checkBox);
                }
            }
        }
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }
}
