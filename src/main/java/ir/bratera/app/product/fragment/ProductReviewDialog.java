/*
 * Runs a dialog where the user rates a bought product, writes a comment, and can attach one
 * cropped image and publish to the feed. The ReviewParams come in through the fragment arguments
 * from newInstance and are read in onCreate. initViews fills the views from them once the views
 * are bound. Sending checks the network, shows the progress dialog, and uploads the image first if
 * there is one. It then calls addReview, and onSubmitResult either marks the errors on the form or
 * logs the review, reports it to reviewCallback and dismisses. The close and later buttons dismiss
 * without a review, and close may first call closeReview and go to the main page.
 */
package ir.bratera.app.product.fragment;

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
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.data.webservice.exception.ValidationException;
import ir.bratera.app.common.baseold.model.other.ReviewItem;
import ir.bratera.app.common.baseold.utils.DrawableTextHelper;
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.common.baseold.utils.PriceUtils;
import ir.bratera.app.common.baseold.utils.widget.MessageBar;
import ir.bratera.app.main.MainActivity;

import java.io.File;

import androidx.lifecycle.Observer;

import query.UgcPublishPermissionsQuery;

import viewmodel.CloseReviewViewModel;
import viewmodel.BazarGarmiViewModel2;
import viewmodel.ReviewViewModel;
import ir.bratera.app.user.UserViewModel;

import ir.bratera.app.common.utils.glide.ImageLoader;

import api.ApiResponse;

import toast.ToastUtils;

import ir.bratera.app.common.base.BaseDialogFragment;

/**
 * Implements TextWatcher and the rating listener so that initViews can register the dialog itself
 * on editComment and ratingUser.
 */
