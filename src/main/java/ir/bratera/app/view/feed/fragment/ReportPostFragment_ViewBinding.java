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
 * the view has another type. unbind leaves the fields set.
 */
public class ReportPostFragment_ViewBinding implements Unbinder {

    public ReportPostFragment_ViewBinding(ReportPostFragment target, View source) {
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
        target.report = Utils
                .findRequiredViewAsType(source, R.id.description, "field 'report'", EmojiEditText.class);
        target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
