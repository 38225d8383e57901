/*
 * Shows one user's social posts in an infinite list and, when that list comes back empty on one's
 * own profile, swaps in a horizontal strip of prompt cards. The newInstance arguments decide whose
 * posts load and whether the screen is someone else's profile (isPerson) or one's own. That flag
 * also selects which bottom-sheet menu is built and whether empty results show prompt cards or a
 * plain empty view. Feed view holders report taps back through the callback interfaces.
 * onPostViewClick records the selected post, its position and a target user in fields that the
 * menu actions, delete confirmation and sharing read later. A scroll listener reveals a container
 * inside the first visible post after the list has rested for two seconds.
 */
package ir.bratera.app.view.profile.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.data.model.User;
import ir.bratera.app.data.model.socialposts.SocialPost;
import ir.bratera.app.graphql.type.ReportEntityType;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.view.feed.call.PostItemClickCallBack;
import ir.bratera.app.view.feed.dialog.DeleteDialog;
import ir.bratera.app.view.feed.fragment.FeedViewHolder;
import ir.bratera.app.post.fragment.report.ReportPostFragment;
import ir.bratera.app.view.profile.fakeData.LinkType;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import common.app.core.data.model.PaginationRequest;
import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.StringUtils;
import shared.app.core.ui.profile.adapter.CompleteProfileAdapter;
import shared.app.core.ui.profile.model.CompleteProfileItem;
import app.core.shared.ui.list.SpacingItemDecoration;
import ir.bratera.app.view.feed.call.ConfirmationListener;
import common.app.core.view.feed.listener.ReplyDialogListener;
import common.app.core.view.feed.widget.ReplyDialogFragment;
import shared.app.core.viewmodel.CommentLikeViewModel;
import core.app.common.viewmodel.FollowViewModel;
import ir.bratera.app.user.UserViewModel;

public class ProfilePostFragment extends BaseFragment implements PostItemClickCallBack, ConfirmationListener, InfiniteListListener, ReplyDialogListener {
    /**
     * Found by findViewById in onCreateView, not by ButterKnife, and null until then; addPost,
     * removePost and onRefresh check for that.
     */
    public InfiniteListView postList;
    /**
     * Only one of ownMenuDialog and personMenuDialog is built, chosen by isPerson in onCreateView;
     * the other stays null.
     */
    public BottomSheetDialog ownMenuDialog;
    public BottomSheetDialog personMenuDialog;
    /**
     * selectedPost, postPosition and targetUserId are written by onPostViewClick and read later by
     * the share, report, message and delete actions, so those actions always act on the last
     * tapped post.
     */
    public SocialPost selectedPost;
    public User user;
    public int postPosition;
    public TextView shareView;
    public boolean isPerson;
    public TextView reportView;
    public TextView messageView;
    public CommentLikeViewModel postViewModel;
    public UserViewModel userSession;
    public ReplyDialogFragment commentDialog;
    public FragmentManager childFragmentManager;
    public TextView ownShareView;
    public TextView ownDeleteView;
    public FollowViewModel postActionViewModel;
    public String targetUserId;
    /**
     * Backing list shared with the CompleteProfileAdapter from setupAdapter; the show methods
     * change it in place and then notify the adapter.
     */
    public ArrayList<CompleteProfileItem> profileItems;
    /**
     * Cached inflated view; later onCreateView calls return it unchanged, so view setup runs once
     * per fragment instance.
     */
    public View rootView;
    /**
     * Set on each onCreateView from whether the user's last name, avatar and province are
     * non-null; these flags decide which prompt cards appear.
     */
    public boolean hasAvatar, hasVendor, hasBio;

    /**
     * scrollRunnable is assigned only after handler, so whenever the runnable is non-null there is
     * a handler to cancel it on.
     */
    public Runnable scrollRunnable;
    public Handler handler;


    @BindView(R.id.complete_profile_list)
    public RecyclerView completeProfileList;


    /**
     * Every row is a post, so a single view type 0 is used and onCreateViewHolder ignores
     * viewType.
     */
    @Override
    public int getItemViewType(int pos) {
        return 0;
    }

