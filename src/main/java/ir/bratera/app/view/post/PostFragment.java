/*
 * Shows one social post on a detail screen with its image gallery, product attachments, like and
 * repost controls, paged comments with replies, and a row of user suggestions. The post either
 * comes whole in the arguments or is fetched by id first. Either way, initData binds the views,
 * builds the three bottom sheets and then wires every click listener, several of which act on
 * views inside those sheets. The comments list is shared by the adapter and by the add, reply and
 * delete handlers, and pages of 20 are appended by offset as the scroll view reaches its bottom.
 * Like and repost taps change the UI at once and roll it back when the request fails.
 */
package ir.bratera.app.view.post;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Mention;
import ir.bratera.app.data.model.socialposts.SocialPost;
import ir.bratera.app.graphql.type.ReportEntityType;
import ir.bratera.app.helper.BottomNavigationBaseFragment;
import ir.bratera.app.deeplink.DeepLinkResolver;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.view.common.AvatarView;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.view.feed.adapter.FeedPagerGalleryAdapter;
import ir.bratera.app.feed.adapter.follow.PeopleSuggestionAdapter;
import ir.bratera.app.view.feed.dialog.DeleteDialog;
import ir.bratera.app.feed.ui.comment.AddCommentView;
import ir.bratera.app.view.feed.fragment.LikerFragment;
import ir.bratera.app.post.fragment.report.ReportPostFragment;
import ir.bratera.app.gallery.GalleryActivity;
import ir.bratera.app.view.hashtagsearch.HashTagFragment;
import ir.bratera.app.main.MainActivity;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import common.app.core.data.event.PostDeleteEvent;
import common.app.core.data.model.PaginationRequest;
import shared.app.core.data.model.comment.CommentItem;
import common.app.core.data.model.suggestion.response.UserItem;
import core.app.common.data.network.ErrorHandler;
import common.app.core.ui.feed.adapter.ProductAttachmentAdapter;
import app.core.shared.ui.list.SpacingItemDecoration;
import common.app.core.ui.feed.listener.Commented;
import common.app.core.ui.feed.listener.PostItemEvent;
import common.app.core.ui.post.comment.CommentAdapter;
import ir.bratera.app.common.utils.other.StringUtils;
import common.app.core.util.TimeUtils;
import shared.app.core.util.mention.MentionLinkifier;
import common.app.core.util.snackbar.SnackbarHelper;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.CommentLikeViewModel;
import core.app.common.viewmodel.FollowViewModel;
import common.app.core.viewmodel.RepostViewModel;
import common.app.core.viewmodel.SuggestionViewModel;
import ir.bratera.app.user.UserViewModel;
import shared.app.core.ui.links.AutoLinkTextView;

public class PostFragment extends BottomNavigationBaseFragment implements PostItemEvent, SwipeRefreshLayout.OnRefreshListener, Commented {

