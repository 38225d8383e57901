/*
 * Renders one social post as a self-inflating feed row and handles the actions taken on it: like,
 * comment-like, repost, share, follow, opening profiles and opening the post. bind copies the
 * post's counts into fields and wires every listener, then fills in the comment preview, product
 * strip and image gallery from the bound data. Likes and reposts update the screen first and then
 * call the shared view models; if the response has an error, the count and icon are rolled back,
 * and on success the click callback is told. The animation helpers write the new liked and
 * reposted flags back into data, so the next bind of the same post shows the latest state.
 * Handlers on the main looper run the delayed gallery-counter hide and the search tour step.
 */
package ir.bratera.app.view.feed.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratera.messaging.R;
import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.data.model.Mention;
import ir.bratera.app.data.model.socialposts.SocialPost;
import ir.bratera.app.main.navigation.bottomnavigation.BottomNavigation;
import ir.bratera.app.deeplink.DeepLinkResolver;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.view.common.AvatarView;
import ir.bratera.app.view.feed.adapter.FeedPagerGalleryAdapter;
import ir.bratera.app.view.feed.call.PostItemClickCallBack;
import ir.bratera.app.view.feed.dialog.DeleteDialog;
import ir.bratera.app.gallery.GalleryActivity;
import ir.bratera.app.view.hashtagsearch.HashTagFragment;
import ir.bratera.app.main.MainActivity;
import ir.bratera.app.view.post.PostFragment;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import java.util.ArrayList;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import core.app.common.data.network.ErrorHandler;
import common.app.core.data.event.UnrepostEvent;
import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.ui.links.AutoLinkTextView;
import core.app.common.util.DateFormatter;
import shared.app.main.util.DensityHelper;
import ir.bratera.app.common.utils.other.StringUtils;
import shared.app.core.util.mention.MentionLinkifier;
import common.app.core.util.tour.TourBuilder;
import common.app.core.util.tour.TourHelper;
import core.app.common.util.dialog.DialogHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;
import common.app.core.ui.product.adapter.ProductAdapter;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.CommentLikeViewModel;
import common.app.core.viewmodel.RepostViewModel;
import ir.bratera.app.user.UserViewModel;

import org.greenrobot.eventbus.EventBus;

public class FeedViewHolder extends BaseViewHolder<SocialPost> {
    @BindView(2131362601)
    public AvatarView personAvatar;
    @BindView(2131362732)
    public TextView name;
    @BindView(2131362620)
    public ConstraintLayout constraintLayout;
    @BindView(2131362602)
    public ImageView icComment;
    @BindView(2131362607)
    public ImageView like;
    @BindView(2131362608)
    public ImageView icMore;
    @BindView(2131362603)
    public TextView tvCommentCount;
    @BindView(2131362609)
    public TextView tvLikeCount2;
    @BindView(2131362605)
    public TextView followButton;
    @BindView(2131362600)
    public ConstraintLayout constraintLayoutComment;
    @BindView(2131362606)
    public TextView tvComment;
    @BindView(2131362599)
    public ImageView userAvatar;
    @BindView(2131362604)
    public TextView enterComment;
    @BindView(2131362611)
    public TextView postTime;
    @BindView(2131362612)
    public TextView postText;
    @BindView(2131362617)
    public TextView seeAllComment;
    @BindView(2131362614)
    public ImageView imgRepost;
    @BindView(2131362615)
    public TextView tvRepostCount;
    @BindView(2131362618)
    public ImageView shareImgview;
    @BindView(2131362616)
    public ImageView imgRepostname;
    @BindView(2131362619)
    public TextView tvRepostname;
    @BindView(2131362613)
    public RecyclerView productAttachmentList;
    @BindView(2131363176)
    public ConstraintLayout constrainlayoutGallery;
    @BindView(2131363177)
    public ViewPager viewpagerGallery;
    @BindView(2131363179)
    public LinearLayout linearCountGallery;
    @BindView(2131363180)
    public TextView txtCounterGallery;
    @BindView(2131363178)
    public TabLayout tablayoutGallery;
    @BindView(2131362496)
    public ImageView imageViewLikeComment;
    @BindView(2131362497)
    public LinearLayout linearLikeComment;
    /**
     * Working copies of the post's counts, set from the item in bind. likeCount is then raised or
     * lowered by like and unlike before the server answers.
     */
    public int commentCount;
    public int likeCount;
    /**
     * Adapter position from the last bind. It is passed to every click callback and picks whether
     * the comment input row is shown.
     */
    public int position;
    /**
     * Set only by lockAvatar and never reset here, so after that call the avatar status icons stay
     * hidden on every later bind.
     */
    public boolean avatarLocked = false;
    public Context context;
    /**
     * Target for the search tour step in hideKeyboardRunnable. It must be set through
     * setSearchView before that runnable runs.
     */
    public ConstraintLayout searchView;
    public Runnable galleryHideRunnable;
    /**
     * Kept so bindGallery can remove the previous listener before adding a new one. Without this,
     * a reused row would pile up listeners from earlier posts.
     */
    private ViewPager.OnPageChangeListener galleryPageListener;
    /**
     * All four view models come from a ViewModelProvider scoped to the fragment, so every row in
     * the same fragment shares the same instances.
     */
    public final UserViewModel userStore;
    public final CommentLikeViewModel likeViewModel;
    public final ProductAdapter productAdapter;
    public final RepostViewModel repostViewModel;
    /**
     * Holds whether the comment was liked when the tap happened, which is also the flag sent to
     * toggleCommentLike. The response observer reads it to choose which animation to roll back.
     */
    public boolean commentLiked = true;
    /**
     * Blocks a second comment-like tap until the first request's observer has run.
     */
    public boolean commentClickInProgress = false;
    /**
     * Repost count shown on screen. It is loaded from item.getPosition() in bind and changed up or
     * down by repost and unrepost.
     */
    public int repostCount = 0;
    public Handler galleryHandler;
    /**
     * Only read by cancelHideKeyboard, which does nothing while this is null.
     */
    public Handler delayHandler;

