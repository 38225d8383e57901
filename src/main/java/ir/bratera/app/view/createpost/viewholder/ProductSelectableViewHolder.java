/*
 * Shows a product in a search list with a checkbox and keeps its selected flag in line with the
 * fragment's selected products. bind first marks the product as selected when a product with the
 * same id is already in fragment.getSelectedProducts(), then fills the views. Taps on the row or
 * on the checkbox both go through toggleSelection, which enforces a limit of five and reports
 * changes to the listener. The product's available flag is the selection state shared by bind and
 * toggleSelection.
 */
package ir.bratera.app.view.createpost.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.view.createpost.fragment.SearchProductFragment;

import ir.bratera.app.common.utils.glide.ImageLoader;
import app.core.shared.ui.list.adapter.SelectableProductsAdapter;

public class ProductSelectableViewHolder extends RecyclerView.ViewHolder {
    public final SelectableProductsAdapter.SelectionListener listener;
    public final SearchProductFragment fragment;

    @BindView(R.id.selectablePhoto)
    public ImageView photo;
    @BindView(R.id.selectableName)
    public TextView name;
    @BindView(R.id.selectablePrice)
    public TextView price;
    @BindView(R.id.check)
    public CheckBox check;

    public ProductSelectableViewHolder(View view, SearchProductFragment fragment, SelectableProductsAdapter.SelectionListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.fragment = fragment;
        this.listener = listener;
    }

    public void bind(final Product product) {
        // Mark the product if it is already among the selected ones
        for (int index = 0; index < fragment.getSelectedProducts().size(); index++) {
            if (fragment.getSelectedProducts().get(index).getId().equals(product.getId())) {
                product.setAvailable(true);
                break;
            }
        }

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));

        ImageLoader.load(product.getProductPhoto(),
                photo,
                options,
                100,
                100,
                true);
        name.setText(product.getName());
        price.setText(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency));
        check.setChecked(product.isAvailable());

        itemView.setOnClickListener(view -> toggleSelection(product));

        // The CheckBox toggles itself on click, so toggleSelection then sets its state from the
        // product flag to keep both in step.
        check.setOnClickListener(view -> toggleSelection(product));
    }

    public final void toggleSelection(Product product) {
        product.setAvailable(!product.isAvailable());
        check.setChecked(product.isAvailable());
        if (product.isAvailable()){
            // At most five products can be selected
            if (fragment.getSelectedProducts().size()<5) {
                listener.onSelectionChanged(true, product);
            }else {
                check.setChecked(false);
                product.setAvailable(false);
                // requireNonNull throws if the fragment is no longer attached to an activity.
                Toast.makeText(Objects.requireNonNull(fragment.getActivity()),itemView.getResources().getString(R.string.maxAttachedProductCheck),Toast.LENGTH_SHORT).show();
            }
        }else{
            // Deselection has no limit and is always reported.
            listener.onSelectionChanged(false, product);
        }
    }
}
