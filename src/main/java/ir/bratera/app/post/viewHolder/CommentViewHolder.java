/*
 * Fills one comment row of a list from a PostCommentReply and handles its taps: profile opening,
 * replies, likes and links. bind is the entry point; it stores the comment, wires a nested reply
 * list, builds the styled comment text and sets the like state, date and listeners. A like tap
 * flips local state at once and animates the icon, then sends a request whose LiveData result
 * either commits the new count or rolls the change back. The holder is reused across comments, so
 * the like fields and socialPostComment always belong to whichever comment was bound last.
 */
package ir.bratera.app.post.viewHolder;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import compat.ColorHelper;

import tracking.TrackersViewModel;

import ir.bratera.app.R;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.deeplink.DeepLinkResolver;
import ir.bratera.app.feed2.ui.feed.FeedFragment;
import ir.bratera.app.post.data.PostViewModel;
import ir.bratera.app.profile.fragment.ProfileFragment;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;
import java.util.Date;

import linkify.LinkifyHelper;

import callback.CommentCallback;

import model.PostCommentReply;

import mention.MentionParser;

import like.AddLikeBody;

import adapter.ReplyAdapter;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.fragment_comment_item_reply_btn)
    public TextView btnReply;

    /**
     * Owner for the three ViewModels, lifecycle owner for like-request observers, and source of
     * the navigation used to push profile and hashtag screens.
     */
    public final BaseFragment baseFragment;

    public final UserViewModel userViewModel;
    public final PostViewModel postViewModel;
    /**
     * Used only to record a tracking event after a like or unlike succeeds on the server.
     */
    public final TrackersViewModel commentViewModel;
    public final String userHashId;

    @BindView(R.id.fragment_comment_item_avatar_imageview)
    public ImageView avatar;
    @BindView(R.id.fragment_comment_item_comment_textview)
    public TextView tvComment;
    @BindView(R.id.fragment_comment_item_date_textview)
    public TextView tvDate;
    @BindView(R.id.fragment_comment_item_LikeCount_textview)
    public TextView tvlike_count;
    @BindView(R.id.fragment_comment_item_liketitle_btn)
    public TextView tvlike_title;

    @BindView(R.id.fragmentCommentItemLikeImageview)
    public ImageView img_like;

    @BindView(R.id.constraint_comment)
    public ConstraintLayout constraint_comment;
    @BindView(R.id.fragment_post_commentList_recyclerView)
    public RecyclerView postCommentReplies;

    // true while the comment is not liked by the current user; toggled before each like request
    public boolean isLiked = true;
    /**
     * Local copy of the comment's like count; it changes only after a server success and is then
     * written back to the model.
     */
    public int likeCount;
    /**
     * Blocks a second like request while one is pending; updateLikeCountText clears it, so every
     * response path and every bind releases it.
     */
    public boolean isLikeInProgress = false;

    public BottomSheetDialog bottomSheet;
    public CommentCallback callBack;
    /**
     * The comment currently bound; the like callback compares against it by reference to detect
     * that the holder was reused.
     */
    public PostCommentReply socialPostComment;

    /**
     * All three ViewModels are obtained with the fragment as owner, so every holder in that
     * fragment shares the same instances.
     */
    public CommentViewHolder(View view, BaseFragment baseFragment) {
        super(view);
        this.baseFragment = baseFragment;
        userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);
        postViewModel = new ViewModelProvider(baseFragment).get(PostViewModel.class);
        commentViewModel = new ViewModelProvider(baseFragment).get(TrackersViewModel.class);
        ButterKnife.bind(this, view);
        Log.d("CommentViewHolder", "CommentViewHolder: ");
        userHashId = new ViewModelProvider(baseFragment)
                .get(UserViewModel.class)
                .getString("userHashId");
    }

    public void bind(PostCommentReply socialPostComment, CommentCallback callBack) {

        this.socialPostComment = socialPostComment;

        // The reply adapter is rebuilt on every bind, so it holds this comment and position.
        // initCommentReplies detaches it when there are no replies.
        ReplyAdapter replyAdapter = new ReplyAdapter(
                new ArrayList<>(),
                socialPostComment,
                getAdapterPosition(),
                itemView,
                callBack,baseFragment
        );

        // The nested list gets a fresh layout manager and adapter on every bind, so nothing from
        // the previously bound comment stays attached.
        postCommentReplies.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        postCommentReplies.setAdapter(replyAdapter);

        // With null replies the adapter stays empty, and initCommentReplies later detaches it.
        if (socialPostComment.getReplies() != null) {
            replyAdapter.setItems(socialPostComment.getReplies());

        }

        this.callBack = callBack;

        // Lets code that holds only the item view look up which comment it shows.
        itemView.setTag(R.id.social_post_comment, socialPostComment);

        // setCommentText reads the mention list's size and builds a MentionParser from it, so null
        // is replaced with an empty list first.
        if (socialPostComment.getMentions() == null)
            socialPostComment.setMentions(new ArrayList<>());

        setCommentText(socialPostComment.getComment());

        if (socialPostComment.getAvatar() != null)
            ImageLoader.load(socialPostComment.getAvatar(), avatar, 50);
        else
            ImageLoader.load(R.drawable.no_avatar, avatar, 50);

        // A missing date falls back to the current time's default string form before parsing and
        // formatting.
        tvDate.setText(DateUtils.format(DateUtils.parse(socialPostComment.getDate() != null ? socialPostComment.getDate() : new Date().toString())));
        tvlike_count.setText(socialPostComment.getLikeCount() + " نفر");
        btnReply.setOnClickListener(view -> onReplyClick(callBack, view));

        likeCount = socialPostComment.getLikeCount();


        // Inverted on purpose: isLiked holds the opposite of the server's liked-by-me flag, which
        // is the form setLike and onLikeResponse expect.
        isLiked = !socialPostComment.isLikedByMe();

        // Besides setting the label, this also resets isLikeInProgress for the newly bound
        // comment.
        updateLikeCountText();

        updateLikeIcon(socialPostComment.isLikedByMe());

        avatar.setOnClickListener(view -> onAvatarClick(socialPostComment, view));

        itemView.setOnLongClickListener(view -> onItemLongClick(callBack, view));

        tvlike_count.setOnClickListener(view -> onLikeCountClick(callBack, socialPostComment, view));


        avatar.setOnClickListener(view -> onProfileClick(socialPostComment, view));

        // Must run after the adapter and items are set above, because it either refreshes that
        // adapter or removes it.
        initCommentReplies();

        initBottomSheet();

    }

    /**
     * Swaps the icon instantly with no animation; bind uses it, while taps use the animated
     * versions.
     */
    public final void updateLikeIcon(boolean isLikedByCurrentUser) {
        if (isLikedByCurrentUser) img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_like_solid_red));
        else img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_favorite_border_gray));
    }

    /**
     * A new dialog with inflated content is built on each bind; nothing in this holder shows it.
     */
    public final void initBottomSheet() {
        bottomSheet = new BottomSheetDialog(itemView.getContext());

        View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.fragment_post_comment_item_bottom_sheet, null);


        bottomSheet.setContentView(view);

    }


    /**
     * With at least one reply the existing adapter is refreshed and the list shown; with null or
     * zero replies the adapter is removed and the list hidden.
     */
    public final void initCommentReplies() {
        Log.d("CommentViewHolder", "initCommentReplies: ");

        if (socialPostComment.getReplies() != null && socialPostComment.getReplies().size() > 0) {
            postCommentReplies.getAdapter().notifyDataSetChanged();
        } else {
            postCommentReplies.setAdapter(null);
            postCommentReplies.setVisibility(View.GONE);
            return;
        }
        postCommentReplies.setVisibility(View.VISIBLE);


    }

    /**
     * Builds "userName text" as one span string: the name is bold and opens the author's profile,
     * and mentions inside the text become clickable. For userName "ali", the name span covers 0 to
     * 3 and the comment text starts at index 4.
     */
    public final void setCommentText(String text) {

        String userName = socialPostComment.getUserName();

        MentionParser mentionParser = new MentionParser(text, socialPostComment.getMentions());

        // If mention parsing throws, the raw text is kept and shown unchanged.
        try {
            text = mentionParser.parseText();
        } catch (Exception ignore) {

        }

        String fullText = userName + " " + text;

        SpannableStringBuilder ss = new SpannableStringBuilder(fullText);

        // The click span colors the name with the theme color and removes the underline, so the
        // name does not look like a plain link.
        ss.setSpan((new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ColorHelper.getColor(itemView.getContext(), R.color.black_and_white));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                openProfile(socialPostComment.getUserHashId());
            }
        }), 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                0,
                userName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        if (socialPostComment.getMentions().size() > 0 && socialPostComment.getMentions() != null) {
            try {
                // The offset is the name length plus the joining space, so mention positions found
                // in the text line up with the full string; the listener's position indexes the
                // comment's mention list to get the hash id.
                ss = mentionParser.applyMentions(userName.length() + 1, ss, new MentionParser.MentionListener() {
                    @Override
                    public void onMentionClick(String mention, int position) {
                        openProfile(socialPostComment.getMentions().get(position).getHashId());
                    }
                });
            } catch (Exception ignored) {

            }
        } else {
            tvComment.setText(ss);
        }

        tvComment.setText(ss);

        // Runs after the final text is set, so link and hashtag detection works on the displayed
        // text.
        initCommentLinks();

        // ClickableSpan taps only fire with LinkMovementMethod; the transparent highlight stops a
        // colored box from appearing on press.
        tvComment.setMovementMethod(LinkMovementMethod.getInstance());
        tvComment.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Like Handling
     **/

    @OnClick(R.id.fragmentFeedItemCommentItemLikeLinear)
    public void setLike() {

        // Logged-in users get an immediate visual toggle plus a server request; everyone else gets
        // a sign-up dialog and no state change.
        if (userViewModel.isLoggedIn()) {
            if (isLikeInProgress) return;

            isLikeInProgress = true;

            // Optimistic flip: true now means the user is unliking, and the icon animates before
            // the server answers.
            isLiked = !isLiked;

            if (isLiked) playUnlikeAnimation();
            else playLikeAnimation();


            // add Like to server
            PostCommentReply likedComment = socialPostComment;
            // The body carries the flipped flag as it stands; Integer.parseInt throws if the
            // stored userID is not numeric.
            postViewModel.addLikeAsLiveData(Integer.parseInt(userViewModel.getString("userID")), new AddLikeBody(
                    socialPostComment.getId(), "social_comment", isLiked
            )).observe(baseFragment, resource -> {
                // If the holder was rebound to another comment before the response arrives, the
                // result is ignored so it cannot change that other comment's count or icon.
                if (socialPostComment == likedComment) onLikeResponse(resource);
            });
        } else {
            Context context = itemView.getContext();
            InAppSignUpDialog loginDialog = new InAppSignUpDialog(context)
                    .setTitle(itemView.getResources().getString(R.string.you_need_to_enter_to_like), new ComesFromModel("comment", "", ""));
            loginDialog.show();
        }
    }

    /**
     * Updates the model's liked flag at once, then shrinks the icon; showUnlikedIcon swaps the
     * drawable and grows it back in.
     */
    public final void playUnlikeAnimation() {
        socialPostComment.setLiked(false);


        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(this::showUnlikedIcon)
                .playOn(img_like);

    }

    public final void playLikeAnimation() {
        socialPostComment.setLiked(true);

        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(this::showLikedIcon)
                .playOn(img_like);
    }

    /**
     * Runs when the zoom-out ends, so the drawable changes while the icon is invisible.
     */
    private void showUnlikedIcon(Animator animator) {

        img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_favorite_border_gray));

        YoYo.with(Techniques.ZoomIn).duration(100)
                .playOn(img_like);


    }

    private void showLikedIcon(Animator animator) {

        img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_like_solid_red));

        YoYo.with(Techniques.ZoomIn).duration(100)
                .playOn(img_like);

    }


    /**
     * LOADING emissions are skipped; only a final success or failure changes state.
     */
    private void onLikeResponse(Resource resource) {
        if (resource.getStatus() != Status.LOADING) {
            if (resource.getStatus() == Status.SUCCESS) {

                // Example: a comment with 3 likes, liked by me, starts with isLiked false; a tap
                // sets it true, and success here gives 2 and logs CommentUnliked.
                if (isLiked) {
                    likeCount--;
                    commentViewModel.trackEvent(String.valueOf(socialPostComment.getTrackingId()),"CommentUnliked");
                }
                else {
                    likeCount++;
                    commentViewModel.trackEvent(String.valueOf(socialPostComment.getTrackingId()),"CommentLiked");
                }
                socialPostComment.setLikeCount(likeCount);
                updateLikeCountText();

            } else {

                // On failure the icon is animated back and the flag flipped back; likeCount was
                // never changed, so only the text is refreshed, which also clears the in-progress
                // guard.
                if (isLiked) {
                    playLikeAnimation();
                    isLiked = !isLiked;
                } else {
                    playUnlikeAnimation();
                    isLiked = !isLiked;
                }

                updateLikeCountText();

            }
        }
    }

    /**
     * Zero hides the count and label, one uses the singular label, and any other value uses the
     * plural label with the number.
     */
    public final void updateLikeCountText() {
        if (likeCount == 0) {
            tvlike_count.setVisibility(View.GONE);
            tvlike_title.setVisibility(View.GONE);
        } else if (likeCount == 1) {
            tvlike_count.setText("1 نفر");
            tvlike_count.setVisibility(View.VISIBLE);
            tvlike_title.setVisibility(View.VISIBLE);
            tvlike_title.setText("پسندیده است.");
        } else {
            tvlike_count.setVisibility(View.VISIBLE);
            tvlike_title.setVisibility(View.VISIBLE);
            tvlike_title.setText("پسندیده اند");
            tvlike_count.setText(likeCount + " نفر");
        }

        // Every like path ends here, so this is the single place the request guard is released.
        isLikeInProgress = false;

    }

    /**
     * The signed-in user's own hash opens their own profile screen; any other hash opens that
     * user's profile. hashId must be non-null because equals is called on it.
     */
    public final void openProfile(String hashId) {
        ProfileFragment profileFragment;
        if (hashId.equals(userViewModel.getString("userHashId")))
            profileFragment = new ProfileFragment("post");
        else
            profileFragment = ProfileFragment.newInstanceByHash(hashId, "post");
        baseFragment.fragmentNavigation.addFragment(profileFragment);
    }


    private void onReplyClick(CommentCallback callBack, View view) {
        callBack.openReply(itemView, getAdapterPosition(),false);
    }

    private void onAvatarClick(PostCommentReply socialPostComment, View view) {
        openProfile(socialPostComment.getUserHashId());
    }

    /**
     * Returning false when no callback is set leaves the long press unconsumed.
     */
    private boolean onItemLongClick(CommentCallback callBack, View view) {
        if (callBack != null) {
            callBack.onItemLongPress(itemView, getAdapterPosition());
            return true;
        }
        return false;
    }

    /**
     * Static, so it uses only the passed callback and comment; a null callback would throw here.
     */
    public static void onLikeCountClick(CommentCallback callBack, PostCommentReply socialPostComment, View view) {
        callBack.openLikes(socialPostComment.getId());
    }

    private void onProfileClick(PostCommentReply socialPostComment, View view) {
        openProfile(socialPostComment.getUserHashId());
    }

    public final void initCommentLinks() {
        new LinkifyHelper(tvComment, false, new LinkifyHelper.LinkListener() {
            @Override
            public void onLinkClick(String url) {
                // The deep-link screen is launched only while the fragment is attached to an
                // activity.
                if (baseFragment != null && baseFragment.getActivity() != null) {
                    Intent intent = new Intent(baseFragment.getActivity(), DeepLinkResolver.class);
                    intent.putExtra("uri_inside_app", url);
                    baseFragment.getActivity().startActivity(intent);
                }
            }

            @Override
            public void onHashTagClick(String hashTag) {
                baseFragment.fragmentNavigation.addFragment(FeedFragment.newHashTagInstance(hashTag, false));
            }

            // Left empty because mention taps are already handled by the MentionParser spans.
            @Override
            public void onMentionClick(String mention) {
            }
        });
    }

}
