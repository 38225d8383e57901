/*
 * Shows one paged list of people, either the followers or the followings of the user given by
 * hashId, inside a pull-to-refresh layout with an error panel. onCreateView runs the setup once.
 * It gets the view models, reads the arguments, builds the adapter, and inflates and binds the
 * views. It then starts the matching load in FollowListViewModel and registers callbacks for the
 * paged results and for the load state. Results go straight to the adapter. States go through
 * stateObserver to showState, which toggles the spinner and fills the error panel. A swipe calls
 * onRefresh, which reloads the same list.
 */
package ir.bratera.app.post.person.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;

import adapter.PersonListAdapter;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.helper.paging.DataState;
import ir.bratera.app.common.utils.other.NetworkUtils;

import o1.p_2;

import viewmodel.FollowListViewModel;
import ir.bratera.app.user.UserViewModel;

public class PeopleFollowListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public UserViewModel userViewModel;
    public FollowListViewModel followListViewModel;
    /**
     * Chooses the followers path or the followings path in onCreateView, showState and onRefresh.
     */
    public boolean isFollowerList;
    /**
     * Passed only to loadFollowers; the followings load takes no count.
     */
    public int count;
    public String hashId;
    
    @BindView(R.id.fragment_people_follow_list_refresh_swiperefreshlayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.fragment_people_follow_list_ErrorLayout_include)
    public View errorLayout;
    @BindView(R.id.error_icon)
    public ImageView errorVector;
    @BindView(R.id.error_title)
    public TextView errorText;
    @BindView(R.id.error_message)
    public TextView errorTryAgain;
    @BindView(R.id.fragment_people_follow_list_People_recyclerview)
    public RecyclerView people;
    /**
     * Built in bindStateObserver during setupViews, so it is non-null before onCreateView hands it
     * to the state sources.
     */
    public p_2<DataState> stateObserver;
    public PersonListAdapter adapter;
    public View rootView;


    /**
     * Both submit methods hand the paged list to the same adapter. Only one of them is wired up
     * per fragment, depending on isFollowerList.
     */
    private void submitFollowers(PagedList result) {
        adapter.submitList(result);
    }

    private void submitFollowings(PagedList result) {
        adapter.submitList(result);
    }

    /**
     * The bundle keys here must match the ones that readArguments reads.
     */
    public static BaseFragment newInstance(boolean isFollowerList, int count, String hashId) {
        PeopleFollowListFragment fragment = new PeopleFollowListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFollowerList", isFollowerList);
        bundle.putInt("count", count);
        bundle.putString("hashId", hashId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void bindStateObserver() {
        stateObserver = state -> showState(state);
    }

    /**
     * A null state is ignored. LOADING only shows the spinner and leaves the error panel as it is.
     * LOADED hides the panel.
     */
    private void showState(DataState state) {
        if (state != null) {
            switch (state) {
                case LOADING:
                    refreshLayout.setRefreshing(true);
                    break;
                case LOADED:
                    refreshLayout.setRefreshing(false);
                    errorLayout.setVisibility(View.GONE);
                    break;
                // The message depends on whether the list belongs to the signed-in user: hashId is
                // compared with the stored userHashId, so hashId must be non-null here. For
                // example, an empty follower list on one's own account shows follower_list_empty,
                // and on someone else's shows no_followers.
                case EMPTY:
                    if (isFollowerList) {
                        if (hashId.equals(userViewModel.getPreference("userHashId"))) {
                            errorText.setText(R.string.follower_list_empty);
                        } else {
                            errorText.setText(R.string.no_followers);
                        }
                    } else {
                        if (hashId.equals(userViewModel.getPreference("userHashId"))) {
                            errorText.setText(R.string.following_list_empty);
                        } else {
                            errorText.setText(R.string.no_following);
                        }
                    }
                    errorVector.setImageResource(R.drawable.ic_sentiment_dissatisfied);
                    errorLayout.setVisibility(View.VISIBLE);
                    // An empty list is not an error to retry, so the retry line is hidden here;
                    // FAILED shows it again.
                    errorTryAgain.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    break;
                case FAILED:
                    // The two failure branches differ only in text. No connection gives the
                    // no-internet message, and any other failure gives the generic fetch error.
                    if (!NetworkUtils.isNetworkAvailable(getContext())) {
                        errorText.setText(getResources().getString(R.string.no_internet_problem));
                        errorVector.setImageResource(R.drawable.ic_sentiment_very_dissatisfied);
                        errorTryAgain.setVisibility(View.VISIBLE);
                        refreshLayout.setRefreshing(false);
                    } else {
                        errorText.setText(getResources().getString(R.string.err_fetching_data_failed));
                        errorVector.setImageResource(R.drawable.ic_sentiment_very_dissatisfied);
                        errorTryAgain.setVisibility(View.VISIBLE);
                        refreshLayout.setRefreshing(false);

                    }
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * ButterKnife.bind must come before the view calls below, because it assigns refreshLayout,
     * people and the error views.
     */
    public final void setupViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(ir.bratera.app.R.layout.fragment_people_follow_list, container, false);
        ButterKnife.bind(this, rootView);

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        people.setLayoutManager(new LinearLayoutManager(context));
        // stateObserver has to exist before onCreateView registers it.
        bindStateObserver();
        refreshLayout.setOnRefreshListener(this);
    }

    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            isFollowerList = bundle.getBoolean("isFollowerList");
            count = bundle.getInt("count");
            hashId = bundle.getString("hashId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // The providers are scoped to this fragment, so each list page gets its own
            // FollowListViewModel and its own loaded list.
            followListViewModel = new ViewModelProvider(this).get(FollowListViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            readArguments(getArguments());
            // The host activity must be a BaseActivity, or this cast throws ClassCastException.
            adapter = new PersonListAdapter((BaseActivity) getActivity());
            setupViews(inflater, container);
            // people is assigned only inside setupViews, so the adapter can be set only after that
            // call.
            people.setAdapter(adapter);
            if (isFollowerList) {
                // The load starts before the callbacks are registered. It runs once per fragment
                // instance, because this whole block is skipped once rootView exists.
                followListViewModel.loadFollowers(hashId, count);
                followListViewModel.getFollowers().i(this, result -> submitFollowers(result));
                followListViewModel.getFollowersState().i(this, stateObserver);
            } else {
                followListViewModel.loadFollowings(hashId);
                followListViewModel.getFollowings().i(this, result -> submitFollowings(result));
                followListViewModel.getFollowingsState().i(this, stateObserver);
            }
        }
        return rootView;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    /**
     * SwipeRefreshLayout calls this on a pull gesture. It reloads only the list that this page
     * shows.
     */
    @Override
    public void onRefresh() {
        if (isFollowerList) {
            followListViewModel.refreshFollowers();
        } else
            followListViewModel.refreshFollowings();
    }
}
