/*
 * Binds AvatarView's three image views and clears them on unbind, which throws when called twice.
 * Only avatar is required; status and vendorStatus may be missing from the inflated layout and are
 * then left null.
 */
package ir.bratera.app.view.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AvatarView_ViewBinding implements Unbinder {
    public AvatarView target;

    public AvatarView_ViewBinding(AvatarView target, View source) {
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        // findOptionalViewAsType returns null for a missing id, which is why AvatarView
        // null-checks both badges before switching them.
        target.status = Utils.findOptionalViewAsType(source, R.id.status, "field 'status'", ImageView.class);
        target.vendorStatus = Utils.findOptionalViewAsType(source, R.id.vendorStatus, "field 'vendorStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AvatarView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.status = null;
        target.vendorStatus = null;
    }
}
