/*
 * Lists the reviews returned by ReviewViewModel.getCreatedReviews as a paged infinite list with
 * refreshing enabled and a button that jumps back to the top. The view, scroll listener and click
 * handler are built once and cached in rootView. The list asks for pages through onLoadMore, and
 * onRefresh starts again through reset. While scrolling, goUp appears when moving back toward the
 * first row and hides when moving forward or when scrolling stops.
 */
package ir.bratera.app.view.review.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.viewmodel.ReviewViewModel;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.view.review.viewholder.UserCreatedReviewListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserCreatedReviewsFragment extends BaseFragment implements InfiniteListListener {
    @BindView(R.id.reviewList)
    public InfiniteListView reviewList;

    @BindView(2131362939)
    public FloatingActionButton goUp;

    public View rootView;

    public ReviewViewModel viewModel;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener and the click handler are attached inside this check so that a repeated
        // onCreateView does not register them a second time.
        if (rootView == null) {
            viewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
            inflateView(inflater, container);

            reviewList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so goUp.hide() runs each time scrolling
                    // stops.
                    if (newState == 0) {
                        goUp.hide();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dy is positive when scrolling toward later items. goUp.hide() runs only while
                    // goUp is VISIBLE, and goUp.show() runs only while it is not.
                    if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                        goUp.hide();
                    } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                        goUp.show();
                    }
                }
            });
            // Scrolls back to the first row with an animation.
            goUp.setOnClickListener(v -> {reviewList.smoothScrollToPosition(0); });
        }

        return rootView;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        // Every position uses view type 0, so this always returns the same holder type.
        return new UserCreatedReviewListViewHolder(getContext(), this);
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates the same layout id as UserPendingReviewsFragment.
        rootView = inflater.inflate(2131558655, container, false);
        ButterKnife.bind(this, rootView);
        goUp.hide();
        // Refreshing is turned on here, unlike ReviewsFragment.
        reviewList.setRefreshingEnabled(true);
        reviewList.setInfiniteListListener(this);
        reviewList.reset();
    }

    @Override
    public void onLoadMore(int index) {
        // The loading state holds until the observer switches the list to content, error or empty.
        reviewList.showLoading();
        viewModel.getCreatedReviews(
                new PageRequest(index, reviewList.getItemPerPage()))
                .observe(this, resource -> {
                    if (!resource.hasError()) {
                        List items = resource.getData();
                        // An empty result counts as "no reviews" only while no rows are loaded
                        // yet. With rows already shown, an empty page adds nothing and keeps the
                        // content.
                        if (reviewList.getItems().size() == 0 && (items == null || items.size() == 0)) {
                            reviewList.setErrorMessage(2131231161, getString(2131886772));
                            reviewList.showError();
                        } else {
                            // A null page is treated as an empty list, and any other page is put
                            // into a new ArrayList before being added.
                            reviewList.addItems(items == null ? new ArrayList() : new ArrayList(items));
                            reviewList.showContent();
                        }
                    } else {
                        // Request failures go to the empty view. Connectivity only picks which
                        // icon and message appear.
                        if (!NetworkUtils.isConnected(getContext())) {
                            reviewList.setEmptyMessage(2131231160, getResources().getString(2131886620));
                        } else {
                            reviewList.setEmptyMessage(2131231163, getResources().getString(2131886349));
                        }
                        reviewList.showEmpty();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Does nothing until reviewList has been bound in onCreateView.
        if (reviewList != null)
            reviewList.reset();
    }
}
