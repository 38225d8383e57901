/*
 * Binds the tab strip, pager, back icon and app bar of a BasketTabFragment by id. Each lookup is
 * required and throws if a view is missing or of the wrong type, and unbind leaves every field as
 * it is.
 */
package ir.bratera.app.cart.basket.fragment.tab;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class BasketTabFragment_ViewBinding implements Unbinder {

    public BasketTabFragment_ViewBinding(BasketTabFragment target, View source) {

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_basket_tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_basket_viewpager, "field 'viewPager'", ViewPager.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.fragment_tab_basket_back_imageview, "field 'ivBack'", ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
