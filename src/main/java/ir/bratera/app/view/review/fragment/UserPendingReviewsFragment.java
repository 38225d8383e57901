/*
 * Lists the reviews returned by PendingReviewsViewModel.getPendingReviews as a paged infinite list
 * with refreshing and a button that scrolls back to the top. onCreateView builds the view, scroll
 * listener and click handler once and keeps them in rootView. The list drives loading through
 * onLoadMore with a page index, and onRefresh resets it. goUp appears while scrolling back toward
 * the start and hides when scrolling forward or when scrolling stops.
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
import modules.app.main.viewmodel.PendingReviewsViewModel;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.view.review.viewholder.UserPendingReviewListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserPendingReviewsFragment extends BaseFragment implements InfiniteListListener {
    @BindView(R.id.reviewList)
    public InfiniteListView reviewList;

    @BindView(2131362939)
    public FloatingActionButton goUp;

    public View rootView;

    /**
     * Its own view model type, separate from the ReviewViewModel the other review screens use.
     */
    public PendingReviewsViewModel viewModel;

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
        // Everything inside runs once, so the scroll listener and click handler are never
        // registered twice.
        if (rootView == null) {
            viewModel = new ViewModelProvider(this).get(PendingReviewsViewModel.class);
            inflateView(inflater, container);

            reviewList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so goUp.hide() runs whenever scrolling
                    // stops.
                    if (newState == 0) {
                        goUp.hide();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // A positive dy means scrolling toward later items. The visibility checks mean
                    // goUp.hide() runs only while goUp is VISIBLE, and goUp.show() only while it is not.
                    if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                        goUp.hide();
                    } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                        goUp.show();
                    }
                }
            });
            // Animates back to the first row.
            goUp.setOnClickListener(v -> reviewList.smoothScrollToPosition(0));
        }

        return rootView;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        // Every position uses view type 0, so all rows share this holder type.
        return new UserPendingReviewListViewHolder(getContext(), this);
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates the same layout id as UserCreatedReviewsFragment, so both screens bind the same
        // view ids.
        rootView = inflater.inflate(2131558655, container, false);
        ButterKnife.bind(this, rootView);
        goUp.hide();
        // Refreshing is enabled, so onRefresh can reset the list.
        reviewList.setRefreshingEnabled(true);
        reviewList.setInfiniteListListener(this);
        reviewList.reset();
    }

    @Override
    public void onLoadMore(int index) {
        // Stays in the loading state until the observer below decides between content, error and
        // empty.
        reviewList.showLoading();
        viewModel.getPendingReviews(
                new PageRequest(index, reviewList.getItemPerPage()))
                .observe(this, resource -> {
                    if (!resource.hasError()) {
                        List items = resource.getData();
                        // The "no pending reviews" error appears only when the list has no rows
                        // and this page is empty or null. An empty later page adds an empty list
                        // and shows the existing rows.
                        if (reviewList.getItems().size() == 0 && (items == null || items.size() == 0)) {
                            reviewList.setErrorMessage(2131231161, getString(2131886735));
                            reviewList.showError();
                        } else {
                            // A null page becomes an empty list, and a non-null page is put into a
                            // new ArrayList before being added.
                            reviewList.addItems(items == null ? new ArrayList() : new ArrayList(items));
                            reviewList.showContent();
                        }
                    } else {
                        // A failed request always ends in the empty view. Connectivity decides
                        // only the icon and text shown.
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
        // Skips the reset when reviewList has not been bound yet.
        if (reviewList != null)
            reviewList.reset();
    }
}
