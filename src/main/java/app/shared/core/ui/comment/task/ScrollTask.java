package app.shared.core.ui.comment.task;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.view.comment.fragment.CommentsFragment;

/**
 * Runs a moment after a comment is sent: on the main thread it closes the progress dialog and
 * loads the list again from the top, so the new comment shows.
 */
public class ScrollTask extends TimerTask {
    private final CommentsFragment fragment;

    public ScrollTask(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.progressDialog != null) fragment.progressDialog.dismiss();
            InfiniteListView list = CommentsFragment.getListView(fragment);
            if (list != null) {
                list.reset();
                list.scrollToPosition(0);
            }
        });
    }
}
