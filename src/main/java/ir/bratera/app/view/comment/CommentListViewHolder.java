/*
 * Shows one comment in a recycled list row. The constructor attaches the row's child views through
 * ButterKnife, and bind fills them from a Comment each time the row is reused. Because a row is
 * reused for different comments, each branch in bind sets every view it touches, so no avatar or
 * answer from an earlier comment stays visible.
 */
package ir.bratera.app.view.comment;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Comment;
import ir.bratera.app.common.utils.other.DateUtils;

class CommentListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_comment_UserAvatar_circularimageview)
    CircularImageView userAvatar;

    @BindView(R.id.item_comment_UserName_textview)
    TextView userName;

    @BindView(R.id.item_comment_Date_textview)
    TextView date;

    @BindView(R.id.item_comment_Text_textview)
    TextView commentText;

    @BindView(R.id.item_comment_Answer_textview)
    TextView answer;

    @BindView(R.id.item_comment_AnswerArrow_imageview)
    ImageView answerArrow;


    /**
     * ButterKnife.bind must run before bind is called, since it assigns the annotated view fields
     * that bind reads.
     */
    CommentListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public final void bind(Comment comment) {
        // With no avatar URL, the pending Glide request is cleared and the image removed, so a
        // reused row neither keeps the old picture nor receives it later from an earlier load.
        if (!TextUtils.isEmpty(comment.avatarUrl)) {
            Glide.with(itemView.getContext()).load(comment.avatarUrl).into(userAvatar);
        } else {
            Glide.with(itemView.getContext()).clear(userAvatar);
            userAvatar.setImageDrawable(null);
        }
        userName.setText(comment.userName);
        date.setText(DateUtils.formatDate(comment.createdAt));
        commentText.setText(comment.text);
        // The answer text and its arrow are shown or hidden together; an empty or null answer
        // hides both with GONE, so they take no space in the row.
        if (!TextUtils.isEmpty(comment.answer)) {
            answer.setText(comment.answer);
            answer.setVisibility(View.VISIBLE);
            answerArrow.setVisibility(View.VISIBLE);
        } else {
            answer.setVisibility(View.GONE);
            answerArrow.setVisibility(View.GONE);
        }
    }
}
