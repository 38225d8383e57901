/*
 * Declares a clickable holder with one title view, whose click handling does nothing.
 */
package ir.bratera.app.view.filter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class FilterCityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(2131363189)
    public TextView tvTitle;

    protected FilterCityViewHolder() {
        super(null);
    }

    /**
     * Empty, so taps on this holder have no effect.
     */
    @Override
    public void onClick(View v) {
    }
}
