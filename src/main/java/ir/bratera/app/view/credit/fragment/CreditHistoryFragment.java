/*
 * Shows a user's credit history: a header with the total credit passed in at creation, and a list
 * of history entries fed by CreditHistoryViewModel. newInstance puts the total in the arguments,
 * onCreate reads it back, and onCreateView builds the view once, starts the view model loading and
 * hooks the adapter to its history LiveData. Once history arrives, the data-state LiveData picks
 * between the error/empty layout and the list. It also turns off the refresh spinner that
 * initViews switched on. Pull-to-refresh goes back to the view model through onRefresh.
 */
package ir.bratera.app.view.credit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.utils.PriceUtils;

import ir.bratera.app.common.base.BaseFragment;
import shared.core.app.model.CreditHistoryResponse;
import ir.bratera.app.common.utils.other.NetworkUtils;
import shared.core.app.view.credit.adapter.CreditHistoryAdapter;
import shared.core.app.view.credit.listener.CreditHistoryClickListener;
import shared.core.app.viewmodel.CreditHistoryViewModel;

public class CreditHistoryFragment extends BaseFragment
        implements CreditHistoryClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TOTAL_CREDIT = "totalCredit";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.errorLayout)
    public View errorLayout;
    @BindView(R.id.total_credit_value)
    public TextView totalCreditTextView;
    @BindView(R.id.error_layout_vector)
    public ImageView errorVector;
    @BindView(R.id.error_layout_text)
    public TextView errorText;
    @BindView(R.id.error_try_again)
    public TextView errorTryAgainText;

    /**
     * Total credit read from the arguments. It stays 0 when the fragment has no arguments, and
     * initViews shows it formatted with the default currency.
     */
    public long totalCredit;

    public CreditHistoryViewModel viewModel;

    public View rootView;

    /**
     * Use this rather than the constructor, so the total survives fragment re-creation through the
     * arguments Bundle.
     */
    public static CreditHistoryFragment newInstance(long totalCredit) {
        Bundle args = new Bundle();
        args.putLong(TOTAL_CREDIT, totalCredit);
        CreditHistoryFragment fragment = new CreditHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick
    public void back() {
        navigator.popBackStack();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            totalCredit = getArguments().getLong(TOTAL_CREDIT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        navigator.setTitle(" ");
        navigator.showToolbar(true);
        // rootView is kept between calls, so returning to this fragment reuses the inflated view
        // and does not create a second adapter, view-model load or history observer.
        if (rootView == null) {
            // initViews must run first, because it binds the views that the adapter setup below
            // writes to.
            initViews(inflater, container);
            viewModel = new ViewModelProvider(this).get(CreditHistoryViewModel.class);
            viewModel.load();
            CreditHistoryAdapter adapter = new CreditHistoryAdapter(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);

            // Data-state handling is attached only inside this callback, after the first history
            // list is delivered. Until then the spinner started in initViews keeps showing.
            viewModel.getHistory().observe(this, historyItems -> {
                adapter.submitList(historyItems);
                observeDataState();
            });
        }
        return rootView;
    }

    /**
     * Maps the view model's data state onto the screen, and every branch stops the refresh
     * spinner. A null state changes nothing.
     */
    public final void observeDataState() {
        viewModel.getDataState().observe(this, dataState -> {
            if (dataState != null) {
                switch (dataState) {
                    case EMPTY:
                        refreshLayout.setRefreshing(false);
                        errorText.setText(getString(R.string.credit_list_empty));
                        errorTryAgainText.setText(getString(R.string.product_error_layout_text));
                        errorVector.setImageResource(R.drawable.empty_hourglass);
                        errorLayout.setVisibility(View.VISIBLE);
                        break;
                    case FAILED:
                        // A failure with no connection shows the no-internet message and image.
                        // Any other failure shows the generic 404 message and image.
                        if (!NetworkUtils.isConnected(getContext())) {
                            errorText.setText(getResources().getString(R.string.error_no_internet));
                            errorVector.setImageResource(R.drawable.error_no_internet);
                            refreshLayout.setRefreshing(false);
                        } else {
                            errorText.setText(getResources().getString(R.string.error_404));
                            errorVector.setImageResource(R.drawable.error_404);
                            refreshLayout.setRefreshing(false);
                        }
                        errorLayout.setVisibility(View.VISIBLE);
                        break;
                    // Only this branch hides the error layout, so a later successful refresh
                    // clears an earlier empty or failure screen.
                    case LOADED:
                        refreshLayout.setRefreshing(false);
                        errorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    public final void initViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_credit_history, container, false);
        ButterKnife.bind(this, rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshing(true);
        totalCreditTextView.setText(PriceUtils.formatWithCurrency(totalCredit, PriceUtils.defaultCurrency));
    }

    @Override
    public void onEvent(CreditHistoryResponse.CreditHistoryItem item) {

    }

    /**
     * Asks the view model to reload. The spinner is stopped again by the data-state observer, not
     * here.
     */
    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }
}
