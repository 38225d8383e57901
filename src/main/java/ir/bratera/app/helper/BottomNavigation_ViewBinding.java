/*
 * Fills each @BindView field of a BottomNavigation from a source view, one lookup per field by
 * resource id. A missing id makes the lookup throw an exception that names the field.
 * findRequiredViewAsType also casts the view to the declared class, so a layout that lacks any of
 * these ids or uses another widget class fails at binding time.
 */
package ir.bratera.app.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BottomNavigation_ViewBinding implements Unbinder {
    /**
     * The description strings are used only in the message of the exception thrown when a lookup
     * fails.
     */
    public BottomNavigation_ViewBinding(BottomNavigation target, View source) {
        // view and conversationBadge are looked up as plain View, so they need only exist and may
        // be any widget class.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", ConstraintLayout.class);
        target.profileIcon = Utils.findRequiredViewAsType(source, R.id.profile_icon, "field 'profileIcon'", ImageView.class);
        target.profileText = Utils.findRequiredViewAsType(source, R.id.profile_text, "field 'profileText'", TextView.class);
        target.conversation = Utils.findRequiredViewAsType(source, R.id.conversation, "field 'conversation'", ConstraintLayout.class);
        target.conversationIcon = Utils.findRequiredViewAsType(source, R.id.conversation_icon, "field 'conversationIcon'", ImageView.class);
        target.conversationText = Utils.findRequiredViewAsType(source, R.id.conversation_text, "field 'conversationText'", TextView.class);
        target.conversationBadge = Utils.findRequiredView(source, R.id.conversationBadge, "field 'conversationBadge'");
        target.friends = Utils.findRequiredViewAsType(source, R.id.friends, "field 'friends'", ConstraintLayout.class);
        target.friendsIcon = Utils.findRequiredViewAsType(source, R.id.friends_icon, "field 'friendsIcon'", ImageView.class);
        target.friendsText = Utils.findRequiredViewAsType(source, R.id.friends_text, "field 'friendsText'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ConstraintLayout.class);
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ConstraintLayout.class);
        target.addIcon = Utils.findRequiredViewAsType(source, R.id.add_icon, "field 'addIcon'", ImageView.class);
        target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
