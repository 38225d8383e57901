/*
 * Connects each view field of EventViewHolder to its view inside the row. The constructor looks up
 * every view by id and casts it to the field's declared type. ButterKnife.bind, called in the
 * holder's constructor, is what creates this object, so the fields are set before the holder uses
 * them.
 */
package ir.bratera.app.view.event.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class EventViewHolder_ViewBinding implements Unbinder {

    /**
     * Each required lookup throws if the view is absent or has another type, and it names the
     * quoted field in the error. As a result, a layout missing one of these ids fails as soon as
     * the holder is built rather than later, when the field is first used.
     */
    public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
        target.message = Utils.findRequiredViewAsType(source, 2131362347, "field 'message'", TextView.class);
        target.actionArea = Utils.findRequiredViewAsType(source, 2131361866, "field 'actionArea'", FrameLayout.class);
        target.btn = Utils.findRequiredViewAsType(source, 2131362342, "field 'btn'", Button.class);
        target.avatarArea = Utils.findRequiredViewAsType(source, 2131362340, "field 'avatarArea'", FrameLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, 2131362339, "field 'avatar'", ImageView.class);
        target.groupAvatar = Utils.findRequiredViewAsType(source, 2131362343, "field 'groupAvatar'", FrameLayout.class);
        target.firstAvatar = Utils.findRequiredViewAsType(source, 2131362370, "field 'firstAvatar'", ImageView.class);
        target.secondAvatar = Utils.findRequiredViewAsType(source, 2131363752, "field 'secondAvatar'", ImageView.class);
        target.postImage = Utils.findRequiredViewAsType(source, 2131362344, "field 'postImage'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, 2131362349, "field 'tvTime'", TextView.class);
        target.imgLikeComment = Utils.findRequiredViewAsType(source, 2131362345, "field 'imgLikeComment'", ImageView.class);
        target.tvReplay = Utils.findRequiredViewAsType(source, 2131362348, "field 'tvReplay'", TextView.class);
        target.constraintActionMessage = Utils.findRequiredViewAsType(source, 2131362337, "field 'constraintActionMessage'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
