/*
 * Shows a paged list of credit history entries under a header holding the total credit passed in
 * at creation. newInstance stores the total in the arguments bundle, and onCreate reads it back.
 * onCreateView builds the views once, asks the view model to load, and wires the adapter. Each
 * list the view model publishes is submitted to the adapter, after which the view model's data
 * state drives renderState, which toggles the refresh spinner, the list and a shared error panel.
 * Pull-to-refresh hands off to the view model's refresh.
 */
package ir.bratera.app.credit.fragment;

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

import listener.CreditItemListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.helper.paging.DataState;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.common.baseold.utils.PriceUtils;

import model.CreditHistoryModels;
import viewmodel.CreditHistoryViewModel;
import adapter.CreditHistoryAdapter;

public class CreditHistoryFragment extends BaseFragment implements CreditItemListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView
    public SwipeRefreshLayout refreshLayout;
    @BindView
    public RecyclerView recyclerView;

    @BindView
    public View errorLayout;
    @BindView
    public TextView errorText;
    @BindView
    public TextView errorTryAgainText;
    @BindView
    public ImageView errorVector;
    @BindView
    public TextView totalCreditTextView;

    /**
     * Filled from the "totalCredit" argument in onCreate; it stays 0 when the fragment is created
     * without arguments rather than through newInstance.
     */
    public long totalCredit;
    /**
     * Kept for the life of the fragment, so onCreateView inflates and binds only the first time
     * and later returns the same view tree.
     */
    public View rootView;
    public CreditHistoryViewModel viewModel;

    /**
     * A null state is ignored, and any state other than the three handled cases leaves the views
     * untouched. Every handled case stops the refresh spinner that initViews started.
     */
    private void renderState(DataState dataState) {
        if (dataState != null) {
            switch (dataState) {
                case LOADED:
                    refreshLayout.setRefreshing(false);
                    errorLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    break;
                // EMPTY reuses the error panel with an empty-history message and a hint to add
                // credit; the recycler view's visibility is not changed here.
                case EMPTY:
                    refreshLayout.setRefreshing(false);
                    errorText.setText(getString(R.string.you_have_not_history));
                    errorTryAgainText.setText(getString(R.string.use_increase_credit));
                    errorVector.setImageResource(R.drawable.ic_mood);
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
                // FAILED picks the message and icon by connectivity: with no connection it shows
                // the no-internet text, otherwise a generic fetch-failure text.
                case FAILED:
                    if (!NetworkUtils.isConnected(getContext())) {
                        errorText.setText(getResources().getString(R.string.no_internet_problem));
                        errorVector.setImageResource(R.drawable.ic_sentiment_dissatisfied);
                        refreshLayout.setRefreshing(false);
                    } else {
                        errorText.setText(getResources().getString(R.string.err_fetching_data_failed));
                        errorVector.setImageResource(R.drawable.ic_sentiment_very_dissatisfied);
                        refreshLayout.setRefreshing(false);
                    }
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Runs for every list the credit-items source publishes, so observeState is called again after
     * each submission.
     */
    private void bindList(CreditHistoryAdapter adapter, PagedList list) {
        adapter.submitList(list);
        observeState();
    }

    /**
     * The total goes into the arguments bundle under "totalCredit" so onCreate can read it back
     * when the fragment is recreated.
     */
    public static CreditHistoryFragment newInstance(long totalCredit) {
        Bundle args = new Bundle();
        args.putLong("totalCredit", totalCredit);
        CreditHistoryFragment fragment = new CreditHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs totalCredit already set, so it must run after onCreate. The spinner switched on here
     * is switched off only by renderState.
     */
    public final void initViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_credit_history, container, false);
        ButterKnife.bind(this, rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshing(true);

        totalCreditTextView.setText(PriceUtils.formatPriceWithCurrency(totalCredit, PriceUtils.currency));
    }

    public final void observeState() {
        // Passes this fragment and renderState to the data state's i method.
        viewModel.getDataState().i(this, this::renderState);
    }

    @OnClick
    public void back() {
        fragmentNavigation.popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            totalCredit = getArguments().getLong("totalCredit");
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs on every view creation, including when the cached rootView is returned.
        fragmentNavigation.updateNavigation(true);

        // Setup is skipped once the view tree exists, so loadData is requested only once per
        // fragment instance.
        if (rootView == null) {
            initViews(inflater, container);
            // Scoped to this fragment, so the provider returns the same view model instance for as
            // long as this fragment lives.
            viewModel = new ViewModelProvider(this).get(CreditHistoryViewModel.class);
            viewModel.loadData();
            CreditHistoryAdapter adapter = new CreditHistoryAdapter(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            // The adapter is captured here so each published list reaches the same adapter that is
            // attached to the recycler view.
            viewModel.getCreditItems().i(this, list -> bindList(adapter, list));
        }
        return rootView;
    }

    @Override
    public void onRefresh() {
        // The spinner shown by the swipe gesture is cleared when the next handled data state
        // reaches renderState.
        viewModel.refresh();
    }

    @Override
    public void onCreditItemClick(CreditHistoryModels.CreditItem item) {

    }
}