    /**
     * Stores the user as a Serializable together with the isPerson flag; onCreate reads them back
     * under the same keys, so the keys must stay in step.
     */
    public static ProfilePostFragment newInstance(boolean isPerson, User user) {
        ProfilePostFragment profilePostFragment = new ProfilePostFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        bundle.putBoolean("isPerson", isPerson);
        profilePostFragment.setArguments(bundle);
        return profilePostFragment;
    }

    @Override
    public boolean isPaginationEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(int viewType) {
        // The fragment is passed as both listener arguments of the holder, and lockAvatar is
        // applied to every holder this list creates.
        FeedViewHolder feedViewHolder = new FeedViewHolder(getContext(), this, this, false);
        feedViewHolder.lockAvatar();
        return feedViewHolder;
    }

    /**
     * Records the tapped post and its position for later menu actions, then picks targetUserId. It
     * takes moreInfo when StringUtils.isNotEmpty accepts it and it is not "0"; otherwise it takes
     * the profile user's id. For example, "0" with user id 42 gives "42", while "17" gives "17".
     * Only a tap on the more view opens a menu, and the menu shown matches the one built in
     * onCreateView.
     */
    @Override
    public void onPostViewClick(View v, SocialPost item, int position, String moreInfo) {
        this.selectedPost = item;
        this.postPosition = position;
        if (!StringUtils.isNotEmpty(moreInfo) || moreInfo.equals("0"))
            this.targetUserId = String.valueOf(user.getId());
        else
            this.targetUserId = moreInfo;

        if (v.getId() == R.id.more) {
            if (isPerson)
                personMenuDialog.show();
            else
                ownMenuDialog.show();
        }

    }

    /**
     * Sends the comment for the post at position. On success it rewrites that list item locally
     * before putting it back with setItem: the message goes into the media type, the likes count
     * goes up by one, and the session's userName and userHashId become the permalink and share
     * URL. hideProgress runs on both outcomes, and the dialog is dismissed as soon as the request
     * starts, without waiting for the result.
     */
    @Override
    public void onReplySent(String message, String senderName, final int position) {

        // The post is read from the list by position both here and in the callback, so position
        // must still point to the same post when the result arrives.
        postViewModel.sendComment(((SocialPost) postList.getItems().get(position)).getId(), senderName).observe(getViewLifecycleOwner(), result -> {
            if (result.hasError()) {
                Toast.makeText(getContext(), R.string.error_parent, Toast.LENGTH_SHORT).show();
            } else {

                SocialPost post = (SocialPost) postList.getItems().get(position);
                post.setMediaType(message);
                post.setLikesCount(post.getLikesCount() + 1);
                post.setPermalink(userSession.getString("userName"));
                post.setShareUrl(userSession.getString("userHashId"));
                postList.setItem(position, post);

                commentDialog.clearInput();
            }
            commentDialog.hideProgress();

        });

        commentDialog.dismiss();
    }

    @Override
    public void onCancel() {

    }

    /**
     * Called by the DeleteDialog from the own-post menu, with the position captured when it
     * opened. A promoted post is deleted through its repost's postId, and parseInt throws
     * NumberFormatException if that id is not numeric; any other post is deleted through its own
     * id. On success the row is removed, and a list left empty falls back to showProfileState.
     */
    @Override
    public void onConfirm(int position) {
        int postId;
        if (selectedPost.isPromoted()) {
            postId = Integer.parseInt(selectedPost.getRepost().getPostId());
        } else {
            postId = selectedPost.getId();
        }
        postViewModel.deletePost("" + postId).observe(this, result -> {
            if (result.hasError()) {
                ErrorHandler.showError(this, result.getError());
                return;
            }

            postList.removeItem(position);

            if (postList.getItems().size() == 0)
                showProfileState();

        });
    }

    /**
     * Only resets the list; the null check is there because the list is created in onCreateView
     * and may not exist yet.
     */
    @Override
    public void onRefresh() {
        if (postList != null) {
            postList.reset();
        }
    }

