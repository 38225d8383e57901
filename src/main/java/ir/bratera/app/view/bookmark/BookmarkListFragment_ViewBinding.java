/*
 * ButterKnife binding for BookmarkListFragment. The constructor looks up mainList and goUp by id
 * in the inflated view and assigns them to the fragment. unbind leaves both fields as they are.
 */
package ir.bratera.app.view.bookmark;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class BookmarkListFragment_ViewBinding implements Unbinder {
  public BookmarkListFragment_ViewBinding(BookmarkListFragment bookmarkListFragment, View view) {
    bookmarkListFragment.mainList = Utils.findRequiredViewAsType(view, R.id.mainList, "field 'mainList'", InfiniteListView.class);
    bookmarkListFragment.goUp = Utils.findRequiredViewAsType(view, R.id.goUp, "field 'goUp'", FloatingActionButton.class);
  }

    @Override
    public void unbind() {
    }
}
