/*
 * Assigns MessagingFragment's four view fields from its layout and attaches the delete button's
 * click handler. It keeps that button in deleteConversationsView so that unbind can release it.
 */
package ir.bratera.app.view.conversationlist;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessagingFragment_ViewBinding implements Unbinder {
    public View deleteConversationsView;

    public MessagingFragment_ViewBinding(MessagingFragment messagingFragment, View view) {
        // findRequiredView does no type check, matching the field's plain View type.
        messagingFragment.toolbar = Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'");
        messagingFragment.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        messagingFragment.ibCancelSelected = Utils.findRequiredViewAsType(view, R.id.ibCancelSelected, "field 'ibCancelSelected'", ImageButton.class);
        // The error text names both the field and the method, because a missing delete button
        // breaks the field and the click handler alike.
        View view2 = Utils.findRequiredView(view, R.id.ibDeleteConversations,
                "field 'ibDeleteConversations' and method 'onDeleteConversationsButtonClick'");
        messagingFragment.ibDeleteConversations = Utils.findRequiredViewAsType(view2, R.id.ibDeleteConversations, "field 'ibDeleteConversations'", ImageButton.class);
        deleteConversationsView = view2;
        // DebouncingOnClickListener drops taps that follow another in quick succession, so a fast
        // double tap does not start two deletes.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                messagingFragment.onDeleteConversationsButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        deleteConversationsView = null;
    }
}
