/*
 * Supplies a list of ApplicationItem entries to a RecyclerView. It inflates an item_application
 * row for each view holder and passes the item at each position to that holder's bind. The list is
 * held by reference, so setItems swaps in a new list and asks for a full redraw.
 */
package ir.bratera.app.common.utils.sharebottomsheet.applications.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.ApplicationItem;
import ir.bratera.app.common.utils.sharebottomsheet.applications.viewholder.ApplicationsListViewHolder;

import java.util.ArrayList;

public class ApplicationsListAdapter extends RecyclerView.Adapter<ApplicationsListViewHolder> {

    private ArrayList<ApplicationItem> items;

    public ApplicationsListAdapter(ArrayList<ApplicationItem> items) {
        this.items = items;
    }

    public void setItems(ArrayList<ApplicationItem> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every visible row, because no per-item differences are
        // computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ApplicationsListViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ApplicationsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are built for it.
        return new ApplicationsListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_application, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count always matches the size of the list currently held.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
