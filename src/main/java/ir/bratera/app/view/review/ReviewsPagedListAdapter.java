package ir.bratera.app.view.review;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.data.model.ReviewItem;

/** Rows of a product's paged reviews: the author's avatar and name, the rate and the text. */
public class ReviewsPagedListAdapter extends PagedListAdapter<ReviewItem, ReviewListViewHolder> {

    private static final DiffUtil.ItemCallback<ReviewItem> DIFF = new DiffUtil.ItemCallback<ReviewItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull ReviewItem oldItem, @NonNull ReviewItem newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ReviewItem oldItem, @NonNull ReviewItem newItem) {
            return Objects.equals(oldItem.getAuthorName(), newItem.getAuthorName())
                    && Objects.equals(oldItem.getBody(), newItem.getBody())
                    && oldItem.getRating() == newItem.getRating();
        }
    };

    public ReviewsPagedListAdapter() {
        super(DIFF);
    }

    @NonNull
    @Override
    public ReviewListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_review_horizontal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewListViewHolder holder, int position) {
        ReviewItem review = getItem(position);
        // A row whose page is still loading is a placeholder: it shows nothing until it arrives.
        if (review == null) {
            return;
        }
        ImageLoader.load(review.getPhotoUrl() != null ? review.getPhotoUrl() : R.drawable.no_avatar, holder.userImage, 50);
        holder.userName.setText(review.getAuthorName() != null ? review.getAuthorName() : review.getUserName());
        holder.userText.setText(review.getBody());
        holder.ratingBar.setRating(review.getRating());
    }
}
