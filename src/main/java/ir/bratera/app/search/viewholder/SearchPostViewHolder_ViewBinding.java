/*
 * Copies the five row views of a search post into SearchPostViewHolder's public fields by resource
 * id. Each lookup throws if the id is missing from source or the view has another type, and the
 * quoted field name only feeds that error message. unbind leaves every field in place.
 */
package ir.bratera.app.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.AvatarView;

import butterknife.internal.Utils;

public class SearchPostViewHolder_ViewBinding implements Unbinder {
    public SearchPostViewHolder_ViewBinding(SearchPostViewHolder target, View source) {
        target.time = Utils.findRequiredViewAsType(source, R.id.search_post_time, "field 'time'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.search_post_username, "field 'username'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.search_post_avatar, "field 'avatar'", AvatarView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.search_post_text, "field 'text'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.search_post_image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
