/*
 * Shows the vendors carried in a ProductSearchData for a search query, as a full-screen list with
 * its own title bar. newInstance packs the data and query into arguments and onCreate unpacks
 * them. onCreateView builds the view once, setting a title from the vendor count and query and
 * filling the list through VendorListAdapter.
 */
package ir.bratera.app.view.searchExactVendor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.productsearch.ProductSearchData;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.model.vendor.VendorDisplayMode;
import core.app.common.ui.vendor.VendorListAdapter;

public class ExactVendorFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and onCreate; both must use the same strings.
     */
    public final static String PRODUCT_SEARCH_DATA = "productSearchData";
    public final static String QUERY = "query";

    @BindView(R.id.vendor_list)
    public RecyclerView vendorList;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ic_back)
    public ImageView icBack;

    /**
     * Kept across view recreation, so the layout, title and adapter are built only on the first
     * onCreateView and the same view is returned afterwards.
     */
    public View rootView;
    public ProductSearchData searchData;
    public String query;

    public ExactVendorFragment() {

    }


    public static ExactVendorFragment newInstance(ProductSearchData productSearchData, String query) {
        ExactVendorFragment fragment = new ExactVendorFragment();
        Bundle args = new Bundle();
        args.putSerializable(PRODUCT_SEARCH_DATA, productSearchData);
        args.putString(QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, searchData stays null and onCreateView fails when it reads it. The
        // fragment therefore has to be created through newInstance.
        if (getArguments() != null) {
            searchData = (ProductSearchData) getArguments().getSerializable(PRODUCT_SEARCH_DATA);
            query = getArguments().getString(QUERY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            inflateView(inflater, container);
            // The title is plain concatenation, in this order: the vendor count, one string
            // resource, a second resource, the first resource again, and then the query.
            title.setText(searchData.getSimilarVendors().getCount()
                    + getResources().getString(2131886893)
                    + getResources().getString(2131886999)
                    + getResources().getString(2131886893)
                    + query);

            setupVendorList();
        }
        // These two lines run on every call, including when the cached view is reused. The
        // navigator title is cleared and the back icon rewired each time the view is returned.
        appNavigator.setTitle("");
        icBack.setOnClickListener(view -> appNavigator.goBack());
        return rootView;
    }

    public final void setupVendorList() {
        // The adapter is given the vendor list straight from the search data.
        VendorListAdapter vendorListAdapter = new VendorListAdapter(searchData.getSimilarVendors().getVendors(), new VendorDisplayMode(1,true));
        vendorList.setLayoutManager(new LinearLayoutManager(getContext()));
        vendorList.setAdapter(vendorListAdapter);
    }

    /**
     * Must run before the title is set and before setupVendorList, because binding is what fills
     * title and vendorList.
     */
    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558556, container, false);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Both overrides return true unconditionally, matching the layout's own title text and back
     * icon.
     */
    @Override
    public boolean hasOwnToolbar() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
