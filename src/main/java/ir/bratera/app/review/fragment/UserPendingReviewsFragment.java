/*
 * Lists purchased items that still wait for a review, in pages of ten loaded through
 * RecordExperienceViewModel, and shows an empty or error state when there is nothing to show.
 * Picking an item opens SubmitReviewFragment for it. After a submission, the item's row is removed
 * and, half a second later, the form opens for whatever item is now first. This chains through the
 * pending items until the list is empty. Item actions from rows go through ItemActionHelper and
 * come back as onItemRemoved, which also shows the empty state after the last row.
 */
package ir.bratera.app.review.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListAdapterHelper;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.base.InfiniteListView;
import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.feature.submitreview.presentation.view.SubmitReviewFragment;
import ir.bratera.app.product.viewholder.PendingReviewViewHolder;

import java.util.ArrayList;
import java.util.List;

import action.ActionPayload;

import itemaction.ItemActionHelper;
import itemaction.ItemActionListener;

import productaction.ProductActionListener2;

import productreview.ProductReviewItems;

import api.ApiResponse;

import viewmodel.RecordExperienceViewModel;

public class UserPendingReviewsFragment extends BaseFragment implements InfiniteListListener, ProductActionListener2, ItemActionListener {
    /**
     * Cached view: once set, onCreateView returns it and skips building the view again.
     */
    public View rootView;
    @BindView(R.id.infinite_list_view)
    public InfiniteListView reviewList;
    @BindView(R.id.fragment_user_reviews_up_floatingactionbutton)
    public FloatingActionButton goUp;
    public RecordExperienceViewModel viewModel;

    /**
     * Data-change notifications are ignored here.
     */
    @Override
    public void onDataChanged(boolean hasData) {
    }

    private void scrollToTop(View view) {
        reviewList.scrollToPosition(0);
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row type, so createViewHolder ignores its type argument.
        return 0;
    }

    /**
     * A page is added whenever the list already has rows or the page is non-empty. An empty result
     * on an empty list shows the purchased-reviews empty message. On error, the message depends on
     * network availability at that moment.
     */
    private void handlePendingResult(ApiResponse item) {
        if (!item.isError()) {
            List newItems = (List) item.getData();
            if (reviewList.getItems().size() != 0 || (newItems != null && newItems.size() != 0)) {
                // A null page is passed on as an empty list.
                reviewList.addItems(newItems == null ? new ArrayList<>() : new ArrayList<>(newItems));
                reviewList.showContent();
            } else {
                reviewList.setEmptyView(R.drawable.ic_sentiment_neutral, getString(R.string.purchased_reviews_not_Found));
                reviewList.showEmptyView();
            }
        } else {
            if (!NetworkUtils.isNetworkAvailable(getContext()))
                reviewList.setErrorView(R.drawable.ic_sentiment_dissatisfied, getResources().getString(R.string.no_internet_problem));
            else
                reviewList.setErrorView(R.drawable.ic_sentiment_very_dissatisfied, getResources().getString(R.string.err_fetching_data_failed));
            reviewList.showErrorView();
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
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        InfiniteListAdapterHelper.onViewRecycled(this, holder);
    }

    @Override
    public BaseViewHolder createViewHolder(int type) {
        // This fragment is handed to each row holder, so row events reach the listener methods it
        // implements.
        return new PendingReviewViewHolder(getContext(), false, this, null);
    }

    @Override
    public void loadItems(int offset) {
        reviewList.showLoading();
        // The page size here is fixed at 10 rather than taken from the list.
        viewModel.getPendingReviews(null, new PageRequest(offset, 10)).observe(this, this::handlePendingResult);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {

            // The view model must exist before initView, because initView reloads the list and
            // loading pages uses viewModel.
            viewModel = new ViewModelProvider(this).get(RecordExperienceViewModel.class);
            initView(inflater, container);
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
                    // Scrolling down hides the button and scrolling up shows it. Idle also hides
                    // it, so it stays visible only while the user scrolls upward.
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
        // onRefresh can arrive before the view exists, and then reviewList is still null.
        if (reviewList != null)
            reviewList.reload();
    }

    public final void openSubmitReview(Product product, int itemId, int position) {
        // The product id is parsed to an int and throws if it is not numeric.
        SubmitReviewFragment submitReviewFragment = SubmitReviewFragment.Companion.newInstance(Integer.parseInt(product.getId()), itemId, 0,false);
        // The row position is captured when the form opens and used unchanged once the review is
        // submitted.
        submitReviewFragment.setOnReviewSubmittedListener(count -> onReviewSubmitted(position, count));
        fragmentNavigation.pushFragment(submitReviewFragment);
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    private void onReviewSubmitted(int pos, int count) {
        // The row is removed before the next form is scheduled, so the following pending item has
        // already moved up to position 0.
        reviewList.removeItem(pos);
        try {
            // Open the next pending item once the list has updated
            new Handler().postDelayed(this::openFirstProductReview, 500);
        } catch (Exception e) {
            // A failure to schedule is recorded in Crashlytics instead of crashing the screen.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The first row is opened at position 0, so its submission removes row 0 and the next item
     * opens. For example, with three pending items, submitting one leaves two, and the new first
     * one opens after 500 ms. The first row is opened only if it is a PendingItem; an empty list
     * shows the empty state instead.
     */
    private void openFirstProductReview() {
        if (reviewList.getItems().size() > 0) {
            if (reviewList.getItems().get(0) instanceof ProductReviewItems.PendingItem)
                openSubmitReview(new Product(((ProductReviewItems.PendingItem) reviewList.getItems().get(0)).getData().getProductId()), Integer.parseInt(((ProductReviewItems.PendingItem) reviewList.getItems().get(0)).getData().getItemId()), 0);
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onProductClick(Product product) {
    }

    @Override
    public void onProductSelected(Product product, String itemId, int position) {
        // A null itemId leaves id null, and the form is not opened. A non-numeric itemId makes
        // parseInt throw.
        Integer id = itemId == null ? null : Integer.parseInt(itemId);

        if (id != null && product.getId() != null) {
            openSubmitReview(product, id, position);
        }
    }

    @Override
    public void showEmptyState() {
        reviewList.setEmptyView(R.drawable.ic_sentiment_neutral, getString(R.string.purchased_reviews_not_Found));
        reviewList.showEmptyView();
    }

    @Override
    public void onSubmitResult(int position, ActionPayload payload) {
        ItemActionHelper.onSubmitResult(this, position, payload);
    }

    @Override
    public void onItemRemoved(int position) {
        // Removing the last row switches the list to the empty state.
        reviewList.removeItem(position);
        if(reviewList.getItems().size() == 0)
            showEmptyState();
    }


}
