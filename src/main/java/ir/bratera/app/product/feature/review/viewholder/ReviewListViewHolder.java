/*
 * Renders one product review, or one reply to it, in a RecyclerView row and handles the row's
 * actions. bind copies the model's user, rating, date, photo, reason labels and text into the
 * views, then wires like and dislike, replies, the vendor answer form, the more menu and
 * reporting. Like and dislike go through ProductReviewViewModel.react; the observed result flips
 * the local flags and counts, and a progress bar replaces the count while a request is pending.
 * Replies are drawn by nesting a new holder per answer, converted to a ProductReviewModel, inside
 * linearReply. Delete, report, share and answer submission are passed to the ReviewActionListener.
 */
package ir.bratera.app.product.feature.review.viewholder;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.utils.dialog.DeleteDialog;
import ir.bratera.app.common.utils.other.FlowLayout;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.TextViewUtils;
import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel;
import ir.bratera.app.gallery.GalleryActivity;
import ir.bratera.app.product.feature.review.data.ProductReviewViewModel;
import ir.bratera.app.product.feature.review.data.ReportViewModel;
import ir.bratera.app.product.feature.review.model.Answer;
import ir.bratera.app.product.feature.review.model.Photo;
import ir.bratera.app.product.feature.review.model.ProductReviewModel;
import ir.bratera.app.product.feature.review.model.ReasonId;
import ir.bratera.app.product.feature.review.model.User;
import ir.bratera.app.profile.fragment.ProfileFragment;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;
import java.util.Collections;

import reviewlabel.LabelView;

import reviewlist.ReviewActionListener;

import imaging.ImageUtils;

/**
 * The same class serves both a top-level review row and each nested reply row, so bind null-checks
 * views that a given layout may not contain.
 */
public class ReviewListViewHolder extends RecyclerView.ViewHolder {

    @BindView
    public ConstraintLayout linearLike;

    @BindView
    public TextView txtUserName;

    /**
     * Not filled by ButterKnife; createOptionsSheet assigns it from the bottom sheet it inflates,
     * and a later call overwrites it.
     */
    public LinearLayout deleteOptionLayout;

    @BindView
    public RatingBar ratingBar;

    @BindView
    public TextView txtReviewDate;

    @BindView
    public TextView txtText;

    @BindView
    public ImageView ivPhoto;

    @BindView
    public AppCompatImageView imgAvatar;

    @BindView
    public FlowLayout labelFlowLayout;

    @BindView
    public TextView tvLikeCount;

    @BindView
    public TextView tvDisLikeCount;

    @BindView
    public LinearLayout linearDisLike;

    @BindView
    public ImageView ivLike;

    @BindView
    public ImageView ivDisLike;

    @BindView
    public ProgressBar progressBarLike;

    @BindView
    public ProgressBar progressBarDisLike;

    @BindView
    public ImageView share;

    @BindView
    public ImageView ivMore;

    @BindView
    public ConstraintLayout clParentReply;

    @BindView
    public LinearLayout linearReply;

    @BindView
    public MaterialButton btnAnswer;

    @BindView
    public ConstraintLayout clParentAnswerView;

    @BindView
    public EditText etAnswer;

    @BindView
    public TextView tvAnswerCharCounter;

    @BindView
    public MaterialButton btnSubmitAnsewer;

    @BindView
    public MaterialButton tvCancelAnswer;

    @BindView
    public LinearLayout reportLinearLayout;

    /**
     * Like deleteOptionLayout, set by createOptionsSheet rather than by view binding.
     */
    public LinearLayout reportOptionLayout;
    /**
     * The model currently shown; bind replaces it on every call, even with null, and the toggle
     * and count setters write back into it.
     */
    public ProductReviewModel reviewModel;
    /**
     * Adapter position for a top-level row, or the answer index for a nested reply row; passed to
     * DeleteDialog and the listener.
     */
    public int position;
    /**
     * Parent used when inflating reply rows, so their layout params are resolved without attaching
     * them to it.
     */
    public ViewGroup replyParent;
    public BaseFragment fragment;
    public final ReviewActionListener listener;

    public final UserViewModel userViewModel;
    public final ProductReviewViewModel reviewViewModel;

    /**
     * Passed negated to DeleteDialog when the delete option is chosen.
     */
    public boolean isReadOnly = false;

    /**
     * Kept so setupAnswerInput can remove the watcher it added on an earlier bind before adding a
     * new one.
     */
    private TextWatcher answerWatcher;

