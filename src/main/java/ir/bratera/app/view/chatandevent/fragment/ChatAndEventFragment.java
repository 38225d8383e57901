/*
 * Hosts a two-tab screen for messaging and events inside this fragment. onCreateView binds the
 * layout's views. setupFragments then builds a FragNavController over the child fragment manager,
 * with a MessagingFragment and an EventFragment as roots, and shows root 0 in contentFrame.
 * setupTabs adds one custom tab per root, and initViews wires the friend-finder button. Nothing
 * here switches the controller's tab: picking the second tab hands a separately held EventFragment
 * to appNavigator, and the button opens a FriendFinderFragmentWrapper the same way.
 */
package ir.bratera.app.view.chatandevent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

import ir.bratera.app.R;
import ir.bratera.app.conversation.conversationlist.FriendFinderFragmentWrapper;
import ir.bratera.app.conversation.conversationlist.MessagingFragment;
import ir.bratera.app.view.event.fragment.EventFragment;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;

public class ChatAndEventFragment extends BaseFragment implements FragNavController.RootFragmentListener, FragNavController.TransactionListener, View.OnClickListener, TabLayout.OnTabSelectedListener {
    @BindView(R.id.tab)
    public TabLayout tab;
    @BindView(R.id.open_friend_finder_btn)
    public ImageView openFriendFinderBtn;
    public ArrayList<Fragment> fragments;
    public FragNavController fragNavController;
    public EventFragment eventFragment;
    /**
     * Both arrays are indexed by tab position, so each needs an entry for every root fragment;
     * adding a third root without a third entry makes getTabView throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] iconIds = new int[]{R.drawable.messaging_icon, R.drawable.event_tab_icon};
    public final int[] titleIds = new int[]{R.string.chat_and_event_messaging_tab, R.string.chat_and_event_event_tab};


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_chat_and_event, container, false);
        // Binding must come first because the setup steps below dereference tab and
        // openFriendFinderBtn, which stay null until ButterKnife assigns them.
        ButterKnife.bind(this, v);
        // setupFragments fills the fragments list before setupTabs iterates it; in the reverse
        // order the loop would hit a null list.
        setupFragments(savedInstanceState);
        setupTabs();
        initViews();
        return v;
    }

    public final void initViews() {
        openFriendFinderBtn.setOnClickListener(this);
        // Created once and reused, so every selection of the second tab navigates to the same
        // EventFragment instance.
        if (eventFragment == null)
            eventFragment = new EventFragment();
    }

    public final void setupFragments(Bundle savedInstanceState) {
        fragNavController = new FragNavController(getChildFragmentManager(), R.id.contentFrame);
        FragNavTransactionOptions.Builder defaultConfig = new FragNavTransactionOptions.Builder();
        // The same enter and exit animations serve both push and pop, and as default options they
        // apply to every transaction the controller runs.
        defaultConfig.customAnimations(R.anim.open_enter, R.anim.open_exit, R.anim.open_enter, R.anim.open_exit);
        fragNavController.setDefaultTransactionOptions(defaultConfig.build());
        fragments = new ArrayList<>();
        fragments.add(new MessagingFragment());
        fragments.add(new EventFragment());

        fragNavController.setRootFragments(fragments);
        // Shows root 0, the messaging fragment, and hands savedInstanceState to the library so a
        // recreated fragment can restore its state.
        fragNavController.initialize(0, savedInstanceState);
    }

    @Override
    public Fragment getRootFragment(int index) {
        return fragments.get(0);
    }

    @Override
    public int getNumberOfRootFragments() {
        return fragments.size();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 needs no action because root 0 is already shown; position 1 navigates away
        // through appNavigator.
        if (tab.getPosition() == 1) {
            appNavigator.navigateTo(eventFragment);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    public View getTabView(final int index) {
        // Inflated with a null parent, so the layout params on the item's root are not applied.
        View v = LayoutInflater.from(context).inflate(R.layout.chat_and_event_tab_item, null);
        TextView titleTextView = v.findViewById(R.id.title);
        titleTextView.setText(titleIds[index]);

        ImageView iconImageView = v.findViewById(R.id.icon);
        iconImageView.setImageResource(iconIds[index]);

        return v;
    }

    public final void setupTabs() {
        for (Fragment fragment : this.fragments) {
            tab.addTab(tab.newTab());
            // Both roots are distinct objects, so indexOf yields the loop position, 0 then 1,
            // matching the tab just appended.
            int index = fragments.indexOf(fragment);
            tab.getTabAt(index).setCustomView(getTabView(index));
        }
        // The listener is registered only after this selection, so selecting the first tab
        // triggers no callback here.
        tab.getTabAt(0).select();

        tab.addOnTabSelectedListener(this);
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onTabTransaction(Fragment fragment, int transactionType) {

    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {

    }

    @Override
    public boolean hasBottomNavigation() {
        return true;
    }


    /**
     * Opens the friend finder.
     *
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.open_friend_finder_btn) {
            appNavigator.navigateTo(new FriendFinderFragmentWrapper());
        }
    }

}
