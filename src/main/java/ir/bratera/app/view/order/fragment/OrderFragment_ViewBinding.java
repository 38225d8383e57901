package ir.bratera.app.view.order.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

/**
 * ViewBinding for {@link OrderFragment}.
 * This class binds UI components from the fragment's layout resource to corresponding fields.
 */
public class OrderFragment_ViewBinding implements Unbinder {

    private OrderFragment target;

    /**
     * Constructor that binds views from the provided source view to the fragment fields.
     *
     * @param target The instance of {@link OrderFragment}.
     * @param source The root view from which views are to be bound.
     */
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        // RecyclerView for order items
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);

        // Recipient name and address
        target.recipientName = Utils.findRequiredViewAsType(source, R.id.reciver_name, "field 'recipientName'", TextView.class);
        // Each lookup throws if the id is missing from the layout or has a different view class;
        // the quoted field name appears in that error.
        target.recipientAddress = Utils.findRequiredViewAsType(source, R.id.reciver_address, "field 'recipientAddress'", TextView.class);

        // Pricing details
        target.totalCost = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalCost'", TextView.class);
        // Field names differ from the ids, e.g. deliveryCost is bound to delivery_price.
        target.deliveryCost = Utils.findRequiredViewAsType(source, R.id.delivery_price, "field 'deliveryCost'", TextView.class);

        // Order metadata
        target.numberOfParcel = Utils.findRequiredViewAsType(source, R.id.parcel_count, "field 'numberOfParcel'", TextView.class);
        target.orderCreatedDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderCreatedDate'", TextView.class);

        // Error handling views
        target.error = Utils.findRequiredView(source, R.id.error, "field 'error'");
        // error is bound as a plain View because the fragment only toggles its visibility.
        target.errMessage = Utils.findRequiredViewAsType(source, R.id.err_txt, "field 'errMessage'", TextView.class);

        // Main content container
        target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");

        // SwipeRefreshLayout and payment status button
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.paymentStatus = Utils.findRequiredViewAsType(source, R.id.pay_status_btn, "field 'paymentStatus'", Button.class);
    }

    /**
     * unbind clears the fragment fields so they no longer reference the views.
     */
    @Override
    public void unbind() {
        OrderFragment target = this.target;
        if (target == null) return;
        this.target = null;

        target.recyclerView = null;
        target.recipientName = null;
        target.recipientAddress = null;
        target.totalCost = null;
        target.deliveryCost = null;
        target.numberOfParcel = null;
        target.orderCreatedDate = null;
        target.error = null;
        target.errMessage = null;
        target.main = null;
        target.refreshLayout = null;
        target.paymentStatus = null;
    }
}
