/*
 * Assigns CommentsFragment's view fields by id from the fragment's root view, wires the send
 * button's click to setSendQuestion, and undoes both on unbind. Each lookup requires a view with
 * that id and type to exist in the layout, or binding throws an error that names the field. The
 * send button view is kept in its own field so unbind can remove its listener after the fragment's
 * fields are nulled.
 */
package ir.bratera.app.view.comment;

import androidx.annotation.CallSuper;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CommentsFragment_ViewBinding implements Unbinder {
  private CommentsFragment target;

  private View viewSendQuestion;

  public CommentsFragment_ViewBinding(final CommentsFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.fragment_comments_contnetloadingprogressbar, "field 'loading'", ContentLoadingProgressBar.class);
    target.commentRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_comment_recyclerview, "field 'commentRecycler'", RecyclerView.class);
    target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_icon_imageview, "field 'errorVector'", ImageView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message_textview, "field 'errorMessage'", TextView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.error_try_again_textview, "field 'errorTryAgain'", TextView.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.fragment_comment_ErrorLayout_include, "field 'errorLayout'");
    target.SendQuestionLayout = Utils.findRequiredViewAsType(source, R.id.fragment_comment_SendQuestionLayout_linearlayout, "field 'SendQuestionLayout'", LinearLayout.class);
    target.inputQuestion = Utils.findRequiredViewAsType(source, R.id.fragment_comment_InputQuestion_edittext, "field 'inputQuestion'", EditText.class);
    View view;
    // The send button is looked up once and used for both the sendQuestion field and the click
    // listener, and the description names both so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.fragment_comment_SendQuestion_button, "field 'sendQuestion' and method 'setSendQuestion'");
    target.sendQuestion = Utils.castView(view, R.id.fragment_comment_SendQuestion_button, "field 'sendQuestion'", Button.class);
    viewSendQuestion = view;
    // DebouncingOnClickListener drops clicks that arrive right after one already handled, so a
    // quick double tap calls setSendQuestion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSendQuestion();
      }
    });
    target.toolbar = Utils.findRequiredView(source, R.id.fragment_comment_toolbar_include, "field 'toolbar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.toolbar_back_imageview, "field 'back'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommentsFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.commentRecycler = null;
    target.errorVector = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorLayout = null;
    target.SendQuestionLayout = null;
    target.inputQuestion = null;
    target.sendQuestion = null;
    target.toolbar = null;
    target.title = null;
    target.back = null;

    // The listener is removed as well, since it holds the fragment through target and would
    // otherwise keep it reachable from the button.
    viewSendQuestion.setOnClickListener(null);
    viewSendQuestion = null;
  }
}
