/*
 * Connects the holder's four view fields to views under the item layout by id. A missing view or
 * one of the wrong type makes the lookup throw, with a message naming the field.
 */
package ir.bratera.app.view.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductListingItemListViewHolder_ViewBinding implements Unbinder {
    public ProductListingItemListViewHolder_ViewBinding(ProductListingItemListViewHolder productListingItemListViewHolder, View view) {
        productListingItemListViewHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        productListingItemListViewHolder.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
        productListingItemListViewHolder.list = Utils.findRequiredViewAsType(view, 2131363317, "field 'list'", RecyclerView.class);
        productListingItemListViewHolder.showAll = Utils.findRequiredViewAsType(view, R.id.show_all, "field 'showAll'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}
