/*
 * Shows paged user search results for a query passed as the "q" argument. The view is built once
 * and kept in rootView; setupUserList hands paging to InfiniteListView, which calls onLoadMore
 * with offsets. The first non-empty page adds two String header entries before the UsersItem rows,
 * and getItemViewType picks header or row holders by entry type. Rows report profile and follow
 * taps back through ItemActionListener; follows go to FollowViewModel and a counter view model. A
 * floating button jumps back to the top.
 */
package ir.bratera.app.search.fragment.users;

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

import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListAdapterHelper;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.feed.oldclasses.model.AddFollowBody;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;
import ir.bratera.app.search.fragment.suggestion.SearchFragment;
import ir.bratera.app.search.model.DefaultFilter;
import ir.bratera.app.search.model.user.SearchUsers;
import ir.bratera.app.search.viewholder.HeaderViewHolder;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.model.ComesFromModel;

import java.util.ArrayList;

import ir.bratera.app.common.utils.dialog.InAppSignUpDialog;

import viewmodel.BazarGarmiViewModel2;
import core.app.common.viewmodel.FollowViewModel;
import ir.bratera.app.search.data.SearchViewModel;
import tracker.TrackerViewModel;
import ir.bratera.app.user.UserViewModel;

import ir.bratera.app.common.utils.other.widget.ToastUtils;

public class SearchUsersFragment extends BaseFragment implements InfiniteListListener, PeopleSuggestionItemView.ItemActionListener {
    public Filter filter = null;
    /**
     * Kept across onCreateView calls so a returning fragment reuses its loaded list instead of
     * querying again.
     */
    public View rootView;
    public String query;
    @BindView(R.id.infinite_list_view)
    public InfiniteListView userList;
    @BindView(R.id.go_up_fab)
    public FloatingActionButton goUp;
    public SearchViewModel searchViewModel;
    public UserViewModel sessionViewModel;
    public FollowViewModel followViewModel;
    public BazarGarmiViewModel2 followCounterViewModel;
    /**
     * Set by the up button so the idle scroll state hides the button after the jump.
     */
    public boolean scrollingToTop;
    public TrackerViewModel trackerViewModel;


