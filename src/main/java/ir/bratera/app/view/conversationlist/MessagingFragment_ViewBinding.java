package ir.bratera.app.view.conversationlist;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import f.b.b;
import f.b.c;

/**
 * Binds MessagingFragment's views by id. It also wires ibDeleteConversations to
 * onDeleteConversationsButtonClick and keeps that view in deleteConversationsView.
 */
public class MessagingFragment_ViewBinding implements Unbinder {
    public View deleteConversationsView;

    public MessagingFragment_ViewBinding(MessagingFragment messagingFragment, View view) {
        messagingFragment.toolbar = c.a(view, R.id.toolbar, "field 'toolbar'");
        messagingFragment.tvToolbarTitle = c.c(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        messagingFragment.ibCancelSelected = c.c(view, R.id.ibCancelSelected, "field 'ibCancelSelected'", ImageButton.class);
        View view2 = c.a(view, R.id.ibDeleteConversations,
                "field 'ibDeleteConversations' and method 'onDeleteConversationsButtonClick'");
        messagingFragment.ibDeleteConversations = c.a(view2, R.id.ibDeleteConversations, "field 'ibDeleteConversations'", ImageButton.class);
        deleteConversationsView = view2;
        // This listener is what makes the @OnClick method run. Without it the delete button does
        // nothing.
        view2.setOnClickListener(new b() {
            @Override
            public void doClick(View view) {
                messagingFragment.onDeleteConversationsButtonClick();
            }
        });
    }

}
