/*
 * Shows a paged list of social posts for one product. newInstance puts the product id and name
 * into the arguments, and onCreateView reads them back. On its first run onCreateView also gets
 * the view model, inflates and binds the layout, and wires a scroll-to-top button that appears and
 * hides with the scroll direction. The InfiniteListView calls loadPage for each page; the observer
 * then puts the list into its content, error or empty state, and createViewHolder with
 * getItemViewType supplies a single row type. refresh resets the list so paging starts again.
 */
package ir.bratera.app.view.product.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.view.product.viewholder.ProductSocialPostsViewHolder;

import java.util.ArrayList;
import java.util.List;

import core.app.shared.data.model.PaginationRequest;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.NetworkUtils;
import common.app.shared.viewmodel.ProductSocialPostsViewModel;

public class ProductSocialPostsFragment extends BaseFragment implements InfiniteListListener {

    /**
     * Filled from the arguments by readArguments. productId goes into every page request;
     * productName is used only in the toolbar title.
     */
    public String productId;
    public String productName;
    @BindView(2131363104)
    public InfiniteListView postList;
    @BindView(2131362872)
    public FloatingActionButton btnScrollTop;

    public View rootView;
    public ProductSocialPostsViewModel viewModel;

    /**
     * The keys written here must match the ones readArguments reads.
     */
    public static Fragment newInstance(String productId, String productName) {
        Fragment fragment = new ProductSocialPostsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("product_name", productName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadPage(int page) {
        // The loading state is shown first, and each branch of the observer below replaces it with
        // content, error or empty.
        postList.showLoading();
        // The page size is taken from the list itself, so the request and the list agree on how
        // many rows a page holds. Each call attaches a new observer, bound to this fragment's
        // lifecycle.
        viewModel.getProductPosts(productId, new PaginationRequest(page, postList.getItemPerPage())).observe(this, listApiResource -> {
            if (!listApiResource.hasError()) {
                List newItems = listApiResource.getData();
                // Only an empty first result shows the error state. If earlier pages already
                // filled the list, an empty later page goes to the else branch and appends
                // nothing.
                if (postList.getItems().size() == 0 && (newItems == null || newItems.size() == 0)){
                    postList.setErrorMessage(2131231161, getString(2131886309));
                    postList.showError();
                } else {
                    // A null page becomes an empty list, so addItems is never given null.
                    postList.addItems(newItems != null ? new ArrayList<>(newItems) : new ArrayList<>());
                    postList.showContent();
                }
            } else {
                // A failed request is shown through the empty state: the offline message when no
                // connection is found, the not-found message otherwise.
                if (!NetworkUtils.isConnected(getContext())) {
                    postList.setEmptyMessage(R.drawable.ic_no_net_placeholder, getResources().getString(R.string.failed_to_load));
                } else {
                    postList.setEmptyMessage(R.drawable.ic_no_post_yet_placeholder, getResources().getString(R.string.there_is_no_item_found));
                }
                postList.showEmpty();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept when the view is rebuilt, so the view model, arguments, inflation and
        // listeners are set up only once. The toolbar calls after this block run on every call.
        if (rootView == null) {
            viewModel = new ViewModelProvider(this).get(ProductSocialPostsViewModel.class);
            readArguments(getArguments());
            inflateView(inflater, container);
            postList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The button hides once scrolling stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        btnScrollTop.hide();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Scrolling down (dy > 0) hides the button and scrolling up (dy < 0) shows it.
                    // The visibility checks skip redundant hide and show calls.
                    if (dy > 0 && btnScrollTop.getVisibility() == View.VISIBLE) {
                        btnScrollTop.hide();
                    } else if (dy < 0 && btnScrollTop.getVisibility() != View.VISIBLE) {
                        btnScrollTop.show();
                    }
                }
            });
            btnScrollTop.setOnClickListener(view -> {
                postList.smoothScrollToPosition(0);
            });
        }
        // Runs on every onCreateView, so the title and back button are restored whenever the view
        // is recreated.
        appNavigator.setToolbarTitle(true, getString(R.string.post) + ": " + productName);
        appNavigator.showBackButton(true);
        return rootView;
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type, matching the one holder class that createViewHolder builds.
        return 0;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        return new ProductSocialPostsViewHolder(getContext(), this);
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isBottomNavigationVisible() {
        return true;
    }

    /**
     * With no bundle, both fields stay null and requests go out with a null product id.
     */
    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            productId = bundle.getString("product_id");
            productName = bundle.getString("product_name");

        }
    }

    /**
     * The list listener is attached before reset, so the list already has this fragment's
     * callbacks when it starts over.
     */
    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_product_social_posts, container, false);
        ButterKnife.bind(this, rootView);
        btnScrollTop.hide();
        postList.setRefreshingEnabled(false);
        postList.setInfiniteListListener(this);
        postList.setScrollBarsEnabled(false);
        postList.reset();
    }

    @Override
    public void refresh() {
        // The null check covers a refresh that arrives before the view has been inflated.
        if (postList != null) {
            postList.reset();
        }
    }
}
