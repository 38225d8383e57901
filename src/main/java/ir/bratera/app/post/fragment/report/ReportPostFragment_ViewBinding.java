/*
 * Connects the report layout's four views to the fragment's fields. The constructor finds each
 * view by id and type and assigns it, and unbind clears the target and all four fields, so it can
 * run only once after construction.
 */
package ir.bratera.app.post.fragment.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;

import butterknife.internal.Utils;

public class ReportPostFragment_ViewBinding implements Unbinder {
  public ReportPostFragment target;

  public ReportPostFragment_ViewBinding(ReportPostFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or is not of the given class.
    target.close = Utils.findRequiredViewAsType(source, R.id.fragment_report_post_close_imageview, "field 'close'", ImageView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.fragment_report_post_send_materialbutton, "field 'send'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.fragment_report_post_report_edittext, "field 'report'", EmojiEditText.class);
    target.term = Utils.findRequiredViewAsType(source, R.id.fragment_report_post_term_textview, "field 'term'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields, so a repeated unbind fails at
    // the null check.
    ReportPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.send = null;
    target.report = null;
    target.term = null;
  }
}
