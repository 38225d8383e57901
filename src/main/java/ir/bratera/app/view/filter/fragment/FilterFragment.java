/*
 * Edits the search filters for a product search and hands the result to a SearchResultListener. It
 * reads the product search data, the current Filter and the active filter keys from its arguments.
 * Once ProvinceViewModel delivers the province list, it builds twelve filter rows. Row and
 * child-screen callbacks write into tempFilter and keep activeFilters, the keys counted in the
 * header, in step. Apply swaps filter for tempFilter and reports it, and the count label resets
 * everything. The root view is built once per fragment instance and reused on later onCreateView
 * calls.
 */
package ir.bratera.app.view.filter.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratera.messaging.R;

import ir.bratera.app.App;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.User;
import ir.bratera.app.data.model.productsearch.ProductSearchData;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.data.model.searchFilter.FilterCategory;
import ir.bratera.app.data.model.searchFilter.FilterCity;
import ir.bratera.app.data.model.searchFilter.FilterItem;
import ir.bratera.app.data.model.searchFilter.FilterPrice;
import ir.bratera.app.data.model.searchFilter.FilterProvince;
import ir.bratera.app.data.model.searchFilter.FilterSwitch;
import ir.bratera.app.data.model.searchFilter.FilterType;
import ir.bratera.app.data.model.searchFilter.FilterVendor;
import ir.bratera.app.view.filter.allCities.fragment.SendFromAllCitiesFragment;
import ir.bratera.app.view.filter.category.fragment.FilterCategoryFragment;
import ir.bratera.app.view.filter.vendorList.fragment.VendorSelectionFragment;

import java.util.ArrayList;

import core.app.main.data.remote.resource.ApiResource;
import ir.bratera.app.common.base.BaseFragment;
import core.app.main.util.DensityHelper;
import core.app.main.view.search.listener.SearchResultListener;
import core.app.main.view.filter.adapter.FilterAdapter;
import core.app.main.view.filter.decoration.FilterItemDecoration;
import core.app.main.view.filter.listener.CategoryApplyListener;
import core.app.main.view.filter.listener.CityFilterCallback;
import core.app.main.view.filter.listener.CityChangeListener;
import core.app.main.view.filter.listener.FilterItemClickListener;
import core.app.main.view.filter.listener.PriceRangeListener;
import core.app.main.view.filter.listener.SwitchChangeListener;
import core.app.main.view.filter.listener.VendorSelectionListener;
import ir.bratera.app.search.data.ProvinceViewModel;
import ir.bratera.app.user.UserViewModel;

/**
 * The edit callbacks write tempFilter, activeFilters or user. filter itself changes only in
 * inflateView's price seeding, on apply and in resetFilters.
 */
