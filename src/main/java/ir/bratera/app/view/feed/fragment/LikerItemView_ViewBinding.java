/*
 * Binds the six views of a LikerItemView: each is found by id in the inflated layout and stored in
 * the row's matching field. The string argument names the field, for the error ButterKnife raises
 * if a view is missing or has the wrong type. unbind does nothing, so the target and its fields
 * stay set.
 */
package ir.bratera.app.view.feed.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class LikerItemView_ViewBinding implements Unbinder {
    public LikerItemView target;

    public LikerItemView_ViewBinding(LikerItemView target, View source) {
        this.target = target;

        // A required lookup fails at once instead of leaving the field null.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.liker_avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.liker_name, "field 'name'", TextView.class);
        target.stallName = Utils.findRequiredViewAsType(source, R.id.liker_stall_name, "field 'stallName'", TextView.class);
        target.followBtn = Utils.findRequiredViewAsType(source, R.id.liker_follow, "field 'followBtn'", AppCompatButton.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.liker_status, "field 'status'", ImageView.class);
        target.vendor_status = Utils.findRequiredViewAsType(source, R.id.liker_vendor_status, "field 'vendor_status'", ImageView.class);
    }

    /**
     * No click listeners or stored views are set up here, so there is nothing to release.
     */
    @Override
    public void unbind() {
    }
}
