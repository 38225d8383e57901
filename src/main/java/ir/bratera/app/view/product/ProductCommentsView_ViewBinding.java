/*
 * Wires ProductCommentsView to its layout: commentsContainer and txtOtherComments are looked up by
 * id, and txtOtherComments also gets a click listener that calls onOtherCommentsClick.
 */
package ir.bratera.app.view.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductCommentsView_ViewBinding implements Unbinder {
    public ProductCommentsView target;

    public View viewOtherComments;

    public ProductCommentsView_ViewBinding(final ProductCommentsView target, View source) {
        this.target = target;
        target.commentsContainer = Utils.findRequiredViewAsType(source, R.id.commentsContainer, "field 'commentsContainer'", LinearLayout.class);
        // A single required lookup serves both the field and the click; the next call checks that
        // the view is a TextView.
        View view = Utils.findRequiredView(source, R.id.txtOtherComments, "field 'txtOtherComments' and method 'onOtherCommentsClick'");
        target.txtOtherComments = Utils.findRequiredViewAsType(view, R.id.txtOtherComments, "field 'txtOtherComments'", TextView.class);
        this.viewOtherComments = view;
        // DebouncingOnClickListener drops repeat taps until its reset runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onOtherCommentsClick();
            }
        });
    }

    /**
     * Clears only the stored view; the listener and the target's fields stay in place.
     */
    @Override
    public void unbind() {
        viewOtherComments = null;
    }
}
