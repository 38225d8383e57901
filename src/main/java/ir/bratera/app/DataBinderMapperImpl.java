/*
 * Maps this module's nine data-binding layouts to their binding classes for the androidx data
 * binding library. getDataBinder turns a layout resource id into a small private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP and switches on it. It builds the matching binding only after the root
 * view's tag equals the expected "layout/<name>_0" string. Layouts not listed here yield null, and
 * collectDependencies supplies the mappers of other modules that cover them. getLayoutId and
 * convertBrIdToString do the reverse lookups, from tag to resource id and from binding-variable id
 * to name, using the two nested static tables.
 */
package ir.bratera.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.databinding.FilterItemDefaultViewBindingImpl;
import ir.bratera.app.databinding.FilterItemSwitchViewBindingImpl;
import ir.bratera.app.databinding.FragmentFilterVendorBindingImpl;
import ir.bratera.app.databinding.FragmentRateFilterBindingImpl;
import ir.bratera.app.databinding.FragmentReviewLabelsBindingImpl;
import ir.bratera.app.databinding.FragmentTagFilterBindingImpl;
import ir.bratera.app.databinding.ProductDetailViewBindingImpl;
import ir.bratera.app.databinding.ProductVendorViewHolderBindingImpl;
import ir.bratera.app.databinding.ToolbarBasketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
     * this mapper does not handle the layout. Adding a layout needs four matching changes: the
     * next unused number here, an entry in the static block, a switch case, and a tag in
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_FILTERITEMDEFAULTVIEW = 1;

    private static final int LAYOUT_FILTERITEMSWITCHVIEW = 2;

    private static final int LAYOUT_FRAGMENTFILTERVENDOR = 3;

    private static final int LAYOUT_FRAGMENTRATEFILTER = 4;

    private static final int LAYOUT_FRAGMENTREVIEWLABELS = 5;

    private static final int LAYOUT_FRAGMENTTAGFILTER = 6;

    private static final int LAYOUT_PRODUCTDETAILVIEW = 7;

    private static final int LAYOUT_PRODUCTVENDORVIEWHOLDER = 8;

    private static final int LAYOUT_TOOLBARBASKET = 9;

    /**
     * Initial capacity 9 matches the nine layouts registered below; the array still grows if more
     * are added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.bratera.app.R.layout.filter_item_default_view, LAYOUT_FILTERITEMDEFAULTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.bratera.app.R.layout.filter_item_switch_view, LAYOUT_FILTERITEMSWITCHVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.bratera.app.R.layout.fragment_filter_vendor, LAYOUT_FRAGMENTFILTERVENDOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.bratera.app.R.layout.fragment_rate_filter, LAYOUT_FRAGMENTRATEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.bratera.app.R.layout.fragment_review_labels, LAYOUT_FRAGMENTREVIEWLABELS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.bratera.app.R.layout.fragment_tag_filter, LAYOUT_FRAGMENTTAGFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.bratera.app.R.layout.product_detail_view, LAYOUT_PRODUCTDETAILVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.bratera.app.R.layout.product_vendor_view_holder, LAYOUT_PRODUCTVENDORVIEWHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.bratera.app.R.layout.toolbar_basket, LAYOUT_TOOLBARBASKET);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: passing R.layout.toolbar_basket gives 9, which selects the toolbar case, checks
        // for the tag "layout/toolbar_basket_0" and returns a ToolbarBasketBindingImpl. An unknown
        // id gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched, so this fails with a
            // RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FILTERITEMDEFAULTVIEW: {
                    if("layout/filter_item_default_view_0".equals(tag)) {
                        return new FilterItemDefaultViewBindingImpl(component, view);
                    }
                    // Reached when the layout id is known but the view carries some other tag. The
                    // exception message includes the tag that was received.
                    throw new IllegalArgumentException("The tag for filter_item_default_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FILTERITEMSWITCHVIEW: {
                    if("layout/filter_item_switch_view_0".equals(tag)) {
                        return new FilterItemSwitchViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_item_switch_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILTERVENDOR: {
                    if("layout/fragment_filter_vendor_0".equals(tag)) {
                        return new FragmentFilterVendorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filter_vendor is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRATEFILTER: {
                    if("layout/fragment_rate_filter_0".equals(tag)) {
                        return new FragmentRateFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rate_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREVIEWLABELS: {
                    if("layout/fragment_review_labels_0".equals(tag)) {
                        return new FragmentReviewLabelsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_review_labels is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAGFILTER: {
                    if("layout/fragment_tag_filter_0".equals(tag)) {
                        return new FragmentTagFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tag_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTDETAILVIEW: {
                    if("layout/product_detail_view_0".equals(tag)) {
                        return new ProductDetailViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_detail_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTVENDORVIEWHOLDER: {
                    if("layout/product_vendor_view_holder_0".equals(tag)) {
                        return new ProductVendorViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_vendor_view_holder is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARBASKET: {
                    if("layout/toolbar_basket_0".equals(tag)) {
                        return new ToolbarBasketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_basket is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper does not own the layout, so the library can go on to
        // the mappers from collectDependencies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below against a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first view's tag is checked. No case here builds a binding
        // from several root views, so every path of this overload returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0, the same value getDataBinder treats as not handled.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0, 1 or 2, since SparseArray.get is called without a
        // default.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each dependency mapper covers layouts from another module or library, so this class only
        // has to handle its own nine; capacity 6 matches the six added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bratera.app.common.features.DataBinderMapperImpl());
        result.add(new com.bratera.app.feature.categories.DataBinderMapperImpl());
        result.add(new com.bratera.app.feature.socialproof.DataBinderMapperImpl());
        result.add(new com.bratera.app.feature.webivew.DataBinderMapperImpl());
        result.add(new com.bratera.app.feature.wishlist.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Binding-variable ids 0 to 2 and their names, read directly by convertBrIdToString.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "vendorModel");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Reverse of the tag check in getDataBinder. These nine tag strings must stay identical to
         * the ones tested in the switch, or getLayoutId and getDataBinder will disagree about
         * which layouts exist.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/filter_item_default_view_0", ir.bratera.app.R.layout.filter_item_default_view);
            sKeys.put("layout/filter_item_switch_view_0", ir.bratera.app.R.layout.filter_item_switch_view);
            sKeys.put("layout/fragment_filter_vendor_0", ir.bratera.app.R.layout.fragment_filter_vendor);
            sKeys.put("layout/fragment_rate_filter_0", ir.bratera.app.R.layout.fragment_rate_filter);
            sKeys.put("layout/fragment_review_labels_0", ir.bratera.app.R.layout.fragment_review_labels);
            sKeys.put("layout/fragment_tag_filter_0", ir.bratera.app.R.layout.fragment_tag_filter);
            sKeys.put("layout/product_detail_view_0", ir.bratera.app.R.layout.product_detail_view);
            sKeys.put("layout/product_vendor_view_holder_0", ir.bratera.app.R.layout.product_vendor_view_holder);
            sKeys.put("layout/toolbar_basket_0", ir.bratera.app.R.layout.toolbar_basket);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
