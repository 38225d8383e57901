/*
 * Shows a product's reviews as a paged list, with a rating summary and per-rating bars above it.
 * InfiniteListView asks loadPage for each page, the review view model fetches it, and bindReviews
 * turns the response into an error state, an empty state or appended rows while filling in the
 * summary. Each row's holder reports back through the ReviewCallback methods: one deletes a
 * review, one sends an answer and one opens a share sheet. newInstance stores the product id, name
 * and price, which readArguments reads back on the first onCreateView.
 */
package ir.bratera.app.review.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.common.base.BaseFragment;

import callback.ReviewCallback;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.base.InfiniteListView;
import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.baseold.model.other.Review2;
import ir.bratera.app.common.baseold.model.other.ReviewItem;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.product.customview.ProductRatingBarView;
import ir.bratera.app.review.viewholder.ReviewListViewHolder;

import java.util.ArrayList;
import java.util.List;

import mapper.ReviewListMapper;

import response.ProductReviewsResponse;

import viewmodel.ReviewViewModel;
import ir.bratera.app.user.UserViewModel;

import api.ApiResponse;

public class ReviewsFragment extends BaseFragment implements ReviewCallback, InfiniteListListener {

    @BindView(R.id.infinite_list_view)
    public InfiniteListView reviewList;
    @BindView(R.id.fragment_reviews_up_floatingactionbutton)
    public FloatingActionButton goUp;
    @BindView(R.id.linearLayoutProductRatingBars)
    public LinearLayout llProductRatingBars;
    @BindView(R.id.ratingCountTextVew)
    public TextView tvRateCount;
    @BindView(R.id.ratingScoreTextView)
    public TextView tvScore;
    @BindView(R.id.reviewsRatingBar)
    public RatingBar ratingBar;
    @BindView(R.id.linearRatingBar)
    public LinearLayout linearRating;
    /**
     * Becomes true when the stored userVendorId equals the response's vendor id and is never
     * reset, so it goes to ReviewListMapper for every later page.
     */
    public boolean isUserVendor;
    public ReviewViewModel reviewViewModel;
    public UserViewModel userViewModel;
    /**
     * Non-null after the first onCreateView, which then skips view-model creation, argument
     * reading and inflation.
     */
    public View rootView;
    public String productId;
    public String productName;
    public long productPrice;

    /**
     * Removes the row only on success; on error the list stays as it was and nothing is shown.
     */
    private void onDeleteResult(final int position, ApiResponse apiResponse) {
        if (!apiResponse.hasError())
            reviewList.removeItem(position);
    }

    private void bindReviews(ApiResponse<ProductReviewsResponse.ReviewsData> apiResponse) {
        // Short-circuiting keeps getData from being read when the response has an error; a missing
        // review list is treated as a failure too.
        if (apiResponse.hasError() || apiResponse.getData().getReviews() == null) {
            // The message depends on connectivity at this moment: no connection gives the
            // no-internet text, otherwise the generic fetch error.
            if (!NetworkUtils.isConnected(getContext())) {
                reviewList.setErrorState(R.drawable.ic_sentiment_dissatisfied,
                        getResources().getString(R.string.no_internet_problem));
            } else {
                reviewList.setErrorState(R.drawable.ic_sentiment_very_dissatisfied,
                        getResources().getString(R.string.err_fetching_data_failed));
            }
            reviewList.showError();
            return;
        }
        // Bars are built only while the container is empty, so the first page that brings buckets
        // fills it and later pages add no duplicates.
        if (llProductRatingBars.getChildCount() == 0){
            List<ProductReviewsResponse.RatingBucket> ratingBuckets = apiResponse.getData().getRatingBuckets();
            if (ratingBuckets != null) {
                for (ProductReviewsResponse.RatingBucket rateCount : ratingBuckets) {
                    ProductRatingBarView ratingBarView = new ProductRatingBarView(getContext(), R.layout.layout_product_rating_bar);
                    llProductRatingBars.addView(ratingBarView);
                    ratingBarView.bind(rateCount.getLabel(), rateCount.getPercent().floatValue(), rateCount.getCount());
                }
            }
        }
        if (apiResponse.getData().getVendor() != null && apiResponse.getData().getVendor().getId() != null) {
            if (userViewModel.getStoredValue("userVendorId") != null && userViewModel.getStoredValue("userVendorId").equals(apiResponse.getData().getVendor().getId())) {
                isUserVendor = true;
            }
        }
        List<ReviewItem> suggestions = ReviewListMapper.map(apiResponse.getData().getReviews(), isUserVendor);
        // The summary is shown only when score and count are both present; otherwise the whole
        // rating block is hidden.
        if (apiResponse.getData().getRatingSummary() != null && apiResponse.getData().getRatingSummary().getScore() != null && apiResponse.getData().getRatingSummary().getCount() != null) {
            // With a zero count only the count label is hidden. The block keeps its current
            // visibility, which is GONE from setupViews unless an earlier page made it visible.
            // Score and stars are still set.
            if (apiResponse.getData().getRatingSummary().getCount() != 0) {
                linearRating.setVisibility(View.VISIBLE);
                tvRateCount.setText(getContext().getString(R.string.product_rating_bar_rating_count, apiResponse.getData().getRatingSummary().getCount()));
            } else {
                tvRateCount.setVisibility(View.GONE);
            }
            tvScore.setText(String.valueOf(apiResponse.getData().getRatingSummary().getScore()));
            double score = apiResponse.getData().getRatingSummary().getScore();
            // The same score is shown as text and narrowed to float for the stars.
            ratingBar.setRating((float) score);
        } else {
            linearRating.setVisibility(View.GONE);
        }
        // The empty state appears only when no earlier page loaded rows and this page is empty
        // too. An empty later page appends nothing and shows content.
        if (reviewList.getItems().size() == 0 && suggestions.size() == 0) {
            reviewList.setEmptyState(R.drawable.ic_sentiment_neutral, getString(R.string.this_user_not_have_review));
            reviewList.showEmpty();
        } else {
            reviewList.addItems(new ArrayList<>(suggestions));
            reviewList.showContent();
        }
    }

