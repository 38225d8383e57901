/*
 * Looks up the eight views a suggested-user card needs in its inflated layout and stores each into
 * the matching public field of the view holder, failing on the first id the layout lacks. The
 * strings passed along only name the field in that failure message. unbind does nothing, so the
 * holder keeps its view references.
 */
package ir.bratera.app.view.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PeopleSuggestionAdapter$PeopleSuggestionViewHolder_ViewBinding implements Unbinder {
    public PeopleSuggestionAdapter$PeopleSuggestionViewHolder_ViewBinding(PeopleSuggestionAdapter.PeopleSuggestionViewHolder target,
                                                                          View source) {

        // Reached through ButterKnife.bind in the holder's constructor, so it runs once per holder
        // and later bind calls reuse these views.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.title_vendor_textview = Utils.findRequiredViewAsType(source, R.id.title_vendor_textview, "field 'title_vendor_textview'"
                , TextView.class);
        target.vendor_status = Utils.findRequiredViewAsType(source, R.id.vendor_status, "field 'vendor_status'", ImageView
                .class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.textView_follow_clicked = Utils.findRequiredViewAsType(source, R.id.textView_follow_clicked, "field " +
                "'textView_follow_clicked'",TextView.class);
        target.closeIcon = Utils.findRequiredViewAsType(source, R.id.closeIcon, "field 'closeIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
