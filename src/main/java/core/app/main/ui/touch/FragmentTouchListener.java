package core.app.main.ui.touch;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.UIUtils;

/** Closes the keyboard when the user touches the fragment's list; the touch itself goes on to the list. */
public class FragmentTouchListener implements RecyclerView.OnItemTouchListener {
    private final BaseFragment fragment;

    public FragmentTouchListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView list, @NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && fragment.getView() != null) {
            UIUtils.hideKeyboard(fragment.getView());
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView list, @NonNull MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
