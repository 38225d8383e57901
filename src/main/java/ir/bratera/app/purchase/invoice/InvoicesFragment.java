/*
 * Shows invoices as a paged list with swipe-to-refresh and a shared panel for failed and empty
 * results. InvoiceViewModel supplies both the paged list and a DataState: list updates go to an
 * InvoicesAdapter, and the data state switches between the list, an error message and an empty
 * message. Rows call back into this fragment through InvoiceCallback, which either starts payment
 * through InvoicePaymentHandler or pushes an OrderFragment for the invoice. A swipe asks the view
 * model to refresh.
 */
package ir.bratera.app.purchase.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.data.paging.DataState;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.purchase.order.fragment.OrderFragment;

import invoicelistener.InvoiceCallback;

import invoicemodel.InvoiceItem;

import invoiceviewmodel.InvoiceViewModel;

import invoicepayment.InvoicePaymentHandler;

import ir.bratera.app.common.base.BaseActivity;

public class InvoicesFragment extends BaseFragment implements InvoiceCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created once with the first view and reused for as long as rootView is kept.
     */
    public InvoiceViewModel viewModel;
    @BindView(R.id.fragment_invoices_refresh_swipeRefreshLayout)
    public SwipeRefreshLayout refreshLayout;
    /**
     * This panel is shown for the FAILED and EMPTY states and hidden on LOADED.
     */
    @BindView(R.id.fragment_invoices_error_include)
    public View errorLayout;
    @BindView(R.id.error_icon)
    public ImageView errorVector;
    @BindView(R.id.error_title)
    public TextView errorText;
    @BindView(R.id.error_message)
    public TextView errorTryAgainText;
    @BindView(R.id.fragment_invoices_recyclerview)
    public RecyclerView recyclerView;


    public View rootView;
    /**
     * Holds the text of errorTryAgainText as inflated, captured in setupViews before any state
     * changes it.
     */
    private CharSequence defaultTryAgainText;
    public InvoicesFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragmentNavigation comes from BaseFragment, and the title, subtitle and back button are
        // set again on every view creation, not just the first.
        fragmentNavigation.showTitle(true, getResources().getString(R.string.invoices_following));
        fragmentNavigation.showSubtitle(false, "");
        fragmentNavigation.showBackButton(true);
        // rootView survives view recreation, so inflation, the view model and the adapter are
        // each set up only once, while the list observer is added for every view lifecycle.
        if (rootView == null) {
            // This call must come first, because it inflates rootView and binds recyclerView,
            // which the adapter setup below uses.
            setupViews(inflater, container);
            // The view model is scoped to this fragment, and init() runs only when the views are
            // first created.
            viewModel = new ViewModelProvider(this).get(InvoiceViewModel.class);
            viewModel.init();
            InvoicesAdapter invoicesAdapter = new InvoicesAdapter(this);
            recyclerView.setAdapter(invoicesAdapter);
            recyclerView.setHasFixedSize(true);
        }
        // The adapter is read back from recyclerView because the local invoicesAdapter exists only
        // on the first pass.
        viewModel.getInvoices().observe(getViewLifecycleOwner(), list -> submitPagedList((InvoicesAdapter) recyclerView.getAdapter(), list));

        return rootView;
    }

    private void showDataState(DataState dataState) {
        // A null state is ignored, and any value without a case leaves the views unchanged.
        if (dataState != null) {
            switch (dataState) {
                case LOADED:
                    refreshLayout.setRefreshing(false);
                    errorLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    break;
                case FAILED:
                    // Connectivity at the moment of failure picks the message and icon: offline
                    // shows the no-internet text, and online shows a generic fetch error.
                    if (!NetworkUtils.isConnected(getContext())) {
                        errorText.setText(getResources().getString(R.string.no_internet_problem));
                        errorVector.setImageResource(R.drawable.ic_sentiment_dissatisfied);
                        refreshLayout.setRefreshing(false);
                    } else {
                        errorText.setText(getResources().getString(R.string.err_fetching_data_failed));
                        errorVector.setImageResource(R.drawable.ic_sentiment_very_dissatisfied);
                        refreshLayout.setRefreshing(false);
                    }
                    // Restores the layout's own hint text, which the EMPTY branch may have
                    // replaced.
                    errorTryAgainText.setText(defaultTryAgainText);
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
                // EMPTY reuses the error panel with its own title, hint and icon, and does not
                // change the list's visibility.
                case EMPTY:
                    refreshLayout.setRefreshing(false);
                    errorText.setText(getString(R.string.you_have_not_invoice));
                    errorTryAgainText.setText(getString(R.string.by_from_vendor_sooner));

                    errorVector.setImageResource(R.drawable.ic_mood);
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public final void setupViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_invoices, container, false);
        ButterKnife.bind(this, rootView);
        defaultTryAgainText = errorTryAgainText.getText();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setOnRefreshListener(this);
        // Shows the spinner until the first LOADED, FAILED or EMPTY state turns it off.
        refreshLayout.setRefreshing(true);
    }


    /**
     * Hands each new PagedList to the adapter and then observes the data state, so state handling
     * starts only once a list has arrived.
     */
    private void submitPagedList(InvoicesAdapter adapter, PagedList invoiceItems) {
        adapter.submitList(invoiceItems);
        observeDataState();

    }
    public final void observeDataState() {
        viewModel.getDataState().observe(getViewLifecycleOwner(), dataState -> {
            showDataState(dataState);
        });
    }

    @Override
    public void onRefresh() {
        // Only asks the view model to reload; showDataState stops the spinner when the next state
        // arrives.
        viewModel.refresh();
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public void payInvoice(InvoiceItem invoiceItem) {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        new InvoicePaymentHandler((BaseActivity) getActivity())
                .pay(invoiceItem);
    }

    @Override
    public void showInvoiceDetails(InvoiceItem invoiceItem) {
        // Opens the order screen for this invoice by its id and code, passing null as the third
        // argument.
        fragmentNavigation.pushFragment(OrderFragment.newInstance(invoiceItem.getId(), invoiceItem.getCode(), null));
    }

}
