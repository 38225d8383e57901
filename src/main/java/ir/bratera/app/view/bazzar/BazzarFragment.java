/*
 * A top-level bottom-navigation screen that builds its view once and reuses it. onCreateView
 * inflates and binds the layout, styles the tab strip, starts a repeating invite-button animation,
 * obtains two view models, then fills an eight-page pager from a fixed list of Filter objects
 * linked to the tab strip. The invite button opens InviteFragment only for logged-in users and
 * records the open through the analytics view model. onResume asks the navigator to refresh for
 * logged-in users, and onDestroy ends the animation loop.
 */
package ir.bratera.app.view.bazzar;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.helper.BottomNavigationBaseFragment;
import ir.bratera.app.utils.widget.NonSwipeableViewPager;
import ir.bratera.app.invite.fragment.InviteFragment;

import java.util.ArrayList;

import app.core.main.ui.adapter.FilterPagerAdapter;
import shared.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

public class BazzarFragment extends BottomNavigationBaseFragment {


    public static BazzarFragment instance;
    public ArrayList<Filter> filters;
    public FilterPagerAdapter pagerAdapter;
    @BindView(R.id.cat_tab)
    public TabLayout categoryTab;
    @BindView(R.id.pager_banner)
    public NonSwipeableViewPager pages;
    @BindView(R.id.invite_float)
    public FloatingActionButton inviteFloat;
    public AnalyticsViewModel categoryViewModel;
    public View rootView;
    public UserViewModel userViewModel;
    /**
     * Handle to the latest animation run, kept so onDestroy can stop it.
     */
    private YoYo.YoYoString inviteAnimation;
    /**
     * Once true, the onEnd callback stops scheduling the next run.
     */
    private boolean inviteAnimationDestroyed;


    public static BazzarFragment getInstance() {

        return instance;
    }

    /**
     * Calls itself from onEnd, so the animation repeats until the fragment is destroyed: a 5000 ms
     * wait, then 1000 ms of play, about every 6 s.
     */
    public final void startInviteAnimation() {
        Techniques animationTechnique = Techniques.Tada;
        // Each run overwrites inviteAnimation, so only the newest run is held and stopped.
        inviteAnimation = YoYo.with(animationTechnique).delay(5000).duration(1000).onEnd(animator -> {
            if (!inviteAnimationDestroyed) {
                startInviteAnimation();
            }
        }).playOn(inviteFloat);
    }


    /**
     * Only notifies the adapter; the filters list itself is not rebuilt.
     */
    public void refreshCategories() {
        pagerAdapter.notifyDataSetChanged();
    }


