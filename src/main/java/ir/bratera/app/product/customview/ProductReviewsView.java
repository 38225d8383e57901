/*
 * Shows a product's review section: the overall rating, the rating count, up to five rating bars
 * from review metadata, the latest reviews, and the current user's rating control and avatar. The
 * constructor inflates the layout and binds the views. setFragment must then supply the fragment,
 * which scopes the user, answer and review view models and gives the context and lifecycle used to
 * inflate rows and observe results. bindProductReviews fills the section from a ProductModel and
 * builds one ReviewListViewHolder row per review, handing each row this view, which implements
 * ProductReviewActions. Reply, like and show-all requests go on to an optional ReviewCallback.
 */
package ir.bratera.app.product.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.utils.other.widget.WidgetInitializer;
import ir.bratera.app.product.feature.review.data.AnswerViewModel;
import ir.bratera.app.product.feature.review.data.ProductReviewViewModel;
import ir.bratera.app.product.feature.review.model.Answer;
import ir.bratera.app.product.feature.review.model.ProductReviewModel;
import ir.bratera.app.product.feature.review.model.User;
import ir.bratera.app.product.feature.review.viewholder.ReviewListViewHolder;
import ir.bratera.app.product.model.ProductReviewsMetadata;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import tracking.TrackerViewModel;
import network.ApiResult;
import products.ProductModel;
import reviews.ProductReviewActions;

public class ProductReviewsView extends FrameLayout implements ProductReviewActions {

    /**
     * These fields are filled by ButterKnife.bind in initView, which the constructor calls, so
     * they are set once construction finishes.
     */
    @BindView(R.id.ratingCountTextVew)
    public TextView tvRateCount;
    @BindView(R.id.ratingScoreTextView)
    public TextView tvScore;
    @BindView(R.id.reviewsRatingBar)
    public RatingBar ratingBar;
    @BindView(R.id.linearRatingBar)
    public LinearLayout linearRating;
    @BindView(R.id.linearLayoutProductRatingBars)
    public LinearLayout llProductRatingBars;
    @BindView(R.id.latest_review_list)
    public LinearLayout latestReviewList;
    @BindView(R.id.current_user_review_submit)
    public LinearLayout currentUserReviewSubmit;
    @BindView(R.id.moreConstrain)
    public ConstraintLayout txtAllReviews;
    @BindView(R.id.txt_rating_begore)
    public TextView txtRatingBefore;
    @BindView(R.id.customers_review_title)
    public TextView txtCustomersReviewTitle;
    @BindView(R.id.rating_bar_product)
    public RatingBar ratingBarProduct;
    @BindView(R.id.imgUserAvatar)
    public ImageView imgUserAvatar;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    public BaseFragment baseFragment;
    /**
     * Matches the rows of latestReviewList by index. bindProductReviews and refreshAnswers add one
     * row per entry in list order, and onReviewDeleted removes the same index from both.
     */
    public List<ProductReviewModel> reviewModels = new ArrayList<>();
    public UserViewModel userViewModel;
    public ProductReviewViewModel reviewViewModel;
    public AnswerViewModel answerViewModel;
    /**
     * Optional. Each forwarding method checks it for null, so requests are dropped while no
     * listener is set.
     */
    public ReviewCallback callback;

    /**
     * Receives the requests this view passes on instead of handling: liking a review, replying to
     * one, and opening the full review list.
     */
    public interface ReviewCallback {
        void onReviewLikeRequested(int id);

        void onReviewReplyRequested(ProductReviewModel reviewModel);

        void onAllReviewsRequested();
    }

    /**
     * Passed to each row's bind call. It becomes true when the user's stored vendor id matches the
     * product's vendor, and later binds keep it true.
     */
    public boolean isVendorProduct = false;

