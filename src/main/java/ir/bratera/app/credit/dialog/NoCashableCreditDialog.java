/*
 * Shows a dialog with two texts: a minimum cashable amount, bolded inside its sentence, and the
 * value of cashableCredit formatted by PriceUtils. The view is inflated whenever dialogView is
 * null and dropped in onDestroyView. Both texts are rewritten on every onCreateView. Either of two
 * clickable views dismisses the dialog.
 */
package ir.bratera.app.credit.dialog;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.common.utils.other.PriceUtils;

public class NoCashableCreditDialog extends BaseDialogFragment {

    @BindView(R.id.fragment_no_cashable_credit_minimum_textview)
    public TextView minimumCashableCredit;
    @BindView(R.id.fragment_no_cashable_credit_your_cashable_credit_textview)
    public TextView yourCashableCredit;
    
    /**
     * Read only in showYourCashableCredit during onCreateView. Assign it before the view is
     * created, because it otherwise stays at its default of 0.
     */
    public long cashableCredit;

    public View dialogView;

    public NoCashableCreditDialog() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // dialogView is cleared in onDestroyView, so each new view creation inflates and binds
        // again.
        if (dialogView == null) {
            inflateAndBind(inflater, container);
        }

        // Runs after binding, so the text view fields are already set.
        showMinimumCashableCredit();
        showYourCashableCredit();

        return dialogView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next onCreateView inflates a fresh view instead of returning one that is
        // already detached.
        dialogView = null;
    }

    @OnClick(R.id.fragment_no_cashable_credit_dialog_return_linearLayout)
    public void dissmiss() {
        dismiss();
    }

    @OnClick(R.id.fragment_no_cashable_credit_dialog_close_imageview)
    public void close() {
        dismiss();
    }

    public final void showYourCashableCredit() {
        yourCashableCredit.setText(getString(R.string.your_cashable_credit, PriceUtils.formatPrice(cashableCredit, PriceUtils.priceUnit)));
    }

    public final void showMinimumCashableCredit() {

        // The formatted sentence must contain amount, otherwise indexOf returns -1 and setSpan
        // throws. Only the first occurrence is bolded: for amount "AB" in "xxAByy", characters 2
        // to 4 become bold.
        String amount = getResources().getString(R.string.fiveThousandsToman);

        String entireAmount = getContext().getResources().getString(R.string.minimum_cashable_credit, amount);
        SpannableStringBuilder message = new SpannableStringBuilder(entireAmount);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the amount from becoming bold.
        message.setSpan(new StyleSpan(Typeface.BOLD), entireAmount.indexOf(amount), entireAmount.indexOf(amount) + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        minimumCashableCredit.setText(message);
    }

    public final void inflateAndBind(LayoutInflater inflater, ViewGroup container) {
        dialogView = inflater.inflate(R.layout.fragment_no_cashable_credit_dialog, container, false);

        // getDialog is non-null only when shown as a dialog. These window settings run on each
        // inflate.
        getDialog().setCanceledOnTouchOutside(true);
        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature takes effect only before the dialog's content view is set, and
        // DialogFragment sets that content after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        ButterKnife.bind(this,dialogView);
    }
}
