/*
 * Shows the logged-in user's timeline as an infinite list with a create-post header, an activities
 * card and per-post bottom-sheet menus. onCreateView builds the view tree, view models and menus
 * once and reuses them on later calls. setupRecyclerView attaches the header, empty view and
 * divider and then resets the list, and onLoadMore pages posts in by cursor whenever the list asks
 * for more. Posts created or deleted elsewhere arrive as sticky EventBus events between onStart
 * and onStop. A tap on a post's more button records selectedPost, selectedPosition and postSource,
 * which the menus, share sheet and delete confirmation read later.
 */
package ir.bratera.app.view.feed.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.data.model.socialposts.SocialPost;
import ir.bratera.app.graphql.type.ReportEntityType;
import ir.bratera.app.helper.BottomNavigationBaseFragment;
import ir.bratera.app.main.navigation.toolbar.ToolbarMenu;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.view.createpost.fragment.CreatePostFragment;
import ir.bratera.app.view.feed.call.PostItemClickCallBack;
import ir.bratera.app.view.feed.dialog.DeleteDialog;
import ir.bratera.app.main.MainActivity;
import ir.bratera.app.search.fragment.suggestion.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.data.event.PostCreatedEvent;
import common.app.core.data.event.PostDeleteEvent;
import app.shared.core.data.model.activity.ActivitiesModel;
import app.shared.core.data.model.user.item.UserItem;
import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.view.feed.call.ConfirmationListener;
import common.app.core.view.feed.listener.ReplyDialogListener;
import app.shared.core.ui.social.view.ActivitiesViewHolder;
import common.app.core.view.feed.widget.ReplyDialogFragment;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import app.shared.core.util.tourguide.TourGuideBuilder;
import app.shared.core.util.tourguide.TourGuidePrefs;
import app.shared.core.viewmodel.ActivityFeedViewModel;
import app.shared.core.viewmodel.ActivityViewModel;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.CommentLikeViewModel;
import core.app.common.viewmodel.FollowViewModel;
import ir.bratera.app.user.UserViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedFragment extends BottomNavigationBaseFragment implements PostItemClickCallBack, ConfirmationListener, InfiniteListListener, ReplyDialogListener {
    /**
     * Cached across onCreateView calls, so inflation, view model lookup and menu setup happen only
     * on the first call for this fragment instance.
     */
    public View rootView;
    public UserViewModel userSession;
    public InfiniteListView postsList;
    public FloatingActionButton createPostFab;
    public FrameLayout headerContainer;
    public CommentLikeViewModel feedViewModel;
    public ActivityViewModel activityViewModel;
    public AnalyticsViewModel analyticsViewModel;
    public FollowViewModel postActionViewModel;
    /**
     * Cursor sent with the next timeline request. Null means the first page; it is replaced from
     * each accepted response and cleared by onRefresh.
     */
    public String nextPageCursor;
    /**
     * Keeps onLoadMore from starting a second request while one is pending. It is set just before
     * the request and cleared on every path through the observer.
     */
    public boolean isLoading = false;
    public ToolbarMenu toolbarMenu;
    public BottomSheetDialog otherPostMenu;
    public BottomSheetDialog ownPostMenu;
    /**
     * Set together with selectedPost and postSource in onPostViewClick. The menu and delete
     * handlers read them when they fire, not when the menus are built.
     */
    public int selectedPosition;
    public SocialPost selectedPost;
    public ReplyDialogFragment repostDialog;
    /**
     * Created only inside scheduleHighlight, so a non-null highlightRunnable is what guarantees
     * this handler exists before removeCallbacks is called on it.
     */
    public Handler scrollHandler;
    public Runnable highlightRunnable;
    /**
     * The most recent FeedViewHolder built by onCreateViewHolder; onDestroy cancels its pending
     * keyboard hide.
     */
    public FeedViewHolder headerViewHolder;
    public String postSource;
    /**
     * Stays null unless setupTourGuide shows the guide, and the next button's handler checks it
     * before touching the guide.
     */
    public g.j.a.c tourGuide = null;

    /**
     * ActivitiesModel entries get view type 1 and every other item gets 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (postsList.getItems().get(position) instanceof ActivitiesModel) {
            return 1;
        }
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These toolbar calls run on every onCreateView, including when the cached rootView is
        // returned.
        appNavigator.showToolbar(true, "");
        appNavigator.setBackVisible(false);
        appNavigator.setOnSearchClickListener(view -> appNavigator.openFragment(SearchFragment.newInstance("")));
        if (rootView == null) {
            rootView = inflater.inflate(2131558558, container, false);
            if (toolbarMenu != null) {
                toolbarMenu.refreshEventAlarm();
            }
            postsList = rootView.findViewById(2131363104);
            createPostFab = rootView.findViewById(2131362595);
            postsList.setRefreshingEnabled(true);
            // ViewModelProvider(this) scopes each view model to the fragment rather than to its
            // view, so they outlive view recreation along with rootView.
            feedViewModel = new ViewModelProvider(this).get(CommentLikeViewModel.class);
            ActivityFeedViewModel activityFeedViewModel = new ViewModelProvider(this).get(ActivityFeedViewModel.class);
            userSession = new ViewModelProvider(this).get(UserViewModel.class);
            activityViewModel = new ViewModelProvider(this).get(ActivityViewModel.class);
            analyticsViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            postActionViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
            // Runs after the view models are assigned because setupRecyclerView, through
            // setupHeader, reads userSession and wires clicks that use analyticsViewModel.
            setupOtherPostMenu();
            setupOwnPostMenu();
            setupRecyclerView();
        } else if (postsList != null && postsList.getItems().size() == 0) {
            postsList.reset();
        }

        // Set on every call; when rootView is reused the new listener replaces the old one on the
        // same button.
        createPostFab.setOnClickListener(view -> {
            appNavigator.openFragment(new CreatePostFragment());
            analyticsViewModel.trackCreatePostClick();
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (headerViewHolder != null)
            headerViewHolder.cancelHideKeyboard();
    }

    /**
     * Because the subscription is sticky, a post created while this fragment was stopped is
     * delivered as soon as onStart registers. Removing the sticky event afterwards stops the same
     * post from being inserted again at the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PostCreatedEvent event) {
        postsList.insertItem(0, event.getPost());
        PostCreatedEvent stickyEvent = EventBus.getDefault().getStickyEvent(PostCreatedEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toolbarMenu != null) {
            toolbarMenu.setTitle("");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are received only while the fragment is
        // started.
        EventBus.getDefault().register(this);
        if (toolbarMenu != null) {
            toolbarMenu.refreshEventAlarm();
        }
        // Cancels any pending highlight and replaces the scroll listener, so each start has
        // exactly one listener. Any exception here is logged to Crashlytics rather than thrown.
        try {
            if (highlightRunnable != null)
                scrollHandler.removeCallbacks(highlightRunnable);
            postsList.setOnScrollListener(null);
            attachScrollListener();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(int position) {
        // 0 builds a FeedViewHolder and any other value builds an ActivitiesViewHolder;
        // getItemViewType returns 0 for items that are not an ActivitiesModel.
        if (position == 0) {

            headerViewHolder = new FeedViewHolder(getContext(), this, this, true);
            // The cast requires the host activity to be a MainActivity; any other host throws
            // ClassCastException.
            headerViewHolder.setSearchView(((MainActivity) getActivity()).getSearchView());
            return headerViewHolder;
        } else {
            return new ActivitiesViewHolder(getContext(), this);
        }
    }

    @Override
    public void refreshContent() {
        if (postsList != null) {
            postsList.scrollToItem(0);
        }
    }

    @Override
    public void onConfirm(final int position) {
        // The id comes from selectedPost, not from the item at position. For a promoted post the
        // repost's string postId is parsed as an int, and otherwise the post's own id is used.
        int postID = selectedPost.isPromoted() ? Integer.parseInt(selectedPost.getRepost().getPostId()) : selectedPost.getId();
        // On success the row at position is removed; on error the list is left as is and the error
        // goes to ErrorHandler.
        feedViewModel.deletePost(String.valueOf(postID)).observe(getViewLifecycleOwner(), SocialPostTimelineResponseResource -> {
            if (SocialPostTimelineResponseResource.isError())
                ErrorHandler.handle(this, SocialPostTimelineResponseResource.getError());
            else
                postsList.removeItem(position);
        });
    }

    @Override
    public void onRefresh() {
        // Clearing the cursor makes the next onLoadMore request the first page again.
        nextPageCursor = null;
        if (toolbarMenu != null) {
            toolbarMenu.refreshEventAlarm();
        }
        postsList.reset();
    }

    @Override
    public void onLoadMore(int totalItem) {
        if (isLoading)
            return;
        // Only a logged-in user loads posts; otherwise nothing happens and isLoading stays false.
        // The stored userID must be a decimal integer string, or parseInt throws.
        if (userSession.isLoggedIn()) {
            postsList.showLoading();
            isLoading = true;
            feedViewModel.getTimeline(Integer.parseInt(userSession.getString("userID")), postsList.getItemPerPage(), nextPageCursor).observe(this, SocialPostTimelineResponseResource -> {
                if (!SocialPostTimelineResponseResource.isError()) {
                    List postItems = SocialPostTimelineResponseResource.getData().getPosts();
                    // An empty first page, with no items shown and no posts returned, still loads
                    // the activities card and switches the list to its error state.
                    if (postsList.getItems().size() == 0 && (postItems == null || postItems.size() == 0)) {
                        loadActivities();
                        postsList.showError();
                        isLoading = false;
                    } else {
                        // A next cursor equal to the non-null one just sent is treated as the end
                        // of the feed, and nothing is added. For example, sending cursor "x" and
                        // receiving "x" again stops paging.
                        if (nextPageCursor != null && StringUtils.isEqual(SocialPostTimelineResponseResource.getData().getNextCursor(), nextPageCursor)) {
                            isLoading = false;
                            return;
                        }
                        postsList.addItems(new ArrayList<>(postItems));
                        // A null cursor here means this was the first page, so the activities card
                        // is requested once per fresh load, before the cursor advances.
                        if (nextPageCursor == null) {
                            loadActivities();
                        }
                        nextPageCursor = SocialPostTimelineResponseResource.getData().getNextCursor();
                        postsList.showContent();
                        postsList.addItems(SocialPostTimelineResponseResource.getData().getItems());
                    }

                } else {
                    // Failed requests show an empty state whose message depends on whether the
                    // device is connected.
                    if (NetworkUtils.isConnected(getContext())) {
                        postsList.setEmptyMessage(2131231163, getResources().getString(2131886349));
                    } else {
                        postsList.setEmptyMessage(2131231160, getResources().getString(2131886620));
                    }
                    postsList.showEmpty();
                }
                // Also reached after the error branch, so every completed response re-enables
                // paging.
                isLoading = false;
            });

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PostDeleteEvent event) {
        // Removes only the first SocialPost whose id matches the deleted post. The loop stops
        // there because removal shifts the later indexes.
        List<Object> items = postsList.getItems();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SocialPost && ((SocialPost) items.get(i)).getId() == event.getPost().getId()) {
                    postsList.removeItem(i);
                    break;
                }
            }
        }
    }

    /**
     * A cancelled delete changes nothing; selectedPost and selectedPosition keep their values.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onPostViewClick(View v, SocialPost item, int position, String type) {
        selectedPost = item;
        selectedPosition = position;
        postSource = type;
        // Only the id that FeedViewHolder_ViewBinding binds to icMore opens a menu. Other ids
        // record the selection and do nothing else.
        switch (v.getId()) {
            case 2131362608:
                // Ownership is decided by the repost's user hash for a promoted post and by the
                // vendor name otherwise, compared with the session's userHashId. A match opens the
                // own-post menu (share, delete) and anything else opens the other-post menu
                // (report, message, share).
                String vendor = selectedPost.isPromoted() ? selectedPost.getRepost().getUserHashId() : selectedPost.getVendorName();
                if (vendor.equals(userSession.getString("userHashId"))) {
                    ownPostMenu.show();
                } else {
                    otherPostMenu.show();
                }
                break;
        }
    }

    @Override
    public void onUserFollowToggle(String userHash, boolean isFollowed) {
        // Only failures are handled here; a successful toggle leaves the list untouched.
        postActionViewModel.toggleFollow(userHash, isFollowed).observe(this, SocialPostResource -> {
            if (SocialPostResource.isError()) {
                ErrorHandler.handle(FeedFragment.this, SocialPostResource.getError());
            }
        });
    }

    @Override
    public void onPostCountClick(int position, int postId, int type) {
        // Kept in a field because onCommentSubmitted later clears, refreshes, stops and dismisses
        // this same dialog.
        repostDialog = new ReplyDialogFragment(this);
        repostDialog.setData(postId, userSession.getString("userVector"), userSession.getString("userID"), type, feedViewModel);
        repostDialog.show(getFragmentManager(), repostDialog.getTag());
        // scroll the post next to the dialog once the dialog is shown
        new Handler().postDelayed(() -> {
            postsList.scrollBy2(position - repostDialog.getCommentView().getTopOnScreen());
        }, 300);
    }

    @Override
    public void onPostActionClick(int position, SocialPost model, PostItemClickCallBack.Type type) {
        // Copies the action's result onto every other row showing the same post id. For example,
        // if post 7 appears at indexes 3 and 9 and the action came from 3, only index 9 is
        // updated.
        List<Object> items = postsList.getItems();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SocialPost) {
                    SocialPost post = (SocialPost) items.get(i);
                    if (position != i && model.getId() == post.getId()) {
                        post.setCommentsCount(model.getCommentsCount());
                        post.setCommentEnabled(model.isCommentEnabled());
                        post.setBookmarked(model.isBookmarked());
                        post.setPosition(model.getPosition());
                        post.setLiked(model.isLiked());
                        // After a repost, promoted copies reposted by the current user are removed
                        // instead of refreshed. i is decremented so the item that shifts into slot
                        // i is still checked.
                        if (type == Type.REPOST) {
                            String userID = userSession.getString("userID");
                            if (StringUtils.isNotEmpty(userID) && post.isPromoted()) {
                                if (post.getRepost().getUserId() == Integer.parseInt(userID)) {
                                    postsList.removeItem(i);
                                    i--;
                                }
                            }
                        } else {
                            postsList.setItem(i, post);
                        }
                    }
                }
            }
        }
    }

    /**
     * toolbarMenu must be non-null, because hideVendorButton is called on it right away.
     */
    public void setToolbarMenu(ToolbarMenu toolbarMenu) {
        this.toolbarMenu = toolbarMenu;
        toolbarMenu.hideVendorButton(true);
    }

    @Override
    public void onCommentSubmitted(final String type, String comment, int position) {
        // The item at position must be a SocialPost or the cast throws. The dialog is dismissed as
        // soon as the request starts, before its result arrives.
        feedViewModel.addComment(((SocialPost) postsList.getItems().get(position)).getId(), comment).observe(this.getViewLifecycleOwner(),
                socialPostResource -> {
                    if (socialPostResource.isError())
                        Toast.makeText(getContext(), 2131886823, Toast.LENGTH_SHORT).show();
                    else {
                        // On success the row's count is increased by one and the current user's
                        // name and hash are stored as the latest commenter, then setItem refreshes
                        // the row.
                        SocialPost post = (SocialPost) postsList.getItems().get(position);
                        post.setComment(type);
                        post.setCommentsCount(post.getCommentsCount() + 1);
                        post.commentUserName = userSession.getString("userName");
                        post.commentUserHashId = userSession.getString("userHashId");
                        postsList.setItem(position, post);
                        repostDialog.getCommentView().clear();
                        repostDialog.refreshComments();
                    }
                    repostDialog.stopLoading();
                }
        );
        repostDialog.dismiss();
    }

    public final void loadActivities() {
        // Each successful response builds one ActivitiesModel. It is inserted into the list and
        // also rendered into headerContainer inside the empty view.
        activityViewModel.getActivities(userSession.getString("userID"), 30).observe(this, listBaseResource -> {
            if (listBaseResource.isError()) {
                Log.i("ActivityModel fragment", listBaseResource.getError().toString());
            } else {
                List<UserItem> activitiesList = listBaseResource.getData().getActivities();
                int unreadCount = listBaseResource.getData().getMeta().getUnreadCount();
                int index;
                // The insertion index depends on the item count when the response arrives. With 1
                // item the card goes to index 1, with 2 or more to index 2, and with none it is
                // not inserted and only appears in the empty view.
                if (postsList.getItems().size() == 1) {
                    index = 1;
                } else if (postsList.getItems().size() > 1) {
                    index = 2;
                } else {
                    index = -1;
                }
                ActivitiesModel model = new ActivitiesModel();
                model.setUnreadCount(unreadCount);
                model.setActivities(activitiesList);
                if (index > -1)
                    postsList.insertItem(index, model);
                ActivitiesViewHolder activityView = new ActivitiesViewHolder(getContext(), this);
                activityView.bind(model, 0);
                // headerContainer comes from setupTourGuide, which setupRecyclerView runs before
                // the first load, so it is set by the time any response arrives.
                headerContainer.removeAllViews();
                headerContainer.addView(activityView);
            }
        });
    }

    @Override
    public boolean hasBottomNavigation() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    @Override
    public String getScreenName() {
        return "Feed";
    }

    /**
     * Each call cancels the previous pending highlight, so only the latest scroll stop can reveal
     * a comment box.
     */
    public final void scheduleHighlight(RecyclerView recyclerView, int newState) {
        if (highlightRunnable != null)
            scrollHandler.removeCallbacks(highlightRunnable);
        scrollHandler = new Handler(Looper.getMainLooper());
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // fall back to the last position when no first position is reported
        if (first == -1)
            first = last;
        // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so nothing is scheduled while the list is
        // still moving. When both positions are -1, first stays -1 and nothing is scheduled
        // either.
        if (newState == 0 && first != -1) {
            int pos;
            // First visible position 2 targets the holder at 1; any other position targets itself,
            // so 5 targets 5.
            if (first == 2)
                pos = first - 1;
            else
                pos = first;
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(pos);
            if (holder != null) {
                // This id is the one FeedViewHolder_ViewBinding binds as constraintLayoutComment.
                // The box becomes visible 2000 ms after scrolling stops, and any exception while
                // showing it is ignored.
                ConstraintLayout commentLayout = holder.itemView.findViewById(2131362600);
                highlightRunnable = () -> {
                    try {
                        commentLayout.setVisibility(View.VISIBLE);
                    } catch (Exception ignored) {
                    }
                };
                scrollHandler.postDelayed(highlightRunnable, 2000);
            }

        }
    }

    /**
     * Header, empty view, orientation, divider and listener are all set before reset() is called
     * last.
     */
    public final void setupRecyclerView() {
        setupHeader();
        setupTourGuide();
        postsList.setOrientation(InfiniteListView.Orientation.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), 2131230916));
        postsList.addItemDecoration(dividerItemDecoration);
        postsList.setInfiniteListListener(this);
        postsList.reset();
    }

    public final void setupTourGuide() {
        // Inflated separately from the list and installed as its empty view. It holds the next
        // button and the headerContainer that loadActivities fills.
        View emptyView = View.inflate(getContext(), 2131558563, null);
        AppCompatButton nextButton = emptyView.findViewById(2131362597);
        try {
            // The guide appears only while the stored preference is enabled, and tapping the guide
            // forwards to the next button. Any failure while building it is logged and leaves
            // tourGuide null.
            if (TourGuidePrefs.getInstance(tourGuidePrefs).isTourGuideEnabled()) {
                TourGuideBuilder builder = TourGuideBuilder.with(getActivity());
                builder.setTitle(getResources().getString(2131886972));
                builder.setTarget(nextButton);
                tourGuide = builder.show(view -> nextButton.callOnClick());
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        // Reloads the list. When a guide was shown, it also calls tourGuide.a(), logs the click
        // and turns the preference off, so the guide is not shown again.
        nextButton.setOnClickListener(view -> {
            postsList.reset();
            if (tourGuide != null) {
                tourGuide.a();
                analyticsViewModel.trackEvent(String.valueOf(userSession.getString("userID")), "UpdateTourGuidClicked");
                TourGuidePrefs.getInstance(tourGuidePrefs).setTourGuideEnabled(false);
            }

        });
        headerContainer = emptyView.findViewById(2131362987);
        postsList.setEmptyView(emptyView);
    }

    public final void attachScrollListener() {
        postsList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // show the comment box of the current post once scrolling has stopped
                scheduleHighlight(recyclerView, newState);
            }
        });
    }

    public final void setupOtherPostMenu() {
        // Built once per view creation. Its handlers read selectedPost and postSource only when
        // tapped.
        otherPostMenu = new BottomSheetDialog(getActivity());

        View layout = getActivity().getLayoutInflater().inflate(2131558561, null);
        otherPostMenu.setContentView(layout);
        TextView tvReport = layout.findViewById(2131362591);
        TextView tvMessage = layout.findViewById(2131362588);
        TextView tvCopyLink = layout.findViewById(2131362592);
        tvReport.setOnClickListener(view -> {
            otherPostMenu.dismiss();
            appNavigator.openFragment(ReportPostFragment.newInstance(selectedPost.getId(), ReportEntityType.SOCIAL_POST));

        });
        tvMessage.setOnClickListener(view -> {
            otherPostMenu.dismiss();
            // Opens a chat with a null conversation argument and the source type recorded by the
            // last onPostViewClick.
            appNavigator.openFragment(ConversationChatFragment.newInstanceWithConversation((String) null, postSource));
        });
        // Not dismissed here, because showShareSheet closes both menus itself.
        tvCopyLink.setOnClickListener(view -> showShareSheet(selectedPost));
    }

    public final void setupOwnPostMenu() {
        ownPostMenu = new BottomSheetDialog(getActivity());
        View view = getActivity().getLayoutInflater().inflate(2131558562, null);
        ownPostMenu.setContentView(view);
        TextView tvCopyLink = view.findViewById(2131362594);
        TextView tvDelete = view.findViewById(2131362593);

        tvCopyLink.setOnClickListener(view_ -> {
            showShareSheet(selectedPost);
        });
        tvDelete.setOnClickListener(view_ -> {
            ownPostMenu.dismiss();
            // selectedPosition is passed into the dialog, and it is the position that onConfirm
            // later receives.
            DeleteDialog deleteDialog = DeleteDialog.newInstance(getResources().getString(2131886152), selectedPosition);
            deleteDialog.setListener(FeedFragment.this);
            deleteDialog.show(getChildFragmentManager(), "dialog");
        });
    }

    public final void setupHeader() {
        View header = View.inflate(getContext(), 2131558565, null);
        // All three entries open a new CreatePostFragment; they differ only in the post type sent
        // to analytics.
        header.findViewById(2131364020).setOnClickListener(view -> {
            CreatePostFragment fragment = new CreatePostFragment();
            appNavigator.openFragment(fragment);
            analyticsViewModel.trackCreatePostType("text");
        });
        header.findViewById(2131363059).setOnClickListener(view -> {
            CreatePostFragment fragment = new CreatePostFragment();
            appNavigator.openFragment(fragment);
            analyticsViewModel.trackCreatePostType("camera");
        });
        header.findViewById(2131363057).setOnClickListener(view -> {
            CreatePostFragment fragment = new CreatePostFragment();
            appNavigator.openFragment(fragment);
            analyticsViewModel.trackCreatePostType("attach");
        });
        ImageView avatar = header.findViewById(2131363069);
        String userAvatar = userSession.getString("userVector");
        // The avatar is loaded from the session's userVector when present and falls back to a
        // bundled drawable when it is empty.
        if (StringUtils.isNotEmpty(userAvatar)) {
            ImageLoader.load(userAvatar, avatar, 100);
        } else {
            avatar.setImageDrawable(getResources().getDrawable(2131231228));
        }

        View view = postsList.attachHeaderView(header);
        // The same dimension is used for the left, top and right margins, with no bottom margin.
        int mL = (int) getResources().getDimension(2131165368);
        postsList.setViewMargins(view, mL, mL, mL, 0);
    }

    public final void showShareSheet(SocialPost socialPost) {
        // Both menus are closed first so the share sheet never opens on top of one of them.
        if (otherPostMenu != null)
            otherPostMenu.dismiss();
        if (ownPostMenu != null)
            ownPostMenu.dismiss();
        ShareBottomSheet shareBottomSheet = ShareBottomSheet.newInstance(this);
        shareBottomSheet.setSocialPost(socialPost);
        shareBottomSheet.show();
    }
}
