/*
 * A multi-line auto-complete text field sees the back key before the keyboard consumes it. When
 * back is released, it hides the keyboard and tells its CommentInputListener, if one is set, that
 * the input was closed.
 */
package ir.bratera.app.view.feed.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.view.feed.call.CommentInputListener;

public class BrateraEditText extends AppCompatMultiAutoCompleteTextView {

    public CommentInputListener listener;

    public BrateraEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts only on ACTION_UP, so one press of back fires the callback once rather than on both
        // down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            UIUtils.hideKeyboard(this);
            if(listener!=null){
                listener.onCancelComment();
            }
        }
        // Returning false leaves the key for normal handling after this side effect.
        return false;
    }

    public void setListener(CommentInputListener listener){
        this.listener=listener;
    }
}
