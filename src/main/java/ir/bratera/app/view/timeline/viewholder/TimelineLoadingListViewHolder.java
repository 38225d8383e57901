/*
 * Wraps a list row that carries a progress bar, exposed through the public progressBar field.
 */
package ir.bratera.app.view.timeline.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class TimelineLoadingListViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131363355)
    public ProgressBar progressBar;

    public TimelineLoadingListViewHolder(View itemView) {
        super(itemView);
    }
}
