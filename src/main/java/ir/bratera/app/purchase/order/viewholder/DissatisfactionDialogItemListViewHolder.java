/*
 * Shows one ordered product in a dissatisfaction dialog list and lets the user pick a problem
 * reason, write a description and attach an image for it. bind stores the ParcelProductItem,
 * rebuilds the reason list from App.submitProblemItems, fills the views and wires the clicks and
 * the text watcher. The chosen reason position, the description and the attached image are kept on
 * the item itself, so rebinding a recycled holder restores them. Every reason change, description
 * edit and image removal is reported through ValuesChanged with the reason id and current text,
 * while choosing an image is handed to ImageListener with the adapter position.
 */
package ir.bratera.app.purchase.order.viewholder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.common.utils.other.model.Reason;
import ir.bratera.app.product.presenter.fragment.ProductMainFragment;
import ir.bratera.app.purchase.order.RoundSquareImageView;
import ir.bratera.app.purchase.order.bottomsheet.ReasonBottomSheet;
import ir.bratera.app.remotconfig.model.items.SubmitProblemItem;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.variation.presenter.ProductVariationListView;

import java.util.ArrayList;

public class DissatisfactionDialogItemListViewHolder extends RecyclerView.ViewHolder {
    private final BaseDialogFragment baseFragment;
    /**
     * Receives the item, the reason id and the current description text after a reason pick, after
     * a text change while a reason is set, and after an image removal.
     */
    private ValuesChanged valuesChangedListener;
    private ImageListener imageListener;
    private final static String REVIEW_DIALOG = "REVIEW_DIALOG";

    public interface ValuesChanged {
        void valuesChanged(ParcelProductItem item, int reasonId, String description);
    }

    /**
     * Receives getAdapterPosition(), which is RecyclerView.NO_POSITION when the holder is not
     * attached to adapter data.
     */
    public interface ImageListener {
        void selectImage(int position);
    }

    @BindView(R.id.fragment_reason_hint)
    TextView reasonHint;
    @BindView(R.id.fragment_reason_layout)
    View reason_layout;
    @BindView(R.id.reason_layout_title)
    TextView reasonTitle;
    @BindView(R.id.item_order_dispatch_name_textview)
    TextView name;
    @BindView(R.id.item_order_dispatch_info_detail_quantity_textview)
    TextView quantity;
    @BindView(R.id.item_order_dispatch_info_detail_price_textview)
    TextView price;
    @BindView(R.id.item_order_dispatch_info_product_image_imageview)
    AppCompatImageView productImage;
    @BindView(R.id.item_order_dispatch_info_attached_image)
    RoundSquareImageView attachedImage;
    @BindView(R.id.variationView)
    ProductVariationListView variationView;
    @BindView(R.id.fragment_dissatisfaction_dialog_description_editText)
    EmojiEditText edtDescription;
    @BindView(R.id.fragment_dissatisfaction_dialog_description_tv_chars)
    TextView tvChars;
    @BindView(R.id.fragment_dissatisfaction_dialog_description_tv_errors)
    TextView error;
    @BindView(R.id.cl_add_image)
    ConstraintLayout addImageLayout;
    @BindView(R.id.add_image_layout_title)
    TextView addImageTitle;
    @BindView(R.id.cl_remove_close)
    View removeImage;
    @BindView(R.id.description_layout_title)
    TextView descriptionTitle;
    /**
     * Replaced on each bind; the click listeners and the single text watcher read this field, so
     * they always act on the item bound most recently.
     */
    private ParcelProductItem item;
    /**
     * The counter shows MAX_CHARS minus the current text length, e.g. 230 - 30 = 200.
     */
    private static final int MAX_CHARS = 230;

    /**
     * Ordered as App.submitProblemItems.getCustomer() returns them; the item's reason position is
     * an index into this list.
     */
    private ArrayList<Reason> reasonList = new ArrayList<>();

