/*
 * Shows a paged list of reviews, either one person's reviews or the general review list, chosen by
 * the is_user argument. newInstance stores the flag and the hashId in the arguments, and onCreate
 * reads them back. The view and both view models are created only once, then the infinite list
 * calls back into createViewHolder and loadItems. Each loaded page goes to a callback that appends
 * items or shows an empty or error state, while a floating button scrolls back to the top.
 */
package ir.bratera.app.profile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiResponse;

import ir.bratera.app.common.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.core.content.ContextCompat;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.base.InfiniteListView;
import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.post.person.viewholder.PersonReviewListViewHolder;
import ir.bratera.app.profile.viewHolder.ProfileReviewViewHolder;

import java.util.ArrayList;
import java.util.List;

import profileviewmodel.FollowListViewModel;
import viewmodel.ReviewViewModel;

public class ProfileReviewsFragment extends BaseFragment implements InfiniteListListener {

    /**
     * The argument keys written here must match those read in onCreate.
     */
    public static ProfileReviewsFragment newInstance(final boolean isPerson, final String hashId) {
        final ProfileReviewsFragment fragment = new ProfileReviewsFragment();

        final Bundle args = new Bundle();
        args.putBoolean("is_user", isPerson);
        args.putString("hashId", hashId);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Picks the per-person query and holder when true, and the general review query and holder
     * when false.
     */
    public boolean isPerson;
    public String hashId;
    public View rootView;

    @BindView(R.id.infinite_list_view)
    public InfiniteListView reviewList;

    @BindView(R.id.fragment_profile_reviews_up_floatingactionbutton)
    public FloatingActionButton goUp;

    public ReviewViewModel reviewsViewModel;
    public FollowListViewModel userReviewsViewModel;

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    /**
     * The list uses a single view type, so createViewHolder decides only from isPerson.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, isPerson stays false and hashId stays null.
        if (getArguments() != null) {
            isPerson = getArguments().getBoolean("is_user");
            hashId = getArguments().getString("hashId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view recreation, so setup, binding and the first load run only
        // once for this fragment instance.
        if (rootView == null) {
            reviewsViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
            userReviewsViewModel = new ViewModelProvider(this).get(FollowListViewModel.class);
            setupView(inflater, container);
        }
        return rootView;
    }

    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_profile_reviews, container, false);
        // Must run right after inflation, since the lines below use the bound reviewList and goUp.
        ButterKnife.bind(this, rootView);

        // The button starts hidden and is shown only after an upward scroll.
        goUp.hide();

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        reviewList.addItemDecoration(decoration);

        // The listener is set before reload so the reload can request the first page through
        // loadItems.
        reviewList.setInfiniteListListener(this);
        reviewList.reload();

        reviewList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The button is hidden again whenever scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    goUp.hide();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when scrolling toward later items and negative when scrolling
                // back, so the button shows only while moving back toward the top, and visibility
                // checks avoid repeated hide or show calls.
                if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                    goUp.hide();
                } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                    goUp.show();
                }
            }
        });

        goUp.setOnClickListener(this::scrollToTop);
    }

    private void scrollToTop(View view) {
        reviewList.scrollToPosition(0);
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        if (isPerson) {
            return new PersonReviewListViewHolder(getContext());
        } else {
            return new ProfileReviewViewHolder(getContext(), this);
        }
    }

    @Override
    public void onRefresh() {
        // Guards against a refresh arriving before the view has been built.
        if (reviewList != null) {
            reviewList.reload();
        }
    }

    @Override
    public void loadItems(int page) {
        // Shows the loading indicator until one of the callbacks below replaces it with items, the
        // empty state or an error.
        reviewList.showLoading();
        if (isPerson) {
            // Each call observes a new LiveData with this fragment as owner, so results arrive
            // only while the fragment is active.
            userReviewsViewModel.getUserReviews(hashId, new PageRequest(page, reviewList.getItemPerPage())).observe(this, response -> onPersonReviewsLoaded(response));
        } else {
            reviewsViewModel.getReviews(new PageRequest(page, reviewList.getItemPerPage())).observe(this, response -> onReviewsLoaded(response));
        }

    }

    private void onPersonReviewsLoaded(ApiResponse response) {
        if (!response.hasError()) {
            List data = (List) response.getData();

            // The empty state appears only when nothing has been loaded yet; an empty later page
            // keeps the rows already shown.
            if (reviewList.getItems().size() == 0 && (data == null || data.size() == 0)) {
                reviewList.setEmptyState(R.drawable.ic_sentiment_neutral, getString(R.string.this_user_not_have_review));
                reviewList.showEmpty();
            } else {
                // A null page is replaced by an empty list, so addItems never receives null.
                reviewList.addItems(data == null ? new ArrayList<>() : new ArrayList<>(data));
                reviewList.showItems();
            }

        } else {
            // The message depends on connectivity at the moment the error arrives, separating
            // offline from a server or parsing failure.
            if (!NetworkUtils.isConnected(getContext())) {
                reviewList.setErrorState(R.drawable.ic_sentiment_dissatisfied, getResources().getString(R.string.no_internet_problem));
            } else {
                reviewList.setErrorState(R.drawable.ic_sentiment_very_dissatisfied, getResources().getString(R.string.err_fetching_data_failed));
            }
            reviewList.showError();
        }
    }

    private void onReviewsLoaded(ApiResponse response) {
        if (!response.hasError()) {
            List data = (List) response.getData();
            // Same empty rule as the per-person callback, but with the general not-found message.
            if (reviewList.getItems().size() == 0 && (data == null || data.size() == 0)) {
                reviewList.setEmptyState(R.drawable.ic_sentiment_neutral, getString(R.string.reviews_not_Found));
                reviewList.showEmpty();
            } else {
                reviewList.addItems(data == null ? new ArrayList<>() : new ArrayList<>(data));
                reviewList.showItems();
            }

        } else {
            if (!NetworkUtils.isConnected(getContext())) {
                reviewList.setErrorState(R.drawable.ic_sentiment_dissatisfied, getResources().getString(R.string.no_internet_problem));
            } else {
                reviewList.setErrorState(R.drawable.ic_sentiment_very_dissatisfied, getResources().getString(R.string.err_fetching_data_failed));
            }
            reviewList.showError();
        }
    }
}