    public ProductReviewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Must run before bindProductReviews, submitAnswer or deleteReview, because those read
     * baseFragment and the view models. A ViewModelProvider scoped to the same fragment returns
     * the same instances on repeated calls during that fragment's lifetime.
     */
    public void setFragment(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        TrackerViewModel trackerViewModel = new ViewModelProvider(baseFragment).get(TrackerViewModel.class);
        this.userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);
        this.answerViewModel = new ViewModelProvider(baseFragment).get(AnswerViewModel.class);
        this.reviewViewModel = new ViewModelProvider(baseFragment).get(ProductReviewViewModel.class);
        if (userViewModel.getString("userID") != null) {
            userViewModel.getString("userID");
        }
        // The avatar loads only when a value is stored under userVector.
        if (userViewModel.getString("userVector") != null) {
            setAvatar(userViewModel.getString("userVector"));
        }
    }

    public void setOnCallbackListener(ReviewCallback callback) {
        this.callback = callback;
    }

    private float getRating() {
        return ratingBarProduct.getRating();
    }

    /**
     * position is the row's current index. On success, the model and its row are both removed at
     * that index, so reviewModels and latestReviewList stay aligned. Any other status leaves both
     * unchanged.
     */
    private void onReviewDeleted(int position, Resource resource) {
        if (resource.getStatus() == Status.SUCCESS) {
            reviewModels.remove(position);
            latestReviewList.removeViewAt(position);
        }
    }

    public final void initView() {
        WidgetInitializer widgetInitializer = new WidgetInitializer();
        // Passing this as the root attaches the layout to this FrameLayout, and the returned view
        // is this frame, so binding against it finds the layout's ids.
        View view = View.inflate(getContext(), R.layout.product_reviews_view, this);
        ButterKnife.bind(this, view);
        // Hidden until bindProductReviews knows the review count.
        txtAllReviews.setVisibility(View.GONE);
        ratingBarProduct.setOnClickListener(view1 -> onRatingBarClick(view1));
        ratingBarProduct.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> onRatingChanged(ratingBar1, rating, fromUser));
    }

    public static void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }

    public static void onRatingBarClick(View view1) {
    }

    @OnClick(R.id.moreConstrain)
    public void onAllReviewsClick() {
        if (callback != null)
            callback.onAllReviewsRequested();
    }

    public void setAvatar(String avatar) {
        ImageLoader.INSTANCE.loadImage(imgUserAvatar, avatar);
    }

    /**
     * A rating of 0 shows the not-yet-rated text. Any other rating is truncated for the message,
     * so 3.7 is written as 3, while the bar itself is given 3.7.
     */
    public void setRating(float rating) {
        ratingBarProduct.setRating(rating);
        if (rating == 0) {
            txtRatingBefore.setText(getResources().getString(R.string.before_rating));
        } else {
            txtRatingBefore.setText(getResources().getString(R.string.after_rating, (int) rating));
        }
    }

    // Updates the answers of the review at the given position and redraws the review list
    private void refreshAnswers(int position, ProductReviewModel
            reviewModel, User user, ApiResult apiResult) {
        // On error, only the answer that submitAnswer read from index 0 is dropped; the other
        // answers stay.
        if (apiResult.hasError()) {
            Toast.makeText(getContext(), R.string.error_send_review_answer, Toast.LENGTH_SHORT).show();
            reviewModel.setAnswers(new ArrayList<>(reviewModel.getAnswers().subList(1, reviewModel.getAnswers().size())));
        }
        // Rebuilds every row from reviewModels rather than only the one at position, so each row
        // is bound with its current index.
        latestReviewList.removeAllViews();
        for (int i = 0; i < reviewModels.size(); i++) {
            // Each row is inflated without a parent and then added to the list. baseFragment must
            // already be set to supply the context.
            View convertView = LayoutInflater.from(baseFragment.context).inflate(R.layout.item_review, null, false);
            ReviewListViewHolder holder = new ReviewListViewHolder(convertView, null, baseFragment, this);
            latestReviewList.addView(holder.itemView);
            holder.bind(reviewModels.get(i), i, isVendorProduct, user);
        }
    }

    @Override
    public void submitAnswer(int position, ProductReviewModel reviewModel, User user) {
        // The text sent is taken from the answer at index 0, so the caller must have put the new
        // answer first. The result is observed with the fragment as lifecycle owner, and
        // refreshAnswers runs for each value delivered.
        answerViewModel.sendAnswer(((Answer) reviewModel.getAnswers().get(0)).getText(), reviewModel.getId())
                .observe(baseFragment, result -> refreshAnswers(position, reviewModel, user, result));
    }

    @Override
    public void deleteReview(int position, ProductReviewModel reviewMode) {
        // Reviews without an id are not sent. The index is found with indexOf when the result
        // arrives instead of using position, so a deletion that finished in between cannot shift
        // it onto a different row.
        if (reviewMode.getId() != null) {
            reviewViewModel.deleteReview(reviewMode.getId()).observe(baseFragment, apiResultResource ->
                    onReviewDeleted(reviewModels.indexOf(reviewMode), apiResultResource));
        }
    }

    @Override
    public void onReviewReply(ProductReviewModel reviewModel) {
        if (callback != null) {
            callback.onReviewReplyRequested(reviewModel);
        }
    }

    @Override
    public void onReviewLike(int reviewId) {
        if (callback != null) {
            callback.onReviewLikeRequested(reviewId);
        }
    }

    public void bindProductReviews(ProductModel product, User user) {
        // Hides the whole section and stops when the product has reviews but a rating of exactly
        // zero and a non-null, empty metadata list. For example, two review items, rating 0.0 and
        // empty metadata hide everything, while the same product rated 4.0 goes on to the next
        // test.
        if (product.getReviews() != null
                && product.getReviews().getItems() != null
                && product.getReviews().getItems().size() != 0
                && product.getRating() != null
                && product.getRating() == (float) 0.0
                && product.getReviewsMetadata() != null
                && product.getReviewsMetadata().size() == 0) {
            linearLayout.setVisibility(GONE);
            return;
        }

        // Builds the section when any of these holds: at least one review item, a non-null rating
        // other than zero, or non-empty metadata. If none holds, the section is hidden after this
        // block. A product rated 4.5 with null reviews and null metadata enters here, fills the
        // rating area, and then hides only the review list.
        if ((product.getReviews() != null
                && product.getReviews().getItems() != null
                && product.getReviews().getItems().size() != 0)
                || (product.getRating() != null
                && product.getRating() != (float) 0.0)
                || (product.getReviewsMetadata() != null
                && product.getReviewsMetadata().size() != 0)) {

            if (product.getVendor() != null && userViewModel != null) {
                if (product.getVendor().getId() != null && userViewModel.getString("userVendorId") != null) {
                    // Vendor ids are compared as strings, so a stored "17" matches a product
                    // vendor id of 17 through toString.
                    if (userViewModel.getString("userVendorId")
                            .equals(product.getVendor().getId().toString())) {
                        isVendorProduct = true;
                    }
                }
            }
            if (product.getReviews() != null
                    && product.getReviews().getCount() != null) {
                // The show-all row appears only for more than three reviews: a count of 3 keeps it
                // hidden and a count of 4 shows it.
                txtAllReviews.setVisibility(product.getReviews().getCount() > 3 ? VISIBLE : GONE);
            }
            // The rating area needs both a rating and a count; if either is null, the whole
            // linearRating block is hidden. Inside it, a zero count hides only the count text, and
            // a zero rating hides both the score and the bar.
            if (product.getRating() != null
                    && product.getRating() != null
                    && product.getRatingCount() != null) {
                if (product.getRatingCount() != 0) {
                    tvRateCount.setText(getContext().getString(R.string.product_rating_bar_rating_count1, product.getRatingCount()));
                } else {
                    tvRateCount.setVisibility(View.GONE);
                }
                if (product.getRating() != (float) 0.0) {
                    tvScore.setText(String.valueOf(product.getRating()));
                    ratingBar.setRating(product.getRating());
                } else {
                    tvScore.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.GONE);
                }
            } else {
                linearRating.setVisibility(View.GONE);
            }
            // Bars are added only while the container is empty, so binding the same view again
            // does not duplicate them. At most five are shown, so seven metadata entries give five
            // bars in list order.
            if (product.getReviewsMetadata() != null &&
                    !product.getReviewsMetadata().isEmpty() &&
                    llProductRatingBars.getChildCount() == 0) {
                int i = 0;
                for (ProductReviewsMetadata productReviewsMetadata : product.getReviewsMetadata()) {
                    if (i == 5) {
                        break;
                    }
                    ProductRatingBarView productRatingBarView = new ProductRatingBarView(getContext(), R.layout.layout_product_rating_bar);
                    llProductRatingBars.addView(productRatingBarView);
                    // The value is passed twice: once as given and once through toString.
                    productRatingBarView.setData(productReviewsMetadata.getName(), productReviewsMetadata.getValue(), productReviewsMetadata.getValue().toString());
                    i++;
                }
                llProductRatingBars.setVisibility(View.VISIBLE);
            } else {
                llProductRatingBars.setVisibility(View.GONE);
            }

            // A product that got here through its rating or metadata alone has no review items, so
            // only the list is hidden and the method stops.
            if (product.getReviews() == null || product.getReviews().getItems() == null) {
                latestReviewList.setVisibility(GONE);
                return;
            }
            List<ProductReviewModel> list = product.getReviews().getItems();
            // reviewModels is replaced, not appended to, so it matches the rows built below.
            reviewModels.clear();
            reviewModels.addAll(list);
            // An empty item list hides the customers' review title and stops before any rows are
            // rebuilt.
            if (list == null || list.size() == 0) {
                txtCustomersReviewTitle.setVisibility(GONE);
                return;
            }
            latestReviewList.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                View convertView = LayoutInflater.from(baseFragment.context).inflate(R.layout.item_review, null, false);
                // Each row holder gets the fragment and this view, the ProductReviewActions
                // implementation, along with its inflated row.
                ReviewListViewHolder holder = new ReviewListViewHolder(convertView, null, baseFragment, this);
                latestReviewList.addView(holder.itemView);
                holder.bind(list.get(i), i, isVendorProduct, user);
            }
            return;
        }
        linearLayout.setVisibility(GONE);
    }

}
