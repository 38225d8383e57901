package ir.bratera.app.wishlist.fragment.reminder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratera.chat.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.base.InfiniteListView;

/**
 * Assigns mainList and goUp from view. The ids come from com.bratera.chat.R, not from the app's
 * own R.
 */
public class ReminderProductsFragment_ViewBinding implements Unbinder {
  public ReminderProductsFragment_ViewBinding(ReminderProductsFragment fragment, View view) {
    fragment.mainList = Utils.d(view, R.id.main, "field 'mainList'", InfiniteListView.class);
    fragment.goUp = Utils.d(view, R.id.goUp, "field 'goUp'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
  }
}
