/*
 * Binds FlowLayout's inner rootView, the FlexboxLayout that addItem writes to, and fails if that
 * id is missing or has another type. unbind nulls rootView and throws when repeated.
 */
package ir.bratera.app.view.common;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import ir.bratera.app.R;

public class FlowLayout_ViewBinding implements Unbinder {
    public FlowLayout target;

    public FlowLayout_ViewBinding(FlowLayout target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FlexboxLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlowLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
    }
}
