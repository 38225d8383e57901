/*
 * Collects a written report on a social post, social comment or conversation and sends it. The
 * entity id and report type pass through the fragment arguments from newInstance to onCreate.
 * onCreateView binds the views once, keeps send disabled while the text is empty, and builds the
 * prompt text with a tappable phrase. Send shows a progress dialog and observes the view model's
 * result for the current type. The matching handler shows an error toast or a ReportDialog, then
 * dismisses the progress dialog. When the dialog calls back through onPositionSelected, the
 * fragment pops itself.
 */
package ir.bratera.app.feed.ui.report;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseFragment;

import compat.ResourceColors;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.common.utils.dialog.ReportDialog;
import ir.bratera.app.graphql.type.ReportEntityType;
import ir.bratera.app.graphql.type.ReportRequestBuilder;
import ir.bratera.app.webview.WebViewUtils;

import java.util.Objects;

import listeners.City;

import viewmodels.ReportViewModel;
import viewmodels.SortBottomSheet;
import ir.bratera.app.user.UserViewModel;

import network.ApiResponse;

import utils.ToastUtils;

public class ReportPostFragment extends BaseFragment implements City {

    /**
     * Created in onCreateView with this fragment as owner; all three send methods go through it.
     */
    public ReportViewModel viewModel;
    /**
     * Both are read from the arguments in onCreate. entityId goes into every request, and
     * reportType picks the prompt string, the request and the response handler.
     */
    public int entityId;
    public ReportEntityType reportType;
    @BindView(R.id.fragment_report_post_report_edittext)
    public EmojiEditText report;
    @BindView(R.id.fragment_report_post_send_materialbutton)
    public TextView send;
    @BindView(R.id.fragment_report_post_close_imageview)
    public ImageView close;
    @BindView(R.id.fragment_report_post_term_textview)
    public TextView term;
    /**
     * Cached inflated layout; while it is non-null, onCreateView returns it without inflating or
     * binding again.
     */
    public View rootView;

    /**
     * The keys "ID" and "report_type" must match the ones onCreate reads. The enum is stored as a
     * Serializable, so it comes back as the same constant.
     */
    public static ReportPostFragment newInstance(int id, ReportEntityType reportType) {
        ReportPostFragment fragment = new ReportPostFragment();
        Bundle args = new Bundle();
        args.putInt("ID", id);
        args.putSerializable("report_type", reportType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static relays used by the text watcher in bindListeners; they only forward to the instance
     * methods that restyle the send button.
     */
    public static void onTextNotEmpty(ReportPostFragment ref) {
        ref.enableSendButton();
    }

    public static void onTextEmpty(ReportPostFragment ref) {
        ref.disableSendButton();
    }

    private void onCloseClick(View v) {
        fragmentNavigation.popFragment();
    }

    /**
     * The progress dialog is shown first and dismissed by whichever handler receives the response,
     * on success and on error alike.
     */
    private void onSendClick(View v) {
        showProgressDialog();
        switch (reportType) {
            case SOCIAL_POST:
                sendSocialPostReport();
                break;
            case SOCIAL_COMMENT:
                sendSocialCommentReport();
                break;
            case CONVERSATION:
                sendConversationReport();
                break;
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    /**
     * Arguments are read here, before onCreateView, because setupTermsText switches on reportType
     * when the view is first built. Without arguments, entityId stays 0 and reportType stays null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            entityId = getArguments().getInt("ID");
            reportType = (ReportEntityType) getArguments().getSerializable("report_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates. bindViews must run before disableSendButton and
        // setupTermsText, because both use the bound send and term views.
        if (rootView == null) {
            bindViews(inflater, container);
            viewModel = new ViewModelProvider(this).get(ReportViewModel.class);
            SortBottomSheet locationViewModel = new ViewModelProvider(this).get(SortBottomSheet.class);
            UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            disableSendButton();
            setupTermsText();
        }
        // Runs on every call, including when the cached rootView is returned.
        bindListeners();
        return rootView;
    }

    /**
     * The gray background and setEnabled(false) together make send look and act inactive;
     * enableSendButton reverses both. The form starts in this state because the text box starts
     * empty.
     */
    public final void disableSendButton() {
        send.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_report_gray));
        send.setEnabled(false);
    }

    public final void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    public final void enableSendButton() {
        send.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_report));
        send.setEnabled(true);
    }

