/*
 * Assigns the avatar, name and follow views of a PersonListViewHolder from its item view when
 * ButterKnife.bind runs in the holder's constructor. The required lookups throw when an id is
 * missing or has another widget type, and they run before the holder's own fallback lookups.
 */
package ir.bratera.app.view.person.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PersonListViewHolder_ViewBinding implements Unbinder {
    public PersonListViewHolder_ViewBinding(PersonListViewHolder target, View source) {

        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircularImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    }

    @Override
    public void unbind() {

    }

}
