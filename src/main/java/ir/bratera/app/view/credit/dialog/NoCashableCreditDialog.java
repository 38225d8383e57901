/*
 * Tells the user their cash credit is below the minimum and shows their current credit amount. The
 * layout is inflated and bound once per instance, but both texts are set again on every
 * onCreateView call. Two buttons, wired in the binding, both just dismiss the dialog.
 */
package ir.bratera.app.view.credit.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.common.base.BaseDialogFragment;

import ir.bratera.app.R;
import ir.bratera.app.utils.PriceUtils;

public class NoCashableCreditDialog extends BaseDialogFragment {

    @BindView(R.id.minimum_cashable_credit)
    public TextView minimumCashableCredit;
    @BindView(R.id.your_cashable_credit)
    public TextView yourCashableCredit;
    /**
     * Comes from the int constructor; with the no-arg constructor it stays zero, and zero is what
     * the credit text formats.
     */
    public long amount;
    public View rootView;

    public NoCashableCreditDialog() {
    }

    public NoCashableCreditDialog(int amount) {
        this.amount = amount;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the cached view keeps the binding from the first call, which the two setup calls
        // below depend on.
        if (rootView == null)
            inflateView(inflater, container);
        setupMinimumCreditText();
        setupYourCreditText();
        return rootView;
    }

    // Shows the minimum credit message with the embedded amount in bold.
    public final void setupMinimumCreditText() {
        // The currency word is both the format argument and the text to make bold. setSpan needs
        // the formatted message to contain it, and only its first occurrence is bolded.
        String boldText= this.getResources().getString(R.string.rial_fa);
        String text = this.getContext().getResources().getString(R.string.message_for_not_enough_cashable_credit, boldText);
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        span.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(boldText), text.indexOf(boldText) + boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        minimumCashableCredit.setText(span);
    }
    public final void setupYourCreditText(){
        // Formats amount with the default currency and inserts it into the your_inquiry_credit
        // string.
        yourCashableCredit.setText(getString(R.string.your_inquiry_credit, PriceUtils.formatWithCurrency(amount, PriceUtils.defaultCurrency)));
    }
    /**
     * Binding happens here, so both TextView fields stay null until this has run.
     */
    public final void inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_credit_no_cashable_credit_dialog, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Wired to dissmiss_button, while close is wired to close_button; the two do the same thing.
     */
    @OnClick
    public void dissmiss() {
        dismiss();
    }

    @OnClick
    public void close() {
        dismiss();
    }
}
