/*
 * Shows paged vendor search results for a query, with a button that scrolls back to the top.
 * onCreateView reads the query into a Filter, binds the views and configures a vertical list. The
 * list then calls loadPage, and each page is requested with that filter. A single count string is
 * added before the first page's vendors. Clicking a vendor row opens its vendor page, and
 * scrollToTopPending links the go-up click handler to the scroll listener.
 */
package ir.bratera.app.view.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.lifecycle.ViewModelProviders;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.view.search.viewholder.VendorViewHolder;
import ir.bratera.app.view.vendor.VendorFragment;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.data.model.PaginationRequest;
import shared.app.core.data.model.search.VendorSearchResult;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import shared.app.core.ui.common.holder.LoadingViewHolder;
import ir.bratera.app.common.utils.other.NetworkUtils;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.FollowViewModel;
import shared.app.core.viewmodel.VendorSearchViewModel;

public class SearchVendorsFragment extends BaseFragment implements InfiniteListListener, VendorViewHolder.VendorClickListener {

    @BindView(R.id.infinite_list)
    public InfiniteListView vendorList;
    @BindView(R.id.go_up)
    public FloatingActionButton goUp;
    public String query;
    public VendorSearchViewModel vendorViewModel;
    /**
     * Built in readArguments with the query; it is the value sent with each page request and stays
     * null when there are no arguments.
     */
    public Filter filter = null;
    /**
     * Set when the go-up button starts scrolling to the top and cleared once scrolling settles, so
     * the button hides only after that scroll ends.
     */
    public boolean scrollToTopPending;

    /**
     * Stores the query under the "q" key, which readArguments reads back in onCreateView.
     */
    public static Fragment newInstance(String query) {
        Fragment fragment = new SearchVendorsFragment();
        Bundle args = new Bundle();
        args.putString("q", query);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vendorViewModel = ViewModelProviders.of(this).get(VendorSearchViewModel.class);
        FollowViewModel followViewModel = ViewModelProviders.of(this).get(FollowViewModel.class);
        AnalyticsViewModel paginationViewModel = ViewModelProviders.of(this).get(AnalyticsViewModel.class);

        readArguments(getArguments());
        View view = inflater.inflate(R.layout.base_recycler_view, container, false);
        // Binding must come before setupVendorList and setupScrollListener, because vendorList and
        // goUp are null until it assigns them.
        ButterKnife.bind(this, view);
        setupVendorList();
        setupScrollListener();

        navigator.setToolbarTitle("");
        navigator.setToolbarVisible(false);
        navigator.showSearchBar(true, query);
        navigator.setSearchBarClickListener(v -> navigator.popBackStackTo(SearchFragment.class));
        return view;
    }

    public final void setupVendorList() {
        vendorList.setEmptyRes(R.layout.layout_double_empty);
        // The listener is set before reset, so the list already calls back into this fragment when
        // it resets.
        vendorList.setInfiniteListListener(this);
        vendorList.setOrientation(InfiniteListView.Orientation.VERTICAL);
        vendorList.setScrollBarsEnabled(false);
        vendorList.disableOverScroll();
        vendorList.reset();
    }

    public final void setupScrollListener() {
        goUp.hide();
        vendorList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down hides the button and scrolling up shows it; the visibility checks
                // stop each scroll event from repeating hide or show.
                if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                    goUp.hide();
                } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                    goUp.show();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hide the button once the scroll back to the top has settled
                if (newState == 0 && scrollToTopPending) {
                    goUp.hide();
                    scrollToTopPending = false;
                }
            }
        });
        goUp.setOnClickListener(v -> {
            vendorList.smoothScrollToPosition(0);
            // During the upward smooth scroll, onScrolled keeps showing the button, so the flag
            // lets the idle state (0, RecyclerView.SCROLL_STATE_IDLE) hide it.
            scrollToTopPending = true;
        });
    }

    public final void readArguments(Bundle arguments) {
        if (arguments != null) {
            // A missing "q" key leaves query null, but a Filter is still built with that null
            // query.
            query = arguments.containsKey("q") ? arguments.getString("q") : null;
            filter = new Filter();
            filter.setQuery(query);
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void refresh() {
        // vendorList is null until onCreateView binds it, so a refresh before then does nothing.
        if (vendorList != null) vendorList.reset();
    }

    /**
     * Type 1 rows are built by createViewHolder as LoadingViewHolder and type 0 rows as
     * VendorViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // The result count header is stored as a plain string
        return vendorList.getItems().get(position) instanceof String ? 1 : 0;
    }

    @Override
    public void loadPage(int page) {
        vendorList.showLoading();
        // Each call requests one page, sized by getItemPerPage, with the filter rather than the
        // bare query.
        vendorViewModel.searchVendors(new PaginationRequest(page, vendorList.getItemPerPage()), filter).a(this, result -> {
            if (!result.isError()) {
                VendorSearchResult vendorSearchResult = result.getData();

                // Only an empty first page shows the error state; once items exist, a null result
                // just shows the content unchanged.
                if (vendorList.getItems().size() == 0 && (vendorSearchResult == null || vendorSearchResult.getVendors().size() == 0)) {
                    vendorList.showError();
                } else if (vendorSearchResult == null) {
                    vendorList.showContent();
                } else {
                    // The count header is added once, before the first page. Example: a first page
                    // of 3 vendors with a count of 3 gives [count label, v1, v2, v3].
                    if (vendorList.getItems().size() == 0) {
                        vendorList.addItem(vendorSearchResult.getCount() + " غرفه");
                    }
                    vendorList.addItems(new ArrayList<Object>(vendorSearchResult.getVendors()));
                    vendorList.showContent();
                }
            } else {
                // Failures are split by connectivity: offline gets the no-internet message,
                // otherwise the service-not-responding one, and both use the empty state.
                if (!NetworkUtils.isConnected(getContext())) {
                    vendorList.setEmptyMessage(R.drawable.ic_wifi_black_24dp, getResources().getString(R.string.label_no_internet_connection));
                } else {
                    vendorList.setEmptyMessage(R.drawable.ic_info_black_24dp, getResources().getString(R.string.msg_service_is_not_responding));
                }
                vendorList.showEmpty();
            }
        });
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        if (viewType == 0) {
            VendorViewHolder viewHolder = new VendorViewHolder(getContext(), false);
            viewHolder.setListener(this);
            return viewHolder;
        }
        return new LoadingViewHolder(getContext(), false);
    }

    @Override
    public void onVendorClick(long id) {
        // The vendor id is passed to VendorFragment as its decimal string.
        navigator.pushFragment(VendorFragment.newInstance(String.valueOf(id)));
    }
}
