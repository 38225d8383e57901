/*
 * Binds a FullScreenImageFragment to its layout: the constructor fills the target's photo field
 * with the required ImageView found in the source view, and unbind clears that field.
 */
package ir.bratera.app.createpost.createpost.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class FullScreenImageFragment_ViewBinding implements Unbinder {
    public FullScreenImageFragment target;

    public FullScreenImageFragment_ViewBinding(FullScreenImageFragment target, View source) {
        this.target = target;

        target.photo = Utils.findRequiredViewAsType(source, R.id.fragment_full_screen_image_Photo_imageview, "field 'photo'", ImageView.class);
    }

    @Override
    public void unbind() {
        FullScreenImageFragment target = this.target;
        // A second unbind throws, since the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photo = null;
    }
}
