/*
 * Binds one notification event into a list row. bind() sets the action button state, wires the
 * click listeners, sets the like and reply labels, then builds a styled message string and loads
 * the avatars. Clicks go back through the EventActionListener passed to bind(). Likes and comment
 * replies go through the comment view model, whose results come back through callbacks registered
 * with the host fragment. The holder keeps per-row state (host, callback, actionPending,
 * actionText, the current comment sheet) that each bind overwrites, so bind() must run before any
 * handler that reads callback.
 */
package ir.bratera.app.event.viewHolder;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import e.s.n0;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.DateUtils;
import ir.bratera.app.event.model.EventModel;
import ir.bratera.app.feed.oldclasses.model.CreateCommentBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import core.app.main.common.base.data.viewmodel.EventViewModel;
import ir.bratera.app.user.UserViewModel;
import core.app.main.common.base.data.viewmodel.PostViewModel;
import core.app.main.common.base.data.viewmodel.CommentViewModel;
import core.app.main.common.base.data.model.result.ActionResult;
import ir.bratera.app.common.base.BaseFragment;
import core.app.main.common.base.util.DisplayUtils;
import core.app.main.common.image.loader.FileDisplayUtils;
import core.app.main.event.listener.EventActionListener;
import core.app.main.social.listener.CommentBottomSheetListener;
import core.app.main.social.request.body.LikeRequestBody;
import core.app.main.social.comment.sheet.CommentBottomSheet;

/**
 * Holds the row's widgets, filled by ButterKnife in the constructor, plus view models obtained for
 * the host fragment.
 */
