/*
 * Holds the ButterKnife binding that ButterKnife.bind finds by class name for SearchAllFragment.
 * Its constructor looks up each bound view in the inflated root by id and assigns it to the
 * matching field of the fragment.
 */
package ir.bratera.app.view.search.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.Utils;

import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.view.common.FlowLayout;

public class SearchAllFragment_ViewBinding implements Unbinder {
    public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error, "field 'errorLayout'", LinearLayout.class);
        target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", Button.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ContentLoadingProgressBar.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", NestedScrollView.class);
        target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
        target.chooseCityTitle = Utils.findRequiredViewAsType(source, R.id.choose_city_text, "field 'chooseCityTitle'", TextView.class);
        target.chooseCityBtn = Utils.findRequiredViewAsType(source, R.id.choose_city_btn, "field 'chooseCityBtn'", TextView.class);
        target.headerCounter = Utils.findRequiredViewAsType(source, R.id.count, "field 'headerCounter'", TextView.class);
        target.cityProductsGrid = Utils.findRequiredViewAsType(source, R.id.city_products, "field 'cityProductsGrid'", InfiniteListView.class);
        target.otherProductsGrid = Utils.findRequiredViewAsType(source, R.id.products, "field 'otherProductsGrid'", InfiniteListView.class);
        target.vendorList = Utils.findRequiredViewAsType(source, R.id.vendors, "field 'vendorList'", InfiniteListView.class);
        target.userList = Utils.findRequiredViewAsType(source, R.id.users, "field 'userList'", InfiniteListView.class);
        target.hashtaghBox = Utils.findRequiredViewAsType(source, R.id.hashtaghBox, "field 'hashtaghBox'", FlowLayout.class);
        target.postList = Utils.findRequiredViewAsType(source, R.id.post_list_flex_box, "field 'postList'", InfiniteListView.class);
        target.cityProductTitle = Utils.findRequiredViewAsType(source, R.id.city_product_title, "field 'cityProductTitle'", TextView.class);
        target.allProductTitle = Utils.findRequiredViewAsType(source, R.id.all_product_title, "field 'allProductTitle'", TextView.class);
        target.seeAllCityProduct = Utils.findRequiredViewAsType(source, R.id.see_all_city_products, "field 'seeAllCityProduct'", TextView.class);
        target.seeAllProduct = Utils.findRequiredViewAsType(source, R.id.see_all_products, "field 'seeAllProduct'", TextView.class);
        target.seeAllVendors = Utils.findRequiredViewAsType(source, R.id.see_all_vendors, "field 'seeAllVendors'", TextView.class);
        target.seeAllUsers = Utils.findRequiredViewAsType(source, R.id.see_all_users, "field 'seeAllUsers'", TextView.class);
        target.seeAllPosts = Utils.findRequiredViewAsType(source, R.id.rl_see_all_post, "field 'seeAllPosts'", TextView.class);
        target.cityProductArea = Utils.findRequiredViewAsType(source, R.id.city_products_area, "field 'cityProductArea'", ConstraintLayout.class);
        target.allProductArea = Utils.findRequiredViewAsType(source, R.id.all_product_area, "field 'allProductArea'", ConstraintLayout.class);
        target.vendorArea = Utils.findRequiredViewAsType(source, R.id.vendor_area, "field 'vendorArea'", ConstraintLayout.class);
        target.userArea = Utils.findRequiredViewAsType(source, R.id.user_area, "field 'userArea'", ConstraintLayout.class);
        target.hashtagArea = Utils.findRequiredViewAsType(source, R.id.hashtagArea, "field 'hashtagArea'", LinearLayout.class);
        target.postArea = Utils.findRequiredViewAsType(source, R.id.post_area, "field 'postArea'", ConstraintLayout.class);
    }

    /**
     * Does nothing, so the fragment's view fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
