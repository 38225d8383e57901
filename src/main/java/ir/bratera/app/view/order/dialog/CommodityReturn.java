/*
 * Shows a dialog about returning goods. It inflates and binds its layout once, then rebuilds the
 * message text and click handlers each time a view is requested. The close icon dismisses it, and
 * the return row opens the phone dialer with App.supportPhone. One phrase inside the message
 * becomes a link that opens the terms page through UrlOpener.
 */
package ir.bratera.app.view.order.dialog;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import ir.bratera.app.R;
import ir.bratera.app.App;

import ir.bratera.app.common.base.BaseDialogFragment;
import core.app.common.util.UrlOpener;

public class CommodityReturn extends BaseDialogFragment {
    @BindView(R.id.rule)
    public TextView rule;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.return_good)
    public LinearLayout returnGood;
    public View rootView;

    /**
     * Runs only on the first onCreateView, since rootView is kept afterwards. requestWindowFeature
     * only takes effect before the dialog receives its content, which a DialogFragment sets after
     * onCreateView returns. ButterKnife.bind must follow the inflate, because it looks the bound
     * views up inside rootView.
     */
    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558537, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept rootView skips inflation and binding, and the two calls below rerun on it each
        // time.
        if (rootView == null) {
            inflateView(inflater, container);
        }
        setText();
        setupListeners();
        return rootView;
    }

    public final void setupListeners() {
        close.setOnClickListener(view -> this.dismiss());
        returnGood.setOnClickListener(view -> {
            // ACTION_DIAL only fills the dialer with the number and leaves placing the call to the
            // user, so no call permission is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + App.supportPhone));
            startActivity(callIntent);
        });

    }

    // Turns the rules phrase inside the message into a bold, underlined link to the terms page
    public final void setText() {
        String message=getContext().getResources().getString(2131886242);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(message);
        // The phrase must occur in the message: if indexOf returns -1, setSpan gets a negative
        // start and throws. The end offset adds 13, the phrase's length in characters, and all
        // three spans use the same range.
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        UrlOpener.open(getActivity(),"http://marketplace.example/new/page/terms-of-use");
                                    }

                                    // Replaces the default link colour with a colour resource and
                                    // turns off the link's own underline; the separate
                                    // UnderlineSpan is what supplies underlining.
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(ContextCompat.getColor(context, 2131099943));
                                        ds.setUnderlineText(false);
                                    }
                                }, message.indexOf("قوانین باسلام"),
                message.indexOf("قوانین باسلام") + 13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), message.indexOf("قوانین باسلام"),
                message.indexOf("قوانین باسلام") + 13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf("قوانین باسلام"),
                message.indexOf("قوانین باسلام") + 13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rule.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps; the transparent
        // highlight hides the tint shown while the link is pressed.
        rule.setMovementMethod(LinkMovementMethod.getInstance());
        rule.setHighlightColor(Color.TRANSPARENT);
    }


}
