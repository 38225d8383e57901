/*
 * Shows paged user search results for a query, with a button that scrolls back to the top.
 * onCreateView reads the query, binds the views and configures the list. The list then calls
 * loadPage for each page, and this class adds two header strings before the first page's users.
 * getItemViewType and createViewHolder turn header strings and user items into different rows.
 * Item callbacks open a profile or change a follow state, and scrollToTopPending links the go-up
 * button's click handler to the scroll listener.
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

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.view.feed.fragment.PeopleSuggestionItemView;
import ir.bratera.app.view.profile.fragment.ProfileFragment;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.data.model.PaginationRequest;
import shared.app.core.data.model.search.UserSearchResult;
import shared.app.core.data.model.user.item.UserItem;
import shared.app.core.data.network.ErrorHandler;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import shared.app.core.ui.common.holder.LoadingViewHolder;
import ir.bratera.app.common.utils.other.NetworkUtils;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.FollowViewModel;
import shared.app.core.viewmodel.UserSearchViewModel;

public class SearchUsersFragment extends BaseFragment implements InfiniteListListener, PeopleSuggestionItemView.PeopleSuggestionCallback {

    @BindView(R.id.infinite_list)
    public InfiniteListView userList;
    @BindView(R.id.go_up)
    public FloatingActionButton goUp;
    /**
     * Search text read from the "q" argument; it is sent with each page request and shown in the
     * search bar.
     */
    public String query;
    public UserSearchViewModel userViewModel;
    public FollowViewModel followViewModel;
    /**
     * Built from the query in readArguments; it stays null when the fragment has no arguments.
     */
    public Filter filter = null;
    /**
     * Set when the go-up button starts a smooth scroll to the top and cleared when scrolling
     * settles, so the button hides only after that scroll ends.
     */
    public boolean scrollToTopPending;
    /**
     * Used here only to record follow and unfollow events.
     */
    public AnalyticsViewModel paginationViewModel;

    /**
     * Stores the query under the "q" key, which readArguments reads back in onCreateView.
     */
    public static Fragment newInstance(String query) {
        Fragment fragment = new SearchUsersFragment();
        Bundle args = new Bundle();
        args.putString("q", query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The providers are scoped to this fragment, so the view models share its lifetime.
        userViewModel = new ViewModelProvider(this).get(UserSearchViewModel.class);
        followViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
        paginationViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);

        readArguments(getArguments());
        View view = inflater.inflate(R.layout.base_recycler_view, container, false);
        // Binding must come before setupUserList and setupScrollListener, because userList and
        // goUp are null until it assigns them.
        ButterKnife.bind(this, view);
        setupUserList();
        setupScrollListener();

        navigator.setToolbarTitle("");
        navigator.setToolbarVisible(false);
        navigator.showSearchBar(true, query);
        navigator.setSearchBarClickListener(v -> navigator.popBackStackTo(SearchFragment.class));
        return view;
    }

    public final void setupUserList() {
        userList.setEmptyRes(R.layout.layout_double_empty);
        // The listener is set before reset, so the list already calls back into this fragment when
        // it resets.
        userList.setInfiniteListListener(this);
        userList.setColumnCount(2);
        userList.setScrollBarsEnabled(false);
        userList.disableOverScroll();
        userList.reset();
    }

    public final void setupScrollListener() {
        goUp.hide();
        userList.setOnScrollListener(new RecyclerView.OnScrollListener() {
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
            userList.smoothScrollToPosition(0);
            // During the upward smooth scroll, onScrolled keeps showing the button, so this flag
            // lets onScrollStateChanged hide it when the state reaches 0
            // (RecyclerView.SCROLL_STATE_IDLE).
            scrollToTopPending = true;
        });
    }

    public final void readArguments(Bundle arguments) {
        if (arguments != null) {
            // A missing "q" key leaves query null, and with no arguments at all both query and
            // filter stay null.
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
        // userList is null until onCreateView binds it, so a refresh before then does nothing.
        if (userList != null) userList.reset();
    }

    /**
     * Type 1 rows are built by createViewHolder as LoadingViewHolder and type 0 rows as user item
     * views.
     */
    @Override
    public int getItemViewType(int position) {
        // Header rows (result count and spacer) are stored as plain strings
        return userList.getItems().get(position) instanceof String ? 1 : 0;
    }

    @Override
    public void loadPage(int page) {
        // Each call requests one page, sized by getItemPerPage, for the current query.
        userList.showLoading();
        userViewModel.searchUsers(new PaginationRequest(page, userList.getItemPerPage()), query).a(this, result -> {
            if (!result.isError()) {
                UserSearchResult userSearchResult = result.getData();
                // Emptiness is judged by the list, so only an empty first page shows the
                // search-empty error; a later page with zero users appends nothing.
                if (userList.getItems().size() == 0 && (userSearchResult == null || userSearchResult.getUsers().size() == 0)) {
                    userList.setErrorMessage(R.drawable.ic_search_black_24dp, getString(R.string.empty_user_search));
                    userList.showError();
                } else {
                    // Headers are added only while the list is empty, so they appear once before
                    // the first page. Example: a first page of 5 users with a count of 12 gives
                    // [count label, "", u1..u5], and the next page appends after u5.
                    if (userList.getItems().size() == 0) {
                        userList.addItem(userSearchResult.getCount() + " کاربر");
                        userList.addItem("");
                    }
                    userList.addItems(new ArrayList<Object>(userSearchResult.getUsers()));
                    userList.showContent();
                }
            } else {
                // Failures are split by connectivity: offline gets the no-internet message,
                // otherwise the service-not-responding one, and both use the empty state.
                if (!NetworkUtils.isConnected(getContext())) {
                    userList.setEmptyMessage(R.drawable.ic_wifi_black_24dp, getResources().getString(R.string.label_no_internet_connection));
                } else {
                    userList.setEmptyMessage(R.drawable.ic_info_black_24dp, getResources().getString(R.string.msg_service_is_not_responding));
                }
                userList.showEmpty();
            }
        });
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        if (viewType == 0) {
            // Item views call back into this fragment for profile clicks and follow changes; the
            // close button is hidden, and onDismiss does nothing.
            PeopleSuggestionItemView view = new PeopleSuggestionItemView(getContext(), this, false);
            view.setCallback(this);
            view.hideCloseButton();
            return view;
        }
        return new LoadingViewHolder(getContext(), false);
    }

    @Override
    public void onProfileClick(int position) {
        // Position indexes the whole item list, headers included, so in the example above position
        // 2 is the first user.
        UserItem user = (UserItem) userList.getItems().get(position);
        navigator.pushFragment(ProfileFragment.newInstance(user.getId()));
    }

    @Override
    public void onDismiss(int position) {
    }

    @Override
    public void onFollowChanged(String userId, boolean followed, int position) {
        // Requests the opposite of followed and reports only a failed request through
        // ErrorHandler.
        followViewModel.changeFollow(userId, !followed).a(this, followModelApiResource -> {
            if (followModelApiResource.isError()) {
                ErrorHandler.handleError(this, followModelApiResource.getError());
            }
        });
        // Tracking runs whatever the outcome of the follow request.
        if (followed) {
            paginationViewModel.trackFollow();
        } else {
            paginationViewModel.trackUnfollow();
        }
    }
}
