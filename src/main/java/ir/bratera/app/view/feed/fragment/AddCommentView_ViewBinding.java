/*
 * Assigns each of AddCommentView's bound fields by resource id from the inflated source view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. It keeps the target,
 * and unbind clears nothing.
 */
package ir.bratera.app.view.feed.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import ir.bratera.app.R;

public class AddCommentView_ViewBinding implements Unbinder {

    /**
     * Holds the view whose fields were assigned. unbind does not clear it.
     */
    public AddCommentView target;

    public AddCommentView_ViewBinding(AddCommentView target, View source) {
        this.target = target;

        // comment_layout is the view whose screen Y position getCommentLayoutScreenY reports, and
        // the constructors open the keyboard on it.
        target.comment_layout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'comment_layout'", RelativeLayout.class);
        // The layout's comment view must be a BrateraEditText, since AddCommentView calls its
        // setListener.
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", BrateraEditText.class);
        target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.replyBar = Utils.findRequiredViewAsType(source, R.id.replyBar, "field 'replyBar'", LinearLayout.class);
        target.cancelReplyComment = Utils.findRequiredViewAsType(source, R.id.cancelReplyComment, "field 'cancelReplyComment'", ImageView.class);
        target.replyText = Utils.findRequiredViewAsType(source, R.id.replyText, "field 'replyText'", TextView.class);
        // progressLoading and sendBtn are swapped by the send click and by hideLoading.
        target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }

}
