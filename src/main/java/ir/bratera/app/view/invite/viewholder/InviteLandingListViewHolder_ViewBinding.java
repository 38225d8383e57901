/*
 * Binds the landing holder's image and description fields to views found by id in the given source
 * view. unbind nulls both fields, so the holder no longer references those views.
 */
package ir.bratera.app.view.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class InviteLandingListViewHolder_ViewBinding implements Unbinder {

    protected InviteLandingListViewHolder target;


    public InviteLandingListViewHolder_ViewBinding(InviteLandingListViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, 2131363209, "field 'image'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, 2131363208, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteLandingListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because this.target is cleared before the fields, any later unbind hits the null check
        // above and throws IllegalStateException.
        this.target = null;

        target.image = null;
        target.description = null;
    }
}
