/*
 * Shows a dialog about returning goods. It inflates its layout once and binds three views. It then
 * wires a close icon, a row that opens the phone dialer with the support number, and a rule text
 * whose key phrase opens the terms page in a custom tab. onCreateView runs initView only while the
 * cached view is null, and then runs initTermText and initClicks on every call; both need the
 * fields that initView's binding step fills.
 */
package ir.bratera.app.purchase.order.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.webview.WebViewUtils;

public class CommodityReturn extends BaseDialogFragment {

    @BindView(R.id.fragment_commodity_return_rule_textview)
    public TextView rule;
    @BindView(R.id.fragment_commodity_return_dialog_close_imageview)
    public ImageView close;
    @BindView(R.id.fragment_commodity_return_dialog_return_good_relativelayout)
    public LinearLayout returnGood;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated, bound and the window
     * set up only once per fragment instance.
     */
    private View view;
    /**
     * Page opened when the user taps the marked phrase in the rule text.
     */
    private final static String TERM_OF_USE_URL = "http://bratera.com/new/page/terms-of-use";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            initView(inflater, container);
        }
        // Reruns on every onCreateView, replacing the text and spans set by an earlier call on the
        // same bound view.
        initTermText();
        initClicks();
        return view;
    }

    private void initClicks() {
        close.setOnClickListener(view -> {
            dismiss();
        });
        returnGood.setOnClickListener(view -> {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            callIntent.setData(Uri.parse("tel:"+App.supportPhoneNumber));
            startActivity(callIntent);
        });

    }

    private void initTermText() {
        // The resource text must contain the phrase searched for below, because every span's
        // bounds come from indexOf on this string.
        String term=getContext().getResources().getString(R.string.commodity_conflict_message_terms);
        SpannableStringBuilder ssb = new SpannableStringBuilder(term);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                WebViewUtils.openLinkChromeCustomTab(getActivity(),TERM_OF_USE_URL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.link_blue));
                // The underline is switched off here because the separate UnderlineSpan added
                // below draws it.
                ds.setUnderlineText(false);
            }
        };


        // All three spans cover the same range, from the first occurrence of the phrase to 13
        // characters later, which is the phrase's length. EXCLUSIVE_EXCLUSIVE keeps text inserted
        // at either edge outside the span.
        ssb.setSpan(clickableSpan, term.indexOf("قوانین باسلام"), term.indexOf("قوانین باسلام")+13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new UnderlineSpan(), term.indexOf("قوانین باسلام"), term.indexOf("قوانین باسلام")+13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), term.indexOf("قوانین باسلام"), term.indexOf("قوانین باسلام")+13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        rule.setText(ssb);
        // Without a link movement method the TextView does not pass taps to the ClickableSpan.
        rule.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored block that would otherwise flash over the
        // phrase when it is pressed.
        rule.setHighlightColor(Color.TRANSPARENT);

    }


    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_commodity_return, container, false);
        // These window settings are made while onCreateView is still building the view, before the
        // dialog shows its content.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fills rule, close and returnGood; initTermText and initClicks depend on these fields, so
        // they must run after this call.
        ButterKnife.bind(this, view);
    }
}
