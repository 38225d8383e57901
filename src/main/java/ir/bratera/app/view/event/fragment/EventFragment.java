/*
 * Lists the logged-in user's events page by page, with pull-to-refresh and loading on scroll. It
 * handles the adapter's actions through EventActionListener by opening profiles, conversations,
 * posts and liker lists. The events list, isLoading, nextCursor and isUserScrolled are shared
 * between the scroll listener and the load callbacks. A scroll that reaches the end appends a null
 * placeholder and requests the page for nextCursor; the response removes the placeholder and
 * appends the new items. onRefresh resets the view model and the list and then reloads from a null
 * cursor.
 */
package ir.bratera.app.view.event.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.data.model.event.EventModel;
import ir.bratera.app.data.model.socialposts.SocialPost;
import ir.bratera.app.view.base.SwipeProgressErrorView;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.view.feed.fragment.LikerFragment;
import ir.bratera.app.view.post.PostFragment;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

import core.app.shared.data.model.liker.Liker;
import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.base.BaseFragment;
import k.a.a.s.q.a.EventAdapter;
import k.a.a.s.q.c.EventActionListener;
import app.core.shared.ui.list.SpacingItemDecoration;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.CommentLikeViewModel;
import shared.app.core.viewmodel.EventViewModel;
import core.app.common.viewmodel.FollowViewModel;
import ir.bratera.app.user.UserViewModel;

