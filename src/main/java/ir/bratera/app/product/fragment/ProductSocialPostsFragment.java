/*
 * Lists social posts about one product in an infinite list, with the product id and name taken
 * from the fragment arguments. Each page is fetched through onLoadMore with the user id, the
 * numeric product id, the page size and the offset. onPostsLoaded turns the posts into
 * SocialPostItems and picks the content, empty or error state. The inflated root view is cached,
 * so coming back to the fragment reuses the list instead of reloading it. A scroll-to-top button
 * shows while the user scrolls up and hides on scrolling down or stopping.
 */
package ir.bratera.app.product.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiResponse;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListAdapterHelper;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.common.baseold.model.other.SocialPostItem;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.view.product.viewholder.ProductSocialPostsViewHolder;

import java.util.ArrayList;
import java.util.List;

import viewmodel.PostsViewModel;
import ir.bratera.app.user.UserViewModel;

import posts.PostsResponse;

/**
 * Acts as the list's listener, supplying the page loading, the view holders, the item type and
 * refresh.
 */
public class ProductSocialPostsFragment extends BaseFragment implements InfiniteListListener {
    @BindView(R.id.product_posts_list)
    public InfiniteListView postList;
    @BindView(R.id.product_posts_fab_scroll_top)
    public FloatingActionButton btnScrollTop;
    public PostsViewModel postsViewModel;
    public UserViewModel fragmentViewModel;
    /**
     * Set once by initPostList. onCreateView builds the view models and the list only while this
     * is null.
     */
    public View rootView;
    /**
     * Must hold an integer string, because onLoadMore parses it with Integer.parseInt.
     */
    public String productId;
    public String productName;


    private void onScrollTopClick(View view) {
        postList.scrollToPosition(0);
    }

    /**
     * On success, it converts each post of the page. A page that is empty when the list already
     * has items shows the list again without adding anything.
     */
    private void onPostsLoaded(ApiResponse<PostsResponse> response) {
        if (!response.isError()) {
            List items = new ArrayList<>();
            for (int i = 0; i < response.getData().getResult().getPosts().size(); i++) {
                items.add(new SocialPostItem(response.getData().getResult().getPosts().get(i)));
            }
            // The empty state needs both an empty list and an empty page. For example, a first
            // page of 0 posts shows "data not found", but a later page of 0 only ends loading.
            if (postList.getItems().size() == 0 && items.size() == 0) {
                postList.setEmptyState(R.drawable.ic_sentiment_neutral, getString(R.string.data_not_found));
                postList.showEmpty();
            } else {
                // Hands the list a fresh copy of the page items.
                postList.addItems(new ArrayList<>(items));
                postList.showContent();
            }
        } else {
            // Failures are told apart by the network state at that moment: no connection gets its
            // own message, anything else gets the fetch-failed message.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                postList.setErrorState(R.drawable.ic_sentiment_dissatisfied, getResources().getString(R.string.no_internet_problem));
            } else {
                postList.setErrorState(R.drawable.ic_sentiment_very_dissatisfied, getResources().getString(R.string.err_fetching_data_failed));
            }
            postList.showError();
        }
    }


    /**
     * Inflates and binds the layout, and keeps it as rootView. It hides the button, turns off
     * pull-to-refresh and loading, sets this fragment as listener, and reloads the list.
     */
    @SuppressLint("SetTextI18n")
    public final void initPostList(@NonNull LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_product_posts, container, false);
        rootView = view;
        ButterKnife.bind(ProductSocialPostsFragment.this, view);
        btnScrollTop.hide();
        postList.setRefreshingEnabled(false);
        postList.setInfiniteListListener(this);
        postList.setLoadingEnabled(false);
        postList.reload();
    }


    /**
     * Shows loading, then asks for up to getItemPerPage posts starting at offset. The result
     * reaches onPostsLoaded through the fragment's lifecycle.
     */
    @Override
    public void onLoadMore(int offset) {
        postList.showLoading();
        postsViewModel.getProductPosts(fragmentViewModel.getUserInfo("userID"), Integer.parseInt(productId), postList.getItemPerPage(), offset).observe(ProductSocialPostsFragment.this, ProductSocialPostsFragment.this::onPostsLoaded);
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        return new ProductSocialPostsViewHolder(getContext(), this);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    /**
     * Null arguments leave productId and productName unchanged.
     */
    public final void readArguments(Bundle args) {
        if (args != null) {
            productId = args.getString("product_id");
            productName = args.getString("product_name");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        InfiniteListAdapterHelper.onBindViewHolder(this, holder);
    }

    /**
     * The toolbar title and back button are set on every call. The list and listeners are built
     * only on the first call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readArguments(getArguments());
        fragmentNavigation.setToolbarTitle(true, getString(R.string.others_says_about_this_product) + ": " + productName);
        fragmentNavigation.setBackButtonVisible(true);
        if (rootView == null) {
            postsViewModel = new ViewModelProvider(ProductSocialPostsFragment.this).get(PostsViewModel.class);
            fragmentViewModel = new ViewModelProvider(ProductSocialPostsFragment.this).get(UserViewModel.class);

            initPostList(inflater, container);

            postList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Scrolling down hides the button and scrolling up shows it. The visibility
                    // checks avoid repeating show or hide calls.
                    if (dy > 0) {
                        if (btnScrollTop.getVisibility() == View.VISIBLE)
                            btnScrollTop.hide();
                    } else if (dy < 0) {
                        if (btnScrollTop.getVisibility() != View.VISIBLE)
                            btnScrollTop.show();
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Stopping a scroll hides the button, so it stays visible only during an
                    // upward scroll.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        btnScrollTop.hide();
                }
            });
            btnScrollTop.setOnClickListener(this::onScrollTopClick);
        }
        return rootView;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    /**
     * The null check covers a refresh before the view is bound.
     */
    @Override
    public void onRefresh() {
        if (postList != null)
            postList.reload();
    }
}
