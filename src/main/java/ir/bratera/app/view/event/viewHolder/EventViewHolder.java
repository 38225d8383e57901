/*
 * Binds one event to a list row. It chooses which parts of the row are visible, builds a styled
 * message from the actor names, an action phrase and optional comment text, loads avatars and post
 * images, and routes taps to an EventActionListener. bind is the entry point and calls
 * bindActionVisibility, bindButtonListener and setClickListeners in turn. followPending is written
 * while visibility is bound and is read later by styleButton and by the button's click handler.
 * Like and reply taps go through view models taken from the hosting fragment and observed with
 * that fragment as lifecycle owner.
 */
package ir.bratera.app.view.event.viewHolder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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

import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.data.model.event.EventModel;
import ir.bratera.app.data.model.event.EventModel.EventType;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import core.app.common.util.DateFormatter;
import shared.app.main.util.DensityHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;
import k.a.a.s.q.c.EventActionListener;
import common.app.core.view.feed.listener.ReplyDialogListener;
import common.app.core.view.feed.widget.ReplyDialogFragment;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.CommentLikeViewModel;
import shared.app.core.viewmodel.EventViewModel;
import ir.bratera.app.user.UserViewModel;

/**
 * RecyclerView reuses the holder for different events, so each bind call resets visibility,
 * listeners and text instead of relying on what an earlier row left behind.
 */
