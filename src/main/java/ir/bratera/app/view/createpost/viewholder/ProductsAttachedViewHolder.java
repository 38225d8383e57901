/*
 * Shows a titled, nested list of attached products and passes each product click on to the
 * attachment listener. The constructor builds one AttachedProductsAdapter with this holder as its
 * listener and attaches it, with spacing, to the inner RecyclerView. bind only changes the title,
 * its style and the product list, so the adapter and decoration are reused across binds.
 */
package ir.bratera.app.view.createpost.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;

import app.core.shared.data.model.attachment.AttachmentItem;
import shared.app.core.util.TypefaceHelper;
import app.core.shared.ui.list.SpacingItemDecoration;
import app.core.shared.ui.list.adapter.AttachmentAdapter;
import app.core.shared.ui.list.adapter.AttachedProductsAdapter;

public class ProductsAttachedViewHolder extends RecyclerView.ViewHolder implements AttachedProductsAdapter.AttachedProductListener {
    public final AttachmentAdapter.AttachmentListener listener;
    public final AttachedProductsAdapter productsAdapter;

    @BindView(R.id.products)
    public RecyclerView products;
    @BindView(R.id.productsTitle)
    public TextView title;

    public final TypefaceHelper textStyler;

    public ProductsAttachedViewHolder(View view, AttachmentAdapter.AttachmentListener listener) {
        super(view);
        // Must precede the adapter setup below, since products stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this, view);
        this.listener = listener;
        textStyler = new TypefaceHelper(view.getContext());

        productsAdapter = new AttachedProductsAdapter(this);

        // Added once here rather than in bind, so repeated binds do not stack spacing.
        products.addItemDecoration(new SpacingItemDecoration(16, false));
        products.setAdapter(productsAdapter);
    }

    public void bind(final AttachmentItem item) {
        title.setText(item.getTitle());
        textStyler.applyTypeface(title, item.getStyle());

        productsAdapter.setProducts(item.getProducts());
    }

    @Override
    public void onProductClicked(Product product) {
        listener.onProductClicked(product);
    }

}
