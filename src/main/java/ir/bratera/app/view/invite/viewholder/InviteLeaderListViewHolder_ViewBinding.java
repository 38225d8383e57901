/*
 * Wires the leaderboard holder's seven public view fields to views looked up by id in the source
 * view, checking each view's type. unbind reverses this by nulling every field. ButterKnife.bind
 * in the holder's constructor creates this class, and its ids match the holder's @BindView
 * annotations, so a change to one must be mirrored in the other.
 */
package ir.bratera.app.view.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.Utils;

public class InviteLeaderListViewHolder_ViewBinding implements Unbinder {

    protected InviteLeaderListViewHolder target;


    public InviteLeaderListViewHolder_ViewBinding(InviteLeaderListViewHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, 2131363213, "field 'layout'", ConstraintLayout.class);
        target.rank = Utils.findRequiredViewAsType(source, 2131363215, "field 'rank'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, 2131363210, "field 'avatar'", CircularImageView.class);
        target.name = Utils.findRequiredViewAsType(source, 2131363214, "field 'name'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, 2131363211, "field 'count'", TextView.class);
        target.fade = Utils.findRequiredViewAsType(source, 2131363212, "field 'fade'", ImageView.class);
        target.you = Utils.findRequiredViewAsType(source, 2131363216, "field 'you'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteLeaderListViewHolder target = this.target;
        // Each binding can be unbound once; target is cleared first so a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.rank = null;
        target.avatar = null;
        target.name = null;
        target.count = null;
        target.fade = null;
        target.you = null;
    }
}