public class EventViewHolder extends RecyclerView.ViewHolder {
    public BaseFragment fragment;
    @BindView(R.id.iv_action_message_item)
    public ImageView avatar;
    @BindView(R.id.iv_post_message_item)
    public ImageView postImage;
    @BindView(R.id.tv_text_message_item)
    public TextView message;
    @BindView(R.id.btn_main_message_item)
    public Button btn;
    @BindView(R.id.avatar_area_message_item)
    public FrameLayout avatarArea;
    @BindView(R.id.fl_post_action_message_item)
    public FrameLayout actionArea;
    @BindView(R.id.group_avatar_area_message_item)
    public FrameLayout groupAvatar;
    @BindView(R.id.iv_first_group_avatar_message_item)
    public ImageView firstAvatar;
    @BindView(R.id.iv_second_group_avatar_message_item)
    public ImageView secondAvatar;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_like_comment)
    public ImageView imgLikeComment;
    @BindView(R.id.tv_replay)
    public TextView tvReplay;
    @BindView(R.id.constraint_comment_icon)
    public ConstraintLayout constraintActionMessage;

    /**
     * Set true only when the bound event's user is already followed and the event is neither
     * sell-reach nor a comment type. styleButton uses it to pick the label, and a tap then reports
     * an action instead of a follow toggle.
     */
    public boolean followPending = false;


    public EventActionListener actionListener;
    public ReplyDialogFragment replyDialog;

    /**
     * Rebuilt by the switch in bind and appended after the actor name; mention offsets are
     * measured against it.
     */
    public String actionText = " ";
    public CommentLikeViewModel eventViewModel;
    public UserViewModel userViewModel;
    public AnalyticsViewModel interactionViewModel;

    public EventViewHolder(View itemView, BaseFragment fragment) {
        super(itemView);
        // ButterKnife.bind fills the @BindView fields from itemView, and it must run before any
        // method touches those views.
        ButterKnife.bind(this, itemView);

        this.fragment = fragment;

        // Providers keyed on the fragment return the same view model instances to every holder
        // created with that fragment, so the holders share one CommentLikeViewModel, UserViewModel
        // and AnalyticsViewModel.
        eventViewModel = new ViewModelProvider(fragment).get(CommentLikeViewModel.class);
        userViewModel = new ViewModelProvider(fragment).get(UserViewModel.class);
        EventViewModel eventViewModelElse = new ViewModelProvider(fragment).get(EventViewModel.class);
        interactionViewModel = new ViewModelProvider(fragment).get(AnalyticsViewModel.class);

    }

    /**
     * Sends likeComment with false for the event's comment. Only an error result triggers a
     * further step, a call to showUnliked; a successful result does nothing more.
     */
    public final void requestUnlike(EventModel model) {
        eventViewModel
                .likeComment(model.getCommentId(), false).observe(fragment, result -> {
            if (result.isError()) {
                showUnliked(model);
            }
        });
    }

    /**
     * Works like requestUnlike but passes true, and calls showLiked when the observed result is an
     * error.
     */
    public final void requestLike(EventModel model) {

        eventViewModel
                .likeComment(model.getCommentId(), true).observe(fragment, result -> {
            if (result.isError()) {
                showLiked(model);
            }
        });
    }

    /**
     * Starts by resetting every part to its default, because a recycled row keeps the previous
     * event's visibility; the comment icon row stays hidden here and bind shows it for comment
     * events. The branches are checked in priority order (sell-reach, comment types, followed,
     * group, then the rest), so a followed comment event still takes the comment branch.
     */
    public final void bindActionVisibility(EventModel model) {
        constraintActionMessage.setVisibility(View.GONE);
        postImage.setVisibility(View.VISIBLE);
        actionArea.setVisibility(View.VISIBLE);
        btn.setVisibility(View.VISIBLE);
        if (model.getType() == EventModel.EventType.SELLREACH) {
            followPending = false;
            postImage.setVisibility(View.GONE);
            // styleButton runs after followPending is assigned because the label it sets depends
            // on that flag.
            styleButton(model);
        } else if (model.getType() == EventType.COMMENT || model.getType() == EventType.COMMENT_MENTION) {
            followPending = false;
            btn.setVisibility(View.GONE);
            bindPostImage(model);
        } else if (model.isFollowed()) {
            followPending = true;
            styleButton(model);
            btn.setVisibility(View.VISIBLE);
            postImage.setVisibility(View.GONE);
        } else if (model.isGroup()) {
            btn.setVisibility(View.GONE);
            bindPostImage(model);
        } else {
            followPending = false;
            styleButton(model);
            btn.setVisibility(View.VISIBLE);
            postImage.setVisibility(View.GONE);
        }
    }

    /**
     * The image URL takes precedence over the thumbnail, and a thumbnail is loaded only when there
     * is no image. When neither exists, both the image and its container are hidden.
     */
    public final void bindPostImage(EventModel model) {
        if (!model.hasThumbnail() && !model.hasImage()) {
            postImage.setVisibility(View.GONE);
            actionArea.setVisibility(View.GONE);
        }

        if (model.hasImage()) {
            postImage.setVisibility(View.VISIBLE);
            loadImage(model.getImage(), postImage, itemView.getResources().getDrawable(R.drawable.placeholder));
        }
        if (model.hasThumbnail() && !model.hasImage()) {
            postImage.setVisibility(View.VISIBLE);
            loadImage(model.getThumbnail(), postImage, itemView.getResources().getDrawable(R.drawable.placeholder));
        }
    }

    /**
     * Works out the comment id passed to openPost: the parent comment id if set, else the comment
     * id, else -1, where both -1 and 0 count as unset. For example, parent 0 and comment 42 give
     * 42.
     */
    public final void setClickListeners(EventModel model) {
        int id;
        if (model.getParentCommentId() != -1 && model.getParentCommentId() != 0)
            id = model.getParentCommentId();
        else if (model.getCommentId() != -1 && model.getCommentId() != 0)
            id = model.getCommentId();
        else
            id = -1;

        // Each listener captures this bind's model and id, so the next bind replaces them along
        // with the listeners.
        avatar.setOnClickListener(view -> {
            actionListener.openProfile(model.getUserId());
        });

        postImage.setOnClickListener(view -> {
            actionListener.openPost(model.getPost(), model.getType(), id);
        });

        message.setOnClickListener(view -> {
            // Follow and sell-reach events open the actor's profile and the other types open the
            // post; each call is skipped when its target is null.
            if (model.getType() == EventModel.EventType.FOLLOW || model.getType() == EventModel.EventType.SELLREACH) {
                if (model.getUserId() != null)
                    actionListener.openProfile(model.getUserId());
            } else {
                if (model.getPost() != null)
                    actionListener.openPost(model.getPost(), model.getType(), id);
            }

        });

        groupAvatar.setOnClickListener(view -> actionListener.openUserList(model.getUsers()));

        // The icon changes at once; a failed request puts it back
        imgLikeComment.setOnClickListener(view -> {
            // The tap is logged with the stored user id before the like state changes.
            interactionViewModel.logLikeClick(userViewModel.getString("userID"));
            if (!model.isLiked()) {
                showLiked(model);
                requestUnlike(model);
            } else {
                showUnliked(model);
                requestLike(model);
            }
        });

        tvReplay.setOnClickListener(view -> {
            interactionViewModel.logReplyClick(userViewModel.getString("userID"));
            // An event that already has a reply opens its post instead of a second reply dialog.
            if (model.isReplied()) {
                if (model.getPost() != null)
                    actionListener.openPost(model.getPost(), model.getType(), id);
            } else {
                openReplyDialog(model);
            }
        });

    }

    /**
     * postId is the parent comment id when that is set, otherwise the comment id as it stands, so
     * it can be 0 or -1, unlike the id in setClickListeners. On success the dialog listener marks
     * the model as replied and refreshes the reply label; on failure it shows a short toast.
     */
    public final void openReplyDialog(EventModel model) {
        int postId;
        if (model.getParentCommentId() != -1 && model.getParentCommentId() != 0)
            postId = model.getParentCommentId();
        else
            postId = model.getCommentId();

        replyDialog = new ReplyDialogFragment(new ReplyDialogListener() {
            @Override
            public void onSubmit(String comment, String message, int userId) {
                eventViewModel.sendReply(model.getPost().getId(), message, postId)
                        .observe(fragment,
                                result -> {
                                    if (result.isError()) {
                                        Toast.makeText(fragment.context, 2131886823, Toast.LENGTH_SHORT).show();
                                    } else {
                                        model.setReplied(true);
                                        setReplyText(model.isReplied());
                                        replyDialog.getCommentInput().clear();
                                        replyDialog.hideKeyboard();
                                    }
                                });
                // The dialog is dismissed as soon as the request starts, without waiting for the
                // observed result.
                replyDialog.dismiss();
            }

            @Override
            public void onCancel() {
                replyDialog.dismiss();
            }
        });
        // The adapter position, the stored user values and the comment view model are handed to
        // the dialog before it is shown.
        replyDialog.setup(getAdapterPosition(), userViewModel.getString("userVector"), userViewModel.getString("userID"), 0, eventViewModel);
        replyDialog.show(fragment.getFragmentManager(), replyDialog.getTag());
        // show() commits its fragment transaction asynchronously, so the reply target is set half
        // a second later, on this thread's looper, after the dialog has had time to be created.
        new Handler().postDelayed(() -> {
            replyDialog.setReplyTo(model.getName(), model.getUserId());
        }, 500);
    }

    /**
     * Picks one of two string resources for the reply label based on the flag; both bind and the
     * reply success path call it.
     */
    public final void setReplyText(boolean isVote) {
        if (!isVote) {
            tvReplay.setText(fragment.getResources().getString(2131886235));
        } else {
            tvReplay.setText(fragment.getResources().getString(2131886801));
        }
    }

    /**
     * The fragment and listener are replaced on every bind, while the view models stay the ones
     * fetched in the constructor. The call order matters: bindActionVisibility sets followPending,
     * and styleButton and the button listener read it.
     */
    public void bind(EventModel model, BaseFragment fragment, EventActionListener actionListener) {
        this.fragment = fragment;
        this.actionListener = actionListener;

        bindActionVisibility(model);
        bindButtonListener(model);
        setClickListeners(model);
        setLikedIcon(model.isLiked());
        setReplyText(model.isReplied());


        int mentionNumber;
        // starts and ends collect mention offsets measured from the start of actionText; the name
        // length is added later, once the name is known.
        ArrayList<Integer> starts = new ArrayList<>();
        ArrayList<Integer> ends = new ArrayList<>();

        mentionNumber = model.getMentionCount();

        switch (model.getType()) {
            case FOLLOW:
                if (model.isFollowed())
                    actionText = " " + itemView.getResources().getString(2131886368);
                else
                    actionText = " " + itemView.getResources().getString(2131886367);

                break;

            case LIKE:
                actionText = " " + ((model.isGroup()) ? itemView.getResources().getString(2131886370) : itemView.getResources().getString(2131886373));
                break;

            case COMMENT:
                actionText = ((model.isGroup()) ? itemView.getResources().getString(2131886369) : itemView.getResources().getString(2131886366)) + "\n";
                if (model.hasMentions()) {
                    for (int i = 0; i < mentionNumber; i++) {
                        // Each offset is the prefix length, newline included, plus the mention's
                        // offset inside the comment text. For example, a 10-character prefix and a
                        // mention at 4 gives 14.
                        starts.add(actionText.length() + model.getMentionStarts().get(i));
                        ends.add(actionText.length() + model.getMentionEnds().get(i));
                    }
                }

                actionText += model.getCommentText();
                // Only the two comment types show the like and reply row.
                constraintActionMessage.setVisibility(View.VISIBLE);
                break;

            case COMMENT_MENTION:
                actionText = itemView.getResources().getString(2131886375) + "\n";

                if (model.hasMentions()) {
                    for (int i = 0; i < mentionNumber; i++) {
                        starts.add(actionText.length() + model.getMentionStarts().get(i));
                        ends.add(actionText.length() + model.getMentionEnds().get(i));
                    }
                }

                actionText += model.getCommentText();
                constraintActionMessage.setVisibility(View.VISIBLE);
                break;

            case MENTION:
                actionText = itemView.getResources().getString(2131886375) + "\n";
                if (model.hasMentions()) {
                    for (int i = 0; i < mentionNumber; i++) {
                        starts.add(actionText.length() + model.getMentionStarts().get(i));
                        ends.add(actionText.length() + model.getMentionEnds().get(i));
                    }
                }

                actionText += model.getCommentText();
                break;

            case PRODUCT_ATTACH:
                actionText = itemView.getResources().getString(2131886377);
                break;

            case COMMENT_LIKE:
                // If building the text throws, actionText falls back to the bare phrase, with no
                // leading space and no comment text. Offsets already added stay in the lists.
                try {
                    actionText = " " + ((model.isGroup()) ? itemView.getResources().getString(2131886371) : itemView.getResources().getString(2131886374)) + "\n";
                    if (model.hasMentions()) {
                        for (int i = 0; i < mentionNumber; i++) {
                            starts.add(actionText.length() + model.getMentionStarts().get(i));
                            ends.add(actionText.length() + model.getMentionEnds().get(i));
                        }
                    }

                    actionText += model.getCommentText();
                } catch (Exception e) {
                    actionText = !model.isGroup() ? itemView.getResources().getString(2131886374) : itemView.getResources().getString(2131886371);
                }

                break;
            case REPOST:
                actionText = itemView.getResources().getString(model.isGroup() ? 2131886372 : 2131886378);
                break;
            case SELLREACH:
                // The reach count comes before the phrase; for example, 120 gives "120 " followed
                // by the string.
                actionText = model.getReachCount() + " " + itemView.getResources().getString(2131886379);
                break;
        }

        // createdAt is parsed and then reformatted. The result always goes to tvTime, and for
        // non-comment types it is also appended to the message.
        String time = DateFormatter.format(DateFormatter.parse(model.getCreatedAt()));

        tvTime.setText(time);
        String name;

        // With more than two users, the first two names are joined and followed by the number of
        // remaining users and a fixed suffix, so 5 users gives 3. Exactly two users gives just the
        // two names, and any other count uses the single name.
        if (model.getUserCount() > 2) {
            name = model.getFirstName() + "" + model.getSecondName() + "" + (model.getUserCount() - 2) + " نفر دیگر";
        } else if (model.getUserCount() == 2) {
            name = model.getFirstName() + "" + model.getSecondName();
        } else {
            name = model.getName();
        }

        SpannableStringBuilder str;
        int nameLen = name.length();
        int actionLen;

        // Comment types leave the time out of the message text and show only the name, the phrase
        // and the comment.
        if (model.getType() == EventType.COMMENT || model.getType() == EventType.COMMENT_MENTION) {
            str = new SpannableStringBuilder(name + actionText);
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, nameLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            try {
                if (model.hasMentions()) {
                    for (int i = 0; i < mentionNumber; i++) {
                        // Mention spans are shifted by nameLen because the name comes before
                        // actionText. An out-of-range offset throws and is logged, which drops the
                        // remaining mention colours but keeps the text.
                        str.setSpan(new ForegroundColorSpan(itemView.getResources().getColor(R.color.violetMedium)), starts.get(i) + nameLen, ends.get(i) + nameLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        } else {
            str = new SpannableStringBuilder(name + actionText + "\n" + time);
            actionLen = actionText.length();
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, nameLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (model.hasMentions()) {
                try {
                    for (int i = 0; i < mentionNumber; i++) {
                        str.setSpan(new ForegroundColorSpan(itemView.getResources().getColor(R.color.violetMedium)), starts.get(i) + nameLen, ends.get(i) + nameLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }

            // The time begins after the name, the action text and one newline; a 3-character name
            // and a 6-character action put it at 10, running for the time's length. It is greyed
            // and set to 10 dip.
            str.setSpan(new ForegroundColorSpan(itemView.getResources().getColor(R.color.greyDark)), nameLen + actionLen + 1, nameLen + actionLen + 1 + time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new AbsoluteSizeSpan(10, true), nameLen + actionLen + 1, nameLen + actionLen + 1 + time.length(), 0);
        }


        message.setText(str);

        // Group events show two avatars in place of the single one, and both containers are
        // toggled because rows are recycled.
        if (model.isGroup()) {
            avatarArea.setVisibility(View.GONE);
            groupAvatar.setVisibility(View.VISIBLE);
            loadImage(model.getFirstAvatar(), firstAvatar, itemView.getResources().getDrawable(R.drawable.placeholder));
            loadImage(model.getSecondAvatar(), secondAvatar, itemView.getResources().getDrawable(R.drawable.placeholder));
        } else {
            avatarArea.setVisibility(View.VISIBLE);
            groupAvatar.setVisibility(View.GONE);
            loadImage(model.getAvatar(), avatar, itemView.getResources().getDrawable(R.drawable.placeholder));
        }
    }

    /**
     * Updates the model flag at once, then zooms the icon out for 100 ms, swaps in the unliked
     * drawable when that ends, and zooms back in for another 100 ms.
     */
    public final void showUnliked(EventModel model) {
        model.setLiked(false);
        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(animator -> {
                    imgLikeComment.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_unliked));
                    YoYo.with(Techniques.ZoomIn).duration(100).playOn(imgLikeComment);
                })
                .playOn(imgLikeComment);
    }

    /**
     * Mirrors showUnliked but swaps in the liked drawable.
     */
    public final void showLiked(EventModel model) {
        model.setLiked(true);
        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(animator -> {
                    imgLikeComment.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_liked));
                    YoYo.with(Techniques.ZoomIn).duration(100).playOn(imgLikeComment);
                })
                .playOn(imgLikeComment);
    }

    /**
     * Sell-reach events get a green button, followed users a bordered button whose text depends on
     * followPending, and all other cases a violet button.
     */
    public final void styleButton(EventModel model) {
        if (model.getType() == EventModel.EventType.SELLREACH) {
            btn.setBackground(fragment.getResources().getDrawable(R.drawable.btn_green_bg));
            btn.setTextColor(fragment.getResources().getColor(R.color.whiteNormal));
            btn.setText(2131886831);
        } else if (model.isFollowed()) {
            btn.setBackground(fragment.getResources().getDrawable(R.drawable.border_butterfly));
            btn.setTextColor(fragment.getResources().getColor(R.color.violetLight));

            if (followPending) {
                btn.setText(2131886269);
            } else {
                btn.setText(2131886403);
            }
        } else {
            btn.setBackground(fragment.getResources().getDrawable(R.drawable.btn_violet_bg));
            btn.setTextColor(fragment.getResources().getColor(R.color.whiteSmoke));

            btn.setText(2131886401);
        }
    }

    /**
     * Sets the icon without animation when a row is bound; taps go through showLiked and
     * showUnliked instead.
     */
    public final void setLikedIcon(boolean isLiked) {
        if (isLiked) {
            imgLikeComment.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_liked));
        } else {
            imgLikeComment.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_unliked));
        }
    }

    /**
     * The listener reads the model and followPending at tap time. For sell-reach it sends a
     * message made of two strings around the reach count, and for a followed user with
     * followPending set it sends an empty action. Otherwise it reports the current follow state to
     * onFollowClick and flips it, so an unfollowed user becomes followed. styleButton then redraws
     * the button from the new state.
     */
    public final void bindButtonListener(EventModel model) {
        btn.setOnClickListener(view -> {
            if (model.getType() == EventType.SELLREACH) {
                actionArea.setVisibility(View.VISIBLE);
                btn.setVisibility(View.VISIBLE);
                actionListener.onActionClick(getAdapterPosition(),
                        fragment.getResources().getString(2131886835) + " " + model.getReachCount() + " " + fragment.getResources().getString(2131886836)
                );
            } else if (model.isFollowed() && followPending) {
                actionListener.onActionClick(getAdapterPosition(), "");
            } else {
                if (model.isFollowed()) {
                    actionListener.onFollowClick(model.getUserId(), true);
                } else {
                    actionListener.onFollowClick(model.getUserId(), false);
                }
                // followPending is not changed here, so after the flip a followed user shows the
                // non-pending label, and a second tap unfollows.
                model.setFollowed(!model.isFollowed());
            }
            styleButton(model);
        });
    }


    /**
     * A null source sets the given placeholder without changing visibility. Otherwise the view is
     * made visible and loaded through ImageLoader with placeholder and error images, a center crop
     * and 3 dp rounded corners, converted to pixels for the activity's density.
     */
    public final void loadImage(String source, ImageView target, Drawable placeHolder) {
        if (source != null) {
            target.setVisibility(View.VISIBLE);
            DensityHelper densityHelper = new DensityHelper(fragment.getActivity());
            ImageLoader.load(source,
                    target,
                    new RequestOptions()
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .transform(new CenterCrop(),
                                    new RoundedCorners((int) densityHelper.dpToPx(3))),
                    false);
        } else {
            target.setImageDrawable(placeHolder);
        }
    }
}