    public final void bindListeners() {
        report.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character counts, whitespace included. Typing one space gives length 1 and
                // enables send; deleting back to length 0 disables it again.
                if (s.length() > 0) {
                    onTextNotEmpty(ReportPostFragment.this);
                } else {
                    onTextEmpty(ReportPostFragment.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Taps are routed to onCloseClick, which pops this fragment, and to onSendClick.
        close.setOnClickListener(this::onCloseClick);
        send.setOnClickListener(this::onSendClick);
    }

    public final void setupTermsText() {
        String str = "";
        // Each of the three report types has its own prompt string resource. The spans below
        // assume the chosen string contains the fixed phrase: indexOf gives its start, and the end
        // is that start plus the phrase length.
        switch (reportType) {
            case SOCIAL_POST:
                str = getContext().getResources().getString(R.string.please_write_about_how_it_happened);
                break;
            case SOCIAL_COMMENT:
                str = getContext().getResources().getString(R.string.please_write_about_how_it_happened_for_comment);
                break;
            case CONVERSATION:
                str = getContext().getResources().getString(R.string.please_write_about_how_it_happened_for_conversation);
                break;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens a fixed terms page in a web view activity hosted by this fragment's
                // activity.
                WebViewUtils.openWebViewActivity(ReportPostFragment.this.getActivity(), "http://shop.example/new/page/terms-of-use");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling first, so the color and underline
                // settings after it take effect: the link is drawn blue without an underline.
                super.updateDrawState(ds);
                ds.setColor(ResourceColors.getColor(context, R.color.link_blue));
                ds.setUnderlineText(false);
            }
        };

        // The clickable span and the bold span cover the same range. If the phrase started at 20
        // with length 10, both would cover indexes 20 to 29. With EXCLUSIVE_EXCLUSIVE, text
        // inserted at either edge does not join the span.
        spannableStringBuilder.setSpan(
                clickableSpan,
                str.indexOf("فرهنگ و قوانین باسلام"),
                str.indexOf("فرهنگ و قوانین باسلام") + "فرهنگ و قوانین باسلام".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        spannableStringBuilder.setSpan(
                new StyleSpan(Typeface.BOLD),
                str.indexOf("فرهنگ و قوانین باسلام"),
                str.indexOf("فرهنگ و قوانین باسلام") + "فرهنگ و قوانین باسلام".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        term.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan. The
        // transparent highlight hides the tap background.
        term.setMovementMethod(LinkMovementMethod.getInstance());
        term.setHighlightColor(Color.TRANSPARENT);
    }

    public final void bindViews(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment's host attaches the returned view.
        // ButterKnife.bind then fills the four @BindView fields through
        // ReportPostFragment_ViewBinding.
        rootView = inflater.inflate(R.layout.fragment_report_post, container, false);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Builds a SOCIAL_COMMENT request from the argument entity id, a fixed reason id and the typed
     * text, read at the moment of sending. It then observes the view model's result with this
     * fragment as lifecycle owner.
     */
    public final void sendSocialCommentReport() {
        viewModel.sendReport(ReportRequestBuilder.builder()
                        .entityType(ReportEntityType.SOCIAL_COMMENT)
                        .entityId(entityId)
                        .reasonId(3514)
                        .description(report.getText().toString())
                        .build())
                .observe(this, apiResponse -> {
                    handleSocialCommentResponse(apiResponse);
                });

    }

    /**
     * Same shape as sendSocialCommentReport, with CONVERSATION and its own fixed reason id.
     */
    public final void sendConversationReport() {
        viewModel.sendReport(ReportRequestBuilder.builder()
                        .entityType(ReportEntityType.CONVERSATION)
                        .entityId(entityId)
                        .reasonId(3516)
                        .description(report.getText().toString())
                        .build())
                .observe(this, apiResponse -> {
                    handleConversationResponse(apiResponse);
                });

    }

    /**
     * Same shape again, for SOCIAL_POST with its own fixed reason id.
     */
    public final void sendSocialPostReport() {
        viewModel.sendReport(ReportRequestBuilder.builder()
                        .entityType(ReportEntityType.SOCIAL_POST)
                        .entityId(entityId)
                        .reasonId(3461)
                        .description(report.getText().toString())
                        .build())
                .observe(this, apiResponse -> {
                    handleSocialPostResponse(apiResponse);
                });
    }

    public final void showProgressDialog() {
        progressDialog.show();
    }

    /**
     * On error, shows a generic toast and logs the error text under the REPORTS tag. On success,
     * shows a ReportDialog with this fragment as its listener; showNow adds the dialog
     * synchronously to the child fragment manager. The progress dialog is dismissed in both
     * branches.
     */
    private void handleSocialCommentResponse(ApiResponse response) {
        if (response.hasError()) {
            Toast.makeText(Objects.requireNonNull(getContext()), getResources().getString(R.string.err_fetching_data_failed), Toast.LENGTH_SHORT).show();
            Log.d("REPORTS", ToastUtils.getErrorMessage(context, response.getError()));
        } else {
            Log.d("REPORTS", entityId + "doros");

            FragmentManager fg = getChildFragmentManager();
            ReportDialog reportDialog = new ReportDialog();
            reportDialog.setListener(this);
            reportDialog.showNow(fg, "dialog");

        }
        dismissProgressDialog();
    }

    /**
     * Same flow as handleSocialCommentResponse, without the log lines.
     */
    private void handleConversationResponse(ApiResponse response) {
        if (response.hasError()) {
            Toast.makeText(Objects.requireNonNull(getContext()), getResources().getString(R.string.err_fetching_data_failed), Toast.LENGTH_SHORT).show();
            ToastUtils.getErrorMessage(context, response.getError());
        } else {
            FragmentManager fg = getChildFragmentManager();
            ReportDialog reportDialog = new ReportDialog();
            reportDialog.setListener(this);
            reportDialog.showNow(fg, "dialog");
        }
        dismissProgressDialog();
    }

    /**
     * Same flow again: a generic toast on error, a ReportDialog on success, then the progress
     * dialog is dismissed.
     */
    private void handleSocialPostResponse(ApiResponse response) {
        if (response.hasError()) {
            Toast.makeText(Objects.requireNonNull(getContext()), getResources().getString(R.string.err_fetching_data_failed), Toast.LENGTH_SHORT).show();
        } else {
            FragmentManager fg = getChildFragmentManager();
            ReportDialog reportDialog = new ReportDialog();
            reportDialog.setListener(this);
            reportDialog.showNow(fg, "dialog");
        }
        dismissProgressDialog();
    }

    /**
     * Callback of the City listener this fragment passes to ReportDialog. Whatever position
     * arrives, the report screen pops itself.
     */
    @Override
    public void onPositionSelected(int position) {
        fragmentNavigation.popFragment();
    }
}
