/*
 * Binds a PeopleSuggestionItemView to its layout. For close, name and avatar it finds the view,
 * casts it into the row's field, keeps a reference, and adds a ButterKnife
 * DebouncingOnClickListener that calls the row's matching handler. City, vendor title, both badges
 * and the follow button are only looked up; bind sets the follow button's click itself. A missing
 * view or one of the wrong type fails at construction. unbind clears only the three kept
 * references; the listeners and the target's fields stay in place.
 */
package ir.bratera.app.view.feed.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PeopleSuggestionItemView_ViewBinding implements Unbinder {
    public PeopleSuggestionItemView target;

    /**
     * Kept so unbind has the clickable views to drop.
     */
    public View closeView;
    public View nameView;
    public View avatarView;

    public PeopleSuggestionItemView_ViewBinding(PeopleSuggestionItemView target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first, then cast, so the same reference can take the click
        // listener.
        view = Utils.findRequiredView(source, R.id.item_people_suggestion_close, "field 'close' and method 'onCloseClick'");
        target.close = Utils.castView(view, R.id.item_people_suggestion_close, "field 'close'", ImageView.class);
        closeView = view;
        // The debouncing listener drops a rapid second tap, so a double tap does not send two
        // dismissals.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_people_suggestion_name, "field 'name' and method 'onNameClick'");
        target.name = Utils.castView(view, R.id.item_people_suggestion_name, "field 'name'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNameClick();
            }
        });
        target.city = Utils.findRequiredViewAsType(source, R.id.item_people_suggestion_city, "field 'city'", TextView.class);
        target.title_vendor_textview = Utils.findRequiredViewAsType(source, R.id.item_people_suggestion_title_vendor_textView, "field 'title_vendor_textview'", TextView.class);
        target.vendor_status = Utils.findRequiredViewAsType(source, R.id.item_people_suggestion_vendor_status, "field 'vendor_status'", ImageView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.item_people_suggestion_status, "field 'status'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.item_people_suggestion_avatar, "field 'avatar' and method 'onAvatarClick'");
        target.avatar = Utils.castView(view, R.id.item_people_suggestion_avatar, "field 'avatar'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClick();
            }
        });
        // Typed as TextView, matching the field; its click is set in bind and not here.
        target.followBtn = Utils.findRequiredViewAsType(source, R.id.item_people_suggestion_follow_button, "field 'followBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        // Only the references are cleared; the listeners on those views still point at the row.
        closeView = null;
        nameView = null;
        avatarView = null;
    }
}