    /**
     * Requests this page of the profile user's posts, using the list's own page size. An empty
     * first result, meaning no items yet and null or empty data, shows prompt cards on one's own
     * profile and a plain empty view on someone else's. Otherwise the data goes to setItems, with
     * null turned into an empty list. An error only switches the list to its error state.
     */
    @Override
    public void onLoadMore(int page) {
        postList.showLoading();
        postViewModel.getUserPosts(String.valueOf(user.getId()), new PaginationRequest(page, postList.getItemPerPage())).observe(this, result -> {
            if (!result.hasError()) {
                List socialPosts = result.getData();
                if (postList.getItems().size() == 0 && (socialPosts == null || socialPosts.size() == 0)) {
                    if (!isPerson)
                        showProfileState();
                    else
                        showEmptyList();
                } else {
                    postList.setItems(socialPosts == null ? new ArrayList() : new ArrayList(socialPosts));
                }
            } else {
                postList.showError();
            }

        });
    }

    /**
     * onCreateView dereferences user, so the fragment must be created through newInstance; without
     * arguments user stays null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            user = (User) getArguments().getSerializable("user");
            isPerson = getArguments().getBoolean("isPerson");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Recomputed on every call, even when the cached rootView is reused, so the prompt cards
        // follow the current user object.
        hasBio = (user.getLastName() != null);
        hasAvatar = (user.getAvatar() != null);
        hasVendor = (user.getProvince() != null);

        // Setup order matters. ButterKnife.bind fills completeProfileList before setupAdapter uses
        // it. The view models are obtained before setupPostList registers this fragment as the
        // listener whose onLoadMore uses postViewModel.
        if (rootView == null) {
            View view = inflater.inflate(R.layout.post_list_view_profile, container, false);
            rootView = view;
            ButterKnife.bind(this, view);
            postList = rootView.findViewById(R.id.list);
            postList.setRefreshingEnabled(false);
            userSession = new ViewModelProvider(this).get(UserViewModel.class);
            postViewModel = new ViewModelProvider(this).get(CommentLikeViewModel.class);
            postActionViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
            childFragmentManager = getChildFragmentManager();
            setupPostList();
            if (isPerson) {
                showPersonMenu();
            } else {
                showOwnMenu();
            }
            setupAdapter();
        }
        return rootView;
    }


    public final void setupPostList() {
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_divier));
        postList.addItemDecoration(decoration);
        postList.setInfiniteListListener(this);
        postList.reset();
    }


    /**
     * Copies the acted-on post's comment count, comment flag, bookmark, position and like state
     * into every other row with the same id, so duplicates stay in sync. For a REPOST action,
     * matching promoted rows whose repost belongs to the session's userID are removed instead.
     * Removing index i shifts later rows left, so i is stepped back to revisit that index, and
     * position drops by one when the removed row was above it. For example, position 5 with a
     * removal at 2 becomes position 4.
     */
    @Override
    public void onPostActionClick(int position, SocialPost item, Type type) {
        List<Object> list = postList.getItems();
        if (list == null || list.size() <= 0) return;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof SocialPost) {
                SocialPost socialPost = (SocialPost) list.get(i);
                if (position != i && item.getId() == socialPost.getId()) {
                    socialPost.setCommentsCount(item.getCommentsCount());
                    socialPost.setCommentEnabled(item.isCommentEnabled());
                    socialPost.setBookmarked(item.isBookmarked());
                    socialPost.setPosition(item.getPosition());
                    socialPost.setLiked(item.isLiked());
                    if (type == Type.REPOST) {
                        if (socialPost.isPromoted() && socialPost.getRepost().getUserId() == Integer.valueOf(userSession.getString("userID"))) {
                            postList.removeItem(i);
                            if (i < position) position--;
                            i--;
                        }
                    } else {
                        postList.setItem(i, socialPost);
                    }
                }
            }
        }
    }

    /**
     * Only failures are reported; a successful follow change leaves this list untouched.
     */
    @Override
    public void onUserFollowToggle(String userId, boolean toFollow) {
        postActionViewModel.setFollow(userId, toFollow).observe(this, result -> {
            if (result.hasError()) {
                ErrorHandler.showError(this, result.getError());
            }
        });
    }

    /**
     * Opens a reply dialog for the post. After 300 ms it scrolls the list by y minus the value the
     * dialog's input layout returns from getLocationOnScreen; the delay lets the dialog be shown
     * before that location is read.
     */
    @Override
    public void onPostCountClick(int y, int position, int postID) {
        commentDialog = new ReplyDialogFragment(this);
        commentDialog.setup(position, userSession.getString("userVector"), userSession.getString("userID"), postID, postViewModel);
        commentDialog.show(getFragmentManager(), commentDialog.getTag());
        new Handler().postDelayed(() -> postList.scrollBy2(y - commentDialog.getInputLayout().getLocationOnScreen()), 300);
    }

    /**
     * Builds the menu for someone else's post. Its click handlers read selectedPost and
     * targetUserId when tapped, not when built, so they follow the last onPostViewClick.
     */
    public final void showPersonMenu() {
        personMenuDialog = new BottomSheetDialog(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.post_details_menu_for_person, null);
        personMenuDialog.setContentView(view);
        shareView = view.findViewById(2131362592);
        reportView = view.findViewById(R.id.report_post);
        messageView = view.findViewById(R.id.message_post);

        messageView.setOnClickListener(v -> {
            personMenuDialog.dismiss();
            navigator.navigateTo(ConversationChatFragment.newInstance((String) null, targetUserId));
        });

        reportView.setOnClickListener(v -> {
            personMenuDialog.dismiss();
            navigator.navigateTo(ReportPostFragment.newInstance(selectedPost.getId(), ReportEntityType.SOCIAL_POST));
        });

        shareView.setOnClickListener(v -> sharePost(selectedPost));
    }

    /**
     * Builds the menu for one's own post. Delete opens a DeleteDialog that carries postPosition
     * and uses this fragment as its listener, which leads to onConfirm with that position.
     */
    public final void showOwnMenu() {
        ownMenuDialog = new BottomSheetDialog(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.post_details_menu_for_profile, null);
        ownMenuDialog.setContentView(view);
        ownShareView = view.findViewById(2131362594);
        ownDeleteView = view.findViewById(R.id.delete_post);

        ownShareView.setOnClickListener(v -> sharePost(selectedPost));

        ownDeleteView.setOnClickListener(v -> {
            ownMenuDialog.dismiss();
            DeleteDialog dialog = DeleteDialog.newInstance(getResources().getString(R.string.delete_post), postPosition);
            dialog.setListener(this);
            dialog.show(childFragmentManager, "dialog");
        });
    }

    /**
     * Dismisses whichever menu exists, since the other one is null, before opening the share sheet
     * for the given post.
     */
    public final void sharePost(SocialPost clickedPost) {
        if (personMenuDialog != null) personMenuDialog.dismiss();
        if (ownMenuDialog != null) ownMenuDialog.dismiss();

        ShareBottomSheet shareBottomSheet = ShareBottomSheet.createPostSheet(this);
        shareBottomSheet.setSocialPost(clickedPost);
        shareBottomSheet.show();
    }

    /**
     * Puts a new post at the top and switches from the prompt cards back to the list; does nothing
     * before onCreateView has created postList.
     */
    public void addPost(SocialPost post) {
        if (postList != null) {
            postList.insertItem(0, post);
            completeProfileList.setVisibility(View.GONE);
            postList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes only the first row whose id matches; every item is cast to SocialPost while
     * searching.
     */
    public void removePost(SocialPost post) {
        if (postList != null) {
            List<Object> list = postList.getItems();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (((SocialPost) list.get(i)).getId() == post.getId()) {
                        postList.removeItem(i);
                        break;
                    }
                }
            }
        }

    }

    /**
     * Cancels any pending reveal and clears, then sets again, the list's scroll listener each time
     * the fragment starts. Any exception here is logged to Crashlytics instead of being thrown.
     */
    @Override
    public void onStart() {
        super.onStart();

        try {
            if (scrollRunnable != null)
                handler.removeCallbacks(scrollRunnable);

            postList.setOnScrollListener(null);
            setupScrollListener();

        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }


    /**
     * Creates profileItems and hands that same list to the adapter. showIncompleteProfile and
     * showEmptyPosts depend on this shared instance, so this must run before either of them. Cards
     * are laid out horizontally with SpacingItemDecoration(8, ...) between them.
     */
    public final void setupAdapter() {
        profileItems = new ArrayList<>();
        CompleteProfileAdapter profileAdapter = new CompleteProfileAdapter(profileItems, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        completeProfileList.setLayoutManager(layoutManager);
        completeProfileList.addItemDecoration(new SpacingItemDecoration(8, getActivity()));
        completeProfileList.setAdapter(profileAdapter);
    }

    /**
     * Any scroll state change cancels the pending reveal. When the list settles (state 0, idle),
     * the first visible row gets its setting_item_container made visible after 2000 ms. For
     * example, stopping with row 3 first shows row 3's container two seconds later, unless
     * scrolling starts again sooner.
     */
    public final void setupScrollListener() {
        postList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (scrollRunnable != null)
                    handler.removeCallbacks(scrollRunnable);

                // The removeCallbacks above runs before this reassignment, so it targets the
                // handler the pending runnable was posted to; a fresh main-looper Handler is then
                // made for the next one.
                handler = new Handler(Looper.getMainLooper());
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // findFirstVisibleItemPosition gives -1 when no row qualifies, so the last visible
                // position is used instead; if that is also -1, nothing is scheduled.
                if (firstVisibleItem == -1) {
                    firstVisibleItem = lastVisibleItem;
                }

                Log.d("LastVisibleItem", "" + ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition());

                if (newState == 0 && firstVisibleItem != -1) {
                    Log.d("position", "" + firstVisibleItem);
                    // The holder is null when that position is not laid out, and then no reveal is
                    // scheduled.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(firstVisibleItem);
                    if (holder != null) {
                        ConstraintLayout constraintLayout = holder.itemView.findViewById(R.id.setting_item_container);
                        scrollRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // The empty catch absorbs failures such as a row whose layout has
                                // no setting_item_container, where findViewById returns null.
                                try {
                                    constraintLayout.setVisibility(View.VISIBLE);
                                } catch (Exception e) {

                                }
                            }
                        };
                        handler.postDelayed(scrollRunnable, 2000);
                    }
                }
            }
        });

    }


    //با داده‌ی ثابت پر کردیم
    public final void showIncompleteProfile() {
        // Rebuilds the cards from the has flags, giving 0 to 2 cards. There is one complete-info
        // card when bio or vendor is missing and one profile-image card when the avatar is
        // missing. For example, hasBio true, hasVendor false and hasAvatar false give both cards.
        // The non-short-circuit | acts like || here because its operands have no side effects. The
        // card strip then replaces the post list on screen.
        profileItems.clear();

        if (!hasBio | !hasVendor)
            profileItems.add(new CompleteProfileItem(getResources().getDrawable(R.drawable.edit_profile_pic), getResources().getString(R.string.complete_info), getResources().getString(R.string.complete_info_msg), LinkType.INCOMPLETE_PROFILE));
        if (!hasAvatar)
            profileItems.add(new CompleteProfileItem(getResources().getDrawable(R.drawable.complete_profile_image), getResources().getString(R.string.complete_profile_image), getResources().getString(R.string.complete_profile_image_msg), LinkType.INCOMPLETE_PROFILE));

        completeProfileList.setVisibility(View.VISIBLE);
        completeProfileList.getAdapter().notifyDataSetChanged();

        postList.setVisibility(View.GONE);
    }

    /**
     * Shows a single EMPTY_POST card in place of the post list; reached when bio, vendor and
     * avatar are all present but there are no posts.
     */
    public final void showEmptyPosts() {
        profileItems.clear();
        profileItems.add(new CompleteProfileItem(getResources().getDrawable(R.drawable.undraw_travel_42y5), getResources().getString(R.string.title_post), getResources().getString(R.string.msg_post), LinkType.EMPTY_POST));

        completeProfileList.setVisibility(View.VISIBLE);
        completeProfileList.getAdapter().notifyDataSetChanged();
        postList.setVisibility(View.GONE);
    }

    /**
     * Used for someone else's profile: the post list shows its own empty view instead of switching
     * to prompt cards.
     */
    public final void showEmptyList() {
        postList.setEmptyView(2131231160, getResources().getString(R.string.error_post_cart));
        postList.showEmpty();
    }

    /**
     * Acts only on one's own profile. Any missing bio, vendor or avatar shows the
     * incomplete-profile cards, and otherwise the empty-posts card appears; on someone else's
     * profile it does nothing.
     */
    public final void showProfileState() {
        if (!isPerson) {
            if (!hasBio | !hasVendor | !hasAvatar) {
                showIncompleteProfile();
            } else
                showEmptyPosts();
        }

    }

}
