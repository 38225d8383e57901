/*
 * Holds one row of the product search list, with a checkbox for attaching the product. bind
 * pre-selects products already in the fragment's attached list and shows the photo, name, price
 * and vendor name. Clicking either the row or the checkbox goes through toggleSelection, which
 * flips the product's flag and reports the change to the SelectionListener. Once five products are
 * attached, a further check is reverted and a dialog is shown instead.
 */
package ir.bratera.app.createpost.createpost.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.x_2;
import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.createpost.createpost.fragment.SearchProductFragment;

import dialog.SelectionDialog;

import adapter.ProductSelectionAdapter;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class ProductSelectableViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_create_post_selectable_product_Photo_imageview)
    public ImageView photo;
    @BindView(R.id.item_create_post_selectable_product_Name_textview)
    public TextView name;
    @BindView(R.id.item_create_post_selectable_product_Price_textview)
    public TextView price;
    @BindView(R.id.item_create_post_selectable_product_Check_checkbox)
    public CheckBox check;
    @BindView(R.id.item_create_post_selectable_product_vendorname_textview)
    public TextView vendorName;
    public final ProductSelectionAdapter.SelectionListener callback;
    public final SearchProductFragment fragment;


    public ProductSelectableViewHolder(View itemView,
                                       SearchProductFragment fragment,
                                       ProductSelectionAdapter.SelectionListener callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.fragment = fragment;
        this.callback = callback;

    }

    public void bind(Product product) {

        // Compares ids with each attached product and sets the flag on the first match; it never
        // clears the flag, so an existing selection is kept. getAttachedProducts must return a
        // non-null list here.
        for (int i = 0; i < fragment.getAttachedProducts().size(); i++) {
            if (fragment.getAttachedProducts().get(i).getId().equals(product.getId())) {
                product.setSelected(true);
                break;

            }
        }

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new x_2(10));

        ImageLoader.loadImage(product.getPhoto(), photo, requestOptions, 100, 100, true);
        name.setText(product.getName());
        price.setText(PriceUtils.formatPrice(product.getPrice(), PriceUtils.DEFAULT_FORMAT));
        // The checkbox reflects the flag only after the attached-list check above has had a chance
        // to set it.
        check.setChecked(product.isSelected());
        check.setOnClickListener(view ->
                onCheckClicked(product, view)
        );
        // The checkbox and the whole row lead to the same toggle, and both listeners are reset on
        // each bind so a recycled row acts on the product it currently shows.
        itemView.setOnClickListener(view ->
                onItemClicked(product, view)
        );
        vendorName.setText(product.getVendorName());

    }

    public final void toggleSelection(Product product) {


        product.setSelected(!product.isSelected());
        check.setChecked(product.isSelected());
        if (product.isSelected()) {
            // The limit counts products already attached: with 4 attached, a fifth is reported as
            // checked; with 5 attached, the flag and checkbox are reverted and the dialog is
            // shown.
            if (fragment.getAttachedProducts().size() < 5) {

                this.callback.onProductCheckedChanged(true, product);
            } else {
                check.setChecked(false);
                product.setSelected(false);
                SelectionDialog fullAttachedSeats = new SelectionDialog();
                fullAttachedSeats.show(fragment.requireActivity(), itemView, itemView.getResources().getString(R.string.maximum_number_of_selected_attached_product_is_five), itemView.getResources().getString(R.string.ok));


            }
        } else {
            // Unchecking is reported without any limit check.
            this.callback.onProductCheckedChanged(false, product);

        }
    }


    private void onCheckClicked(Product product, View view) {
        toggleSelection(product);
    }

    private void onItemClicked(Product product, View view) {
        toggleSelection(product);
    }


}
