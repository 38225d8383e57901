/*
 * Assigns the row's avatar, name and follow views by id from the item view when
 * PersonListViewHolder calls ButterKnife.bind. A missing id or a wrong view type makes the lookup
 * throw, naming the field.
 */
package ir.bratera.app.post.person.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class PersonListViewHolder_ViewBinding implements Unbinder {
  public PersonListViewHolder_ViewBinding(PersonListViewHolder target, View source) {
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_person_linear_Avatar_circularimageview, "field 'avatar'", CircularImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_person_linear_Name_textview, "field 'name'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.item_person_linear_Follow_textview, "field 'follow'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