    public DissatisfactionDialogItemListViewHolder(@NonNull View itemView, ValuesChanged valuesChanged, ImageListener imageListener, BaseDialogFragment baseFragment) {
        super(itemView);
        this.baseFragment = baseFragment;
        this.valuesChangedListener = valuesChanged;
        this.imageListener = imageListener;
        // Binds the @BindView fields and the @OnClick methods to views inside itemView.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The reason list must be filled before initValues, which indexes it with the item's stored
     * reason position.
     */
    public void bind(ParcelProductItem productItem) {
        item = productItem;
        createReasonList();
        initValues();
        initClicks();
        initEditTextChange();
    }

    /**
     * Sets a new click listener on each bind, replacing the one from the previous item.
     */
    private void createReasonList() {
        fillReasonListsData();
        reasonHint.setOnClickListener(v -> {
            // The saved reason is preselected only when its position lies inside the list;
            // otherwise the sheet opens with null.
            ReasonBottomSheet reasonBottomSheet = new ReasonBottomSheet(baseFragment.getString(R.string.select_problem_reason), reasonList, item.getReasonPosition() >= 0 && item.getReasonPosition() < reasonList.size() ? reasonList.get(item.getReasonPosition()) : null);
            reasonBottomSheet.setListener((reason, position) -> {
                reasonHint.setText(reason.getTitle());
                // The position is saved on the item so a rebind of this row restores the same
                // reason.
                item.setReasonPosition(position);
                showError(reason.getId());
                valuesChangedListener.valuesChanged(item, reason.getId(), edtDescription.getText().toString());
                // Reason 3195 hides the description and image inputs; reason 6070 uses the alternative image title
                boolean isOtherSelected = reason.getId() == 3195;
                boolean isAddImageEnabled = reason.getId() == 6070;
                edtDescription.setVisibility(isOtherSelected ? View.GONE : View.VISIBLE);
                descriptionTitle.setVisibility(isOtherSelected ? View.GONE : View.VISIBLE);
                addImageLayout.setVisibility(isOtherSelected ? View.GONE : View.VISIBLE);
                addImageTitle.setVisibility(isOtherSelected ? View.GONE : View.VISIBLE);
                addImageTitle.setText(isAddImageEnabled ? R.string.select_image2 : R.string.select_image);
                tvChars.setVisibility(isOtherSelected ? View.GONE : View.VISIBLE);
                // Unlike initValues, here the preview is also hidden when the alternative image
                // title is chosen.
                attachedImage.setVisibility(isOtherSelected || isAddImageEnabled ? View.GONE : View.VISIBLE);
                edtDescription.postDelayed(() -> edtDescription.requestFocus(), 300);
            });
            // The sheet is shown with the dialog fragment's parent FragmentManager under a fixed
            // tag.
            reasonBottomSheet.show(baseFragment.getParentFragmentManager(), "ReasonBottomSheetDialog");
        });
    }

    /**
     * Clearing first keeps repeated binds of a recycled holder from appending the same reasons
     * again; each SubmitProblemItem becomes a Reason with the same id and title.
     */
    private void fillReasonListsData() {
        reasonList.clear();
        for (SubmitProblemItem model : App.submitProblemItems.getCustomer()) {
            reasonList.add(new Reason(model.getId(), model.getTitle()));
        }
    }

    private void initClicks() {
        // Tapping the product image pushes the product page for the current item's id onto the
        // dialog fragment's navigation.
        productImage.setOnClickListener(v -> baseFragment.fragmentNavigation.pushFragment(ProductMainFragment.Companion.newInstance(item.getProductId(), new ComesFromModel("dissatisfactionView", "", ""))));
    }

    private void initEditTextChange() {
        // The tag marks an edit text that already has the watcher; without it, each rebind would
        // stack another watcher and every edit would be reported once per bind.
        if (edtDescription.getTag(R.id.has_textwatcher) == null) {
            edtDescription.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // No reason selected yet (e.g. text restored while rebinding a recycled holder)
                    if (item.getReasonPosition() < 0) return;
                    int reasonId = reasonList.get(item.getReasonPosition()).getId();
                    // The text is stored on the item before it is reported, so a rebind puts the
                    // same description back.
                    item.setDescription(edtDescription.getText().toString());
                    valuesChangedListener.valuesChanged(item, reasonId, edtDescription.getText().toString());
                    showError(reasonId);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit, including the setText in initValues, so the counter
                    // follows the restored text as well.
                    if (edtDescription.getText() != null)
                        tvChars.setText(baseFragment.getString(R.string.x_character, MAX_CHARS - edtDescription.getText().length()));
                }
            });

