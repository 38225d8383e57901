/*
 * Sets the holder's progressBar to the view with id loading_progress_bar inside the source view.
 * The lookup fails with the field name in its message if that view is absent or is not a
 * ProgressBar; unbind leaves the field set.
 */
package ir.bratera.app.view.timeline.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class TimelineLoadingListViewHolder_ViewBinding implements Unbinder {
    public TimelineLoadingListViewHolder_ViewBinding(TimelineLoadingListViewHolder target, View source) {
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
