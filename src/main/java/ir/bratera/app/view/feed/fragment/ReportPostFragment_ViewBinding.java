package ir.bratera.app.view.feed.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

/**
 * Fills the target's fields from the inflated view. Each lookup throws when the id is absent or
 * the view has another type. unbind clears them.
 */
public class ReportPostFragment_ViewBinding implements Unbinder {
    private ReportPostFragment target;

    public ReportPostFragment_ViewBinding(ReportPostFragment target, View source) {
        this.target = target;
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
        target.report = Utils
                .findRequiredViewAsType(source, R.id.description, "field 'report'", EmojiEditText.class);
        target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportPostFragment target = this.target;
        if (target == null) return;
        this.target = null;

        target.close = null;
        target.send = null;
        target.report = null;
        target.term = null;
    }
}
