/*
 * Runs the onboarding screen: a ViewPager whose pages come from OnboardingPagerAdapter, a
 * TabLayout tied to it as a page indicator, and a close button. onCreate builds the pager before
 * the tabs, so the adapter's tabs already exist when getTabAt(0) is selected. Tab selection moves
 * the pager and asks the adapter to show that page's controls. The page-change callbacks share
 * scrollState, selectedPosition, scrollPosition and initialPageShown to hide controls when a drag
 * starts and show them again once scrolling is idle. Page fragments call back through
 * OnboardingListener, and finishing leads to LoginActivity.
 */
package ir.bratera.app.view.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import ir.bratera.app.R;
import ir.bratera.app.view.login.LoginActivity;
import ir.bratera.app.view.onboarding.fragment.OnboardingFragment;
import common.app.core.ui.onboarding.adapter.OnboardingPagerAdapter;

public class OnBoardingActivity extends AppCompatActivity implements OnboardingFragment.OnboardingListener, View.OnClickListener, TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.indicator_layout)
    public TabLayout indicatorLayout;
    @BindView(R.id.btn_close)
    public ImageView btnClose;

    @Override
    public void onNextPage(int position) {
        // Moves forward by selecting the next tab, and onTabSelected then moves the pager; a call
        // from page 1 selects tab 2.
        indicatorLayout.getTabAt(position + 1).select();
    }

    @Override
    public void onPreviousPage(int position) {
        // Moves back the same way; a call from page 2 selects tab 1.
        indicatorLayout.getTabAt(position - 1).select();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close)
            onFinish();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Errors from paging or from the adapter cast are reported to Crashlytics instead of
        // ending the screen.
        try {
            // The pager follows the indicator's selected tab, so both tab taps and
            // onNextPage/onPreviousPage change the page through here.
            pager.setCurrentItem(indicatorLayout.getSelectedTabPosition());
            ((OnboardingPagerAdapter) pager.getAdapter()).showPage(tab.getPosition());
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Hides the controls of the page whose tab lost selection, which pairs with showPage in
     * onTabSelected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ((OnboardingPagerAdapter) pager.getAdapter()).hidePage(tab.getPosition());
    }

    public final void setupPager() {
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getSupportFragmentManager(), this);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        // Keeps up to three pages on each side of the current one alive, so their fragments and
        // views stay created while swiping.
        pager.setOffscreenPageLimit(3);
        pager.setCurrentItem(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);
        ButterKnife.bind(this);

        btnClose.setOnClickListener(this);
        setupPager();
        setupTabs();
    }

    public final void setupTabs() {
        indicatorLayout.setClickable(false);
        indicatorLayout.setupWithViewPager(pager);
        // The first tab is selected before this activity is added as a listener, so this initial
        // selection does not reach onTabSelected.
        indicatorLayout.getTabAt(0).select();
        indicatorLayout.addOnTabSelectedListener(this);
    }

    public final void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // The incoming screen uses the nothing animation while this one slides out downward.
        overridePendingTransition(R.anim.nothing, R.anim.animate_slide_out_down);
        finish();
    }

    // Paging state used to show a page's controls once scrolling settles and hide them when dragging starts
    public int scrollState = ViewPager.SCROLL_STATE_IDLE, selectedPosition = -1, scrollPosition = 0;
    /**
     * True while the current page's controls are showing; the show paths set it and a drag clears
     * it.
     */
    public boolean initialPageShown = false;

    @Override
    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
        // Once scrolling stops, shows the controls of the page last recorded by onPageScrolled if
        // a drag had hidden them.
        if (pager.getAdapter() != null && state == ViewPager.SCROLL_STATE_IDLE && !initialPageShown) {
            ((OnboardingPagerAdapter) pager.getAdapter()).showPage(scrollPosition);
            initialPageShown = true;
        }
        Log.e("OnPageChangeListener", "onPageScrollStateChanged -> state : " + state);
    }

    @Override
    public void onPageScrolled(int index, float v, int val2) {
        Log.e("OnPageChangeListener", "onPageScrolled -> positionOffset : " + v + " positionOffsetPixels : " + val2);
        if (pager.getAdapter() != null) {
            // A drag from a page whose controls are showing hides them once, and clearing
            // initialPageShown stops repeats on later frames. The very first scroll callback,
            // before any page is selected, instead shows page 0 and sets selectedPosition to 0, so
            // that branch runs only once.
            if (scrollState == ViewPager.SCROLL_STATE_DRAGGING && initialPageShown && selectedPosition >= 0) {
                ((OnboardingPagerAdapter) pager.getAdapter()).hidePage(selectedPosition);
                initialPageShown = false;
            } else if (selectedPosition == -1) {
                ((OnboardingPagerAdapter) pager.getAdapter()).showPage(0);
                initialPageShown = true;
                selectedPosition = 0;
            }
            // Records the leftmost visible page, which is the page shown when scrolling settles;
            // while moving from page 2 back to page 1, index is 1.
            scrollPosition = index;
        }
    }

    @Override
    public void onPageSelected(int index) {
        selectedPosition = index;
        // A selection reported while the scroll state is already idle shows the controls here, if
        // they are still hidden.
        if (pager.getAdapter() != null && scrollState == ViewPager.SCROLL_STATE_IDLE && !initialPageShown) {
            ((OnboardingPagerAdapter) pager.getAdapter()).showPage(scrollPosition);
            initialPageShown = true;
        }
        Log.e("OnPageChangeListener", "onPageSelected -> position : " + index);
    }

    @Override
    public void onFinish() {
        navigateToLogin();
        finish();
    }
}
