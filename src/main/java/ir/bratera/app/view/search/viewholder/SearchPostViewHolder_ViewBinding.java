/*
 * Binds SearchPostViewHolder's five annotated fields to views in its inflated layout and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor creates this binding.
 */
package ir.bratera.app.view.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.view.common.AvatarView;

public class SearchPostViewHolder_ViewBinding implements Unbinder {
    public SearchPostViewHolder target;

    public SearchPostViewHolder_ViewBinding(SearchPostViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type, so a
        // layout mismatch surfaces when the holder is constructed.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.search_post_avatar, "field 'avatar'", AvatarView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchPostViewHolder target = this.target;
        // unbind can succeed only once. It nulls target before the fields, so a second call fails
        // here instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.username = null;
        target.avatar = null;
        target.text = null;
        target.image = null;
    }
}
