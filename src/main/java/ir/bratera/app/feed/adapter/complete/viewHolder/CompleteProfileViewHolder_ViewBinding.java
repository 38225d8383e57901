/*
 * ButterKnife binder for CompleteProfileViewHolder: its constructor finds each view by id under
 * the row's root view and stores it in the matching holder field.
 */
package ir.bratera.app.feed.adapter.complete.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class CompleteProfileViewHolder_ViewBinding implements Unbinder {
    public ir.bratera.app.feed.adapter.complete.viewHolder.CompleteProfileViewHolder target;

    public CompleteProfileViewHolder_ViewBinding(ir.bratera.app.feed.adapter.complete.viewHolder.CompleteProfileViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.fragment_profile_post_complete_profile_item_title_textview, "field 'title'", TextView.class);
        target.link = Utils.findRequiredViewAsType(source, R.id.fragment_profile_post_complete_profile_item_link_textview, "field 'link'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.fragment_feed_suggestion_item_avatar_imageview, "field 'imgIcon'", ImageView.class);
        target.Layout = Utils.findRequiredViewAsType(source, R.id.layout_profile_post_complete_profile_item, "field 'Layout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
