/*
 * Assigns the list view and the up button to SearchUsersFragment's fields when ButterKnife.bind
 * runs, failing if either id is missing. No listeners are attached, so unbind has nothing to
 * release.
 */
package ir.bratera.app.search.fragment.users;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class SearchUsersFragment_ViewBinding implements Unbinder {
    public SearchUsersFragment_ViewBinding(SearchUsersFragment target, View source) {
        target.userList = Utils.findRequiredViewAsType(source, R.id.infinite_list_view, "field 'userList'", InfiniteListView.class);
        target.goUp = Utils.findRequiredViewAsType(source, R.id.go_up_fab, "field 'goUp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
