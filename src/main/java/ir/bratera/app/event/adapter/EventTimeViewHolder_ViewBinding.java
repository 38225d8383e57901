/*
 * Binds EventTimeViewHolder's time label and line by id, failing at bind time if a view is missing
 * or of the wrong type. unbind clears nothing, so the holder keeps its views.
 */
package ir.bratera.app.event.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class EventTimeViewHolder_ViewBinding implements Unbinder {
    public EventTimeViewHolder_ViewBinding(EventTimeViewHolder holder, View view) {
        holder.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
        holder.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
    }

    @Override
    public void unbind() {
    }
}
