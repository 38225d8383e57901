/*
 * Lets the user write and send a report about a post, a comment or a conversation. newInstance
 * stores the entity id and type in the arguments, onCreate reads them back, and onCreateView
 * inflates the layout, fills the terms text for that type and wires the listeners. The send button
 * stays disabled while the text box is empty. A click shows a progress dialog, sends the report
 * through the view model and observes the result. The matching handler hides the progress and
 * shows either an error toast or a confirmation dialog whose choice closes this screen.
 */
package ir.bratera.app.post.fragment.report;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.dialog.ReportDialog;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.graphql.type.ReportEntityType;
import ir.bratera.app.graphql.type.ReportInput;

import java.util.Objects;

import listeners.OnItemSelectedListener;

import beans.GraphQLQueryBean;

import reports.ReportViewModel;

import errors.ErrorUtils;

import links.UrlUtils;

public class ReportPostFragment extends BaseFragment implements OnItemSelectedListener {

  public View rootView;

  /**
   * Both values come from the arguments. The type selects the terms text, the request to send and
   * the result handler.
   */
  public int reportId;
  public ReportEntityType reportType;

  @BindView(R.id.fragment_report_post_close_imageview)
  public ImageView close;

  @BindView(R.id.fragment_report_post_send_materialbutton)
  public TextView send;

  @BindView(R.id.fragment_report_post_report_edittext)
  public EmojiEditText report;

  @BindView(R.id.fragment_report_post_term_textview)
  public TextView term;

  public ReportViewModel viewModel;

  public ReportPostFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, reportId stays 0 and reportType stays null.
    if (getArguments() != null) {
      reportId = getArguments().getInt("ID");
      reportType = (ReportEntityType) getArguments().getSerializable("report_type");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Runs only on first creation: inflate, get the view model, start with a disabled button and
    // set the terms text. Later calls reuse the cached view, so the button keeps whatever state it
    // had.
    if (rootView == null) {
      inflateLayout(inflater, container);
      viewModel = new ViewModelProvider(this).get(ReportViewModel.class);
      disableSendButton();
      setupTermsText();
    }
    // Listeners are set on every call, including when the cached view is reused.
    setupListeners();
    return rootView;
  }

