/*
 * Looks up each AboutActivity view by id in the source view and assigns it to the matching field;
 * every lookup except include also checks the view's type. Each lookup fails when its id is
 * missing, and the quoted field name is the text used to describe that failure. The binding keeps
 * the activity so unbind can drop it; unbind clears only that reference and leaves the activity's
 * view fields assigned.
 */
package ir.bratera.app.view.about;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can check and clear it.
     */
    public AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // include is assigned as a plain View with no type check, matching its View field type.
        target.include = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.menu_literal, "field 'close'", ImageView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", Button.class);
        target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", Button.class);
        target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", Button.class);
        target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", Button.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        target.allRightsReserved = Utils.findRequiredViewAsType(source, R.id.textview_allrights, "field 'allRightsReserved'", TextView.class);
        target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.termsAndConditions, "field 'termsAndConditions'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
