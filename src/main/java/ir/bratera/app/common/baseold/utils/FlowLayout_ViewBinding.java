/*
 * Binds FlowLayout.rootView to the required R.id.root view, so a layout without that id fails
 * during binding; unbind has nothing to release.
 */
package ir.bratera.app.common.baseold.utils;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import ir.bratera.app.R;

public class FlowLayout_ViewBinding implements Unbinder {
    public FlowLayout_ViewBinding(FlowLayout target, View source) {
        target.rootView=Utils.findRequiredViewAsType(source,R.id.root,"field 'rootView'",
                FlexboxLayout.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