    @BindView(R.id.personAvatar)
    public AvatarView personAvatar;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.postText)
    public TextView postText;

    @BindView(R.id.postTime)
    public TextView postTime;
    @BindView(R.id.commentList)
    public RecyclerView commentList;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    @BindView(R.id.recycler_users_suggestion)
    public RecyclerView recyclerUsersSuggestion;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.seeAllComment)
    public TextView seeAllComment;

    @BindView(R.id.product_attachment_list)
    public RecyclerView productAttachmentList;

    @BindView(R.id.like)
    public ImageView like;
    @BindView(R.id.ic_comment)
    public ImageView icComment;
    @BindView(R.id.add_comment_view)
    public AddCommentView addCommentView;
    @BindView(R.id.relativeLayout)
    public RelativeLayout relativeLayout;
    @BindView(R.id.loading)
    public View loading;
    @BindView(R.id.tvCommentCount)
    public TextView tvCommentCount;
    @BindView(R.id.tvLikeCount2)
    public TextView tvLikeCount2;

    @BindView(R.id.followButton)
    public TextView followButton;

    @BindView(R.id.shareImageView)
    public ImageView shareImageView;
    @BindView(R.id.icMore)
    public ImageView icMore;
    @BindView(R.id.imgRepost)
    public ImageView imgRepost;
    @BindView(R.id.tvRepostCount)
    public TextView tvRepostCount;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.img_repostname)
    public ImageView imgRepostname;
    @BindView(R.id.tv_repostname)
    public TextView tvRepostname;

    @BindView(R.id.viewpager_gallery)
    public ViewPager viewpagerGallery;
    @BindView(R.id.tablayout_gallery)
    public TabLayout tablayoutGallery;
    @BindView(R.id.linear_count_gallery)
    public LinearLayout linearCountGallery;
    @BindView(R.id.txt_counter_gallery)
    public TextView txtCounterGallery;
    @BindView(R.id.constrainlayout_gallery)
    public ConstraintLayout constrainlayoutGallery;
    /**
     * Kept across onCreateView calls. Once it is set, the same view is returned again without
     * rebinding, recreating view models or reloading the post.
     */
    public View rootView;
    /**
     * These text views live inside the bottom sheets and are not bound with the rest of the
     * layout. initFollowerBottom, initRepostBottom and initBottomEditDelete assign them, so they
     * are null until initData has run.
     */
    public TextView shareText;

    public TextView reportPostText;

    public TextView shareRepostText;

    public TextView deleteRepostText;

    public TextView deleteCommentText;

    public TextView reportCommentText;
    public TextView sendMessageText;

    /**
     * Comment and reply picked by the last tap on a comment row. The comment sheet's delete and
     * report actions act on them, and use the reply whenever isReplySelected is set.
     */
    public CommentItem selectedComment;

    public CommentItem selectedReply;


    /**
     * Offset of the next comment page. Each successful page adds 20 to it, and initComment resets
     * it to 0.
     */
    public int commentOffset;
    /**
     * Stays -1 unless the arguments carry an id. When an id is present, the post is fetched from
     * the server instead of being taken from the arguments.
     */
    public int postId = -1;
    /**
     * Comment to show first. A value above 0 makes initComment fetch that comment separately and
     * drop it from the paged results.
     */
    public int commentId = -1;
    /**
     * When set, the comment input is focused after each comment page loads.
     */
    public boolean openKeyboard;
    // true while the post is not liked by the current user
    public boolean notLiked = true;
    /**
     * Local like total. The like callback moves it by one after each successful request, and
     * showLikeCount writes it to the label.
     */
    public int likeCount;
    public CommentAdapter commentAdapter;
    public UserViewModel userViewModel;
    public CommentLikeViewModel commentLikeViewModel;
    public FollowViewModel followViewModel;
    public RepostViewModel repostViewModel;
    public AnalyticsViewModel analyticsViewModel;
    public BottomSheetDialog followerSheet;
    public BottomSheetDialog repostSheet;
    public BottomSheetDialog commentSheet;
    public SocialPost post;
    public String userName;
    public String userVector;
    public ArrayList<String> postLinks;
    public ArrayList<CommentItem> comments;
    public LinearLayoutManager commentLayoutManager;

    public SuggestionViewModel suggestionViewModel;
    /**
     * Size of the most recent comment page. A value of 0 stops the scroll listener from asking for
     * more pages.
     */
    public int lastPageSize;
    /**
     * Set while a page request is pending, so that scrolling cannot start a second request at the
     * same time.
     */
    private boolean commentPageLoading;
    /**
     * Mentions from the last posted text. addComment and addReply attach them to the locally built
     * item.
     */
    public List<Mention> mentions = new ArrayList<>();

    public int userId;
    /**
     * Id of the top-level comment that the next post replies to. A value of 0 means the next post
     * is a new top-level comment.
     */
    public int replyCommentId;
    public String replyUserHashId;
    public String userHashId;
    public boolean isReplySelected;
    /**
     * Local repost total, moved up or down before each repost request is answered.
     */
    public int repostCount;
    public SnackbarHelper snackbarHelper;

    /**
     * Handler and task that hide the gallery counter. The task is kept so that a newer page
     * selection can cancel it before it runs.
     */
    public Handler counterHandler;
    public Runnable hideCounterRunnable;
    /**
     * Delay in milliseconds before the gallery counter hides, passed to postDelayed.
     */
    public int counterHideDelay = 2000;


    /**
     * The arguments hold only the id, so onCreate leaves post null and preparingPost fetches the
     * post before anything is bound.
     */
    public static PostFragment newInstanceForPost(int postId) {

        PostFragment fragment = new PostFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("postId", postId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes the whole post, so no fetch is needed. isOpenKeyBoard focuses the comment input once
     * the comments have loaded.
     */
    public static PostFragment newInstanceWithPost(SocialPost post, boolean isOpenKeyBoard) {

        PostFragment fragment = new PostFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("socialPost", post);
        bundle.putBoolean("openKeyBoard", isOpenKeyBoard);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The older feed row's name of newInstanceWithPost. */
    public static PostFragment newInstance(SocialPost post, boolean isOpenKeyBoard) {
        return newInstanceWithPost(post, isOpenKeyBoard);
    }

    /**
     * Both ids are stored. The post is fetched, and the given comment is requested on its own and
     * kept out of the paged list so it is not shown twice.
     */
    public static PostFragment newInstanceWithComment(int postId, int commentId) {

        PostFragment fragment = new PostFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("postId", postId);
        bundle.putSerializable("commentId", commentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only if present, so the fields otherwise keep their defaults: -1 for
        // both ids, false for the keyboard and null for the post.
        if (getArguments() != null) {

            if (getArguments().containsKey("socialPost")) {
                post = (SocialPost) getArguments().getSerializable("socialPost");
            }
            if (getArguments().containsKey("openKeyBoard")) {
                openKeyboard = getArguments().getBoolean("openKeyBoard");
            }
            if (getArguments().containsKey("postId")) {
                // The id was stored as a serializable Integer, and getInt reads that stored
                // Integer back.
                postId = getArguments().getInt("postId");
            }
            if (getArguments().containsKey("commentId")) {
                commentId = getArguments().getInt("commentId");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and the view models are created once. Returning to this fragment reuses the
        // same view and does not reload the post or its comments.
        if (rootView == null) {
            snackbarHelper = new SnackbarHelper();
            inflateView(inflater, container);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

            commentLikeViewModel = new ViewModelProvider(this).get(CommentLikeViewModel.class);

            repostViewModel = new ViewModelProvider(this).get(RepostViewModel.class);

            suggestionViewModel = new ViewModelProvider(this).get(SuggestionViewModel.class);

            analyticsViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);

            followViewModel = new ViewModelProvider(this).get(FollowViewModel.class);

            refreshLayout.setOnRefreshListener(this);

            // Integer.parseInt throws NumberFormatException if the stored user id is null or not
            // numeric.
            userId = Integer.parseInt(userViewModel.getUserInfo("userID"));

            userHashId = userViewModel.getUserInfo("userHashId");

            userName = userViewModel.getUserInfo("userUserName");

            userVector = userViewModel.getUserInfo("userVector");

            // Must run after view binding and after the view models exist, since the post setup
            // uses both.
            preparingPost();

        }
        // The toolbar state is applied on every call, including when the cached view is returned.
        appNavigator.showBackButton(true);
        appNavigator.setTitle("");

        return rootView;

    }

    public final void preparingPost() {
        // An id from the arguments takes precedence over any passed post. initData runs only when
        // the fetch succeeds; on error a message is shown and nothing is bound.
        if (this.postId != -1) {
            commentLikeViewModel.getPost(this.postId).observe(this, socialPostResource -> {
                if (socialPostResource.hasError()) {
                    ErrorHandler.showError(this, socialPostResource.getMessage());
                } else {
                    post = socialPostResource.getData();
                    initData();
                }
            });
        } else {
            initData();
        }
    }

    /**
     * The order of these steps matters. postLinks must exist before bindPost adds to it, and the
     * three sheets must be built before preparePostData attaches listeners to their text views.
     */
    public final void initData() {
        addCommentView.init(this, -1, userVector, userViewModel.getUserInfo("userID"), post.getId(), userViewModel);

        likeCount = post.getLikeCount();

        postLinks = new ArrayList<>();

        getChildFragmentManager();

        bindPost();
        initComment();
        initFollowerBottom();
        initRepostBottom();
        initBottomEditDelete();

        // The flag is set from the server's liked state after binding. Later taps flip it locally.
        notLiked = !post.isLiked();
        followButton.setVisibility(View.GONE);
        preparePostData();

    }

    /**
     * When the post has no products, the list gets neither a layout manager nor an adapter, so it
     * shows nothing.
     */
    public final void initProductAttachmentList() {
        if (post.getProducts() != null) {
            ProductAttachmentAdapter adapter = new ProductAttachmentAdapter(this);
            adapter.setItems(post.getProducts());

            productAttachmentList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            productAttachmentList.setAdapter(adapter);
        }
    }

    public final void preparePostData() {
        // This share icon opens the share sheet directly. The sheet actions reach the same sheet
        // through onShareClicked.
        shareImageView.setOnClickListener(view -> {

            ShareBottomSheet sheet = ShareBottomSheet.createPostSheet(this);
            sheet.setSocialPost(post);
            sheet.show();
        });

        icMore.setOnClickListener(view -> {
            // Ownership is judged by the reposter's hash id for a repost and by the author's
            // otherwise. The owner gets the repost sheet with share and delete; everyone else gets
            // the follower sheet with message, share and report.
            if (StringUtils.areEqual(post.isRepost() ? post.getRepostInfo().getUserHashId() : post.getUserHashId(), userHashId)) {
                repostSheet.show();
            } else followerSheet.show();
        });
        shareRepostText.setOnClickListener(view -> onShareClicked());
        deleteRepostText.setOnClickListener(view -> {

            // A repost is deleted through the post id held in its repost info, which is parsed
            // from a string. A plain post uses its own id.
            final int postId = post.isRepost() ? Integer.parseInt(post.getRepostInfo().getPostId()) : post.getId();

            repostSheet.dismiss();

            FragmentManager fm = getChildFragmentManager();
            DeleteDialog deleteDialog = DeleteDialog.newInstance(getActivity().getResources().getString(R.string.delete_post_message), postId);

            // On success, a PostDeleteEvent carrying this post goes to the event bus and the
            // screen closes. On failure a toast shows and the screen stays open.
            deleteDialog.setListener(postId1 -> {

                        commentLikeViewModel.deletePost(String.valueOf(postId1))
                                .observe(this, commentStateLiveResource -> {
                                    if (commentStateLiveResource.hasError()) {
                                        Toast.makeText(getContext(), R.string.failure_message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        EventBus.getDefault().post(new PostDeleteEvent(post));

                                        appNavigator.back();

                                    }

                                });
                    }

            );

            deleteDialog.show(fm, "dialog");

        });

        deleteCommentText.setOnClickListener(view -> {

            commentSheet.dismiss();
            // The dialog receives the comment id even when a reply is selected. Its listener
            // ignores the id it gets back and reads the selection fields instead.
            DeleteDialog deleteDialog = DeleteDialog.newInstance(getActivity().getResources().getString(R.string.delete_comment_message), selectedComment.getId());

            deleteDialog.setListener(postId -> {
                try {
                    if (isReplySelected) {
                        analyticsViewModel.logDeleteReply(userViewModel.getUserInfo("userID"), String.valueOf(selectedComment.getId()), String.valueOf(selectedReply.getId()));
                    } else {
                        analyticsViewModel.logDeleteComment(userViewModel.getUserInfo("userID"), String.valueOf(selectedComment.getId()));
                    }

                    // Sends the reply id when a reply was selected, and the comment id otherwise.
                    // The matching analytics event is logged first, before the request is made.
                    commentLikeViewModel.deleteComment(isReplySelected ? selectedReply.getId() : selectedComment.getId())
                            .observe(this, commentStateLiveResource -> {
                                if (commentStateLiveResource.hasError()) {
                                    Toast.makeText(getContext(), R.string.failure_message, Toast.LENGTH_SHORT).show();
                                } else {
                                    try {
                                        if (isReplySelected) {
                                            // A deleted reply is removed from its parent's reply
                                            // list, and only the parent row is redrawn.
                                            int indexOf = comments.indexOf(selectedComment);
                                            comments.get(indexOf).getReplies().remove(selectedReply);
                                            commentAdapter.notifyItemChanged(indexOf);

                                            selectedComment = null;
                                            selectedReply = null;
                                            isReplySelected = false;
                                        } else {
                                            // The index is taken before removal, because indexOf
                                            // would return -1 once the item is gone and the
                                            // adapter would be told the wrong row.
                                            int indexOf = comments.indexOf(selectedComment);
                                            comments.remove(selectedComment);

                                            commentAdapter.notifyItemRemoved(indexOf);

                                            selectedComment = null;
                                        }
                                    } catch (Exception e) {
                                        Crashlytics.logException(e);
                                    }
                                }
                            });
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }


            });

            // The dialog is added through a child-fragment transaction under its own tag, rather
            // than through show().
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(deleteDialog, "deleteCommentDialog");
            transaction.commit();


        });
        reportCommentText.setOnClickListener(view -> {

            commentSheet.dismiss();
            // A reply is reported by its own id and a top-level comment by the comment id. Both
            // are reported as SOCIAL_COMMENT.
            if (isReplySelected) {

                analyticsViewModel.logReportComment(String.valueOf(userId),
                        String.valueOf(selectedReply.getId()));

                appNavigator.navigate(ReportPostFragment.newInstance(selectedReply.getId(), ReportEntityType.SOCIAL_COMMENT));
            } else {

                analyticsViewModel.logReportComment(String.valueOf(userId),
                        String.valueOf(selectedComment.getId()));

                appNavigator.navigate(ReportPostFragment.newInstance(selectedComment.getId(), ReportEntityType.SOCIAL_COMMENT));
            }
        });

        // Reports the post by its own id, which is the repost's id when the post shown is a
        // repost.
        reportPostText.setOnClickListener(view -> {

            followerSheet.dismiss();
            analyticsViewModel.logReportPost(String.valueOf(userId),
                    String.valueOf(post.getId()));

            appNavigator.navigate(ReportPostFragment.newInstance(post.getId(), ReportEntityType.SOCIAL_POST));
        });

        shareText.setOnClickListener(view -> onShareClicked());
        // Opens a chat with no existing conversation, addressed by the author's user id as a
        // string.
        sendMessageText.setOnClickListener(view -> {
            followerSheet.dismiss();
            appNavigator.navigate(ConversationChatFragment.newInstanceWithConversation(null, String.valueOf(post.getUserId())));
        });
        // The avatar and the name both open the author's profile, not the reposter's.
        personAvatar.setOnClickListener(view -> {
            openProfile(post.getUserHashId());

        });

        name.setOnClickListener(view -> {
            openProfile(post.getUserHashId());

        });

        like.setOnClickListener(view -> {
            // The flag flips and the animation plays before the request is sent, so the tap shows
            // at once.
            notLiked = !notLiked;
            if (notLiked) {
                animateUnlike();
            } else {
                animateLike();
            }
            // The callback reads the flag as it was for this tap. On error it plays the opposite
            // animation and flips the flag back. On success the count moves by one: down after an
            // unlike, up after a like. The label is redrawn either way.
            final boolean unlike = notLiked;
            // A notLiked value of true asks the server to remove the like; false asks it to add
            // one.
            commentLikeViewModel.likePost(post.getId(), notLiked)
                    .observe(this, commentStateLiveResource -> {
                        if (unlike) {
                            if (commentStateLiveResource.hasError())
                            {
                                animateLike();
                                notLiked = !notLiked;
                            } else {
                                likeCount--;
                            }

                        } else
                        {
                            if (commentStateLiveResource.hasError())
                            {
                                animateUnlike();
                                notLiked = !notLiked;
                            } else {
                                likeCount++;
                            }
                        }
                        showLikeCount();

                    });


        });

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Fires only when scrolling down and the bottom of the last child is reached, meaning
            // scrollY is at least the child height minus the viewport height. For example, 3000 px
            // of content in a 1200 px viewport asks for more once scrollY reaches 1800.
            if (((v.getChildAt(v.getChildCount() - 1) != null) && (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && (scrollY > oldScrollY))) {
                // A last page of size 0 means no more comments. The loading flag keeps repeated
                // scroll events from stacking requests.
                if (lastPageSize != 0 && !commentPageLoading) {
                    putFollow(commentOffset);
                    refreshLayout.setRefreshing(true);
                }
            }
        });


        // Scrolls to the first laid-out comment row, just below the gallery tab strip.
        icComment.setOnClickListener(view -> scrollToComment(0, false));


        imgRepost.setOnClickListener(view -> {
            if (getActivity() != null) {
                // A reposted post asks for confirmation before the repost is undone. The dialog's
                // id argument is 0 and its listener ignores the id.
                if (post.isReposted()) {
                    FragmentManager fm = getChildFragmentManager();
                    DeleteDialog deleteDialog = DeleteDialog.newInstance(getActivity().getResources().getString(R.string.remove_repost_message),

                            0);

                    deleteDialog.setListener(postId -> unRepost());

                    deleteDialog.show(fm, "dialog");
                } else RePost();
            }
        });
        tvRepostCount.setOnClickListener(view -> {
            // The label is parsed back to a number, which works because setRepostCount writes
            // plain digits. The repost list opens only when the count is above 0.
            String postCount = tvRepostCount.getText().toString();
            if (Integer.parseInt(postCount) > 0) {
                appNavigator.navigate(LikerFragment.newInstanceFromPost(post.getId(), LikerFragment.Type.REPOST));
            }

        });
        tvLikeCount2.setOnClickListener(view -> {
            // Same parse as for reposts. The likers list opens only for a positive count.
            String postCount = tvLikeCount2.getText().toString();
            if (Integer.parseInt(postCount) > 0)
                appNavigator.navigate(LikerFragment.newInstanceFromPost(post.getId(), LikerFragment.Type.POST));
        });

        followButton.setOnClickListener(v -> {
            // The public flag is toggled locally and the button is redrawn without waiting for the
            // answer. An error only shows a message and does not restore the flag.
            post.setPublic(!post.isPublic());
            followViewModel.follow(post.getUserHashId(), false).observe(this, stringResource -> {
                if (stringResource.hasError()) {
                    ErrorHandler.showError(PostFragment.this, stringResource.getMessage());
                }
            });
            updateFollowButton();

        });

    }

    /**
     * Wired from both the follower sheet and the repost sheet, so both are dismissed before the
     * share sheet opens.
     */
    public final void onShareClicked() {
        followerSheet.dismiss();
        repostSheet.dismiss();

        ShareBottomSheet sheet = ShareBottomSheet.createPostSheet(this);
        sheet.setSocialPost(post);
        sheet.show();
    }

    /**
     * Also serves pull-to-refresh. It replaces the list and the adapter and loads comments again
     * from offset 0.
     */
    public final void initComment() {
        Log.d("PostFragment", "initComment: ");

        // Resets the paging offset and the reply target together, so a refresh also ends any reply
        // in progress.
        commentOffset = replyCommentId = 0;

        comments = new ArrayList<>();
        commentAdapter = new CommentAdapter(comments, this, this);

        commentLayoutManager = new LinearLayoutManager(getContext());
        commentList.setLayoutManager(commentLayoutManager);
        // The spacing decoration is added only once, so repeated refreshes do not stack extra
        // spacing.
        if (commentList.getItemDecorationCount() == 0)
            commentList.addItemDecoration(new SpacingItemDecoration(16, getActivity()));

        commentList.setAdapter(commentAdapter);
        // The linked comment is requested on its own and appended to the list when its response
        // arrives.
        if (commentId > 0) {
            putComment(commentId);
        }

        putFollow(0);

        try {
            if (commentId > 0) {
                // The 500 ms delay gives the first rows time to lay out before scrollToComment
                // reads child 0.
                new Handler().postDelayed(() -> scrollToComment(0, false), 500);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public final void putComment(int id) {
        // Ids of 0 or less are ignored. Errors and empty data are ignored too. The item is added
        // without an adapter notification, so it appears when a page load next refreshes the
        // adapter.
        if (id > 0) {
            commentLikeViewModel.getComment(id).observe(this, commentStateLiveResource -> {
                if (!commentStateLiveResource.hasError() && commentStateLiveResource.getData() != null) {

                    comments.add(commentStateLiveResource.getData());
                }
            });
        }
    }

    /**
     * Despite its name, the argument is an offset. The first call passes 0 and each success adds
     * 20, so the next scroll asks for 20, then 40.
     */
    public final void putFollow(int page) {

        // Nothing is loaded without a post, and nothing is loaded for a post whose id is 0.
        if (post == null) return;
        if (post.getId() != 0) {
            commentPageLoading = true;
            commentLikeViewModel.getComments(post.getId(), new PaginationRequest(page, 20)).observe(this, commentStateLiveResource -> {
                commentPageLoading = false;
                if (commentStateLiveResource.hasError()) {
                    refreshLayout.setRefreshing(false);
                    Toast.makeText(getContext(), R.string.failure_message, Toast.LENGTH_SHORT).show();
                } else {
                    lastPageSize = commentStateLiveResource.getData().size();
                    commentOffset += 20;
                    int previousItemCount = commentAdapter.getItemCount();
                    // Drops the linked comment from each page, because putComment already added it
                    // and it would otherwise be listed twice.
                    if (commentId > 0) {
                        List<CommentItem> list = new ArrayList<>();
                        for (int i = 0; i < commentStateLiveResource.getData().size(); i++) {
                            if (commentStateLiveResource.getData().get(i).getId() != commentId) {
                                list.add(commentStateLiveResource.getData().get(i));
                            }
                        }
                        comments.addAll(list);
                    } else {
                        comments.addAll(commentStateLiveResource.getData());
                    }
                    // The adapter shares this list. The range insert is followed by a full
                    // refresh, which also shows any item added by putComment.
                    commentAdapter.setItems(comments);
                    commentAdapter.notifyItemRangeInserted(previousItemCount,

                            commentStateLiveResource.getData().size());
                    commentAdapter.notifyDataSetChanged();

                    refreshLayout.setRefreshing(false);
                    loading.setVisibility(View.GONE);
                    commentList.setVisibility(View.VISIBLE);
                    // Focus is requested after every successful page, not only the first, as long
                    // as the flag stays set.
                    if (openKeyboard)
                        addCommentView.focusComment();

                    // Suggestions are fetched again after every successful page, and a new adapter
                    // replaces the old one each time. Failures are ignored.
                    suggestionViewModel.getSuggestions(String.valueOf(userId), 30).observe(this, userSuggestionResource -> {
                        if (!userSuggestionResource.hasError()) {

                            List<UserItem> userItemList = userSuggestionResource.getData().getUsers();
                            int count = userSuggestionResource.getData().getMeta().getCount();

                            LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                            PeopleSuggestionAdapter adapter = new PeopleSuggestionAdapter(userItemList, count, this);
                            recyclerUsersSuggestion.setLayoutManager(manager);
                            recyclerUsersSuggestion.setAdapter(adapter);

                        }

                    });
                }
            });
        }

    }

    public final void initFollowerBottom() {
        // Each sheet inflates its own layout with no parent and keeps references to its action
        // views for preparePostData.
        followerSheet = new BottomSheetDialog(getActivity());
        View sheetView = getActivity().getLayoutInflater().inflate(R.layout.fragment_bottom_follower, null);
        followerSheet.setContentView(sheetView);
        // The view with the id follow is the send-message action.
        sendMessageText = (TextView) sheetView.findViewById(R.id.follow);
        shareText = (TextView) sheetView.findViewById(R.id.share);
        reportPostText = (TextView) sheetView.findViewById(R.id.report);
    }

    public final void initBottomEditDelete() {
        commentSheet = new BottomSheetDialog(getActivity());
        View sheetView = getActivity().getLayoutInflater().inflate(R.layout.fragment_bottom_edit_delete, null);
        commentSheet.setContentView(sheetView);
        deleteCommentText = (TextView) sheetView.findViewById(R.id.tv_delete);
        reportCommentText = (TextView) sheetView.findViewById(R.id.tv_Report);


    }

    public final void initRepostBottom() {
        repostSheet = new BottomSheetDialog(getActivity());
        View sheetView = getActivity().getLayoutInflater().inflate(R.layout.fragment_bottom_repost, null);
        repostSheet.setContentView(sheetView);
        shareRepostText = (TextView) sheetView.findViewById(R.id.tv_repost);
        deleteRepostText = (TextView) sheetView.findViewById(R.id.tv_deleteRepost);

    }

    public final void bindPost() {
        name.setText(post.getUserName());
        // Mentions are linkified only when present. If that throws, the plain text is shown and
        // the error is logged.
        if (post.getMentions() != null && post.getMentions().size() > 0) {
            try {
                setPostText(post);
            } catch (Exception e) {
                postText.setText(post.getText());
                Crashlytics.logException(e);
            }
        } else {
            postText.setText(post.getText());
        }
        // Links open the DeepLinkResolver activity with the URL as an extra, and hashtags open a
        // hashtag screen. Mention taps do nothing in this listener.
        new AutoLinkTextView(postText, false, false, new AutoLinkTextView.OnLinkClickListener() {
            @Override
            public void onLinkClick(String url) {
                if (PostFragment.this.getActivity() != null) {
                    Intent intent = new Intent(PostFragment.this.getActivity(), DeepLinkResolver.class);
                    intent.putExtra("uri_inside_app", url);
                    PostFragment.this.getActivity().startActivity(intent);
                }
            }

            @Override
            public void onHashTagClick(String hashTag) {
                PostFragment.this.appNavigator.navigate(HashTagFragment.newInstance(hashTag));
            }

            @Override
            public void onMentionClick(String mention) {
            }
        });
        // The creation time is parsed and shown as a relative time.
        postTime.setText(TimeUtils.getRelativeTime(TimeUtils.parseDate(post.getCreatedAt())));
        seeAllComment.setVisibility(View.GONE);
        // Only this post's link is added, once per bind.
        postLinks.add(post.getLink());
        personAvatar.setImage(post.getUserAvatar());
        // The online badge is considered only when a last-seen time exists and
        // TimeUtils.elapsedSince returns at most 6 for it. Even then it shows only if the user is
        // online and allows that to be visible.
        if (post.getUserLastSeen() != null && TimeUtils.elapsedSince(post.getUserLastSeen()) <= 6) {
            personAvatar.showOnlineStatus(post.isOnlineVisible() && post.isOnline());
        } else {
            personAvatar.hideOnlineStatus();
        }
        initProductAttachmentList();
        showLikeCount();
        showLikeState(post.isLiked());
        setCommentCount(post.getCommentCount());
        if (getActivity() != null) {
            if (post.isRepost()) {
                tvRepostname.setVisibility(View.VISIBLE);
                imgRepostname.setVisibility(View.VISIBLE);
                // Uses the reposted-by-you label when the repost's user id equals the current
                // user's id, and otherwise shows the reposter's name followed by the reposted
                // label.
                if (post.getRepostInfo().getUserId() == Integer.parseInt(userViewModel.getUserInfo("userID"))) {
                    tvRepostname.setText(getActivity().getResources().getString(R.string.you_reposted));
                } else {
                    tvRepostname.setText(post.getRepostInfo().getUserName() + " " + getActivity().getResources().getString(R.string.reposted));
                }
            } else {
                tvRepostname.setVisibility(View.GONE);
                imgRepostname.setVisibility(View.GONE);
            }
        }
        showRepostState(post.isReposted());
        // repostCount is seeded from the post here. RePost and unRepost then move it locally.
        setRepostCount(repostCount = post.getRepostCount());
        initGallery();
    }

    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        // Binding fills every view field above, so this must run before any of them is touched.
        rootView = inflater.inflate(R.layout.fragment_post, container, false);
        ButterKnife.bind(this, rootView);
        // ADJUST_RESIZE shrinks the window for the keyboard so the comment input stays visible. It
        // is set on the activity's window, so it also applies to other screens in that activity.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    public final void setCommentCount(int commentCount) {
        tvCommentCount.setText(String.valueOf(commentCount));
    }

    /**
     * Every branch writes likeCount as plain digits, so the like label can always be parsed back
     * as an integer.
     */
    public final void showLikeCount() {
        if (likeCount == 0) {
            tvLikeCount2.setText(String.valueOf(likeCount));
        } else if (likeCount == 1) {

            tvLikeCount2.setText(String.valueOf(likeCount));
        } else
            tvLikeCount2.setText(String.valueOf(likeCount));
    }

    @Override
    public void refreshContent() {
        // A position of -1 skips the row lookup, so the scroll target is just the bottom of the
        // gallery tab strip.
        scrollToComment(-1, false);
    }

    @Override
    public boolean showBottomNavigation() {

        // Casts the host to MainActivity, so this fragment has to run inside that activity.
        MainActivity activity = (MainActivity) getActivity();
        activity.setBottomNavigationVisible(true);
        return true;
    }


    @Override
    public void onReplyClick(View view, int position, boolean isReply) {
        // The tapped row's top-level comment comes from the view tag, and replyCommentId always
        // takes its id. A reply to a reply is therefore filed under the same top-level comment;
        // only the name and hash id shown in the reply bar come from the tapped reply.
        CommentItem commentItem = (CommentItem) view.getTag(R.id.tag_Comment_id);
        replyCommentId = commentItem.getId();
        String message;
        if (isReply) {
            CommentItem replyItem = commentItem.getReplies().get(position);
            message = replyItem.getUserName();
            replyUserHashId = replyItem.getUserHashId();
        } else {
            message = commentItem.getUserName();
            replyUserHashId = commentItem.getUserHashId();
        }
        addCommentView.showReply(message, replyUserHashId);

    }

    @Override
    public void onCommentClick(View view, int position) {
        isReplySelected = false;
        // The position indexes comments directly, so adapter rows must stay in the same order as
        // the list.
        selectedComment = comments.get(position);
        selectedReply = null;
        Log.d("commentid", selectedComment.getId() + "");
        showCommentOptions();
    }

    public final void showCommentOptions() {
        // Delete shows when the current user owns the post, owns the selected top-level comment,
        // or owns the selected reply.
        if (StringUtils.areEqual(post.getUserHashId(), userHashId) ||
                (!isReplySelected && StringUtils.areEqual(selectedComment.getUserHashId(), userHashId))) {
            deleteCommentText.setVisibility(View.VISIBLE);
        } else {
            if (isReplySelected) {
                if (selectedReply != null && StringUtils.areEqual(selectedReply.getUserHashId(), userHashId)) {
                    deleteCommentText.setVisibility(View.VISIBLE);
                } else {
                    deleteCommentText.setVisibility(View.GONE);
                }
            } else {
                deleteCommentText.setVisibility(View.GONE);
            }
        }
        // Report hides for the user's own items and shows for another user's top-level comment or
        // reply. A reply flag with no selected reply hides it too.
        if (isReplySelected || StringUtils.areEqual(selectedComment.getUserHashId(), userHashId)) {
            if (isReplySelected) {
                if (selectedReply != null && !StringUtils.areEqual(selectedReply.getUserHashId(), userHashId)) {
                    reportCommentText.setVisibility(View.VISIBLE);
                } else {
                    reportCommentText.setVisibility(View.GONE);
                }
            } else {
                reportCommentText.setVisibility(View.GONE);
            }
        } else {
            reportCommentText.setVisibility(View.VISIBLE);
        }
        commentSheet.show();
    }

    @Override
    public void onReplyToReplyClick(View view, int commentPosition, CommentItem commentItem, int replyPosition, CommentItem replyItem) {
        // Selecting a reply also keeps its parent, so a delete can find the parent row and remove
        // the reply from it.
        isReplySelected = true;
        selectedComment = commentItem;
        selectedReply = replyItem;
        Log.d("replyid", selectedComment.getId() + "");
        showCommentOptions();
    }

    @Override
    public void newInstanceForComment() {
        // Clears the reply target, so the next post becomes a top-level comment.
        replyCommentId = 0;
        replyUserHashId = "";
    }


    @Override
    public void onCommentPosted(String message, String path, int isGalleryType, List<Mention> mentionedPeople) {
        // Mentions are copied into a new list, because addComment and addReply read this.mentions
        // when they build the local item.
        this.mentions = new ArrayList<>();
        this.mentions.addAll(mentionedPeople);

        userName = userViewModel.getUserInfo("userName");

        // A reply target set by onReplyClick makes this a reply. Otherwise it is a new top-level
        // comment.
        if (replyCommentId > 0) {
            addReply(post.getId(), message, path, userName);

        } else {
            addComment(post.getId(), message, path, userName);

        }

    }

    @Override
    public void onRefresh() {
        initComment();
    }


    public final void addComment(int postId, String messageMediaType, String path, String userName) {
        // The request sends path. messageMediaType carries the text that is shown in the local
        // item.
        commentLikeViewModel.addComment(postId, path)
                .observe(this, commentStateLiveResource -> {

                    if (commentStateLiveResource.hasError()) {

                        Toast.makeText(getContext(), getString(R.string.comment_failed), Toast.LENGTH_SHORT).show();
                    } else {
                        // The response data is the new comment id as a string. The item is built
                        // locally from the current user's details and from the text with every @
                        // removed, and is placed first in the list.
                        comments.add(0, new CommentItem(Integer.parseInt(commentStateLiveResource.getData()),
                                userId,
                                userHashId,
                                userName,
                                userVector,
                                messageMediaType.replaceAll("@", ""),
                                this.mentions));

                        commentAdapter.notifyItemInserted(0);

                        post.setMediaType(messageMediaType);

                        // Scrolling reads the list's first child, so it is skipped while no row is
                        // laid out.
                        if (commentList.getChildCount() > 0)
                            scrollToComment(0, false);
                        addCommentView.resetInput();
                    }

                    // The loading indicator hides on both success and failure.
                    addCommentView.hideLoading();

                });

    }

    /**
     * Linear search over top-level comments only; replies are not searched. Returns null when no
     * id matches.
     */
    public final CommentItem findCommentById(int commentId) {
        CommentItem c = null;
        for (CommentItem comment : comments) {
            if (comment.getId() == commentId) {
                c = comment;
                break;
            }
        }
        return c;
    }

    public final void addReply(int postId, String messageMediaType, String path, String userName) {

        // The reply event is logged before the request, so it is recorded even if the request then
        // fails.
        analyticsViewModel.logReplyComment(userViewModel.getUserInfo("userID"), String.valueOf(replyCommentId));

        commentLikeViewModel.addReply(postId, path, replyCommentId)
                .observe(this, commentStateLiveResource -> {
                    if (commentStateLiveResource.hasError()) {
                        Toast.makeText(getContext(), getString(R.string.comment_failed), Toast.LENGTH_SHORT).show();
                    } else {
                        CommentItem replyItem = new CommentItem(Integer.parseInt(commentStateLiveResource.getData()),
                                userId,
                                userHashId,
                                userName,
                                userVector,
                                messageMediaType.replaceAll("@", ""),
                                this.mentions);

                        // add reply to its comment
                        CommentItem ref = findCommentById(replyCommentId);
                        // indexOf(null) returns -1 when the parent comment is no longer listed.
                        // The range check then skips the update, so the reply is saved remotely
                        // but not shown.
                        int position = comments.indexOf(ref);

                        if (position >= 0 && position < comments.size()) {
                            CommentItem item = comments.get(position);
                            if (item != null) {

                                comments.get(position).getReplies().add(replyItem);
                                commentAdapter.notifyItemChanged(position);
                                // With isReply set, the scroll goes past the parent row to its
                                // bottom edge.
                                scrollToComment(position, true);
                            }
                        }

                        addCommentView.resetInput();
                        // The reply target is cleared only on success, so after a failure the next
                        // post is still sent as a reply.
                        replyCommentId = 0;
                        replyUserHashId = "";
                        addCommentView.hideReplyBar();
                    }

                    addCommentView.hideLoading();
                });
    }


    public final void openProfile(String userHashId) {
        // The user's own profile opens without an argument. Any other profile opens by hash id.
        boolean isMe = userHashId.equals(userViewModel.getUserInfo("userHashId"));
        ProfileFragment profileFragment = isMe ? new ProfileFragment() : ProfileFragment.newInstance(userHashId);
        appNavigator.navigate(profileFragment);
    }

    @Override
    public String getTabName() {
        return "Post";
    }

    @Override
    public boolean isToolbarHidden() {
        return false;
    }

    @Override
    public boolean isBottomNavVisible() {
        return true;
    }

    public final void updateFollowButton() {

        if (getActivity() != null) {
            // A public post shows the share label, otherwise the follow label, each in its own
            // colour.
            if (post.isPublic()) {
                followButton.setText(R.string.share);
                followButton.setTextColor(getActivity().getResources().getColor(R.color.icon_color_seventh));

            } else {
                followButton.setText(R.string.follow);
                followButton.setTextColor(getActivity().getResources().getColor(com.bratera.messaging.R.color.icon_color_fourth));
            }
        }
    }

    public final void showRepostState(boolean isReposted) {
        if (getActivity() != null) {
            // Sets the icon and the count colour without animation. It is used only when the post
            // is first bound.
            if (isReposted) {
                imgRepost.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_repost_actived));
                tvRepostCount.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));

            } else {
                imgRepost.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_repost));
                tvRepostCount.setTextColor(getActivity().getResources().getColor(R.color.text_color_fourth));

            }
        }
    }

    public final void showLikeState(boolean isLiked) {
        if (getActivity() != null) {
            // Static counterpart of animateLike and animateUnlike, used only for the first bind.
            if (isLiked) {
                tvLikeCount2.setTextColor(getActivity().getResources().getColor(R.color.colorRed));
                like.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.like_drawable));
            } else {
                tvLikeCount2.setTextColor(getActivity().getResources().getColor(R.color.text_color_fourth));
                like.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_like));
            }
        }
    }

    public final void animateLike() {
        // The liked flag is set at once. The icon and colour change between a 100 ms zoom-out and
        // a 100 ms zoom-in, and the change is skipped if the fragment has left its activity by
        // then.
        post.setLiked(true);
        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(yoYo -> {
                    if (getActivity() != null) {
                        tvLikeCount2.setTextColor(getActivity().getResources().getColor(R.color.colorRed));
                        like.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.like_drawable));
                        YoYo.with(Techniques.ZoomIn)
                                .duration(100)
                                .playOn(like);
                    }
                })
                .playOn(like);
    }

    public final void animateUnlike() {
        // Mirror of animateLike: it clears the flag and swaps to the plain icon and the neutral
        // colour.
        post.setLiked(false);
        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(yoYo -> {
                    if (getActivity() != null) {
                        tvLikeCount2.setTextColor(getActivity().getResources().getColor(R.color.text_color_fourth));
                        like.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_like));
                        YoYo.with(Techniques.ZoomIn)
                                .duration(100)
                                .playOn(like);
                    }
                })
                .playOn(like);
    }

    public final void RePost() {
        analyticsViewModel.logEvent(userViewModel.getUserInfo("userID"), "RepostClickedEvent");

        // The icon and the count move up before the request and move back if it fails. On success,
        // a snackbar offers to open the new repost, whose id is read from the response.
        animateRepost();

        setRepostCount(++repostCount);

        repostViewModel.repost(String.valueOf(post.getId()), false)
                .observe(this, commentStateLiveResource -> {

                    if (commentStateLiveResource.hasError()) {
                        setRepostCount(--repostCount);
                        animateUnRepost();
                    } else {
                        snackbarHelper.showWithAction(PostFragment.this.hostContext, linearLayout, PostFragment.this.hostContext.getString(R.string.repost_success), hostContext.getString(R.string.show), view ->
                                appNavigator.navigate(newInstanceForPost(Integer.parseInt(commentStateLiveResource.getData().getRepost().getPost().getId()))));
                    }
                });

    }

    public final void unRepost() {
        analyticsViewModel.logEvent(userViewModel.getUserInfo("userID"), "UnRepostClickedEvent");
        animateUnRepost();

        // Same optimistic pattern in the other direction. On success the screen closes; on failure
        // the count and icon are restored.
        setRepostCount(--repostCount);

        repostViewModel.repost(String.valueOf(post.getId()), true)
                .observe(this, commentStateLiveResource -> {

                    if (commentStateLiveResource.hasError()) {
                        setRepostCount(++repostCount);
                        animateRepost();
                    } else {
                        appNavigator.back();
                    }
                });

    }

    public final void animateRepost() {
        // The reposted flag is set at once. The icon swaps after a 250 ms rotation, followed by a
        // 100 ms zoom-in.
        post.setReposted(true);
        YoYo.with(Techniques.RotateIn)
                .duration(250)
                .onEnd(yoYo -> {
                    if (getActivity() != null) {
                        tvRepostCount.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                        imgRepost.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_repost_actived));
                        YoYo.with(Techniques.ZoomIn)
                                .duration(100)
                                .playOn(imgRepost);
                    }
                })
                .playOn(imgRepost);
    }

    public final void animateUnRepost() {
        // Mirror of animateRepost: it clears the flag and restores the plain icon and the neutral
        // colour.
        post.setReposted(false);
        YoYo.with(Techniques.RotateIn)
                .duration(250)
                .onEnd(yoYo -> {
                    if (getActivity() != null) {
                        tvRepostCount.setTextColor(getActivity().getResources().getColor(R.color.text_color_fourth));
                        imgRepost.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_repost));
                        YoYo.with(Techniques.ZoomIn)
                                .duration(100)
                                .playOn(imgRepost);
                    }
                })
                .playOn(imgRepost);
    }

    public final void setRepostCount(int repost1) {
        tvRepostCount.setText(String.valueOf(repost1));
    }

    @Override
    public void openCommentLikers(int commentId) {
        // The comment id goes through the post-liker factory with the COMMENT type.
        appNavigator.navigate(LikerFragment.newInstanceFromPost(commentId, LikerFragment.Type.COMMENT));
    }

    public final void initGallery() {
        // All three gallery views are made visible first and then hidden where they do not apply:
        // the whole block when there are no images, and the counter and tabs when there is only
        // one.
        linearCountGallery.setVisibility(View.VISIBLE);
        tablayoutGallery.setVisibility(View.VISIBLE);
        constrainlayoutGallery.setVisibility(View.VISIBLE);
        if (post.getImages().size() > 0) {
            FeedPagerGalleryAdapter adapter = FeedPagerGalleryAdapter.create(viewpagerGallery);
            adapter.setImageUrls(post.getImages());

            adapter.setOnImageClickListener((position, imageView) -> {
                Intent intent = new Intent(getContext(), GalleryActivity.class);
                intent.putStringArrayListExtra("imagesUrls", post.getImages());
                intent.putExtra("initialPosition", position);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
            });
            adapter.attachToViewPager();
            tablayoutGallery.setupWithViewPager(viewpagerGallery, true);
            // The counter starts on the first image, so four images show 1/4. It is hidden after
            // the delay only when there is more than one image.
            txtCounterGallery.setText("1/" + post.getImages().size());
            if (post.getImages().size() == 1) {
                linearCountGallery.setVisibility(View.GONE);
                tablayoutGallery.setVisibility(View.GONE);
            } else hideCounterDelayed();

            viewpagerGallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    linearCountGallery.setVisibility(View.VISIBLE);
                    cancelHideCounter();
                    int conterimage = post.getImages().size();
                    // The position is zero-based, so selecting the third of four images shows 3/4.
                    // Each selection shows the counter again and restarts its hide timer.
                    txtCounterGallery.setText(position + 1 + "/" + conterimage);

                    hideCounterDelayed();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            if (post.getImages().size() == 1) {
                linearCountGallery.setVisibility(View.GONE);
                tablayoutGallery.setVisibility(View.GONE);
            }

        } else {
            constrainlayoutGallery.setVisibility(View.GONE);

        }
    }

    /**
     * Cancels any pending hide, then posts a new one on a fresh main-thread handler, so the
     * counter hides 2000 ms after the latest call. INVISIBLE keeps the counter's space in the
     * layout.
     */
    public final void hideCounterDelayed() {
        try {
            if (hideCounterRunnable != null) {
                counterHandler.removeCallbacks(hideCounterRunnable);
            }
            counterHandler = new Handler(Looper.getMainLooper());
            hideCounterRunnable = () -> linearCountGallery.setVisibility(View.INVISIBLE);
            counterHandler.postDelayed(hideCounterRunnable, counterHideDelay);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Removes only the pending hide task. The counter keeps whatever visibility it has.
     */
    public final void cancelHideCounter() {
        try {
            if (hideCounterRunnable != null) {
                counterHandler.removeCallbacks(hideCounterRunnable);

            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

    }

    /**
     * The position is a child index among the comment list's laid-out rows, not an adapter
     * position. A missing child throws, the error is logged, and nothing scrolls. A negative
     * position aims at offset 0.
     */
    public final void scrollToComment(int position, boolean isReply) {
        try {
            float destinationY = 0;
            if (position >= 0) {
                destinationY = commentList.getChildAt(position).getY();
                if (isReply)
                    destinationY += commentList.getChildAt(position).getHeight();
            }


            // The target is offset by the bottom of the gallery tab strip. For example, a row at y
            // 300 with a height of 200, as a reply target, and a tab bottom of 900 scrolls to
            // 1400.
            float finalDestinationY = destinationY;
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // fling(0) stops any fling in progress so that the smooth scroll starts from
                    // rest. The 500 ms delay lets new rows lay out first.
                    scrollView.fling(0);
                    scrollView.smoothScrollTo(0, (int) finalDestinationY + tablayoutGallery.getBottom());

                }
            }, 500);
        } catch (Exception e) {
            Crashlytics.logException(e);

        }
    }

    public final void setPostText(SocialPost socialPost) {
        MentionLinkifier mentionLinkifier = new MentionLinkifier(
                socialPost.getText(), socialPost.getMentions());
        // The linkifier hands back the index of the tapped mention, and that mention's hash id
        // opens the matching profile.
        SpannableString spannableString = mentionLinkifier.linkify((s, position) ->

                PostFragment.this.openProfile(socialPost.getMentions().get(position).getUserHashId())
        );
        postText.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
