/*
 * Screen where the user types free text to report a post, comment or conversation, identified by
 * the id and ReportEntityType given to newInstance. onCreate reads those arguments, and
 * onCreateView inflates and binds the layout once, builds the terms line and wires the text field,
 * close and send controls. The send button is enabled only while the field holds text. A click
 * shows the progress dialog and routes by report type to one of three submit methods, each of
 * which sends a ReportRequest through ReportViewModel and observes the result. A failure shows a
 * toast, while a success shows a ReportDialog whose confirmation reaches onConfirm, which
 * navigates back.
 */
package ir.bratera.app.view.feed.fragment;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.graphql.type.ReportEntityType;
import ir.bratera.app.view.feed.dialog.ReportDialog;

import shared.app.main.data.error.ErrorHandler;
import shared.app.main.network.request.ReportRequest;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.webview.WebViewUtils;
import ir.bratera.app.view.feed.call.ConfirmationListener;
import shared.app.main.viewmodel.CommentLikeViewModel;
import shared.app.main.viewmodel.ReportViewModel;
import ir.bratera.app.user.UserViewModel;

public class ReportPostFragment extends BaseFragment implements ConfirmationListener {

    @BindView(R.id.send)
    public TextView send;

    @BindView(R.id.description)
    public EmojiEditText report;

    @BindView(R.id.close)
    public ImageView close;

    @BindView(R.id.term)
    public TextView term;

    /**
     * Created on first inflation and shared by all three submit methods.
     */
    public ReportViewModel reportViewModel;

    /**
     * Cached across view recreation: onCreateView inflates only while this is null and otherwise
     * returns the same view, so binding and the terms text are set up once.
     */
    public View rootView;

    /**
     * Both come from the arguments in onCreate; without arguments, reportId stays 0 and reportType
     * stays null.
     */
    public int reportId;
    public ReportEntityType reportType;

    /**
     * The keys "ID" and "report_type" written here are the ones onCreate reads back, with the enum
     * stored as a Serializable.
     */
    public static ReportPostFragment newInstance(int id, ReportEntityType reportType) {
        ReportPostFragment reportPostFragment = new ReportPostFragment();
        Bundle args = new Bundle();
        args.putInt("ID", id);
        args.putSerializable("report_type", reportType);
        reportPostFragment.setArguments(args);
        return reportPostFragment;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isBottomNavVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.reportId = getArguments().getInt("ID");
            this.reportType =(ReportEntityType) getArguments().getSerializable("report_type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            init(inflater, container);
            reportViewModel = new ViewModelProvider(this).get(ReportViewModel.class);
            CommentLikeViewModel commentLikeViewModel = new ViewModelProvider(this).get(CommentLikeViewModel.class);
            UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            // The field starts empty, so sending starts disabled until onTextChanged sees at least
            // one character.
            disableSendButton();
            setupTermsText();
        }
        // Runs on every call, including when the cached view is returned, so the listeners are set
        // again on the same views.
        initListeners();
        return rootView;
    }

    public final void disableSendButton() {
        send.setBackground(getResources().getDrawable(2131231312));
        send.setEnabled(false);
    }

    /**
     * Picks the terms sentence for the report type, then makes the fixed phrase inside it both
     * clickable and bold.
     */
    public final void setupTermsText() {
        String text = "";
        switch (reportType){
            case CONVERSATION:
                text = getContext().getResources().getString(2131886697);
                break;
            case SOCIAL_COMMENT:
                text = getContext().getResources().getString(2131886696);
                break;
            case SOCIAL_POST:
                text = getContext().getResources().getString(2131886695);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // Both spans run from the phrase's first index to that index plus 21, which is the
        // phrase's length in characters; if the phrase starts at 30, both spans cover 30 to 51.
        // setSpan needs a valid range, so the chosen string has to contain the phrase.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Hands the terms-of-use link to WebViewUtils with the host activity.
                WebViewUtils.openLinkChromeCustomTab(ReportPostFragment.this.getActivity(), "http://marketplace.example/new/page/terms-of-use");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Recolors the link text and drops the underline that ClickableSpan draws by
                // default; the bold weight comes from the separate StyleSpan.
                ds.setColor(ContextCompat.getColor(ReportPostFragment.this.activity, 2131099943));
                ds.setUnderlineText(false);
            }
        }, text.indexOf("فرهنگ و قوانین سامانه"), text.indexOf("فرهنگ و قوانین سامانه") + 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(
                new StyleSpan(Typeface.BOLD),
                text.indexOf("فرهنگ و قوانین سامانه"),
                text.indexOf("فرهنگ و قوانین سامانه") + 21,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        term.setText(ssb);
        // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan, and the
        // transparent highlight hides the pressed-state background.
        term.setMovementMethod(LinkMovementMethod.getInstance());
        term.setHighlightColor(Color.TRANSPARENT);
    }


