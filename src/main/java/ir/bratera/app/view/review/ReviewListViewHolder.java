/*
 * Holds the views of one review row in a list: the user's avatar, name, review text and rating
 * bar. The constructor binds all four annotated fields from the row view through ButterKnife, so
 * they are filled before the holder is used.
 */
package ir.bratera.app.view.review;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class ReviewListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_review_user_avatar_circularimageview)
    CircularImageView userImage;
    @BindView(R.id.item_review_name_textview)
    TextView userName;
    @BindView(R.id.item_review_text_textview)
    TextView userText;
    @BindView(R.id.item_review_rate_ratingbar)
    RatingBar ratingBar;

    public ReviewListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
