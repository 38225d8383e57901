/*
 * Shows one reply in a comment thread: avatar, author name followed by the formatted text with
 * clickable mentions, links and hashtags, a formatted date, and a like toggle with its count. bind
 * fills the views from a CommentItem and wires the reply, long-press, avatar and like-count taps
 * to the listener or to profile screens pushed on the host fragment's navigation. A like tap flips
 * the icon at once and sends the request through CommentLikeViewModel. When the answer arrives,
 * the callback either keeps the change and adjusts the count or reverts the icon. bind must run
 * before any tap, since the callback and the click handlers read the comment, liked and likeCount
 * fields it sets.
 */
package ir.bratera.app.view.post.viewHolder;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import com.bratera.messaging.R;
import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.bratera.app.deeplink.DeepLinkResolver;
import ir.bratera.app.view.hashtagsearch.HashTagFragment;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import java.util.ArrayList;
import java.util.Date;

import shared.app.core.data.model.comment.CommentItem;
import ir.bratera.app.common.utils.glide.ImageLoader;
import shared.app.core.view.comment.listener.CommentActionListener;
import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.ui.links.AutoLinkTextView;
import core.app.common.util.DateFormatter;
import shared.app.core.util.mention.MentionLinkifier;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.CommentLikeViewModel;
import ir.bratera.app.user.UserViewModel;

