/*
 * Shows the outcome of a credit top-up: a loading layout until the total credit arrives, then the
 * total, plus buttons that lead to the collection list or the bookmarks. The receipt code comes in
 * through the arguments. The view is inflated once and kept. Each onResume re-subscribes to the
 * shared UserViewModel's total-credit LiveData, and a valid total hides the loading layout and is
 * shown as a plain number.
 */
package ir.bratera.app.view.credit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import ir.bratera.app.R;
import ir.bratera.app.view.bookmark.BookmarkListFragment;
import ir.bratera.app.view.collection.fragment.CollectionListFragment;

import ir.bratera.app.common.base.BaseFragment;
import shared.core.app.data.remote.response.ApiResource;
import ir.bratera.app.user.UserViewModel;

public class IncreaseCreditResultFragment extends BaseFragment {
    @BindView(R.id.increase_credit_result_loading)
    public LinearLayout loadingLayout;

    @BindView(R.id.increase_credit_result_total_credit)
    public TextView totalCreditTextView;

    @BindView(R.id.increase_credit_result_buy_button)
    public TextView buySomthingButton;

    @BindView(R.id.increase_credit_result_bookmark_button)
    public TextView bookmarksButton;

    /**
     * Activity-scoped, so the values it saves are shared with other fragments of the same
     * activity.
     */
    public UserViewModel viewModel;

    public View rootView;
    public static String RECEIPT_CODE_KEY = "receiptCode";

    public static IncreaseCreditResultFragment newInstance(String receiptCode) {
        IncreaseCreditResultFragment fragment = new IncreaseCreditResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString(RECEIPT_CODE_KEY, receiptCode);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Runs only with a non-null total. The text view is optional in the binding and may be null,
     * but the loading layout is required.
     */
    public final void updateTotalCredit(ApiResource<Integer> creditResponse) {
        loadingLayout.setVisibility(View.GONE);
        if(totalCreditTextView!=null)
        totalCreditTextView.setText(String.valueOf(creditResponse.getData()));

    }


    @OnClick
    public void closeFragment() {
        navigator.popBackStack();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receipt code must be a decimal int. A null or non-numeric string makes
        // Integer.parseInt throw here.
        if (getArguments() != null) {
            int receiptCode = Integer.parseInt(getArguments().getString(RECEIPT_CODE_KEY));
        }
        viewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate and bind only the first time; later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_increase_credit_result, container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes only once a view exists, since the observer is owned by the view lifecycle.
        if (rootView != null)
            observeCredit();
    }

    @OnClick(R.id.increase_credit_result_buy_button)
    @Optional
    public void showCollectionListFragment() {
        navigator.popBackStack();
        navigator.addFragment(new CollectionListFragment());
    }

    @OnClick(R.id.increase_credit_result_bookmark_button)
    public void showBookmarkFragment() {
        navigator.popBackStack();
        navigator.addFragment(new BookmarkListFragment());
    }

    public void observeCredit() {
        // The owner is this fragment's view, and only one observer is kept. A good total is
        // stored as "userCredit", which ShowCreditFragment.refreshUserInfo reads.
        viewModel.getTotalCredit().removeObservers(getViewLifecycleOwner());
        viewModel.getTotalCredit().observe(getViewLifecycleOwner(), creditResponse -> {
            if (creditResponse != null && !creditResponse.hasError() && creditResponse.getData() != null) {
                viewModel.saveValue("userCredit", String.valueOf(creditResponse.getData()));
                updateTotalCredit(creditResponse);
            } else {
                // A null, failed or empty response re-registers the observer instead of updating
                // the view, so the loading layout stays visible.
                observeCredit();
            }
        });
    }

}
