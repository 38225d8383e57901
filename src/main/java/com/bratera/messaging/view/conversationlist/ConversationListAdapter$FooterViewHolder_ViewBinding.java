/*
 * Binds the footer row that opens the friend finder and attaches a click handler to it. The
 * handler reads the adapter's listener at click time and forwards the click to it. Unbind clears
 * the holder field and detaches the handler.
 */
package com.bratera.messaging.view.conversationlist;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConversationListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public ConversationListAdapter.FooterViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  public View openFriendFinderView;

  public ConversationListAdapter$FooterViewHolder_ViewBinding(
      final ConversationListAdapter.FooterViewHolder target, View source) {
    this.target = target;

    View view;
    // The same id is looked up twice: once as a plain View for the click listener, then typed as a
    // RelativeLayout for the holder field.
    view = Utils.findRequiredView(source, R.id.open_friend_finder_list_item_relativelayout, "field 'rlOpenFriendFinderListItem' and method 'onClick'");
    target.rlOpenFriendFinderListItem = Utils.findRequiredViewAsType(view, R.id.open_friend_finder_list_item_relativelayout, "field 'rlOpenFriendFinderListItem'", RelativeLayout.class);
    openFriendFinderView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives right after one it has just
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener is a public adapter field that the constructor accepts without a check, so
        // a null listener turns the click into a no-op.
        if (target.adapter.listener != null)
          target.adapter.listener.onOpenFriendFinderButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConversationListAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOpenFriendFinderListItem = null;

    // Removing the listener drops the view's reference to the anonymous handler, which captures
    // the holder.
    openFriendFinderView.setOnClickListener(null);
    openFriendFinderView = null;
  }
}
