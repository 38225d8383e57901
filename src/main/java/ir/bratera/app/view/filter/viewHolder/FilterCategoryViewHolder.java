/*
 * Shows a filter entry as a title and an optional subtitle, and hands taps on the whole row to a
 * click listener along with the entry and its position.
 */
package ir.bratera.app.view.filter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.data.model.searchFilter.FilterItem;

import app.common.core.ui.filter.listener.FilterItemClickListener;

public class FilterCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(2131363185)
    public TextView tvTitle, tvSubTitle;

    public FilterItemClickListener clickListener;
    public FilterItem item;

    public FilterCategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(FilterItem item, FilterItemClickListener clickListener) {
        this.item = item;
        tvTitle.setText(item.getLabel());

        // Only null hides the subtitle; an empty description keeps an empty, visible line.
        String subTitle = item.getDescription();
        if (subTitle != null) {
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        this.clickListener = clickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the adapter is changing,
        // so the listener must allow for it.
        clickListener.onItemClick(item, v, getAdapterPosition());
    }
}
