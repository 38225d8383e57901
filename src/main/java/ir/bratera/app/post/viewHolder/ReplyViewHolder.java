/*
 * Binds one reply row under a comment. It draws the author name with mention-aware text, the
 * avatar, the relative date and the like count, and it toggles likes with an optimistic icon
 * animation. bindReply fills the views and wires clicks to the CommentCallback and to openProfile.
 * setLike flips the like state, animates through likeComment or unlikeComment, then sends the
 * request and routes the LiveData result to onLikeResponse, which commits or reverts the count.
 * isLiked, likeCount and isLikeRequestPending are shared by these steps, and showLikeCount clears
 * the pending flag, so each bind and each finished response reopens the like button.
 */
package ir.bratera.app.post.viewHolder;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import trackers.TrackersViewModel;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.model.Mention;
import ir.bratera.app.deeplink.DeepLinkResolver;
import ir.bratera.app.feed2.ui.feed.FeedFragment;
import ir.bratera.app.post.data.PostViewModel;
import ir.bratera.app.profile.fragment.ProfileFragment;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;
import java.util.Date;

import linkify.LinkifyHelper;

import comments.PostCommentReply;

import ir.bratera.app.common.utils.glide.ImageLoader;

import likes.AddLikeBody;

import mentions.MentionParser;

import callbacks.CommentCallback;

