package ir.bratera.app.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.R;

public class BottomNavigation_ViewBinding implements Unbinder {
    public BottomNavigation_ViewBinding(BottomNavigation target, View source) {
        target.view = c.a(source, R.id.view, "field 'view'");
        target.profile = c.c(source, R.id.profile, "field 'profile'", ConstraintLayout.class);
        target.profileIcon = c.c(source, R.id.profile_icon, "field 'profileIcon'", ImageView.class);
        target.profileText = c.c(source, R.id.profile_text, "field 'profileText'", TextView.class);
        target.conversation = c.c(source, R.id.conversation, "field 'conversation'", ConstraintLayout.class);
        target.conversationIcon = c.c(source, R.id.conversation_icon, "field 'conversationIcon'", ImageView.class);
        target.conversationText = c.c(source, R.id.conversation_text, "field 'conversationText'", TextView.class);
        target.conversationBadge = c.a(source, R.id.conversationBadge, "field 'conversationBadge'");
        target.friends = c.c(source, R.id.friends, "field 'friends'", ConstraintLayout.class);
        target.friendsIcon = c.c(source, R.id.friends_icon, "field 'friendsIcon'", ImageView.class);
        target.friendsText = c.c(source, R.id.friends_text, "field 'friendsText'", TextView.class);
        target.search = c.c(source, R.id.search, "field 'search'", ConstraintLayout.class);
        target.searchIcon = c.c(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        target.searchText = c.c(source, R.id.search_text, "field 'searchText'", TextView.class);
        target.add = c.c(source, R.id.add, "field 'add'", ConstraintLayout.class);
        target.addIcon = c.c(source, R.id.add_icon, "field 'addIcon'", ImageView.class);
        target.addText = c.c(source, R.id.add_text, "field 'addText'", TextView.class);
    }
}
