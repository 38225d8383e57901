/*
 * Shows a dialog where the user rates a product from one star up and may add a description, then
 * posts it through ReviewViewModel.addReview. onCreate reads the product id, image URL and an
 * optional existing ReviewItem from the arguments. onCreateView inflates once, binds listeners and
 * prefills the form; an existing item puts the dialog in edit mode. The send button and the
 * keyboard's Done or Enter key both submit, then show progress. The observed response either
 * restores the button and toasts the error, or notifies the optional listener, dismisses and
 * toasts success.
 */
package ir.bratera.app.purchase.order.dialog;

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

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseDialogFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.model.other.ReviewItem;
import ir.bratera.app.common.baseold.utils.EmojiEditText;

import java.util.Objects;

import viewmodel.ReviewViewModel;
import errors.ToastUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;

public class ReviewDialog extends BaseDialogFragment {

    @BindView(R.id.fragment_review_dialog_close_imageview)
    public ImageView close;
    @BindView(R.id.fragment_review_dialog_rating_ratingbar)
    public RatingBar rating;
    @BindView(R.id.fragment_review_dialog_description_edittext)
    public EmojiEditText edtDescription;
    @BindView(R.id.fragment_review_dialog_send_review_button)
    public RelativeLayout sendReview;
    @BindView(R.id.fragment_review_dialog_progress_lilnerlayout)
    public LinearLayout progress;
    @BindView(R.id.fragment_review_dialog_send_review_title_textview)
    public TextView title;
    @BindView(R.id.fragment_review_dialog_Product_image_roundedSquareImageview)
    public ImageView productImage;

    /**
     * Kept across view recreation, so onCreateView inflates and binds only on its first call and
     * later calls return this same view.
     */
    public View rootView;
    public ReviewViewModel viewModel;
    public String productId;
    public ReviewItem reviewItem;
    /**
     * Set in onCreateView from whether a ReviewItem was passed; it only decides which message
     * showSuccessToast shows.
     */
    public boolean isEditing;
    public String productImageUrl;
    /**
     * Star count sent with the review. It starts at 1 to match the initial bar, and the rating
     * listener keeps it at 1 or more.
     */
    public int starRating = 1;
    /**
     * Optional; the caller assigns it directly. It hears about each successful submit before the
     * dialog is dismissed.
     */
    public ReviewSubmitListener listener;

    public interface ReviewSubmitListener {
        void onReviewSubmitted(ReviewItem review);
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments productId, productImageUrl and reviewItem stay null; a null productId
        // goes unchanged to addReview.
        if (getArguments() != null) {
            productId = getArguments().getString("productId");
            productImageUrl = getArguments().getString("productImageUrl");
            reviewItem = (ReviewItem) getArguments().getSerializable("reviewItem");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            setupView(inflater, container);
            viewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        }
        // Runs on every view creation, after the one-time setup and before the rating is set
        // below, so the rating listener already sees that first value.
        bindListeners();
        if (productImageUrl != null)
            ImageLoader.load(productImageUrl, productImage, 100, 100, true);
        else productImage.setImageResource(R.drawable.ic_logo_gray_scale_1);

        if (reviewItem != null) {
            isEditing = true;
            edtDescription.setText(reviewItem.getDescription());
            // RatingBar also reports programmatic setRating calls to its change listener, so this
            // copies the stored star into starRating; a stored 0 is raised to 1 there.
            rating.setRating(reviewItem.getStar());
        } else {
            isEditing = false;
            rating.setRating(1);
        }
        return rootView;
    }

    public final void bindListeners() {
        // Clamps the bar to at least one star and truncates to a whole number: a drag to 0 snaps
        // back to 1, and a bar at 3.5 gives starRating 3.
        rating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating < 1.0f) ratingBar.setRating(1.0f);
            starRating = (int) ratingBar.getRating();
        });
        close.setOnClickListener(view -> dismiss());
        sendReview.setOnClickListener(view -> {
            // An empty description is sent as null rather than as an empty string.
            final String description = edtDescription.getText().toString();
            if (TextUtils.isEmpty(description))
                submitReview(productId, starRating, null);
            else
                submitReview(productId, starRating, description);
            // Runs after the request starts. Disabling sendReview blocks more taps, and the
            // editor-action check below refuses a second submit until hideProgress.
            showProgress();
        });
        edtDescription.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts an IME action with no key event, or only the key-down of a key event, and
            // only for Enter or Done, so one key press does not submit on both down and up.
            if (sendReview.isEnabled() && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
                    && ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE))) {
                final String description = edtDescription.getText().toString();
                if (TextUtils.isEmpty(description))
                    submitReview(productId, starRating, null);
                else
                    submitReview(productId, starRating, description);
                showProgress();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_review_dialog, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A window feature must be requested before the dialog's content is set, so this runs
        // while the view is still being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fills the @BindView fields; they are null before this call.
        ButterKnife.bind(this, rootView);
        edtDescription.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done as the IME action plus a plain text input class gives the keyboard the Done key
        // that the editor-action listener handles.
        edtDescription.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Each call adds a new observer tied to this dialog's lifecycle. The second and fifth
     * addReview arguments are always null and the last is always false.
     */
    public final void submitReview(String productId, int stars, String description) {
        viewModel.addReview(productId, (String) null, stars, description, null, false)
                .observe(this, apiResponse -> {
                    if (apiResponse.hasError()) {
                        hideProgress();
                        String error = ToastUtils.getErrorMessage(getContext(), apiResponse.getError());
                        // requireNonNull throws if the dialog is no longer attached when the error
                        // arrives.
                        Toast.makeText(Objects.requireNonNull(getContext()), error, Toast.LENGTH_SHORT).show();
                    } else {
                        if (listener != null)
                            listener.onReviewSubmitted(new ReviewItem(stars, description));
                        hideProgress();
                        dismiss();
                        // Called after dismiss; it reads the base class context field and picks
                        // the edit or add message by isEditing.
                        showSuccessToast();
                    }
                });
    }

    /**
     * Swaps the button title for the progress row and disables the button; hideProgress undoes
     * exactly these three changes.
     */
    public final void showProgress() {
        progress.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        sendReview.setEnabled(false);
    }

    public final void hideProgress() {
        progress.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        sendReview.setEnabled(true);
    }

    public final void showSuccessToast() {
        if (isEditing)
            Toast.makeText(context, R.string.successfully_edit_review, Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(context, R.string.successfully_added_review, Toast.LENGTH_SHORT).show();
    }
}
