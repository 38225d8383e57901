/*
 * Wires the payment-confirmation fragment's layout views into its fields and routes taps on the
 * conversation text to onClickConversation. The constructor looks up each view and keeps the
 * clickable one so its listener can be removed later; unbind() nulls every field, detaches that
 * listener and throws if called twice.
 */
package ir.bratera.app.purchase.paymentconfirmation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.purchase.paymentconfirmation.view.SuccessfullPaymentExploreView;

public final class PaymentConfirmationFragment_ViewBinding implements Unbinder {
    private PaymentConfirmationFragment target;

    private View conversationView;

    @UiThread
    public PaymentConfirmationFragment_ViewBinding(final PaymentConfirmationFragment target, View source) {
        this.target = target;

        View view;
        // Optional lookup: if the layout lacks this id, the field is set to null instead of
        // failing.
        target.txt_paymentnumber = Utils.findOptionalViewAsType(source, R.id.fragment_paymentnumber_textview, "field 'txt_paymentnumber'", TextView.class);
        // Required lookup: a missing conversation view stops binding with an exception, since a
        // click handler is attached to it.
        view = Utils.findRequiredView(source, R.id.fragment_paymentconfirmation_conversation_textview, "method 'onClickConversation'");
        target.txt_conversation = Utils.castView(view, R.id.fragment_paymentconfirmation_conversation_textview, "field 'txt_conversation'", TextView.class);
        conversationView = view;
        // The debouncing listener drops extra taps that arrive before the previous click has been
        // handled, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickConversation();
            }
        });
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.fragment_paymentconfirmation_vendor_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.lienar_parent_recycleview = Utils.findOptionalViewAsType(source, R.id.lienar_parent_recycleview, "field 'lienar_parent_recycleview'", LinearLayout.class);
        target.exploreView = Utils.findOptionalViewAsType(source, R.id.exploreView, "field 'exploreView'", SuccessfullPaymentExploreView.class);
    }

    @Override
    public void unbind() {
        PaymentConfirmationFragment target = this.target;
        // The target field doubles as the bound flag and is cleared first, so a second unbind()
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_paymentnumber = null;
        target.txt_conversation = null;
        target.recyclerView = null;
        target.lienar_parent_recycleview = null;
        target.exploreView = null;

        conversationView.setOnClickListener(null);
        conversationView = null;
    }
}
