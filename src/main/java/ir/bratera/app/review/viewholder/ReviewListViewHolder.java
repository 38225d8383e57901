/*
 * Renders one review in a list and handles what the user can do with it. The constructor inflates
 * the layout given by id and ButterKnife fills the view fields. bind then fills the avatar, name,
 * date, rating, optional photo, labels and text, and sets up the like and dislike buttons, nested
 * replies, the vendor answer form and the owner's more menu. Several of these steps run only when
 * their view exists in the inflated layout. Like and dislike clicks go through ReviewViewModel
 * with a progress bar showing, and on success they flip the flags and counts on the ReviewItem.
 * Answer, share and delete events go up to the ReviewCallback, along with the bound position.
 */
package ir.bratera.app.review.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.common.base.BaseFragment;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import callback.ReviewCallback;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.model.other.ReviewItem;
import ir.bratera.app.common.baseold.utils.FlowLayout;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.dialog.DeleteDialog;
import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel;
import ir.bratera.app.gallery.GalleryActivity;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import java.util.ArrayList;

import viewmodel.ReviewViewModel;
import ir.bratera.app.user.UserViewModel;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import ir.bratera.app.common.utils.glide.ImageLoader;
import api.ApiResponse;
import ir.bratera.app.feature.submitreview.presentation.view.ReviewLabelButton;

public class ReviewListViewHolder extends BaseViewHolder<ReviewItem> {
    @BindView(R.id.more_imageview)
    public ImageView ivMore;
    @BindView(R.id.like_ImageView)
    public ImageView ivLike;
    @BindView(R.id.dislike_ImageView)
    public ImageView ivDisLike;
    @BindView(R.id.like_progress)
    public ProgressBar progressBarLike;
    @BindView(R.id.dislike_progress)
    public ProgressBar progressBarDisLike;
    /**
     * Host fragment: lifecycle owner for the ViewModels and LiveData observers, and source of the
     * label context, the child fragment manager and navigation.
     */
    public BaseFragment baseFragment;
    /**
     * Item from the last bind call; toggleLike and toggleDisLike compare against it by reference
     * to decide whether the screen currently shows that item.
     */
    public ReviewItem reviewItem;
    public final UserViewModel userViewModel;
    public final ReviewViewModel reviewViewModel;
    /**
     * Receives answer, share and delete events; the answer and delete paths skip the call when it
     * is null.
     */
    public final ReviewCallback callback;
    @BindView(R.id.item_review_Share_imageview)
    public ImageView share;
    @BindView(R.id.picture_imageview)
    public ImageView ivPhoto;
    @BindView(R.id.like_count_textView)
    public TextView tvLikeCount;
    @BindView(R.id.dislike_count_textView)
    public TextView tvDisLikeCount;
    @BindView(R.id.flow_box_label)
    public FlowLayout labelFlowLayout;
    @BindView(R.id.item_review_user_avatar_circularimageview)
    public CircularImageView imgAvatar;
    @BindView(R.id.item_review_name_textview)
    public TextView txtUserName;
    @BindView(R.id.txt_review_date)
    public TextView txtReviewDate;
    @BindView(R.id.reply_linearlayout)
    public LinearLayout linearReply;
    @BindView(R.id.answer_LinearLayout)
    public LinearLayout btnAnswer;
    @BindView(R.id.like_LinearLayout)
    public LinearLayout linearLike;
    @BindView(R.id.dislike_LinearLayout)
    public LinearLayout linearDisLike;
    @BindView(R.id.ansewer_constraintlayout)
    public ConstraintLayout clParentAnswerView;
    @BindView(R.id.reply_parent_constraintlayout)
    public ConstraintLayout clParentReply;
    @BindView(R.id.buttonSubmitReview)
    public Button btnSubmitAnsewer;
    @BindView(R.id.item_review_rate_ratingbar)
    public RatingBar ratingBar;
    @BindView(R.id.item_review_text_textview)
    public TextView txtText;
    @BindView(R.id.editTextReviewText)
    public EditText etAnswer;
    @BindView(R.id.textReviewTextCharCounter)
    public TextView tvAnswerCharCounter;
    @BindView(R.id.buttonCancelReviewSubmission)
    public TextView tvCancelAnswer;

