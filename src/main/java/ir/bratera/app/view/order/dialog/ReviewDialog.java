/*
 * Lets the user rate a product and optionally add text, then sends both through ReviewViewModel.
 * onCreate reads productId, productImageUrl and an optional ReviewItem from the arguments. When
 * the item is present, the dialog opens in edit mode, prefilled with its body and rating. Sending
 * shows a loading row and disables the button until the response arrives. On success the sent
 * rating and text go to an optional OnReviewListener, the dialog closes, and a toast appears that
 * differs between editing and creating.
 */
package ir.bratera.app.view.order.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.EmojiEditText;
import ir.bratera.app.data.model.ReviewItem;

import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.viewmodel.ReviewViewModel;

public class ReviewDialog extends BaseDialogFragment {
    @BindView(R.id.edt_description)
    public EmojiEditText edtDescription;
    @BindView(R.id.send_review)
    public RelativeLayout sendReview;
    @BindView(R.id.rating)
    public RatingBar rating;
    @BindView(R.id.progress)
    public LinearLayout progress;
    @BindView(R.id.product_image)
    public ImageView close, productImage;
    @BindView(R.id.title)
    public TextView title;

    public ReviewViewModel viewModel;
    public View rootView;
    public String productId;
    public String productImageUrl;
    /**
     * Last rating read from the bar, kept at 1 or more by the bar listener; submitReview sends
     * this value.
     */
    public int ratingValue = 1;
    public OnReviewListener listener;
    public ReviewItem reviewItem;
    /**
     * Set in onCreateView from whether reviewItem was passed, and used only to pick the result
     * toast.
     */
    public boolean isEdit;


    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558631, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, rootView);
        edtDescription.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtDescription.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three stay null, which leads to the placeholder image and create
        // mode.
        if (getArguments() != null) {
            productId = getArguments().getString("productId");
            productImageUrl = getArguments().getString("productImageUrl");
            reviewItem= (ReviewItem) getArguments().getSerializable("reviewItem");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            inflateView(inflater, container);
            viewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        }
        // Listeners are attached before the rating is preset below, so the bar listener sees that
        // change and ratingValue follows the preset rating.
        setupListeners();
        // Load the product image, or a placeholder when there is no url
        if (productImageUrl != null) {
            ImageLoader.load(productImageUrl, productImage, 100, 100, true);
        } else {
            productImage.setImageResource(2131231088);
        }
        if(reviewItem!=null){
            isEdit=true;
            edtDescription.setText(reviewItem.getBody());
            rating.setRating(reviewItem.getRating());
        }else{
            isEdit=false;
            rating.setRating(1);
        }
        return rootView;
    }

    public final void showSendButton() {
        progress.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        sendReview.setEnabled(true);
    }



    public final void setupListeners() {
        rating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Clamps the bar to at least one star, so dragging to 0 snaps back to 1. The cast then
            // drops any fraction, so 3.5 is sent as 3.
            if(rating<1){
                ratingBar.setRating(1);
            }
            ratingValue = (int)ratingBar.getRating();
        });
        close.setOnClickListener(view -> dismiss());
        sendReview.setOnClickListener(view -> {
            String description =  edtDescription.getText().toString();
            // An empty box sends null as the description rather than an empty string.
            if(TextUtils.isEmpty(description)) {
                submitReview(productId, ratingValue, null);
            }else{
                submitReview(productId, ratingValue, description);
            }
            showLoading();
        });
        edtDescription.setOnEditorActionListener((v, actionId, event) -> {
            // Enter or the Done action submits just like the button, but only while sendReview is
            // enabled, so a request already in flight is not sent again. Returning false leaves
            // the event to the default handling.
            if (((event != null &&(event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                    || (actionId == EditorInfo.IME_ACTION_DONE)) && sendReview.isEnabled()) {
                String description =  edtDescription.getText().toString();
                if(TextUtils.isEmpty(description)) {
                    submitReview(productId, ratingValue, null);
                }else{
                    submitReview(productId, ratingValue, description);
                }
                showLoading();
            }

            return false;
        });
    }

    public final void showResultToast() {
        if (isEdit) {
            Toast.makeText(context, 2131886906, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, 2131886905, Toast.LENGTH_SHORT).show();
        }
    }

    public final void showLoading() {
        progress.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        sendReview.setEnabled(false);
    }

    public final void submitReview(String productId, int rating, String description) {
        // On error the button comes back and the ErrorHandler message is shown. On success the
        // listener gets a new ReviewItem built from the sent rating and description, which may be
        // null; then the dialog closes and the edit or create toast appears.
        viewModel.sendReview(productId, rating, description, null, false).a(this, responseStatus -> {
             if (responseStatus.hasError()) {
                showSendButton();
                String message = ErrorHandler.getErrorMessage(getContext(), responseStatus.getError());
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            } else {
                if (listener != null) {
                    listener.onReviewSubmitted(ReviewItem.newBuilder().setRating(rating).setBody(description).build());
                }
                showSendButton();
                dismiss();
                showResultToast();
            }
        });
    }

    public interface OnReviewListener {
        void onReviewSubmitted(ReviewItem review);
    }
}