  /**
   * Changes the background and the enabled flag together, mirroring enableSendButton, so the look
   * always matches the state.
   */
  public final void disableSendButton() {
    send.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_report_gray));
    send.setEnabled(false);
  }

  public final void enableSendButton() {
    send.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_report));
    send.setEnabled(true);
  }

  public final void setupListeners() {
    report.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any character enables sending, even a single space. For example, typing "a" gives length
        // 1 and enables the button, and deleting it back to length 0 disables it again.
        if (charSequence.length() > 0) {
          ReportPostFragment.onTextNotEmpty(ReportPostFragment.this);
        } else {
          ReportPostFragment.onTextEmpty(ReportPostFragment.this);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    close.setOnClickListener(view -> onCloseClicked(view));
    send.setOnClickListener(view -> onSendClicked(view));
  }

  public final void setupTermsText() {
    String termsText;
    // Each of the three handled types gets its own instruction string, and any other type gets
    // empty text.
    switch (reportType) {
      case SOCIAL_POST:
        termsText = getContext().getResources().getString(R.string.please_write_about_how_it_happened);
        break;
      case SOCIAL_COMMENT:
        termsText = getContext().getResources().getString(R.string.please_write_about_how_it_happened_for_comment);
        break;
      case CONVERSATION:
        termsText = getContext().getResources().getString(R.string.please_write_about_how_it_happened_for_conversation);
        break;
      default:
        termsText = "";
        break;
    }

    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(termsText);
    // Makes the range from the fixed phrase's first index to 21 characters past it a clickable
    // link. It is drawn in link blue without an underline and opens the terms-of-use page through
    // UrlUtils.
    spannableStringBuilder.setSpan(new ClickableSpan() {
      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(context, R.color.link_blue));
        ds.setUnderlineText(false);
      }

      @Override
      public void onClick(View widget) {
        UrlUtils.openUrl(getActivity(), "http://marketplace.example/new/page/terms-of-use");
      }
    }, termsText.indexOf("فرهنگ و قوانین باسلام"), termsText.indexOf("فرهنگ و قوانین باسلام") + 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The same range is also made bold.
    spannableStringBuilder.setSpan(
        new StyleSpan(Typeface.BOLD),
        termsText.indexOf("فرهنگ و قوانین باسلام"),
        termsText.indexOf("فرهنگ و قوانین باسلام") + 21,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    term.setText(spannableStringBuilder);
    // LinkMovementMethod lets the clickable span react to taps, and the transparent highlight
    // hides the tap highlight.
    term.setMovementMethod(LinkMovementMethod.getInstance());
    term.setHighlightColor(Color.TRANSPARENT);
  }

  public final void inflateLayout(LayoutInflater inflater, ViewGroup container) {
    rootView = inflater.inflate(R.layout.fragment_report_post, container, false);
    ButterKnife.bind(this, rootView);
  }

  /**
   * Static helpers the TextWatcher calls to toggle the send button on the given fragment.
   */
  public static void onTextNotEmpty(ReportPostFragment fragment) {
    fragment.enableSendButton();
  }

  public static void onTextEmpty(ReportPostFragment fragment) {
    fragment.disableSendButton();
  }

  private void onCloseClicked(View view) {
    fragmentNavigation.popFragment();
  }

  /**
   * Progress is shown before dispatch and hidden by that type's result handler. A type outside the
   * three cases sends nothing.
   */
  private void onSendClicked(View view) {
    showProgress();
    switch (reportType) {
      case SOCIAL_POST:
        reportPost();
        break;
      case SOCIAL_COMMENT:
        reportComment();
        break;
      case CONVERSATION:
        reportConversation();
        break;
    }
  }

  /**
   * Uses the keys "ID" and "report_type", the same keys onCreate reads back.
   */
  public static ReportPostFragment newInstance(int id, ReportEntityType reportType) {
    ReportPostFragment reportPostFragment = new ReportPostFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("ID", id);
    bundle.putSerializable("report_type", reportType);
    reportPostFragment.setArguments(bundle);
    return reportPostFragment;
  }

  /**
   * Sends the typed text with a fixed reason code for posts. Observing with the fragment as
   * lifecycle owner delivers the result to handlePostReportResult only while the fragment is
   * active.
   */
  public final void reportPost() {
    viewModel.sendReport(ReportInput.builder()
        .entityType(ReportEntityType.SOCIAL_POST)
        .entityId(reportId)
        .reason(3461)
        .message(report.getText().toString())
        .build())
        .observe(this, this::handlePostReportResult);
  }

  /**
   * Same as reportPost, but for a comment with its own fixed reason code and result handler.
   */
  public final void reportComment() {
    viewModel.sendReport(ReportInput.builder()
        .entityType(ReportEntityType.SOCIAL_COMMENT)
        .entityId(reportId)
        .reason(3514)
        .message(report.getText().toString())
        .build())
        .observe(this, this::handleCommentReportResult);
  }

  /**
   * Same as reportPost, but for a conversation with its own fixed reason code and result handler.
   */
  public final void reportConversation() {
    viewModel.sendReport(ReportInput.builder()
        .entityType(ReportEntityType.CONVERSATION)
        .entityId(reportId)
        .reason(3516)
        .message(report.getText().toString())
        .build())
        .observe(this, this::handleConversationReportResult);
  }

  /**
   * On errors, shows a generic failure toast. On success, shows ReportDialog in the child fragment
   * manager with this fragment as listener, so a choice in the dialog reaches onItemSelected.
   * Progress is hidden in both cases.
   */
  private void handlePostReportResult(GraphQLQueryBean graphQLQueryBean) {

    if (graphQLQueryBean.hasErrors()) {
      Context context = getContext();
      // Throws if the fragment has no context, before the toast is built.
      Objects.requireNonNull(context);

      Toast.makeText(context, getResources().getString(R.string.err_fetching_data_failed), Toast.LENGTH_SHORT).show();
    } else {
      FragmentManager fragmentManager = getChildFragmentManager();
      ReportDialog reportDialog = new ReportDialog();
      reportDialog.setListener(this);
      // showNow adds the dialog right away under the tag "dialog".
      reportDialog.showNow(fragmentManager, "dialog");
    }
    hideProgress();
  }

  /**
   * Follows the same flow as handlePostReportResult for conversation reports.
   */
  private void handleConversationReportResult(GraphQLQueryBean graphQLQueryBean) {
    if (graphQLQueryBean.hasErrors()) {
      Context context = getContext();
      Objects.requireNonNull(context);
      Toast.makeText(context, getResources().getString(R.string.err_fetching_data_failed), Toast.LENGTH_SHORT).show();
      ErrorUtils.getErrorMessage(this.context, graphQLQueryBean.getErrors());
    } else {
      FragmentManager fragmentManager = getChildFragmentManager();
      ReportDialog reportDialog = new ReportDialog();
      reportDialog.setListener(this);
      reportDialog.showNow(fragmentManager, "dialog");
    }
    hideProgress();
  }

  /**
   * Follows the same flow as handlePostReportResult, and also logs under the tag REPORTS: the
   * error message on failure and the report id on success.
   */
  private void handleCommentReportResult(GraphQLQueryBean graphQLQueryBean) {
    if (graphQLQueryBean.hasErrors()) {
      Context context = getContext();
      Objects.requireNonNull(context);
      Toast.makeText(context, getResources().getString(R.string.err_fetching_data_failed), Toast.LENGTH_SHORT).show();
      Log.d("REPORTS", ErrorUtils.getErrorMessage(this.context, graphQLQueryBean.getErrors()));
    } else {
      Log.d("REPORTS", reportId + "doros");
      FragmentManager fragmentManager = getChildFragmentManager();
      ReportDialog reportDialog = new ReportDialog();
      reportDialog.setListener(this);
      reportDialog.showNow(fragmentManager, "dialog");
    }
    hideProgress();
  }

  /**
   * Any selection in the confirmation dialog closes this screen, and the position is ignored.
   */
  @Override
  public void onItemSelected(int position) {
    fragmentNavigation.popFragment();
  }

  /**
   * Shows and dismisses the inherited progressDialog around a send.
   */
  public final void showProgress() {
    progressDialog.show();
  }

  public final void hideProgress() {
    progressDialog.dismiss();
  }

  /**
   * Keeps the bottom navigation visible on this screen, while showToolbar hides the toolbar.
   */
  @Override
  public boolean showBottomNavigation() {
    return true;
  }

  @Override
  public boolean showToolbar() {
    return false;
  }
}
