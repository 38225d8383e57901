/*
 * Binds the dialog_payment_invoice layout, a LinearLayoutCompat root with a title text and a pay
 * button. bind finds both children by id and builds the binding. If either is missing, it throws a
 * NullPointerException naming it, checking buttonPay first.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class DialogPaymentInvoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CustomButtonLayout buttonPay;

    @NonNull
    public final MaterialTextView textTitle;

    private DialogPaymentInvoiceBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CustomButtonLayout buttonPay, @NonNull MaterialTextView textTitle) {
        this.rootView = rootView;
        this.buttonPay = buttonPay;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the root typed as LinearLayoutCompat rather than View, so no cast is needed at
        // call sites.
        return rootView;
    }

    @NonNull
    public static DialogPaymentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaymentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_payment_invoice, parent, false);
        // Attachment is done here rather than by the inflater, so bind receives the layout root. A
        // null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaymentInvoiceBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.buttonPay;
            CustomButtonLayout buttonPay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPay == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Any root that is not a LinearLayoutCompat fails this cast with ClassCastException.
            return new DialogPaymentInvoiceBinding((LinearLayoutCompat) rootView, buttonPay,
                    textTitle);
        }
        // Example: with textTitle absent, the message ends in ir.bratera.app:id/textTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
