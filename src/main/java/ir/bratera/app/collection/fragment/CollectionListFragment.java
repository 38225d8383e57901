/*
 * Lists users in a two-column paged grid with pull-to-refresh, a scroll-to-top button and an error
 * panel. onCreateView builds everything once: the view models, the views, the adapter and the
 * scroll listener. It then observes CollectionViewModel's paged list. Each delivered list goes to
 * the adapter and registers an observer of the data state, which drives the refresh spinner and
 * the error panel. Tapping a user sends a follow through EventViewModel and opens that user's
 * CollectionFragment.
 */
package ir.bratera.app.collection.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import e.s.n0;
import e.x.g_2;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.data.paging.DataState;
import ir.bratera.app.utils.RtlGridLayoutManager;

import lib.app.main.api.UserItems;
import lib.app.main.base.common.data.viewmodel.CollectionViewModel;
import lib.app.main.base.common.data.viewmodel.EventViewModel;
import ir.bratera.app.user.UserViewModel;
import ir.bratera.app.common.base.BaseFragment;
import lib.app.main.base.common.utils.NetworkUtils;
import lib.app.main.collectionlist.adapter.UserListAdapter;
import lib.app.main.collectionlist.callback.UserClickListener;

public class CollectionListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, UserClickListener {

    @BindView(R.id.view_error)
    public View errorLayout;

    @BindView(R.id.vector_error)
    public ImageView errorVector;

    @BindView(R.id.text_error)
    public TextView errorText;

    @BindView(R.id.try_again_error)
    public TextView trayAgain;

    @BindView(R.id.place_list)
    public RecyclerView list;

    @BindView(R.id.place_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.go_top)
    public FloatingActionButton goUp;

    /**
     * Non-null after the first onCreateView; later calls return it without rebuilding anything or
     * observing again.
     */
    public View rootView;
    public CollectionViewModel viewModel;
    /**
     * Set by scrollToTop and cleared the next time scrolling goes idle.
     */
    public boolean scrollToTopPending;
    public UserListAdapter adapter;
    public UserViewModel filterViewModel;
    public EventViewModel followViewModel;

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        fragmentNavigation.showTitle(true, getResources().getString(R.string.collectionListTitle));
        fragmentNavigation.showBackButton(true);
        if (rootView == null) {
            filterViewModel = new n0(this).a(UserViewModel.class);
            followViewModel = new n0(this).a(EventViewModel.class);
            viewModel = new n0(this).a(CollectionViewModel.class);
            viewModel.initialize();
            // initViews inflates and binds the views, so it must run before list and goUp are used
            // below.
            initViews(inflater, container);
            adapter = new UserListAdapter(this, this);
            list.setAdapter(adapter);
            list.setHasFixedSize(true);
            list.k(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // After a goUp tap, the scroll that scrollToTop starts ends in
                    // SCROLL_STATE_IDLE. That is when goUp.l is called and the flag is cleared, so
                    // a later ordinary stop does not repeat the call.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (scrollToTopPending) {
                            goUp.l();
                            scrollToTopPending = false;
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Scrolling down (dy > 0) while goUp is visible calls goUp.l, and scrolling up
                    // while it is not visible calls goUp.t; a dy of 0 changes nothing.
                    if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                        goUp.l();
                    } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                        goUp.t();
                    }
                }
            });

            goUp.setOnClickListener(this::scrollToTop);
            // Each paged list delivered to this fragment as owner is passed to submitPagedList.
            viewModel.getPagedList().i(this, collectionItemPagedList ->
                    submitPagedList(collectionItemPagedList));
        }
        return rootView;
    }

    private void submitPagedList(g_2 collectionItemPagedList) {
        adapter.submitList(collectionItemPagedList);
        // The data-state observer is registered from here, after a list has been submitted, so it
        // is registered again for each list.
        observeDataState();
    }

    @SuppressLint("SetTextI18n")
    public final void initViews(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_collection_list, container, false);
        ButterKnife.bind(this, rootView);
        goUp.l();
        // Two columns per row, built with the inherited context field.
        list.setLayoutManager(new RtlGridLayoutManager(context, 2));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner shows from the start, and handleDataState turns it off on LOADED, EMPTY or
        // FAILED.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    private void scrollToTop(View view) {
        // Sets the pending flag so that the scroll listener acts when this scroll settles.
        list.t1(0);
        scrollToTopPending = true;
    }

    public final void observeDataState() {
        viewModel.getDataState().i(this, this::handleDataState);
    }

    /**
     * A null state is ignored. LOADED hides the error panel, EMPTY shows it with the empty-list
     * text and no retry, and FAILED shows it with the retry view.
     */
    private void handleDataState(DataState dataState) {
        if (dataState != null) {
            switch (dataState) {
                case LOADING:
                    swipeRefreshLayout.setRefreshing(true);
                    break;
                case LOADED:
                    swipeRefreshLayout.setRefreshing(false);
                    errorLayout.setVisibility(View.GONE);
                    break;
                case EMPTY:
                    errorText.setText(R.string.list_empty_error);
                    errorLayout.setVisibility(View.VISIBLE);
                    trayAgain.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case FAILED:
                    swipeRefreshLayout.setRefreshing(false);
                    // FAILED chooses by connectivity: offline gives the network message and image,
                    // and otherwise a string given by raw resource id and the server image are
                    // shown.
                    if (!NetworkUtils.isConnected(getContext())) {
                        errorText.setText(getResources().getString(R.string.network_error));
                        errorVector.setImageResource(R.drawable.connection_error);
                    } else {
                        errorText.setText(getResources().getString(2131886404));
                        errorVector.setImageResource(R.drawable.server_error);
                    }
                    trayAgain.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onUserClick(View view, int position, UserItems.Item user) {
        // The follow uses the userID argument from UserViewModel and the tapped user's id, and the
        // same id is then passed to CollectionFragment as its url.
        followViewModel.follow(filterViewModel.getArgument("userID"), user.getId());
        fragmentNavigation.pushFragment(CollectionFragment.newInstance(user.getId()));
    }
}