    public final void initListeners() {

        report.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character, a space included, enables sending, and clearing the field
                // disables it again.
                if (s.length() > 0){
                    enableSendButton();
                } else {
                    disableSendButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Close leaves the screen without sending anything.
        close.setOnClickListener(view -> appNavigator.navigateBack());

        send.setOnClickListener(view -> {
            // The progress dialog stays up until the observer in the chosen submit method calls
            // dismissProgress.
            showProgress();
            switch (reportType) {
                case SOCIAL_COMMENT:
                    submitCommentReport();
                    break;

                case SOCIAL_POST:
                    submitPostReport();
                    break;

                case CONVERSATION:
                    submitConversationReport();
                    break;
            }
        });
    }

    public final void enableSendButton() {
        send.setBackground(getResources().getDrawable(2131231311));
        send.setEnabled(true);
    }

    public final void showProgress() {
        // This dialog is the one inherited from BaseFragment; the ReportDialog variables in the
        // submit methods are locals scoped to their success branch.
        dialog.show();
    }

    public final void dismissProgress() {
        dialog.dismiss();
    }

    /**
     * The three submit methods differ only in entity type, fixed reason id and error handling;
     * each sends reportId and the typed text.
     */
    public final void submitPostReport() {

        // The returned LiveData is observed with the fragment as lifecycle owner, so delivery
        // stops once the fragment is destroyed; each click starts a new observation.
        reportViewModel.sendReport(
                ReportRequest.builder()
                        .setEntityType(ReportEntityType.SOCIAL_POST)
                        .setEntityId(this.reportId)
                        .setReasonId(3461)
                        .setText(report.getText().toString())
                        .build()
        ).observe(
                this,
                getTRespondResource -> {
                    if (getTRespondResource.hasError()) {
                        Toast.makeText(getContext(), getResources().getString(2131886349), Toast.LENGTH_SHORT).show();
                    } else {
                        // The dialog goes on the child fragment manager with this fragment as
                        // listener, so its confirmation arrives at onConfirm.
                        FragmentManager fm = getChildFragmentManager();
                        ReportDialog dialog = new ReportDialog();
                        dialog.setListener(this);
                        dialog.showNow(fm, "dialog");
                    }
                    // Called on both branches so the progress dialog closes whatever the outcome.
                    dismissProgress();
                }
        );
    }

    public final void submitConversationReport() {

        reportViewModel.sendReport(
                ReportRequest.builder()
                        .setEntityType(ReportEntityType.CONVERSATION)
                        .setEntityId(this.reportId)
                        .setReasonId(3516)
                        .setText(report.getText().toString())
                        .build()
        ).observe(
                this,
                getTRespondResource -> {
                    if (getTRespondResource.hasError()) {
                        Toast.makeText(getContext(), getResources().getString(2131886349), Toast.LENGTH_SHORT).show();
                        ErrorHandler.getErrorMessage(activity, getTRespondResource.getError());
                    } else {
                        FragmentManager fm = getChildFragmentManager();
                        ReportDialog dialog = new ReportDialog();
                        dialog.setListener(this);
                        dialog.showNow(fm, "dialog");
                    }
                    dismissProgress();
                }
        );
    }

    public final void submitCommentReport() {

        reportViewModel.sendReport(
                ReportRequest.builder()
                        .setEntityType(ReportEntityType.SOCIAL_COMMENT)
                        .setEntityId(this.reportId)
                        .setReasonId(3514)
                        .setText(report.getText().toString())
                        .build()
        ).observe(
                this,
                getTRespondResource -> {
                    if (getTRespondResource.hasError()) {
                        Toast.makeText(getContext(), getResources().getString(2131886349), Toast.LENGTH_SHORT).show();
                        // Of the three submit methods, only this one writes the ErrorHandler
                        // message and the success to the debug log under the REPORTS tag.
                        Log.d("REPORTS", ErrorHandler.getErrorMessage(this.activity, getTRespondResource.getError()));
                    } else {
                        Log.d("REPORTS", this.reportId + "doros");
                        FragmentManager fm = getChildFragmentManager();
                        ReportDialog dialog = new ReportDialog();
                        dialog.setListener(this);
                        dialog.showNow(fm, "dialog");
                    }
                    dismissProgress();
                }
        );
    }

    /**
     * Inflates without attaching, because the fragment framework adds the returned view to the
     * container itself, then binds the annotated fields; this must run before anything touches
     * send, report, close or term.
     */
    public final void init(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558630, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onConfirm(int type) {
        appNavigator.navigateBack();
    }
}
