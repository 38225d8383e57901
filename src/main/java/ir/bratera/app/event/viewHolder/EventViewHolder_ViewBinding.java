package ir.bratera.app.event.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.R;

public class EventViewHolder_ViewBinding implements Unbinder {
    public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
        target.message = c.d(source, R.id.message, "field 'message'", TextView.class);
        target.actionArea = c.d(source, R.id.action_area, "field 'actionArea'", FrameLayout.class);
        target.btn = c.d(source, R.id.btn, "field 'btn'", Button.class);
        target.avatarArea = c.d(source, R.id.avatarArea, "field 'avatarArea'", FrameLayout.class);
        target.avatar = c.d(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.groupAvatar = c.d(source, R.id.groupAvatar, "field 'groupAvatar'", FrameLayout.class);
        target.firstAvatar = c.d(source, R.id.first_avatar, "field 'firstAvatar'", ImageView.class);
        target.secondAvatar = c.d(source, R.id.second_avatar, "field 'secondAvatar'", ImageView.class);
        target.postImage = c.d(source, R.id.postImage, "field 'postImage'", ImageView.class);
        target.tvTime = c.d(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.imgLikeComment = c.d(source, R.id.img_like_comment, "field 'imgLikeComment'", ImageView.class);
        target.tvReplay = c.d(source, R.id.tv_replay, "field 'tvReplay'", TextView.class);
        target.constraintActionMessage = c.d(source, R.id.constraintActionMessage, "field 'constraintActionMessage'", ConstraintLayout.class);
    }

    /**
     * Fields keep their views after this call, so the holder still references them.
     */
    @Override
    public void unbind() {
        // Bound views are not cleared.
    }
}