public class EventFragment extends BaseFragment implements EventActionListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(2131362341)
    public ImageView backBtn;
    @BindView(2131362346)
    public SwipeProgressErrorView mainView;
    @BindView(2131362136)
    public RecyclerView recycler;
    /**
     * -1 until the first response with a non-null list; after that, the size of the most recent
     * page.
     */
    public int lastPageSize = -1;
    public EventAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Backing list shared with the adapter. A trailing null entry marks the in-progress loading
     * row.
     */
    public ArrayList<EventModel> events;
    public EventViewModel eventViewModel;
    public UserViewModel sessionViewModel;
    public FollowViewModel likeViewModel;
    public AnalyticsViewModel analyticsViewModel;
    public View rootView;
    /**
     * Starts true and becomes false after the first page with any items. Nothing sets it back, not
     * even onRefresh.
     */
    public boolean isEmpty = true;
    /**
     * The scroll listener treats "0" as the end of the list and requests no more pages.
     */
    public String nextCursor = null;
    /**
     * Starts true so that scrolling cannot request a page before the first load completes.
     */
    public boolean isLoading = true;
    /**
     * Set when a drag begins and cleared when a page request fires, so one drag triggers at most
     * one request.
     */
    public boolean isUserScrolled = false;
    public int lastItemPosition = -1;

    /**
     * removeLoadingItem notifies with events.size() after the remove, which is the old last index.
     * For example, 21 entries with null at index 20 become 20 entries, and position 20 is
     * reported. isLoading is cleared even when there is no placeholder.
     */
    public final void removeLoadingItem() {
        if (!events.isEmpty())
            if (events.get(events.size() - 1) == null) {
                events.remove(events.size() - 1);
                adapter.notifyItemRemoved(events.size());
            }
        isLoading = false;
    }

    /**
     * Only the error branch changes the screen: it shows the error, stops the refresh spinner and
     * clears isLoading. Integer.parseInt throws if the stored userID is not numeric.
     */
    public final void loadInitialData() {
        eventViewModel.checkNewEvents(Integer.parseInt(sessionViewModel.getString("userID"))).observe(this, resource -> {
            if (!resource.isError()) {
                resource.getData().booleanValue();
            } else {
                mainView.showErrorMessage(ErrorHandler.getMessage(this, resource.getError()));
                mainView.setRefreshing(false);
                isLoading = false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Navigation chrome is hidden each time the view is created; onDestroy shows it again.
        navigator.setBottomNavigationVisible(false);
        navigator.setToolbarVisible(false);
        // Everything inside runs once per fragment instance. A recreated view keeps its list,
        // adapter and listeners.
        if (rootView == null) {
            inflateView(inflater, container);
            backBtn.setOnClickListener(v -> {
                navigator.goBack();
            });
            mainView.setOnRefreshListener(this);
            // The view models are scoped to this fragment, so they survive view recreation but not
            // the fragment itself.
            sessionViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            likeViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
            analyticsViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            eventViewModel = new ViewModelProvider(this).get(EventViewModel.class);
            CommentLikeViewModel commentLikeViewModel = new ViewModelProvider(this).get(CommentLikeViewModel.class);
            events = new ArrayList<>();
            adapter = new EventAdapter(this, events, this);
            layoutManager = new LinearLayoutManager(context);
            recycler.setLayoutManager(layoutManager);
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration(4, getActivity());
            recycler.addItemDecoration(itemDecoration);
            recycler.setAdapter(adapter);
            // The first page is requested with a null cursor while loadInitialData runs alongside
            // it.
            mainView.showLoading();
            loadEvents(null);
            loadInitialData();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navigator.setBottomNavigationVisible(true);
        navigator.setToolbarVisible(true);
    }

    /**
     * Navigates back itself only when attached to an activity, and returns false in every case.
     */
    @Override
    public boolean onBackPressed() {
        if (getActivity() != null)
            navigator.goBack();
        return false;
    }

    /**
     * isLoading is set before the placeholder is inserted so that scroll callbacks caused by the
     * insert cannot start a second request.
     */
    public final void appendLoadingItem() {
        isLoading = true;
        events.add(null);
        adapter.notifyItemInserted(events.size() - 1);
    }

    /**
     * When the session is not logged in, no request is made and isLoading keeps its current value.
     * Pages hold up to 20 events, and a null cursor means the first page.
     */
    public final void loadEvents(String cursor) {
        if (sessionViewModel.isLoggedIn()) {
            eventViewModel.getEvents(Integer.parseInt(sessionViewModel.getString("userID")), 20, cursor).observe(this, resource -> {
                if (!resource.isError()) {
                    // The placeholder is removed first so that currentSize counts real items only.
                    // For example, with 20 items and a page of 20, the new range starts at 20 and
                    // has 20 items.
                    removeLoadingItem();
                    int currentSize = adapter.getItemCount();
                    if (resource.getData().getEvents() != null) {
                        lastPageSize = resource.getData().getEvents().size();
                        if (lastPageSize > 0)
                            isEmpty = false;
                        // An empty first page appends nothing and leaves the recycler's visibility
                        // unchanged, but it still switches to the content state.
                        if (!isEmpty) {
                            events.addAll(resource.getData().getEvents());
                            adapter.notifyItemRangeInserted(currentSize, events.size() - currentSize);
                            nextCursor = resource.getData().getNextCursor();
                            recycler.setVisibility(View.VISIBLE);
                        }
                        mainView.showContent();
                        mainView.setRefreshing(false);
                        isLoading = false;
                    }
                } else {
                    // Removing the placeholder and clearing isLoading on error lets a later scroll
                    // retry the same cursor.
                    removeLoadingItem();
                    mainView.showErrorMessage(ErrorHandler.getMessage(this, resource.getError()));
                    mainView.setRefreshing(false);
                    isLoading = false;
                }
            });
        }
    }

    @Override
    public void openProfile(String username) {
        navigator.openFragment(ProfileFragment.newInstance(username));
    }

    /**
     * position indexes events directly. An out-of-range index or a null placeholder there raises
     * an exception, which is logged to Crashlytics instead of crashing the screen.
     */
    @Override
    public void openConversation(int position, String sellReachReply) {
        try {
            String timeStamp = String.valueOf(events.get(position).getTimestamp());
            // For a SELLREACH event, the summary serves as the reach id. The chat opens with the
            // reply, and after the server removes the reach, the same event is removed from the
            // list.
            if (events.get(position).getType() == EventModel.EventType.SELLREACH) {
                String reachId = events.get(position).getSummary();
                EventModel sellReachEvent = events.get(position);
                navigator.openFragment(ConversationChatFragment.newInstanceWithMessage(null, timeStamp, sellReachReply));
                analyticsViewModel.logSellReachReply(sessionViewModel.getString("userID"));
                eventViewModel.removeSellReach(sessionViewModel.getString("userID"), reachId).observe(this, resource -> {
                    if (!resource.isError()) {
                        // The list may have changed while the request was pending, so the event
                        // is looked up again before removing.
                        int index = events.indexOf(sellReachEvent);
                        if (index >= 0) {
                            events.remove(index);
                            adapter.notifyItemRemoved(index);
                        }
                    }
                });
            } else {
                navigator.openFragment(ConversationChatFragment.newInstanceWithConversation(null, timeStamp));
            }

        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * The scroll listener is added after ButterKnife.bind, since recycler is only set by the bind.
     */
    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558554, container, false);
        ButterKnife.bind(this, rootView);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolled = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // totalVisibleItems is the first visible index plus the visible child count. For
                // example, 15 + 5 equals an item count of 20, so the end has been reached and a
                // page is requested.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastCompletelyVisibleItem = layoutManager.getItemCount();
                int totalVisibleItems = firstVisibleItem + layoutManager.getChildCount();

                // request the next page once the user has scrolled to the end of the list
                if (!isLoading && isUserScrolled && totalVisibleItems == lastCompletelyVisibleItem) {
                    isUserScrolled = false;
                    // isUserScrolled is already cleared, so reaching the end with cursor "0" also
                    // waits for a new drag.
                    if (!nextCursor.equals("0")) {
                        appendLoadingItem();
                        loadEvents(nextCursor);
                    }
                }
                // lastItemPosition records the reach of the latest user scroll; nothing in this
                // class reads it.
                if (isUserScrolled && !isLoading) {
                    if (lastItemPosition != totalVisibleItems)
                        lastItemPosition = totalVisibleItems;
                }
            }
        });
    }

    /**
     * The follow request and the analytics event are both sent right away; only a failed request
     * is reported to the user.
     */
    @Override
    public void setFollowStatus(String userId, boolean status) {
        likeViewModel.setFollow(userId, status).observe(this, resource -> {
            if (resource.isError()) {
                ErrorHandler.showError(this, resource.getError());
            }
        });
        if (status)
            analyticsViewModel.logFollow();
        else
            analyticsViewModel.logUnfollow();
    }

    @Override
    public void openPost(SocialPost post, EventModel.EventType eventType, int position) {
        // For LIKE, COMMENT, COMMENT_LIKE and REPOST events, the post's vendor fields are filled
        // from the session's stored user values before the post opens. A null post opens nothing.
        if (post != null && (eventType == EventModel.EventType.LIKE || eventType == EventModel.EventType.COMMENT || eventType == EventModel.EventType.COMMENT_LIKE || eventType == EventModel.EventType.REPOST)) {
            post.setVendorAvatar(sessionViewModel.getString("userVector"));
            post.setVendorName(sessionViewModel.getString("userHashId"));
            post.setVendorTitle(sessionViewModel.getString("userUserName"));
            post.setVendorUsername(sessionViewModel.getString("userName"));
        }

        if (post != null) {
            navigator.openFragment(PostFragment.newInstanceWithComment(post.getId(), position));
        }

    }

    @Override
    public void showLikers(List<Liker> likers) {
        navigator.openFragment(LikerFragment.newInstanceFromLikers(likers, LikerFragment.Type.POST));
    }

    /**
     * Clearing the list also drops any placeholder. isLoading stays true to block loads from
     * scrolling until the first page returns.
     */
    @Override
    public void onRefresh() {
        eventViewModel.reset();
        events.clear();
        adapter.notifyDataSetChanged();
        isLoading = true;
        loadEvents(null);
    }
}