public class EventViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.action_area)
    public FrameLayout actionArea;
    @BindView(R.id.btn)
    public Button btn;
    @BindView(R.id.avatarArea)
    public FrameLayout avatarArea;
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.groupAvatar)
    public FrameLayout groupAvatar;
    @BindView(R.id.first_avatar)
    public ImageView firstAvatar;
    @BindView(R.id.second_avatar)
    public ImageView secondAvatar;
    @BindView(R.id.postImage)
    public ImageView postImage;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.img_like_comment)
    public ImageView imgLikeComment;
    @BindView(R.id.tv_replay)
    public TextView tvReplay;
    @BindView(R.id.constraintActionMessage)
    public ConstraintLayout constraintActionMessage;
    public CommentBottomSheet commentBottomSheet;
    public UserViewModel userViewModel;
    public CommentViewModel commentViewModel;
    public BaseFragment host;
    /**
     * Set true in the seen branch of bindActionState and false in the SELLREACH, comment and
     * default branches. updateButton reads it to choose the seen label, and onActionClick reads it
     * to send empty text instead of toggling.
     */
    public boolean actionPending = false;
    /**
     * Text placed after the bold title in the message; bind() recomputes it according to the event
     * type before the spannable is built.
     */
    public String actionText = " ";
    public EventViewModel eventViewModel;
    public EventActionListener callback;

    /**
     * Views must be bound first, because every later method reads the bound fields directly.
     */
    public EventViewHolder(View view, BaseFragment host) {
        super(view);
        ButterKnife.bind(this, view);
        this.host = host;
        commentViewModel = new n0(host).a(CommentViewModel.class);
        userViewModel = new n0(this.host).a(UserViewModel.class);
        PostViewModel postViewModel = new n0(this.host).a(PostViewModel.class);
        eventViewModel = new n0(this.host).a(EventViewModel.class);
    }

    /**
     * SELLREACH rows force the button area visible and report a message built from two resource
     * strings around event.getSource(). A seen row with a pending action reports empty text. Any
     * other row reports a follow using the old seen state and then flips it. updateButton runs
     * last, so the button reflects the new state.
     */
    private void onActionClick(EventModel event, View view) {
        if (event.getType() == EventModel.EventType.SELLREACH) {
            actionArea.setVisibility(View.VISIBLE);
            btn.setVisibility(View.VISIBLE);
            callback.onActionButtonClick(getAdapterPosition(), host.getResources().getString(R.string.view_activity_source) +
                    " " + event.getSource() + " " + host.getResources().getString(R.string.is_not_available));
        } else if (event.isSeen() && actionPending) {
            callback.onActionButtonClick(getAdapterPosition(), "");
        } else {
            if (event.isSeen())
                callback.onFollowClick(event.getTitle(), true);
            else
                callback.onFollowClick(event.getTitle(), false);
            // The toggle comes after the listener call, so the listener gets the state from before
            // the click.
            event.setSeen(!event.isSeen());
        }
        updateButton(event);
    }

    /**
     * Second half of the like animation: once the 100 ms zoom-out ends, the icon swaps to the
     * filled drawable and zooms back in, so the change appears at the smallest point.
     */
    private void onLikeAnimationEnd(Animator animator) {
        imgLikeComment.setImageDrawable(host.getResources().getDrawable(R.drawable.ic_like_svg));
        YoYo.with(Techniques.ZoomIn).duration(100).playOn(imgLikeComment);
    }

    private void onUnlikeAnimationEnd(Animator animator) {
        imgLikeComment.setImageDrawable(host.getResources().getDrawable(R.drawable.ic_unlike_svg));
        YoYo.with(Techniques.ZoomIn).duration(100).playOn(imgLikeComment);
    }

    /**
     * Rolls back the optimistic like on error; animateUnlike also clears the highlighted flag, so
     * the next tap tries to like again.
     */
    private void onLikeResponse(EventModel event, ActionResult result) {
        if (result.isError())
            animateUnlike(event);
    }

    /**
     * Mirror of onLikeResponse: a failed unlike is reversed by re-animating to the liked state.
     */
    private void onUnlikeResponse(EventModel event, ActionResult result) {
        if (result.isError())
            animateLike(event);
    }

    private void onAvatarClick(EventModel event, View view) {
        callback.onUserClick(event.getTitle());
    }

    /**
     * offset is computed once in bindClickListeners and passed through unchanged.
     */
    private void onPostImageClick(EventModel event, int offset, View view) {
        callback.onPostClick(event.getPost(),event.getType(),offset);

    }

    /**
     * FOLLOW and SELLREACH rows open the user named by the title. Every other type opens the post.
     * A null title or post makes the tap do nothing.
     */
    private void onMessageClick(EventModel event, int offset, View view) {
        if (event.getType() == EventModel.EventType.FOLLOW || event.getType() == EventModel.EventType.SELLREACH) {
            if (event.getTitle() != null)
                callback.onUserClick(event.getTitle());
        } else {
            if (event.getPost() != null) {
                callback.onPostClick(event.getPost(),event.getType(),offset);
            }
        }
    }

    private void onGroupAvatarClick(EventModel event, View view) {
        callback.onUsersClick(event.getAttachments());
    }

    /**
     * The view model is told about the click before the direction is chosen. The icon and flag
     * change immediately and the request follows, so the UI updates before the server answers.
     */
    private void onLikeClick(EventModel event, View view) {
        eventViewModel.onLikeClicked(userViewModel.getValue("userID"));
        if (!event.isHighlighted()) {
            animateLike(event);
            sendLike(event);
        } else {
            animateUnlike(event);
            sendUnlike(event);
        }
    }

    /**
     * Until the event is archived (replied), a tap opens the comment sheet; afterwards the same
     * tap opens the post.
     */
    private void onReplyClick(EventModel event, int offset, View view) {
        eventViewModel.onReplyClicked(userViewModel.getValue("userID"));
        if (!event.isArchived()) {
            showCommentDialog(event);
        } else {
            if (event.getPost() != null ) {
                callback.onPostClick(event.getPost() ,event.getType(),offset);
            }
        }
    }

    /**
     * Pre-fills the sheet with a mention built from the event's text and title. It is run from a
     * delayed handler after show(), not inline.
     */
    private void refreshCommentDialog(EventModel event) {
        commentBottomSheet.mentionUser(event.getText(), event.getTitle());
    }

    /**
     * highlighted is set before the animation, so a second tap during the 100 ms zoom already
     * takes the unlike path.
     */
    public final void animateLike(EventModel event) {
        event.setHighlighted(true);
        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(this::onLikeAnimationEnd)
                .playOn(imgLikeComment);
    }

    public final void animateUnlike(EventModel event) {
        event.setHighlighted(false);
        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(this::onUnlikeAnimationEnd)
                .playOn(imgLikeComment);
    }

    /**
     * The like request uses event.getStartOffset() as its target with the flag false; sendUnlike
     * sends the same body with true.
     */
    public final void sendLike(EventModel event) {
        commentViewModel.likeComment(userViewModel.getValue("userID"), new LikeRequestBody(event.getStartOffset(), "social_comment", false))
                .i(host, result -> onLikeResponse(event, result));
    }

    public final void sendUnlike(EventModel event) {
        commentViewModel.likeComment(userViewModel.getValue("userID"), new LikeRequestBody(event.getStartOffset(), "social_comment", true))
                .i(host, result -> onUnlikeResponse(event, result));
    }

    /**
     * A null URL only sets the placeholder and leaves visibility as it was. Otherwise the view is
     * made visible and loaded with a center crop and corners of 3 dp, passed through dpToPx and
     * truncated to int.
     */
    public final void loadImage(String url, ImageView imageView, Drawable placeholder) {
        if (url != null) {
            imageView.setVisibility(View.VISIBLE);
            DisplayUtils dp = new DisplayUtils(host.getActivity());
            FileDisplayUtils.loadImage(url, imageView,
                    new RequestOptions()
                            .Z(R.drawable.error)
                            .l(R.drawable.error)
                            .o0(new CenterCrop(), new RoundedCorners((int) dp.dpToPx(3f))),
                    false);
        } else {
            imageView.setImageDrawable(placeholder);
        }
    }

    /**
     * All four views are reset to visible or gone first, because recycled holders keep the
     * previous row's visibility. The type checks come before the seen check, so SELLREACH and
     * comment rows ignore isSeen.
     */
    public final void bindActionState(EventModel event) {
        constraintActionMessage.setVisibility(View.GONE);
        postImage.setVisibility(View.VISIBLE);
        actionArea.setVisibility(View.VISIBLE);
        btn.setVisibility(View.VISIBLE);

        if (event.getType() == EventModel.EventType.SELLREACH) {
            actionPending = false;
            postImage.setVisibility(View.GONE);
            updateButton(event);
        } else if (event.getType() == EventModel.EventType.COMMENT
                || event.getType() == EventModel.EventType.COMMENT_MENTION) {
            actionPending = false;
            btn.setVisibility(View.GONE);
            bindPostImage(event);
        } else if (event.isSeen()) {
            actionPending = true;
            updateButton(event);
            btn.setVisibility(View.VISIBLE);
            postImage.setVisibility(View.GONE);
            if (event.hasActionUrl()) {
                btn.setVisibility(View.GONE);
                bindPostImage(event);
            }
        } else if (event.isNewFormat()) {
            btn.setVisibility(View.GONE);
            bindPostImage(event);
        } else {
            actionPending = false;
            updateButton(event);
            btn.setVisibility(View.VISIBLE);
            postImage.setVisibility(View.GONE);
        }
    }

    /**
     * The action URL wins over the extra URL: with both present only the action image loads; with
     * neither, the image and the whole action area are hidden.
     */
    public final void bindPostImage(EventModel event) {
        if (!event.hasExtraUrl() && !event.hasActionUrl()) {
            postImage.setVisibility(View.GONE);
            actionArea.setVisibility(View.GONE);
        }
        if (event.hasActionUrl()) {
            postImage.setVisibility(View.VISIBLE);
            loadImage(event.getActionUrl(), postImage, itemView.getResources().getDrawable(R.drawable.error));
        }
        if (event.hasExtraUrl() && !event.hasActionUrl()) {
            postImage.setVisibility(View.VISIBLE);
            loadImage(event.getExtraUrl(), postImage, itemView.getResources().getDrawable(R.drawable.error));
        }
    }

    /**
     * Each listener captures this event and offset, so rebinding a recycled holder replaces the
     * previous row's handlers.
     */
    public final void bindClickListeners(EventModel event) {
        // Falls back to getStartOffset() when getEndOffset() is unset, else -1
        int offset;
        // 0 counts as unset just like -1: end 0 with start 42 gives 42, and both 0 gives -1.
        if (event.getEndOffset() != -1 && event.getEndOffset() != 0) {
            offset = event.getEndOffset();
        } else if (event.getStartOffset() != -1 && event.getStartOffset() != 0) {
            offset = event.getStartOffset();
        } else {
            offset = -1;
        }

        avatar.setOnClickListener(v -> onAvatarClick(event, v));
        postImage.setOnClickListener(v -> onPostImageClick(event, offset, v));
        message.setOnClickListener(v -> onMessageClick(event, offset, v));
        groupAvatar.setOnClickListener(v -> onGroupAvatarClick(event, v));
        imgLikeComment.setOnClickListener(v -> onLikeClick(event, v));
        tvReplay.setOnClickListener(v -> onReplyClick(event, offset, v));

    }


    /**
     * Same preference as bindClickListeners but without the -1 fallback: end 0 with start 0 gives
     * a target of 0.
     */
    public final void showCommentDialog(EventModel event) {
        final int targetId = (event.getEndOffset() != -1 && event.getEndOffset() != 0)
                ? event.getEndOffset() : event.getStartOffset();

        commentBottomSheet = new CommentBottomSheet(new CommentBottomSheetListener() {
            @Override
            public void onSendComment(String link, String text, int target) {
                // On success the event is archived, the reply label switches, and the input is
                // cleared. On failure a short toast is shown and the event is left unarchived.
                commentViewModel.createComment(userViewModel.getValue("userID"),
                        event.getPost().getId(),
                        new CreateCommentBody(text, targetId))
                        .i(host, result -> {
                            if (result.isError()) {
                                Toast.makeText(Objects.requireNonNull(host.context), R.string.alert_send_comment_failed, Toast.LENGTH_SHORT).show();
                            } else {
                                event.setArchived(true);
                                updateReplyState(event.isArchived());
                                commentBottomSheet.getCommentInput().clear();
                                commentBottomSheet.onCommentSent();
                            }
                        });
                // Runs right after the request is issued, without waiting for the result.
                commentBottomSheet.dismiss();
            }

            @Override
            public void onClose() {
                commentBottomSheet.dismiss();
            }
        });
        commentBottomSheet.setup(getAdapterPosition(),
                userViewModel.getValue("userVector"),
                userViewModel.getValue("userID"),
                0,
                commentViewModel);
        commentBottomSheet.show(Objects.requireNonNull(host.getFragmentManager()), commentBottomSheet.getTag());
        // Handler() uses the calling thread's looper, here the UI thread from the click, so the
        // mention pre-fill runs there 500 ms after show().
        new Handler().postDelayed(() -> refreshCommentDialog(event), 500);
    }

    /**
     * host and callback are replaced first because updateButton and every click handler read them.
     * bindActionState sets actionPending before updateButton reads it.
     */
    public void bind(EventModel event, BaseFragment host, EventActionListener callback) {
        this.host = host;
        this.callback = callback;
        bindActionState(event);
        bindButtonClick(event);
        bindClickListeners(event);
        updateLikeIcon(event.isHighlighted());
        updateReplyState(event.isArchived());

        // Mention ranges are first shifted by the prefix length into actionText, then by the title
        // length when spans are applied. For example, a 10-character prefix and a mention at 4..9
        // give 14..19, then 24..29 after a 10-character title.
        List<Integer> starts = new ArrayList<>();
        List<Integer> ends = new ArrayList<>();
        // count bounds every mention loop, so getMentionStarts() and getMentionEnds() need at
        // least count entries; only COMMENT_LIKE catches a failed lookup here.
        int count = event.getCount();

        switch (event.getType()) {
            case FOLLOW:
                // Seen follow events use the second follow string; unseen ones use the first.
                actionText = event.isSeen()
                        ? " " + itemView.getResources().getString(R.string.alert_title_follow_2)
                        : " " + itemView.getResources().getString(R.string.alert_title_follow);
                break;

            case LIKE:
                actionText = " " + (event.isNewFormat()
                        ? itemView.getResources().getString(R.string.alert_title_like_new_format)
                        : itemView.getResources().getString(R.string.alert_title_like));
                break;

            // The leading space separates the mention text from the title, and the newline puts
            // the preview on its own line.
            case MENTION: {
                String prefix = " " + itemView.getResources().getString(R.string.mention) + "\n";
                actionText = prefix + event.getPreview();
                Log.d("DEVELOPER", "*" + actionText);
                if (event.hasMention()) {
                    for (int i = 0; i < count; i++) {
                        starts.add(prefix.length() + event.getMentionStarts().get(i));
                        ends.add(prefix.length() + event.getMentionEnds().get(i));
                    }
                }
                break;
            }

            case COMMENT_MENTION: {
                String prefix = " " + itemView.getResources().getString(R.string.mention) + "\n";
                actionText = prefix + event.getPreview();
                Log.d("ffffggg", actionText + " //");
                if (event.hasMention()) {
                    for (int i = 0; i < count; i++) {
                        starts.add(prefix.length() + event.getMentionStarts().get(i));
                        ends.add(prefix.length() + event.getMentionEnds().get(i));
                    }
                }
                constraintActionMessage.setVisibility(View.VISIBLE);
                break;
            }

            // Unlike the mention cases, this prefix has no leading space, so prefix.length() is
            // one shorter than in a spaced prefix.
            case COMMENT: {
                String prefix = (event.isNewFormat()
                        ? itemView.getResources().getString(R.string.alert_title_comment_new_format)
                        : itemView.getResources().getString(R.string.alert_title_comment)) + "\n";
                actionText = prefix + event.getPreview();
                Log.d("ffffggg", actionText + " /eee");
                if (event.hasMention()) {
                    for (int i = 0; i < count; i++) {
                        starts.add(prefix.length() + event.getMentionStarts().get(i));
                        ends.add(prefix.length() + event.getMentionEnds().get(i));
                    }
                }
                constraintActionMessage.setVisibility(View.VISIBLE);
                break;
            }

            // No leading space is added, so the repost text directly follows the title.
            case REPOST:
                actionText = itemView.getResources().getString(
                        event.isNewFormat() ? R.string.alert_title_repost_new_format
                                : R.string.alert_title_repost);
                break;

            case PRODUCT_ATTACH:
                actionText = itemView.getResources().getString(R.string.alert_title_fav_product);
                break;

            // On any failure the text falls back to the bare resource string with no space or
            // preview. Ranges already added to starts and ends stay and are applied later.
            case COMMENT_LIKE: {
                try {
                    String prefix = " " + itemView.getResources().getString(
                            event.isNewFormat() ? R.string.alert_title_comment_like_new_format
                                    : R.string.alert_title_comment_like) + "\n";
                    actionText = prefix + event.getPreview();
                    if (event.hasMention()) {
                        for (int i = 0; i < count; i++) {
                            starts.add(prefix.length() + event.getMentionStarts().get(i));
                            ends.add(prefix.length() + event.getMentionEnds().get(i));
                        }
                    }
                } catch (Exception e) {
                    actionText = itemView.getResources().getString(
                            event.isNewFormat() ? R.string.alert_title_comment_like_new_format
                                    : R.string.alert_title_comment_like);
                }
                break;
            }

            case SELLREACH:
                // A fixed Persian word comes before the source, and the sell-reach string follows
                // it.
                actionText = "به " + event.getSource() + " " +
                        itemView.getResources().getString(R.string.alert_title_sell_reach);
                break;
        }

        // The timestamp shown comes from parsing the value returned by getImageUrl().
        String time = DateUtils.formatDate(DateUtils.parseDate(event.getImageUrl()));
        tvTime.setText(time);

        String titleMessage;
        // getVersion() acts as a participant count. For example, 5 gives the two names joined by a
        // Persian comma and "and", then "3 other people"; 2 joins the two names with "and";
        // anything lower shows the event text alone.
        if (event.getVersion() > 2)
            titleMessage = event.getAuthorName() + "، " + event.getAuthorAvatar()
                    + " و " + (event.getVersion() - 2) + " نفر دیگر";
        else if (event.getVersion() == 2)
            titleMessage = event.getAuthorName() + " و " + event.getAuthorAvatar();
        else
            titleMessage = event.getText();

        SpannableStringBuilder spannableString;
        // Non-comment rows put the time on a new line inside the message. Comment rows leave it
        // out and show the action area made visible in the switch.
        if (event.getType() != EventModel.EventType.COMMENT
                && event.getType() != EventModel.EventType.COMMENT_MENTION) {
            spannableString = new SpannableStringBuilder(titleMessage + actionText + "\n" + time);
            spannableString.setSpan(
                    new StyleSpan(android.graphics.Typeface.BOLD),
                    0, titleMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A bad range is recorded to Crashlytics instead of thrown, so the row still shows its
            // text with the spans set before the failure.
            if (event.hasMention()) {
                try {
                    for (int i = 0; i < count; i++) {
                        spannableString.setSpan(
                                new ForegroundColorSpan(itemView.getResources().getColor(R.color.link_blue)),
                                starts.get(i) + titleMessage.length(),
                                ends.get(i) + titleMessage.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }

            // The +1 skips the newline. For example, a 5-character title and 12-character action
            // give a start of 18, and a 6-character time ends at 24.
            int date_start = titleMessage.length() + actionText.length() + 1;
            int date_end = time.length() + date_start;
            spannableString.setSpan(
                    new ForegroundColorSpan(itemView.getResources().getColor(R.color.green_grey)),
                    date_start, date_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // true makes the size 10 dip rather than 10 pixels.
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), date_start, date_end, 0);
        } else {
            spannableString = new SpannableStringBuilder(titleMessage + actionText);
            spannableString.setSpan(
                    new StyleSpan(android.graphics.Typeface.BOLD),
                    0, titleMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            try {
                if (event.hasMention()) {
                    for (int i = 0; i < count; i++) {
                        spannableString.setSpan(
                                new ForegroundColorSpan(itemView.getResources().getColor(R.color.link_blue)),
                                starts.get(i) + titleMessage.length(),
                                ends.get(i) + titleMessage.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        message.setText(spannableString);

        // New-format rows show two stacked avatars from getUserName() and getTargetId(). Older
        // rows show one avatar loaded from getDescription().
        if (event.isNewFormat()) {
            avatarArea.setVisibility(View.GONE);
            groupAvatar.setVisibility(View.VISIBLE);
            loadImage(event.getUserName(), firstAvatar, itemView.getResources().getDrawable(R.drawable.error));
            loadImage(event.getTargetId(), secondAvatar, itemView.getResources().getDrawable(R.drawable.error));
        } else {
            avatarArea.setVisibility(View.VISIBLE);
            groupAvatar.setVisibility(View.GONE);
            loadImage(event.getDescription(), avatar, itemView.getResources().getDrawable(R.drawable.error));
        }
    }

    public final void bindButtonClick(EventModel event) {
        btn.setOnClickListener(v -> onActionClick(event, v));
    }

    /**
     * SELLREACH styling takes precedence over the seen state, and the seen label depends on
     * actionPending, so that field must be set before this is called.
     */
    public final void updateButton(EventModel event) {
        if (event.getType() == EventModel.EventType.SELLREACH) {
            btn.setBackground(host.getResources().getDrawable(R.drawable.rect_button_red_medium));
            btn.setTextColor(host.getResources().getColor(R.color.yellow_dark));
            btn.setText(R.string.view_activity_more_details);
        } else if (event.isSeen()) {
            btn.setBackground(host.getResources().getDrawable(R.drawable.rect_button_green_medium));
            btn.setTextColor(host.getResources().getColor(R.color.black_light));
            if (actionPending)
                btn.setText(R.string.already);
            else
                btn.setText(R.string.alert_seen);
        } else {
            btn.setBackground(host.getResources().getDrawable(R.drawable.rect_button_blue_medium));
            btn.setTextColor(host.getResources().getColor(R.color.white));
            btn.setText(R.string.alert_notseen);
        }
    }

    /**
     * Sets the icon directly without animation, for binding; clicks go through animateLike and
     * animateUnlike instead.
     */
    public final void updateLikeIcon(boolean highlighted) {
        if (highlighted) {
            imgLikeComment.setImageDrawable(host.getResources().getDrawable(R.drawable.ic_like_svg));
        } else {
            imgLikeComment.setImageDrawable(host.getResources().getDrawable(R.drawable.ic_unlike_svg));
        }
    }

    /**
     * An archived event shows the replied label, matching the branch in onReplyClick that opens
     * the post instead of the sheet.
     */
    public final void updateReplyState(boolean archived) {
        if (!archived) {
            tvReplay.setText(host.getResources().getString(R.string.comment_text));
        } else {
            tvReplay.setText(host.getResources().getString(R.string.comment_replied));
        }
    }


}
