package ir.bratera.app.view.about;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import f.b.c;

/**
 * Assigns each AboutActivity view field from the inflated layout by id.
 */
public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // include is kept as a plain View because no cast is requested for it.
        target.include = c.a(source, R.id.include_toolbar, "field 'include'");
        target.title = c.c(source, R.id.tv_title, "field 'title'", TextView.class);
        // close is looked up under R.id.menu_literal, so renaming that id breaks the close button.
        target.close = c.c(source, R.id.menu_literal, "field 'close'", ImageView.class);
        target.logo = c.c(source, R.id.logo, "field 'logo'", ImageView.class);
        target.description = c.c(source, R.id.description, "field 'description'", TextView.class);
        target.email = c.c(source, R.id.email, "field 'email'", Button.class);
        target.support = c.c(source, R.id.support, "field 'support'", Button.class);
        target.call = c.c(source, R.id.call, "field 'call'", Button.class);
        target.feedback = c.c(source, R.id.feedback, "field 'feedback'", Button.class);
        target.version = c.c(source, R.id.version, "field 'version'", TextView.class);
        target.allRightsReserved = c.c(source, R.id.textview_allrights, "field 'allRightsReserved'", TextView.class);
        target.termsAndConditions = c.c(source, R.id.termsAndConditions, "field 'termsAndConditions'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Calling unbind twice throws. It clears only this reference; the activity's view fields
        // stay set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
