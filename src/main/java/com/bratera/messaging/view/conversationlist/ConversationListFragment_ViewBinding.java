/*
 * Connects a ConversationListFragment to its inflated layout: the constructor looks up three
 * required views into the fragment's fields and routes clicks on the friend-finder button to the
 * fragment's Listener, and unbind reverses both. Utils here is ButterKnife's internal helper, not
 * the app's Utils.
 */
package com.bratera.messaging.view.conversationlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConversationListFragment_ViewBinding implements Unbinder {
    public ConversationListFragment target;

    public View openFriendFinderButton;

    public ConversationListFragment_ViewBinding(final ConversationListFragment target, View source) {
        this.target = target;

        View view;
        target.srlConversationList = Utils.findRequiredViewAsType(source, R.id.conversation_list_swiperefreshlayout, "field 'srlConversationList'", SwipeRefreshLayout.class);
        target.rvConversationList = Utils.findRequiredViewAsType(source, R.id.conversation_list_recyclerview, "field 'rvConversationList'", RecyclerView.class);
        target.llConversationListEmptyView = Utils.findRequiredViewAsType(source, R.id.conversation_list_empty_view_linearlayout, "field 'llConversationListEmptyView'", LinearLayout.class);
        // Kept only so unbind can detach its click listener.
        view = Utils.findRequiredView(source, R.id.open_friend_finder_button, "method 'onOpenFriendFinderButtonClick'");
        openFriendFinderButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                 // The listener is read at click time, so one set after binding still gets the
                 // click, and a null one means the click is ignored.
                 ConversationListFragment.Listener listener = target.listener;
                 if(listener != null){
                     listener.onOpenFriendFinderButtonClick();
                 }
            }
        });
    }

    @Override
    public void unbind() {
        ConversationListFragment target = this.target;
        // A second unbind fails here instead of clearing fields on a target that is already
        // detached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlConversationList = null;
        target.rvConversationList = null;
        target.llConversationListEmptyView = null;

        openFriendFinderButton.setOnClickListener(null);
        openFriendFinderButton = null;
    }
}
