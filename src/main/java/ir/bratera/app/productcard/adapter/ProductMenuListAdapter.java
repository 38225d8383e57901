/*
 * Feeds a RecyclerView with product menu items. For each row it inflates the menu item layout into
 * a ProductMenuListViewHolder and binds the item at that row's position.
 */
package ir.bratera.app.productcard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.ProductMenuItem;
import ir.bratera.app.productcard.holder.old.ProductMenuListViewHolder;

import java.util.ArrayList;

public class ProductMenuListAdapter extends RecyclerView.Adapter<ProductMenuListViewHolder> {

    /**
     * Kept by reference, not copied, so changes the caller makes to the list reach the screen only
     * after the adapter is notified.
     */
    private ArrayList<ProductMenuItem> items;

    public ProductMenuListAdapter(ArrayList<ProductMenuItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so with no list there are no rows and onBindViewHolder is
        // never called.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductMenuListViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ProductMenuListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the row itself.
        return new ProductMenuListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_menu_item, parent, false));
    }
}
