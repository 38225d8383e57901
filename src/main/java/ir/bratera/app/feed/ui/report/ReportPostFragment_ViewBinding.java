/*
 * Fills ReportPostFragment's four view fields from a view tree and clears them again. The
 * constructor looks up each view by id as a required view of the given type, so binding fails when
 * the layout lacks one. The quoted field name is used in that failure's message. unbind can then
 * release the views.
 */
package ir.bratera.app.feed.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.EmojiEditText;

import butterknife.internal.Utils;

public class ReportPostFragment_ViewBinding implements Unbinder {
    private ReportPostFragment target;

    public ReportPostFragment_ViewBinding(ReportPostFragment target, View source) {
        this.target = target;
        target.close = Utils.findRequiredViewAsType(source, R.id.fragment_report_post_close_imageview, "field 'close'", ImageView.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.fragment_report_post_send_materialbutton, "field 'send'", TextView.class);
        target.report = Utils.findRequiredViewAsType(source, R.id.fragment_report_post_report_edittext, "field 'report'", EmojiEditText.class);
        target.term = Utils.findRequiredViewAsType(source, R.id.fragment_report_post_term_textview, "field 'term'", TextView.class);
    }

    /**
     * Clears the bound fields so they no longer refer to their views.
     */
    @Override
    public void unbind() {
        ReportPostFragment target = this.target;
        if (target == null) return;
        // Dropping the target first makes any later unbind return at once.
        this.target = null;

        target.close = null;
        target.send = null;
        target.report = null;
        target.term = null;
    }
}
