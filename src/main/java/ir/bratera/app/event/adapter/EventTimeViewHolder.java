/*
 * Holds one time row in a RecyclerView list. ButterKnife binds the time label and a divider line
 * from the item view. The methods set the label text or switch the line between visible and gone.
 */
package ir.bratera.app.event.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;

public class EventTimeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.line)
    public View line;
    @BindView(R.id.time)
    public TextView time;

    public EventTimeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTimeText(String timeText) {
        time.setText(timeText);

    }

    public void hideLine() {
        // GONE also removes the line's space from the layout, not just its drawing.
        line.setVisibility(View.GONE);
    }

    public void showLine() {
        line.setVisibility(View.VISIBLE);
    }
}
