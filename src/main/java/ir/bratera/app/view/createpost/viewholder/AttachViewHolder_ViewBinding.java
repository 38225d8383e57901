/*
 * Fills and clears the title field of an AttachViewHolder; ButterKnife.bind finds this class from
 * the holder's class name and runs its constructor.
 */
package ir.bratera.app.view.createpost.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AttachViewHolder_ViewBinding implements Unbinder {
    private AttachViewHolder target;

    public AttachViewHolder_ViewBinding(AttachViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        AttachViewHolder target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
