/*
 * Shows the people a user invited, split into those who only signed up and those who also shopped,
 * with a count of both groups and the reward amount for the selected group. onCreateView parses
 * the User from the userJson argument, builds the two lists and the adapter, then calls setupView,
 * which inflates the layout, binds the views and wires the tabs. That order matters because
 * setupView reads the user, both lists and the adapter at once. The inflated view is kept in
 * rootView and returned unchanged on later calls. Selecting a tab swaps the adapter's items and
 * the description and amount texts.
 */
package ir.bratera.app.invite.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.common.base.BaseFragment;

import com.google.gson.Gson;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.model.other.InvitedUser;
import ir.bratera.app.common.baseold.model.other.User;
import ir.bratera.app.common.baseold.utils.PriceUtils;

import java.util.ArrayList;

import modules.app.main.components.invite.adapter.InvitedUsersAdapter;

public class InvitedUsersFragment extends BaseFragment {
    /**
     * Set only by readUserArgument. It is null when the arguments held no userJson, and in that
     * case onCreateView navigates back.
     */
    public User user;

    /**
     * After onCreateView passes its user check, neither list is null: both start empty and are
     * replaced by the user's own lists only when those are non-null.
     */
    public ArrayList<InvitedUser> signupOnlyUsers;
    public ArrayList<InvitedUser> signupAndShoppingUsers;

    /**
     * Shared by both tabs. It starts with signupOnlyUsers to match tab 0, and its items are
     * swapped on each tab selection.
     */
    public InvitedUsersAdapter adapter;

    @BindView(R.id.fragment_invited_users_UserAcceptedNumber_textview)
    public TextView userAcceptedNumber;
    @BindView(R.id.fragment_invited_users_Tabs_tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.fragment_invited_users_TabDescription_textview)
    public TextView tabDescription;
    @BindView(R.id.fragment_invited_users_GiftAmount_textview)
    public TextView giftAmount;
    @BindView(R.id.fragment_invited_users_List_recyclerview)
    public RecyclerView list;

    /**
     * Also acts as a flag: once it is non-null, onCreateView skips all setup and returns this same
     * view.
     */
    public View rootView;


    /**
     * Must run after user, both lists and the adapter are set, since it reads them immediately.
     */
    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_invited_users, container, false);
        ButterKnife.bind(this, rootView);


        // The count covers both groups; for example, 2 shoppers plus 3 sign-ups passes 5 as the
        // format argument.
        userAcceptedNumber.setText(getResources().getString(R.string.n_user_invite_with_your_link, signupAndShoppingUsers.size() + signupOnlyUsers.size()));
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        long totalReferralPendingRevenue = user.getTotalReferralPendingRevenue();
        // The initial description matches tab 0. Only a positive pending amount shows the sign-up
        // text and the formatted amount; zero or less shows the no-referrals text and hides the
        // amount.
        if(totalReferralPendingRevenue>0){
            tabDescription.setText(getString(R.string.signup_only_invite_description));
            giftAmount.setText(PriceUtils.formatPriceWithCurrency(totalReferralPendingRevenue, PriceUtils.currency));
        } else{
            tabDescription.setText(getString(R.string.no_new_register_referrer));
            giftAmount.setVisibility(View.GONE);
        }


        // Tab 0 lists users who only signed up, tab 1 users who also shopped.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 1 uses the total referral revenue, and a value of zero hides both the
                // description and the amount.
                if (tab.getPosition() == 1) {
                    long totalReferral = user.getTotalReferralRevenue();
                    if (totalReferral == 0) {
                        tabDescription.setVisibility(View.GONE);
                        giftAmount.setVisibility(View.GONE);
                    } else {
                        tabDescription.setVisibility(View.VISIBLE);
                        giftAmount.setVisibility(View.VISIBLE);
                        tabDescription.setText(getResources().getString(R.string.signup_and_shopping_invite_description));
                        giftAmount.setText(PriceUtils.formatPriceWithCurrency(totalReferral, PriceUtils.currency));
                    }

                    adapter.setItems(signupAndShoppingUsers);
                    adapter.notifyDataSetChanged();
                } else if (tab.getPosition() == 0) {

                    // Tab 0 shows the description again, since tab 1 may have hidden it, before
                    // choosing its text.
                    long pendingRevenue = user.getTotalReferralPendingRevenue();
                    tabDescription.setVisibility(View.VISIBLE);
                    if (pendingRevenue == 0){
                        tabDescription.setText(getString(R.string.no_new_register_referrer));
                        giftAmount.setVisibility(View.GONE);
                    } else {
                        giftAmount.setVisibility(View.VISIBLE);
                        tabDescription.setText(getString(R.string.signup_only_invite_description));
                        giftAmount.setText(PriceUtils.formatPriceWithCurrency(pendingRevenue, PriceUtils.currency));
                    }

                    adapter.setItems(signupOnlyUsers);
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Gson returns null for a null string, so a missing userJson key leaves user null. A null
     * Bundle leaves user unchanged.
     */
    public final void readUserArgument(Bundle arguments) {
        if (arguments != null) {
            Gson cartProduct = new Gson();
            String userJson = arguments.getString("userJson");
            this.user = cartProduct.fromJson(userJson, User.class);

        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every call, including calls that return a cached rootView.
        fragmentNavigation.setBottomNavigationVisible(true);
        if (rootView == null) {

            readUserArgument(getArguments());
            signupOnlyUsers = new ArrayList<>();
            signupAndShoppingUsers = new ArrayList<>();

            // Returns while rootView is still null, so the next onCreateView call reads the
            // arguments again.
            if (user == null) {
                fragmentNavigation.goBack();
                return rootView;
            }

            // The user's lists are used directly rather than copied.
            if (user.getOtherInvitedUsers() != null) {
                signupOnlyUsers = user.getOtherInvitedUsers();
            }

            if (user.getInvitedUsers() != null) {
                signupAndShoppingUsers = user.getInvitedUsers();
            }

            adapter = new InvitedUsersAdapter(signupOnlyUsers);
            adapter.notifyDataSetChanged();

            setupView(inflater, container);
        }

        return rootView;

    }




    /**
     * Both flags return true, consistent with onCreateView making the bottom navigation visible.
     */
    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }
}
