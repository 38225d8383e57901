/*
 * Shows one social post in full: the author header, the text with clickable mentions, links and
 * hashtags, a media gallery, product attachments, like, repost and follow state, and a paged list
 * of comments with replies, plus bottom-sheet menus for sharing, reporting, chatting and deleting.
 * onCreate reads the arguments, and onCreateView builds the player, the view models and the views
 * once. loadPost then either fetches the post by id or uses the post that was passed in, and
 * bindPost wires up every part of the screen. Most user actions change the screen at once and then
 * send a PostViewModel request whose LiveData Resource goes to a handle*Result method; that method
 * skips LOADING, and several of them undo the local change on failure. The fields isReplyMode,
 * selectedComment, selectedReply and selectedCommentId carry the comment chosen in one callback
 * forward to the menu, delete, report and reply steps that follow.
 */
package ir.bratera.app.post.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.chat.chat.domain.model.MessageSourceScreen;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import suggestion.FollowSuggestion;
import suggestion.FollowSuggestionsResponse;

import util.NumberFormatter;

import tracking.TrackersViewModel;

import ir.bratera.app.R;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.utils.dialog.DeleteDialog;
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.model.Mention;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.conversation.chat.ChatContainerFragment;
import ir.bratera.app.createpost.attach.view.CreateAttachPostFragment;
import ir.bratera.app.createpost.attach.view.CreatePostPagerGalleryAdapter;
import ir.bratera.app.createpost.data.CreatePostViewModel;
import ir.bratera.app.deeplink.DeepLinkResolver;
import ir.bratera.app.feature.report.domain.model.ReportEntityType;
import ir.bratera.app.feature.report.presentation.view.ReportFragment;
import ir.bratera.app.feed.adapter.follow.PeopleSuggestionAdapter;
import ir.bratera.app.feed.oldclasses.model.AddFollowBody;
import ir.bratera.app.feed.oldclasses.model.CreateCommentBody;
import ir.bratera.app.feed.oldclasses.model.socialposts.SocialPost;
import ir.bratera.app.feed.ui.comment.AddCommentView;
import ir.bratera.app.feed.ui.liker.LikerFragment;
import ir.bratera.app.feed2.ui.feed.FeedFragment;
import ir.bratera.app.gallery.GalleryActivity;
import ir.bratera.app.main.presentation.MainActivity;
import ir.bratera.app.post.data.PostViewModel;
import ir.bratera.app.post.fragment.report.ReportPostFragment;
import ir.bratera.app.profile.fragment.ProfileFragment;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import linkify.LinkifyHelper;

import commentui.CommentActionListener;
import commentui.CommentCallback;

import mediautil.PlayerUtils;

import gallery.Gallery;
import gallery.PlaybackListener;

import adapter.CommentAdapter;

import ir.bratera.app.common.base.BaseFragment;

import mediasource.StreamSource;

import player.VideoPlayer;

import postcomment.PostCommentReply;

import snackbar.SelectionDialog;

import attachment.ProductAttachmentAdapter;

import social.AddLikeBody;
import social.CreateCommentResponse;

import mention.MentionParser;

import decoration.SpacingItemDecoration;

import eventbus.EventDispatcher;

import events.PostDeletedEvent;

/**
 * Acts as the callback target for the comment adapter, the add-comment view, the gallery adapter
 * and pull-to-refresh, so those components call back into the methods below with positions into
 * this fragment's comments list.
 */
