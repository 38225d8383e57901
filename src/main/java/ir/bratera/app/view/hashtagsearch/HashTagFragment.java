/*
 * Shows an infinitely scrolling list of posts, either for one hashtag or for a free-text post
 * search, depending on the "search_post" argument read in onCreate. Hashtag mode pages with a
 * server cursor and inserts a header of tag users and a mention count after the first post. Search
 * mode pages by page number. onCreateView builds the view only once and keeps rootView, so the
 * loaded list survives returns from the back stack. Tapping a post's options button stores
 * selectedPost, selectedPosition and selectedUserName, which the two menus, the share sheet and
 * the delete confirmation read later.
 */
package ir.bratera.app.view.hashtagsearch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import core.app.common.data.network.ErrorHandler;
import common.app.core.data.model.PaginationRequest;
import common.app.core.data.model.hashtag.HashTagHeaderItem;
import common.app.core.data.model.suggestion.response.UserItem;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.view.feed.call.ConfirmationListener;
import common.app.core.view.feed.listener.ReplyDialogListener;
import common.app.core.view.feed.widget.HashTagHeaderViewHolder;
import common.app.core.view.feed.widget.ReplyDialogFragment;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.CommentLikeViewModel;
import core.app.common.viewmodel.FollowViewModel;
import common.app.core.viewmodel.TagInfoViewModel;
import ir.bratera.app.user.UserViewModel;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.data.model.socialposts.SocialPost;
import ir.bratera.app.graphql.type.ReportEntityType;
import ir.bratera.app.main.navigation.toolbar.ToolbarMenu;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.view.feed.call.PostItemClickCallBack;
import ir.bratera.app.view.feed.dialog.DeleteDialog;
import ir.bratera.app.view.feed.fragment.FeedViewHolder;
import ir.bratera.app.post.fragment.report.ReportPostFragment;
import ir.bratera.app.main.MainActivity;
import ir.bratera.app.search.fragment.suggestion.SearchFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HashTagFragment extends BaseFragment implements PostItemClickCallBack, ConfirmationListener, SwipeRefreshLayout.OnRefreshListener, InfiniteListListener, ReplyDialogListener {
    /**
     * Filled by HashTagFragment_ViewBinding when onCreateView binds the inflated root, and must be
     * bound before setupFeedList and the lifecycle methods touch it.
     */
    @BindView(2131362654)
    public InfiniteListView feedListView;
    public FollowViewModel postActionViewModel;
    public UserViewModel userSession;
    public BottomSheetDialog ownPostMenu;
    public TextView shareButton;
    public ToolbarMenu toolbarMenu;
    public AnalyticsViewModel searchViewModel;
    public CommentLikeViewModel postsViewModel;
    public TagInfoViewModel tagInfoViewModel;
    public View rootView;
    /**
     * Null means the next hashtag load is the first page. loadPage uses that to load the header
     * once, and onRefresh sets it back to null.
     */
    public String nextPageCursor = null;
    public FragmentManager childFragmentManager;
    public SocialPost selectedPost;
    public BottomSheetDialog otherPostMenu;
    public TextView reportButton;
    public TextView shareOption;
    public TextView deleteButton;
    public TextView messageButton;
    public String searchQuery;
    public ReplyDialogFragment repostDialog;
    /**
     * List index of the post whose options were last opened. It goes to DeleteDialog and comes
     * back as the argument of onConfirm.
     */
    public int selectedPosition;
    public String selectedUserName;
    /**
     * True selects page-number post search, false selects hashtag paging by cursor. The header is
     * only added in the hashtag path.
     */
    public boolean isSearchPost = false;
    /**
     * Pending task that reveals an underline. It is cancelled before each new scroll event so that
     * only the latest idle position fires.
     */
    public Runnable scrollRunnable;
    public Handler scrollHandler;

    public HashTagFragment() {

    }

    /**
     * The query is stored unchanged, unlike newInstance, which trims it to the hashtag.
     */
    public static HashTagFragment newPostSearchInstance(String query) {
        HashTagFragment fragment = new HashTagFragment();
        Bundle args = new Bundle();
        args.putString("query", query);
        args.putBoolean("search_post", true);
        fragment.setArguments(args);
        return fragment;
    }

    public static HashTagFragment newInstance(String query) {
        HashTagFragment fragment = new HashTagFragment();
        Bundle args = new Bundle();
        String tagTitle = query.trim();
        // Keeps the text from the first '#', so the query must contain one. For example, "  news
        // #sport " trims to "news #sport", and substring(5) gives "#sport".
        args.putString("query", tagTitle.substring(tagTitle.indexOf('#')));
        args.putBoolean("search_post", false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        BaseViewHolder holder;
        // 0 is what getItemViewType returns for posts and 1 is for HashTagHeaderItem, so these two
        // methods must agree.
        if (viewType == 0) {
            holder = new FeedViewHolder(Objects.requireNonNull(getContext()), this, this, true);
        } else {
            holder = new HashTagHeaderViewHolder(Objects.requireNonNull(getContext()), this);
        }

        return holder;
    }

    /**
     * Prepares the list once per view: a mode-specific empty state, pull to refresh, dividers and
     * this fragment as the paging listener. The listener is set before reset, so any load that
     * reset starts reaches loadPage here.
     */
    public final void setupFeedList() {

        if (isSearchPost) {
            feedListView.setEmptyRes(R.layout.ev_empty_state_general);
        } else {
            feedListView.setEmptyState(R.drawable.ic_tag_empty_state, getString(R.string.tagIsEmpty));
        }

        feedListView.setRefreshingEnabled(true);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_post_item));
        feedListView.addItemDecoration(divider);
        feedListView.setInfiniteListListener(this);
        feedListView.reset();
    }

    public final void loadHashTagHeader() {
        // Observed with the fragment as owner, so each call adds its own observer. It is only
        // called for the first hashtag page, right after that page's posts are added.
        tagInfoViewModel.getTagInfo(userSession.getValue("userID"), searchQuery, 30).observe(this, result -> {
            if (!result.isError()) {
                List<UserItem> tagItems = result.getData().getUsers();
                int mentionCount = result.getData().getInfo().getMentionCount();
                // the header goes right after the first item, and only when
                // the list already has items
                int tagPosition = feedListView.getItems().size() > 0 ? 1 : -1;
                // Example: with 10 posts already shown, the header goes to index 1 and the second
                // post moves to index 2. getItemViewType then reports 1 for the header row.
                HashTagHeaderItem hashTagHeaderItem = new HashTagHeaderItem();
                hashTagHeaderItem.setMentionCount(mentionCount);
                hashTagHeaderItem.setUsers(tagItems);
                if (tagPosition > -1)
                    feedListView.insertItem(tagPosition, hashTagHeaderItem);
            }
        });
    }

    /**
     * Builds the options sheet for posts by other users. Its actions read selectedPost and
     * selectedUserName, so they depend on onPostViewClick having run first. The layout is inflated
     * without a parent because the dialog supplies its own container.
     */
    public final void setupPostMenu() {
        otherPostMenu = new BottomSheetDialog(getActivity());
        @SuppressLint("InflateParams") View view = getActivity().getLayoutInflater().inflate(R.layout.listitem_post_shortmenu_options, null);
        otherPostMenu.setContentView(view);
        shareButton = (TextView) view.findViewById(R.id.share);
        messageButton = view.findViewById(R.id.message);
        reportButton = view.findViewById(R.id.report);
        reportButton.setOnClickListener(v -> {
            otherPostMenu.dismiss();
            // Closes the sheet first, then opens the report screen for the selected post's id as a
            // social post entity.
            appNavigator.navigate(
                    ReportPostFragment.newInstance(
                            selectedPost.getId(),
                            ReportEntityType.SOCIAL_POST
                    )
            );
        });
        messageButton.setOnClickListener(v -> {
                    otherPostMenu.dismiss();
                    // Opens a chat by user name only. The first argument is passed as null.
                    appNavigator.navigate(
                            ConversationChatFragment.newInstance(null, selectedUserName)
                    );
                }
        );
        shareButton.setOnClickListener(v -> showShareSheet());


    }

    /**
     * Builds the options sheet for the user's own posts. Delete asks for confirmation through
     * DeleteDialog on the child fragment manager, and the result returns to onConfirm with
     * selectedPosition.
     */
    public final void setupOwnPostMenu() {

        ownPostMenu = new BottomSheetDialog(getActivity());
        @SuppressLint("InflateParams") View view = getActivity().getLayoutInflater().inflate(R.layout.listitem_post_shortmenu_ownpost_options, null);
        ownPostMenu.setContentView(view);
        shareOption = view.findViewById(R.id.share_own_post);
        deleteButton = view.findViewById(R.id.delete_post);
        shareOption.setOnClickListener(v -> showShareSheet());

        deleteButton.setOnClickListener(v -> {
            ownPostMenu.dismiss();
            DeleteDialog dialog = DeleteDialog.newInstance(
                    getResources().getString(R.string.deletePostMessage),
                    selectedPosition
            );
            dialog.setListener(this);
            dialog.show(childFragmentManager, "dialog");
        });

    }

    /**
     * Closes whichever options sheet opened the share action, then shows the share sheet for
     * selectedPost.
     */
    public final void showShareSheet() {

        if (otherPostMenu != null)
            otherPostMenu.dismiss();
        if (ownPostMenu != null)
            ownPostMenu.dismiss();


        ShareBottomSheet bottomsheet = ShareBottomSheet.createPostSheet(this);
        bottomsheet.setSocialPost(selectedPost);
        bottomsheet.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, searchQuery stays null and the hashtag path is used.
        if (getArguments() != null) {
            searchQuery = getArguments().getString("query");
            isSearchPost = getArguments().getBoolean("search_post");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setup runs only when no view exists yet. The toolbar, search bar and touch listener
        // below are applied again on every call, because another screen may have changed them.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hash_tag, container, false);
            ButterKnife.bind(this, rootView);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // Requires the host activity to be MainActivity, otherwise the cast throws.
            toolbarMenu = ((MainActivity) getActivity()).toolbarMenu;
            // These view models are scoped to this fragment, so their state lasts as long as the
            // fragment, not the activity.
            postsViewModel = new ViewModelProvider(this).get(CommentLikeViewModel.class);
            userSession = new ViewModelProvider(this).get(UserViewModel.class);
            searchViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            postActionViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
            tagInfoViewModel = new ViewModelProvider(this).get(TagInfoViewModel.class);
            childFragmentManager = getChildFragmentManager();
            setupFeedList();
            setupPostMenu();
            setupOwnPostMenu();

        }
        appNavigator.setTitle("");
        appNavigator.setTitleVisible(false);
        // Shows the query in the search bar. Tapping it opens SearchFragment with the same query.
        appNavigator.setSearchBar(true, searchQuery);
        appNavigator.setOnSearchClickListener(view -> appNavigator.navigate(SearchFragment.newInstance(searchQuery)));
        // Hides the keyboard on any touch. Returning false lets the list still handle scrolling
        // and taps.
        feedListView.setOnTouchListener((view, motionEvent) -> {
            UIUtils.hideKeyboard(view);
            return false;
        });
        return rootView;
    }

    @Override
    public void loadPage(int page) {
        // When no user is logged in, nothing is requested and the loading state is not shown.
        if (userSession.isLoggedIn()) {

            feedListView.showLoading();
            if (isSearchPost) {
                // Search mode uses the page number from the list with its page size.
                postsViewModel.searchPosts(new PaginationRequest(page, feedListView.getItemPerPage()), searchQuery).observe(this, result -> {
                    if (!result.isError()) {
                        List<SocialPost> tagList = result.getData().getPosts();
                        // showError only runs when the list is still empty and the page brought
                        // nothing. An empty later page just shows the content already there.
                        if (feedListView.getItems().size() == 0 && (tagList == null || tagList.size() == 0)) {
                            feedListView.showError();
                        } else {

                            if (tagList != null)
                                feedListView.addItems(new ArrayList<>(tagList));
                            feedListView.showContent();
                            feedListView.onLoadedCount(result.getData().getCount());
                        }
                    } else {
                        // On failure, the empty-state message tells a missing connection apart
                        // from any other error before the empty view is shown.
                        if (!NetworkUtils.isConnected(getContext())) {
                            feedListView.setEmptyMessage(
                                    R.drawable.ic_empty_state_no_internet,
                                    getResources().getString(R.string.noInternet)
                            );
                        } else {
                            feedListView.setEmptyMessage(
                                    R.drawable.ic_unknown_error,
                                    getResources().getString(R.string.unknownErrorMessage)
                            );
                        }
                        feedListView.showEmpty();
                    }
                });
            } else {
                // Hashtag mode ignores the page number and sends nextPageCursor, which is null for
                // the first page. It needs the session "userID" as an integer string.
                postsViewModel.getHashTagPosts(searchQuery, Integer.parseInt(userSession.getValue("userID")), feedListView.getItemPerPage(), nextPageCursor).observe(this, result -> {

                    if (!result.isError()) {
                        // When posts is null, this callback changes no list state.
                        if (result.getData().getPosts() != null) {
                            List<SocialPost> tagList = result.getData().getPosts();
                            if (feedListView.getItems().size() == 0 && (tagList == null || tagList.size() == 0)) {
                                feedListView.showError();
                            } else {
                                feedListView.addItems(new ArrayList<>(tagList));
                                // The cursor is still null only on the first page, so the header
                                // is requested once per load sequence, after addItems. That way
                                // loadHashTagHeader finds items and inserts at index 1.
                                if (nextPageCursor == null)
                                    loadHashTagHeader();
                                // Stores the server cursor for the next loadPage call.
                                nextPageCursor = result.getData().getNextCursor();
                                feedListView.showContent();
                                feedListView.onLoadedCount(result.getData().getCount());
                            }
                        }
                    } else {
                        // Failures here show the empty view without setting a specific message.
                        feedListView.showEmpty();
                    }

                });
            }
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Returns 1 for the header item and 0 for every other item, matching createViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return feedListView.getItems().get(position) instanceof HashTagHeaderItem ? 1 : 0;
    }

    @Override
    public void onCancel() {
    }

    /**
     * Clears the cursor before reset, so the reload starts at the first hashtag page and adds the
     * header again.
     */
    @Override
    public void onRefresh() {
        nextPageCursor = null;
        toolbarMenu.refreshEventAlarm();
        feedListView.reset();

    }

    @Override
    public boolean hasBottomNavigation() {
        return true;
    }

    /**
     * After scrolling stops, shows the underlineLayout of the first visible row after a delay of
     * 2000 ms.
     */
    public final void attachScrollListener() {
        feedListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Cancels the previous reveal, then makes a new main-thread handler for the task
                // posted below.
                if (scrollRunnable != null)
                    scrollHandler.removeCallbacks(scrollRunnable);
                scrollHandler = new Handler(Looper.getMainLooper());
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // If no first visible position is reported, the last visible position is used
                // instead.
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION)
                    firstVisibleItemPosition = lastVisibleItemPosition;
                Log.d("LastVisibleItem", ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() + "");
                // once scrolling stops, show the first visible post's underline after a delay
                if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    Log.d("position", firstVisibleItemPosition + "");
                    // This can return null for rows that are not laid out. In that case no task is
                    // posted.
                    RecyclerView.ViewHolder firstVisibleItem = recyclerView.findViewHolderForLayoutPosition(firstVisibleItemPosition);
                    if (firstVisibleItem != null) {
                        ConstraintLayout underlineLayout = firstVisibleItem.itemView.findViewById(R.id.underlineLayout);
                        // Rows without an underlineLayout give null here, and the catch ignores
                        // whatever the delayed call throws.
                        scrollRunnable = () -> {
                            try {
                                underlineLayout.setVisibility(View.VISIBLE);
                            } catch (Exception ignored) {

                            }

                        };
                        scrollHandler.postDelayed(scrollRunnable, 2000);
                    }
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the vendor button while this screen is resumed. onPause shows it again.
        if (toolbarMenu != null)
            toolbarMenu.hideVendorButton(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (toolbarMenu != null)
            toolbarMenu.hideVendorButton(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Cancels any pending reveal and swaps in a fresh scroll listener on each start, so
        // listeners do not pile up. Exceptions are logged to Crashlytics instead of thrown.
        try {
            if (scrollRunnable != null)
                scrollHandler.removeCallbacks(scrollRunnable);
            feedListView.setOnScrollListener(null);
            attachScrollListener();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onPostViewClick(View view, SocialPost socialPost, int position, String userName) {
        // Saves the selection for the menus, the share sheet and deletion. Only the options button
        // opens a menu.
        selectedPost = socialPost;
        selectedPosition = position;
        selectedUserName = userName;
        if (view.getId() == R.id.imageViewOptions) {
            // The own-post menu is chosen when the author hash id equals the session's
            // "userHashId".
            if (socialPost.getAuthorHashId().equals(userSession.getValue("userHashId")))
                ownPostMenu.show();
            else
                otherPostMenu.show();
        }

    }


    @Override
    public void onUserFollowToggle(String userHashId, boolean follow) {
        // Follow errors go to ErrorHandler. searchViewModel.refresh runs right away and does not
        // wait for this result.
        postActionViewModel.toggleFollow(userHashId, follow).observe(this, result -> {
            if (result.isError()) {
                ErrorHandler.handleError(this, result.getError());
            }
        });
        searchViewModel.refresh();
    }

    @Override
    public void onPostCountClick(int y, int postHashId, int position) {
        repostDialog = new ReplyDialogFragment(this);
        repostDialog.init(postHashId, userSession.getValue("userVector"), userSession.getValue("userID"), position, postsViewModel);
        repostDialog.show(Objects.requireNonNull(getFragmentManager()), repostDialog.getTag());
        // After 300 ms, the list scrolls by the tap's y minus the reply input's screen y. For
        // example, 900 − 600 scrolls 300 pixels, so the tapped post lines up with the dialog
        // input.
        new Handler().postDelayed(() -> feedListView.scrollBy(y - repostDialog.getInputView().getScreenY()), 300);

    }

    /**
     * Copies the changed state of one post to every other row with the same id, skipping the row
     * at position itself. For a repost action, it instead removes rows that are reposts made by
     * the current user.
     */
    @Override
    public void onPostActionClick(int position, SocialPost post, Type type) {
        List<Object> postItems = feedListView.getItems();
        if (postItems != null && postItems.size() > 0) {
            for (int x = 0; x < postItems.size(); x++) {
                if (postItems.get(x) instanceof SocialPost) {
                    SocialPost singlePost = (SocialPost) postItems.get(x);
                    if (position != x) {
                        if (post.getId() == singlePost.getId()) {
                            singlePost.setCommentsCount(post.getCommentsCount());
                            singlePost.setCommentEnabled(post.isCommentEnabled());
                            singlePost.setBookmarked(post.isBookmarked());
                            singlePost.setPosition(post.getPosition());
                            singlePost.setLiked(post.isLiked());
                            if (type == Type.REPOST) {
                                if (singlePost.isRepost() &&
                                        singlePost.getRepostedBy().getId() == Integer.valueOf(userSession.getValue("userID"))) {
                                    feedListView.removeItem(x);
                                    // After removing index x, a removed row before position shifts
                                    // position down by one, so the skip still matches the acted-on
                                    // row. x-- re-checks the row that moved into x. Example: with
                                    // position 4 and a removal at 2, position becomes 3 and index
                                    // 2 is checked again.
                                    if (x < position)
                                        position--;
                                    x--;
                                }
                            } else
                                feedListView.setItem(x, singlePost);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRepostSubmit(String replyType, String repostComment, int hashId) {

        // hashId is used as a list index here, not an id. The request is observed on the view
        // lifecycle, so results that arrive after the view is destroyed are not delivered.
        postsViewModel.repost(((SocialPost) feedListView.getItems().get(hashId)).getId(), repostComment).observe(getViewLifecycleOwner(), result -> {
            if (result.isError()) {
                Toast.makeText(Objects.requireNonNull(getContext()), R.string.errorMessage, Toast.LENGTH_SHORT).show();
            }
            else {
                // On success, writes the reply type, a likes count one higher, and the session's
                // user name and hash id into the cached post, then redraws that row.
                SocialPost post = (SocialPost) feedListView.getItems().get(hashId);
                post.setMediaType(replyType);
                post.setLikesCount(post.getLikesCount()+1);
                post.setPermalink(userSession.getValue("userName"));
                post.setShareUrl(userSession.getValue("userHashId"));
                feedListView.setItem(hashId, post);
                repostDialog.getInputView().clear();
                repostDialog.onRepostSuccess();
            }
            repostDialog.hideLoading();
        });
        // The dialog is dismissed as soon as the request starts. The callback above still calls
        // the dismissed dialog's methods when the result arrives.
        repostDialog.dismiss();

    }

    @Override
    public void onConfirm(int position) {
        // Deletes selectedPost by its id as a string. On success, removes the row at the position
        // DeleteDialog returned, which was selectedPosition when the dialog opened.
        postsViewModel.deletePost(String.valueOf
                (selectedPost.getId())).observe(this, result -> {
            if (result.isError()) {
                ErrorHandler.handleError(this, result.getError());
            } else {
                feedListView.removeItem(position);
            }
        });

    }

    @Override
    public String getScreenName() {
        // Fixed screen name that BaseFragment can read through this override.
        return "HashtagSearch";
    }

}