public class FilterFragment extends BaseFragment implements FilterItemClickListener, CategoryApplyListener, VendorSelectionListener,
        CityFilterCallback , PriceRangeListener , SwitchChangeListener , CityChangeListener {

    @BindView(R.id.filterList)
    public RecyclerView filterList;
    @BindView(R.id.apply_filter)
    public Button applyFilter;
    @BindView(R.id.loading)
    public View loading;
    @BindView(R.id.error)
    public View error;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.main)
    public ConstraintLayout main;
    @BindView(R.id.tv_filter_count)
    public TextView tvFilterCount;

    public ProductSearchData productSearchData;
    public ArrayList<FilterItem> filterItems;
    public ArrayList<Province> provinces;
    public Filter filter;
    /**
     * Keys of the rows currently counted as set. Its size is copied to App.filterCount and shown
     * in tvFilterCount.
     */
    public ArrayList<String> activeFilters;
    /**
     * The twelve keys "1" to "12", at indexes 0 to 11, in the same order as the rows built by
     * buildFilterItems.
     */
    public ArrayList<String> filterKeys;
    /**
     * Holds only the user's province, set by loadUserCity and onCitySelected. The user-city row
     * and the key "4" and "5" switches read it.
     */
    public User user;
    /**
     * Pending edits. This starts as an empty Filter on the first onCreateView, so edits not yet
     * applied survive a view re-creation.
     */
    public Filter tempFilter;
    public View rootView;
    public ProvinceViewModel viewModel;
    public FilterAdapter adapter;
    public SearchResultListener filterListener;

    @OnClick(R.id.close_icon)
    public void backPress() {
        navigator.goBack();
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments leave all three fields null. inflateView and buildFilterItems then
        // dereference filter and productSearchData, so the fragment must be created through
        // newInstance.
        if (getArguments() != null) {
            productSearchData = (ProductSearchData) getArguments().getSerializable("productSearchData");
            filter = (Filter) getArguments().getSerializable("filter");
            activeFilters = getArguments().getStringArrayList("filterCount");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view, bindings, view model, user and keys are built only on the first call. Later
        // calls reuse rootView, so observeCities registers once per fragment instance.
        if (rootView == null) {
            inflateView(inflater, container);
            observeCities();
        }

        if (tempFilter == null)
            tempFilter = new Filter();

        // Listeners are reattached on every call. The views are the same instances, so each setter
        // just replaces the previous listener.
        applyFilter.setOnClickListener(v -> {
            if (filterListener != null) {
                // Apply replaces filter outright, so any field not set since the screen opened takes
                // Filter's defaults.
                this.filter = tempFilter;
                filterListener.onFilterApplied(this.filter, activeFilters);
                navigator.goBack();
            }
        });

        // The count label doubles as a reset: it empties activeFilters and returns both filters
        // and every row to their defaults.
        tvFilterCount.setOnClickListener(v -> {
            activeFilters.clear();
            tempFilter = new Filter();
            resetFilters();
            updateFilterCount();
        });

        // A view key listener only receives events while rootView has focus. A back press clears
        // the count but leaves tempFilter and the rows unchanged, and returning true consumes the
        // event.
        rootView.setOnKeyListener((View.OnKeyListener) (v, keyCode, event) -> {
            // Check if the back button was pressed
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // Clear the active filter keys
                activeFilters.clear();

                updateFilterCount();
                return true;
            }
            return false;
        });

        // Shows the count for the keys passed in the arguments before any edit is made.
        updateFilterCount();

        return rootView;
    }


    @Override
    public void onCategorySelected(ArrayList<String> categories, String key) {
        tempFilter.setCategories(categories);

        // Adds the key once when categories is non-empty and removes it when the list is empty. A
        // second non-empty selection therefore still leaves a single entry for key.
        if (categories.size() > 0 && !activeFilters.contains(key)) {
            activeFilters.add(key);
        } else if (categories.size() == 0) {
            activeFilters.remove(key);
        }
        Log.d("assssss", "onCategorySelect: " + categories);
        updateFilterCount();
    }

    @Override
    public void onPriceRangeChanged(Integer seekbarMinPrice, Integer seekbarMaxPrice, int minPrice, int maxPrice, String key) {
        tempFilter.setMinPrice(minPrice);
        tempFilter.setMaxPrice(maxPrice);

        // The Integer bounds are unboxed for the comparison. For example, with seekbar bounds 0
        // and 1000, choosing 0 to 1000 removes the key, while 100 to 1000 adds it once. tempFilter
        // stores the chosen pair either way.
        if (seekbarMinPrice == minPrice && seekbarMaxPrice == maxPrice)
            activeFilters.remove(key);
        else if (!activeFilters.contains(key))
            activeFilters.add(key);
        updateFilterCount();

    }

    @Override
    public void onSelectionChanged(ArrayList<String> vendorsId, String key) {
        tempFilter.setVendorsId(vendorsId);

        // Same add-once, remove-on-empty rule as categories, applied to the vendor ids.
        if (vendorsId.size() > 0 && !activeFilters.contains(key)) {
            activeFilters.add(key);
        } else if (vendorsId.size() == 0) {
            activeFilters.remove(key);
        }

        updateFilterCount();
    }

    /**
     * A missing stored id becomes 0, and a non-numeric one makes Integer.parseInt throw
     * NumberFormatException. user must already exist, which inflateView arranges just before the
     * call.
     */
    public final void loadUserCity() {
        UserViewModel userViewmodel = new ViewModelProvider(this).get(UserViewModel.class);

        String userCityTitle = userViewmodel.getValue("userCityTitle");

        int userCityId;
        if (userViewmodel.getValue("userCityId") != null)
            userCityId = Integer.parseInt(userViewmodel.getValue("userCityId"));
        else
            userCityId = 0;

        user.setProvince(new Province(userCityId, userCityTitle));
    }


    @Override
    public void onCitySelected(int id) {
        // Replaces the user's province with one built from the id alone. The key "4" and "5"
        // switches read this province the next time they change.
        user.setProvince(new Province(id));
    }

    @Override
    public void onFilterItemClick(FilterItem filterItem, View view, int position) {
        // position is the row index in filterItems: 0 is categories, 1 the origin provinces and 11
        // vendors. Each opens its own screen with this fragment as the listener. Taps on other
        // rows do nothing here.
        switch (position) {
            case 0:
                FilterCategoryFragment filterCategoryFragment = FilterCategoryFragment.newInstance(filterItem);
                filterCategoryFragment.setApplyListener(FilterFragment.this);
                navigator.navigateTo(filterCategoryFragment);
                break;

            case 1:
                SendFromAllCitiesFragment sendFromAllCitiesFragment = SendFromAllCitiesFragment.newInstance(filterItem);
                sendFromAllCitiesFragment.setListener(FilterFragment.this);
                navigator.navigateTo(sendFromAllCitiesFragment);
                break;
            case 11:
                VendorSelectionFragment vendorSelectionFragment = VendorSelectionFragment.newInstance(filterItem);
                vendorSelectionFragment.setSelectionListener(FilterFragment.this);
                navigator.navigateTo(vendorSelectionFragment);
                break;
        }
    }

    @Override
    public void onSwitchChanged(View view, FilterItem filterItem, boolean isChecked) {


        // Both lists hold only the user's province id. province feeds key "5" as strings, and
        // provinceList feeds key "4" as Province objects with empty names.
        ArrayList<String> province = new ArrayList<>();
        province.add(String.valueOf(user.getProvince().getId()));


        ArrayList<Province> provinceList = new ArrayList<>();
        for (int i = 0; i < province.size(); i++) {
            provinceList.add(new Province(Integer.valueOf(province.get(i)), ""));
        }

        // Only events from the switch_compat view are handled, and the row key picks which
        // tempFilter field changes.
        if (view.getId() == R.id.switch_compat) {

            String temp = filterItem.getKey();

            switch (temp) {
                case "4":
                    // Checking stores a one-element list holding the user's province, the shape
                    // buildFilterItems tests for when it restores this switch. Unchecking empties
                    // the stored list instead of removing it.
                    if (isChecked) {
                        if (tempFilter.getFullCities() != null)
                            tempFilter.getFullCities().clear();
                        tempFilter.setFullCities(provinceList);
                        if (!activeFilters.contains("4"))
                            activeFilters.add("4");
                    } else {
                        if (tempFilter.getFullCities() != null)
                            tempFilter.getFullCities().clear();
                        activeFilters.remove("4");
                    }
                    updateFilterCount();
                    break;
                // Checked stores the user's province id as the ship-to list. buildFilterItems
                // reads any non-empty list back as this switch being on.
                case "5":
                    if (isChecked) {
                        tempFilter.setShippableTo(province);
                        if (!activeFilters.contains("5"))
                            activeFilters.add(filterItem.getKey());
                    } else {
                        activeFilters.remove("5");
                        tempFilter.setShippableTo((ArrayList<String>) null);
                    }
                    updateFilterCount();
                    break;
                // Keys "6" to "10" share one rule. The flag is set to isChecked, and the key is
                // added when checked and not yet listed, and removed in every other case.
                case "6":
                    tempFilter.setIsReady(isChecked);
                    if (isChecked && !activeFilters.contains("6"))
                        activeFilters.add(filterItem.getKey());
                    else
                        activeFilters.remove("6");
                    updateFilterCount();
                    break;
                case "7":
                    tempFilter.setSyncPost(isChecked);
                    if (isChecked && !activeFilters.contains("7"))
                        activeFilters.add(filterItem.getKey());
                    else
                        activeFilters.remove("7");
                    updateFilterCount();
                    break;
                case "8":
                    tempFilter.setIsExists(isChecked);
                    if (isChecked && !activeFilters.contains("8"))
                        activeFilters.add(filterItem.getKey());
                    else
                        activeFilters.remove("8");
                    updateFilterCount();
                    break;
                case "9":
                    tempFilter.setHasDiscount(isChecked);
                    if (isChecked && !activeFilters.contains("9"))
                        activeFilters.add(filterItem.getKey());
                    else
                        activeFilters.remove("9");
                    updateFilterCount();
                    break;
                case "10":
                    tempFilter.setIsCount(isChecked);
                    if (isChecked && !activeFilters.contains("10"))
                        activeFilters.add(filterItem.getKey());
                    else
                        activeFilters.remove("10");
                    updateFilterCount();
                    break;
            }
        }
    }

    /**
     * Observed with the fragment, not its view, as lifecycle owner, matching the reused rootView.
     * Each successful emission copies the list, rebuilds the rows and shows the main content, and
     * an error shows the error view.
     */
    public final void observeCities() {
        viewModel.getProvinces().observe(this, new Observer<ApiResource<ArrayList<Province>>>() {
            @Override
            public void onChanged(ApiResource<ArrayList<Province>> response) {
                if (response.isError())
                    showError();
                else {
                    provinces = new ArrayList<>(response.getData());
                    setupAdapter(provinces);
                    showMain();
                }


            }
        });
    }

    /**
     * Pull-to-refresh is enabled only in the error state, because showMain disables it again.
     */
    public final void showError() {
        refreshLayout.setEnabled(true);
        refreshLayout.setRefreshing(false);
        error.setVisibility(View.VISIBLE);
        main.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }

    public final void showMain() {
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(false);
        error.setVisibility(View.GONE);
        main.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);

    }

    /**
     * The key "filterCount" carries the list of active filter keys, not a number. onCreate reads
     * back the same three keys.
     */
    public static FilterFragment newInstance(ProductSearchData productSearchData, Filter filter, ArrayList<String> filterCount) {
        FilterFragment filterFragment = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("productSearchData", productSearchData);
        bundle.putStringArrayList("filterCount", filterCount);
        bundle.putSerializable("filter", filter);
        filterFragment.setArguments(bundle);
        return filterFragment;
    }

    /**
     * Rows must exist before the adapter, which receives filterItems, the province list and this
     * fragment for each of its five listener parameters. The decoration gets 8 dp and 1 dp
     * converted to pixels.
     */
    public final void setupAdapter(ArrayList<Province> provinces) {

        DensityHelper densityHelper = new DensityHelper(getActivity());


        buildFilterItems();

        adapter = new FilterAdapter(filterItems, provinces, FilterFragment.this, FilterFragment.this, FilterFragment.this, FilterFragment.this, FilterFragment.this);

        filterList.setLayoutManager(new LinearLayoutManager(getContext()));
        filterList.setAdapter(adapter);
        filterList.addItemDecoration(new FilterItemDecoration((int) densityHelper.toPx(8), (int) (densityHelper.toPx(1))));
    }

    /**
     * For example, activeFilters holding "1" and "4" sets App.filterCount to 2 and shows the
     * delete text, the count text and 2, joined with no separator.
     */
    public final void updateFilterCount() {
        App.filterCount = activeFilters.size();
        tvFilterCount.setText(getResources().getString(R.string.delete_filter_Text) + getResources().getString(R.string.filter_items_count_text) + App.filterCount);
    }

    @Override
    public void onProvincesSelected(ArrayList<String> IDs, String key) {
        ArrayList<Province> provinceList = new ArrayList<>();
        for (int i = 0; i < IDs.size(); i++) {
            provinceList.add(new Province(Integer.valueOf(IDs.get(i)), ""));
        }

        tempFilter.setFullCities(provinceList);
        Log.d("addd", "tempFilter: " + tempFilter.getFullCities());

        if (IDs.size() > 0 && !activeFilters.contains(key)) {
            activeFilters.add(key);
        } else if (IDs.size() == 0) {
            activeFilters.remove(key);
        }
        updateFilterCount();
        Log.d("addd", "citiesId222222: " + IDs);
    }

    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_filter, container, false);
        ButterKnife.bind(this, rootView);

        // Unless a chosen price range is already active, the price bounds are seeded from
        // getPageSize() and getOffset(), the same pair buildFilterItems passes as the price row's
        // outer range.
        if (activeFilters == null || !activeFilters.contains("11")) {
            filter.setMinPrice(productSearchData.getPageSize());
            filter.setMaxPrice(productSearchData.getOffset());
        }

        // user must exist before loadUserCity runs below.
        viewModel = new ViewModelProvider(this).get(ProvinceViewModel.class);
        user = new User();

        // The key "11" check above already handles a null list, so creating the list here is still
        // early enough for every later use.
        if (activeFilters == null)
            activeFilters = new ArrayList<>();

        loadUserCity();

        // Keys are strings. onSwitchChanged matches the switch rows on "4" to "10", and
        // inflateView tests "11" for the price row.
        filterKeys = new ArrayList<>();
        filterKeys.add("1");
        filterKeys.add("2");
        filterKeys.add("3");
        filterKeys.add("4");
        filterKeys.add("5");
        filterKeys.add("6");
        filterKeys.add("7");
        filterKeys.add("8");
        filterKeys.add("9");
        filterKeys.add("10");
        filterKeys.add("11");
        filterKeys.add("12");


    }

    public final void buildFilterItems() {
        // The two location switches are restored from the shape of filter. Key "5" is on for any
        // non-empty ship-to list. Key "4" is on only when the full city list is exactly the user's
        // province, so a list of ids 12 and 40 leaves it off even when 12 is the user's.
        boolean isShippableExists = filter.getShippableTo()!=null && !filter.getShippableTo().isEmpty();
        boolean isFullCitiesExit = filter.getFullCities()!=null && filter.getFullCities().size() == 1 && String.valueOf(filter.getFullCities().get(0).getId()).equals(String.valueOf(user.getProvince().getId()));

        filterItems = new ArrayList<>();

        // Row order fixes the positions onFilterItemClick handles: categories at 0, origin
        // provinces at 1 and vendors at 11.
        filterItems.add(new FilterCategory(filterKeys.get(0), getContext().getResources().getString(R.string.filter_category), getContext().getResources().getString(R.string.filter_category_hint), FilterType.CATEGORY, productSearchData.getCategories()));
        filterItems.add(new FilterProvince(filterKeys.get(1), getContext().getResources().getString(R.string.send_from_location), FilterType.CATEGORY, productSearchData.getProvinces()));
        filterItems.add(new FilterCity(filterKeys.get(2), getContext().getResources().getString(R.string.send_from_user_city), user.getProvince().getName(), FilterType.CHANGE_CITY));
        filterItems.add(new FilterSwitch(filterKeys.get(3), getContext().getResources().getString(R.string.send_from_all_cities_text), FilterType.SWITCH, isFullCitiesExit));
        filterItems.add(new FilterSwitch(filterKeys.get(4), getContext().getResources().getString(R.string.send_to_user_cities_text), FilterType.SWITCH, isShippableExists));
        filterItems.add(new FilterSwitch(filterKeys.get(5), getContext().getResources().getString(R.string.ready_to_send_text), getContext().getResources().getString(R.string.filter_ready_to_send_hint), FilterType.SWITCH, filter.getIsReady()));
        filterItems.add(new FilterSwitch(filterKeys.get(6), getContext().getResources().getString(R.string.synchronic_post_text), getContext().getResources().getString(R.string.check_product_list_text), FilterType.SWITCH, filter.getSyncPost()));
        filterItems.add(new FilterSwitch(filterKeys.get(7), getContext().getResources().getString(R.string.sort_by_available_text), FilterType.SWITCH, filter.getIsExists()));
        filterItems.add(new FilterSwitch(filterKeys.get(8), getContext().getResources().getString(R.string.sort_by_discount_text), FilterType.SWITCH, filter.getHasDiscount()));
        filterItems.add(new FilterSwitch(filterKeys.get(9), getContext().getResources().getString(R.string.sort_by_stock_text), FilterType.SWITCH, filter.getIsCount()));
        // The outer bounds come from productSearchData. The chosen range comes from filter, which
        // inflateView seeds with the same pair when no chosen range is active.
        filterItems.add(new FilterPrice(filterKeys.get(10), getContext().getResources().getString(R.string.filter_price), productSearchData.getPageSize(), productSearchData.getOffset(), filter.getMinPrice(), filter.getMaxPrice(), FilterType.RANGE));
        filterItems.add(new FilterVendor(filterKeys.get(11), getContext().getResources().getString(R.string.filter_vendor), getContext().getResources().getString(R.string.filter_vendor_hint), FilterType.CATEGORY, productSearchData.getVendorResults()));

    }

    /**
     * Clears state in place on the existing row objects instead of rebuilding them, then redraws.
     * adapter is set only by setupAdapter, so this needs the province list to have loaded.
     */
    public final void resetFilters() {

        tempFilter = new Filter();
        filter = new Filter();


        // Price rows are not touched in this loop, so the price row keeps its last values while
        // both filters restart from Filter's defaults.
        for (int i = 0; i < filterItems.size(); i++) {
            if (filterItems.get(i) instanceof FilterSwitch)
                ((FilterSwitch) filterItems.get(i)).setValue(false);
            if (filterItems.get(i) instanceof FilterProvince) {
                for (int j = 0; j < ((FilterProvince) filterItems.get(i)).getProvinces().size(); j++) {
                    ((FilterProvince) filterItems.get(i)).getProvinces().get(j).setActive(false);
                    for (int k = 0; k < ((FilterProvince) filterItems.get(i)).getProvinces().get(j).getSubProvinces().size(); k++) {
                        ((FilterProvince) filterItems.get(i)).getProvinces().get(j).getSubProvinces().get(k).setSelectable(false);
                    }
                }
            }
            if (filterItems.get(i) instanceof FilterCategory) {
                for (int j = 0; j < ((FilterCategory) filterItems.get(i)).getCategories().size(); j++) {
                    ((FilterCategory) filterItems.get(i)).getCategories().get(j).setExpanded(false);
                    for (int k = 0; k < ((FilterCategory) filterItems.get(i)).getCategories().get(j).getChildren().size(); k++) {
                        ((FilterCategory) filterItems.get(i)).getCategories().get(j).getChildren().get(k).setSelected(false);
                    }
                }
            }
            if (filterItems.get(i) instanceof FilterVendor) {
                for (int j = 0; j < ((FilterVendor) filterItems.get(i)).getVendors().size(); j++) {
                    ((FilterVendor) filterItems.get(i)).getVendors().get(j).setSelected(false);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    public void setFilterListener(SearchResultListener filterListener) {
        this.filterListener = filterListener;
    }

}