    /**
     * On failure the item's answers are replaced with an empty list before the row is redrawn; on
     * success the row is redrawn with the item as it is.
     */
    private void onReviewUpdated(ReviewItem reviewItem, int position, ApiResponse apiResponse) {
        if (apiResponse.hasError()) {
            Toast.makeText(context, R.string.error_send_review_answer, Toast.LENGTH_SHORT).show();
            reviewItem.setAnswers(new ArrayList<>());
            reviewList.updateItem(position, reviewItem);
        } else {
            reviewList.updateItem(position, reviewItem);
        }
    }

    /**
     * These keys must match the ones readArguments reads; the price is stored as a boxed long.
     */
    public static Fragment newInstance(String id, String productName, long price) {
        Fragment fragment = new ReviewsFragment();
        Bundle args = new Bundle();
        args.putSerializable("productId", id);
        args.putSerializable("productName", productName);
        args.putSerializable("productPrice", price);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLikeClicked(int position, ReviewItem reviewItem) {
        if (reviewItem.getId() != null)
            reviewViewModel.deleteReview(Integer.parseInt(reviewItem.getId()))
                    .observe(this, apiResponse -> onDeleteResult(position, apiResponse));
    }

    @Override
    public void onShareClicked(ReviewItem reviewItem) {
        // The share payload carries the product from this fragment's arguments plus the review's
        // hash id.
        Product product = new Product();
        product.setId(productId);
        product.setName(productName);
        product.setPrice(productPrice);
        Review2 review2 = new Review2.Builder()
                .product(product)
                .hashId(reviewItem.getHashId())
                .build();
        ShareBottomSheet.newInstance(this).setShareData(review2).show();
    }


    public final void setupViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_reviews, container, false);
        ButterKnife.bind(this, rootView);
        // The scroll-up button starts hidden, and the rating block starts GONE until bindReviews
        // finds a summary.
        goUp.hide();
        reviewList.setNestedScrollingEnabled(true);
        reviewList.setOrientation(InfiniteListView.Orientation.VERTICAL);
        // setInfiniteListListener comes before reload, so this fragment is already registered when
        // the list reloads.
        reviewList.setInfiniteListListener(this);
        reviewList.reload();
        linearRating.setVisibility(View.GONE);
    }

    public final void readArguments(Bundle arguments) {
        if (arguments != null) {
            productId = arguments.getString("productId");
            productName = arguments.getString("productName");
            // A missing price reads as 0.
            productPrice = arguments.getLong("productPrice");
        }
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so createViewHolder always builds a review holder.
        return 0;
    }

    @Override
    public void loadPage(int page) {
        reviewList.showLoading();
        // The page number comes from the list and the page size from its items-per-page setting;
        // each call adds a new observer tied to this fragment's lifecycle.
        reviewViewModel.getReviews(productId, new PageRequest(page, reviewList.getItemPerPage()))
                .observe(this, listApiResponse -> bindReviews(listApiResponse));
    }


    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        ReviewListViewHolder reviewListViewHolder = new ReviewListViewHolder(R.layout.item_review, getContext(), this, this);
        reviewListViewHolder.setFromReviewsFragment(true);
        return reviewListViewHolder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            reviewViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            readArguments(getArguments());
            setupViews(inflater, container);
        }
        // The toolbar title, subtitle and back button are set on every view creation, including
        // when the stored rootView is reused.
        fragmentNavigation.updateToolbarTitle(true, productName);
        fragmentNavigation.updateToolbarSubtitle(false, "");
        fragmentNavigation.setBackButtonEnabled(true);
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Guarded because reviewList is null before the views are bound and after unbind clears
        // it.
        if (reviewList != null) reviewList.reload();
    }

    @Override
    public void onEditClicked(final int position, final ReviewItem reviewItem) {
        // Expects at least one answer: the first answer's description is sent with the review id,
        // and an empty answer list throws IndexOutOfBoundsException.
        reviewViewModel.sendReviewAnswer(reviewItem.getAnswers().get(0).getDescription(), reviewItem.getId())
                .observe(this, apiResponse -> onReviewUpdated(reviewItem, position, apiResponse));
    }

}
