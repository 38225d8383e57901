/*
 * Shows two basket pages in a view pager with a tab bar, opening on the tab at index 1.
 * BasketTabListener callbacks update tab badges and switch pages; CART maps to index 1 and
 * SECOND_BASKET to index 0. The binding is built once and reused on later onCreateView calls.
 * currentPosition tracks the selected tab and decides whether a lazily built custom tab view
 * starts highlighted.
 */
package ir.bratera.app.cart.basket.fragment.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;

import ir.bratera.app.cart.basket.adapter.BasketPagesAdapter;
import ir.bratera.app.cart.basket.callback.BasketTabListener;
import ir.bratera.app.cart.basket.view.BadgeTabView;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.databinding.FragmentTabBasketBinding;

public class BasketTabFragment extends BaseFragment implements BasketTabListener {
    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static String fromPageKey = "fromPage";
    private static String fromComponentKey = "fromComponent";
    private FragmentTabBasketBinding binding;
    /**
     * The origin strings stay empty when the fragment has no arguments.
     */
    private String comesFrom = "", comesFromComponent = "";
    private BasketPagesAdapter pagerAdapter;
    /**
     * Index of the selected tab. selectCurrentTab and the tab listener set it, and the badge
     * updates read it to pick the initial highlight.
     */
    private int currentPosition;

    public BasketTabFragment() {
    }

    /**
     * The origin values go into the arguments bundle, so onCreateView can read them.
     */
    public static BasketTabFragment newInstance(String fromPage , String fromComponent) {
        BasketTabFragment fragment = new BasketTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(fromPageKey, fromPage);
        bundle.putString(fromComponentKey, fromComponent);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void selectCurrentTab() {
        // Index 1 is the tab that updateTab also uses for CART.
        final TabLayout.Tab tabAt = binding.tabLayout.getTabAt(1);
        if (tabAt != null) {
            tabAt.select();
            currentPosition = tabAt.getPosition();
        }
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    private void updateCountBadge(BasketTabFragment.tabName name, int value) {
        switch (name) {
            case CART:
                updateFirstTab(value);
                break;
            case SECOND_BASKET:
                updateSecondTab(value);
        }
    }

    private void updateFirstTab(int value) {
        final TabLayout.Tab tabAt = binding.tabLayout.getTabAt(1);
        if (tabAt == null) return;
        View customView = tabAt.getCustomView();
        // On the first update the tab has no custom view, so one is built with the badge value and
        // selection state. customView is still null at that point, so the setBadgeValue branch is
        // skipped on that call. Later calls find the view and only set the badge.
        if (customView == null) {
            tabAt.setCustomView(pagerAdapter.getTabView(1, value, (currentPosition == 1)));
        }
        BadgeTabView hotTab = (BadgeTabView) customView;
        if (hotTab != null) {
            hotTab.setBadgeValue(value);
        }
    }

    private void updateSecondTab(int value) {
        final TabLayout.Tab tabAt = binding.tabLayout.getTabAt(0);
        if (tabAt == null) return;
        View customView = tabAt.getCustomView();
        if (customView == null) {
            tabAt.setCustomView(pagerAdapter.getTabView(0, value, (currentPosition == 0)));
        }
        BadgeTabView hotTab = (BadgeTabView) customView;
        if (hotTab != null) {
            hotTab.setBadgeValue(value);
            // Unlike the first tab, this one also re-applies the selected text colour when it is
            // already selected.
            if (tabAt.isSelected())
                hotTab.colorStateText(true);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view tree and adapter are built only on the first call; later calls return the same
        // root, and the arguments are read just once.
        if (binding == null) {
            if (getArguments() != null) {
                comesFrom = getArguments().getString(fromPageKey, "");
                comesFromComponent = getArguments().getString(fromComponentKey, "");
            }
            binding = FragmentTabBasketBinding.inflate(inflater, container, false);
            pagerAdapter = new BasketPagesAdapter(getContext(), getChildFragmentManager(), this, comesFrom , comesFromComponent);
            // Setting the offscreen limit to the page count keeps every page alive, so switching
            // tabs does not rebuild them.
            binding.viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
            binding.viewpager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewpager);
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.toolbar.setNavigationOnClickListener(view -> fragmentNavigation.popFragment());
            // The initial selection happens before the listener is added, so it does not trigger
            // the colour change or the analytics capture.
            selectCurrentTab();
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    currentPosition = tab.getPosition();
                    BadgeTabView tabItem = (BadgeTabView) tab.getCustomView();
                    if (tabItem != null) {
                        tabItem.colorStateText(true);
                    }

                    // Each selection, and each reselection below, is reported to the Heap
                    // analytics capture.
                    HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    BadgeTabView tabItem = (BadgeTabView) tab.getCustomView();
                    if (tabItem != null) {
                        tabItem.colorStateText(false);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
                }
            });
        }
        return binding.getRoot();
    }

    public enum tabName {
        CART,
        SECOND_BASKET
    }

    @Override
    public void updateBadgeTab(tabName name, int value) {
        // A null tab name is ignored.
        if (name != null)
            updateCountBadge(name, value);
    }

    @Override
    public void updateTab(tabName name) {
        if (name != null) {
            try {
                // Re-setting the adapter rebuilds the pages before moving to the tab named. Any
                // exception is swallowed, so a call made before onCreateView, while pagerAdapter
                // is still null, does nothing.
                pagerAdapter.notifyDataSetChanged();
                binding.viewpager.setAdapter(pagerAdapter);
                switch (name) {
                    case CART:
                        binding.viewpager.setCurrentItem(1);
                        break;
                    case SECOND_BASKET:
                        binding.viewpager.setCurrentItem(0);
                        break;
                }
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }
}