    /**
     * The eight filters become pages 0 to 7 in this order, and setupWithViewPager makes one tab
     * per page. The fixed indexes 0 to 7 used below exist only because the list has exactly eight
     * entries, so changing the count breaks getTabAt(7).
     */
    public final void setupCategories() {
        filters = new ArrayList<>();
        filters.add(new Filter(true, 0));
        filters.add(new Filter(true, 84));
        filters.add(new Filter(true, 38));
        filters.add(new Filter(true, 172));
        filters.add(new Filter(true, 110));
        filters.add(new Filter(true, 34));
        filters.add(new Filter(true, 36));
        filters.add(new Filter(true, 138));
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        pagerAdapter = new FilterPagerAdapter(getChildFragmentManager(), filters);
        pages.setAdapter(pagerAdapter);
        // Creates the tabs from the adapter, and the setText calls below then overwrite their
        // titles.
        categoryTab.setupWithViewPager(pages);

        // Below API 17 the tab titles are assigned in reverse order.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The title at index i in the other branch goes to index 7 - i here. In each branch
            // the tab that is selected carries the same first title.
            categoryTab.getTabAt(7).setText("\u0646\u0645\u0648\u0646\u0647");
            categoryTab.getTabAt(6).setText("\u0635\u0646\u0627\u06cc\u0639 \u062f\u0633\u062a\u06cc");
            categoryTab.getTabAt(5).setText("\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u063a\u0630\u0627\u06cc\u06cc");
            categoryTab.getTabAt(4).setText("\u0622\u0631\u0627\u06cc\u0634\u06cc \u0648 \u0628\u0647\u062f\u0627\u0634\u062a\u06cc");
            categoryTab.getTabAt(3).setText("\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0641\u0631\u0647\u0646\u06af\u06cc");
            categoryTab.getTabAt(2).setText("\u0644\u0648\u0627\u0632\u0645 \u062e\u0627\u0646\u06af\u06cc");
            categoryTab.getTabAt(1).setText("\u0639\u0637\u0627\u0631\u06cc");
            categoryTab.getTabAt(0).setText("\u067e\u0648\u0634\u0627\u06a9");
            // Selection is posted to run 100 ms later on the main thread rather than immediately.
            new Handler().postDelayed(() -> {
                categoryTab.getTabAt(7).select();
            }, 100);
        } else {
            categoryTab.getTabAt(0).setText("\u0646\u0645\u0648\u0646\u0647");
            categoryTab.getTabAt(1).setText("\u0635\u0646\u0627\u06cc\u0639 \u062f\u0633\u062a\u06cc");
            categoryTab.getTabAt(2).setText("\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u063a\u0630\u0627\u06cc\u06cc");
            categoryTab.getTabAt(3).setText("\u0622\u0631\u0627\u06cc\u0634\u06cc \u0648 \u0628\u0647\u062f\u0627\u0634\u062a\u06cc");
            categoryTab.getTabAt(4).setText("\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0641\u0631\u0647\u0646\u06af\u06cc");
            categoryTab.getTabAt(5).setText("\u0644\u0648\u0627\u0632\u0645 \u062e\u0627\u0646\u06af\u06cc");
            categoryTab.getTabAt(6).setText("\u0639\u0637\u0627\u0631\u06cc");
            categoryTab.getTabAt(7).setText("\u067e\u0648\u0634\u0627\u06a9");
            new Handler().postDelayed(() -> {
                categoryTab.getTabAt(0).select();
            }, 100);
        }


    }

    /**
     * Runs from initView before setupCategories creates any tabs. The posted getTabAt(7) call only
     * works because it runs at least 100 ms later, after onCreateView has added them.
     */
    public final void setupTabStyling() {
        categoryTab.setVisibility(View.INVISIBLE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            new Handler().postDelayed(() -> {
                categoryTab.getTabAt(7).select();
            }, 100);
        }
        categoryTab.setVisibility(View.VISIBLE);

        // The reselect and unselect callbacks style the tab view at index 0 (7 below API 17 on
        // reselect), not the tab passed in; the select callback styles the tab passed in.
        categoryTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LinearLayout parentTab;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // The casts expect the tab strip as child 0 of the TabLayout and a
                    // LinearLayout per tab; the instanceof check skips styling when child 1 of a
                    // tab is not a TextView.
                    parentTab = (LinearLayout) ((ViewGroup) categoryTab.getChildAt(0)).getChildAt(7);
                } else {
                    parentTab = ((LinearLayout) ((ViewGroup) categoryTab.getChildAt(0)).getChildAt(0));
                }
                if (parentTab.getChildAt(1) instanceof TextView) {
                    TextView tabTextView = (TextView) parentTab.getChildAt(1);
                    tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
                    tabTextView.setTextSize(20);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getIcon() != null) {
                    // Icons are null on text-only tabs, hence the check; SRC_IN recolours the
                    // icon's shape in the unselected colour.
                    tab.getIcon().setColorFilter(getResources().getColor(R.color.tab_icon_unselected), PorterDuff.Mode.SRC_IN);
                }
                LinearLayout parentTab = ((LinearLayout) ((ViewGroup) categoryTab.getChildAt(0)).getChildAt(0));
                if (parentTab.getChildAt(1) instanceof TextView) {
                    TextView tabTextView = (TextView) parentTab.getChildAt(1);
                    tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
                    tabTextView.setTextSize(20);
                    tabTextView.setTextColor(getResources().getColor(R.color.black_and_white));
                }

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getIcon() != null) {
                    tab.getIcon().setColorFilter(getResources().getColor(R.color.icon_color_fourth), PorterDuff.Mode.SRC_IN);
                }
                // Using tab.getPosition() as the strip index makes the styled view match the tab
                // just selected.
                LinearLayout parentTab = (LinearLayout) ((ViewGroup) categoryTab.getChildAt(0)).getChildAt(tab.getPosition());
                if (parentTab.getChildAt(1) instanceof TextView) {
                    TextView tabTextView = (TextView) parentTab.getChildAt(1);
                    tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
                    // setTextSize(float) uses sp units, so this is 20 sp.
                    tabTextView.setTextSize(20);
                    tabTextView.setTextColor(getResources().getColor(R.color.black_and_white));
                }
            }
        });
    }


    /**
     * Initializing views.
     */
    public final void initView(LayoutInflater inflater, ViewGroup container) {
        // Not attached here; the fragment manager attaches the returned view.
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        // Fills the three @BindView fields; it must run before anything below touches categoryTab,
        // pages or inviteFloat.
        ButterKnife.bind(this, rootView);
        setupTabStyling();

        // Flips the pager around its vertical axis, mirroring it left to right.
        pages.setRotationY(180);

        // The listener reads userViewModel and categoryViewModel only on tap, so it is safe to
        // register before onCreateView assigns them.
        inviteFloat.setOnClickListener(view -> {

            // A logged-out tap does nothing, and no analytics event is recorded.
            if (!userViewModel.isLoggedIn()) {
                return;
            }
            appNavigator.openFragment(new InviteFragment());
            categoryViewModel.trackInviteOpened();
        });
        startInviteAnimation();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView survives view recreation, so later calls return the same view without
        // re-inflating, and the view models, filters and animation loop are set up once per
        // fragment instance.
        if (rootView == null) {
            initView(inflater, container);
            categoryViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            setupCategories();
        }
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();

        // userViewModel is assigned in the first onCreateView, which runs before onResume.
        if (userViewModel.isLoggedIn()) {
            appNavigator.refresh();
        }
    }

    @Override
    public void onDestroy() {
        // The flag is set before stop so that, if stopping ends the animation and fires onEnd, the
        // callback does not start another run.
        inviteAnimationDestroyed = true;
        if (inviteAnimation != null) {
            inviteAnimation.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean isTopLevelScreen() {
        return true;
    }

    @Override
    public boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public void refreshContent() {

    }
}
