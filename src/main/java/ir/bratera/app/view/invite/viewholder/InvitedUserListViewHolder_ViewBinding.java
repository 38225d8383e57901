/*
 * Assigns the invited-user holder's layout, avatar, name and description fields from views found
 * by id in the source view when constructed. This is the class ButterKnife.bind creates for the
 * holder, and unbind nulls all four fields.
 */
package ir.bratera.app.view.invite.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.Utils;

public class InvitedUserListViewHolder_ViewBinding implements Unbinder {

    protected InvitedUserListViewHolder target;


    public InvitedUserListViewHolder_ViewBinding(InvitedUserListViewHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, 2131363219, "field 'layout'", ConstraintLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, 2131363217, "field 'avatar'", CircularImageView.class);
        target.name = Utils.findRequiredViewAsType(source, 2131363220, "field 'name'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, 2131363218, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        InvitedUserListViewHolder target = this.target;
        // target is copied into a local and cleared before the fields are nulled, so a second
        // unbind throws at the null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.avatar = null;
        target.name = null;
        target.description = null;
    }
}
