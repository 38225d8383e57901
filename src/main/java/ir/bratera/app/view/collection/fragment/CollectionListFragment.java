/*
 * Lists collections in a two-column grid with pull-to-refresh, empty and error states, and a
 * button that scrolls back to the top. Every onCreateView sets the toolbar title and back button.
 * The view models, adapter and listeners are built only on the first call, and rootView is reused
 * after that. Each paged list from the collection view model goes to the adapter and re-subscribes
 * observeDataState, whose states drive the refresh spinner and the error layout. Tapping a
 * collection logs it with the user id and opens a CollectionFragment for its URL.
 */
package ir.bratera.app.view.collection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.utils.RtlGridLayoutManager;

import common.app.core.model.CollectionModel;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.NetworkUtils;
import common.app.core.ui.collection.adapter.CollectionListAdapter;
import common.app.core.ui.collection.listener.ItemClickListener;
import shared.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;
import common.app.core.viewmodel.CollectionViewModel;

public class CollectionListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener {
    @BindView(R.id.errorLayout)
    public View errorLayout;
    @BindView(R.id.error_vector)
    public ImageView errorVector;
    @BindView(R.id.error_text)
    public TextView errorText;
    @BindView(R.id.try_again)
    public TextView trayAgain;
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.go_up)
    public FloatingActionButton goUp;
    public CollectionViewModel collectionViewModel;
    public CollectionListAdapter adapter;
    public UserViewModel listViewModel;
    public View rootView;
    /**
     * Set by a go-up tap and cleared once that scroll comes to rest.
     */
    public boolean scrollToTopPending;
    public AnalyticsViewModel actionViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appNavigator.setTitle(getResources().getString(R.string.collection));
        appNavigator.setBackButtonVisible(true);

        if (rootView == null) {
            listViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            actionViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            collectionViewModel = new ViewModelProvider(this).get(CollectionViewModel.class);
            // Loading starts before the views exist. The observers are attached afterwards, and
            // LiveData hands a new observer its latest value, so an early result is not lost.
            collectionViewModel.loadCollections();
            setupViews(inflater, container);
            adapter = new CollectionListAdapter(this, this);
            list.setAdapter(adapter);
            list.setHasFixedSize(true);
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Scrolling back up shows the button (see onScrolled), so once a go-up scroll
                    // comes to rest the button is hidden again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollToTopPending) {
                        goUp.hide();
                        scrollToTopPending = false;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Positive dy moves toward later items and hides the button, negative dy shows
                    // it, and zero leaves it unchanged.
                    if (dy > 0 && goUp.getVisibility() == View.VISIBLE)
                        goUp.hide();
                    else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                        goUp.show();
                    }
                }
            });
            goUp.setOnClickListener(view -> {
                list.smoothScrollToPosition(0);
                scrollToTopPending = true;
            });

            // Every new paged list re-registers the state observer; observeDataState drops the
            // previous one first, so only one stays active.
            collectionViewModel.getCollections().observe(this, pagedList -> {
                adapter.submitList(pagedList);
                observeDataState();
            });
        }

        return rootView;
    }

    public final void observeDataState() {
        collectionViewModel.getDataState().removeObservers(this);
        collectionViewModel.getDataState().observe(this, state -> {
            // A null state is ignored and the current UI is kept.
            if (state == null)
                return;
            switch (state) {
                case LOADING:
                    swipeRefreshLayout.setRefreshing(true);
                    break;
                case LOADED:
                    swipeRefreshLayout.setRefreshing(false);
                    errorLayout.setVisibility(View.GONE);
                    break;
                case EMPTY:
                    // The empty case reuses the error layout without a retry action and leaves
                    // errorVector's current image in place.
                    errorText.setText(R.string.no_collection_exist);
                    errorLayout.setVisibility(View.VISIBLE);
                    trayAgain.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case FAILED:
                    swipeRefreshLayout.setRefreshing(false);
                    // The failure text and image depend on connectivity when the state arrives:
                    // offline shows the connection error, online shows the server error, and both
                    // show the retry view.
                    if (!NetworkUtils.isConnected(getContext())) {
                        errorText.setText(getResources().getString(R.string.connection_error));
                        errorVector.setImageResource(R.drawable.connection_error_icon);
                    } else {
                        errorText.setText(getResources().getString(R.string.server_response_error));
                        errorVector.setImageResource(R.drawable.server_response_error);
                    }
                    trayAgain.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    @Override
    public boolean hasBottomNavigation() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onRefresh() {
        collectionViewModel.refresh();
    }

    @Override
    public void onItemClick(View v, int position, CollectionModel.Item item) {
        // The user id is read from UserViewModel under the key "userID" and sent with the item's
        // URL before navigating.
        actionViewModel.logCollectionClick(listViewModel.getValue("userID"), item.getUrl());
        appNavigator.navigateTo(CollectionFragment.newInstance(item.getUrl()));
    }

    public final void setupViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_collection_list, container, false);
        ButterKnife.bind(this, rootView);
        // Hidden at start; it appears only once the user scrolls back up.
        goUp.hide();
        // Two columns, laid out by the app's own RtlGridLayoutManager.
        list.setLayoutManager(new RtlGridLayoutManager(context, 2));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner starts on so it shows before the first state arrives.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }


}
