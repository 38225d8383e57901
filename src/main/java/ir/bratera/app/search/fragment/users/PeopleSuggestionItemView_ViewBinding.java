/*
 * Connects PeopleSuggestionItemView's annotated fields and click methods to the views of its
 * inflated layout when ButterKnife.bind runs. Each required view is looked up by id and cast to
 * its field type; lookups fail with an exception naming the field if the layout lacks the id. The
 * close, name and avatar views get debounced listeners that call the row's handlers. Those three
 * views are kept so unbind can detach their listeners.
 */
package ir.bratera.app.search.fragment.users;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PeopleSuggestionItemView_ViewBinding implements Unbinder {
    public View closeView;
    public View nameView;
    public View avatarView;

    public PeopleSuggestionItemView_ViewBinding(final PeopleSuggestionItemView target, View source) {
        View view;
        // The description string is what the failure message shows when the id is missing.
        view = Utils.findRequiredView(source, R.id.img_close, "field 'close' and method 'onCloseClick'");
        target.close = Utils.castView(view, R.id.img_close, "field 'close'", ImageView.class);
        closeView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been released on the main thread, so a quick double tap fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_feed_suggestion_name_textview, "field 'name' and method 'onNameClick'");
        target.name = Utils.castView(view, R.id.fragment_feed_suggestion_name_textview, "field 'name'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNameClick();
            }
        });
        target.city = Utils.findRequiredViewAsType(source, R.id.fragment_feed_suggestion_city_textview, "field 'city'", TextView.class);
        target.title_vendor_textview = Utils.findRequiredViewAsType(source, R.id.fragment_feed_suggestion_vendorname_textview, "field 'title_vendor_textview'", TextView.class);
        target.vendor_status = Utils.findRequiredViewAsType(source, R.id.vendor_status, "field 'vendor_status'", ImageView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fragment_feed_suggestion_item_avatar_imageview, "field 'avatar' and method 'onAvatarClick'");
        target.avatar = Utils.castView(view, R.id.fragment_feed_suggestion_item_avatar_imageview, "field 'avatar'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClick();
            }
        });
        // No listener is attached here; bind sets the follow button's listener for each item.
        target.followBtn = Utils.findRequiredViewAsType(source, R.id.fragment_feed_suggestion_item_follow_button, "field 'followBtn'", TextView.class);
    }

    /**
     * Only the three listeners and stored views are released; the target's fields keep their
     * references.
     */
    @Override
    public void unbind() {
        closeView.setOnClickListener(null);
        closeView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
    }
}
