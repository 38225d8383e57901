/*
 * Looks up the gift holder's three views by id in the source view and assigns them to its public
 * fields, checking each view's type. findRequiredViewAsType throws if a view is missing. unbind
 * nulls the fields again.
 */
package ir.bratera.app.view.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class InviteGiftsListViewHolder_ViewBinding implements Unbinder {

    protected InviteGiftsListViewHolder target;


    public InviteGiftsListViewHolder_ViewBinding(InviteGiftsListViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, 2131363207, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, 2131363205, "field 'description'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, 2131363206, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        InviteGiftsListViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so the bindings can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.description = null;
        target.image = null;
    }
}