    public ReviewListViewHolder(
            View itemView,
            ViewGroup parent,
            BaseFragment baseFragment,
            ReviewActionListener listener
    ) {
        super(itemView);
        this.replyParent = parent;
        this.fragment = baseFragment;
        this.listener = listener;

        // Fills the @BindView fields from itemView through the matching generated binding class;
        // this must run before bind touches any view.
        ButterKnife.bind(this, itemView);

        // ViewModelProvider keyed on the fragment returns the same instances to every holder of
        // that fragment, including nested reply holders.
        this.userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);
        ReportViewModel reportViewModel = new ViewModelProvider(baseFragment).get(ReportViewModel.class);
        this.reviewViewModel = new ViewModelProvider(baseFragment).get(ProductReviewViewModel.class);
    }

    private void onAvatarClick(View v) {
        // Rows whose model has no user ignore avatar taps.
        if (reviewModel.hasUser())
            openProfile(reviewModel.getUser().getHashId());
    }

    private void onShareClick(View v) {
        listener.onShareReview(reviewModel);
    }

    private void onDeleteClick(BottomSheetDialog bottomSheetDialog, View v) {
        // Shows a confirmation dialog; the review is only removed through the listener once
        // onDeleteConfirmed fires.
        DeleteDialog deleteDialog = DeleteDialog.newInstance(
                fragment.context.getResources().getString(R.string.are_you_sure_to_delete_this_idea),
                this.position,
                !isReadOnly
        );

        deleteDialog.setOnDeleteListener(this::onDeleteConfirmed);
        deleteDialog.show(fragment.getChildFragmentManager(), "dialog");
        // The options sheet is dismissed after the dialog is shown, so the dialog is not shown
        // from a sheet that has already closed.
        bottomSheetDialog.dismiss();
    }

    private void onDeleteConfirmed(int position) {
        if (listener != null) {
            // The position comes back from the dialog, while the model is whatever this holder
            // shows at confirmation time.
            listener.onDeleteReview(position, reviewModel);
        }
    }

    private void onReportOptionClick(BottomSheetDialog bottomSheetDialog, View v) {
        // The id must parse as an int; a non-numeric or null id throws NumberFormatException here.
        listener.onReportReview(Integer.parseInt(reviewModel.getId()));
        bottomSheetDialog.dismiss();
    }

    private void onLikeClick(ProductReviewModel reviewModel, View v) {
        // Ignored while either progress bar is visible, so a second reaction cannot start before
        // the first result arrives. An already liked review sends "undo" instead of "like".
        if (!isLoading())
            reviewViewModel
                    .react(
                            reviewModel.isLiked() ? "undo" : "like",
                            reviewModel.getId()
                    ).observe(fragment, resource -> onLikeResult(reviewModel, resource));
    }

    /**
     * The model is the one captured when the listener was wired, not necessarily the one shown
     * now. LOADING swaps the count for a spinner, SUCCESS applies the change, and ERROR only
     * restores the count. Example: liked false, disliked true, 3 likes, 2 dislikes becomes liked
     * true with 4 likes and disliked false with 2 → 1 dislikes.
     */
    private void onLikeResult(ProductReviewModel reviewModel, Resource<?> resource) {
        if (resource.getStatus() == Status.LOADING) {
            showLikeProgress();
        } else if (resource.getStatus() == Status.SUCCESS) {
            toggleLikeOf(reviewModel);
            // a like replaces an existing dislike
            if (reviewModel.isDisliked()) {
                toggleDislikeOf(reviewModel);
                reviewViewModel.react("undo", reviewModel.getId());
            }
            showLikeCount();
        } else if (resource.getStatus() == Status.ERROR) {
            showLikeCount();
        }
    }

    /**
     * If the holder has been rebound to another review since the request began, only the captured
     * model's flag and count change and the views of the current review are left alone; otherwise
     * toggleLike updates both.
     */
    private void toggleLikeOf(ProductReviewModel model) {
        if (model == reviewModel) {
            toggleLike();
            return;
        }
        model.setLiked(!model.isLiked());
        // Adds 1 when the flip made it liked and subtracts 1 when it made it unliked, e.g. 5 → 6
        // on like.
        model.setLikeCount(model.getLikeCount() + (model.isLiked() ? 1 : -1));
    }

    private void toggleDislikeOf(ProductReviewModel model) {
        if (model == reviewModel) {
            toggleDislike();
            return;
        }
        // Same rule as toggleLikeOf, applied to the dislike flag and count.
        model.setDisliked(!model.isDisliked());
        model.setDislikeCount(model.getDislikeCount() + (model.isDisliked() ? 1 : -1));
    }

    private void onDislikeClick(ProductReviewModel reviewModel, View v) {
        // Mirror of onLikeClick: "undo" when already disliked, otherwise "dislike".
        if (!isLoading())
            reviewViewModel
                    .react(
                            reviewModel.isDisliked() ? "undo" : "dislike",
                            reviewModel.getId())
                    .observe(fragment, resource -> onDislikeResult(reviewModel, resource));

    }

    /**
     * Mirror of onLikeResult; on success an existing like is removed locally and undone on the
     * server.
     */
    private void onDislikeResult(ProductReviewModel reviewModel, Resource<?> resource) {
        if (resource.getStatus() == Status.LOADING) {
            showDislikeProgress();
        } else if (resource.getStatus() == Status.SUCCESS) {
            toggleDislikeOf(reviewModel);
            // a dislike replaces an existing like
            if (reviewModel.isLiked()) {
                toggleLikeOf(reviewModel);
                reviewViewModel.react("undo", reviewModel.getId());
            }
            showDislikeCount();
        } else if (resource.getStatus() == Status.ERROR) {
            showDislikeCount();
        }
    }

    /**
     * Both bars count, so a pending like also blocks a dislike and the reverse.
     */
    public final boolean isLoading() {
        return progressBarDisLike.getVisibility() == View.VISIBLE
                || progressBarLike.getVisibility() == View.VISIBLE;
    }

    public static void onMoreClick(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.show();
    }

    private void onPhotoClick(String imageUrl, View v) {
        // The gallery is opened on a one-element list with initial position 0, so it always starts
        // on this photo.
        Intent intent = new Intent(fragment.context, GalleryActivity.class);
        ArrayList<String> images = new ArrayList<>();
        images.add(imageUrl);
        intent.putStringArrayListExtra("imagesUrls", images);
        intent.putExtra("initialPosition", 0);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    }

    private void onReportClick(View v) {
        listener.onReportReview(Integer.parseInt(reviewModel.getId()));
    }

    private void onShowAnswerClick(View v) {
        // Swaps the answer button for the input panel; onCancelAnswerClick swaps them back.
        btnAnswer.setVisibility(View.GONE);
        clParentAnswerView.setVisibility(View.VISIBLE);
    }

    private void onCancelAnswerClick(View v) {
        btnAnswer.setVisibility(View.VISIBLE);
        clParentAnswerView.setVisibility(View.GONE);
    }

    private void onSubmitAnswerClick(View v) {
        // Empty input is ignored even though the submit button is normally disabled then.
        if (etAnswer.getText().length() == 0)
            return;

        // The answer is added to the model locally and the reply container shown; the answer
        // button stays hidden since it was hidden when the input panel opened.
        Answer answer = buildAnswer();

        ArrayList<Answer> answers = new ArrayList<>();
        answers.add(answer);
        reviewModel.addAnswers(answers);

        clParentReply.setVisibility(View.VISIBLE);
        clParentAnswerView.setVisibility(View.GONE);

        if (listener != null) {
            listener.onAnswerSubmitted(position, reviewModel, answer.getUser());
        }
    }

    public final Answer buildAnswer() {
        // The author is rebuilt from values stored in UserViewModel, with the stored vector value
        // as the only photo field filled in.
        User user = new User(userViewModel.getValue("userHashId"), userViewModel.getValue("userID"),
                userViewModel.getValue("userUserName"),
                new Photo("", "", "", userViewModel.getValue("userVector")));
        // A locally built answer carrying fixed display text and empty strings for the remaining
        // text fields, with no server-assigned values.
        return new Answer("لحظه ای پیش", etAnswer.getText().toString(), "", "",
                "", user, false);
    }

    public final void showLikeProgress() {
        tvLikeCount.setVisibility(View.GONE);
        progressBarLike.setVisibility(View.VISIBLE);
    }

    public final void showLikeCount() {
        tvLikeCount.setVisibility(View.VISIBLE);
        progressBarLike.setVisibility(View.GONE);
    }


    public final void showDislikeProgress() {
        tvDisLikeCount.setVisibility(View.GONE);
        progressBarDisLike.setVisibility(View.VISIBLE);
    }

    public final void showDislikeCount() {
        tvDisLikeCount.setVisibility(View.VISIBLE);
        progressBarDisLike.setVisibility(View.GONE);
    }

    /**
     * A null model clears reviewModel and returns before any view is touched. isOwnerVendor must
     * be non-null because bindAnswerSection and the report branch unbox it.
     */
    public void bind(ProductReviewModel model, int position, Boolean isOwnerVendor, User vendorUser) {
        reviewModel = model;
        if (model == null) {
            return;
        }
        this.position = position;

        // Each link from user to avatar to URL is checked; if any is missing the avatar view keeps
        // whatever image it had before.
        if (model.getUser() != null && reviewModel.getUser().getAvatar() != null && reviewModel.getUser().getAvatar().getUrl() != null)
            ImageLoader.INSTANCE.load(imgAvatar, reviewModel.getUser().getAvatar().getUrl());
        imgAvatar.setOnClickListener(v -> onAvatarClick(v));

        if (ratingBar != null)
            ratingBar.setRating(Float.parseFloat(String.valueOf(reviewModel.getRating())));
        txtUserName.setText(reviewModel.getUser() != null ? reviewModel.getUser().getName() : null);
        share.setOnClickListener(v -> onShareClick(v));
        // createdAt must be non-null; its "T" separator is replaced by a space before
        // TextViewUtils formats it.
        TextViewUtils.setDate(txtReviewDate, reviewModel.getCreatedAt().replace("T", " "));
        if (ivPhoto != null) {
            // Hidden first so a recycled row never shows the previous review's photo when this one
            // has none or an invalid URL.
            ivPhoto.setVisibility(View.GONE);
            Photo photoMessage = reviewModel.getPhoto();
            if (photoMessage != null && StringUtils.isValid(photoMessage.getUrl())) {
                bindPhoto(photoMessage.getUrl());
            }
        }

        if (labelFlowLayout != null) {
            if (reviewModel.getReasons() != null && reviewModel.getReasons().size() > 0) {
                labelFlowLayout.setVisibility(View.VISIBLE);
                bindLabels();
            } else
                labelFlowLayout.setVisibility(View.GONE);
        }

        bindText(reviewModel.getText());

        // The like row's presence decides whether counts, states and like/dislike listeners are
        // bound at all.
        if (linearLike != null) {
            setLikeCount(reviewModel.getLikeCount());
            setDislikeCount(reviewModel.getDislikeCount());
            setLikeState(reviewModel.isLiked());
            setDislikeState(reviewModel.isDisliked());
            bindActions(reviewModel);
        }

        if (clParentReply != null)
            bindReplies(isOwnerVendor, vendorUser);

        if (btnAnswer != null)
            bindAnswerSection(isOwnerVendor);

        if (ivMore != null) {
            bindMoreMenu();
        }

        if (reportLinearLayout != null) {
            // Owner vendors see no report action; others get the click listener.
            if (!isOwnerVendor)
                bindReport();
            else
                reportLinearLayout.setVisibility(View.GONE);
        }
    }

    public final void bindText(String text) {
        if (text != null && !text.isEmpty()) {
            txtText.setVisibility(View.VISIBLE);
            TextViewUtils.setText(txtText, text);
        } else {
            txtText.setVisibility(View.GONE);
        }
    }

    public final void openProfile(String userHashId) {
        // A null hash id does nothing. The signed-in user's own id opens ProfileFragment with no
        // argument; any other id opens that user's profile.
        if (userHashId == null)
            return;

        if (userViewModel.getValue("userHashId") != null && userHashId.equals(userViewModel.getValue("userHashId"))) {
            fragment.fragmentNavigation.navigateTo(new ProfileFragment());
        } else {
            fragment.fragmentNavigation.navigateTo(ProfileFragment.newInstance(userHashId));
        }
    }

    public final BottomSheetDialog createOptionsSheet() {
        // A new sheet per call; it is inflated with no parent, and its two option rows become this
        // holder's deleteOptionLayout and reportOptionLayout.
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.context);
        View view = LayoutInflater.from(fragment.context).inflate(R.layout.fragment_post_comment_item_bottom_sheet, null);
        dialog.setContentView(view);
        deleteOptionLayout = view.findViewById(R.id.lin_deleteReview);
        deleteOptionLayout.setOnClickListener(v -> onDeleteClick(dialog, v));
        reportOptionLayout = view.findViewById(R.id.lin_reportReview);
        reportOptionLayout.setOnClickListener(v -> onReportOptionClick(dialog, v));

        return dialog;
    }

    public final void bindAnswerSection(Boolean isOwnerVendor) {
        // The input panel always starts closed. Only an owner vendor on a review without answers
        // gets the answer button and form; everyone else has the button hidden.
        clParentAnswerView.setVisibility(View.GONE);

        if (isOwnerVendor) {
            if (reviewModel.getAnswers() != null && reviewModel.getAnswers().size() > 0)
                btnAnswer.setVisibility(View.GONE);
            else
                setupAnswerInput();
        } else
            btnAnswer.setVisibility(View.GONE);
    }

    public final void bindMoreMenu() {
        // These early returns leave ivMore without a click listener.
        ivMore.setOnClickListener(null);
        if (userViewModel == null) return;
        if (reviewModel == null) return;
        if (reviewModel.getUserId() == null) return;

        // The sheet is built during bind, so delete and report refer to the review shown at that
        // time.
        BottomSheetDialog dialog = createOptionsSheet();
        ivMore.setOnClickListener(v -> onMoreClick(dialog, v));
        // own reviews can only be deleted, other reviews only reported
        if (userViewModel.isLoggedIn() && userViewModel.getValue("userID") != null && reviewModel.getUserId() != null &&
                userViewModel.getValue("userID").equals(reviewModel.getUserId()))

            reportOptionLayout.setVisibility(View.GONE);
        else
            deleteOptionLayout.setVisibility(View.GONE);
    }

    public final void setLikeState(boolean isLikedByCurrentUser) {
        if (isLikedByCurrentUser) {
            ivLike.setImageResource(R.drawable.ic_like_rebrand_orange);
        } else {
            ivLike.setImageResource(R.drawable.ic_like_rebrand);
        }
    }

    public final void setDislikeState(boolean isDisliked) {
        if (isDisliked) {
            tvDisLikeCount.setTextColor(fragment.context.getResources().getColor(R.color.white));
            linearDisLike.setBackgroundResource(R.drawable.rectangle_rounded_50dp_red_ripple);
            ivDisLike.setImageResource(R.drawable.ic_review_dislike_white);
        } else {
            tvDisLikeCount.setTextColor(fragment.context.getResources().getColor(R.color.text_color_primary));
            linearDisLike.setBackgroundResource(R.drawable.rectangle_rounded_50dp_white_stroke_lighter_gray_ripple);
            ivDisLike.setImageResource(R.drawable.ic_review_dislike);
        }
    }

    public final void bindActions(ProductReviewModel model) {
        // Resets both rows to count mode, clearing any spinner left from a pending request on a
        // recycled row.
        showDislikeCount();
        showLikeCount();
        // The listeners capture the model itself, so a late result is applied to the review that
        // was tapped.
        linearLike.setOnClickListener((v) -> onLikeClick(model, v));
        linearDisLike.setOnClickListener((v) -> onDislikeClick(model, v));
    }


    public final void bindReport() {
        reportLinearLayout.setOnClickListener(v -> onReportClick(v));
    }

    public final void bindLabels() {
        // Cleared first so rebinding does not append labels to those of a previous review.
        labelFlowLayout.clearLabels();
        for (int i = 0; i < reviewModel.getReasons().size(); i++) {
            ReasonId model = reviewModel.getReasons().get(i);
            int margin = (int) fragment.context.getResources().getDimension(R.dimen.margin_4);
            fragment.context.getResources().getDimension(R.dimen.margin_8);
            LabelView virtualProductLabelView = new LabelView(fragment.context);
            virtualProductLabelView.setFlexible(false);
            // Only the exact type "GOOD" maps to GOOD; any other value becomes BAD, and a null
            // type throws.
            ReviewLabelModel.Type type = model.getType().equals("GOOD") ? ReviewLabelModel.Type.GOOD : ReviewLabelModel.Type.BAD;
            virtualProductLabelView.setLabel(new ReviewLabelModel(model.getId(), model.getTitle(), type));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // margin_4 is applied on all four sides of each label.
            params.setMargins(margin, margin, margin, margin);
            virtualProductLabelView.setLayoutParams(params);
            labelFlowLayout.addLabel(virtualProductLabelView);
        }
    }

    public final void bindPhoto(String photo) {
        ivPhoto.setVisibility(View.VISIBLE);
        // Centre-crops first, then rounds the corners with a 16-pixel radius, so the rounding
        // applies to the cropped image.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16));
        ImageUtils.load(photo, ivPhoto, options, true);
        ivPhoto.setOnClickListener(v -> onPhotoClick(photo, v));
    }

    public final void toggleLike() {
        // Flips the flag, icon and count together, e.g. liked false with 5 likes becomes liked
        // true with 6.
        reviewModel.setLiked(!reviewModel.isLiked());

        setLikeState(reviewModel.isLiked());

        if (reviewModel.isLiked())
            reviewModel.setLikeCount(reviewModel.getLikeCount() + 1);
        else
            reviewModel.setLikeCount(reviewModel.getLikeCount() - 1);

        // setLikeCount also writes the count back into reviewModel.
        setLikeCount(reviewModel.getLikeCount());
    }

    public final void toggleDislike() {
        // Same flow as toggleLike for the dislike state, colours and count.
        reviewModel.setDisliked(!reviewModel.isDisliked());
        setDislikeState(reviewModel.isDisliked());
        if (reviewModel.isDisliked())
            reviewModel.setDislikeCount(reviewModel.getDislikeCount() + 1);
        else
            reviewModel.setDislikeCount(reviewModel.getDislikeCount() - 1);

        setDislikeCount(reviewModel.getDislikeCount());
    }

    public final void setupAnswerInput() {
        btnAnswer.setVisibility(View.VISIBLE);
        btnAnswer.setOnClickListener(v -> onShowAnswerClick(v));
        tvCancelAnswer.setOnClickListener(v -> onCancelAnswerClick(v));
        btnSubmitAnsewer.setOnClickListener(v -> onSubmitAnswerClick(v));

        // Each call replaces the previous watcher on the same EditText. The counter shows the current
        // length, for example 12 for a 12-character answer.
        if (answerWatcher != null)
            etAnswer.removeTextChangedListener(answerWatcher);
        answerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int i1, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // Submit is enabled with the active background only while the text is non-empty.
                if (charSequence.length() > 0) {
                    btnSubmitAnsewer.setBackground(fragment.context.getResources().getDrawable(R.drawable.btn_rounded_teaberry));
                    btnSubmitAnsewer.setEnabled(true);
                } else {
                    btnSubmitAnsewer.setBackground(fragment.context.getResources().getDrawable(R.drawable.btn_rounded_gray_eee));
                    btnSubmitAnsewer.setEnabled(false);
                }
                tvAnswerCharCounter.setText(fragment.context.getResources().getString(R.string.review_text_char_counter_template, charSequence.toString().length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        etAnswer.addTextChangedListener(answerWatcher);
    }

    public final void bindReplies(Boolean isOwnerVendor, User vendorUser) {
        // Old reply rows are removed first, since every bind rebuilds them from the model's
        // answers.
        linearReply.removeAllViews();
        if (reviewModel.getAnswers() != null && reviewModel.getAnswers().size() > 0) {
            clParentReply.setVisibility(View.VISIBLE);

            for (int i = 0; i < reviewModel.getAnswers().size(); i++) {
                View rootView = LayoutInflater.from(fragment.context).inflate(R.layout.item_review_reply, replyParent, false);
                // Each reply gets its own holder sharing this fragment and listener; it is kept
                // only through the added view.
                ReviewListViewHolder viewHolder = new ReviewListViewHolder(rootView, replyParent, fragment, listener);

                linearReply.addView(viewHolder.itemView);

                Answer answer = reviewModel.getAnswers().get(i);
                // The vendor user is set on every answer before it is converted and bound.
                answer.setVendorUser(vendorUser);
                viewHolder.bind(toReviewModel(answer), i, isOwnerVendor, vendorUser);
            }

        } else
            clParentReply.setVisibility(View.GONE);
    }

    public final ProductReviewModel toReviewModel(Answer answer) {
        // Like and dislike counts and flags start at zero or false; the user, avatar, id, creation
        // text and vendor flag come from the answer, and the rating is passed as its string form.
        return new ProductReviewModel(null, answer.getCreatedAt(), answer.getText(), 0, answer.getUser().getHashId(),
                String.valueOf(answer.getRating()), "", false,
                false, false, 0, "",
                answer.getUser().getAvatar(), null, Collections.emptyList(), 0, "", answer.getUser(),
                answer.getUser().getId(), answer.isVendorAnswer());
    }

    public final void setLikeCount(int count) {
        // Updates the label and the model together, so bind's initial call re-stores the same
        // count.
        tvLikeCount.setText(String.valueOf(count));
        reviewModel.setLikeCount(count);
    }

    public final void setDislikeCount(int count) {
        tvDisLikeCount.setText(String.valueOf(count));
        reviewModel.setDislikeCount(count);
    }

}
