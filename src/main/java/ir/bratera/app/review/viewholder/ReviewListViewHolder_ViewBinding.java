/*
 * Connects each @BindView field of ReviewListViewHolder to its view in the inflated layout,
 * looking each one up by resource id and checking its type. The constructor does all the work in a
 * single pass over source. unbind does nothing, so the target keeps its view references
 * afterwards.
 */
package ir.bratera.app.review.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.FlowLayout;

import butterknife.internal.Utils;

public class ReviewListViewHolder_ViewBinding implements Unbinder {
  /**
   * Every lookup is required: if an id is missing from source or its view is of another class,
   * Utils.findRequiredViewAsType throws, and the quoted field name labels that error. The
   * assignments do not depend on each other, so their order does not matter.
   */
  public ReviewListViewHolder_ViewBinding(ReviewListViewHolder target, View source) {
    // The avatar must be a CircularImageView in the layout, since the lookup checks against that
    // class.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.item_review_user_avatar_circularimageview, "field 'imgAvatar'", CircularImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.item_review_name_textview, "field 'txtUserName'", TextView.class);
    target.txtText = Utils.findRequiredViewAsType(source, R.id.item_review_text_textview, "field 'txtText'", TextView.class);
    target.txtReviewDate = Utils.findRequiredViewAsType(source, R.id.txt_review_date, "field 'txtReviewDate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.item_review_rate_ratingbar, "field 'ratingBar'", RatingBar.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.item_review_Share_imageview, "field 'share'", ImageView.class);
    target.labelFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_box_label, "field 'labelFlowLayout'", FlowLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.picture_imageview, "field 'ivPhoto'", ImageView.class);
    target.linearLike = Utils.findRequiredViewAsType(source, R.id.like_LinearLayout, "field 'linearLike'", LinearLayout.class);
    target.linearDisLike = Utils.findRequiredViewAsType(source, R.id.dislike_LinearLayout, "field 'linearDisLike'", LinearLayout.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.like_count_textView, "field 'tvLikeCount'", TextView.class);
    target.tvDisLikeCount = Utils.findRequiredViewAsType(source, R.id.dislike_count_textView, "field 'tvDisLikeCount'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.like_ImageView, "field 'ivLike'", ImageView.class);
    target.ivDisLike = Utils.findRequiredViewAsType(source, R.id.dislike_ImageView, "field 'ivDisLike'", ImageView.class);
    target.progressBarLike = Utils.findRequiredViewAsType(source, R.id.like_progress, "field 'progressBarLike'", ProgressBar.class);
    target.progressBarDisLike = Utils.findRequiredViewAsType(source, R.id.dislike_progress, "field 'progressBarDisLike'", ProgressBar.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.more_imageview, "field 'ivMore'", ImageView.class);
    // The reply container, reply list and answer form are required here too, so any layout bound
    // through this class has to contain them.
    target.clParentReply = Utils.findRequiredViewAsType(source, R.id.reply_parent_constraintlayout, "field 'clParentReply'", ConstraintLayout.class);
    target.linearReply = Utils.findRequiredViewAsType(source, R.id.reply_linearlayout, "field 'linearReply'", LinearLayout.class);
    target.btnAnswer = Utils.findRequiredViewAsType(source, R.id.answer_LinearLayout, "field 'btnAnswer'", LinearLayout.class);
    target.clParentAnswerView = Utils.findRequiredViewAsType(source, R.id.ansewer_constraintlayout, "field 'clParentAnswerView'", ConstraintLayout.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.editTextReviewText, "field 'etAnswer'", EditText.class);
    target.tvAnswerCharCounter = Utils.findRequiredViewAsType(source, R.id.textReviewTextCharCounter, "field 'tvAnswerCharCounter'", TextView.class);
    target.btnSubmitAnsewer = Utils.findRequiredViewAsType(source, R.id.buttonSubmitReview, "field 'btnSubmitAnsewer'", Button.class);
    target.tvCancelAnswer = Utils.findRequiredViewAsType(source, R.id.buttonCancelReviewSubmission, "field 'tvCancelAnswer'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
