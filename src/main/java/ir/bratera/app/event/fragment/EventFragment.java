/*
 * Shows a paged list of the signed-in user's events, with pull-to-refresh, an empty-state prompt
 * and an error view. onCreateView builds the views and view models once, then loadEvents fetches a
 * first page of 20. handleEventsResponse appends each page and stores the next cursor, and the
 * scroll listener asks for the following page when the end is reached. A trailing null entry in
 * eventList is the loading row: it is added before a page load, removed when the result arrives,
 * and isLoading blocks overlapping loads. Row callbacks from the adapter open posts, chats,
 * profiles and likers, or change follows and remove events.
 */
package ir.bratera.app.event.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.data.model.socialposts.SocialPost;
import ir.bratera.app.common.utils.swipeprogress.SwipeProgressErrorView;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.conversation.conversationlist.FriendFinderFragmentWrapper;
import ir.bratera.app.event.model.EventModel;
import ir.bratera.app.feed.oldclasses.model.AddFollowBody;
import ir.bratera.app.feed.ui.liker.LikerFragment;
import ir.bratera.app.post.fragment.PostFragment;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

import lib.shared.app.common.base.data.util.ErrorMessageHelper;
import lib.shared.app.common.base.data.util.result.ActionResult;
import lib.shared.app.common.base.data.viewmodel.CommentViewModel;
import lib.shared.app.common.base.data.viewmodel.EventViewModel;
import lib.shared.app.common.base.data.viewmodel.FollowViewModel;
import lib.shared.app.common.base.data.viewmodel.PostViewModel;
import ir.bratera.app.user.UserViewModel;
import ir.bratera.app.common.base.BaseFragment;
import lib.shared.app.decoration.ListItemDecoration;
import lib.shared.app.event.adapter.EventAdapter;
import lib.shared.app.event.listener.EventActionListener;
import lib.shared.app.event.model.EventListResponse;
import lib.shared.app.event.model.LikerItem;

