/*
 * Fills AvatarView's image fields from the inflated view tree. avatar is required, so a missing id
 * fails while binding. status and vendorStatus are optional and stay null when absent, and unbind
 * releases nothing.
 */
package ir.bratera.app.common.baseold.utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AvatarView_ViewBinding implements Unbinder {
    public AvatarView_ViewBinding(AvatarView view, View sourceView) {
        view.avatar = Utils.findRequiredViewAsType(sourceView, R.id.avatar, "field 'avatar'", ImageView.class);
        view.status = Utils.findOptionalViewAsType(sourceView, R.id.status, "field 'status'", ImageView.class);
        view.vendorStatus = Utils.findOptionalViewAsType(sourceView, R.id.vendor_status, "field 'vendorStatus'", ImageView.class);

    }
    @Override
    public void unbind() {
        // Nothing to release.
    }
}