            tvChars.setText(baseFragment.getString(R.string.x_character, MAX_CHARS));

            edtDescription.setTag(R.id.has_textwatcher, true);
        }
    }

    private void initValues() {
        // Without a selected reason the description and image inputs stay hidden
        boolean isOtherSelected = true;
        boolean isAddImageEnabled = true;
        if (item.getVariant() != null) {
            variationView.setVisibility(View.VISIBLE);
            variationView.setData(ProductVariationListView.VariationListOrientation.VERTICAL, item.getVariant());
        } else {
            variationView.setVisibility(View.GONE);
        }
        // A negative position means no reason was chosen, and the defaults above keep the inputs
        // hidden.
        if (item.getReasonPosition() >= 0) {
            Reason reason = reasonList.get(item.getReasonPosition());
            showError(reason.getId());
            isOtherSelected = reason.getId() == 3195;
            isAddImageEnabled = reason.getId() == 6070;
            reasonHint.setText(reason.getTitle());
        }
        // Rows whose item has no image URL show a grayscale placeholder instead of loading one.
        if (item.getImageUrl() != null)
            GlideHelper.imageNormal(item.getImageUrl(), productImage, false);
        else
            productImage.setImageResource(R.drawable.ic_logo_gray_scale_1);
        name.setSelected(true);
        name.setText(item.getName());
        // intValue drops any fraction before the integer division by 10, e.g. 125000 becomes 12500
        // before digit grouping.
        price.setText(PriceUtils.priceDivider(item.getPrice().intValue() / 10));
        quantity.setText(PriceUtils.priceDivider(item.getQuantity().toString()));
        edtDescription.setVisibility(isOtherSelected ? View.GONE : View.VISIBLE);
        descriptionTitle.setVisibility(isOtherSelected ? View.GONE : View.VISIBLE);
        addImageLayout.setVisibility(isOtherSelected ? View.GONE : View.VISIBLE);
        addImageTitle.setVisibility(isOtherSelected ? View.GONE : View.VISIBLE);
        addImageTitle.setText(isAddImageEnabled ? R.string.select_image2 : R.string.select_image);
        tvChars.setVisibility(isOtherSelected ? View.GONE : View.VISIBLE);
        attachedImage.setVisibility(isOtherSelected ? View.GONE : View.VISIBLE);
        // Once the watcher exists, this setText fires it; with a reason set, the same text is
        // saved back on the item and reported again.
        edtDescription.setText(item.getDescription());
        // Clearing the image view when there is no attachment keeps a recycled row from showing
        // the previous item's image.
        if (item.getAttachedImage() != null) {
            Glide.with(baseFragment.context).load(item.getAttachedImage()).into(attachedImage);
            removeImage.setVisibility(View.VISIBLE);
        } else {
            Glide.with(baseFragment.context).clear(attachedImage);
            removeImage.setVisibility(View.GONE);
        }
    }

    /**
     * Only the reason id and whether the description is empty decide between the error text with
     * error stroke and an empty message with the normal stroke.
     */
    private void showError(int reasonId) {
        // Reason 3234 requires a description
        if (reasonId == 3234 && TextUtils.isEmpty(edtDescription.getText())) {
            error.setText(R.string.enter_text);
            edtDescription.setBackground(edtDescription.getResources().getDrawable(R.drawable.rectangle_radius_8dp_stroke_2_error));
        } else {
            error.setText("");
            edtDescription.setBackground(edtDescription.getResources().getDrawable(R.drawable.rectangle_radius_8dp_stroke_2_black_gray_white_200));
        }
    }

    @OnClick(R.id.cl_add_image)
    public void selectImage() {
        // Does nothing when no image listener was supplied.
        if (imageListener != null)
            imageListener.selectImage(getAdapterPosition());
    }

    @OnClick(R.id.cl_remove_close)
    public void removeImage() {
        // Clears the attachment on the item and in the preview, then reports; reasonList is
        // indexed here without a range check, so a reason must already be selected.
        item.setAttachedImage(null);
        Glide.with(baseFragment.context).clear(attachedImage);
        removeImage.setVisibility(View.GONE);
        int reasonId = reasonList.get(item.getReasonPosition()).getId();
        valuesChangedListener.valuesChanged(item, reasonId, edtDescription.getText().toString());
    }
}
