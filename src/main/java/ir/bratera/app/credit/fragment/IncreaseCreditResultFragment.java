/*
 * Shows the result screen after a credit top-up and displays the new balance. onCreate reports a
 * non-numeric receipt code and gets the activity-scoped user and credit view models. The view is
 * inflated once and reused. Each resume re-subscribes to the credit view model's result. When a
 * result is not an error, its JSON string must hold an integer "total", which is cached under
 * "userCredit" and shown in place of the loading layout. The buttons close the screen, open the
 * wishlist, or open explore for the stored user ID, and each of them pops this fragment first.
 */
package ir.bratera.app.credit.fragment;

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

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.credit.data.CreditViewModel;
import ir.bratera.app.explore.ui.ExploreFragment;
import ir.bratera.app.user.data.UserViewModel;
import ir.bratera.app.wishlist.fragment.wishlist.view.WishListFragment;

import org.json.JSONException;
import org.json.JSONObject;

import ir.bratera.app.common.base.ApiResult;

public class IncreaseCreditResultFragment extends BaseFragment {
    /**
     * Bundle key for the receipt code. newInstance writes it and onCreate reads it back.
     */
    public static String receiptCodeKey = "receiptCode";
    @BindView(R.id.increase_credit_result_credit_buy_something_button)
    @Nullable
    public TextView buySomthingButton;
    @BindView(R.id.increase_credit_result_credit_show_bookmarks_button)
    public TextView bookmarksButton;
    @BindView(R.id.increase_credit_result_credit_value_textview)
    public TextView totalCreditTextView;
    @BindView(R.id.increase_credit_result_LoadingLayout_linearlayout)
    public LinearLayout loadingLayout;
    /**
     * Kept across view recreation. onCreateView inflates only while this is null, so later calls
     * return the same tree with the same bound fields.
     */
    public View rootView;
    public CreditViewModel creditViewModel;
    public UserViewModel userInfo;

    public static IncreaseCreditResultFragment newInstance(String receiptCode) {

        IncreaseCreditResultFragment fragment = new IncreaseCreditResultFragment();
        Bundle args = new Bundle();
        args.putString(receiptCodeKey, receiptCode);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.increase_credit_result_close_imageview)
    public void closeFragment() {
        fragmentNavigation.popFragment();
    }

    public void observeCredit() {

        // An error result makes no UI change.
        creditViewModel.getBankErrorMessage().removeObservers(this);
        // Earlier observers for this owner were just removed, so calling this on every resume
        // leaves exactly one observer tied to this fragment's lifecycle.
        creditViewModel.getBankErrorMessage().observe(this, apiResult -> handleCreditResponse(apiResult));

    }

    private void handleCreditResponse(ApiResult apiResult) {

        if (!apiResult.isError()) {
            try {
                // The data is cast to a String and parsed as JSON. For example {"total":120000}
                // gives 120000. A missing or non-integer "total" throws JSONException, which is
                // only printed, so the loading layout stays visible.
                int total = new JSONObject(((String) apiResult.getData())).getInt("total");

                // Stored as a string under the same key that ShowCreditFragment.bindUserInfo
                // parses back with Integer.parseInt, so that screen shows the new balance.
                userInfo.saveValue("userCredit", String.valueOf(total));
                showTotalCredit(String.valueOf(total));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void showTotalCredit(String creditDataWrapper) {

        // The loading layout is a required binding, so it is hidden without a null check. The
        // value view is bound optionally, so it is checked.
        loadingLayout.setVisibility(View.GONE);

        if (totalCreditTextView != null) {

            totalCreditTextView.setText(creditDataWrapper);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receipt code is only checked here; a non-numeric one is reported.
        if (getArguments() != null && getArguments().getString(receiptCodeKey) != null) {
            try {
                // The parsed number is discarded. Only the reporting of a NumberFormatException
                // matters here.
                Integer.parseInt(getArguments().getString(receiptCodeKey));
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        // Scoped to the activity, so these view model instances are shared with other fragments of
        // the same activity that use the same provider scope.
        userInfo = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        creditViewModel = new ViewModelProvider(requireActivity()).get(CreditViewModel.class);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (rootView == null) {

            rootView = inflater.inflate(R.layout.increase_credit_result, container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null root means onCreateView has run and the views are bound before observing
        // starts.
        if (rootView != null) {
            observeCredit();
        }
    }

    @OnClick(R.id.increase_credit_result_credit_show_bookmarks_button)
    public void showBookmarkFragment() {

        // Popping first replaces this result screen, so back navigation from the wishlist does not
        // return to it.
        fragmentNavigation.popFragment();
        fragmentNavigation.pushFragment(new WishListFragment());
    }

    @OnClick(R.id.increase_credit_result_credit_buy_something_button)
    @Optional
    public void showCollectionListFragment() {

        fragmentNavigation.popFragment();
        // With no stored user ID, only the pop happens and the user returns to the previous
        // screen.
        if (userInfo.getValue("userID") != null) {
            fragmentNavigation.pushFragment(ExploreFragment.newInstance(userInfo.getValue("userID")));
        }
    }
}
