/*
 * Shows a list of AttributeItem name/value pairs in a RecyclerView. Each row inflates
 * item_attribute, and its ViewHolder binds the two TextViews through ButterKnife. onBindViewHolder
 * writes the item at the row's position into them. The list given to the constructor is kept as
 * given and read on every count and bind.
 */
package ir.bratera.app.view.product;

import android.annotation.SuppressLint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.AttributeItem;

import java.util.ArrayList;

public final class AttributeAdapter extends RecyclerView.Adapter {


    /**
     * Held by reference, so changes the caller makes show only after the adapter is notified.
     */
    private ArrayList<AttributeItem> items;

    public AttributeAdapter(ArrayList<AttributeItem> items) {

        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        final View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_attribute, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int pos) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        final ViewHolder holder = (ViewHolder) viewHolder;


        // The name gets a trailing separator, so an item with name Color and value Red shows
        // "Color : " and "Red" in the two views.
        holder.name.setText(items.get(pos).name + " : ");
        holder.value.setText(items.get(pos).value);


    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.attribute_name)
        TextView name;

        @BindView(R.id.attribute_value)
        TextView value;

        ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