    public static SearchUsersFragment newInstance(String q) {
        SearchUsersFragment fragment = new SearchUsersFragment();
        Bundle args = new Bundle();
        args.putString("q", q);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onProfileClick(int position) {
        // Positions index the full item list, header strings included, so the first user sits at
        // index 2. Only rows built for type 0 call back here, so the cast holds.
        UsersItem item = (UsersItem) userList.getItems().get(position);
        fragmentNavigation.pushFragment(ProfileFragment.newInstance(item.getHashId()));
    }

    public final void initGoUpButton() {
        goUp.hide();
        userList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollingToTop) {
                    goUp.hide();
                    scrollingToTop = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down hides the button; scrolling up shows it.
                if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                    goUp.hide();
                } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                    goUp.show();
                }
            }
        });
        goUp.setOnClickListener(this::onGoUpClick);
    }

    private void onGoUpClick(View v) {
        userList.scrollToPosition(0);
        scrollingToTop = true;
    }

    private void onBackClick(View v) {
        fragmentNavigation.popBackTo(SearchFragment.class);
    }

    public final void setupUserList() {
        userList.setEmptyRes(R.layout.search_empty);
        userList.setInfiniteListListener(this);
        userList.setColumnCount(2);
        userList.setRefreshEnabled(false);
        // Configuration must be finished before setup, and setup before reload.
        userList.setup();
        userList.reload();
    }

    @Override
    public void onViewHolderBound(RecyclerView.ViewHolder holder) {
        InfiniteListAdapterHelper.onViewHolderBound(this, holder);
    }


    public final void readQuery(Bundle args) {
        if (args != null) {
            // A missing "q" leaves the query null.
            query = args.containsKey("q") ? args.getString("q") : null;
            filter = new Filter();
            filter.setQuery(query);
        }
    }


    @Override
    public void onLoadMore(int offset) {
        userList.startLoading();
        // Each page asks for getItemPerPage users starting at the list's offset.
        DefaultFilter searchUserFilter = new DefaultFilter(
                query,
                offset,
                userList.getItemPerPage()
        );

        searchViewModel.searchUsers(searchUserFilter).observe(this, response -> {
            if (!response.isFailed()) {
                ArrayList<String> ids = new ArrayList<>();
                followCounterViewModel.setSearchFilter(searchUserFilter);
                SearchUsers result = response.getData();
                // The empty state appears only when nothing is loaded yet and the first response
                // has no users. A later page that is null or empty just ends loading.
                if (userList.getItems().size() == 0 && (result == null || result.getUsers().size() == 0)) {
                    userList.setEmptyState(R.drawable.ic_sentiment_neutral, getString(R.string.data_not_found));
                    userList.showEmptyState();
                } else if (result == null) {
                    userList.finishLoading();
                } else {
                    if (userList.getItems().size() == 0) {
                        // Header text is the server total plus a fixed label, for example a count
                        // of 57 gives "57" and the label. It is followed by an empty String, which
                        // is also drawn as a header.
                        userList.addItem(result.getMeta().getCount() +  " کاربر" );
                        userList.addItem("");
                    }
                    userList.addItems(new ArrayList<>(result.getUsers()));
                    userList.finishLoading();
                    for (int i = 0; i < result.getUsers().size(); i++) {
                        ids.add(String.valueOf(result.getUsers().get(i).getId()));
                    }
                }
                // Tracking runs on every successful response; with no users the id list is empty.
                trackerViewModel.trackSearchResults("user", searchUserFilter, ids);
                TrackerEvent.getInstance().trackSearch("", query);
            } else {
                // Offline and server failures get different error texts.
                if (!NetworkUtils.isConnected(getContext()))
                    userList.setErrorState(R.drawable.ic_sentiment_dissatisfied, getResources().getString(R.string.no_internet_problem));
                else
                    userList.setErrorState(R.drawable.ic_sentiment_very_dissatisfied, getResources().getString(R.string.err_fetching_data_failed));
                userList.showErrorState();
            }
        });
    }

    @Override
    public BaseViewHolder createViewHolder(int type) {
        // User rows call back into this fragment and hide their close button; any other type gets
        // a header holder.
        if (type == 0) {
            PeopleSuggestionItemView view = new PeopleSuggestionItemView(getContext(), this, false);
            view.setCallback(this);
            view.hideCloseButton();
            return view;
        } else return new HeaderViewHolder(getContext(), false);

    }

    @Override
    public int getItemViewType(int position) {
        // Any String entry is a header (type 1); everything else is a user row (type 0).
        Object o = userList.getItems().get(position);
        if (o instanceof String)
            return 1;
        else
            return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        sessionViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        followViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
        followCounterViewModel = new ViewModelProvider(this).get(BazarGarmiViewModel2.class);
        trackerViewModel = new ViewModelProvider(this).get(TrackerViewModel.class);

        fragmentNavigation.showToolbarLogo(false);
        // The query is read only on first creation; later calls keep the stored one.
        if (rootView == null)
            readQuery(getArguments());
        fragmentNavigation.showSearchBar(true, query);
        fragmentNavigation.setToolbarBackListener(this::onBackClick, true);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_users, container, false);
            ButterKnife.bind(this, rootView);
            setupUserList();
            initGoUpButton();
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

    @Override
    public void onRefresh() {
        if (userList != null)
            userList.reload();
    }

    @Override
    public void onFollowClick(String userHashId, boolean follow, int position) {
        if (sessionViewModel.isLoggedIn()) {
            // The request result is only checked for failure, which shows a toast. The counter
            // updates at once without waiting for the result.
            followViewModel.follow(sessionViewModel.getSessionValue("userID"), new AddFollowBody(userHashId, "user", follow)).observe(this, result -> {
                if (result.isFailed()) ToastUtils.showError(this, result.getMessage());
            });
            if (follow)
                followCounterViewModel.onFollowed();
            else
                followCounterViewModel.onUnfollowed();
        } else {
            new InAppSignUpDialog(context).setTitle(getResources().getString(R.string.you_need_to_enter_to_follow), new ComesFromModel("search", "", "")).show();
        }
    }

    /**
     * Left empty; rows hide their close button, so it is not shown.
     */
    @Override
    public void onCloseClick2(int position) {

    }
}