public class PostFragment extends BaseFragment implements
        CommentCallback,
        SwipeRefreshLayout.OnRefreshListener,
        CommentActionListener,
        PlaybackListener
{

    /**
     * ButterKnife fills the bound fields in inflateViews; they stay null until the first
     * onCreateView and then last as long as rootView does.
     */
    @BindView(R.id.person_avatar)
    public AppCompatImageView personAvatar;
    @BindView(R.id.personal_username)
    public TextView name;
    @BindView(R.id.post_time)
    public TextView postTime;
    @BindView(R.id.like_button)
    public ImageView like;
    @BindView(R.id.icComment)
    public ImageView icComment;
    @BindView(R.id.shareImageView)
    public ImageView shareImageView;
    @BindView(R.id.tvCommentCount)
    public TextView tvCommentCount;
    @BindView(R.id.tvLikeCount2)
    public TextView tvLikeCount2;
    @BindView(R.id.comments)
    public RecyclerView commentList;
    @BindView(R.id.post_text)
    public TextView postText;
    @BindView(R.id.img_repost)
    public ImageView imgRepost;
    @BindView(R.id.tvRepostname)
    public TextView tvRepostname;
    @BindView(R.id.tvRepostCount)
    public TextView tvRepostCount;
    @BindView(R.id.loading)
    public View loading;
    @BindView(R.id.see_all_comment)
    public TextView seeAllComment;
    @BindView(R.id.imgRepostname)
    public ImageView imgRepostname;
    @BindView(R.id.product_attachment_list)
    public RecyclerView productAttachmentList;
    @BindView(R.id.add_comment_view)
    public AddCommentView addCommentView;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.followbtn)
    public CustomButtonLayout followbtn;
    @BindView(R.id.couponsTextView)
    public TextView couponsTextView;

    @BindView(R.id.constraint_layout_gallery)
    public ConstraintLayout constrainlayoutGallery;
    @BindView(R.id.viewpager_gallery)
    public ViewPager viewpagerGallery;
    @BindView(R.id.txt_counter_gallery)
    public TextView txtCounterGallery;
    @BindView(R.id.tablayout_gallery)
    public TabLayout tablayoutGallery;


    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.icMore)
    public ImageView icMore;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.relative_layout)
    public RelativeLayout relativeLayout;
    @BindView(R.id.followButton)
    public CustomButtonLayout followButton;
    @BindView(R.id.recycler_users_suggestion)
    public RecyclerView recyclerUsersSuggestion;

    /**
     * These menu views are not in the fragment layout; they are looked up in the bottom-sheet
     * layouts by setupMoreBottomSheet, setupUserMoreBottomSheet and initCommentBottomSheet, so
     * setupClickListeners must run after those three, as bindPost does.
     */
    public TextView conversationTextView;
    public TextView shareTextView;
    public TextView reportTextView;

    public TextView userShareTextView;
    public TextView userDeleteTextView;

    public LinearLayout deleteCommentLayout;
    public LinearLayout reportCommentLayout;


    /**
     * Comes from the "socialPost" argument or is replaced by the fetched post in loadPost; most
     * methods read it without a null check, so they expect bindPost to have run.
     */
    public SocialPost post;
    /**
     * Mirrors the follow state for toggleFollow, which flips it before the request;
     * handleFollowResult flips it back when the request fails.
     */
    public boolean isFollowing = false;
    public View rootView;
    /**
     * -1 means no target comment. When it is above zero, initComments scrolls to the comment area
     * and loadComments leaves the comment with this id out of every loaded page.
     */
    public int commentId = -1;
    public CommentAdapter commentAdapter;
    public ArrayList<PostCommentReply> comments;
    public UserViewModel userSession;
    public PostViewModel postViewModel;
    public CreatePostViewModel createPostViewModel;


    /**
     * Chooses which of selectedComment and selectedReply the comment menu, delete and report act
     * on: onCommentClicked sets it to false and clears selectedReply, and
     * onCommentReplyLongClicked sets it to true.
     */
    public boolean isReplyMode;
    public PostCommentReply selectedComment;
    public PostCommentReply selectedReply;

    /**
     * A value above zero makes the next submitted text a reply to that top-level comment; 0 makes
     * it a new comment. onCommentActionClicked sets it, and onReplyCleared and a successful reply
     * reset it.
     */
    public int selectedCommentId;
    /**
     * Holds the user hash id of the person being replied to (getUserHashId), not a display name.
     */
    public String selectedCommentUserName;

    public TrackersViewModel eventTrackerViewModel;
    /**
     * Starts at post.getLikeCount() in bindPost and changes only after a like request succeeds, so
     * the number shown moves only once the server has answered.
     */
    public int likeCount;

    /**
     * -1 means no id argument, in which case loadPost uses the post passed in instead of fetching
     * one.
     */
    public int postId = -1;
    public boolean openKeyboardOnStart;
    public SelectionDialog snackBarHelper;
    /**
     * Offset for the next comment page: initComments sets it to 0 and each successful page adds
     * 20.
     */
    public int commentOffset = 0;
    /**
     * Size of the last page returned; once a page comes back empty, loadMoreOnScroll stops asking
     * for more.
     */
    public int fetchedCommentCount;
    /**
     * Holds the opposite of the shown like state: bindPost sets it to !post.isLiked().
     * onLikeClicked flips it and sends the new value, so a like sends false and an unlike sends
     * true.
     */
    public boolean isLikeAction = true;
    public BottomSheetDialog moreBottomSheet;
    public BottomSheetDialog userMoreBottomSheet;
    public BottomSheetDialog commentMoreBottomSheet;
    /**
     * 0 when no "userID" preference is stored, which is the case before login.
     */
    public int userId;
    /**
     * Local repost count, raised or lowered at once by repost and unRepost and moved back when
     * their request fails.
     */
    public int repostCount;
    public List<Mention> mentions = new ArrayList<>();
    public String userName;
    public LinearLayoutManager commentLayoutManager;

    /**
     * Created anew on each scheduleHideCounter call and null before the first one.
     */
    public Handler handler;

    /**
     * How long, in milliseconds, the gallery counter stays visible after a page change before it
     * is hidden.
     */
    public int hideCounterDelayMs = 2000;

    public Runnable hideCounterRunnable;
    public String userHashId;
    public String userVector;
    public FragmentManager childFragmentManager;
    public ArrayList<String> userHashIds;
    public DataSource.Factory dataSourceFactory;
    public CreatePostPagerGalleryAdapter galleryAdapter;
    public VideoPlayer exoPlayer;
    public StreamSource.Factory mediaSourceFactory;

    /**
     * Static, so every instance shares one value; loadPost sends its lowercased name with the
     * post-view tracking event.
     */
    public static PostFragmentComesFrom comesFrom = PostFragmentComesFrom.FEED;

    /**
     * Each argument is optional; a missing key leaves its default: post null, openKeyboardOnStart
     * false, postId -1 and commentId -1.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("socialPost")) {
                post = (SocialPost) getArguments().getSerializable("socialPost");
            }

            if (getArguments().containsKey("openKeyBoard")) {
                openKeyboardOnStart = getArguments().getBoolean("openKeyBoard");
            }
            if (getArguments().containsKey("postId")) {
                postId = getArguments().getInt("postId");
            }
            if (getArguments().containsKey("commentId")) {
                commentId = getArguments().getInt("commentId");
            }
        }
    }

    /**
     * The setup block runs only while rootView is null. When the view is created again, the same
     * inflated rootView with its bound state is returned, so nothing is rebuilt and the post is
     * not loaded a second time.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            exoPlayer = new VideoPlayer.Builder(context).build();
            dataSourceFactory = new DefaultDataSourceFactory(context, PlayerUtils.buildUserAgent(context, "bratera"));
            mediaSourceFactory = new StreamSource.Factory(dataSourceFactory);
            snackBarHelper = new SelectionDialog();
            // inflateViews must come before the listener below, because ButterKnife binding is
            // what sets refreshLayout.
            inflateViews(inflater, container);
            userSession = new ViewModelProvider(this).get(UserViewModel.class);
            postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
            createPostViewModel = new ViewModelProvider(this).get(CreatePostViewModel.class);
            eventTrackerViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
            refreshLayout.setOnRefreshListener(this);
            // The stored id is a string; a missing value becomes 0, and a value that is not a
            // number makes parseInt throw.
            if (userSession.getPreference("userID") == null){
                userId = 0;
            }else {
                userId = Integer.parseInt(userSession.getPreference("userID"));
            }
            userHashId = userSession.getPreference("userHashId");
            userName = userSession.getPreference("userUserName");
            userVector = userSession.getPreference("userVector");
            if (getActivity() != null) {
                loadPost();
            }
        }
        // The toolbar calls sit outside the once-only block, so they also run when a reused
        // rootView is returned.
        fragmentNavigation.setBackButtonVisible(true);
        fragmentNavigation.showTitle(true,"مطلب");
        return rootView;

    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {

        return false;
    }

    /**
     * The player is built once alongside rootView and outlives view recreation, so it is released
     * only here; onDestroyView merely pauses it through the gallery adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (exoPlayer != null) {
            exoPlayer.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (galleryAdapter != null){
            galleryAdapter.pausePlayer();
        }
    }

    /**
     * MentionParser turns the text and the mention list into spans. The click callback gets the
     * mention's index in post.getMentions() and opens that user's profile. bindPostDetails catches
     * any exception thrown here and shows the plain text instead.
     */
    public final void setPostTextWithMentions(SocialPost post) {
        MentionParser mentionParser = new MentionParser(post.getText(), post.getMentions());
        SpannableString mentionParse = mentionParser.parse((name, pos) -> {
            List<Mention> mentions = post.getMentions();
            Mention mention1 = mentions.get(pos);
            openProfile(mention1.getHashId());
        });
        postText.setText(mentionParse, TextView.BufferType.SPANNABLE);
    }

    /**
     * Removes a pending hide so the counter stays up. The handler is assigned before the runnable
     * in scheduleHideCounter, so a non-null runnable means a handler exists.
     */
    public final void cancelHideCounter() {
        try {
            if (hideCounterRunnable != null)
                handler.removeCallbacks(hideCounterRunnable);
        } catch (Exception ignore) {
        }
    }

    /**
     * The pending hide is removed from the old handler before a new handler replaces it, so only
     * the newest hide runs. For example, with swipes at 0 s and 1 s, the counter hides at 3 s, not
     * at 2 s.
     */
    public final void scheduleHideCounter() {
        try {
            if (hideCounterRunnable != null)
                handler.removeCallbacks(hideCounterRunnable);
            handler = new Handler(Looper.getMainLooper());
            hideCounterRunnable = () -> {
                txtCounterGallery.setVisibility(View.INVISIBLE);
            };
            handler.postDelayed(hideCounterRunnable, hideCounterDelayMs);
        } catch (Exception ignore) {
        }
    }

    /**
     * The order matters here: userHashIds must exist before bindPostDetails adds to it, and the
     * three bottom sheets must be built before setupClickListeners reads their views. When the
     * post is fetched, this runs again on every SUCCESS the LiveData emits.
     */
    public final void bindPost() {
        addCommentView.bind(this, -1, userVector, String.valueOf(userId), post.getId(), userSession, this);
        likeCount = post.getLikeCount();
        userHashIds = new ArrayList<>();
        childFragmentManager = getChildFragmentManager();
        bindPostDetails();
        initComments();
        setupMoreBottomSheet();
        setupUserMoreBottomSheet();
        initCommentBottomSheet();
        // Sets the like toggle from the server state, for example true for a post that is not yet
        // liked.
        isLikeAction = !post.isLiked();
        followButton.setVisibility(View.GONE);
        setupClickListeners();
    }

    /**
     * When the post has no products, nothing is set up; otherwise the products are shown in a
     * horizontal strip.
     */
    public final void setupProductAttachments() {
        if (post.getProducts() != null) {
            final ProductAttachmentAdapter productAdapter = new ProductAttachmentAdapter(this);
            productAdapter.setItems(post.getProducts());
            productAttachmentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            productAttachmentList.setAdapter(productAdapter);
        }
    }

    /**
     * With an id, the post is fetched: LOADING is skipped, a SUCCESS with data is wrapped in a
     * SocialPost, tracked as viewed and bound, and any other result shows an error toast. Without
     * an id, the post from the "socialPost" argument is bound directly, so one of the two
     * arguments has to be given.
     */
    public final void loadPost() {
        if (postId != -1) {
            postViewModel.readPostAsLiveData(postId, userId).observe(getViewLifecycleOwner(), resource -> {
                        if (resource.getStatus() == Status.LOADING)
                            return;
                        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
                            post = new SocialPost(resource.getData().getPost());
                            TrackerEvent.getInstance().trackPostView(comesFrom.name().toLowerCase(), post);
                            bindPost();
                        } else {
                            Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                        }
                    }
            );
        } else {
            bindPost();
        }
    }

    /**
     * Gives each view its handler. The followButton callback is registered here although bindPost
     * hides that button; the visible follow control is followbtn, whose callback is set in
     * bindPostDetails.
     */
    public final void setupClickListeners() {
        shareImageView.setOnClickListener(this::onShareClicked);
        icMore.setOnClickListener(this::onMoreClicked);
        userDeleteTextView.setOnClickListener(this::onDeletePostClicked);
        deleteCommentLayout.setOnClickListener(this::onDeleteCommentClicked);
        reportCommentLayout.setOnClickListener(this::onReportCommentClicked);
        reportTextView.setOnClickListener(this::onReportClicked);
        shareTextView.setOnClickListener(this::onShareMenuClicked);
        userShareTextView.setOnClickListener(this::onUserShareMenuClicked);
        conversationTextView.setOnClickListener(this::onChatClicked);
        personAvatar.setOnClickListener(this::onAvatarClicked);
        name.setOnClickListener(this::onNameClicked);
        like.setOnClickListener(this::onLikeClicked);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::loadMoreOnScroll);
        icComment.setOnClickListener(this::onCommentIconClicked);
        imgRepost.setOnClickListener(this::onRepostClicked);
        tvRepostCount.setOnClickListener(this::onRepostCountClicked);
        tvLikeCount2.setOnClickListener(this::onLikeCountClicked);
        followButton.setOnClickCallBack(this::onFollowButtonClicked);
    }

    /**
     * Compares the hash with the stored "userHashId". The current user's own profile opens through
     * the ProfileFragment constructor, and anyone else's opens by hash.
     */
    public final void openProfile(String hash) {
        ProfileFragment fragment;
        if (hash.equals(userSession.getPreference("userHashId"))) {
            fragment = new ProfileFragment("post");
        } else {
            fragment = ProfileFragment.newInstanceByHash(hash, "post");
        }
        fragmentNavigation.pushFragment(fragment);
    }

    /**
     * Replaces the list and the adapter and sets paging back to offset 0, so a pull-to-refresh
     * starts over from the first page.
     */
    public final void initComments() {
        Log.d("PostFragment", "initComment: ");
        selectedCommentId = 0;
        commentOffset = 0;
        comments = new ArrayList<>();
        commentAdapter = new CommentAdapter(comments, this, this);
        commentLayoutManager = new LinearLayoutManager(getContext());
        commentList.setLayoutManager(commentLayoutManager);
        // The RecyclerView lives as long as rootView and initComments runs on every refresh, so
        // the decoration is added only once to keep the spacing from stacking.
        if (commentList.getItemDecorationCount() == 0)
            commentList.addItemDecoration(new SpacingItemDecoration(16, getActivity()));
        commentList.setAdapter(commentAdapter);
        loadComments(0);
        try {
            // 500 ms here plus the 500 ms inside scrollToComment means the scroll to the comments
            // happens about one second after the list is set up.
            if (commentId > 0) {
                new Handler().postDelayed(() -> {
                    scrollToComment(0, false);
                }, 500);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Changes the screen first and sends the request after. For example, a count of 4 shows 5 at
     * once; handleRepostResult brings it back to 4 and clears the reposted state if the request
     * fails. The false argument marks a repost, while unRepost passes true.
     */
    public final void repost() {
        eventTrackerViewModel.trackRepostEvent(String.valueOf(userId), "RepostClickedEvent");
        markReposted();
        setRepostCount(++repostCount);
        postViewModel.rePostAsLiveData(userId, post.getId(), false).observe(getViewLifecycleOwner(), resource -> {
            handleRepostResult(resource);
        });
    }

    /**
     * Pull-to-refresh reloads only the comments; the post itself is not fetched again.
     */
    @Override
    public void onRefresh() {
        initComments();
    }

    /**
     * Whether delete and report are shown in this sheet is decided for each selection in
     * showCommentMenu.
     */
    public final void initCommentBottomSheet() {
        commentMoreBottomSheet = new BottomSheetDialog(getActivity());
        @SuppressLint("InflateParams") View sheetView = getActivity().getLayoutInflater().inflate(R.layout.fragment_post_comment_item_bottom_sheet, null);
        commentMoreBottomSheet.setContentView(sheetView);

        deleteCommentLayout = (LinearLayout) sheetView.findViewById(R.id.lin_deleteReview);
        reportCommentLayout = sheetView.findViewById(R.id.lin_reportReview);
    }

    /**
     * The flag changes at once; the orange icon and color are applied in onRepostAnimationEnd
     * after the 250 ms rotation.
     */
    public final void markReposted() {
        post.setRepostedByMe(true);
        YoYo.with(Techniques.RotateIn)
                .duration(250)
                .onEnd(this::onRepostAnimationEnd)
                .playOn(imgRepost);
    }

    /**
     * Menu for posts owned by someone else (chat, share, report); onMoreClicked picks between this
     * sheet and the user sheet.
     */
    public final void setupMoreBottomSheet() {
        moreBottomSheet = new BottomSheetDialog(getActivity());
        @SuppressLint("InflateParams") View sheetView = getActivity().getLayoutInflater().inflate(R.layout.fragment_feed_bottom_sheet_more, null);
        moreBottomSheet.setContentView(sheetView);
        conversationTextView = sheetView.findViewById(R.id.fragmentFeedBottomSheetConversationTextview);
        shareTextView = sheetView.findViewById(R.id.fragmentFeedBottomSheetShareTextview);
        reportTextView = sheetView.findViewById(R.id.fragmentFeedBottomSheetReportTextview);
    }

    /**
     * Menu for the current user's own post or repost, with share and delete.
     */
    public final void setupUserMoreBottomSheet() {
        userMoreBottomSheet = new BottomSheetDialog(getActivity());
        @SuppressLint("InflateParams") View sheetView = getActivity().getLayoutInflater().inflate(R.layout.fragment_feed_bottom_sheet_user_more, null);
        userMoreBottomSheet.setContentView(sheetView);
        userShareTextView = sheetView.findViewById(R.id.fragment_feed_bottom_sheet_user_more_share_textview);
        userDeleteTextView = sheetView.findViewById(R.id.fragmentFeedBottomSheetUserMoreDeleteTextview);
    }

    /**
     * j is the index of an attached child view of the RecyclerView, not an adapter position, and
     * -1 means the start of the comments. The target is the child's y, plus its height when
     * collapsed is true, offset by the bottom of the gallery tab layout. For example, a child at y
     * 300 and a tab bottom of 600 scroll to 900. The 500 ms delay lets layout settle, and fling(0)
     * stops any fling still running. A missing child throws, and the catch swallows that, so
     * nothing scrolls.
     */
    public final void scrollToComment(int j, boolean collapsed) {

        try {
            float y;
            y = 0;
            if (j >= 0) {
                y = commentList.getChildAt(j).getY();
                if (collapsed)
                    y = y + commentList.getChildAt(j).getHeight();
            }
            final float finalY = y;
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fling(0);
                    scrollView.smoothScrollTo(0, (int) finalY + tablayoutGallery.getBottom());
                }
            }, 500);
        } catch (Exception ignore) {
        }
    }

    public final void bindPostDetails() {
        name.setText(post.getName());
        // The mention parser is used only when the post has mentions; if it throws, the plain text
        // is shown instead.
        if (post.getMentions() != null && post.getMentions().size() > 0) {
            try {
                setPostTextWithMentions(post);
            } catch (Exception exception) {
                postText.setText(post.getText());
            }
        } else {
            postText.setText(post.getText());
        }
        // Web links open DeepLinkResolver with the link under "uri_inside_app", and hashtags open
        // the hashtag feed. Mention taps are ignored here, because the mentions in
        // post.getMentions() are made clickable by setPostTextWithMentions.
        new LinkifyHelper(postText, false, false, new LinkifyHelper.LinkListener() {
            @Override
            public void onLinkClicked(String link) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), DeepLinkResolver.class);
                    intent.putExtra("uri_inside_app", link);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onMentionClicked(String mention) {

            }

            @Override
            public void onHashTagClicked(String hashTag) {
                fragmentNavigation.pushFragment(FeedFragment.newHashTagInstance(hashTag, false));
            }
        });
        // The created-at string is parsed into a date and then shown as a time relative to now.
        postTime.setText(DateUtils.getRelativeTime(DateUtils.parseDate(post.getCreatedAt())));
        seeAllComment.setVisibility(View.GONE);
        userHashIds.add(post.getHashId());
        personAvatar.setImageURI(Uri.parse(post.getAvatar()));
        setupProductAttachments();
        updateLikeCount();
        updateLikeState(post.isLiked());
        setCommentCount(post.getCommentCount());
        if (getActivity() != null) {
            // A repost gets a banner: a fixed title when the current user made the repost,
            // otherwise the reposter's name followed by the repost title.
            if (post.isRepost()) {
                tvRepostname.setVisibility(View.VISIBLE);
                imgRepostname.setVisibility(View.VISIBLE);
                if (post.getRepost().getUserId() == userId) {
                    tvRepostname.setText(getActivity().getResources().getString(R.string.repost_profile_title));
                } else {
                    tvRepostname.setText(post.getRepost().getName() + " " + getActivity().getResources().getString(R.string.repost_title));
                }
            } else {
                tvRepostname.setVisibility(View.GONE);
                imgRepostname.setVisibility(View.GONE);
            }
        }
        updateRepostState(post.isRepostedByMe());
        // The assignment inside the call first brings the local counter in line with the server
        // value, so later changes in repost and unRepost start from it.
        setRepostCount(repostCount = post.getRepostCount());
        // Only the first coupon is shown, and onCouponCopyClicked copies that same first code.
        if (post.getCoupons() != null && post.getCoupons().size() > 0) {
            couponsTextView.setText(post.getCoupons().get(0).getCode() + context.getString(R.string.off_code));
            couponsTextView.setVisibility(View.VISIBLE);
            couponsTextView.setOnClickListener(this::onCouponCopyClicked);
        }
        isFollowing = post.isFollowed();
        // followbtn appears only when the author is not followed yet, the post is not a repost and
        // the author is not the current user; handleFollowResult hides it after a follow succeeds.
        if (!post.isFollowed() && !post.isRepost() && !post.getUserHashId().equals(userSession.getPreference("userHashId"))) {
            followbtn.setVisibility(View.VISIBLE);
            followbtn.setOnClickCallBack(this::toggleFollow);
        }

        // Posts without files hide the whole gallery area.
        if (post.getFiles() != null) {
            setupGallery(post.getFiles());
        } else {
            constrainlayoutGallery.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the post's URL strings into Uris for a Gallery. Thumbnails are added only when the
     * thumbnail list is not empty, and in that case it must have at least as many entries as urls,
     * or get(i) throws. A single item hides both the counter and the tab dots; more items show the
     * counter and start its hide timer.
     */
    public final void setupGallery(SocialPost.Files media) {

        constrainlayoutGallery.setVisibility(View.VISIBLE);
        txtCounterGallery.setVisibility(View.VISIBLE);
        tablayoutGallery.setVisibility(View.VISIBLE);
        Gallery gallery = new Gallery();
        gallery.setType(media.getType());
        List<Uri> urlList = new ArrayList<>();
        List<Uri> videoThumbnailList = new ArrayList<>();
        for (int i = 0; i < media.getUrls().size(); i++) {
            urlList.add(Uri.parse(media.getUrls().get(i)));
            if (media.getThumbnails().size() > 0)
                videoThumbnailList.add(Uri.parse(media.getThumbnails().get(i)));
        }
        gallery.setUrls(urlList);
        gallery.setThumbnails(videoThumbnailList);
        galleryAdapter = new CreatePostPagerGalleryAdapter(viewpagerGallery, this, CreatePostPagerGalleryAdapter.FromFragment.FEED, exoPlayer, dataSourceFactory);
        galleryAdapter.setGallery(gallery).restorePosition(0);
        tablayoutGallery.setupWithViewPager(viewpagerGallery, true);
        if (galleryAdapter.getCount() == 1) {
            txtCounterGallery.setVisibility(View.GONE);
            tablayoutGallery.setVisibility(View.GONE);
        } else {
            scheduleHideCounter();
        }
        // Only images show a position counter, for example "3/5" on the third of five pages. For
        // other types, updateDuration fills the counter with playback time instead.
        if (gallery.getType() == CreateAttachPostFragment.Type.IMAGE) {
            txtCounterGallery.setText(String.valueOf(1) + "/" + String.valueOf(galleryAdapter.getGallery().getUrls().size()));
            viewpagerGallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    txtCounterGallery.setVisibility(View.VISIBLE);
                    cancelHideCounter();
                    int count = gallery.getUrls().size();
                    txtCounterGallery.setText(String.valueOf(position + 1) + "/" + String.valueOf(count));
                    scheduleHideCounter();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

            });
        }
    }

    /**
     * Copies the first coupon code to the clipboard, using the off-code string as the clip label,
     * and tells the user with a toast.
     */
    private void onCouponCopyClicked(View view) {
        Toast.makeText(context, context.getResources().getString(R.string.code_was_copied), Toast.LENGTH_SHORT).show();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(context.getString(R.string.off_code), post.getCoupons().get(0).getCode());
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Returns Unit because it is passed as a Kotlin callback to followbtn. Logged-out users get
     * the sign-up dialog, and no request is sent.
     */
    private Unit toggleFollow() {
        if (userSession.isLoggedIn()) {
            isFollowing = !isFollowing;
            // isFollowing is flipped before the request and the new value is sent.
            // handleFollowResult hides the button on success and restores the flag on failure.
            postViewModel.followLiveData(userId, new AddFollowBody(post.getUserHashId(), "user", isFollowing)).observe(getViewLifecycleOwner(), resource -> {
                handleFollowResult(resource);
            });
        } else {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_follow), new ComesFromModel("post", "", "")).show();
        }
        return Unit.INSTANCE;
    }

    private void handleFollowResult(Resource resource) {
        if (resource.getStatus() == Status.LOADING)
            return;
        if (resource.getStatus() == Status.SUCCESS) {
            followbtn.setVisibility(View.GONE);
        } else {
            isFollowing = !isFollowing;
            Toast.makeText(requireContext(), R.string.err_fetching_data_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Flips post.isFollowed and updates the button label at once. The request is sent with false
     * and its result is given an empty observer, so nothing here reacts to the server answer.
     */
    private Unit onFollowButtonClicked() {
        if (userSession.isLoggedIn()) {
            post.setFollowed(!post.isFollowed());
            postViewModel.followLiveData(userId, new AddFollowBody(post.getUserHashId(), "user", false)).observe(getViewLifecycleOwner(), resource -> {
            });
            updateFollowButton();
        } else {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_follow), new ComesFromModel("post", "", "")).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * For a logged-out user the draft, the reply target and the loading state are all reset, so
     * the text is not kept. Otherwise the mention list is copied for the result handlers to attach
     * to the new local item, and selectedCommentId decides between a reply and a new comment.
     */
    @Override
    public void onCommentSubmitted(String commentString, String commentSend, int pos, List<Mention> mentionList) {
        if (!userSession.isLoggedIn()) {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_comment), new ComesFromModel("post", "", "")).show();
            addCommentView.clearText();
            selectedCommentId = 0;
            selectedCommentUserName = "";
            addCommentView.clearReply();
            addCommentView.hideLoading();
            return;
        }
        mentions = new ArrayList<>();
        mentions.addAll(mentionList);
        // Reads the "userName" preference, which is a different key from the "userUserName" read
        // in onCreateView.
        userName = userSession.getPreference("userName");
        if (selectedCommentId > 0) {
            replyToComment(post.getId(), commentString, commentSend, userName);
        } else {
            postComment(post.getId(), commentString, commentSend, userName);
        }
    }

    /**
     * ADJUST_RESIZE makes the window shrink when the keyboard opens, so the comment box stays
     * above it; this setting changes the host activity's window, not only this fragment.
     */
    public final void inflateViews(@NonNull LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_post, container, false);
        ButterKnife.bind(this, rootView);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * commentSend is the text sent to the server, and comment is the display text used for the
     * local item once the request succeeds. A null parent in CreateCommentBody makes it a
     * top-level comment. The observer is tied to the fragment's own lifecycle.
     */
    public final void postComment(int postId, String comment, String commentSend, String userName) {
        if (!userSession.isLoggedIn()) {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_comment), new ComesFromModel("post", "", "")).show();
        } else {
            postViewModel.createCommentAsLiveData(userId, postId, new CreateCommentBody(commentSend, null)).observe(this, resource -> {
                handleCommentResult(userName, comment, resource);
            });
        }
    }

    /**
     * Same flow as postComment, except that selectedCommentId is sent as the parent and a reply
     * event is tracked first.
     */
    public final void replyToComment(int postId, String comment, String commentSend, String userName) {
        if (!userSession.isLoggedIn()) {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_comment), new ComesFromModel("post", "", "")).show();
            return;
        }
        eventTrackerViewModel.trackReplyComment(String.valueOf(userId), String.valueOf(selectedCommentId));
        postViewModel.createCommentAsLiveData(userId, postId, new CreateCommentBody(commentSend, selectedCommentId)).observe(this, resource -> {
            handleReplyResult(userName, comment, resource);
        });
    }

    /**
     * Delete appears when the viewer owns the post, owns the selected top-level comment, or in
     * reply mode owns the selected reply. Report appears when the selected item belongs to someone
     * else. For example, a post owner who long-presses another user's reply sees both. In reply
     * mode the isReplyMode checks come first, so selectedComment is not read for ownership there.
     */
    public final void showCommentMenu() {
        if (NumberFormatter.isEqual(post.getUserHashId(), userHashId) || (!isReplyMode && NumberFormatter.isEqual(selectedComment.getUserHashId(), userHashId))) {
            deleteCommentLayout.setVisibility(View.VISIBLE);
        } else {
            if (isReplyMode) {
                if (selectedReply != null && NumberFormatter.isEqual(selectedReply.getUserHashId(), userHashId)) {
                    deleteCommentLayout.setVisibility(View.VISIBLE);
                } else {
                    deleteCommentLayout.setVisibility(View.GONE);
                }
            } else {
                deleteCommentLayout.setVisibility(View.GONE);
            }
        }
        if (!isReplyMode && !NumberFormatter.isEqual(selectedComment.getUserHashId(), userHashId)) {
            reportCommentLayout.setVisibility(View.VISIBLE);
        } else {
            if (isReplyMode) {
                if (selectedReply != null && !NumberFormatter.isEqual(selectedReply.getUserHashId(), userHashId)) {
                    reportCommentLayout.setVisibility(View.VISIBLE);
                } else {
                    reportCommentLayout.setVisibility(View.GONE);
                }
            } else {
                reportCommentLayout.setVisibility(View.GONE);
            }
        }
        commentMoreBottomSheet.show();
    }

    /**
     * Picks the label from post.isFollowed(): true shows R.string.follow_this and false shows
     * R.string.followed_string.
     */
    public final void updateFollowButton() {
        if (getActivity() != null) {
            if (post.isFollowed()) {
                followButton.setButtonText(getString(R.string.follow_this), 0, 0);
            } else {
                followButton.setButtonText(getString(R.string.followed_string), 0, 0);
            }
        }
    }

    /**
     * Sets the repost icon and color at once without animation; used when the post is bound, while
     * taps go through the animated markReposted and markNotReposted.
     */
    public final void updateRepostState(boolean isRepost) {
        if (getActivity() != null) {
            if (isRepost) {
                imgRepost.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_repost2_orange));
                tvRepostCount.setTextColor(getActivity().getResources().getColor(R.color.color_textcounter_repost));
            } else {
                imgRepost.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_repost2));
                tvRepostCount.setTextColor(getActivity().getResources().getColor(R.color.medium_gray));
            }
        }
    }

    /**
     * Formats a playback position as minutes and seconds; hours are dropped by the % 60. For
     * example, 3725000 ms is 3725 s, giving s = 5 and m = 62 % 60 = 2, so "02:05". Locale.US keeps
     * the digits ASCII.
     */
    public String formatDuration(long millis) {
        long seconds = millis / 1000;
        long s = seconds % 60;
        long m = (seconds / 60) % 60;


        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * Passes every media item as a string list, with the start index, to GalleryActivity and fades
     * between screens.
     */
    @Override
    public void onFullScreenRequested(String url, int startPosition, List<Uri> mediaItems) {
        Intent intent = new Intent(getContext(), GalleryActivity.class);
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            urls.add(mediaItems.get(i).toString());
        }
        intent.putStringArrayListExtra("imagesUrls", urls);
        intent.putExtra("initialPosition", startPosition);
        requireContext().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    }

    /**
     * Hides the counter while playback is paused and shows it again when playback resumes.
     */
    @Override
    public void onPauseChanged(boolean pause) {
        if (pause) {
            txtCounterGallery.setVisibility(View.INVISIBLE);
        } else {
            txtCounterGallery.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCurrentImage(String url) {
    }


    /**
     * Sets the like icon and count color without animation, when the post is bound; taps go
     * through markLiked and markUnliked instead.
     */
    public final void updateLikeState(boolean isLiked) {
        if (getActivity() != null) {
            if (isLiked) {
                tvLikeCount2.setTextColor(getActivity().getResources().getColor(R.color.color_textcounter_like));
                like.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_like_solid_red));
            } else {
                tvLikeCount2.setTextColor(getActivity().getResources().getColor(R.color.medium_gray));
                like.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_favorite_border_gray));
            }

        }
    }

    @Override
    public void onPlayerReset() {
        txtCounterGallery.setVisibility(View.VISIBLE);
    }


    /**
     * Searches only the top-level comments and returns null when no comment has that id, for
     * example after a refresh has replaced the list.
     */
    public final PostCommentReply findCommentById(int selectedCommentId) {
        for (PostCommentReply comment : comments) {
            if (comment.getId() == selectedCommentId) {
                return comment;
            }
        }
        return null;
    }

    /**
     * position indexes the comments list; this selects a top-level comment and opens the menu for
     * it.
     */
    @Override
    public void onCommentClicked(View view, int position) {
        isReplyMode = false;
        selectedComment = comments.get(position);
        selectedReply = null;
        Log.d("commentid", "" + selectedComment.getId());
        showCommentMenu();
    }

    /**
     * Does nothing until a post with a non-zero id is bound. Each page asks for 20 comments, and
     * the offset goes up by 20 whatever the page size. For example, pages of 20, then 7, then 0
     * leave the offset at 60 and fetchedCommentCount at 0, which ends scroll paging.
     */
    public final void loadComments(int offset) {
        if (post == null || post.getId() == 0)
            return;
        postViewModel.readCommentsAsLiveData(post.getId(), userId, offset, 20).observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.LOADING)
                return;
            if (resource.getStatus() == Status.SUCCESS) {
                // Counts the whole page, including any comment that is filtered out below.
                fetchedCommentCount = resource.getData().getData().getResult().getComments().size();
                commentOffset += 20;
                int tempCount = commentAdapter.getItemCount();
                if (commentId > 0) {
                    // the comment opened directly is left out of the loaded list
                    ArrayList<PostCommentReply> tempReplies = new ArrayList<>();
                    for (int i = 0; i < resource.getData().getData().getResult().getComments().size(); i++) {
                        if (resource.getData().getData().getResult().getComments().get(i).getId() != commentId) {
                            tempReplies.add(new PostCommentReply(resource.getData().getData().getResult().getComments().get(i)));
                        }
                    }
                    comments.addAll(tempReplies);
                } else {
                    for (int i = 0; i < resource.getData().getData().getResult().getComments().size(); i++) {
                        comments.add(new PostCommentReply(resource.getData().getData().getResult().getComments().get(i)));
                    }
                }
                // The adapter gets the same list back, and the ranged insert is followed by a full
                // data-change notice, so every row is redrawn.
                commentAdapter.setItems(comments);
                commentAdapter.notifyItemRangeInserted(tempCount, resource.getData().getData().getResult().getComments().size());
                commentAdapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);
                loading.setVisibility(View.GONE);
                commentList.setVisibility(View.VISIBLE);
                // While openKeyboardOnStart is true, the keyboard is shown after each successful
                // page.
                if (openKeyboardOnStart)
                    addCommentView.showKeyboard();
                // Follow suggestions are requested again after every successful page.
                postViewModel.getFollowSuggestionsAsLiveData(String.valueOf(userId)).observe(getViewLifecycleOwner(), result -> {
                    handleSuggestionsResult(result);
                });
            } else {
                refreshLayout.setRefreshing(false);
                Toast.makeText(requireContext(), R.string.err_fetching_data_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The top-level comment is read from the view's tag, and for a reply, position indexes that
     * comment's replies. selectedCommentId is always the top-level comment's id, so answering a
     * reply still posts under its parent; the tagged user is the reply's author.
     */
    @Override
    public void onCommentActionClicked(View view, int position, boolean isReply) {

        PostCommentReply tempComment = (PostCommentReply) view.getTag(R.id.social_post_comment);
        selectedCommentId = tempComment.getId();
        String affectUsername;
        if (isReply) {
            final PostCommentReply reply = tempComment.getReplies().get(position);
            affectUsername = reply.getUserName();
            selectedCommentUserName = reply.getUserHashId();
        } else {
            affectUsername = tempComment.getUserName();
            selectedCommentUserName = tempComment.getUserHashId();
        }
        addCommentView.setReplyTo(affectUsername, selectedCommentUserName);
    }

    /**
     * Selects both the parent comment and the reply, so the menu checks ownership of the reply and
     * delete or report act on the reply's id.
     */
    @Override
    public void onCommentReplyLongClicked(View view, int position, PostCommentReply comment, int replyPosition, PostCommentReply reply) {
        isReplyMode = true;
        selectedComment = comment;
        selectedReply = reply;
        Log.d("replyid", "" + selectedComment.getId());
        showCommentMenu();
    }

    @Override
    public void onReplyCleared() {
        selectedCommentId = 0;
        selectedCommentUserName = "";
    }

    /**
     * With -1, scrollToComment uses y 0, so the scroll lands at the bottom of the gallery tab
     * layout, which is where the comments start.
     */
    @Override
    public void onScrollToTop() {
        scrollToComment(-1, false);
    }

    /**
     * The cast throws if the host activity is not a MainActivity.
     */
    @Override
    public void onMainNavigationRequested() {
        ((MainActivity) getActivity()).showBottomNavigationBar(true);
    }

    @Override
    public void onCommentLikesClicked(int commentId) {
        fragmentNavigation.pushFragment(LikerFragment.newInstance(commentId, LikerFragment.Type.COMMENT));
    }

    /**
     * Where the screen was opened from; loadPost lowercases the name for tracking, so DEEP_LINK
     * becomes "deep_link".
     */
    public enum PostFragmentComesFrom {
        FEED,
        DEEP_LINK,
        EXPLORE,
        PROFILE,
        SEARCH,
        NOTIFICATION,
    }

    /**
     * Runs when the 100 ms ZoomOut from markLiked ends: it swaps in the liked icon and color, then
     * zooms the icon back in.
     */
    private void onLikedAnimationEnd(Animator animator) {
        if (getActivity() != null) {
            tvLikeCount2.setTextColor(getActivity().getResources().getColor(R.color.color_textcounter_like));
            like.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_like_solid_red));
            YoYo.with(Techniques.ZoomIn)
                    .duration(100)
                    .playOn(like);
        }
    }

    /**
     * Counterpart of onLikedAnimationEnd for unliking: it swaps in the gray outline icon and
     * color, then zooms back in.
     */
    private void onUnlikeAnimationEnd(Animator animator) {
        if (getActivity() != null) {
            tvLikeCount2.setTextColor(getActivity().getResources().getColor(R.color.medium_gray));
            like.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_favorite_border_gray));
            YoYo.with(Techniques.ZoomIn)
                    .duration(100)
                    .playOn(like);
        }
    }

    /**
     * Posted so the change runs after the current callback returns. It copies the gallery layout's
     * constraints, sets the view pager's aspect ratio to dimens in ConstraintLayout ratio form
     * such as "16:9", and applies the result.
     */
    @Override
    public void setImageRatio(String dimens) {
        new android.os.Handler().post(
                new Runnable() {
                    @Override
                    public void run() {
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(constrainlayoutGallery);
                        constraintSet.setDimensionRatio(viewpagerGallery.getId(), dimens);
                        constraintSet.applyTo(constrainlayoutGallery);
                    }
                }
        );
    }

    /**
     * During video playback the counter shows the position as mm:ss from formatDuration.
     */
    @Override
    public void updateDuration(Long currentPosition) {
        txtCounterGallery.setText(formatDuration(currentPosition));
    }

    @Override
    public void onStopped() {
        txtCounterGallery.setVisibility(View.INVISIBLE);
    }

    /**
     * For a repost the repost's own post id (parsed from a string) is deleted, otherwise the post
     * id. Nothing is sent until the dialog is confirmed; a success then publishes PostDeletedEvent
     * and closes this screen through handleDeleteResult.
     */
    private void onDeletePostClicked(View view) {
        if (!userSession.isLoggedIn()) {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_delete_post), new ComesFromModel("post", "", "")).show();
            return;
        }
        int postId = post.isRepost() ? Integer.parseInt(post.getRepost().getPostId()) : post.getId();
        userMoreBottomSheet.dismiss();
        FragmentManager fm = getChildFragmentManager();
        DeleteDialog deleteDialog = DeleteDialog.newInstance(getActivity().getResources().getString(R.string.are_you_sure_to_delete_this_text), postId);
        deleteDialog.setOnConfirmListener(postId1 -> {
            postViewModel.removePostAsLiveData(postId1, userId).observe(getViewLifecycleOwner(), resource -> {
                handleDeleteResult(resource);
            });
        });
        deleteDialog.show(fm, "dialog");
    }

    /**
     * The dialog gets the selected top-level comment's id, but deleteComment ignores the id it
     * gets back and uses isReplyMode to pick the reply or the comment instead.
     */
    private void onDeleteCommentClicked(View view) {
        if (!userSession.isLoggedIn()) {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_delete_comment), new ComesFromModel("post", "", "")).show();
            return;
        }
        commentMoreBottomSheet.dismiss();
        DeleteDialog deleteDialog = DeleteDialog.newInstance(getActivity().getResources().getString(R.string.are_you_sure_to_delete_this_idea), selectedComment.getId());
        deleteDialog.setOnConfirmListener(this::deleteComment);
        getChildFragmentManager().beginTransaction().add(deleteDialog, "deleteCommentDialog").commit();
    }

    /**
     * Tracks and deletes the reply in reply mode, otherwise the comment. Any exception, such as a
     * missing selection, is swallowed, so no request goes out.
     */
    private void deleteComment(int id) {
        try {
            if (isReplyMode) {
                eventTrackerViewModel.trackDeleteReply(String.valueOf(userId), String.valueOf(selectedComment.getId()), String.valueOf(selectedReply.getId()));
            } else {
                eventTrackerViewModel.trackDeleteComment(String.valueOf(userId), String.valueOf(selectedComment.getId()));
            }
            postViewModel.deleteCommentAsLiveData(isReplyMode ? selectedReply.getId() : selectedComment.getId(), userId).observe(getViewLifecycleOwner(), resource -> {
                handleDeleteCommentResult(resource);
            });
        } catch (Exception ignore) {
        }
    }

    /**
     * Reports the selected reply or comment with the SOCIAL_COMMENT type; both branches track the
     * event with the id they report.
     */
    private void onReportCommentClicked(View view) {
        if (!userSession.isLoggedIn()) {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            InAppSignUpDialog loginDialog1 = loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_report), new ComesFromModel("post", "", ""));
            loginDialog1.show();
            return;
        }
        commentMoreBottomSheet.dismiss();
        if (isReplyMode) {
            eventTrackerViewModel.trackReportComment(String.valueOf(userId), String.valueOf(selectedReply.getId()));
            fragmentNavigation.pushFragment(ReportPostFragment.newInstance(selectedReply.getId(), ir.bratera.app.graphql.type.ReportEntityType.SOCIAL_COMMENT));
        } else {
            eventTrackerViewModel.trackReportComment(String.valueOf(userId), String.valueOf(selectedComment.getId()));
            fragmentNavigation.pushFragment(ReportPostFragment.newInstance(selectedComment.getId(), ir.bratera.app.graphql.type.ReportEntityType.SOCIAL_COMMENT));
        }
    }

    /**
     * Post reports use a different report screen and entity type from comment reports.
     */
    private void onReportClicked(View view) {
        if (!userSession.isLoggedIn()) {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_report), new ComesFromModel("post", "", "")).show();
            return;
        }
        moreBottomSheet.dismiss();
        eventTrackerViewModel.trackReportPost(String.valueOf(userId), String.valueOf(post.getId()));
        fragmentNavigation.pushFragment(ReportFragment.Companion.newInstance(post.getId(), ReportEntityType.POST));
    }

    /**
     * The share icon opens the share sheet directly; the menu entries go through
     * onShareClickedInternal, which also closes the menus.
     */
    private void onShareClicked(View view) {
        if (!userSession.isLoggedIn()) {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_share), new ComesFromModel("post", "", "")).show();
            return;
        }
        ShareBottomSheet shareBottomSheet = ShareBottomSheet.newInstance(this)
                .setPost(post);
        shareBottomSheet.show();
    }

    private void onShareMenuClicked(View view) {
        onShareClickedInternal();
    }

    private void onUserShareMenuClicked(View view) {
        onShareClickedInternal();
    }

    /**
     * Opens a chat with the post's author, passing the author's hash and numeric id and marking
     * the post screen as the source.
     */
    private void onChatClicked(View view) {
        if (!userSession.isLoggedIn()) {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_chat), new ComesFromModel("post", "", "")).show();
            return;
        }
        moreBottomSheet.dismiss();
        fragmentNavigation.pushFragment(ChatContainerFragment.newInstance(null, post.getUserHashId(), (long) post.getUserId(), null, MessageSourceScreen.Post));
    }


    private void onNameClicked(View view) {
        openProfile(post.getUserHashId());
    }


    private void onAvatarClicked(View view) {
        openProfile(post.getUserHashId());
    }

    /**
     * Only a SUCCESS builds the horizontal suggestion list from the users and the total count;
     * other statuses leave the list as it was.
     */
    private void handleSuggestionsResult(Resource<FollowSuggestionsResponse> result) {
        if (result.getStatus() == Status.SUCCESS) {
            List<FollowSuggestion> suggestionList = result.getData().getUsers();
            int total = result.getData().getMeta().getTotal();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            PeopleSuggestionAdapter adapter = new PeopleSuggestionAdapter(suggestionList, total, this, null);
            recyclerUsersSuggestion.setLayoutManager(layoutManager);
            recyclerUsersSuggestion.setAdapter(adapter);
        }
    }

    /**
     * Fires on a downward scroll once scrollY reaches the content height minus the viewport
     * height. For example, with 3000 px of content and an 1800 px viewport it fires at 1200 px or
     * more. It then asks for the page at commentOffset and shows the refresh spinner, which
     * loadComments turns off again.
     */
    private void loadMoreOnScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                    scrollY > oldScrollY) {
                if (fetchedCommentCount != 0) {
                    loadComments(commentOffset);
                    refreshLayout.setRefreshing(true);
                }
            }
        }
    }

    /**
     * For a repost, ownership is judged by the reposter's hash rather than the original author's,
     * so the current user's own reposts open the delete menu.
     */
    private void onMoreClicked(View view) {
        if (NumberFormatter.isEqual(post.isRepost() ? post.getRepost().getUserHashId() : post.getUserHashId(), userHashId)) {
            userMoreBottomSheet.show();
        } else {
            moreBottomSheet.show();
        }
    }

    /**
     * Trace for a post that is not liked: isLikeAction is true and flips to false, so markLiked
     * runs and false is sent. On success, handleLikeResult gets false and adds one like.
     * likeAction keeps the value sent so the handler counts the right way.
     */
    private void onLikeClicked(View view) {
        if (userSession.isLoggedIn()) {
            isLikeAction = !isLikeAction;
            if (isLikeAction) {
                markUnliked();
            } else {
                markLiked();
            }
            final boolean likeAction = isLikeAction;
            postViewModel.addLikeAsLiveData(userId, new AddLikeBody(post.getId(), "post", isLikeAction)).observe(getViewLifecycleOwner(), resource -> handleLikeResult(resource, likeAction));
        } else {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            InAppSignUpDialog loginDialog1 = loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_like), new ComesFromModel("post", "", ""));
            loginDialog1.show();
        }
    }


    /**
     * Sets the local flag and starts the 100 ms ZoomOut, whose end swaps the icon;
     * handleLikeResult also calls this to undo a failed unlike.
     */
    public final void markLiked() {
        if (userSession.isLoggedIn()) {
            post.setLiked(true);
            YoYo.with(Techniques.ZoomOut)
                    .duration(100)
                    .onEnd(this::onLikedAnimationEnd)
                    .playOn(like);
        } else {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            InAppSignUpDialog loginDialog1 = loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_like), new ComesFromModel("post", "", ""));
            loginDialog1.show();
        }
    }

    /**
     * An existing repost asks for confirmation first, and the dialog id 0 is ignored by
     * onUnRepostConfirmed; otherwise the repost is sent at once. Nothing happens while the
     * fragment is detached.
     */
    private void onRepostClicked(View view) {
        if (userSession.isLoggedIn()) {
            if (getActivity() != null) {
                if (post.isRepostedByMe()) {
                    FragmentManager fm = getChildFragmentManager();
                    DeleteDialog deleteDialog = DeleteDialog.newInstance(getActivity().getResources().getString(R.string.unrepost_text), 0);
                    deleteDialog.setOnConfirmListener(this::onUnRepostConfirmed);
                    deleteDialog.show(fm, "dialog");
                } else {
                    repost();
                }
            }
        } else {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            InAppSignUpDialog loginDialog1 = loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_re_post), new ComesFromModel("post", "", ""));
            loginDialog1.show();
        }
    }

    private void onUnRepostConfirmed(int id) {
        unRepost();
    }

    private void onCommentIconClicked(View view) {
        scrollToComment(0, false);
    }

    /**
     * Reads the number on screen; the likers screen opens only when it is above zero, and text
     * that is not a number makes parseInt throw.
     */
    private void onRepostCountClicked(View view) {
        if (Integer.parseInt(tvRepostCount.getText().toString()) > 0) {
            fragmentNavigation.pushFragment(LikerFragment.newInstance(post.getId(), LikerFragment.Type.REPOST));
        }
    }

    /**
     * Same rule as onRepostCountClicked, for the like count.
     */
    private void onLikeCountClicked(View view) {
        if (Integer.parseInt(tvLikeCount2.getText().toString()) > 0) {
            fragmentNavigation.pushFragment(LikerFragment.newInstance(post.getId(), LikerFragment.Type.POST));
        }
    }

    public final void setCommentCount(int c) {
        tvCommentCount.setText(String.valueOf(c));
    }

    /**
     * On success a local reply is built from the server's new id, the current user's data and the
     * last mention list, with every '@' removed from the text. It is appended under the parent
     * found by selectedCommentId. The draft and the reply target are cleared even when the parent
     * is no longer in the list.
     */
    private void handleReplyResult(String userName, String comment, Resource<CreateCommentResponse> resource) {
        if (resource.getStatus() == Status.LOADING) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            addCommentView.hideLoading();
            PostCommentReply comment1 = findCommentById(selectedCommentId);
            int index = comments.indexOf(comment1);
            if (index >= 0 && index < comments.size() && comments.get(index) != null) {
                comments.get(index).getReplies().add(new PostCommentReply(
                        resource.getData().getData().getComment().getId(),
                        userId,
                        userHashId,
                        userName,
                        userVector,
                        comment.replaceAll("@", ""),
                        mentions
                ));
                commentAdapter.notifyItemChanged(index);
                // The list index is passed as the child index that scrollToComment expects, with
                // collapsed true so the scroll goes below the parent's row.
                scrollToComment(index, true);
            }
            addCommentView.clearText();
            selectedCommentId = 0;
            selectedCommentUserName = "";
            addCommentView.clearReply();
        } else {
            addCommentView.hideLoading();
            Toast.makeText(requireContext(), R.string.send_comment_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * In reply mode the reply is taken out of its parent and the parent row is redrawn; otherwise
     * the comment is removed and its row is removed with it. Exceptions are swallowed, for example
     * index -1 when a refresh has replaced the list since the selection.
     */
    private void handleDeleteCommentResult(Resource resource) {
        if (resource.getStatus() == Status.LOADING) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            try {
                if (isReplyMode) {
                    int position = comments.indexOf(selectedComment);
                    comments.get(position).getReplies().remove(selectedReply);
                    commentAdapter.notifyItemChanged(position);
                    selectedComment = null;
                    selectedReply = null;
                    isReplyMode = false;
                } else {
                    int position = comments.indexOf(selectedComment);
                    comments.remove(selectedComment);
                    commentAdapter.notifyItemRemoved(position);
                    selectedComment = null;
                }
            } catch (Exception ignore) {
            }
        } else {
            Toast.makeText(requireContext(), R.string.err_fetching_data_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A success publishes PostDeletedEvent with this post so other screens can react, then leaves
     * this screen.
     */
    private void handleDeleteResult(Resource resource) {
        if (resource.getStatus() == Status.LOADING) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            EventDispatcher.getInstance().post(new PostDeletedEvent(post));
            fragmentNavigation.popFragment();
        } else {
            Toast.makeText(requireContext(), R.string.err_fetching_data_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A new comment is inserted at the top of the list, with '@' removed from its text, and the
     * scroll runs only when rows are attached.
     */
    private void handleCommentResult(String userName, String comment, Resource<CreateCommentResponse> resource) {
        if (resource.getStatus() == Status.LOADING) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            addCommentView.hideLoading();
            comments.add(0, new PostCommentReply(resource.getData().getData().getComment().getId(), userId, userHashId, userName, userVector, comment.replaceAll("@", ""), mentions));
            commentAdapter.notifyItemInserted(0);
            post.setLastComment(comment);
            if (commentList.getChildCount() > 0) {
                scrollToComment(0, false);
            }
            addCommentView.clearText();
        } else {
            addCommentView.hideLoading();
            Toast.makeText(requireContext(), R.string.send_comment_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success likeAction decides the count: true was an unlike, so the count goes down; false
     * was a like, so it goes up. On failure the count is left as it was. For example, if a like
     * fails, isLikeAction is false, so markUnliked runs and the flag goes back to true.
     */
    private void handleLikeResult(Resource resource, boolean likeAction) {
        if (resource.getStatus() == Status.LOADING)
            return;
        if (resource.getStatus() == Status.SUCCESS) {
            if (likeAction) {
                likeCount--;
            } else {
                likeCount++;
            }
            updateLikeCount();
        } else {
            // the request failed, so the optimistic like state is rolled back
            if (isLikeAction) {
                markLiked();
                isLikeAction = !isLikeAction;
            } else {
                markUnliked();
                isLikeAction = !isLikeAction;
            }
            updateLikeCount();
        }
    }

    /**
     * A success shows a snackbar whose action does nothing; a failure lowers the count by one and
     * clears the reposted state.
     */
    private void handleRepostResult(Resource resource) {
        if (resource.getStatus() == Status.LOADING) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            snackBarHelper.showSnackBar(context, linearLayout, context.getString(R.string.repost_created), context.getString(R.string.seen), PostFragment::onSnackBarAction);
        } else {
            setRepostCount(--repostCount);
            markNotReposted();
        }
    }

    /**
     * A success closes this screen; a failure restores the count and the reposted state.
     */
    private void handleUnRepostResult(Resource resource) {
        if (resource.getStatus() == Status.LOADING) {
            return;
        }
        if (resource.getStatus() == Status.SUCCESS) {
            // go back
            fragmentNavigation.popFragment();
        } else {
            setRepostCount(++repostCount);
            markReposted();
        }
    }

    /**
     * Runs when the repost rotation ends: it applies the orange icon and color, then zooms the
     * icon in.
     */
    private void onRepostAnimationEnd(Animator animator) {
        if (getActivity() != null) {
            tvRepostCount.setTextColor(getActivity().getResources().getColor(R.color.color_textcounter_repost));
            imgRepost.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_repost2_orange));
            YoYo.with(Techniques.ZoomIn)
                    .duration(100)
                    .playOn(imgRepost);
        }
    }

    /**
     * Counterpart for removing a repost: it applies the gray icon and color.
     */
    private void onUnRepostAnimationEnd(Animator animator) {
        if (getActivity() != null) {
            tvRepostCount.setTextColor(getActivity().getResources().getColor(R.color.medium_gray));
            imgRepost.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_repost2));
            YoYo.with(Techniques.ZoomIn)
                    .duration(100)
                    .playOn(imgRepost);
        }
    }

    /**
     * Action for the repost snackbar; its body is empty, so pressing the action does nothing
     * beyond what the snackbar itself does.
     */
    public static void onSnackBarAction(View v) {

    }

    /**
     * All three branches set the same plain number, so 0, 1 and 12 show as "0", "1" and "12".
     */
    public final void updateLikeCount() {
        if (likeCount == 0) {
            tvLikeCount2.setText(String.valueOf(likeCount));
        } else if (likeCount == 1) {
            tvLikeCount2.setText(String.valueOf(likeCount));
        } else {
            tvLikeCount2.setText(String.valueOf(likeCount));
        }
    }

    /**
     * Unlike markLiked, this does not check login, because onLikeClicked checks it before calling.
     */
    public final void markUnliked() {
        post.setLiked(false);

        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(this::onUnlikeAnimationEnd)
                .playOn(like);
    }

    /**
     * Mirror of repost: it lowers the count at once and sends the request with true;
     * handleUnRepostResult closes the screen on success or restores the count on failure.
     */
    public final void unRepost() {
        eventTrackerViewModel.trackRepostEvent(String.valueOf(userId), "UnRepostClickedEvent");
        markNotReposted();
        setRepostCount(--repostCount);
        postViewModel.rePostAsLiveData(userId, post.getId(), true).observe(getViewLifecycleOwner(), resource -> {
            handleUnRepostResult(resource);
        });
    }

    public final void markNotReposted() {
        post.setRepostedByMe(false);
        YoYo.with(Techniques.RotateIn)
                .duration(250)
                .onEnd(this::onUnRepostAnimationEnd)
                .playOn(imgRepost);
    }

    /**
     * Shows the given count as plain text, and onRepostCountClicked later parses that text back.
     */
    public final void setRepostCount(int c) {
        tvRepostCount.setText(String.valueOf(c));
    }
    /**
     * Reached from either menu, so both sheets are dismissed before the share sheet opens.
     */
    public final void onShareClickedInternal() {
        if (!userSession.isLoggedIn()) {
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context);
            loginDialog.setTitle(getResources().getString(R.string.you_need_to_enter_to_share), new ComesFromModel("post", "", "")).show();
            return;
        }
        moreBottomSheet.dismiss();
        userMoreBottomSheet.dismiss();
        ShareBottomSheet shareBottomSheet = ShareBottomSheet.newInstance(this)
                .setPost(post);
        shareBottomSheet.show();
    }
}
