/*
 * Fills each widget field of EventViewHolder by looking up its resource ID in the row view and
 * casting it to the field's declared type. A missing view or a wrong type makes the lookup throw,
 * using the quoted field name in the message. The assignments mirror the BindView annotations one
 * for one, so a new annotated field needs a matching line here.
 */
package ir.bratera.app.event.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class EventViewHolder_ViewBinding implements Unbinder {
    /**
     * ButterKnife.bind in the holder's constructor locates this class by name and runs this
     * constructor, which assigns all thirteen fields before the holder reads any of them.
     */
    public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.actionArea = Utils.findRequiredViewAsType(source, R.id.action_area, "field 'actionArea'", FrameLayout.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
        target.avatarArea = Utils.findRequiredViewAsType(source, R.id.avatarArea, "field 'avatarArea'", FrameLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.groupAvatar = Utils.findRequiredViewAsType(source, R.id.groupAvatar, "field 'groupAvatar'", FrameLayout.class);
        target.firstAvatar = Utils.findRequiredViewAsType(source, R.id.first_avatar, "field 'firstAvatar'", ImageView.class);
        target.secondAvatar = Utils.findRequiredViewAsType(source, R.id.second_avatar, "field 'secondAvatar'", ImageView.class);
        target.postImage = Utils.findRequiredViewAsType(source, R.id.postImage, "field 'postImage'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.imgLikeComment = Utils.findRequiredViewAsType(source, R.id.img_like_comment, "field 'imgLikeComment'", ImageView.class);
        target.tvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'tvReplay'", TextView.class);
        target.constraintActionMessage = Utils.findRequiredViewAsType(source, R.id.constraintActionMessage, "field 'constraintActionMessage'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }
}
