/*
 * Shows the user's invoices in a swipe-to-refresh list and routes row taps to the invoice screen
 * or the order screen. On first creation it inflates and binds the layout, gets an
 * InvoicesViewModel scoped to the fragment, and starts loading. Each invoice list the view model
 * publishes goes to an InvoiceListAdapter, with the fragment as its InvoiceListener. Data-state
 * observation begins when the first list arrives and then drives the refresh spinner and the empty
 * or error panel.
 */
package ir.bratera.app.view.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.view.order.fragment.OrderFragment;

import shared.app.core.data.model.InvoiceItem;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.NetworkUtils;
import shared.app.core.ui.payment.InvoiceNavigator;
import shared.app.core.ui.invoice.InvoiceListAdapter;
import shared.app.core.ui.invoice.listener.InvoiceListener;
import shared.app.core.viewmodel.InvoicesViewModel;

public class InvoicesFragment extends BaseFragment implements InvoiceListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(2131362731)
    public SwipeRefreshLayout refreshLayout;
    @BindView(2131362729)
    public View errorLayout;
    @BindView(2131362730)
    public RecyclerView recyclerView;

    @BindView(2131362333)
    public ImageView errorVector;
    @BindView(2131362336)
    public TextView errorText;
    @BindView(2131362335)
    public TextView errorTryAgainText;
    public View rootView;
    public InvoicesViewModel viewModel;
    /**
     * Guards observeDataState so the data-state observer is registered once, on the first invoice
     * list delivery.
     */
    private boolean dataStateObserved;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title and back button are set on every call, even when the kept view is reused.
        navigator.setTitle(getResources().getString(2131886513));
        navigator.setBackButtonVisible(true);

        // rootView is kept across onCreateView calls, so inflation, view model setup, the first
        // load and observer registration happen only the first time. Later calls return the same
        // view.
        if (rootView == null) {
            inflateViews(inflater, container);
            viewModel = new ViewModelProvider(this).get(InvoicesViewModel.class);

            viewModel.loadInvoices();

            InvoiceListAdapter adapter = new InvoiceListAdapter(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);

            // Observers are tied to the fragment's own lifecycle rather than a view lifecycle.
            viewModel.getInvoices().observe(this, it -> {
                adapter.submitList(it);

                if (!dataStateObserved) {
                    dataStateObserved = true;
                    observeDataState();
                }
            });
        }

        return rootView;
    }

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public boolean shouldShowBottomBar() {
        return true;
    }

    public final void observeDataState() {
        viewModel.getDataState().observe(this, dataState -> {
            // A null state is ignored, and any state not listed below falls through the switch
            // with no effect.
            if (dataState != null) {
                switch (dataState) {
                    case LOADED:
                        refreshLayout.setRefreshing(false);
                        errorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        break;
                    // The empty case shows the error panel with its own text, retry text and
                    // image, but leaves the list's visibility as it was.
                    case EMPTY:
                        refreshLayout.setRefreshing(false);
                        errorText.setText(getString(2131887042));
                        errorTryAgainText.setText(getString(2131886197));
                        errorVector.setImageResource(2131231097);
                        errorLayout.setVisibility(View.VISIBLE);
                        break;
                    case FAILED:
                        // Without a network connection the panel shows one message and image,
                        // otherwise a different pair; both paths stop the spinner.
                        if(!NetworkUtils.isNetworkAvailable(getContext())) {
                            errorText.setText(getResources().getString(2131886620));
                            errorVector.setImageResource(2131231160);
                            refreshLayout.setRefreshing(false);
                        } else {
                            errorText.setText(getResources().getString(2131886349));
                            errorVector.setImageResource(2131231163);
                            refreshLayout.setRefreshing(false);
                        }
                        errorLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Must run before anything touches the bound fields, since the ButterKnife.bind call here is
     * what fills them.
     */
    public final void inflateViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558593, container, false);

        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setOnRefreshListener(this);
        // The spinner starts on at inflation and is turned off only by a LOADED, EMPTY or FAILED
        // state.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void openInvoice(InvoiceItem item) {
        new InvoiceNavigator((BaseActivity) getActivity()).openInvoice(item);
    }

    @Override
    public void openOrder(InvoiceItem item) {
        navigator.openFragment(OrderFragment.newInstance(item.getOrderId(),item.getCode()));
    }

    /**
     * A swipe asks the view model to reload; the spinner stops once the data-state observer sees
     * the resulting state.
     */
    @Override
    public void onRefresh() {
        viewModel.refresh();
    }
}
