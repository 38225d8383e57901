/*
 * Shows one order's details. newInstance puts the hash id and the display id into the arguments,
 * and onCreate reads them back. onCreateView sets the toolbar title every time, and on its first
 * call only it creates the view models, inflates the layout and starts loadOrder. loadOrder
 * observes the order fetched by hash id: a success fills the header through bindOrder and gives
 * the items to the adapter, while a failure shows the offline view or an error message.
 * Pull-to-refresh calls loadOrder again, but showContent switches it off and only a failed load
 * switches it back on.
 */
package ir.bratera.app.view.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;

import ir.bratera.app.R;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.view.main.MainActivity;

import java.util.ArrayList;

import core.app.common.data.error.ErrorHandler;
import core.app.common.data.model.OrderDetail;
import core.app.common.data.model.OrderItem;
import ir.bratera.app.common.base.BaseFragment;
import core.app.common.util.DateFormatter;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import core.app.common.util.TypefaceHelper;
import core.app.common.view.order.adapter.OrderItemAdapter;
import core.app.common.viewmodel.AnalyticsViewModel;
import core.app.common.viewmodel.OrderViewModel;

/**
 * Displays details of a specific order including product list and shipping information.
 * Supports pull-to-refresh and dynamic title formatting.
 */
public class OrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    // === ViewModels ===
    public OrderViewModel orderViewModel;
    /**
     * Scoped to this fragment; it logs an order-viewed event only after a successful load whose
     * item list is non-null.
     */
    public AnalyticsViewModel analyticsViewModel;

    // === Views ===
    public View rootView;

    /**
     * ButterKnife.bind in inflateView assigns this and the other annotated views, which are null
     * until then.
     */
    @BindView(R.id.recycler)
    public RecyclerView recyclerView;

    @BindView(R.id.reciver_name)
    public TextView recipientName;

    @BindView(R.id.reciver_address)
    public TextView recipientAddress;

    @BindView(R.id.total_price)
    public TextView totalCost;

    @BindView(R.id.delivery_price)
    public TextView deliveryCost;

    @BindView(R.id.parcel_count)
    public TextView numberOfParcel;

    @BindView(R.id.order_date)
    public TextView orderCreatedDate;

    /**
     * Shown only when a load fails while the device is offline; showContent hides it again.
     */
    @BindView(R.id.error)
    public View error;

    @BindView(R.id.err_txt)
    public TextView errMessage;

    /**
     * Content container, made visible by showContent after a successful load.
     */
    @BindView(R.id.main)
    public View main;

    /**
     * Also serves as the loading indicator: it spins from inflateView until the first result, and
     * pulls are accepted again only after a failure.
     */
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.pay_status_btn)
    public Button paymentStatus;

    // === Data ===
    public OrderItemAdapter adapter;
    /**
     * Key passed to getOrder; it is read from the arguments and never changed here.
     */
    public String hashId;
    /**
     * Display id from the arguments, replaced by the loaded order's id on each successful load;
     * onCreateView parses it for the title.
     */
    public String orderId;

    /**
     * Creates a new instance of OrderFragment with the provided identifiers.
     * @param hashId Unique order hash ID
     * @param orderId Display order ID
     * @return A new OrderFragment instance
     */
    public static OrderFragment newInstance(String hashId, String orderId) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones onCreate reads back.
        bundle.putString("hashId", hashId);
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null, so the title falls back to the base string and
        // getOrder is called with null.
        if (getArguments() != null) {
            hashId = getArguments().getString("hashId");
            orderId = getArguments().getString("orderId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null or non-numeric id makes parseInt throw; the exception is logged and 0 is used,
        // which selects the plain title. For example, "17" gives the dynamic title followed by "
        // 17", and "abc" gives the base title.
        int parsedOrderId;
        try {
            parsedOrderId = Integer.parseInt(orderId);
        } catch (Exception e) {
            Crashlytics.logException(e);
            parsedOrderId = 0;
        }

        String baseTitle = getString(R.string.order);
        // Zero or negative ids keep the base title. The id is parsed again here, so "007" is shown
        // as 7.
        String title = (parsedOrderId > 0)
                ? getResources().getString(R.string.order_id_dynamic) + " " + Integer.parseInt(orderId)
                : baseTitle;

        // Runs on every call, including when the cached view is reused, so the title follows the
        // id from the last successful load.
        navigator.setTitle(title);

        // rootView outlives view re-creation, so the view models, inflation and the first load
        // happen once per fragment instance, and later calls return the already filled view.
        if (rootView == null) {
            orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
            analyticsViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            inflateView(inflater, container);
            loadOrder();
        }

        return rootView;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isBackButtonVisible() {
        return true;
    }

    /**
     * Loads order details, populates views, and logs analytics.
     */
    public final void loadOrder() {
        // Observed with the fragment as owner; each call, the first creation and every refresh,
        // registers a new observer on the data getOrder returns.
        orderViewModel.getOrder(hashId)
                .observe(this, result -> {
                    if (!result.hasError()) {
                        this.orderId = result.getData().getOrderId();
                        showContent();

                        // The items are copied into a new list before the adapter receives them.
                        ArrayList<OrderItem> items = new ArrayList<>();
                        OrderDetail orderDetail = result.getData();
                        bindOrder(orderDetail);

                        // With a null item list the adapter keeps its previous items and no event
                        // is logged.
                        if (orderDetail.getItems() != null) {
                            items.addAll(orderDetail.getItems());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                            analyticsViewModel.logOrderViewed(orderId);
                        }
                    } else {
                        if (!NetworkUtils.isConnected(getContext())) {
                            error.setVisibility(View.VISIBLE);
                        } else {
                            // The error is shown against MainActivity's snackbar anchor, so the
                            // host must be MainActivity or the cast throws.
                            ErrorHandler.showError(this, refreshLayout, result.getError(), ((MainActivity) requireActivity()).getSnackbarAnchor());
                            errMessage.setText(ErrorHandler.getErrorMessage(this, result.getError()));
                        }
                        // Turns pull-to-refresh back on after showContent disabled it, so the user
                        // can retry.
                        refreshLayout.setEnabled(true);
                    }
                    // Runs for both outcomes and stops the spinner started by inflateView or by a
                    // pull.
                    setRefreshing(false);
                });
    }

    /**
     * Inflates and binds layout views.
     * @param inflater LayoutInflater instance
     * @param container Parent ViewGroup
     */
    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_order, container, false);
        // Must run before any view field is used; applyFont and the recycler setup below depend on
        // it.
        ButterKnife.bind(this, rootView);
        applyFont();

        ArrayList<OrderItem> items = new ArrayList<>();
        // Starts empty; loadOrder fills it after the first successful result.
        adapter = new OrderItemAdapter(items, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        // Keeps the spinner visible until the first load result arrives.
        setRefreshing(true);
    }

    /**
     * Populates views with order details.
     * @param order OrderDetail object containing address and pricing info
     */
    public final void bindOrder(OrderDetail order) {
        recipientName.setSelected(true);
        recipientName.setText(order.getRecipientName());
        recipientAddress.setText(order.getRecipientAddress());

        // The total is converted to int with intValue before formatting.
        String total = PriceUtils.formatWithCurrency(order.getTotalPrice().intValue(), PriceUtils.defaultCurrency);
        totalCost.setText(total);

        String delivery = PriceUtils.formatWithCurrency(order.getDeliveryCost(), PriceUtils.defaultCurrency);
        deliveryCost.setText(delivery);

        // Counts item entries, not quantities. For example, three items give "3 " followed by the
        // number_of_package string, and a null list gives 0.
        int parcelCount = order.getItems() != null ? order.getItems().size() : 0;
        String parcels = parcelCount + " " + context.getResources().getString(R.string.number_of_package);
        numberOfParcel.setText(parcels);

        // The paid-at time is used whenever StringUtils.isNotEmpty accepts it; otherwise the
        // creation time is formatted.
        String orderTime = StringUtils.isNotEmpty(order.getPaidAt()) ? order.getPaidAt() : order.getCreatedAt();
        orderCreatedDate.setText(DateFormatter.formatDate(orderTime));
    }

    /**
     * Styles the payment status button.
     */
    public final void applyFont() {
        // Puts the payment-status icon on the button through TypefaceHelper; the views must
        // already be bound.
        new TypefaceHelper(getContext()).setDrawable(paymentStatus, R.drawable.ic_payment_status);
    }

    /**
     * Called when user performs a pull-to-refresh action.
     */
    @Override
    public void onRefresh() {
        // Reached only while the layout is enabled, which means before the first successful load
        // or after a failed one.
        loadOrder();
    }

    /**
     * Updates the refresh state of the SwipeRefreshLayout.
     * @param refreshing true to show loading, false to hide
     */
    public final void setRefreshing(Boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * Updates the UI to show the main content view.
     */
    public final void showContent() {
        setRefreshing(false);
        // Disabling the layout blocks further pulls once content is shown.
        refreshLayout.setEnabled(false);
        main.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
    }
}
