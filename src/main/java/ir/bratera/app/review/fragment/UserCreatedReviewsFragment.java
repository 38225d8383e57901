/*
 * Shows the user's own reviews as a paged list with pull-to-refresh, and lets the user delete one.
 * onCreateView builds the view once and keeps it in rootView. initView wires the list to this
 * fragment, and the list then calls loadItems with an offset for each page. Each page goes through
 * ReviewViewModel to handleReviewsResult, which adds the rows or shows an empty or error state. A
 * delete from a row goes through onDelete to the view model, and the row is removed only when a
 * successful response arrives. A floating button shows while scrolling up and jumps back to the
 * first row.
 */
package ir.bratera.app.review.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListAdapterHelper;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.base.InfiniteListView;
import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.baseold.model.other.Review2;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.review.viewholder.UserCreatedReviewListViewHolder;

import java.util.ArrayList;
import java.util.List;

import viewmodel.ReviewViewModel;

import api.ApiResponse;

public class UserCreatedReviewsFragment extends BaseFragment implements InfiniteListListener, UserCreatedReviewListViewHolder.OnReviewActionListener {

    @BindView(R.id.infinite_list_view)
    public InfiniteListView reviewList;
    @BindView(R.id.fragment_user_reviews_up_floatingactionbutton)
    public FloatingActionButton goUp;
    /**
     * Cached view: once set, onCreateView returns it as is and skips building the view again.
     */
    public View rootView;
    public ReviewViewModel viewModel;

    private void scrollToTop(View view) {
        reviewList.scrollToPosition(0);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        InfiniteListAdapterHelper.onViewRecycled(this, holder);
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row type, so createViewHolder ignores its type argument.
        return 0;
    }

    /**
     * A page is added whenever the list already has rows or the page is non-empty. For example, an
     * empty first page on an empty list shows the empty view, while an empty page after twenty
     * rows adds nothing and keeps the content shown.
     */
    private void handleReviewsResult(ApiResponse item) {
        if (!item.isError()) {
            List<Review2> newItems = (List<Review2>) item.getData();
            if (reviewList.getItems().size() != 0 || (newItems != null && newItems.size() != 0)) {
                // A null page counts as an empty list, so addItems never receives null.
                reviewList.addItems(newItems != null ? new ArrayList<>(newItems) : new ArrayList<>());
                reviewList.showContent();
            } else {
                reviewList.setEmptyView(R.drawable.ic_sentiment_neutral, getString(R.string.reviews_not_Found));
                reviewList.showEmptyView();
            }
        } else {
            // The error message depends on whether the network is available when the failure
            // arrives.
            if (!NetworkUtils.isNetworkAvailable(getContext()))
                reviewList.setErrorView(R.drawable.ic_sentiment_dissatisfied, getResources().getString(R.string.no_internet_problem));
            else
                reviewList.setErrorView(R.drawable.ic_sentiment_very_dissatisfied, getResources().getString(R.string.err_fetching_data_failed));
            reviewList.showErrorView();
        }
    }

    /**
     * indexOf returns -1 when the review is no longer in the list, so the position check skips
     * removal in that case as well as on an error.
     */
    private void handleItemDeleteResult(int position, ApiResponse apiResponse) {
        if (!apiResponse.isError() && position >= 0) {
            // The row is removed only after the server confirms. The position is looked up
            // when the confirmation arrives.
            reviewList.removeItem(position);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_user_reviews_page, container, false);
        ButterKnife.bind(this, rootView);
        goUp.hide();
        reviewList.setRefreshingEnabled(true);
        reviewList.setInfiniteListListener(this);
        reviewList.reload();
    }

    @Override
    public BaseViewHolder createViewHolder(int type) {
        return new UserCreatedReviewListViewHolder(getContext(), this, this);
    }


    @Override
    public void loadItems(int offset) {
        reviewList.showLoading();
        viewModel.getUserReviews(new PageRequest(offset, reviewList.getItemPerPage())).observe(this, this::handleReviewsResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // The view model must exist before initView, because initView reloads the list and
            // loading pages goes through viewModel.
            viewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
            initView(inflater, container);
            // Scrolling down hides the button and scrolling up shows it. Idle also hides it, so it
            // is visible only during an upward scroll.
            reviewList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        goUp.hide();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && goUp.getVisibility() == View.VISIBLE)
                        goUp.hide();
                    else if (dy < 0 && goUp.getVisibility() != View.VISIBLE)
                        goUp.show();
                }
            });
            goUp.setOnClickListener(this::scrollToTop);
        }

        return rootView;
    }

    @Override
    public void onRefresh() {
        // onRefresh can arrive before the view is built, and then reviewList is still null.
        if (reviewList != null)
            reviewList.reload();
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
    public void onDelete(int position, Review2 review) {
        // Reviews without an id are skipped, and a non-numeric id makes parseInt throw. The row
        // index is found when the response arrives, so earlier removals do not shift it. For
        // example, if a review was at index 5 and row 2 was removed meanwhile, index 4 is removed.
        if (review.getId() != null) {
            viewModel.deleteReview(Integer.parseInt(review.getId())).observe(UserCreatedReviewsFragment.this, responseResource -> handleItemDeleteResult(reviewList.getItems().indexOf(review), responseResource));
        }
    }
}