public class EventFragment extends BaseFragment implements EventActionListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh)
    public SwipeProgressErrorView mainView;

    @BindView(R.id.event_list)
    public RecyclerView recycler;
    @BindView(R.id.layout_parent)
    public LinearLayout layoutParent;
    @BindView(R.id.layoutEmptyOperator)
    public LinearLayout emptyViewLayout;

    public LinearLayoutManager layoutManager;

    public UserViewModel userSession;

    public View rootView;
    /**
     * Size of the latest page; it stays -1 until a page with a non-null event list arrives.
     */
    public int lastLoadedSize = -1;

    /**
     * Only ever set to false, once a page with at least one event arrives; refresh does not reset
     * it.
     */
    public boolean isListEmpty = true;
    public PostViewModel eventViewModel;
    /**
     * Cursor for the next page, copied from each loaded response.
     */
    public String nextCursor = null;
    /**
     * Starts true so the scroll listener cannot start a page load before the first result arrives.
     */
    public boolean isLoading = true;
    /**
     * Shared with the adapter by reference, so every change here must be followed by the matching
     * notify call; null entries are loading rows.
     */
    public ArrayList<EventModel> eventList;
    public EventAdapter eventAdapter;
    /**
     * Set when the user starts a drag and cleared when a page load fires, so only user scrolling
     * drives paging.
     */
    public boolean isScrolling = false;
    public int lastVisiblePosition = -1;
    public EventViewModel interactionViewModel;
    public FollowViewModel followViewModel;

    /**
     * Removes the row only if the call succeeded and the position still exists, because the list
     * may have been cleared by a refresh before the result arrived.
     */
    private void removeEventAt(int position, ActionResult result) {
        if (!result.isFailed() && eventList.size() > position) {
            eventList.remove(position);
            eventAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * Only failures reach the UI; a successful follow change needs no update here.
     */
    private void handleFollowResult(ActionResult result) {
        if (result.isFailed()) {
            ErrorMessageHelper.showError(this, result.getError());
        }
    }

    /**
     * Handles one page result. The loading row is removed first, so pos counts only real rows and
     * the new events are inserted right after them. For example, with 20 events and the loading
     * row shown, pos is 20; a page of 20 more grows eventList to 40 and notifies 20 insertions
     * starting at 20.
     */
    private void handleEventsResponse(ActionResult result) {
        if (!result.isFailed()) {
            removeLoadingItem();
            int pos = eventAdapter.getItemCount();
            if (((EventListResponse) result.getData()).getEvents() != null) {
                lastLoadedSize = ((EventListResponse) result.getData()).getEvents().size();
                if (lastLoadedSize > 0) {
                    isListEmpty = false;
                }
                // The empty state is shown only while no page so far has carried events; after
                // that, an empty page leaves the existing list on screen.
                if (isListEmpty) {
                    layoutParent.setVisibility(View.GONE);
                    emptyViewLayout.setVisibility(View.VISIBLE);
                    emptyViewLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fragmentNavigation.pushFragment(new FriendFinderFragmentWrapper());
                        }
                    });
                } else {
                    layoutParent.setVisibility(View.VISIBLE);
                    emptyViewLayout.setVisibility(View.GONE);
                    eventList.addAll(((EventListResponse) result.getData()).getEvents());
                    eventAdapter.notifyItemRangeInserted(pos, eventList.size() - pos);
                    nextCursor = ((EventListResponse) result.getData()).getNextCursor();
                    recycler.setVisibility(View.VISIBLE);
                    mainView.showContent();
                }
                mainView.setRefreshing(false);
                isLoading = false;
            }

        } else {
            // On failure the whole view switches to the error state, with the message built from
            // the result's error.
            removeLoadingItem();
            mainView.showError(ErrorMessageHelper.getMessage(this, result.getError()));
            mainView.setRefreshing(false);
            isLoading = false;
        }
    }

    /**
     * Requests 20 events after the given cursor; a null cursor means the first page and shows the
     * full-screen loader.
     */
    public void loadEvents(String cursor) {
        if (cursor == null) {
            mainView.showLoading();
        }
        // Nothing is requested when logged out. The stored user id is parsed as an int, so a
        // non-numeric value throws NumberFormatException.
        if (userSession.isLoggedIn())
            eventViewModel.getEvents(Integer.parseInt(userSession.getString("userID")), 20, cursor)
                    .observe(this, result -> handleEventsResponse(result));
    }

    /**
     * After removing the trailing null, size() equals that row's old index, which is why it is
     * passed to notifyItemRemoved. isLoading is cleared whether or not a row was removed.
     */
    public final void removeLoadingItem() {
        if (!eventList.isEmpty()) {
            if (eventList.get(eventList.size() - 1) == null) {
                eventList.remove(eventList.size() - 1);
                eventAdapter.notifyItemRemoved(eventList.size());
            }
        }
        isLoading = false;

    }

    /**
     * For like, comment, comment-like and repost events, several post fields are overwritten with
     * session values before PostFragment opens with the post id and row position. Other types open
     * the post unchanged, and a null post does nothing.
     */
    @Override
    public void onEventActionClicked(SocialPost socialPost, EventModel.EventType type, int eventPosition) {
        if (socialPost != null && (type == EventModel.EventType.LIKE || type == EventModel.EventType.COMMENT || type == EventModel.EventType.COMMENT_LIKE || type == EventModel.EventType.REPOST)) {
            socialPost.setCoverUrl(userSession.getString("userVector"));
            socialPost.setCaption(userSession.getString("userHashId"));
            socialPost.setUrl(userSession.getString("userUserName"));
            socialPost.setName(userSession.getString("userName"));
        }
        if (socialPost != null)
            fragmentNavigation.pushFragment(PostFragment.newInstance(socialPost.getId(), eventPosition));
    }

    /**
     * Opens a chat with the row's user. For SELLREACH rows it also reports the opening and asks
     * the server to remove the event, dropping the row once that succeeds. Any exception, such as
     * an out-of-range position, is sent to Crashlytics instead of crashing.
     */
    @Override
    public void openConversation(int position, String postId) {
        try {
            String oppositeUserId = String.valueOf(eventList.get(position).getUserId());
            if (eventList.get(position).getType() == EventModel.EventType.SELLREACH) {
                String eventType = eventList.get(position).getEventId();
                fragmentNavigation.pushFragment(ConversationChatFragment.newInstance(null, oppositeUserId));
                interactionViewModel.onSellReachOpened(userSession.getString("userID"));
                // position is captured now; removeEventAt checks it against the list size again
                // when the result arrives.
                eventViewModel.removeEvent(userSession.getString("userID"), eventType).observe(this, result -> removeEventAt(position, result));
            } else fragmentNavigation.pushFragment(ConversationChatFragment.newInstance(null, oppositeUserId));

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }


    @Override
    public void openProfile(String userId) {
        fragmentNavigation.pushFragment(ProfileFragment.newInstance(userId));

    }

    /**
     * Sends the follow change and reports it to interactionViewModel right away without waiting
     * for the server; only a failed result is shown to the user.
     */
    @Override
    public void onFollowToggled(String userId, boolean followed) {
        followViewModel.updateFollow(userSession.getString("userID"), new AddFollowBody(userId, "user", followed))
                .observe(this, result -> handleFollowResult(result));
        if (followed) interactionViewModel.onFollow();
        else interactionViewModel.onUnfollow();

    }

    @Override
    public void openLikers(List<LikerItem> likes) {
        fragmentNavigation.pushFragment(LikerFragment.newInstance(likes, LikerFragment.Type.POST));
    }

    /**
     * The fragment keeps the toolbar and bottom navigation shown and does not consume back
     * presses.
     */
    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Everything is built only on the first call. Later calls return the cached rootView, so the
     * list, the adapter and the loaded pages survive view recreation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            initViews(inflater, container);
            // initViews must run first, because it inflates the layout and binds mainView and
            // recycler.
            mainView.setOnRefreshListener(this);
            userSession = new ViewModelProvider(this).get(UserViewModel.class);
            followViewModel = new ViewModelProvider(this).get(FollowViewModel.class);

            interactionViewModel = new ViewModelProvider(this).get(EventViewModel.class);
            eventViewModel = new ViewModelProvider(this).get(PostViewModel.class);
            CommentViewModel commentViewModel = new ViewModelProvider(this).get(CommentViewModel.class);
            eventList = new ArrayList<>();
            eventAdapter = new EventAdapter(this, eventList, this);
            layoutManager = new LinearLayoutManager(context);
            recycler.setLayoutManager(layoutManager);
            ListItemDecoration itemDecoration = new ListItemDecoration(4, getActivity());
            recycler.g(itemDecoration);
            recycler.setAdapter(eventAdapter);
            mainView.showLoading();
            loadEvents(null);
        }
        return rootView;
    }

    /**
     * Restores the toolbar and bottom navigation when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentNavigation.setToolbarVisible(true);
        fragmentNavigation.setBottomNavigationVisible(true);
    }

    /**
     * Clears the list, including any loading row, and reloads the first page. isLoading is set
     * first so the scroll listener cannot start a page load meanwhile. nextCursor keeps its old
     * value until the new first page replaces it.
     */
    @Override
    public void onRefresh() {
        if (eventList != null)
            eventList.clear();

        if (eventList != null)
            eventAdapter.notifyDataSetChanged();

        isLoading = true;
        // mainView is null until initViews has bound the views, so no load starts before then.
        if (mainView != null) {
            loadEvents(null);
        }
    }

    // A trailing null entry marks a page being loaded.
    public final void addLoadingItem() {
        // isLoading is set before the row is added, so later scroll callbacks skip paging until
        // this page's result removes the row.
        isLoading = true;
        eventList.add(null);
        eventAdapter.notifyItemInserted(eventList.size() - 1);

    }

    /**
     * Inflates and binds the layout, then attaches the scroll listener that drives paging.
     */
    public final void initViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_event, container, false);
        ButterKnife.bind(this, rootView);
        recycler.k(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a user drag arms paging, so scrolls the user did not start do not load
                // pages.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    isScrolling = true;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.W();
                int totalItemCount = layoutManager.l0();
                int lastVisibleItem = firstVisibleItemPosition + layoutManager.o2();

                // Load the next page when scrolled to the end, unless the cursor is "0".
                if (!isLoading && isScrolling && lastVisibleItem == totalItemCount) {
                    // Cleared so that one drag triggers at most one page load; the next page needs
                    // a new drag.
                    isScrolling = false;
                    if (!nextCursor.equals("0")) {
                        addLoadingItem();
                        loadEvents(nextCursor);
                    }
                }
                if (isScrolling && !isLoading && lastVisibleItem != lastVisiblePosition) {
                    lastVisiblePosition = lastVisibleItem;
                }

            }
        });

    }
}
