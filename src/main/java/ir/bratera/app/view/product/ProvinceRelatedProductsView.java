/*
 * Shows related products for a province id and a chosen sub-province in a horizontal list, with a
 * province picker. bindProvinces must be called first. It stores the fragment and province id,
 * observes the province list, keeps only a fixed set of ids, loads products for the first match
 * and fills the spinner. loadRelatedProductsFor asks RelatedProductsViewModel for products and
 * passes finished, non-null results to setRelatedProducts, which replaces the recycler's adapter.
 * Both view models are scoped to the fragment, and the observers follow its lifecycle.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Product;
import ir.bratera.app.data.model.Province;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import k.a.a.j.g.g.ApiResource;
import k.a.a.n.RelatedProductsResponse;
import ir.bratera.app.common.base.BaseFragment;
import k.a.a.s.h0.ProvinceSelectListener;
import k.a.a.s.h0.y.RelatedProductsAdapter;
import k.a.a.s.j0.ProvinceSpinnerAdapter;
import ir.bratera.app.search.data.ProvinceViewModel;
import k.a.a.t.RelatedProductsViewModel;

public class ProvinceRelatedProductsView extends FrameLayout {

    @BindView(R.id.related_product_recycler)
    public RecyclerView relatedProductRecycler;
    @BindView(R.id.spinner_province)
    public Spinner spinnerProvince;
    @BindView(R.id.province_button)
    public View provinceButton;


    public BaseFragment fragment;
    public String provinceId;
    public ProvinceViewModel provinceViewModel;
    public RelatedProductsViewModel productViewModel;

    public ProvinceSpinnerAdapter provinceAdapter;
    /**
     * Set to true only by the province button just before it opens the spinner; nothing in this
     * class resets it.
     */
    public boolean userSelecting;

    public ProvinceRelatedProductsView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.view_province_related_products, this));
        // Reverse layout fills the horizontal list from the end side, unlike RelatedProductsView,
        // which passes false.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        relatedProductRecycler.setLayoutManager(llm);
    }


    public ProvinceRelatedProductsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProvinceRelatedProductsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void bindProvinces(BaseFragment fragment, String provinceId) {
        this.fragment = fragment;
        this.provinceId = provinceId;

        // Scoped to the fragment, so any other requester from that fragment gets the same
        // ViewModel instance.
        provinceViewModel = new ViewModelProvider(fragment).get(ProvinceViewModel.class);
        provinceViewModel.getProvinces().observe(fragment, (ApiResource<List<Province>> listApiResource) -> {
            // Loading states and null data are ignored. Each finished, non-null emission rebuilds
            // the adapter and listeners and reloads products for the first province.
            if (!listApiResource.isLoading()) {
                if (listApiResource.getData() != null) {

                    List<Province> provinces = filterProvinces(listApiResource.getData());
                    if (provinces.size() > 0) {
                        // When no province matches, no products are loaded, but the spinner still
                        // gets an empty adapter.
                        loadRelatedProductsFor(provinces.get(0).getId());
                    }
                    provinceAdapter = new ProvinceSpinnerAdapter(fragment.getContext(), provinces);
                    spinnerProvince.setAdapter(provinceAdapter);
                    // The button opens the spinner programmatically and records that the user is
                    // choosing.
                    provinceButton.setOnClickListener(v -> {
                        userSelecting = true;
                        spinnerProvince.performClick();
                    });
                    // The listener receives this view and is installed after the adapter is set.
                    spinnerProvince.setOnItemSelectedListener(new ProvinceSelectListener(this));
                }
            }
        });

        productViewModel = new ViewModelProvider(fragment).get(RelatedProductsViewModel.class);

    }

    public final List<Province> filterProvinces(List<Province> provinces) {
        List<Province> result = new ArrayList<>();
        // Only provinces with ids 6, 10 and 21 pass, kept in the order of the input list; a null
        // input gives an empty list.
        List<Integer> provinceIdsShouldShow = Arrays.asList(6, 10, 21);
        if (provinces == null) return result;
        for (Province p : provinces) {
            // getId's int is boxed and contains compares with equals, so ids match by value.
            if (provinceIdsShouldShow.contains(p.getId())) {
                result.add(p);
            }
        }
        return result;
    }

    public final void loadRelatedProductsFor(int subProvinceId) {
        // provinceId is parsed from its string form on each call, and each call adds a new
        // observer to the returned data.
        productViewModel.getRelatedProducts(Integer.valueOf(provinceId), subProvinceId)
                .observe(fragment, (ApiResource<List<RelatedProductsResponse.RelatedProductEntry>> listApiResource) -> {
                    if (!listApiResource.isLoading()) {
                        if (listApiResource.getData() != null) {
                            setRelatedProducts(listApiResource.getData());
                        }
                    }
                });
    }

    public void setRelatedProducts(List<RelatedProductsResponse.RelatedProductEntry> relatedProducts) {
        // Each entry is wrapped in a Product and a fresh adapter replaces the previous one; an
        // empty list gives an empty adapter, and the view stays visible.
        ArrayList<Product> products = new ArrayList<Product>();
        for (int i = 0; i < relatedProducts.size(); i++) {
            products.add(new Product(relatedProducts.get(i)));
        }
        RelatedProductsAdapter relatedProductsAdapter = new RelatedProductsAdapter(products, fragment);
        relatedProductRecycler.setAdapter(relatedProductsAdapter);
    }
}
