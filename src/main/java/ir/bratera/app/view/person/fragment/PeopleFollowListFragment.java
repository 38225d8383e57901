/*
 * Shows one person's followers or followings in a RecyclerView, with pull-to-refresh and an error
 * or empty panel. On its first call only, onCreateView gets FollowViewModel and UserViewModel,
 * reads the arguments, inflates the view and subscribes to the list and its load state for the
 * chosen direction. Later calls return the cached view. Paged lists from the view model go
 * straight to PeopleFollowListAdapter, while one shared observer turns DataState changes into
 * spinner and panel updates. A swipe and the try-again button both end in onRefresh, which asks
 * the view model to reload the same direction.
 */
package ir.bratera.app.view.person.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import ir.bratera.app.R;
import ir.bratera.app.data.paging.DataState;

import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.NetworkUtils;
import core.app.common.view.people.adapter.PeopleFollowListAdapter;
import core.app.common.viewmodel.FollowViewModel;
import ir.bratera.app.user.UserViewModel;

public class PeopleFollowListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * createStateObserver builds this during inflateView. It must exist before onCreateView
     * registers it on the state LiveData.
     */
    public Observer<DataState> stateObserver;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.errorLayout)
    public View errorLayout;
    @BindView(R.id.errorVector)
    public ImageView errorVector;
    @BindView(R.id.errorText)
    public TextView errorText;
    @BindView(R.id.errorTryAgain)
    public TextView errorTryAgain;
    @BindView(R.id.people)
    public RecyclerView people;
    public PeopleFollowListAdapter listAdapter;
    public View rootView;
    public FollowViewModel followViewModel;
    public boolean isFollowerList;
    /**
     * Only loadFollowers receives this; the followings path doesn't pass it.
     */
    public int count;
    public String hashId;
    public UserViewModel userViewModel;

    public static BaseFragment newInstance(boolean isFollowerList, int count, String hashId) {
        PeopleFollowListFragment fragment = new PeopleFollowListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFollowerList", isFollowerList);
        args.putInt("count", count);
        args.putString("hashId", hashId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public boolean isBackNavigationHidden() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            followViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            loadArguments(getArguments());
            // The adapter needs a BaseActivity, so the host activity must be one or the cast
            // throws ClassCastException.
            listAdapter = new PeopleFollowListAdapter((BaseActivity) getActivity());
            // inflateView also creates stateObserver, so it has to run before the observe calls
            // below that pass that observer.
            inflateView(inflater, container);
            people.setAdapter(listAdapter);

            // The load starts before the observers are attached. Because the fragment is the
            // lifecycle owner, the LiveData stops delivering to these observers once the fragment
            // is destroyed.
            if (isFollowerList) {
                followViewModel.loadFollowers(hashId, count);
                followViewModel.getFollowers().observe(this, people -> listAdapter.submitList(people));
                followViewModel.getFollowersState().observe(this, stateObserver);
            } else {
                // Unlike the followers call, no count is sent here.
                followViewModel.loadFollowings(hashId);
                followViewModel.getFollowings().observe(this, people -> {
                    listAdapter.submitList(people);
                });
                followViewModel.getFollowingsState().observe(this, stateObserver);
            }
        }
        return rootView;
    }

    public final void createStateObserver() {
        // Null states are ignored, and any state without a case below leaves the views unchanged.
        stateObserver = state -> {
            if (state != null)
                switch (state) {
                    // LOADING only starts the spinner and leaves any shown panel as it is.
                    case LOADING -> {
                        refreshLayout.setRefreshing(true);
                    }
                    case LOADED -> {
                        refreshLayout.setRefreshing(false);
                        errorLayout.setVisibility(View.GONE);
                    }
                    // The message depends on the direction and on whether hashId equals the
                    // signed-in user's stored id. For example, an empty follower list on one's own
                    // profile asks to invite friends. hashId must be non-null here or equals
                    // throws.
                    case EMPTY -> {
                        if (isFollowerList) {
                            if (hashId.equals(userViewModel.getPreference("userHashId"))) {
                                errorText.setText(R.string.invite_friends);
                            } else {
                                errorText.setText(R.string.follower_empty);
                            }
                        } else {
                            if (hashId.equals(userViewModel.getPreference("userHashId"))) {
                                errorText.setText(R.string.follow_some_guys);
                            } else {
                                errorText.setText(R.string.not_following_anybody);
                            }
                        }

                        errorVector.setImageResource(R.drawable.vector_no_story);
                        errorLayout.setVisibility(View.VISIBLE);
                        // The retry button is hidden because an empty result is not a failure.
                        errorTryAgain.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                    }
                    case FAILED -> {
                        // Both branches show the same image and retry button. Only the text
                        // differs, telling a lost connection apart from other failures.
                        if (!NetworkUtils.isConnected(getContext())) {
                            errorText.setText(getResources().getString(R.string.internet_connection_error));
                            errorVector.setImageResource(R.drawable.vector_internet_connection_error);
                            errorTryAgain.setVisibility(View.VISIBLE);
                            refreshLayout.setRefreshing(false);
                        } else {
                            errorText.setText(getResources().getString(R.string.error_in_getting_data));
                            errorVector.setImageResource(R.drawable.vector_internet_connection_error);
                            errorTryAgain.setVisibility(View.VISIBLE);
                            refreshLayout.setRefreshing(false);
                        }
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                }
        };
    }

    /**
     * A missing bundle leaves the list as followings (false), count 0 and hashId null.
     */
    public final void loadArguments(Bundle arguments) {
        if (arguments != null) {
            isFollowerList = arguments.getBoolean("isFollowerList");
            count = arguments.getInt("count");
            hashId = arguments.getString("hashId");
        }
    }

    public final void inflateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_people_follow_list, container, false);
        ButterKnife.bind(this, rootView);

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        people.setLayoutManager(new LinearLayoutManager(context));
        createStateObserver();
        refreshLayout.setOnRefreshListener(this);
        // The retry button takes the same path as a swipe.
        errorTryAgain.setOnClickListener(v -> onRefresh());
    }

    @Override
    public void onRefresh() {
        if (isFollowerList) {
            followViewModel.refreshFollowers();
        } else {
            followViewModel.refreshFollowings();
        }
    }


}
