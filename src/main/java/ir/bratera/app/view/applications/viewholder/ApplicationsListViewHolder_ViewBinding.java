/*
 * Assigns the view holder's three fields by looking up their ids in the row view, checking each
 * view's type. unbind does nothing, so the fields keep their views.
 */
package ir.bratera.app.view.applications.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.Utils;

public class ApplicationsListViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup fails when its id is missing from the row or the view has another type.
     */
    public ApplicationsListViewHolder_ViewBinding(ApplicationsListViewHolder target, View source) {
        target.layout = Utils.findRequiredViewAsType(source, R.id.app_container, "field 'layout'", LinearLayout.class);
        target.appIcon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'appIcon'", ImageView.class);
        target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