    public final BaseFragment fragment;
    public final PostItemClickCallBack clickCallback;
    public DialogHelper dialogHelper;
    public View.OnClickListener likeClickListener;
    /**
     * Takes the second step of the search tour. It hides the soft keyboard, then after 500 ms
     * shows a tour pointer on searchView whose tap opens search. Any exception is logged to
     * Crashlytics instead of being thrown.
     */
    public Runnable hideKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            if (TourHelper.getInstance(context).isSearchTourEnabled()) {
                try {
                    // Hide keyboard.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The window token is null while the row is not attached to a window, so the
                    // hide call is skipped in that case.
                    if (getRootView().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getRootView().getWindowToken(), 0);
                    }
                    // The 500 ms delay gives the keyboard time to close before the pointer is
                    // measured. BottomNavigation.tourEnabled is checked again when the delay ends.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (BottomNavigation.tourEnabled) {
                            TourBuilder tb = TourBuilder.with(fragment.getActivity());
                            tb.setTarget(searchView);
                            // Casting context to MainActivity assumes the row was built with that
                            // activity; any other context throws, and the catch above logs it.
                            tb.setOnTargetClick(view -> ((MainActivity) context).openSearch()).show();
                        }
                    }, 500);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        }
    };

    public final AnalyticsViewModel eventTracker;

    /**
     * Inflates the row layout into this view, binds the annotated fields and gets the
     * fragment-scoped view models. It also attaches a horizontal product list. Passing false for
     * followButtonVisibility hides the follow button at first, but bind sets its visibility again
     * on every post.
     */
    public FeedViewHolder(Context context, BaseFragment fragment, PostItemClickCallBack clickCallback, boolean followButtonVisibility) {
        super(context);
        this.context = context;
        // Passing this as the root attaches the inflated layout as a child of this view. The
        // returned view is this row, and ButterKnife binds from it.
        View view = View.inflate(getContext(), 2131558566, this);
        dialogHelper = new DialogHelper();
        this.fragment = fragment;
        this.clickCallback = clickCallback;

        ButterKnife.bind(this, view);
        view.setTag("FEEDTAG");

        userStore = new ViewModelProvider(fragment).get(UserViewModel.class);
        likeViewModel = new ViewModelProvider(fragment).get(CommentLikeViewModel.class);
        repostViewModel = new ViewModelProvider(fragment).get(RepostViewModel.class);
        eventTracker = new ViewModelProvider(fragment).get(AnalyticsViewModel.class);

        productAdapter = new ProductAdapter(fragment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);
        productAttachmentList.setLayoutManager(layoutManager);
        productAttachmentList.setAdapter(productAdapter);

        // bind also sets the follow button's visibility for every post, so this only sets the
        // state before the first bind.
        if (!followButtonVisibility) {
            followButton.setVisibility(GONE);
        }
    }

    public int getPositon() {
        return position;
    }

    /**
     * Updates both the label and the bound post, so a rebind of the same post shows the changed
     * count.
     */
    private void setRepostCount(int count) {
        tvRepostCount.setText(String.valueOf(count));
        data.setRepostCount(count);
    }

    /**
     * Visibility depends on the post's stored comment count, while the text uses the count passed
     * in. For example, count 5 shows the prompt with 4, because the newest comment is already
     * shown as the preview. A count of 0 or 1 hides the prompt.
     */
    private void setSeeAllComment(int count) {

        if (data.getCommentsCount() <= 1) {
            seeAllComment.setVisibility(GONE);

        } else if (data.getCommentsCount() > 1) {
            seeAllComment.setText("دیدن " + (count - 1) + " نظر دیگر");
            seeAllComment.setVisibility(VISIBLE);

        }
        tvCommentCount.setText(String.valueOf(count));
    }

    @OnClick
    public void setOnRepostClicked() {
        // data.isLiked() is the flag this class treats as "already reposted", as in
        // setRepostIcon(item.isLiked()) during bind. A reposted post first asks for confirmation
        // in a DeleteDialog; the dialog's listener then calls unrepost.
        if (data.isLiked()) {
            FragmentManager manager = fragment.getChildFragmentManager();
            DeleteDialog deleteDialog = DeleteDialog.newInstance(getResources().getString(2131886983), position);
            deleteDialog.setListener(position -> unrepost());
            deleteDialog.show(manager, "dialog");
        } else {
            repost();
        }
    }

    @OnClick
    public void setOnShareClicked() {
        // The bottom sheet is built fresh on each tap for the current post, so it always shares
        // the post bound at that moment.
        ShareBottomSheet createShareBottomSheet = ShareBottomSheet.createPostSheet(fragment);
        createShareBottomSheet.setSocialPost(data);
        createShareBottomSheet.show();
    }

    @OnClick
    public void setOnLikeCommentClicked() {
        // The icon changes right away, and the request carries the old liked state. For example, a
        // liked comment plays the unlike animation and sends true. If the request fails, the
        // observer plays the opposite animation and flips commentLiked back.
        if (!commentClickInProgress) {
            commentClickInProgress = true;

            if (data.isCommentLiked()) {
                commentLiked = true;
                animateCommentUnlike();
            } else {
                commentLiked = false;
                animateCommentLike();
            }

            // The observer is tied to the fragment, not to this row, so it can still run after the
            // row has been rebound to another post, and it then uses whatever data holds at that
            // time.
            likeViewModel.toggleCommentLike(data.getCommentId(), commentLiked).observe(fragment, response -> {
                if (commentLiked) {
                    if (response.hasError()) {
                        animateCommentLike();
                        commentLiked = !commentLiked;
                    } else {
                        eventTracker.logCommentLikeEvent(String.valueOf(data.getVendorId()), "CommentUnliked");

                        clickCallback.onPostActionClick(position, data, PostItemClickCallBack.Type.LIKECOMMENT);
                    }
                } else {
                    if (response.hasError()) {
                        animateCommentUnlike();
                        commentLiked = !commentLiked;
                    } else {
                        eventTracker.logCommentLikeEvent(String.valueOf(data.getVendorId()), "CommentLiked");

                        clickCallback.onPostActionClick(position, data, PostItemClickCallBack.Type.LIKECOMMENT);
                    }
                }
                // Cleared only inside the observer, so if no response ever arrives, the
                // comment-like button stays locked for this row.
                commentClickInProgress = false;
            });
        }
    }

    @OnClick
    public void setOnRepostCountClicked() {
        // The label text is always set by setRepostCount through String.valueOf, so it parses as
        // an integer. When the count is zero, tapping it does nothing.
        int count = Integer.parseInt(tvRepostCount.getText().toString());
        if (count > 0) {
            fragment.navigator.push(
                    LikerFragment.newInstanceFromPost(
                            data.getId(),
                            LikerFragment.Type.REPOST));
        }
    }

    @OnClick
    public void setOnlikeCountClicked() {
        // Reads the count from the label kept by updateLikeCountText; only a count above zero
        // opens the list of likers.
        int count = Integer.parseInt(tvLikeCount2.getText().toString());
        if (count > 0) {
            fragment.navigator.push(
                    LikerFragment.newInstanceFromPost(
                            data.getId(),
                            LikerFragment.Type.POST));
        }
    }

    /**
     * Raises the count and switches the icon before calling toggleRepost with false. If the
     * request fails, both are undone. On success, a snackbar is shown whose action opens the new
     * repost, using the id from the response parsed as an integer, and the callback gets a REPOST
     * action.
     */
    public final void repost() {
        eventTracker.logRepostEvent(userStore.getValue("userID"), "RepostClickedEvent");

        animateRepostOn();
        // Pre-increment changes the field before it is shown, so repostCount and the label stay
        // equal. The error branch decrements it the same way.
        setRepostCount(++repostCount);
        repostViewModel.toggleRepost(String.valueOf(data.getId()), false).observe(fragment, response -> {
            if (response.hasError()) {
                setRepostCount(--repostCount);
                animateRepostOff();
            } else {
                dialogHelper.showSnackbar(fragment.context, constraintLayout, getContext().getString(2131886754), getContext().getString(2131886802), v -> fragment.navigator.push(PostFragment.newInstanceForPost(Integer.parseInt(response.getData().getResult().getPost().getId()))));
                clickCallback.onPostActionClick(position, data, PostItemClickCallBack.Type.REPOST);
            }
        });
    }

    /**
     * Mirror of repost: lowers the count, switches the icon off and sends toggleRepost with true,
     * then restores both if the request fails.
     */
    public final void unrepost() {
        eventTracker.logRepostEvent(userStore.getValue("userID"), "UnRepostClickedEvent");

        animateRepostOff();
        setRepostCount(--repostCount);
        repostViewModel.toggleRepost(String.valueOf(data.getId()), true).observe(fragment, response -> {
            if (response.hasError()) {
                setRepostCount(++repostCount);
                animateRepostOn();
            } else {
                // On success, a promoted post whose repost belongs to the current user is
                // announced with an UnrepostEvent on the default EventBus. Integer.valueOf throws
                // if the stored userID is not numeric.
                if (data.isPromoted()) {
                    if (data.getRepost().getUserId() == Integer.valueOf(userStore.getValue("userID")))
                        EventBus.getDefault().post(new UnrepostEvent(data));
                }
                clickCallback.onPostActionClick(position, data, PostItemClickCallBack.Type.REPOST);
            }
        });
    }

    /**
     * Once called, bind skips the status icon check for this row.
     */
    public void lockAvatar() {
        avatarLocked = true;
    }

    /**
     * Shows the comment preview when the post has a comment, and otherwise hides both the comment
     * text and its like control.
     */
    public final void bindCommentInfo() {

        if (data.getComment() != null) {
            data.setComment(data.getComment());
            bindCommentText(data.getComment(), data.getCommentUserName(), data.getCommentUserHashId());
        } else {
            tvComment.setVisibility(GONE);
            linearLikeComment.setVisibility(GONE);
        }
    }

    /**
     * Runs for every post shown in this row, so every view whose state depends on the post is set
     * here in both directions. Otherwise values from the previous post would remain on a reused
     * row. The order near the end matters: likeCount must be set before updateLikeCountText, and
     * repostCount before setRepostCount.
     */
    @Override
    public void bind(SocialPost item, int position) {
        super.bind(item, position);
        this.position = position;
        commentCount = item.getCommentsCount();
        likeCount = item.getLikesCount();

        String username = StringUtils.ellipsize(item.getVendorUsername(), 20);

        // Only the first row shows the comment input row. A positive position with no context
        // leaves the visibility from the last bind.
        if (position > 0 && getContext() != null) {
            constraintLayoutComment.setVisibility(GONE);
        } else if (position == 0) {
            constraintLayoutComment.setVisibility(VISIBLE);
        }

        name.setText(username);
        postTime.setText(DateFormatter.toRelative(DateFormatter.parse(item.getCreatedAt())));
        if (item.getComment() != null)
            setCommentLikeIcon(item.isCommentLiked());

        ArrayList<String> socialPostImages = new ArrayList<>();
        socialPostImages.add(item.getCoverImage());

        // Reports the input's y position on screen so the callback can place its reply UI.
        // userAvatar below reports the same location.
        enterComment.setOnClickListener(v -> {
            int[] replyLocation = new int[2];
            enterComment.getLocationOnScreen(replyLocation);
            clickCallback.onPostCountClick(replyLocation[1], position, item.getId());
        });

        // Opens the post only when the text has no selection, so a long-press selection does not
        // also navigate.
        OnClickListener textClick = v -> {
            if (postText.getSelectionStart() == -1 && postText.getSelectionEnd() == -1) {
                fragment.navigator.push(PostFragment.newInstance(item, false));
            }
        };
        postText.setOnClickListener(textClick);
        SpannableString mentionText;
        // Posts with mentions get clickable mention spans; other posts show the plain title, or an
        // empty string when the title is null.
        if (item.getMentions() != null && item.getMentions().size() > 0)
            mentionText = buildMentionText(item);
        else
            mentionText = SpannableString.valueOf(item.getTitle() != null ? item.getTitle() : "");

        // Try to enforce a maximum number of rows
        int truncateAt;

        // Posts with a cover image get three rows before truncation; posts without one get five.
        // findTruncateIndex returns -1 when no cut is needed.
        if (item.getCoverImage() != null) {
            truncateAt = findTruncateIndex(mentionText.toString(), 3);
        } else {
            truncateAt = findTruncateIndex(mentionText.toString(), 5);
        }

        try {
            if (truncateAt != -1) {
                // Builds the prefix, an ellipsis, a space and the expand label from resources. For
                // example, with truncateAt 135 the label starts at index 139.
                CharSequence text = TextUtils.concat(mentionText.subSequence(0, truncateAt), "...", " ", getResources().getString(2131886560));
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                int orange = ContextCompat.getColor(getContext(), R.color.text_color_secondary);
                // Offset 4 skips the three dots and the space, so only the expand label is tinted.
                ssb.setSpan(new ForegroundColorSpan(orange), truncateAt + 4, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                postText.setText(ssb);
                setupPostTextLinks();
                // The first tap on cut text replaces it with the full mention text, rebuilt
                // through buildMentionText, and puts back the normal open-post listener. A second
                // tap then opens the post.
                postText.setOnClickListener(v -> {
                    postText.setText(buildMentionText(item));
                    setupPostTextLinks();
                    postText.setOnClickListener(textClick);
                });
            } else {
                postText.setText(mentionText);
                setupPostTextLinks();
            }
        } catch (Exception e) {
            postText.setText(mentionText);
            setupPostTextLinks();
        }

        // The follow button is shown only on promoted posts. It is hidden again when the user is
        // known, the vendor name is present, and either the post is public or the vendor name
        // equals the user's own hash id.
        if (item.isPromoted()) {
            followButton.setVisibility(VISIBLE);

            if (userStore.getValue("userHashId") != null
                    && item.getVendorName() != null
                    && (item.isPublic() || userStore.getValue("userHashId").equals(item.getVendorName()))) {
                followButton.setVisibility(GONE);
            }

        } else {
            followButton.setVisibility(GONE);
        }

        personAvatar.setImage(item.getVendorAvatar());
        // The status icon is only evaluated for unlocked rows whose vendor URL gives a day count
        // of 6 or less, and it is shown when the post is visible and has a share URL. In every
        // other case the icons are hidden.
        if (!avatarLocked && item.getVendorUrl() != null && DateFormatter.getDaysAgo(item.getVendorUrl()) <= 6) {
            personAvatar.toggleStatusIcon(item.isVisible() && item.getShareUrl() != null);
        } else {
            personAvatar.hideStatusIcons();
        }

        // With isVisible false, a missing user vector shows the placeholder drawable and keeps the
        // view visible.
        loadAvatar(userStore.getValue("userVector"), userAvatar, getResources().getDrawable(2131231228), false);

        item.isCommentEnabled();

        // The listener reads item.isCommentEnabled() on each tap: false calls like and true calls
        // unlike. The animations detach and reattach this same listener, so it is kept in a field.
        // Exceptions are logged instead of being thrown.
        likeClickListener = v -> {
            try {
                if (TourHelper.getInstance(context).isLikeTourEnabled()) {
                    dismissLikeTourGuide();
                }

                if (!item.isCommentEnabled()) {
                    like();
                } else {
                    unlike();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        };


        like.setOnClickListener(likeClickListener);

        updateLikeCountText();
        bindCommentInfo();
        setSeeAllComment(commentCount);
        setLikeIcon(item.isCommentEnabled());
        bindProductAttachments();

        icMore.setOnClickListener(v -> {
            clickCallback.onPostViewClick(icMore, item, position, String.valueOf(item.getVendorId()));
        });

        // The callback receives the old isPublic value, then the flag is flipped locally and the
        // button label is redrawn from the new value, without waiting for a result.
        followButton.setOnClickListener(v -> {
            clickCallback.onUserFollowToggle(item.getVendorName(), item.isPublic());
            item.setPublic(!item.isPublic());
            setFollowState(item.isPublic());
        });

        // Avatar and name share one listener that opens the vendor's profile by vendor name.
        OnClickListener profileClick = v -> openProfile(item.getVendorName());
        personAvatar.setOnClickListener(profileClick);
        name.setOnClickListener(profileClick);

        // Uses enterComment's position, not the avatar's, so both entry points report the same y
        // coordinate.
        userAvatar.setOnClickListener(v -> {
            int[] replyLocation = new int[2];
            enterComment.getLocationOnScreen(replyLocation);
            clickCallback.onPostCountClick(replyLocation[1], position, item.getId());
        });

        // The comment icon opens the post with flagOut true; the counter and the see-all prompt
        // pass false.
        icComment.setOnClickListener(v -> {
            openPost(true);
        });

        seeAllComment.setOnClickListener(v -> {
            openPost(false);
        });

        tvCommentCount.setOnClickListener(v -> {
            openPost(false);
        });


        // Promoted posts show who reposted them. If that user is the current user, a fixed label
        // is shown; otherwise the reposter's name is followed by a label. The checks for an empty
        // id and for zero keep the parseInt call away from an empty userID.
        if (item.isPromoted()) {
            tvRepostname.setVisibility(VISIBLE);
            imgRepostname.setVisibility(VISIBLE);

            if (!TextUtils.isEmpty(userStore.getValue("userID")) && item.getRepost().getUserId() != 0
                    && item.getRepost().getUserId() == Integer.parseInt(userStore.getValue("userID"))) {
                tvRepostname.setText(fragment.context.getResources().getString(2131886755));
            } else {
                tvRepostname.setText(item.getRepost().getName() + " " + fragment.context.getResources().getString(2131886756));
            }

        } else {
            tvRepostname.setVisibility(GONE);
            imgRepostname.setVisibility(GONE);
        }

        setRepostIcon(item.isLiked());
        // The repost count is taken from item.getPosition() and shown through setRepostCount,
        // which also writes it back to data.
        repostCount = item.getPosition();
        setRepostCount(repostCount);

        OnClickListener repostClick = v -> {
            if (item.getRepost().getHashId() != null) {
                openProfile(item.getRepost().getHashId());
            }
        };

        // The repost label opens the reposter's profile only when the reposter is not the current
        // user. In all other cases the listeners are cleared, so a reused row does not keep the
        // last post's target.
        if (item.isPromoted() && (TextUtils.isEmpty(userStore.getValue("userID"))
                || item.getRepost().getUserId() != Integer.parseInt(userStore.getValue("userID")))) {
            tvRepostname.setOnClickListener(repostClick);
            imgRepostname.setOnClickListener(repostClick);
        } else {
            tvRepostname.setOnClickListener(null);
            imgRepostname.setOnClickListener(null);
        }
        bindGallery();
    }

    /**
     * Every gallery view is made visible first, so views hidden for the last post do not stay
     * hidden. Then the parts that do not apply are hidden. A post with no images hides the whole
     * gallery.
     */
    public final void bindGallery() {
        constrainlayoutGallery.setVisibility(VISIBLE);
        linearCountGallery.setVisibility(VISIBLE);
        tablayoutGallery.setVisibility(VISIBLE);
        if (data.getImageUrls().size() > 0) {

            FeedPagerGalleryAdapter galleryAdapter = FeedPagerGalleryAdapter.create(viewpagerGallery);
            galleryAdapter.setImageUrls(data.getImageUrls());
            // A tapped image opens the full-screen gallery with all URLs and the tapped index,
            // using a custom pair of transition animations.
            galleryAdapter.setOnImageClickListener((position, view) -> {
                Intent intent = new Intent(getContext(), GalleryActivity.class);
                intent.putStringArrayListExtra("imagesUrls", data.getImageUrls());
                intent.putExtra("initialPosition", position);
                fragment.startActivity(intent);
                fragment.getActivity().overridePendingTransition(
                        2130771996,
                        2130771997
                );
            });

            galleryAdapter.attachToViewPager();

            tablayoutGallery.setupWithViewPager(viewpagerGallery, true);

            // The counter starts at the first image. For a single image, the counter and the dots
            // are hidden; for more, the counter is hidden after the usual delay.
            txtCounterGallery.setText("1" + "/" + data.getImageUrls().size());
            if (data.getImageUrls().size() == 1) {
                linearCountGallery.setVisibility(GONE);
                tablayoutGallery.setVisibility(GONE);
            } else {
                scheduleGalleryHide();
            }

            // Removing the old listener before adding the new one keeps a reused row at exactly
            // one page listener.
            if (galleryPageListener != null)
                viewpagerGallery.removeOnPageChangeListener(galleryPageListener);
            galleryPageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {

                    linearCountGallery.setVisibility(VISIBLE);
                    cancelGalleryHide();
                    int size = data.getImageUrls().size();
                    // Page indexes start at 0, so selecting index 2 of 5 shows "3/5". The counter
                    // is shown again, and the hide timer restarts from each selection.
                    txtCounterGallery.setText(position + 1 + "/" + size);
                    scheduleGalleryHide();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewpagerGallery.addOnPageChangeListener(galleryPageListener);

        } else {
            constrainlayoutGallery.setVisibility(GONE);
        }
    }

    /**
     * Attaches link detection to postText. bind calls this after each setText, including after the
     * expand tap.
     */
    public final void setupPostTextLinks() {
        new AutoLinkTextView(postText, false, new AutoLinkTextView.AutoLinkListener() {
            @Override
            public void onLinkClick(String string) {
                // Link taps go to DeepLinkResolver with the tapped text under "uri_inside_app".
                // The fragment and activity are checked first because the row can outlive its
                // screen.
                if (fragment != null && fragment.getActivity() != null) {
                    Intent intent = new Intent(fragment.getActivity(), DeepLinkResolver.class);
                    intent.putExtra("uri_inside_app", string);
                    fragment.getActivity().startActivity(intent);
                }
            }

            @Override
            public void onHashTagClick(String string) {
                fragment.navigator.push(HashTagFragment.newInstance(string));
            }

            // Mention taps take no action in this listener.
            @Override
            public void onMentionClick(String string) {
            }
        });
    }

    /**
     * Logs the tour event, then turns off the like tour so later taps skip this step.
     */
    public final void dismissLikeTourGuide() {
        eventTracker.logTourGuideEvent(String.valueOf(userStore.getValue("userID")), "LikeTourGuidClicked");

        TourHelper.getInstance(context).setLikeTourEnabled(false);
    }

    /**
     * Every branch writes the same decimal value, so the label always equals likeCount.
     */
    public final void updateLikeCountText() {
        if (likeCount == 0) {
            tvLikeCount2.setText(String.valueOf(likeCount));
        } else if (likeCount == 1) {
            tvLikeCount2.setText(String.valueOf(likeCount));
        } else {
            Log.d("FeedViewHolder", "likeCount: " + likeCount);
            tvLikeCount2.setText(String.valueOf(likeCount));
        }
    }

    /**
     * Lowers the count and animates before the request. On error, both are restored and the error
     * is shown. On success, the callback gets a LIKE action.
     */
    public final void unlike() {
        likeCount--;
        updateLikeCountText();
        animateUnlike();
        // Observed with the fragment's view lifecycle owner, so the observer is removed when the
        // fragment's view is destroyed.
        likeViewModel.togglePostLike(data.getId(), true).observe(fragment.getViewLifecycleOwner(), response -> {
            if (response.hasError()) {
                likeCount++;
                updateLikeCountText();
                animateLike();

                ErrorHandler.show(fragment, response.getError());
            } else {
                clickCallback.onPostActionClick(position, data, PostItemClickCallBack.Type.LIKE);
            }
        });
    }

    /**
     * Mirror of unlike: raises the count first and rolls it back on error.
     */
    public final void like() {
        likeCount++;
        updateLikeCountText();
        animateLike();
        likeViewModel.togglePostLike(data.getId(), false).observe(fragment.getViewLifecycleOwner(), response -> {
            if (response.hasError()) {
                likeCount--;
                updateLikeCountText();
                animateUnlike();

                ErrorHandler.show(fragment, response.getError());
            } else {
                clickCallback.onPostActionClick(position, data, PostItemClickCallBack.Type.LIKE);
            }
        });
    }

    /**
     * Writes the liked flag and current count into data, then runs a 100 ms zoom-out, a change of
     * icon and color, and a 100 ms zoom-in.
     */
    public final void animateLike() {
        // The click listener is removed while the animation runs and restored in the final onEnd,
        // so repeated taps cannot start overlapping requests.
        like.setOnClickListener(null);
        data.setPostLiked(true);
        data.setLikesCount(likeCount);
        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(animator -> {
                    like.setImageResource(2131231083);
                    tvLikeCount2.setTextColor(getResources().getColor(2131099760));
                    YoYo.with(Techniques.ZoomIn)
                            .duration(100)
                            .onEnd(animator1 -> like.setOnClickListener(likeClickListener))
                            .playOn(like);
                })
                .playOn(like);
    }

    public final void animateUnlike() {
        like.setOnClickListener(null);
        data.setPostLiked(false);
        data.setLikesCount(likeCount);
        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(animator -> {
                    like.setImageResource(2131231082);
                    tvLikeCount2.setTextColor(getResources().getColor(R.color.icon_color_fourth));
                    YoYo.with(Techniques.ZoomIn)
                            .duration(100)
                            .onEnd(animator1 -> like.setOnClickListener(likeClickListener))
                            .playOn(like);
                })
                .playOn(like);
    }

    /**
     * Sets the reposted flag on data right away; the icon and count color change only when the 250
     * ms rotation ends.
     */
    public final void animateRepostOn() {
        data.setReposted(true);
        YoYo.with(Techniques.RotateIn)
                .duration(250)
                .onEnd(animator -> {
                    imgRepost.setImageDrawable(getContext().getResources().getDrawable(2131231144));
                    tvRepostCount.setTextColor(getResources().getColor(2131099761));
                })
                .playOn(imgRepost);
    }

    public final void animateRepostOff() {
        data.setReposted(false);
        YoYo.with(Techniques.RotateIn)
                .duration(250)
                .onEnd(animator -> {
                    imgRepost.setImageDrawable(getContext().getResources().getDrawable(2131231142));
                    tvRepostCount.setTextColor(getResources().getColor(R.color.icon_color_fourth));
                })
                .playOn(imgRepost);
    }

    /**
     * Sets the comment-like icon without animation. bind calls it only when the post has a
     * comment.
     */
    public final void setCommentLikeIcon(boolean event) {
        if (event) {
            imageViewLikeComment.setImageDrawable(getContext().getResources().getDrawable(2131231084));

        } else {
            imageViewLikeComment.setImageDrawable(getContext().getResources().getDrawable(2131231037));

        }
    }

    /**
     * Sets the flag on data right away and swaps the icon between the zoom-out and zoom-in. Unlike
     * the post like animation, it leaves the click listener attached.
     */
    public final void animateCommentLike() {
        data.setCommentLiked(true);
        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(animator -> {
                    imageViewLikeComment.setImageDrawable(getContext().getResources().getDrawable(2131231084));
                    YoYo.with(Techniques.ZoomIn)
                            .duration(100)
                            .playOn(imageViewLikeComment);
                })
                .playOn(imageViewLikeComment);
    }

    public final void animateCommentUnlike() {
        data.setCommentLiked(false);
        YoYo.with(Techniques.ZoomOut)
                .duration(100)
                .onEnd(animator -> {
                    imageViewLikeComment.setImageDrawable(getContext().getResources().getDrawable(2131231037));
                    YoYo.with(Techniques.ZoomIn)
                            .duration(100)
                            .playOn(imageViewLikeComment);
                })
                .playOn(imageViewLikeComment);
    }

    /**
     * Non-animated form of the like state, used in bind. True gives the active icon and count
     * color.
     */
    public final void setLikeIcon(boolean event) {
        if (event) {
            like.setImageDrawable(getResources().getDrawable(2131231083));
            tvLikeCount2.setTextColor(getResources().getColor(2131099760));
        } else {
            tvLikeCount2.setTextColor(getResources().getColor(R.color.icon_color_fourth));
            like.setImageDrawable(getResources().getDrawable(2131231082));
        }
    }

    public final void setRepostIcon(boolean event) {
        if (event) {
            imgRepost.setImageDrawable(getContext().getResources().getDrawable(2131231144));
            tvRepostCount.setTextColor(getResources().getColor(2131099761));
        } else {
            imgRepost.setImageDrawable(getContext().getResources().getDrawable(2131231142));
            tvRepostCount.setTextColor(getResources().getColor(R.color.icon_color_fourth));

        }
    }

    /**
     * Opens the profile for the given hash id. The user's own id opens a ProfileFragment built
     * without arguments, and any other id opens one built for that user.
     */
    public final void openProfile(String username) {
        ProfileFragment socialPostUserFragment;
        if (username.equals(userStore.getValue("userHashId"))) {
            socialPostUserFragment = new ProfileFragment();
        } else {
            socialPostUserFragment = ProfileFragment.newInstance(username);
        }
        fragment.navigator.push(socialPostUserFragment);

    }

    /**
     * Both entry points pass the bound post; flagOut is forwarded unchanged to
     * PostFragment.newInstance.
     */
    public final void openPost(boolean flagOut) {
        fragment.navigator.push(PostFragment.newInstance(data, flagOut));
    }

    /**
     * Returns the index at which to cut the text, or -1 to show it all. With newlines, the cut
     * falls at the maxRows-th newline: "a\nb\nc\nd" with 3 rows gives 5, so "a\nb\nc" is kept.
     * With fewer newlines, the result is -1.
     */
    public final int findTruncateIndex(final String s, int maxRows) {
        int lastIndex = -1;
        int firstIndex = s.indexOf("\n");
        int truncateAt;

        if (firstIndex != -1) {
            // Each pass moves on to the next newline, so the text is cut at the maxRows-th
            // newline, or -1 if there are fewer.
            lastIndex = firstIndex;
            for (int i = 1; i < maxRows && lastIndex != -1; i++) {
                lastIndex = s.indexOf("\n", lastIndex + 1);
            }
            truncateAt = Math.min(lastIndex, lastIndex);
        } else {
            // Text without newlines is cut by length instead: over 200 chars at 135 for 3 rows,
            // and over 300 chars at 225 for 5 rows. Any other maxRows returns -1.
            if (maxRows == 3 && s.length() > 200) {
                truncateAt = 135;
            } else if (maxRows == 5 && s.length() > 300) {
                truncateAt = 225;
            } else {
                truncateAt = -1;
            }
        }

        return truncateAt;
    }

    /**
     * false shows the first label with its color, and true shows the second label in the muted
     * color.
     */
    public final void setFollowState(boolean flag) {
        if (!flag) {
            followButton.setText(2131886401);
            followButton.setTextColor(getResources().getColor(2131099781));
        } else {
            followButton.setText(2131886403);
            followButton.setTextColor(getResources().getColor(R.color.icon_color_fourth));
        }
    }

    /**
     * A non-null product list shows the strip, even if the list is empty; null hides it.
     */
    public final void bindProductAttachments() {
        if (data.getProducts() != null) {
            productAttachmentList.setVisibility(VISIBLE);
            productAdapter.setProducts(data.getProducts());
        } else {
            productAttachmentList.setVisibility(GONE);
        }
    }

    /**
     * A non-null URL shows the view and loads the image through ImageLoader with 50. A null URL
     * hides the view when isVisible is true, and otherwise shows the given drawable.
     */
    public final void loadAvatar(String string, ImageView imageView, Drawable drawable, boolean isVisible) {
        if (string != null) {
            imageView.setVisibility(VISIBLE);
            new DensityHelper(fragment.getActivity());
            ImageLoader.load(string, imageView, 50);
        } else if (isVisible) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Builds "userName comment" as one text with two click areas: the name opens the commenter's
     * profile, and the comment opens the post and logs the open. Null parts become empty strings.
     */
    public final void bindCommentText(String comment, String userName, String userHashId) {
        userName = userName == null ? "" : userName;
        comment = comment == null ? "" : comment;

        final SpannableStringBuilder builder = new SpannableStringBuilder(userName + " " + comment);

        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                openProfile(userHashId);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                int color = ContextCompat.getColor(getContext(), 2131100108);
                ds.setTypeface(ResourcesCompat.getFont(getContext(), 2131296261));
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };
        // An empty name gets no profile span. The comment span then starts at index 1, after the
        // leading space.
        if (StringUtils.isNotEmpty(userName)) {
            builder.setSpan(clickableSpan, 0, userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        ClickableSpan comentClicable = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                fragment.navigator.push(PostFragment.newInstance(data, false));
                eventTracker.logCommentOpened(userStore.getValue("userID"), String.valueOf(data.getId()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.text_color_third));
                ds.setTypeface(ResourcesCompat.getFont(getContext(), 2131296257));
                ds.setUnderlineText(false);
            }
        };
        // For a 4-char name and a 10-char comment, the text has 15 chars: the name span covers 0
        // to 4 and the comment span covers 5 to 15.
        builder.setSpan(
                comentClicable,
                userName.length() + 1,
                (userName + " " + comment).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        tvComment.setText(builder);
        // LinkMovementMethod is needed for ClickableSpan taps to be delivered, and the transparent
        // highlight hides the tint shown on a pressed span.
        tvComment.setMovementMethod(LinkMovementMethod.getInstance());
        tvComment.setHighlightColor(android.graphics.Color.TRANSPARENT);

        tvComment.setVisibility(VISIBLE);
        linearLikeComment.setVisibility(VISIBLE);
    }

    /**
     * Makes the title's mentions clickable; each tap opens the profile of the mention at the index
     * passed in. If building fails, the error is logged and the plain title is returned.
     */
    public final SpannableString buildMentionText(SocialPost item) {
        SpannableString text;
        try {
            text = new MentionLinkifier(item.getTitle(), item.getMentions()).build((v, position) -> {
                Mention mention = item.getMentions().get(position);
                fragment.navigator.push(ProfileFragment.newInstance(mention.getName()));
            });
        } catch (Exception e) {
            Crashlytics.logException(e);
            text = new SpannableString(item.getTitle());
        }
        return text;
    }

    /**
     * Restarts the 2 s timer that hides the gallery counter. Any pending hide is removed from the
     * old handler before a new handler and runnable replace it.
     */
    public final void scheduleGalleryHide() {
        try {
            if (galleryHideRunnable != null) {
                galleryHandler.removeCallbacks(galleryHideRunnable);
            }
            galleryHandler = new Handler(Looper.getMainLooper());
            // INVISIBLE, not GONE, keeps the counter's space so the layout does not jump when it
            // hides.
            galleryHideRunnable = () -> linearCountGallery.setVisibility(INVISIBLE);
            galleryHandler.postDelayed(galleryHideRunnable, 2000);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Removes a pending hide. galleryHandler is set whenever galleryHideRunnable is, so the null
     * check on the runnable also covers the handler.
     */
    public final void cancelGalleryHide() {
        try {
            if (galleryHideRunnable != null) {
                galleryHandler.removeCallbacks(galleryHideRunnable);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }


    /**
     * Removes a pending search-tour step from delayHandler when both are present.
     */
    public void cancelHideKeyboard() {
        if (delayHandler != null && hideKeyboardRunnable != null) {
            delayHandler.removeCallbacks(hideKeyboardRunnable);
        }
    }

    /**
     * Must be called before hideKeyboardRunnable runs, since the tour uses this view as its
     * target.
     */
    public void setSearchView(ConstraintLayout searchView) {
        this.searchView = searchView;
    }
}
