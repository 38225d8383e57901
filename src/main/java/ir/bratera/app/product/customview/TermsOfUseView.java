/*
 * Holds a terms panel's close button, text and image, which TermsOfUseView_ViewBinding binds, and
 * hides itself when a click on the close button reaches onClick.
 */
package ir.bratera.app.product.customview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ir.bratera.app.R;

import callback.SatisfactionLawsCallback;

public class TermsOfUseView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.btn_close)
    public ImageButton btnClose;

    @BindView(R.id.txt_terms_of_use)
    public TextView txtTerms;

    @BindView(R.id.img_enamad)
    public ImageView imgEnamad;

    public SatisfactionLawsCallback closeCallback;

    public void setCloseSatisfactionLawsCallback(SatisfactionLawsCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            this.setVisibility(GONE);
            // The callback is called without a null check, so setCloseSatisfactionLawsCallback
            // must run before any close click arrives.
            closeCallback.onClose(false);
        }
    }

    protected TermsOfUseView() {
        super(null);
    }
}
