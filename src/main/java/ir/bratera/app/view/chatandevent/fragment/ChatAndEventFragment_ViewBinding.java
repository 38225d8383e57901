/*
 * Copies the tab layout and the friend-finder button out of the inflated view into the fragment's
 * public fields by id. findRequiredViewAsType throws when a view is missing or has another type,
 * so the layout must contain both.
 */
package ir.bratera.app.view.chatandevent.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ChatAndEventFragment_ViewBinding implements Unbinder {
  public ChatAndEventFragment_ViewBinding(ChatAndEventFragment target, View source) {
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.openFriendFinderBtn = Utils.findRequiredViewAsType(source, R.id.open_friend_finder_btn, "field 'openFriendFinderBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
