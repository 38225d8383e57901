/*
 * Assigns the close button, terms text and image fields of a TermsOfUseView from source by id,
 * throwing if any view is missing or of another class, and nulls the fields in unbind.
 */
package ir.bratera.app.product.customview;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class TermsOfUseView_ViewBinding implements Unbinder {
  public TermsOfUseView target;

  public TermsOfUseView_ViewBinding(TermsOfUseView target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    target.txtTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms_of_use, "field 'txtTerms'", TextView.class);
    target.imgEnamad = Utils.findRequiredViewAsType(source, R.id.img_enamad, "field 'imgEnamad'", ImageView.class);
  }

  @Override
  public void unbind() {
    TermsOfUseView target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.txtTerms = null;
    target.imgEnamad = null;
  }
}