public class ProductReviewDialog extends BaseDialogFragment implements TextWatcher, RatingBar.OnRatingBarChangeListener
{
    /**
     * The shown code only reads this. It gets a ReviewItem after a successful submit, or null when
     * the user leaves without submitting. When it is null, the dialog only dismisses.
     */
    public ReviewCallback reviewCallback;
    /**
     * Shows the success message inside linearLayout just before the dialog dismisses.
     */
    public MessageBar infoWidget = new MessageBar();
    public ReviewViewModel reviewViewModel;
    /**
     * Used only after a successful submit, to log the product id and the rating.
     */
    public BazarGarmiViewModel2 reviewLogViewModel;
    /**
     * Supplies the avatar source through getUserInfo("userVector").
     */
    public UserViewModel imageViewModel;
    /**
     * Read in onCreate from the "params" argument. initViews, onCloseClick and the toolbar getters
     * use it without a null check, so the dialog must be built through newInstance.
     */
    public ReviewParams params;
    /**
     * Holds the cropped image. When it is non-null, send uploads it before the review. removeImage
     * sets it back to null, and a new crop replaces it.
     */
    public File imageFile;
    @BindView(R.id.dialog_add_review_Avatar_circularImageView)
    public CircularImageView imgAvatar;
    @BindView(R.id.dialog_add_review_rating_ratingbar)
    public RatingBar ratingUser;
    @BindView(R.id.dialog_add_review_comments_edittext)
    public EmojiEditText editComment;
    @BindView(R.id.txt_description_length)
    public TextView length;
    @BindView(R.id.txt_save_error)
    public TextView saveCommentError;
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.txt_product_vendor_name)
    public TextView txtVendorName;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.img_product)
    public ImageView imgProduct;
    @BindView(R.id.txt_product_title)
    public TextView txtProductTitle;
    @BindView(R.id.frame_add_image)
    public LinearLayout containerAddImage;
    @BindView(R.id.frame_image)
    public FrameLayout frameImage;
    @BindView(R.id.chk_publish_in_feed)
    public CheckBox chkPublishInFeed;
    @BindView(R.id.btn_send_review)
    public TextView btnSend;
    @BindView(R.id.btn_submit_later)
    public TextView btnSubmitLater;
    @BindView(R.id.btn_add_image)
    public TextView btnAddImage;
    @BindView(R.id.review_page_title)
    public TextView reviewPageTitle;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_close_progress)
    public ContentLoadingProgressBar btnCloseProgress;



    /**
     * Reports how the dialog ended: a ReviewItem built from the truncated rating and comment on
     * success, or null when closed or put off.
     */
    public interface ReviewCallback
    {
        void onReviewSubmitted(ReviewItem review);
    }

    /**
     * Carries the dialog input through the arguments Bundle. writeToParcel and the Parcel
     * constructor must keep the same field order, since values are read back by position.
     */
    public static class ReviewParams implements Parcelable
    {
        public String comment;
        public String productId;
        /**
         * May be null. When it is null, addReview gets null and closeReview gets the string
         * "null", because String.valueOf on a null Integer gives "null".
         */
        public Integer productItemId;
        public String productImage;
        public String productTitle;
        public String vendorName;
        public int userRating;
        public int finalPrice;
        /**
         * When true, a successful submit or a close leads to MainActivity.goToMainPage, and
         * closing calls closeReview first.
         */
        public boolean gotoMainPageOnClose;
        /**
         * Answers both showBottomNavigation and showToolbar.
         */
        public boolean showToolbarAndNavigation;

        public ReviewParams(int userRating, String comment, String productId, Integer parcelProductItemId, String productImage, String productTitle, String vendorName, int finalPrice, boolean gotoMainPageOnClose, boolean isShowToolbarAndNavigation)
        {
            this.userRating = userRating;
            this.comment = comment;
            this.productId = productId;
            this.productItemId = parcelProductItemId;
            this.productImage = productImage;
            this.productTitle = productTitle;
            this.vendorName = vendorName;
            this.finalPrice = finalPrice;
            this.gotoMainPageOnClose = gotoMainPageOnClose;
            this.showToolbarAndNavigation = isShowToolbarAndNavigation;
        }

        /**
         * The older review lists' form: no bought item, and the dialog neither leaves for the main
         * page nor shows the toolbar. The older edit flag has no place here: the dialog edits by
         * showing the given rating and comment.
         */
        public ReviewParams(int userRating, String comment, String productId, String productImage, String productTitle, String vendorName, int finalPrice, boolean isEditMode)
        {
            this(userRating, comment, productId, null, productImage, productTitle, vendorName, finalPrice, false, false);
        }

        public static final Creator<ReviewParams> CREATOR = new Creator<ReviewParams>()
        {
            @Override
            public ReviewParams createFromParcel(Parcel in)
            {
                return new ReviewParams(in);
            }

            @Override
            public ReviewParams[] newArray(int size)
            {
                return new ReviewParams[size];
            }
        };

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
            // The write order must match the read order in ReviewParams(Parcel): rating, comment,
            // productId, item id, image, title, vendor, price, then the two flags.
            parcel.writeInt(userRating);
            parcel.writeString(comment);
            parcel.writeString(productId);
            // a missing item id is written as -1
            parcel.writeInt(productItemId != null ? productItemId : -1);
            parcel.writeString(productImage);
            parcel.writeString(productTitle);
            parcel.writeString(vendorName);
            parcel.writeInt(finalPrice);
			// The flags travel as "true" or "false" strings. Boolean.parseBoolean reads any other
			// value, null included, as false.
			parcel.writeString(String.valueOf(gotoMainPageOnClose));
            parcel.writeString(String.valueOf(showToolbarAndNavigation));
        }

        public ReviewParams(Parcel in)
        {
            userRating = in.readInt();
            comment = in.readString();
            productId = in.readString();
            // An id written as missing (-1) is read back as null.
            int parcelItemId = in.readInt();
            // Because -1 marks null, a real item id of -1 comes back as null.
            productItemId = parcelItemId != -1 ? parcelItemId : null;
            productImage = in.readString();
            productTitle = in.readString();
            vendorName = in.readString();
            finalPrice = in.readInt();
			gotoMainPageOnClose = Boolean.parseBoolean(in.readString());
            showToolbarAndNavigation = Boolean.parseBoolean(in.readString());
        }
    }

    /**
     * Stores params under the key "params", which onCreate reads back. Fragment arguments are kept
     * across recreation, so params come back too.
     */
    public static ProductReviewDialog newInstance(ReviewParams params)
    {
        Bundle args = new Bundle();
        args.putParcelable("params", params);
        ProductReviewDialog fragment = new ProductReviewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            params = getArguments().getParcelable("params");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_review, container, false);
        // All three view models are scoped to this dialog. ButterKnife.bind must run before
        // initViews, which uses the bound fields.
        reviewViewModel = new ViewModelProvider(ProductReviewDialog.this).get(ReviewViewModel.class);
        imageViewModel = new ViewModelProvider(ProductReviewDialog.this).get(UserViewModel.class);
        reviewLogViewModel = new ViewModelProvider(ProductReviewDialog.this).get(BazarGarmiViewModel2.class);
        ButterKnife.bind(ProductReviewDialog.this, view);

        DrawableTextHelper drawableTextHelper = new DrawableTextHelper(getContext());
        drawableTextHelper.setDrawables(btnAddImage, R.drawable.ic_keyboard_arrow_left_gray, R.drawable.ic_camera);


        return view;
    }

    /**
     * initViews runs here, after onCreateView has bound the views and made the view models.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    public final void initViews()
    {
        // A null user value becomes an empty string before it is handed to the circle loader.
        ImageLoader.loadCircleImage(imageViewModel.getUserInfo("userVector") != null ? imageViewModel.getUserInfo("userVector") : "", imgAvatar, 100);
        // The listeners are set before setRating and setText, so the starting values go through
        // onRatingChanged and onTextChanged. That sets the title, the counter and the send button
        // state.
        ratingUser.setOnRatingBarChangeListener(this);
        ratingUser.setRating(params.userRating);
        String comment = params.comment;
        editComment.addTextChangedListener(this);
        editComment.setText(comment);

        txtProductTitle.setText(params.productTitle);
        txtVendorName.setText(params.vendorName);
        txtPrice.setText(PriceUtils.formatPriceWithCurrency(params.finalPrice, PriceUtils.currency));
        // Center-crops the product thumbnail and rounds its corners by 16 before loading it at 100
        // by 100.
        BaseRequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(16));
        ImageLoader.loadImage(params.productImage, imgProduct, requestOptions, 100, 100, false);

        btnSend.setOnClickListener((view) ->
        {
            // Reads the checkbox at click time and passes it through the upload callback, so later
            // toggles do not change this send.
            boolean isChecked = chkPublishInFeed.isChecked();
            // When offline, the click does nothing and shows no message.
            if (!NetworkUtils.isNetworkAvailable(getContext()))
                return;
            // The progress dialog stays up until onImageUploaded fails or onSubmitResult runs.
            progressDialog.show();


            // Uploads the image first. onImageUploaded then submits with the returned id, so the
            // review waits for the upload.
            if (imageFile != null)
                reviewViewModel.uploadImage(imageFile).observe(ProductReviewDialog.this, imagePath -> ProductReviewDialog.this.onImageUploaded(isChecked, imagePath));
            else
                submitReview((int) ratingUser.getRating(), editComment.getText().toString(), null, isChecked);

        });

        chkPublishInFeed.setOnCheckedChangeListener(ProductReviewDialog.this::onPublishCheckedChanged);

        // The permissions result decides whether the publish checkbox becomes visible.
        reviewViewModel.getPublishPermissions(params.productId).observe(ProductReviewDialog.this, this::updatePublishVisibility);


    }

    /**
     * Setting the text to itself fires onTextChanged again. That clears any inline error and
     * refreshes the counter and the send button. The add-image section shows only while publishing
     * is checked.
     */
    private void onPublishCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        String temp = editComment.getText().toString();
        editComment.setText(temp);
        containerAddImage.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * On error, it shows a toast and closes the progress dialog, and nothing is submitted.
     * Otherwise the data must be a numeric string, which Integer.valueOf turns into the image id.
     */
    private void onImageUploaded(boolean isChecked, ApiResponse<String> imagePath)
    {
        if (imagePath.isError())
        {
            ToastUtils.show(ProductReviewDialog.this, imagePath.getError());
            progressDialog.dismiss();
        }

        else
            submitReview((int) ratingUser.getRating(), editComment.getText().toString(), Integer.valueOf(imagePath.getData()), isChecked);
    }

    /**
     * Shows the publish checkbox only when the product state is missing or not published.
     * Otherwise the checkbox keeps its layout visibility. An error response or null data leaves it
     * unchanged, and any exception, such as a null ugc(), is recorded to Crashlytics.
     */
    private void updatePublishVisibility(ApiResponse response)
    {
        if (response.isError())
            return;
        try
        {
            if (response.getData() == null)
                return;

            UgcPublishPermissionsQuery.Data data = (UgcPublishPermissionsQuery.Data) response.getData();

            UgcPublishPermissionsQuery.Ugc_product_state state = data.ugc().ugc_product_state();
            if (state == null || !state.published())
                chkPublishInFeed.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends the review with the product and item ids from params. The rate and comment are passed
     * on to onSubmitResult for the callback and the log.
     */
    public final void submitReview(int rate, String comment, Integer imageId, boolean isChecked)
    {
        reviewViewModel.addReview(params.productId,
                        params.productItemId,
                        rate, comment, imageId, isChecked)
                .observe(ProductReviewDialog.this, response -> this.onSubmitResult(rate, comment, response));
    }


    /**
     * Takes the image view out of frameImage and clears imageFile, so the next send skips the
     * upload. It then shows the add-image section again.
     */
    private void removeImage(@NonNull View imageContainer, View view)
    {
        frameImage.removeView(imageContainer);
        imageFile = null;
        containerAddImage.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one image preview from the review_image_with_close_view layout. The image loads at
     * 500 by 210, and its close button calls removeImage with this container.
     */
    public final View createImageView(Uri imagePath)
    {
        View imageContainer = View.inflate(getContext(), R.layout.review_image_with_close_view, null);

        BaseRequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(16));

        ImageView imgReview = imageContainer.findViewById(R.id.img_review);
        ImageLoader.loadImage(imagePath, imgReview, requestOptions, 500, 210, true);

        ImageView itemCloseView = imageContainer.findViewById(R.id.img_close);
        itemCloseView.setOnClickListener((view) -> removeImage(imageContainer, view));

        return imageContainer;
    }

    public final void updateCharCounter(int len)
    {
        // Counts down from 560. For 120 characters the text is "440" plus the character string,
        // and past 560 characters the number goes negative.
        int smsLen = 560 - len;
        String remainValue = String.valueOf(smsLen) + " " + getResources().getString(R.string.character);
        length.setText(remainValue);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // result of the image cropper
        if (requestCode == 203)
        {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK)
            {
                Uri imagePath = result.getUri();
                // Clears the old preview first, so at most one image is shown and sent.
                frameImage.removeAllViews();
                frameImage.addView(createImageView(imagePath), 0);
                // The file path comes from the Uri path of the cropped result.
                imageFile = (new File(imagePath.getPath()));
            }

            if (resultCode == 204)
            {
                ToastUtils.show(ProductReviewDialog.this, result.getError());
            }
        }
    }

    /**
     * The error path re-enables the form and marks errors. The success path logs the review,
     * reports it and closes the dialog.
     */
    private void onSubmitResult(int rate, String commnet, ApiResponse submitResult)
    {
        if (submitResult.isError())
        {
            progressDialog.dismiss();
            try
            {
                UIUtils.hideKeyboard(editComment);
            }
            catch (Exception ex)
            {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            // For each field error, only the first message is used. An error on
            // "review.description" replaces the counter with an inline message and a marked
            // border. The next text change restores both. Any other field shows as a toast at the
            // top, offset 40.
            if (submitResult.getError() instanceof ValidationException)
            {
                for (ValidationException.FieldError error : ((ValidationException) submitResult.getError()).getErrors())
                {
                    // An error with no messages shows an empty string.
                    String errorMessage = "";
                    if (error.getMessages() != null && error.getMessages().size() > 0)
                        errorMessage = error.getMessages().get(0);
                    if (error.getFieldName().equals("review.description"))
                    {
                        length.setVisibility(View.GONE);
                        saveCommentError.setText(errorMessage);
                        saveCommentError.setVisibility(View.VISIBLE);
                        editComment.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.rectangle_rounded_3dp_white_stroke_teaberry));
                    }

                    else
                    {
                        Toast toast = Toast.makeText(ProductReviewDialog.this.requireContext(), errorMessage, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 40);
                        toast.show();
                    }
                }
            }
            else
                Toast.makeText(ProductReviewDialog.this.requireContext(), ToastUtils.getErrorMessage(getContext(), submitResult.getError()), Toast.LENGTH_SHORT).show();
        }
        else
        {
            // The rating is logged as a string, so 4 is sent as "4".
            reviewLogViewModel.logReview(params.productId, String.valueOf(rate));
            UIUtils.hideKeyboard(editComment);
            infoWidget.show(getContext(), linearLayout, getResources().getString(R.string.successfully_added_review), R.drawable.ic_sentiment_satisfied);
            progressDialog.dismiss();
            // The callback fires before any move to the main page and before the dialog dismisses.
            if (reviewCallback != null)
                reviewCallback.onReviewSubmitted(new ReviewItem(rate, commnet));

            // Goes to the main page only when gotoMainPageOnClose is set and the host is
            // MainActivity.
            if(params.gotoMainPageOnClose && getActivity() instanceof MainActivity)
                ((MainActivity)getActivity()).goToMainPage();

            dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
    {

    }

    /**
     * Every edit clears the inline error and restores the normal border. It then updates the
     * counter, and only a non-empty comment colours and enables send. For example, deleting the
     * last character disables send again.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count)
    {
        length.setVisibility(View.VISIBLE);
        saveCommentError.setText("");
        saveCommentError.setVisibility(View.GONE);
        editComment.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.add_review_edit_rounded_light_gray));
        int len = editComment.getText() != null ? editComment.getText().toString().length() : 0;
        updateCharCounter(len);
        int background = len > 0 ? R.drawable.rectangle_rounded_50dp_green_ripple : R.drawable.btn_rounded_light_gray;
        int color = len > 0 ? R.color.pure_white : R.color.light_text;
        btnSend.setBackground(ContextCompat.getDrawable(context, background));
        btnSend.setTextColor(ContextCompat.getColor(requireContext(), color));
        btnSend.setEnabled(len > 0);

    }

    @Override
    public void afterTextChanged(Editable editable)
    {

    }

    /**
     * A rating above 0 shows the chosen number in the title, cut to an int. A rating of 0 shows
     * the prompt to rate.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
    {
        if (rating > 0)
            reviewPageTitle.setText(getString(R.string.you_rate_n_to_this_product, (int) rating));
        else
            reviewPageTitle.setText(R.string.rate_your_purchase);
    }


    /**
     * With gotoMainPageOnClose, it swaps the close button for a progress bar and calls closeReview
     * with the item id. Whatever the response, it then restores the button, goes to the main page
     * when hosted by MainActivity, and dismisses. Otherwise it reports null and dismisses at once.
     */
    @OnClick
    public void onCloseClick()
	{
		if(params.gotoMainPageOnClose)
		{
			btnClose.setVisibility(View.GONE);
			btnCloseProgress.setVisibility(View.VISIBLE);

			CloseReviewViewModel model = new ViewModelProvider(ProductReviewDialog.this).get(CloseReviewViewModel.class);
			model.closeReview(String.valueOf(params.productItemId)).observe(ProductReviewDialog.this, new Observer<ApiResponse<Boolean>>()
			{
				@Override
				public void onChanged(ApiResponse<Boolean> booleanDataWrapper)
				{
					btnClose.setVisibility(View.VISIBLE);
					btnCloseProgress.setVisibility(View.GONE);

					if(getActivity() instanceof MainActivity)
						((MainActivity) getActivity()).goToMainPage();

					dismiss();
				}
			});
		}
		else
		{
			if (reviewCallback != null)
                reviewCallback.onReviewSubmitted(null);

            dismiss();
		}
    }

    /**
     * Leaves without a review, the same way as closing without gotoMainPageOnClose.
     */
    @OnClick
    public void onSubmitLaterClick()
    {
        if (reviewCallback != null)
            reviewCallback.onReviewSubmitted(null);

        dismiss();
    }

    /**
     * Opens the cropper with guidelines, a 1:1 rectangle and a requested size of 500 by 500. The
     * crop comes back through onActivityResult.
     */
    @OnClick
    public void selectImage()
    {
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setActivityTitle(getString(R.string.crop))
                .setAspectRatio(1, 1).setCropShape(CropImageView.CropShape.RECTANGLE).setRequestedSize(500, 500).setCropMenuCropButtonTitle(getString(R.string.apply)).start(context, ProductReviewDialog.this);
    }

    /**
     * Drops the title bar, lets the dialog be cancelled, and sizes the window to full width and
     * content height.
     */
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Both the bottom navigation and the toolbar follow the showToolbarAndNavigation flag from
     * params.
     */
    @Override
    public boolean showBottomNavigation() {
        return params.showToolbarAndNavigation;
    }

    @Override
    public boolean showToolbar() {
        return params.showToolbarAndNavigation;
    }
}
