package ir.bratera.app.view.comment.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import f.b.c;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class UserCommentsFragment_ViewBinding implements Unbinder {
    public UserCommentsFragment_ViewBinding(UserCommentsFragment target, View source) {
        target.commentsList = c.c(source, R.id.comments_list, "field 'commentsList'", InfiniteListView.class);
        target.goUp = c.c(source, R.id.goUp, "field 'goUp'", FloatingActionButton.class);
    }
}
