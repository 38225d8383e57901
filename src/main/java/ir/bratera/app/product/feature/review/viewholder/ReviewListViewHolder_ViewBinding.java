/*
 * Fills the view fields of a ReviewListViewHolder from its item view, one assignment per field,
 * each looking the view up by resource id and passing the field's name as text together with the
 * expected class. ButterKnife.bind in the holder's constructor reaches this constructor, so every
 * field listed here is set before the holder fetches its view models or any bind call runs.
 * deleteOptionLayout and reportOptionLayout are not assigned here; createOptionsSheet sets them
 * from the bottom sheet instead.
 */
package ir.bratera.app.product.feature.review.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.FlowLayout;

public class ReviewListViewHolder_ViewBinding implements Unbinder {
    /**
     * Target must be the holder and source its item view; the lookups search only within source,
     * so reply rows resolve ids within their own inflated reply layout.
     */
    public ReviewListViewHolder_ViewBinding(ReviewListViewHolder target, View source) {
        // The first six fields use d and the rest use b; the holder's bind null-checks several
        // b-filled fields such as ratingBar, ivPhoto, linearLike, clParentReply, btnAnswer, ivMore
        // and reportLinearLayout.
        target.imgAvatar = j2.c_2.d(source, R.id.item_review_user_avatar_circularimageview, "field 'imgAvatar'", AppCompatImageView.class);
        target.txtUserName = j2.c_2.d(source, R.id.item_review_name_textview, "field 'txtUserName'", TextView.class);
        target.txtText = j2.c_2.d(source, R.id.item_review_text_textview, "field 'txtText'", TextView.class);
        target.txtReviewDate = j2.c_2.d(source, R.id.txt_review_date, "field 'txtReviewDate'", TextView.class);
        target.ratingBar = j2.c_2.b(source, R.id.item_review_rate_ratingbar, "field 'ratingBar'", RatingBar.class);
        target.share = j2.c_2.d(source, R.id.item_review_Share_imageview, "field 'share'", ImageView.class);
        target.labelFlowLayout = j2.c_2.b(source, R.id.flow_box_label, "field 'labelFlowLayout'", FlowLayout.class);
        target.ivPhoto = j2.c_2.b(source, R.id.picture_imageview, "field 'ivPhoto'", ImageView.class);
        target.linearLike = j2.c_2.b(source, R.id.like_LinearLayout, "field 'linearLike'", ConstraintLayout.class);
        target.linearDisLike = j2.c_2.b(source, R.id.dislike_LinearLayout, "field 'linearDisLike'", LinearLayout.class);
        target.tvLikeCount = j2.c_2.b(source, R.id.like_count_textView, "field 'tvLikeCount'", TextView.class);
        target.tvDisLikeCount = j2.c_2.b(source, R.id.dislike_count_textView, "field 'tvDisLikeCount'", TextView.class);
        target.ivLike = j2.c_2.b(source, R.id.like_ImageView, "field 'ivLike'", ImageView.class);
        target.ivDisLike = j2.c_2.b(source, R.id.dislike_ImageView, "field 'ivDisLike'", ImageView.class);
        target.progressBarLike = j2.c_2.b(source, R.id.like_progress, "field 'progressBarLike'", ProgressBar.class);
        target.progressBarDisLike = j2.c_2.b(source, R.id.dislike_progress, "field 'progressBarDisLike'", ProgressBar.class);
        target.ivMore = j2.c_2.b(source, R.id.more_imageview, "field 'ivMore'", ImageView.class);
        target.clParentReply = j2.c_2.b(source, R.id.reply_parent_constraintlayout, "field 'clParentReply'", ConstraintLayout.class);
        target.linearReply = j2.c_2.b(source, R.id.reply_linearlayout, "field 'linearReply'", LinearLayout.class);
        // The id answer_LinearLayout is read into btnAnswer as a MaterialButton, so the layout's
        // view under that id must be a MaterialButton.
        target.btnAnswer = j2.c_2.b(source, R.id.answer_LinearLayout, "field 'btnAnswer'", MaterialButton.class);
        target.clParentAnswerView = j2.c_2.b(source, R.id.ansewer_constraintlayout, "field 'clParentAnswerView'", ConstraintLayout.class);
        target.etAnswer = j2.c_2.b(source, R.id.editTextReviewText, "field 'etAnswer'", EditText.class);
        target.tvAnswerCharCounter = j2.c_2.b(source, R.id.textReviewTextCharCounter, "field 'tvAnswerCharCounter'", TextView.class);
        target.btnSubmitAnsewer = j2.c_2.b(source, R.id.buttonSubmitReview, "field 'btnSubmitAnsewer'", MaterialButton.class);
        target.tvCancelAnswer = j2.c_2.b(source, R.id.buttonCancelReviewSubmission, "field 'tvCancelAnswer'", MaterialButton.class);
        target.reportLinearLayout = j2.c_2.b(source, R.id.report_LinearLayout, "field 'reportLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
