/*
 * Shows one comment row in a list: the author name and text with clickable name, mentions, links
 * and hashtags, plus the avatar, date, like state and count, and a nested list of replies. bind
 * fills the views from a CommentItem and must run before the other methods, because they read the
 * comment field it sets. Liking is optimistic: setLike flips the icon at once and sends the change
 * through the fragment-scoped CommentLikeViewModel. On the answer it either adjusts likeCount or
 * rolls the icon back, and likeInFlight blocks a second tap until updateLikeCount clears it. Taps
 * on the author, mentions and hashtags push new screens on the fragment's navigator.
 */
package ir.bratera.app.view.post.viewHolder;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratera.messaging.R;
import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.bratera.app.deeplink.DeepLinkResolver;
import ir.bratera.app.view.hashtagsearch.HashTagFragment;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import java.util.ArrayList;
import java.util.Date;

import shared.app.core.data.model.comment.CommentItem;
import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.ui.links.AutoLinkTextView;
import core.app.common.util.DateFormatter;
import shared.app.core.util.mention.MentionLinkifier;
import ir.bratera.app.common.utils.glide.ImageLoader;
import shared.app.core.view.comment.listener.CommentActionListener;
import shared.app.core.view.post.adapter.CommentRepliesAdapter;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.CommentLikeViewModel;
import ir.bratera.app.user.UserViewModel;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131362493)
    public TextView tvComment;
    @BindView(2131362494)
    public TextView tvDate;
    @BindView(2131362492)
    public ImageView avatar;
    @BindView(2131362499)
    public TextView btnReply;
    @BindView(2131362123)
    public ConstraintLayout constraint_comment;
    @BindView(2131362496)
    public ImageView img_like;
    @BindView(2131362498)
    public TextView tvlike_title;
    @BindView(2131362491)
    public TextView tvlike_count;
    @BindView(2131362787)
    public RecyclerView postCommentReplies;
    // holds the inverse of the comment's liked state
    public boolean liked = true;

    /**
     * Set by bind and read by the other methods; setLike also compares it by identity to drop
     * answers meant for an earlier comment.
     */
    public CommentItem comment;
    /**
     * Local copy of the shown count. bind seeds it from the comment, each successful like change
     * moves it by one, and it is then written back to the comment.
     */
    public int likeCount;
    /**
     * True from a tap in setLike until updateLikeCount runs, either on the server answer or on the
     * next bind; while it is true, further taps do nothing.
     */
    public boolean likeInFlight = false;
    public final BaseFragment fragment;
    public final UserViewModel userViewModel;
    public final CommentLikeViewModel likeViewModel;
    public final AnalyticsViewModel eventViewModel;
    public TextView dialogTitle;
    public TextView dialogSubtitle;
    public BottomSheetDialog replyDialog;

    /**
     * Each ViewModelProvider is built on the same fragment, so every row of that fragment shares
     * one UserViewModel, one CommentLikeViewModel and one AnalyticsViewModel instance.
     * ButterKnife.bind then fills the annotated view fields and wires the like click to setLike.
     */
    public CommentViewHolder(View itemView, BaseFragment fragment) {
        super(itemView);
        this.fragment = fragment;
        this.userViewModel = new ViewModelProvider(fragment).get(UserViewModel.class);
        this.likeViewModel = new ViewModelProvider(fragment).get(CommentLikeViewModel.class);
        this.eventViewModel = new ViewModelProvider(fragment).get(AnalyticsViewModel.class);
        ButterKnife.bind(this, itemView);
        Log.d("CommentViewHolder", "CommentViewHolder: ");
        new ViewModelProvider(fragment).get(UserViewModel.class).getString("userHashId");

    }

    /**
     * Attaches AutoLinkTextView to tvComment. A link starts DeepLinkResolver with the URL under
     * the extra key uri_inside_app, but only while the fragment has an activity. A hashtag pushes
     * a HashTagFragment, and a user tap does nothing here.
     */
    public final void bindCommentLinks() {
        AutoLinkTextView autoLinkTextView = new AutoLinkTextView(tvComment, false, new AutoLinkTextView.AutoLinkListener() {
            @Override
            public void onLinkClick(String url) {
                if (fragment != null && fragment.getActivity() != null) {
                    Intent intent = new Intent(fragment.getActivity(), DeepLinkResolver.class);
                    intent.putExtra("uri_inside_app", url);
                    fragment.getActivity().startActivity(intent);
                }
            }

            @Override
            public void onUserClick(String user) {

            }

            @Override
            public void onHashtagClick(String hash) {
                fragment.navigator.push(HashTagFragment.newInstance(hash));
            }
        });
    }

    /**
     * Hides both like views at zero. A count of 1 gets one title text, and any other nonzero
     * count, negative included, gets a second title text; both show the count in the count view.
     * Clearing likeInFlight here is what re-enables setLike, so any path that ends a like request
     * has to pass through this method.
     */
    public final void updateLikeCount() {
        if (likeCount == 0) {
            tvlike_count.setVisibility(View.GONE);
            tvlike_title.setVisibility(View.GONE);
        } else {
            if (likeCount == 1) {
                tvlike_count.setText(String.format("%s نفر", String.valueOf(1)));
                tvlike_count.setVisibility(View.VISIBLE);
                tvlike_title.setVisibility(View.VISIBLE);
                tvlike_title.setText("پسندیده است.");
            } else {
                tvlike_count.setVisibility(View.VISIBLE);
                tvlike_title.setVisibility(View.VISIBLE);
                tvlike_title.setText("پسندیده اند");
                tvlike_count.setText(String.format("%s نفر", String.valueOf(likeCount)));
            }
        }
        likeInFlight = false;
    }

    /**
     * Marks the model unliked at once, then zooms the icon out over 100 ms. When that ends it
     * swaps to the unliked drawable and zooms back in over another 100 ms, so the new icon appears
     * 100 ms after the call.
     */
    public final void animateUnlike() {
        comment.setLiked(false);
        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd((animator) -> {
                    img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(2131231037));
                    YoYo.with(Techniques.ZoomIn)
                            .duration(100)
                            .playOn(img_like);
                })
                .playOn(img_like);
    }

    /**
     * Reached through the like view's click listener. Because liked holds the inverse of the shown
     * state, flipping it gives the request direction. Example: a liked comment with 3 likes has
     * liked false; the tap makes it true, plays the unlike animation and sends changeLike(id,
     * true). On success the count becomes 2 and CommentUnliked is logged.
     */
    @OnClick(2131362497)
    public void setLike() {
        // If the answer is later dropped because the row was rebound, likeInFlight is cleared
        // instead by that bind's call to updateLikeCount.
        if (!likeInFlight) {
            likeInFlight = true;
            liked = !liked;
            if (liked) {
                animateUnlike();
            } else {
                animateLike();
            }
            // Captured so the response callback can tell whether this row still shows the same
            // comment.
            final CommentItem likedComment = comment;
            likeViewModel.changeLike(comment.getId(), liked).observe(fragment, (response) -> {
                // A row rebound to another comment before the answer leaves the answer unused.
                if (comment != likedComment) return;
                if (liked) {
                    if (!response.isError()) {
                        eventViewModel.logEvent(String.valueOf(comment.getAnalyticsId()),"CommentUnliked");
                        likeCount = likeCount - 1;
                    } else {
                        // On failure the icon is animated back and liked is flipped again, which
                        // restores the state from before the tap; the count is left unchanged.
                        animateLike();
                        liked = !liked;
                    }
                } else {
                    if (!response.isError()) {
                        eventViewModel.logEvent(String.valueOf(comment.getAnalyticsId()),"CommentLiked");
                        likeCount = likeCount + 1;
                    } else {
                        // Mirror of the other branch: a failed like is undone by the unlike
                        // animation and a second flip of liked.
                        animateUnlike();
                        liked = !liked;
                    }
                }
                // Written back so the model carries the new count if the row is rebound;
                // updateLikeCount then redraws the views and clears likeInFlight.
                comment.setLikeCount(likeCount);
                updateLikeCount();
            });
        }
    }

    /**
     * Builds a new bottom sheet on every bind and keeps its title and subtitle views in fields;
     * nothing here shows the dialog. The layout is inflated with no parent, so its root layout
     * params are not resolved against a container.
     */
    public final void initReplyDialog() {
        replyDialog = new BottomSheetDialog(itemView.getContext());
        View view = LayoutInflater.from(itemView.getContext()).inflate(2131558612, null);
        replyDialog.setContentView(view);
        dialogTitle = view.findViewById(2131362788);
        dialogSubtitle = view.findViewById(2131362789);
    }

    /**
     * Relies on bind having set an adapter first. With at least one reply it refreshes that
     * adapter and shows the list; otherwise it detaches the adapter and hides the list.
     */
    public final void initCommentReplies() {

        Log.d("CommentViewHolder", "initCommentReplies: ");
        if (comment.getReplies() != null && comment.getReplies().size() > 0) {
            postCommentReplies.getAdapter().notifyDataSetChanged();
            postCommentReplies.setVisibility(View.VISIBLE);
        } else {
            postCommentReplies.setAdapter(null);
            postCommentReplies.setVisibility(View.GONE);
        }

    }


    /**
     * Same two-step zoom as animateUnlike, but it marks the model liked and ends on the liked
     * drawable, the one updateLikeIcon uses for true.
     */
    public final void animateLike() {
        comment.setLiked(true);

        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd((animator) -> {
                    img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(2131231084));
                    YoYo.with(Techniques.ZoomIn)
                            .duration(100)
                            .playOn(img_like);
                })
                .playOn(img_like);
    }

    /**
     * Runs each time the row is used, so it overwrites all per-comment state: comment, likeCount,
     * liked, the replies adapter and the listeners.
     */
    public void bind(CommentItem comment, CommentActionListener actionListener) {

        this.comment = comment;


        // The replies adapter is rebuilt on every bind, so it holds this comment and position.
        CommentRepliesAdapter commentRepliesAdapter = new CommentRepliesAdapter(new ArrayList<>(), comment, getAdapterPosition(), itemView, actionListener, fragment);
        postCommentReplies.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        postCommentReplies.setAdapter(commentRepliesAdapter);

        if (comment.getReplies() != null) {
            commentRepliesAdapter.setReplies(comment.getReplies());
        }


        itemView.setTag(2131363825, comment);
        // Null mentions are replaced by an empty list before setCommentText, which calls size() on
        // them.
        if (comment.getMentions() == null) {
            comment.setMentions(new ArrayList<>());
        }

        setCommentText(comment.getText());
        if (comment.getAvatar() != null) {
            ImageLoader.load(comment.getAvatar(), avatar, 50);
        } else {
            ImageLoader.load(2131231228, avatar, 50);
        }

        // A missing creation time falls back to the text of the current time from Date.toString,
        // which is then parsed like a stored value.
        tvDate.setText(DateFormatter.format(
                DateFormatter.parse(comment.getCreatedAt() != null ? comment.getCreatedAt() : new Date().toString())
        ));
        // Overwritten a few lines below by updateLikeCount, which also covers the zero case.
        tvlike_count.setText(String.format("%s نفر", comment.getLikeCount()));

        btnReply.setOnClickListener((view) -> {
            // The position is read at click time, unlike the one passed to the replies adapter,
            // which is fixed at bind time.
            actionListener.onReplyClick(itemView, getAdapterPosition(), false);

        });

        likeCount = comment.getLikeCount();
        // Stored inverted, as setLike expects.
        liked = !comment.isLiked();
        updateLikeCount();
        updateLikeIcon(comment.isLiked());

        avatar.setOnClickListener((view) -> {
            openProfile(comment.getUserHashId());
        });

        View.OnLongClickListener onLongClickListener = view -> {
            // Returns true, consuming the long press, only when a listener was given; otherwise
            // the event goes on as usual.
            if (actionListener != null) {
                actionListener.onCommentLongClick(itemView, getAdapterPosition());
                return true;
            } else return false;
        };


        itemView.setOnLongClickListener(onLongClickListener);
        tvlike_count.setOnClickListener((View v) -> {
            actionListener.onLikesClick(comment.getId());
        });
        avatar.setOnClickListener((view) -> {
            openProfile(comment.getUserHashId());
        });
        initCommentReplies();
        initReplyDialog();


    }

    /**
     * username must be non-null, because equals is called on it. When it matches the userHashId
     * stored in UserViewModel, the profile opens with no argument; otherwise it opens for that id.
     */
    public final void openProfile(String username) {


        ProfileFragment profileFragment = username.equals(userViewModel.getString("userHashId")) ? new ProfileFragment() : ProfileFragment.newInstance(username);

        fragment.navigator.push(profileFragment);


    }

    /**
     * Builds the text as the author name, a space, then the comment text with mentions resolved by
     * MentionLinkifier; if that fails, the error is logged and the raw text is kept. The span from
     * 0 to the name length is bold and clickable, with no underline. Mention spans start at the
     * name length plus 1 to skip the space: for author ali, a mention at the start of the body
     * begins at offset 4.
     */
    public final void setCommentText(String text) {
        String commentUserName = comment.getUserName();
        MentionLinkifier mentionLinkifier = new MentionLinkifier(text, comment.getMentions());
        try {
            text = mentionLinkifier.buildText();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        String completeCommentStr = commentUserName + " " + text;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(completeCommentStr);
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                openProfileOf(CommentViewHolder.this, comment.getUserHashId());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(itemView.getContext(), R.color.black_and_white));
                ds.setUnderlineText(false);
            }
        }, 0, commentUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, commentUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (comment.getMentions().size() > 0 && comment.getMentions() != null) {
            try {
                mentionLinkifier.applySpans(commentUserName.length() + 1, spannableString, new MentionLinkifier.MentionClickListener() {
                    @Override
                    public void onMentionClick(String text, int index) {
                        // The clicked mention's name, picked by its index in the comment's mention
                        // list, is what openProfile compares against the user's own id.
                        CommentViewHolder.openProfileOf(CommentViewHolder.this, comment.getMentions().get(index).getName());
                    }
                });
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        } else {
            tvComment.setText(spannableString);
        }


        tvComment.setText(spannableString);

        bindCommentLinks();


        // LinkMovementMethod makes the ClickableSpans respond to taps; the transparent highlight
        // hides the tint a pressed span would otherwise get.
        tvComment.setMovementMethod(LinkMovementMethod.getInstance());
        tvComment.setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * Static forwarder used from the span and mention listeners; it calls openProfile on the given
     * holder.
     */
    public static void openProfileOf(CommentViewHolder commentViewHolder, String name) {
        commentViewHolder.openProfile(name);
    }

    /**
     * Sets the icon with no animation and is used by bind for the first state. true picks the
     * drawable animateLike ends on, and false the one animateUnlike ends on.
     */
    public final void updateLikeIcon(boolean state) {
        if (state) {
            img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(2131231084));
        } else {
            img_like.setImageDrawable(itemView.getContext().getResources().getDrawable(2131231037));
        }
    }

}
