/*
 * Shows a paged list of reviews in one of two modes chosen by the is_user argument. One mode shows
 * a given user's reviews, fetched by hashId through FollowViewModel; the other shows the reviews
 * from ReviewViewModel's getReviews. The mode also picks the row holder. The list calls onLoadMore
 * with a page number, and each successful page is appended, while an empty first page or a failed
 * request swaps in an empty or error view. A floating go-up button appears while the user scrolls
 * toward the top and jumps back to the first row when tapped.
 */
package ir.bratera.app.view.profile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.view.person.viewholder.PersonReviewListViewHolder;
import ir.bratera.app.view.profile.viewHolder.ProfileReviewViewHolder;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import core.app.shared.data.model.PageRequest;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.NetworkUtils;
import core.app.common.viewmodel.FollowViewModel;
import shared.app.core.viewmodel.ReviewViewModel;

public class ProfileReviewsFragment extends BaseFragment implements InfiniteListListener {
    @BindView(R.id.list)
    public InfiniteListView reviewList;
    public ReviewViewModel profileReviewViewModel;
    public FollowViewModel personReviewViewModel;
    public View rootView;
    /**
     * Chooses both the data source in onLoadMore and the holder type in onCreateViewHolder; stays
     * false unless the arguments set it.
     */
    public boolean isUser;
    /**
     * Read only in user mode, and null there if no argument was given.
     */
    public String hashId;
    @BindView(R.id.go_up)
    public FloatingActionButton goUp;

    @Override
    public int getItemViewType(int pos) {
        return 0;
    }

    /**
     * The keys "is_user" and "hashId" must match the ones read back in onCreate.
     */
    public static ProfileReviewsFragment newInstance(boolean isUser, String hashId) {
        ProfileReviewsFragment profileReviewsFragment = new ProfileReviewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_user",isUser);
        bundle.putString("hashId" , hashId);
        profileReviewsFragment.setArguments(bundle);
        return profileReviewsFragment;
    }

    @Override
    public boolean isPaginationEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * The holder type follows isUser, while every row reports view type 0.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(int viewType) {
        if (isUser) {
            return new PersonReviewListViewHolder(getContext());
        } else {
            return new ProfileReviewViewHolder(getContext(),this);
        }
    }

    @Override
    public void onRefresh() {
        if (reviewList != null) {
            reviewList.reset();
        }
    }

    /**
     * Both branches have the same shape and differ only in data source and empty message. An empty
     * first page, meaning no items yet and null or empty data, shows the empty view. Otherwise the
     * data is appended with addItems, with null becoming an empty list, and the list is shown. On
     * failure, no network connection picks the network-error view and a live connection picks the
     * server-error view before showError.
     */
    @Override
    public void onLoadMore(int page) {
        reviewList.showLoading();
        if (isUser) {
            personReviewViewModel.getUserReviews(hashId, new PageRequest(page, reviewList.getItemPerPage())).observe(this, result -> {
                if (!result.hasError()) {
                    List socialReviews = result.getData();
                    if (reviewList.getItems().size() == 0 && (socialReviews == null || socialReviews.size() == 0)) {
                        reviewList.setEmptyView(R.drawable.ic_noreviews_list, getString(R.string.error_user_does_not_have_any_reviews));
                        reviewList.showEmpty();
                    } else {
                        reviewList.addItems(socialReviews == null ? new ArrayList() : new ArrayList(socialReviews));
                        reviewList.showList();
                    }
                } else {
                    if (!NetworkUtils.isConnected(getContext())) {
                        reviewList.setErrorView(2131231160, getResources().getString(R.string.error_network));
                    } else {
                        reviewList.setErrorView(R.drawable.img_emptyview, getResources().getString(R.string.error_server));
                    }
                    reviewList.showError();
                }
            });
        } else {
            profileReviewViewModel.getReviews(new PageRequest(page, reviewList.getItemPerPage())).observe(this, result -> {
                if (!result.hasError()) {
                    List socialReviews = result.getData();
                    if (reviewList.getItems().size() == 0 && (socialReviews == null || socialReviews.size() == 0)) {
                        reviewList.setEmptyView(R.drawable.ic_noreviews_list, getString(R.string.error_not_have_any_review));
                        reviewList.showEmpty();
                    } else {
                        reviewList.addItems(socialReviews == null ? new ArrayList() : new ArrayList(socialReviews));
                        reviewList.showList();
                    }
                } else {
                    if (!NetworkUtils.isConnected(getContext())) {
                        reviewList.setErrorView(2131231160, getResources().getString(R.string.error_network));
                    } else {
                        reviewList.setErrorView(R.drawable.img_emptyview, getResources().getString(R.string.error_server));
                    }
                    reviewList.showError();
                }
            });
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isUser = getArguments().getBoolean("is_user");
            hashId = getArguments().getString("hashId");
        }
    }

    /**
     * Built once and cached. The view models are obtained before setupView because setupView
     * registers this fragment as the list listener whose onLoadMore uses them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            profileReviewViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
            personReviewViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
            setupView(inflater, container);
        }
        return rootView;
    }

    /**
     * ButterKnife.bind must come before reviewList and goUp are touched, and
     * setInfiniteListListener runs before reset so the listener is in place when the list resets.
     */
    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_profile_reviews_list, container, false);
        ButterKnife.bind(this, rootView);
        goUp.hide();
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_divier));
        reviewList.addItemDecoration(decoration);
        reviewList.setInfiniteListListener(this);
        reviewList.reset();
        // goUp starts hidden and this listener toggles it. Upward drags (dy < 0) show it, downward
        // drags hide it, and returning to idle hides it again, so it is visible only while the
        // list scrolls toward the top.
        reviewList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    goUp.hide();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                    goUp.hide();
                } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                    goUp.show();
                }
            }
        });
        // Animated scroll back to the first row.
        goUp.setOnClickListener(v -> reviewList.smoothScrollToPosition(0));
    }


}