public class ReplyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.constraint_comment)
    public ConstraintLayout constraint_comment;

    @BindView(R.id.fragment_comment_item_avatar_imageview)
    public ImageView avatar;

    @BindView(R.id.fragment_comment_item_comment_textview)
    public TextView tvComment;

    @BindView(R.id.fragment_comment_item_date_textview)
    public TextView tvDate;

    @BindView(R.id.fragment_comment_item_reply_btn)
    public TextView btnReply;

    @BindView(R.id.fragmentCommentItemLikeImageview)
    public ImageView img_like;


    @BindView(R.id.fragment_comment_item_liketitle_btn)
    public TextView tvlike_title;


    @BindView(R.id.fragment_comment_item_LikeCount_textview)
    public TextView tvlike_count;


    public final PostViewModel postViewModel;
    public final TrackersViewModel analytics;
    public final UserViewModel userSession;
    // Inverted: true while the current user has not liked the reply
    public boolean isLiked = true;
    public int likeCount;

    public PostCommentReply reply;
    /**
     * Parent comment's row view, handed back to the callback when Reply is tapped so the new reply
     * is attached to that thread.
     */
    public View parentCommentView;
    /**
     * Set when a like request starts and cleared only inside showLikeCount, so a second tap is
     * ignored until a bind or a non-loading response redraws the count.
     */
    public boolean isLikeRequestPending = false;
    public final BaseFragment baseFragment;

    /**
     * The three view models come from a ViewModelProvider keyed on the fragment, so every holder
     * in the same fragment shares the same instances.
     */
    public ReplyViewHolder(View itemView, BaseFragment baseFragment) {
        super(itemView);
        this.baseFragment = baseFragment;
        userSession = new ViewModelProvider(baseFragment).get(UserViewModel.class);
        postViewModel = new ViewModelProvider(baseFragment).get(PostViewModel.class);
        analytics = new ViewModelProvider(baseFragment).get(TrackersViewModel.class);
        ButterKnife.bind(this, itemView);
        Log.d("CommentViewHolder", "CommentViewHolder: ");
    }

    public void bindReply(final PostCommentReply reply, final PostCommentReply parentComment, final int parentPosition, View parentCommentView, final CommentCallback CallBack) {
        this.reply = reply;
        this.parentCommentView = parentCommentView;
        try {
            // Drops any layout transition on the container so a rebind redraws at once; any
            // exception here is ignored.
            constraint_comment.setLayoutTransition(null);
        } catch (Exception e) {

        }

        // Guarantees a non-null mention list, because setCommentText passes it to MentionParser
        // and reads its size.
        if (reply.getMentions() == null) {
            reply.setMentions(new ArrayList<>());
        }

        btnReply.setVisibility(View.VISIBLE);
        tvComment.setText(reply.getComment());
        this.setCommentText(reply.getComment());

        if (reply.getAvatar() != null) {
            ImageLoader.loadImage(reply.getAvatar(), avatar, 50);
        } else {
            avatar.setImageResource(R.drawable.no_avatar);
        }
        // A missing creation time falls back to the current Date's toString output before parsing,
        // so the row shows a time relative to now.
        tvDate.setText(DateUtils.getRelativeTime(DateUtils.parseDate(reply.getCreatedAt() != null ? reply.getCreatedAt() : new Date().toString())));
        likeCount = reply.getLikeCount();
        // Stored negated to follow the inverted convention of isLiked, while showLikeState below
        // receives the real server flag.
        isLiked = !reply.isLikedByCurrentUser();

        showLikeCount(reply.getLikeCount());
        showLikeState(reply.isLikedByCurrentUser());

        btnReply.setOnClickListener(view -> CallBack.onReplyClick(parentCommentView, getAdapterPosition(), true));
        avatar.setOnClickListener(view -> openProfile(reply.getUserHashId()));


        // The event is consumed only when a callback exists; returning false otherwise lets the
        // long press reach other handlers.
        final View.OnLongClickListener onLongClickListener = view -> {
            if (CallBack != null) {
                CallBack.onCommentLongClick(itemView, parentPosition, parentComment, getAdapterPosition(), reply);
                return true;
            }
            return false;
        };

        itemView.setOnLongClickListener(onLongClickListener);

        tvlike_count.setOnClickListener(view -> CallBack.onLikeCountClick(reply.getId()));
    }

    public final void showLikeState(boolean isLiked) {
        if (isLiked) {
            img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_like_solid_red));
        } else {
            img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_favorite_border_gray));
        }
    }

    /**
     * Builds "username desc" as a single spannable: the name part is bold and opens the author's
     * profile, and mention spans are laid over the text that follows.
     */
    public final void setCommentText(String desc) {
        final String username = reply.getUsername();

        MentionParser mentionParser = new MentionParser(desc, reply.getMentions());

        try {
            // On any parser failure desc keeps the raw comment text, so the row still shows
            // something.
            desc = mentionParser.getDisplayText();
        } catch (Exception e) {
        }

        final String postDescription = username + " " + desc;
        SpannableStringBuilder ssb = new SpannableStringBuilder(postDescription);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(itemView.getContext(), R.color.black_and_white));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                openProfile(reply.getUserHashId());
            }
        };


        // Both spans cover only indices [0, username.length()), so the separating space and the
        // body are not bold and not clickable.
        ssb.setSpan(clickableSpan, 0, username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ssb.setSpan(boldSpan, 0, username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (reply.getMentions().size() > 0 && reply.getMentions() != null) {
            try {
                // The offset skips the name and the space. For username "ali" the body starts at
                // 4, so mention positions from the parser are shifted by 4.
                ssb = mentionParser.applyMentionSpans(username.length() + 1, ssb, new MentionParser.MentionListener() {
                    @Override
                    public void onMentionClick(String name, int startIndex) {
                        // The value passed as startIndex is used as an index into the reply's
                        // mention list to find the user to open.
                        openProfile(((Mention) reply.getMentions().get(startIndex)).getUserHashId());
                    }
                });

            } catch (Exception e) {

            }
        } else {
            tvComment.setText(ssb);
        }


        tvComment.setText(ssb);
        // Link detection runs after the final setText so it works on the text that includes the
        // mention spans.
        setupLinks();
        // Without LinkMovementMethod the ClickableSpans would not receive taps; the transparent
        // highlight hides the tap background.
        tvComment.setMovementMethod(LinkMovementMethod.getInstance());
        tvComment.setHighlightColor(Color.TRANSPARENT);


    }

    @OnClick(R.id.fragmentFeedItemCommentItemLikeLinear)
    public void setLike() {
        if (!isLikeRequestPending) {
            isLikeRequestPending = true;

            // The icon is updated before the server answers. Under the inverted flag, true after
            // the flip means the user is now unliking.
            isLiked = !isLiked;
            if (isLiked) {
                unlikeComment();
            } else {
                likeComment();
            }
            String userId = userSession.getPreference("userID");
            AddLikeBody params = new AddLikeBody(reply.getId(), "social_comment", isLiked);
            // The holder may be rebound to another reply before the response arrives, so the reply
            // is captured by identity to tell the two cases apart.
            final PostCommentReply likedReply = reply;
            postViewModel.addLikeAsLiveData(Integer.parseInt(userId), params).observe(baseFragment, resource -> {
                if (likedReply == reply) {
                    onLikeResponse(resource);
                } else if (resource.getStatus() == Status.SUCCESS) {
                    // Once rebound, the live views belong to another reply, so only the old model
                    // is adjusted: +1 if it was set to liked, -1 if set to unliked.
                    likedReply.setLikeCount(likedReply.getLikeCount() + (likedReply.isLikedByCurrentUser() ? 1 : -1));
                } else if (resource.getStatus() != Status.LOADING) {
                    // On a failed response for a rebound holder, the optimistic like flag set on
                    // the old model is undone.
                    likedReply.setLikedByCurrentUser(!likedReply.isLikedByCurrentUser());
                }
            });


        }


    }


    /**
     * LOADING is ignored, so the pending flag stays set until a final status arrives.
     */
    private void onLikeResponse(Resource generalResponseResource) {

        if (generalResponseResource.getStatus() == Status.LOADING) return;

        if (generalResponseResource.getStatus() == Status.SUCCESS) {
            // isLiked true here means the request was an unlike. Example: 5 likes, not liked, a
            // tap flips isLiked to false, and a success raises likeCount to 6.
            if (isLiked) {
                likeCount--;
                analytics.trackEvent(String.valueOf(reply.getTrackingId()), "CommentUnliked");
            } else {
                likeCount++;
                analytics.trackEvent(String.valueOf(reply.getTrackingId()), "CommentLiked");
            }
            reply.setLikeCount(likeCount);
            showLikeCount(likeCount);
        } else {
            // Request failed: revert the optimistic icon change
            if (isLiked) {
                likeComment();
                isLiked = !isLiked;
            } else {
                unlikeComment();
                isLiked = !isLiked;
            }
            // Called with the unchanged count mainly to clear isLikeRequestPending after a
            // failure.
            showLikeCount(likeCount);
        }

    }


    /**
     * Sets the model flag at once; the icon swap waits for the 100 ms zoom-out to finish, then
     * zooms back in.
     */
    public final void likeComment() {
        reply.setLikedByCurrentUser(true);

        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(this::showLikedIcon)
                .playOn(img_like);

    }

    private void showLikedIcon(Animator animator) {
        img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_like_solid_red));
        YoYo.with(Techniques.ZoomIn)
                .duration(100)
                .playOn(img_like);
    }

    public final void unlikeComment() {
        reply.setLikedByCurrentUser(false);

        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(this::showUnlikedIcon)
                .playOn(img_like);

    }

    private void showUnlikedIcon(Animator animator) {
        img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_favorite_border_gray));
        YoYo.with(Techniques.ZoomIn)
                .duration(100)
                .playOn(img_like);
    }

    /**
     * Compares the hash with the stored userHashId: the signed-in user's own profile is opened
     * with the plain constructor, and any other user by hash.
     */
    public final void openProfile(String hash) {
        ProfileFragment profileFragment;

        if (hash.equals(userSession.getPreference("userHashId"))) {
            profileFragment = new ProfileFragment("post");
        } else {
            profileFragment = ProfileFragment.newInstanceByHash(hash, "post");
        }

        baseFragment.fragmentNavigation.pushFragment(profileFragment);

    }


    /**
     * A count of 0 hides both labels. A count of 1 and larger counts use different fixed title
     * texts after the number.
     */
    public final void showLikeCount(int likedCount) {
        if (likedCount == 0) {
            tvlike_count.setVisibility(View.GONE);
            tvlike_title.setVisibility(View.GONE);
        } else if (likedCount == 1) {
            tvlike_count.setText("1 " + "نفر");
            tvlike_count.setVisibility(View.VISIBLE);
            tvlike_title.setVisibility(View.VISIBLE);
            tvlike_title.setText("پسندیده است.");
        } else {
            tvlike_count.setVisibility(View.VISIBLE);
            tvlike_title.setVisibility(View.VISIBLE);
            tvlike_title.setText("پسندیده اند");
            tvlike_count.setText(likedCount + " نفر");
        }

        isLikeRequestPending = false;

    }


    public final void setupLinks() {

        // LinkifyHelper scans tvComment for URLs and hashtags. URLs are opened through
        // DeepLinkResolver as an in-app uri extra, hashtags open a hashtag feed, and mention taps
        // are left to the mention spans added earlier.
        new LinkifyHelper(tvComment, false, new LinkifyHelper.LinkListener() {
            @Override
            public void onLinkClick(String url) {
                // The fragment may be detached when a link is tapped; the null checks skip the
                // launch rather than building an Intent without a context.
                if (baseFragment != null && baseFragment.getActivity() != null) {
                    Intent intent = new Intent(baseFragment.getActivity(), DeepLinkResolver.class);
                    intent.putExtra("uri_inside_app", url);
                    baseFragment.getActivity().startActivity(intent);
                }
            }

            @Override
            public void onHashTagClick(String word) {
                baseFragment.fragmentNavigation.pushFragment(FeedFragment.newHashTagInstance(word, false));
            }

            @Override
            public void onMentionClick(String username) {
            }
        });


    }

}
