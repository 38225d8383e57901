/*
 * Fills UserCommentsFragment's list and go-up button fields from the inflated layout and clears
 * them again on unbind. The fragment is kept so that unbind can reach it. A second unbind finds
 * target null and returns without doing anything.
 */
package ir.bratera.app.view.comment.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class UserCommentsFragment_ViewBinding implements Unbinder {
    private UserCommentsFragment target;

    public UserCommentsFragment_ViewBinding(UserCommentsFragment target, View source) {
        this.target = target;
        target.commentsList = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'commentsList'", InfiniteListView.class);
        target.goUp = Utils.findRequiredViewAsType(source, R.id.goUp, "field 'goUp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        UserCommentsFragment target = this.target;
        if (target == null) return;
        this.target = null;
        target.commentsList = null;
        target.goUp = null;
    }
}
