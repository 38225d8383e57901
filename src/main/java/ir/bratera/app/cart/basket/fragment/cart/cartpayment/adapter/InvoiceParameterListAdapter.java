/*
 * RecyclerView adapter that shows a list of InvoiceParameter values. Each row is inflated from
 * item_invoice_parameter into an InvoiceParameterListViewHolder. onBindViewHolder hands the
 * parameter at that position to the holder's bind method. The list can be swapped through
 * setInvoiceParameters.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.cart.basket.fragment.cart.cartpayment.viewholder.InvoiceParameterListViewHolder;
import ir.bratera.app.common.utils.other.model.InvoiceParameter;

import java.util.ArrayList;

public class InvoiceParameterListAdapter extends RecyclerView.Adapter<InvoiceParameterListViewHolder> {
    private ArrayList<InvoiceParameter> invoiceParameters;

    public InvoiceParameterListAdapter(ArrayList<InvoiceParameter> invoiceParameters){
        this.invoiceParameters = invoiceParameters;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return invoiceParameters.size();
    }

    /**
     * Replaces the list without notifying the RecyclerView, so rows already shown keep their old
     * content until a notify call is made.
     */
    public void setInvoiceParameters(ArrayList<InvoiceParameter> invoiceParameters) {
        this.invoiceParameters = invoiceParameters;
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceParameterListViewHolder holder, int position) {
        holder.bind(invoiceParameters.get(position));
    }

    @NonNull
    @Override
    public InvoiceParameterListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout parameters.
        return new InvoiceParameterListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_parameter, parent, false));
    }

}
