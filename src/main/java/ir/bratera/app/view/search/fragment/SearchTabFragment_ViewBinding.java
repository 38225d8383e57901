/*
 * Binds SearchTabFragment's pager, tab layout and city prompt by id, and wires the select-city
 * button to target.selectCity through ButterKnife's DebouncingOnClickListener. The button is kept
 * in selectCityView so unbind can remove its click listener. After the first unbind the field is
 * null, and later calls return at once.
 */
package ir.bratera.app.view.search.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public class SearchTabFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the button after construction.
     */
    public View selectCityView;

    public SearchTabFragment_ViewBinding(final SearchTabFragment target, View view) {
        target.layoutSelectCity = Utils.findRequiredViewAsType(view, R.id.layout_city, "field 'layoutSelectCity'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
        selectCityView = Utils.findRequiredView(view, R.id.select_city, "method 'selectCity'");
        // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap
        // does not open the settings screen twice.
        selectCityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectCity();
            }
        });
    }

    @Override
    public void unbind() {
        if (selectCityView == null) {
            return;
        }
        // Clearing the listener releases the anonymous listener and its reference to target.
        selectCityView.setOnClickListener(null);
        selectCityView = null;
    }
}
