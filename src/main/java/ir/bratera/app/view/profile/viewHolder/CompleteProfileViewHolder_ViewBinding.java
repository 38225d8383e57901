/*
 * Fills the four BindView fields of a CompleteProfileViewHolder from the source view, casting each
 * found view to its field's type. unbind leaves the fields untouched.
 */
package ir.bratera.app.view.profile.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CompleteProfileViewHolder_ViewBinding implements Unbinder {

    public CompleteProfileViewHolder_ViewBinding(CompleteProfileViewHolder target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        // The Layout field is read from the parentLayout id. The quoted field name only appears in
        // the exception raised when that id is missing.
        target.Layout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'Layout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
