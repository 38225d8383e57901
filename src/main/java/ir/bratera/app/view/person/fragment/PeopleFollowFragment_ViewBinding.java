/*
 * Fills PeopleFollowFragment's tabs and pages fields from the inflated view. ButterKnife.bind
 * finds this constructor through the class-name pattern, and a missing or wrongly typed view makes
 * the lookup throw.
 */
package ir.bratera.app.view.person.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PeopleFollowFragment_ViewBinding implements Unbinder {
    public PeopleFollowFragment_ViewBinding(PeopleFollowFragment target, View source) {

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.pages = Utils.findRequiredViewAsType(source, R.id.pages, "field 'pages'", ViewPager.class);
    }

    @Override
    public void unbind() {

    }
}
