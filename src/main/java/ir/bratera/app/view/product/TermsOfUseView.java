/*
 * Shows the terms text with a close button and appends a tappable customer-satisfaction phrase
 * that opens a web page. initView inflates and binds the layout, registers this view as the close
 * button's click handler and builds the link span. Closing hides the view and reports false to the
 * SatisfactionLawsCallback, which must be set through setCloseSatisfactionLawsCallback before the
 * close button is tapped.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;

import ir.bratera.app.common.utils.other.DrawableUtils;
import k.a.a.s.h0.z.SatisfactionLawsCallback;

public class TermsOfUseView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.btn_close)
    public ImageButton btnClose;
    @BindView(R.id.img_enamad)
    public ImageView imgEnamad;
    @BindView(R.id.txt_terms)
    public TextView txtTerms;

    public SatisfactionLawsCallback satisfactionLawsCallback;

    public TermsOfUseView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.view_terms_of_use, this));
        btnClose.setOnClickListener(this);

        // LinkMovementMethod lets the ClickableSpan receive taps; without it the appended text
        // would not react.
        txtTerms.setMovementMethod(new LinkMovementMethod());
        SpannableString span2 = new SpannableString(getResources().getString(R.string.txt_customer_satisfaction));
        CustomerSatisfactionSpan span = new CustomerSatisfactionSpan();

        // The span covers the whole string, from 0 to its length.
        span2.setSpan(span, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A space separates the existing terms text from the appended link.
        txtTerms.append(" ");
        txtTerms.append(span2);
        // Sets ic_sub as the right-hand drawable of the terms text.
        new DrawableUtils(getContext()).setDrawableRight(txtTerms, R.drawable.ic_sub);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled, since it is the only view given this listener here.
        if (v.getId() == R.id.btn_close){
            this.setVisibility(GONE);
            satisfactionLawsCallback.onVisibilityChanged(false);
        }
    }

    public TermsOfUseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TermsOfUseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setCloseSatisfactionLawsCallback(SatisfactionLawsCallback satisfactionLawsCallback) {
        this.satisfactionLawsCallback = satisfactionLawsCallback;
    }


    /**
     * Inner, non-static class, so it can use the outer view's context and resources.
     */
    public class CustomerSatisfactionSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            // Opens the page with an ACTION_VIEW intent started through the view's context.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://marketplace.example/page/customer-satisfaction"));
            getContext().startActivity(browserIntent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The default draw state is applied first, then the underline is removed and the text
            // is drawn in linkColor.
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.linkColor));
        }
    }


}
