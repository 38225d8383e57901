package ir.bratera.app.view.product.fragment;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratera.messaging.R;
import com.crashlytics.android.Crashlytics;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.theartofdev.edmodo.cropper.CropImageView;

import e.b.b.a.a;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.theartofdev.edmodo.cropper.CropImage;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.data.webservice.exception.ValidationException;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.view.main.MainActivity;

import java.io.File;

import ir.bratera.app.common.base.BaseDialogFragment;
import app.shared.core.data.network.ErrorHandler;
import ir.bratera.app.common.utils.glide.ImageLoader;
import app.shared.core.model.ReviewResponse;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.NetworkUtils;
import app.shared.core.util.TypefaceHelper;
import app.shared.core.util.message.DialogHelper;
import app.shared.core.viewmodel.ReviewEligibilityViewModel;
import ir.bratera.app.viewmodel.ReviewViewModel;
import ir.bratera.app.user.UserViewModel;

/**
 * Dialog for writing or editing a product review: a rating, a comment counted against 560
 * characters, an optional cropped image, and an option to publish in the feed. It acts as the
 * listener for its own comment field and rating bar.
 */
public class ProductReviewDialog extends BaseDialogFragment implements TextWatcher, RatingBar.OnRatingBarChangeListener {
    public ProductReviewDialog.ReviewParams params;
    public ReviewViewModel reviewViewModel;
    public DialogHelper snackbarHelper = new DialogHelper();
    @BindView(R.id.img_avatar)
    public CircularImageView imgAvatar;
    @BindView(R.id.rating_user)
    public RatingBar ratingUser;
    @BindView(R.id.edit_comment)
    public EmojiEditText editComment;
    @BindView(R.id.img_product)
    public ImageView imgProduct;
    @BindView(R.id.txt_product_title)
    public TextView txtProductTitle;
    @BindView(R.id.review_page_title)
    public TextView reviewPageTitle;
    @BindView(R.id.length)
    public TextView length;
    @BindView(R.id.save_comment_error)
    public TextView saveCommentError;
    @BindView(R.id.txt_vendor_name)
    public TextView txtVendorName;
    @BindView(R.id.linear_layout)
    public LinearLayout linearLayout;
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.container_add_image)
    public LinearLayout containerAddImage;
    @BindView(R.id.frame_image)
    public FrameLayout frameImage;
    @BindView(R.id.chk_publish_in_feed)
    public CheckBox chkPublishInFeed;
    @BindView(R.id.btn_send)
    public TextView btnSend;
    @BindView(R.id.btn_add_image)
    public TextView btnAddImage;
    @BindView(R.id.btn_close_progress)
    public ContentLoadingProgressBar btnCloseProgress;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    public UserViewModel userViewModel;
    public File imageFile;

    /**
     * The params travel in the arguments bundle under "params", and onCreate reads them back under
     * the same key.
     */
    public static ProductReviewDialog newInstance(ProductReviewDialog.ReviewParams params) {
        Bundle args = new Bundle();
        args.putParcelable("params", params);
        ProductReviewDialog fragment = new ProductReviewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // params stays null when no arguments were set, and every later use of params assumes the
        // dialog was built through newInstance.
        if (getArguments() != null) {
            params = getArguments().getParcelable("params");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The dialog spans the full width, and its height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558493, container, false);
        // The view models exist before binding, and setupViews only runs later from
        // onActivityCreated, once both views and models are ready.
        reviewViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        ButterKnife.bind(this, view);
        new TypefaceHelper(getContext()).setIcon(btnAddImage, 2131231074, R.drawable.ic_camera);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    @OnClick(2131362018)
    public void onCloseClick() {
        // In edit mode the dialog waits for the review status update before it closes, and a
        // spinner replaces the close button while it waits. MainActivity is notified of the change
        // on this path and after a successful submit.
        if (params.isEditMode) {
            btnClose.setVisibility(View.GONE);
            btnCloseProgress.setVisibility(View.VISIBLE);
            new ViewModelProvider(this).get(ReviewEligibilityViewModel.class).updateReviewStatus(params.productId).a(this, reviewEsponse -> {
                btnClose.setVisibility(View.VISIBLE);
                btnCloseProgress.setVisibility(View.GONE);
                if (getActivity() instanceof MainActivity)
                    ((MainActivity)getActivity()).onReviewChanged();
                dismiss();
            });
        } else {
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the image cropper
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // Clearing the frame first keeps at most one preview, so a new crop replaces both
                // the preview and imageFile.
                frameImage.removeAllViews();
                frameImage.addView(createImagePreview(resultUri), 0);
                imageFile = new File(resultUri.getPath());
            } else if (resultCode == 204) {
                Exception error = result.getError();
                Crashlytics.logException(error);
                Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit clears a server error shown under the field and restores the counter and the
        // normal background.
        length.setVisibility(View.VISIBLE);
        saveCommentError.setText("");
        saveCommentError.setVisibility(View.GONE);
        editComment.setBackground(a.c(getContext(), 2131230845));
        int count2 = 0;
        if (editComment.getText() != null) {
            count2 = editComment.getText().toString().length();
        }
        updateCharCount(count2);
        int drawableId = 2131230866;
        int textColorId = 2131099936;
        // Send is enabled only while the comment has at least one character, and whitespace
        // counts.
        if (count2 > 0) {
            drawableId = 2131231285;
            textColorId = 2131100056;
        }
        btnSend.setBackground(ContextCompat.getDrawable(context, drawableId));
        btnSend.setTextColor(ContextCompat.getColor(getContext(), textColorId));
        btnSend.setEnabled(count2 > 0);
    }

    // Shows how many of the 560 allowed characters are left
    public final void updateCharCount(int count2) {
        // For 12 typed characters this shows 548 followed by the label. The count is not capped,
        // so 600 characters show -40.
        length.setText((560 - count2) + " " + getResources().getString(2131886215));
    }

    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A rating of 3.5 shows as 3 because the cast truncates. Zero falls back to the default
        // title.
        if (rating > 0)
            reviewPageTitle.setText(getString(2131887045, (int) rating));
        else
            reviewPageTitle.setText(2131886738);
    }

    @OnClick(2131362982)
    public void selectImage() {
        CropImage.ActivityBuilder cropImageActivity = CropImage.activity();
        cropImageActivity.setGuidelines(CropImageView.Guidelines.ON);
        cropImageActivity.setActivityTitle(getString(2131886292));
        cropImageActivity.setAspectRatio(1, 1);
        cropImageActivity.setCropShape(CropImageView.CropShape.RECTANGLE);
        cropImageActivity.setRequestedSize(500, 500);
        cropImageActivity.setCropMenuCropButtonTitle(getString(2131886144));
        cropImageActivity.start(context, this);
    }

    public final void setupViews() {
        ImageLoader.load(userViewModel.getValue("userVector") != null ? userViewModel.getValue("userVector") : "", imgAvatar, 100);
        // Listeners are attached before the initial rating and comment are set, so those values
        // update the title, counter and Send button right away.
        ratingUser.setOnRatingBarChangeListener(this);
        ratingUser.setRating(params.rating);
        String comment = params.comment;
        editComment.addTextChangedListener(this);
        editComment.setText(comment);
        txtProductTitle.setText(params.productTitle);
        txtVendorName.setText(params.vendorName);
        txtPrice.setText(PriceUtils.formatWithCurrency(params.price, PriceUtils.DEFAULT_CURRENCY));
        BaseRequestOptions options  = new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCorners(16)});
        ImageLoader.load(params.productImageUrl, imgProduct, options, 100, 100, false);
        btnSend.setOnClickListener(v -> {
            // The checkbox is read at click time, before any upload, so toggling it during the
            // upload does not change this submit.
            boolean isChecked = chkPublishInFeed.isChecked();
            // When offline the click does nothing: no loading dialog and no message.
            if (!NetworkUtils.isConnected(getContext()))
                return;
            loadingDialog.show();
            // With an image, the review is sent only after the upload succeeds, using the returned
            // image id. An upload error ends the flow with nothing sent.
            if (imageFile != null) {
                reviewViewModel.uploadImage(imageFile).a(this, image -> {
                    if (image.isError()) {
                        ErrorHandler.handle(this, image.getError());
                        loadingDialog.dismiss();
                    } else {
                        submitReview((int) ratingUser.getRating(), editComment.getText().toString(), image.getData(), isChecked);
                    }
                });
            } else {
                submitReview((int) ratingUser.getRating(), editComment.getText().toString(), null, isChecked);
            }
        });
        // Setting the text to itself fires onTextChanged, which resets the error state, the
        // counter and the Send button.
        chkPublishInFeed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String comment1 = editComment.getText().toString();
            editComment.setText(comment1);
            containerAddImage.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // The feed checkbox becomes visible only when the server reports no permission or a review
        // not yet posted. After an error or an empty response it keeps its layout visibility.
        reviewViewModel.getReview(params.productId).a(this, response -> {
            if (!response.isError() && response.getData() != null) {
                try {
                    ReviewResponse.ReviewPermission permission = response.getData().getResult().getPermission();
                    if (permission == null || !permission.isPosted()) {
                        chkPublishInFeed.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A failure while reading the nested response is logged and leaves the
                    // checkbox unchanged.
                    Crashlytics.logException(e);
                }
            }
        });
    }

    public final View createImagePreview(Uri uri) {
        View imagePreview = View.inflate(getContext(), 2131558856, null);
        ImageView imagePreviewThumbnail = imagePreview.findViewById(R.id.image_preview_thumbnail);
        BaseRequestOptions options = new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCorners(16)});
        ImageLoader.load(uri, imagePreviewThumbnail, options, 500, 210, true);
        // Deleting the preview also clears imageFile, so the next send goes out without an image.
        imagePreview.findViewById(R.id.image_preview_delete).setOnClickListener(view1 -> {
            frameImage.removeView(imagePreview);
            containerAddImage.setVisibility(View.VISIBLE);
            imageFile = null;
        });

        return imagePreview;
    }

    /**
     * The ratingUser and editComment parameters hold values and shadow the fields of the same
     * name. The field is reached through this.editComment.
     */
    public final void submitReview(int ratingUser, String editComment, Integer imageId, boolean isChecked) {
        reviewViewModel.sendReview(params.productId, ratingUser, editComment, imageId, isChecked).a(this, review -> {
            if (review.isError()) {
                loadingDialog.dismiss();
                try {
                    UIUtils.hideKeyboard(this.editComment);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
                if (review.getError() instanceof ValidationException) {
                    for (ValidationException.ValidationFieldError fieldError : ((ValidationException) review.getError()).getErrors()) {
                        // Only the first message of each field error is shown, and a field with no
                        // messages gives an empty text.
                        String message = fieldError.getMessages() != null && fieldError.getMessages().size() > 0 ? fieldError.getMessages().get(0) : "";
                        // Errors on "review.description" show inline under the comment field.
                        // Every other field gets its own short toast near the top of the screen.
                        if (fieldError.getFieldName().equals("review.description")) {
                            length.setVisibility(View.GONE);
                            saveCommentError.setText(message);
                            saveCommentError.setVisibility(View.VISIBLE);
                            this.editComment.setBackground(a.c(getContext(), 2131231283));
                        } else {
                            Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 40);
                            toast.show();
                        }
                    }
                } else {
                    Toast.makeText(getContext(), ErrorHandler.getErrorMessage(getContext(), review.getError()), Toast.LENGTH_SHORT).show();
                }
            } else {
                // On success the keyboard is hidden first, and the dialog dismisses right after
                // the snackbar is shown.
                UIUtils.hideKeyboard(this.editComment);
                snackbarHelper.show(getContext(), linearLayout, getResources().getString(2131886905), 2131231162);
                loadingDialog.dismiss();
                if (getActivity() instanceof MainActivity)
                    ((MainActivity)getActivity()).onReviewChanged();
                dismiss();
            }
        });
    }


    /**
     * writeToParcel and the Parcel constructor must read and write fields in the same order, so a
     * new field has to go into both at the same position.
     */
    public static class ReviewParams implements Parcelable {
        public int rating;
        public String comment;
        public String productId;
        public String productImageUrl;
        public String productTitle;
        public String vendorName;
        public int price;
        public boolean isEditMode;

        public ReviewParams(int rating, String comment, String productId, String productImageUrl, String productTitle, String vendorName, int price, boolean isEditMode) {
            this.rating = rating;
            this.comment = comment;
            this.productId = productId;
            this.productImageUrl = productImageUrl;
            this.productTitle = productTitle;
            this.vendorName = vendorName;
            this.price = price;
            this.isEditMode = isEditMode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.rating);
            dest.writeString(this.comment);
            dest.writeString(this.productId);
            dest.writeString(this.productImageUrl);
            dest.writeString(this.productTitle);
            dest.writeString(this.vendorName);
            dest.writeInt(this.price);
            // The flag travels as the text "true" or "false" and is read back with
            // Boolean.parseBoolean, so any other text reads as false.
            dest.writeString(String.valueOf(this.isEditMode));
        }

        public ReviewParams(Parcel in) {
            this.rating = in.readInt();
            this.comment = in.readString();
            this.productId = in.readString();
            this.productImageUrl = in.readString();
            this.productTitle = in.readString();
            this.vendorName = in.readString();
            this.price = in.readInt();
            this.isEditMode = Boolean.parseBoolean(in.readString());
        }

        public static final Parcelable.Creator<ProductReviewDialog.ReviewParams> CREATOR = new Parcelable.Creator<ProductReviewDialog.ReviewParams>() {
            @Override
            public ProductReviewDialog.ReviewParams createFromParcel(Parcel source) {
                return new ProductReviewDialog.ReviewParams(source);
            }

            @Override
            public ProductReviewDialog.ReviewParams[] newArray(int size) {
                return new ProductReviewDialog.ReviewParams[size];
            }
        };
    }
}
