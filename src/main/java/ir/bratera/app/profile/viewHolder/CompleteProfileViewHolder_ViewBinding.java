/*
 * Connects a CompleteProfileViewHolder's four view fields to widgets in its row layout by resource
 * id, using ButterKnife's findRequiredViewAsType.
 */
package ir.bratera.app.profile.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class CompleteProfileViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup passes the target field's name, which findRequiredViewAsType uses in its error
     * when the id is missing or the view has another type. No lookup reads another field, so the
     * order of the four is free.
     */
    public CompleteProfileViewHolder_ViewBinding(CompleteProfileViewHolder target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.fragment_profile_post_complete_profile_item_title_textview, "field 'title'", TextView.class);
        target.link = Utils.findRequiredViewAsType(source, R.id.fragment_profile_post_complete_profile_item_link_textview, "field 'link'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.fragment_feed_suggestion_item_avatar_imageview, "field 'imgIcon'", ImageView.class);
        target.Layout = Utils.findRequiredViewAsType(source, R.id.layout_profile_post_complete_profile_item, "field 'Layout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