public class ReplyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.btn_reply)
    public TextView btnReply;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_like_count)
    public TextView tvlike_count;
    @BindView(R.id.tv_like_title)
    public TextView tvlike_title;
    @BindView(R.id.img_like)
    public ImageView img_like;
    @BindView(R.id.constraint_comment)
    public ConstraintLayout constraint_comment;
    /**
     * Holds the opposite of the comment's like state: bind sets it to !comment.isLiked() and
     * setLike flips it before sending, so after the flip true means the tap removes a like.
     */
    public boolean liked = true;
    /**
     * Working copy of the count; the like callback steps it by one and writes it back into the
     * comment, and bind reloads it.
     */
    public int likeCount;
    public CommentItem comment;
    /**
     * Blocks further like taps while a request is pending; it is cleared only in updateLikeViews,
     * which both the result callback and bind reach.
     */
    public boolean likeInProgress = false;
    public final BaseFragment host;
    public View commentView;

    public final AnalyticsViewModel analyticsViewModel;

    public final CommentLikeViewModel likeViewModel;
    public final UserViewModel userPrefsViewModel;


    public ReplyViewHolder(View itemView, BaseFragment host) {
        super(itemView);
        this.host = host;
        // All three view models come from the host fragment's store, so every row of that fragment
        // shares the same instances.
        userPrefsViewModel = new ViewModelProvider(host).get(UserViewModel.class);
        likeViewModel = new ViewModelProvider(host).get(CommentLikeViewModel.class);
        analyticsViewModel = new ViewModelProvider(host).get(AnalyticsViewModel.class);

        // Fills the @BindView fields and the like-container click through
        // ReplyViewHolder_ViewBinding; the view fields are null until this runs.
        ButterKnife.bind(this, itemView);
        Log.d("CommentViewHolder", "CommentViewHolder: ");
    }

    /**
     * Zero hides the count and the title, one uses fixed single-person texts, and larger counts
     * print the number before the same unit word with a plural title. It also clears
     * likeInProgress, which re-enables like taps after a result.
     */
    public final void updateLikeViews(int likes) {

        if (likes == 0) {
            tvlike_count.setVisibility(View.GONE);
            tvlike_title.setVisibility(View.GONE);
        } else if (likes == 1) {

            tvlike_count.setText("1 نفر");
            tvlike_count.setVisibility(View.VISIBLE);
            tvlike_title.setVisibility(View.VISIBLE);
            tvlike_title.setText("پسندیده است.");
        } else {
            tvlike_count.setVisibility(View.VISIBLE);
            tvlike_title.setVisibility(View.VISIBLE);
            tvlike_title.setText("پسندیده اند");
            tvlike_count.setText(likes + " نفر");
        }
        likeInProgress = false;
    }


    /**
     * Trace: a reply with isLiked false and 4 likes binds liked = true. The tap flips liked to
     * false, calls showLiked and sends like(id, false). On success likeCount becomes 5 and the
     * label shows 5. On error showUnliked restores the icon and liked returns to true.
     */
    @OnClick(R.id.lin_like_container)
    public void setLike() {
        if (!likeInProgress) {
            likeInProgress = true;
            liked = !liked;
            // the icon is switched right away and switched back if the request fails
            if (liked) {
                showUnliked();
            } else {
                showLiked();
            }
            // Captured so the callback can tell whether this holder was rebound to another reply
            // while the request was pending.
            final CommentItem likedComment = comment;
            likeViewModel.like(comment.getId(), liked).observe(host, likeResult -> {
                // A row rebound to another reply before the answer only updates the liked reply.
                if (comment != likedComment) {
                    if (!likeResult.hasError()) {
                        // showLiked or showUnliked already set isLiked on this item, so its count
                        // moves one step that way without touching views that now show another
                        // reply.
                        likedComment.setLikeCount(likedComment.getLikeCount() + (likedComment.isLiked() ? 1 : -1));
                    } else {
                        likedComment.setLiked(!likedComment.isLiked());
                    }
                    // On this path likeInProgress stays set until the next bind calls
                    // updateLikeViews.
                    return;
                }
                // true here means the request that was sent removed a like.
                if (liked) {
                    if (!likeResult.hasError()) {
                        analyticsViewModel.logEvent(String.valueOf(comment.getTrackingId()), "CommentUnliked");
                        likeCount--;
                    } else {
                        // The unlike failed, so the filled icon is restored and liked flips back
                        // to match the comment.
                        showLiked();
                        liked = !liked;
                    }

                } else {
                    if (!likeResult.hasError()) {
                        analyticsViewModel.logEvent(String.valueOf(comment.getTrackingId()), "CommentLiked");
                        likeCount++;
                    } else {
                        showUnliked();
                        liked = !liked;
                    }
                }

                // Stores the count in the item so a later rebind shows it; after an error the
                // count is unchanged and this only refreshes the label and clears likeInProgress.
                comment.setLikeCount(likeCount);
                updateLikeViews(likeCount);


            });

        }
    }

    /**
     * Marks the comment liked at once, then zooms the icon out over 100 ms, swaps in the filled
     * drawable when that ends and zooms back in over another 100 ms.
     */
    public final void showLiked() {
        comment.setLiked(true);
        YoYo.with(Techniques.ZoomOut).duration(100).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.like_filled_new));

                YoYo.with(Techniques.ZoomIn).duration(100).playOn(img_like);

            }
        }).playOn(img_like);


    }

    /**
     * Same two-step animation as showLiked, but it marks the comment unliked and swaps in the
     * unfilled drawable.
     */
    public final void showUnliked() {
        comment.setLiked(false);
        YoYo.with(Techniques.ZoomOut).duration(100).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.like_gr));

                YoYo.with(Techniques.ZoomIn).duration(100).playOn(img_like);

            }
        }).playOn(img_like);
    }


    /**
     * rootComment and rootCommentPosition only go to the long-press callback. The itemView
     * argument is kept in commentView and passed to onReplyClick, while the long press is
     * registered on the holder's own itemView.
     */
    public void bind(final CommentItem comment, final CommentItem rootComment, final int rootCommentPosition, View itemView, final CommentActionListener listener) {
        this.comment = comment;
        this.commentView = itemView;
        try {
            // Removes any LayoutTransition so rebinding does not animate the layout; an exception
            // here is ignored.
            constraint_comment.setLayoutTransition(null);
        } catch (Exception e) {
        }
        // setCommentText calls getMentions().size(), so a missing list is replaced with an empty
        // one first.
        if (comment.getMentions() == null)
            comment.setMentions(new ArrayList<>());
        btnReply.setVisibility(View.VISIBLE);
        tvComment.setText(comment.getText());
        // Replaces the plain text set just above with the author-prefixed, linked version.
        setCommentText(comment.getText());
        if (comment.getAvatarUrl() != null) {
            ImageLoader.load(comment.getAvatarUrl(), avatar, 50);

        } else {
            avatar.setImageResource(R.drawable.default_ava);
        }
        // When the creation time is missing, the current moment, written with Date.toString, is
        // parsed instead.
        tvDate.setText(DateFormatter.format(DateFormatter.parse(comment.getCreatedAt() != null ? comment.getCreatedAt() : new Date().toString())));
        likeCount = comment.getLikeCount();
        liked = !comment.isLiked();
        updateLikeViews(comment.getLikeCount());
        // Sets the icon without the animation that showLiked and showUnliked play.
        setLikeIcon(comment.isLiked());


        btnReply.setOnClickListener(view -> listener.onReplyClick(itemView, getAdapterPosition(), true));

        avatar.setOnClickListener(view -> openProfile(comment.getUserHashId()));
        // Consumes the long press only when a listener exists; otherwise the event falls through.
        View.OnLongClickListener longClickListener = view -> {
            if (listener != null) {
                listener.onCommentLongClick(ReplyViewHolder.this.itemView, rootCommentPosition, rootComment, getAdapterPosition(), comment);
                return true;
            }
            return false;
        };
        this.itemView.setOnLongClickListener(longClickListener);
        tvlike_count.setOnClickListener(view -> listener.onLikesClick(comment.getId()));
    }


    /**
     * Builds the author name, one space, then the reply text after MentionLinkifier.format; if
     * formatting throws, the exception goes to Crashlytics and the raw text is kept. The author's
     * name is bold and opens their profile. Mention spans start at the author length + 1 to skip
     * the name and space, so a 4-character name gives offset 5.
     */
    public final void setCommentText(String comment) {
        final String commentAuthour = this.comment.getAuthorName();
        MentionLinkifier linkifier = new MentionLinkifier(comment, this.comment.getMentions());
        try {
            comment = linkifier.format();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        comment = commentAuthour + " " + comment;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(comment);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openProfile(ReplyViewHolder.this.comment.getUserHashId());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The black_and_white color with no underline makes the name look like bold text
                // rather than a link.
                ds.setColor(ContextCompat.getColor(itemView.getContext(), R.color.black_and_white));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 0, commentAuthour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, commentAuthour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (this.comment.getMentions().size() > 0 && this.comment.getMentions() != null) {
            try {
                // A mention tap opens a profile with the name of the mention at the tapped index.
                linkifier.linkMentions(commentAuthour.length() + 1, spannableString, (temp, index) -> {
                    openProfile(this.comment.getMentions().get(index).getName());
                });
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        } else tvComment.setText(spannableString);


        tvComment.setText(spannableString);
        // setupLinks works on the text already set, so it must follow setText.
        setupLinks();
        // LinkMovementMethod lets ClickableSpan.onClick fire on taps; the transparent highlight
        // hides the press background.
        tvComment.setMovementMethod(LinkMovementMethod.getInstance());
        tvComment.setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * A URL tap starts DeepLinkResolver with the link under the extra uri_inside_app, but only
     * when the host and its activity exist. A mention tap does nothing here, and a hashtag tap
     * pushes HashTagFragment for that tag.
     */
    public final void setupLinks() {
        new AutoLinkTextView(tvComment, false, new AutoLinkTextView.AutoLinkListener() {
            @Override
            public void onLinkClick(String link) {
                if (host != null && host.getActivity() != null) {
                    Intent intent = new Intent(host.getActivity(), DeepLinkResolver.class);
                    intent.putExtra("uri_inside_app", link);
                    host.getActivity().startActivity(intent);
                }
            }

            @Override
            public void onMentionClick(String tag) {


            }

            @Override
            public void onHashtagClick(String tag) {
                host.navigation.pushFragment(HashTagFragment.newInstance(tag));

            }
        });
    }

    public final void setLikeIcon(boolean hasLike) {
        if (hasLike)
            img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.like_filled_new));

        else
            img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.like_gr));


    }

    /**
     * An id equal to the one stored under userHashId opens ProfileFragment built with no
     * arguments; any other id uses ProfileFragment.newInstance(userHashId).
     */
    public final void openProfile(String userHashId) {
        ProfileFragment profileFragment;
        if (userHashId.equals(this.userPrefsViewModel.getString("userHashId"))) {
            profileFragment = new ProfileFragment();
        } else {
            profileFragment = ProfileFragment.newInstance(userHashId);
        }
        host.navigation.pushFragment(profileFragment);
    }
}
