/*
 * Assigns the fragment's list and go-up button by finding their view ids in the inflated layout,
 * failing if either view is missing or of the wrong type.
 */
package ir.bratera.app.view.search.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class SearchUsersFragment_ViewBinding implements Unbinder {
    public SearchUsersFragment_ViewBinding(SearchUsersFragment target, View source) {
        target.userList = Utils.findRequiredViewAsType(source, R.id.infinite_list, "field 'userList'", InfiniteListView.class);
        target.goUp = Utils.findRequiredViewAsType(source, R.id.go_up, "field 'goUp'", FloatingActionButton.class);
    }

    /**
     * Does nothing, so the fragment keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