    /**
     * Passed inverted to DeleteDialog.newInstance as its third argument.
     */
    public boolean fromReviewsFragment = false;
    /**
     * Adapter position from the last bind, handed to DeleteDialog and to the callback events.
     */
    public int position;

    public ReviewListViewHolder(int id, Context context, BaseFragment baseFragment, ReviewCallback callback) {
        super(context);
        this.baseFragment = baseFragment;
        this.callback = callback;
        ButterKnife.bind(this, View.inflate(getContext(), id, this));
        this.userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);
        this.reviewViewModel = new ViewModelProvider(baseFragment).get(ReviewViewModel.class);
    }

    @Override
    public void bind(final ReviewItem reviewItem, int position) {
        // Stored first because the helpers below read reviewItem and position from the fields
        // instead of taking them as arguments.
        this.reviewItem = reviewItem;
        this.position = position;

        ImageLoader.loadAvatar(reviewItem.getUserAvatarUrl(), imgAvatar, 100);
        imgAvatar.setOnClickListener((v) -> onAvatarClicked(reviewItem, v));
        if (ratingBar != null)
            ratingBar.setRating(Float.parseFloat(String.valueOf(reviewItem.getStar())));
        txtUserName.setText(reviewItem.getNickname());
        share.setOnClickListener((v) -> onShareClicked(reviewItem, v));
        UIUtils.makePersianDate(txtReviewDate, reviewItem.getCreatedAt());
        if (ivPhoto != null) {
            // Hidden first so a recycled holder does not keep the previous review's photo when
            // this one has none.
            ivPhoto.setVisibility(GONE);
            String photoUrl = reviewItem.getPhoto();
            if (StringUtils.isNotEmpty(photoUrl)) {
                setPhoto(photoUrl);
            }
        }

        if (labelFlowLayout != null) {
            if (reviewItem.getLabels().size() > 0) {
                labelFlowLayout.setVisibility(View.VISIBLE);
                bindLabels();
            } else {
                labelFlowLayout.setVisibility(View.GONE);
            }
        }

        // Falls back to the description when text is null; answers built in submitAnswer only set
        // a description.
        if (reviewItem.getText() != null) setReviewText(reviewItem.getText());
        else setReviewText(reviewItem.getDescription());

        //share icon visibility
        if (userViewModel != null && reviewItem.getUserId() != null && userViewModel.getUserInfo("userID") != null) {
            // Share shows only on the logged-in author's own review rated above 3, e.g. 4 or 5
            // stars; if the outer null checks fail, the visibility is left as it was.
            if (userViewModel.isLoggedIn() && userViewModel.getUserInfo("userID").equals(reviewItem.getUserId()) && reviewItem.getStar() > 3) {
                share.setVisibility(View.VISIBLE);
            } else {
                share.setVisibility(View.GONE);
            }
        }

        // Each of these blocks runs only when its view is present in the inflated layout. Counts
        // and colors are written before the listeners, and setLikeAndDisLikeClickListener also
        // hides both spinners.
        if (linearLike != null) {
            setLikeCount(reviewItem.getLikeCount());
            setDisLikeCount(reviewItem.getDisLikeCount());
            setLikeCurrentUserUI(reviewItem.isLikeCurrentUser());
            setDisLikeCurrentUserUI(reviewItem.isDisLikeCurrentUser());
            setLikeAndDisLikeClickListener(reviewItem);
        }
        if (clParentReply != null) {
            // Each reply is drawn by a nested holder of this same class.
            bindReplies();
        }
        if (btnAnswer != null) {
            updateAnswerVisibility();
        }
        if (ivMore != null) {
            updateMoreButton();
        }

    }

    /**
     * Builds the owner's action sheet: the delete row starts the confirmation flow and the report
     * row is hidden. updateMoreButton builds one on each bind, and the click listener keeps it.
     */
    public final BottomSheetDialog createMoreBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_post_comment_item_bottom_sheet, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        ((TextView) bottomSheetView.findViewById(R.id.fragment_post_comment_item_bottom_sheet_delete_textview)).setOnClickListener((v) -> onDeleteClicked(bottomSheetDialog, v));
        bottomSheetView.findViewById(R.id.fragment_post_comment_item_bottom_sheet_report_textview).setVisibility(View.GONE);
        return bottomSheetDialog;
    }

    public final boolean isLikeInProgress() {
        // Either visible spinner counts as busy, so a pending like also blocks dislike clicks and
        // the other way round; the spinner visibility is the only lock.
        return progressBarDisLike.getVisibility() == VISIBLE || progressBarLike.getVisibility() == VISIBLE;
    }

    public final void showLikeProgress() {
        // Swaps the count text for the spinner; hideLikeProgress reverses this.
        tvLikeCount.setVisibility(GONE);
        progressBarLike.setVisibility(VISIBLE);
    }


    public final void hideLikeProgress() {
        tvLikeCount.setVisibility(VISIBLE);
        progressBarLike.setVisibility(GONE);
    }

    public final void showDisLikeProgress() {
        tvDisLikeCount.setVisibility(GONE);
        progressBarDisLike.setVisibility(VISIBLE);
    }

    public final void hideDisLikeProgress() {
        tvDisLikeCount.setVisibility(VISIBLE);
        progressBarDisLike.setVisibility(GONE);
    }

    public final void bindLabels() {
        // Clears earlier items so that rebinding does not duplicate labels. Each label gets
        // R.dimen.margin_4 as margin on all sides and R.dimen.margin_8 as padding, truncated to
        // whole pixels by the int cast.
        labelFlowLayout.clearItems();
        for (int i = 0; i < reviewItem.getLabels().size(); i++) {
            ReviewLabelModel labelModel = reviewItem.getLabels().get(i);
            int marginSize = (int) baseFragment.context.getResources().getDimension(R.dimen.margin_4);
            int paddingSize = (int) baseFragment.context.getResources().getDimension(R.dimen.margin_8);

            ReviewLabelButton label = new ReviewLabelButton(baseFragment.context);
            label.setFlexible(false);
            label.setLabel(labelModel);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(marginSize, marginSize, marginSize, marginSize);
            label.setLayoutParams(layoutParams);
            label.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
            labelFlowLayout.addItem(label);
        }
    }

    public final void bindReplies() {
        // Old reply views are removed first. Then one nested holder is created per answer, with
        // the same fragment and callback. The view is added before bind, so it is already attached
        // while its own setup runs. Null or empty answers hide the reply container.
        linearReply.removeAllViews();

        if (reviewItem.getAnswers() != null && reviewItem.getAnswers().size() > 0) {
            clParentReply.setVisibility(View.VISIBLE);
            for (int i = 0; i < reviewItem.getAnswers().size(); i++) {
                ReviewListViewHolder view = new ReviewListViewHolder(R.layout.item_review_reply, this.getContext(), baseFragment, callback);
                linearReply.addView(view);
                view.bind(reviewItem.getAnswers().get(i), i);
            }
        } else {
            clParentReply.setVisibility(View.GONE);
        }
    }

    public final void updateAnswerVisibility() {
        // The form is hidden on every bind. Only a vendor viewing a review with no answers gets
        // the answer button; a vendor with answers, and any non-vendor, get it hidden.
        clParentAnswerView.setVisibility(View.GONE);
        if (reviewItem.isUserIsVendor()) {
            if (reviewItem.getAnswers() == null || reviewItem.getAnswers().size() <= 0) {
                setupAnswerInput();
            } else {
                btnAnswer.setVisibility(GONE);
            }
        } else {
            btnAnswer.setVisibility(View.GONE);
        }
    }

    public final void updateMoreButton() {
        // Returns without touching ivMore when the model, the item or the author id is missing.
        // The button shows only when the logged-in user's id equals the review's author id.
        if (userViewModel == null || reviewItem == null || reviewItem.getUserId() == null) {
            return;
        }
        if (userViewModel.isLoggedIn() && userViewModel.getUserInfo("userID") != null && reviewItem.getUserId() != null && userViewModel.getUserInfo("userID").equals(reviewItem.getUserId())) {
            ivMore.setVisibility(View.VISIBLE);
            BottomSheetDialog bottomSheetDialog = createMoreBottomSheet();
            ivMore.setOnClickListener((v) -> showBottomSheet(bottomSheetDialog, v));
        } else {
            ivMore.setVisibility(View.GONE);
        }
    }

    public final void setupAnswerInput() {
        // Wires show, cancel and submit, and adds a watcher. Submit is enabled with the
        // highlighted background once the field holds at least one character, and disabled with
        // the gray one when the field is empty. The counter gets the current length, e.g. typing
        // "abc" passes 3 to the template.
        btnAnswer.setVisibility(View.VISIBLE);
        btnAnswer.setOnClickListener((v) -> showAnswerView(v));
        tvCancelAnswer.setOnClickListener((v) -> hideAnswerView(v));
        btnSubmitAnsewer.setOnClickListener((v) -> submitAnswer(v));
        etAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence incomingText, int start, int before, int count) {
                if (incomingText.length() > 0) {
                    btnSubmitAnsewer.setBackground(getResources().getDrawable(R.drawable.btn_rounded_teaberry));
                    btnSubmitAnsewer.setEnabled(true);
                } else {
                    btnSubmitAnsewer.setBackground(getResources().getDrawable(R.drawable.btn_rounded_gray_eee));
                    btnSubmitAnsewer.setEnabled(false);
                }
                tvAnswerCharCounter.setText(getResources().getString(R.string.review_text_char_counter_template, incomingText.toString().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static void showBottomSheet(BottomSheetDialog bottomSheetDialog, View v) {
        // Static so the listener can show the dialog built in updateMoreButton; the view argument
        // is unused.
        bottomSheetDialog.show();
    }
    //like and Dislike

    private void setLikeAndDisLikeClickListener(ReviewItem item) {
        // Spinners are reset before wiring, so a new bind clears a busy state left by the previous
        // item.
        hideDisLikeProgress();
        hideLikeProgress();
        linearLike.setOnClickListener(v -> onLikeClicked(item, v));
        linearDisLike.setOnClickListener(v -> onDisLikeClicked(item, v));
    }

    private void setLikeCount(int sarkhat) {
        // Writes the value both to the label and into the bound reviewItem, keeping the model in
        // step with the screen.
        tvLikeCount.setText(String.valueOf(sarkhat));
        reviewItem.setLikeCount(sarkhat);
    }

    private void setDisLikeCount(int dislike) {
        tvDisLikeCount.setText(String.valueOf(dislike));
        reviewItem.setDisLikeCount(dislike);
    }

    private void setLikeCurrentUserUI(boolean liked) {
        // Liked state uses white text, the red rounded background and the white icon; otherwise it
        // uses primary text, the outlined background and the regular icon.
        if (liked) {
            tvLikeCount.setTextColor(getResources().getColor(R.color.white));
            linearLike.setBackgroundResource(R.drawable.rectangle_rounded_50dp_red_ripple);
            ivLike.setImageResource(R.drawable.ic_review_like_white);
        } else {
            tvLikeCount.setTextColor(getResources().getColor(R.color.text_color_primary));
            linearLike.setBackgroundResource(R.drawable.rectangle_rounded_50dp_white_stroke_lighter_gray_ripple);
            ivLike.setImageResource(R.drawable.ic_review_like);
        }
    }

    private void setDisLikeCurrentUserUI(boolean disLiked) {
        if (disLiked) {
            tvDisLikeCount.setTextColor(getResources().getColor(R.color.white));
            linearDisLike.setBackgroundResource(R.drawable.rectangle_rounded_50dp_red_ripple);
            ivDisLike.setImageResource(R.drawable.ic_review_dislike_white);
        } else {
            tvDisLikeCount.setTextColor(getResources().getColor(R.color.text_color_primary));
            linearDisLike.setBackgroundResource(R.drawable.rectangle_rounded_50dp_white_stroke_lighter_gray_ripple);
            ivDisLike.setImageResource(R.drawable.ic_review_dislike);
        }
    }

    private void onLikeClicked(ReviewItem item, View view) {
        // Ignored while any like or dislike request is pending. Sends the id parsed with
        // Integer.parseInt, which throws on a non-numeric id, together with the current liked
        // flag. The result is observed with the fragment as lifecycle owner.
        if (isLikeInProgress()) {
            return;
        }
        showLikeProgress();
        reviewViewModel.likeReview(Integer.parseInt(item.getId()), item.isLikeCurrentUser())
                .observe(baseFragment, response -> onLikeResult(item, response));
    }

    private void onDisLikeClicked(ReviewItem item, View view) {
        if (isLikeInProgress()) {
            return;
        }
        showDisLikeProgress();
        reviewViewModel.disLikeReview(Integer.parseInt(item.getId()), item.isDisLikeCurrentUser())
                .observe(baseFragment, response -> onDisLikeResult(item, response));
    }

    private void onLikeResult(ReviewItem item, ApiResponse response) {
        // Applies the result before hiding the spinner, so the lock stays on until the state is
        // updated.
        toggleLikeOrRollBack(item, response);
        hideLikeProgress();
    }

    private void toggleLikeOrRollBack(ReviewItem item, ApiResponse response) {
        // On success with data, flips the like state; a failed or empty response leaves the item
        // unchanged. If the review was also disliked, the dislike is flipped off locally and a
        // dislike request is sent with true, the flag as it was before that toggle. Example: likes
        // 5, dislikes 2, disliked; after a successful like it is liked with 6 and not disliked
        // with 1.
        if (!response.hasError() && response.getData() != null) {
            toggleLike(item);
            // a review can't be liked and disliked at once
            if (item.isDisLikeCurrentUser()) {
                toggleDisLike(item);
                reviewViewModel.disLikeReview(Integer.parseInt(item.getId()), !item.isDisLikeCurrentUser());
            }
        }
    }

    private void onDisLikeResult(ReviewItem item, ApiResponse response) {
        toggleDisLikeOrRollBack(item, response);
        hideDisLikeProgress();
    }

    private void toggleDisLikeOrRollBack(ReviewItem item, ApiResponse response) {
        // Mirror of toggleLikeOrRollBack: flips the dislike. When the review was liked, it turns
        // the like off locally and sends a like request with the flag as it was before that
        // toggle.
        if (!response.hasError() && response.getData() != null) {
            toggleDisLike(item);
            if (item.isLikeCurrentUser()) {
                toggleLike(item);
                reviewViewModel.likeReview(Integer.parseInt(item.getId()), !item.isLikeCurrentUser());
            }
        }
    }

    public final void toggleDisLike() {
        // Public entry that toggles the currently bound item.
        toggleDisLike(reviewItem);
    }

    private void toggleDisLike(ReviewItem item) {
        // Flips the flag, then moves the count by one in the same direction, e.g. 2 and not
        // disliked becomes 3 and disliked. Views change only when item is still the bound
        // reviewItem, since a response can arrive after this holder was rebound to another review;
        // the model is updated either way.
        item.setDisLikeCurrentUser(!item.isDisLikeCurrentUser());

        if (item == reviewItem) setDisLikeCurrentUserUI(item.isDisLikeCurrentUser());
        if (item.isDisLikeCurrentUser()) {
            item.setDisLikeCount(item.getDisLikeCount() + 1);
        } else {
            item.setDisLikeCount(item.getDisLikeCount() - 1);
        }
        if (item == reviewItem) setDisLikeCount(item.getDisLikeCount());
    }

    public final void toggleLike() {
        toggleLike(reviewItem);
    }

    private void toggleLike(ReviewItem item) {
        // Same as toggleDisLike for likes: flips the flag, adds or subtracts one, and refreshes
        // the views only for the bound item.
        item.setLikeCurrentUser(!item.isLikeCurrentUser());
        if (item == reviewItem) setLikeCurrentUserUI(item.isLikeCurrentUser());
        if (item.isLikeCurrentUser()) {
            item.setLikeCount(item.getLikeCount() + 1);
        } else {
            item.setLikeCount(item.getLikeCount() - 1);
        }
        if (item == reviewItem) setLikeCount(item.getLikeCount());
    }

    //Event Listeners
    private void showAnswerView(View v) {
        // Swaps the answer button for the input form; hideAnswerView swaps them back.
        btnAnswer.setVisibility(GONE);
        clParentAnswerView.setVisibility(View.VISIBLE);
    }

    private void hideAnswerView(View v) {
        btnAnswer.setVisibility(View.VISIBLE);
        clParentAnswerView.setVisibility(GONE);
    }

    private void submitAnswer(View v) {
        // Empty input returns early. Otherwise it builds a local answer from the user's stored id,
        // hash id, avatar and user name, each set only when present. The typed text becomes the
        // description and a fixed display string is used as the creation time. This single answer
        // replaces the item's answers. The reply container is shown, the form is hidden, and the
        // position and item are reported to the callback.
        if (etAnswer.getText().length() == 0) return;
        ReviewItem tempReview = new ReviewItem();

        if (userViewModel.getUserInfo("userID") != null) {
            tempReview.setUserId(userViewModel.getUserInfo("userID"));
        }

        if (userViewModel.getUserInfo("userHashId") != null) {
            tempReview.setUserHashId(userViewModel.getUserInfo("userHashId"));
        }
        if (userViewModel.getUserInfo("userVector") != null) {
            tempReview.setUserAvatarUrl(userViewModel.getUserInfo("userVector"));
        }

        if (userViewModel.getUserInfo("userUserName") != null) {
            tempReview.setNickname(userViewModel.getUserInfo("userUserName"));
        }
        tempReview.setDescription(etAnswer.getText().toString());
        tempReview.setCreatedAt("لحظه ای پیش");

        ArrayList<ReviewItem> answers = new ArrayList<ReviewItem>();
        answers.add(tempReview);
        reviewItem.setAnswers(answers);

        clParentReply.setVisibility(View.VISIBLE);
        clParentAnswerView.setVisibility(GONE);


        if (callback != null) {
            callback.onAnswerSubmitted(position, reviewItem);
        }
    }

    private void onShareClicked(ReviewItem reviewItem, View v) {
        callback.onShareReview(reviewItem);
    }

    private void onAvatarClicked(ReviewItem reviewItem, View v) {
        // Opens a profile only for reviews marked public; openProfile also ignores a null hash id.
        if (reviewItem.isPublic()) openProfile(reviewItem.getUserHashId());
    }

    private void onDeleteClicked(BottomSheetDialog bottomSheetDialog, View v) {
        // Opens a confirmation with the bound position and the inverted fromReviewsFragment flag,
        // and closes the sheet right away; the dialog hands the position back to
        // onDeleteConfirmed.
        DeleteDialog deleteDialog = DeleteDialog.newInstance(getContext().getResources().getString(R.string.are_you_sure_to_delete_this_idea), position, !fromReviewsFragment);
        deleteDialog.setOnDeleteListener((postion) -> onDeleteConfirmed(postion));
        deleteDialog.show(baseFragment.getChildFragmentManager(), "dialog");
        bottomSheetDialog.dismiss();
    }

    private void onDeleteConfirmed(int position) {
        // Uses the position from the dialog but the item currently bound to this holder.
        if (callback != null) {
            callback.onDeleteReview(position, reviewItem);
        }
    }

    //Helpers
    private void openGallery(String imageUrl, View v) {
        // Launches the gallery with a one-item URL list starting at index 0, then replaces the
        // activity transition with fades.
        Intent intent = new Intent(getContext(), GalleryActivity.class);
        ArrayList<String> imageUrlArray = new ArrayList<>();
        imageUrlArray.add(imageUrl);
        intent.putStringArrayListExtra("imagesUrls", imageUrlArray);
        intent.putExtra("initialPosition", 0);
        baseFragment.startActivity(intent);
        baseFragment.getActivity().overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    }

    private void setPhoto(String imageUrl) {
        // Center-crops first, then rounds the corners with a 16 pixel radius; tapping the photo
        // opens it in the gallery.
        ivPhoto.setVisibility(View.VISIBLE);
        BaseRequestOptions photoOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(16));
        ImageLoader.load(imageUrl, ivPhoto, photoOptions, true);
        ivPhoto.setOnClickListener((v) -> openGallery(imageUrl, v));
    }

    public final void setReviewText(String text) {
        UIUtils.makeEllipsisSpan(txtText, text);
    }

    public final void openProfile(String hashId) {
        // The user's own hash id opens ProfileFragment without arguments; any other id opens it
        // through newInstance with that id.
        if (hashId == null) {
            return;
        }
        if (userViewModel.getUserInfo("userHashId") != null && hashId.equals(userViewModel.getUserInfo("userHashId"))) {
            baseFragment.fragmentNavigation.pushFragment(new ProfileFragment());
        } else {
            baseFragment.fragmentNavigation.pushFragment(ProfileFragment.newInstance(hashId));
        }

    }

    public void setFromReviewsFragment(boolean fromReviewsFragment) {
        this.fromReviewsFragment = fromReviewsFragment;
    }
}
