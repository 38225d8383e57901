/*
 * Hosts the search screen: a tab container that switches between product, vendor, user and post
 * result fragments, with a bar of filter, sort and city controls above it. The factory methods
 * pack the query, the starting tab and flags into an arguments bundle; onCreateView reads it,
 * builds the four child fragments and creates the tab navigator. Dialogs and child screens call
 * back through the implemented listener interfaces, and each callback updates shared state, mostly
 * the fragmentArgs bundle and the filter fields, then reloads the product or vendor tab through
 * loadTab. refreshFilterUi rebuilds the control bar from the current filters whenever they change.
 */
package ir.bratera.app.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.common.base.BaseFragment;

import gx.ProductSortDialog;
import gx.TabPickerDialog;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.baseold.model.other.Province;
import ir.bratera.app.common.baseold.model.other.Sort;
import ir.bratera.app.common.baseold.utils.DrawableTextHelper;
import ir.bratera.app.explore.utils.TabNavigator;
import ir.bratera.app.feed2.ui.feed.FeedFragment;
import ir.bratera.app.products.ui.ProductsFragment;
import ir.bratera.app.search.filterproduct.fragment.NewFilterFragment;
import ir.bratera.app.search.filtervendor.fragment.ChooseProvinceFragment;
import ir.bratera.app.search.fragment.users.SearchUsersFragment;
import ir.bratera.app.search.model.product.ProductFilter;
import ir.bratera.app.search.model.product.SearchProduct;
import ir.bratera.app.search.model.vendor.VendorFilter;
import ir.bratera.app.settingprofile.SettingsProfileFragment;

import iy.TabSelectListener;

import java.util.ArrayList;

import ir.bratera.app.search.dialog.VendorSortDialog;

import qo.OrientationManager;

import t6.ScreenViewEvent;

import to.BazarGarmiViewModel2;
import to.CitiesViewModel;
import ir.bratera.app.user.UserViewModel;

import v6.Tracker;

import ir.bratera.app.common.base.ApiResponse;

public class SearchTabFragment extends BaseFragment
        implements TabSelectListener,
        SettingsProfileFragment.CitySelectListener,
        TabPickerDialog.Listener,
        ProductSortDialog.SortListener,
        NewFilterFragment.FilterListener,
        VendorSortDialog.SortListener,
        ChooseProvinceFragment.ProvinceListener
{

    /**
     * Argument keys for the search text and the starting tab's SearchTab ordinal; restoreArguments
     * reads the same keys as literals, so the two must stay in step.
     */
    private static final String PARAM_QUERY = "q";
    private static final String PARAM_TAB = "tab";

    /**
     * Search text read from the arguments; it is passed to the vendor, user and post fragments and
     * written into each applied product filter.
     */
    public String query;

    /**
     * Shows the province picker only once the list has loaded; until then it shows a toast and
     * subscribes again, so a later tap can succeed.
     */
    private void openCityPicker(View view)
    {
        if (provinces == null) {
            Toast.makeText(requireContext(), R.string.province_list_not_found, Toast.LENGTH_LONG).show();
            subscribeProvinces();
            return;
        }

        ChooseProvinceFragment chooseProvinceFragment = ChooseProvinceFragment.newInstance(provinces);
        chooseProvinceFragment.setProvinceListener(this);

        fragmentNavigation.navigateTo(chooseProvinceFragment);
    }

    /**
     * The picker's indexes line up with SearchTab ordinals, because onTabSelected maps the chosen
     * index back through SearchTab.values().
     */
    private void onTabsClicked(View view)
    {
        (new TabPickerDialog(context)).setListener(SearchTabFragment.this).setSelectedIndex(tabIndex).show();
    }

    /**
     * Needs both the current product filter and a kept search result, which onSearchResult stores
     * only when the result lists brands; otherwise the tap does nothing.
     */
    private void openMoreFilters(View view)
    {
        if (getProductFilter() == null || getSearchProduct() == null) {
            return;
        }

        // The price bounds passed here are the ones captured from the first search result that had
        // non-zero prices.
        NewFilterFragment filterFragment = NewFilterFragment.newInstance(
                priceMax,
                priceMin,
                getSearchProduct().getMeta().getCategories(),
                getSearchProduct().getMeta().getBrands(),
                getSearchProduct().getMeta().getSellers(),
                getProductFilter(),
                getSearchProduct().getFacets()
        );
        filterFragment.setFilterListener(this);

        fragmentNavigation.navigateTo(filterFragment);
        SearchTabFragment.this.productViewModel.refresh();
    }

    /**
     * Only works once refreshFilterUi has built selectedCity from the user's saved city; without
     * it the button does nothing.
     */
    private void onFellowCitizenClicked(View view)
    {
        if (getProductFilter() == null || selectedCity == null) {
            return;
        }

        // The toggled city travels to the product list through the shared arguments bundle, and
        // clearing it stores null under the same key rather than removing it.
        isCityFilterOn = !isCityFilterOn;
        if (isCityFilterOn) {
            fragmentArgs.putSerializable("city", selectedCity);
        } else {
            fragmentArgs.putSerializable("city", null);
        }

        loadTab(SearchTab.PRODUCT, true, null, null);
        updateFellowCitizenButton(isCityFilterOn);
    }

    /**
     * Flips the orientation held by OrientationManager, then reloads the product tab so the list
     * is laid out again with the new setting.
     */
    private void onOrientationClicked(View view)
    {
        OrientationManager.from(context).setVertical(!OrientationManager.from(context).isVertical());
        updateOrientationIcon();
        loadTab(SearchTab.PRODUCT, true, null, null);
    }

    private void onGroupBuyClicked(View view)
    {
        if (getProductFilter() == null) {
            return;
        }

        // The flag is flipped first, so updateGroupBuyButton writes the new value into
        // fragmentArgs before the reload reads it.
        isGroupBuy = !isGroupBuy;
        updateGroupBuyButton(isGroupBuy);
        loadTab(SearchTab.PRODUCT, true, null, null);
    }

    private void onFreeShippingClicked(View view)
    {
        if (getProductFilter() == null) {
            return;
        }

        // As with group buy, the new value reaches fragmentArgs and the view model before the
        // product tab reloads.
        isFreeShipping = !isFreeShipping;
        updateFreeShippingButton(isFreeShipping);
        loadTab(SearchTab.PRODUCT, true, null, null);
    }

    /**
     * There is one sort button with two dialogs; each opens at the index last stored for its tab.
     * User and post tabs open nothing.
     */
    private void openSortDialog(View view)
    {
        if (activeTab == SearchTab.PRODUCT) {
            if (getProductFilter() == null) {
                return;
            }

            (new ProductSortDialog(context)).setListener(SearchTabFragment.this).setSelectedIndex(productSortIndex).show();
        } else if (activeTab == SearchTab.VENDOR) {
            (new VendorSortDialog(context)).setListener(SearchTabFragment.this).setSelectedIndex(vendorSortIndex).show();
        }
    }

    /**
     * Runs from the switch bound in bindSearchBest; it adds or removes the vendor-order keys in
     * fragmentArgs and then reloads products.
     */
    private void onBestSearchToggled(CompoundButton compoundButton, boolean isChecked)
    {
        if (getProductFilter() == null) {
            return;
        }

        updateVendorOrderPrefs(isChecked);
        loadTab(SearchTab.PRODUCT, true, null, null);
    }

    /**
     * On an error response provinces stays null, so the next updateCityLabel or city tap
     * subscribes again.
     */
    private void onProvincesLoaded(ApiResponse arrayListApiResponse)
    {
        if (arrayListApiResponse.hasError()) {
            return;
        }

        provinces = (ArrayList) arrayListApiResponse.getData();

        // A synthetic entry with id -1 is put at index 0; updateCityLabel shows it while
        // selectedCityId is still -1, so -1 acts as the all-provinces choice.
        final Province allProvinces = new Province();
        allProvinces.setId(-1);
        allProvinces.setTitle("\u0647\u0645\u0647 \u0627\u06cc\u0631\u0627\u0646");
        provinces.add(0, allProvinces);

        updateCityLabel();
    }

    @BindView public TextView descFilterSearchBest;
    @BindView public TextView titleFilterSearchBest;
    @BindView public View layoutFilterSearchBest;
    @BindView public SwitchCompat switchFilterSearchBest;
    @BindView public RelativeLayout layoutSelectCity;
    @BindView public ConstraintLayout clCityVendorFilter;
    @BindView public ConstraintLayout clMoreFilters;
    @BindView public ConstraintLayout clSort;
    @BindView public ConstraintLayout clTabs;
    @BindView public TextView freeShipping;
    @BindView public TextView tvFellowCitizen;
    @BindView public TextView tvGroupBy;
    @BindView public TextView tvMoreFilters;
    @BindView public TextView tvCityVendorFilter;
    @BindView public HorizontalScrollView scrollViewMoreFilter;
    @BindView public TextView tvSort;
    @BindView public ImageView ivActiveFilter;
    @BindView public ImageView ivOrientation;
    @BindView public HorizontalScrollView horizontalScrollView;
    @BindView public TextView tvTabs;

    /**
     * The bundle the arguments were read from, which is then changed in place by the sort, city,
     * free-shipping, group-buy and vendor-order controls. It is handed to the product and vendor
     * fragments and passed again on each product reload.
     */
    public Bundle fragmentArgs;
    public BazarGarmiViewModel2 productViewModel;
    public UserViewModel userViewModel;
    public CitiesViewModel tabViewModel;

    public ProductFilter productFilter;
    public VendorFilter vendorFilter;
    public TabNavigator fragmentPager;
    /**
     * Index shown as selected in the tab picker; loadTab and onTabSelected keep it equal to the
     * shown tab's ordinal.
     */
    public int tabIndex = 1;
    public int productSortIndex = 0;
    public int vendorSortIndex = 0;
    /**
     * Both stay 0 until onSearchResult captures the first non-zero price range; countActiveFilters
     * compares the filter's prices against them.
     */
    public int priceMax = 0;
    public int priceMin = 0;
    /**
     * -1 means no province is chosen and matches the synthetic entry added in onProvincesLoaded.
     */
    public int selectedCityId = -1;
    public boolean isCityFilterOn = false;
    public boolean isGroupBuy = false;
    public boolean isFreeShipping = false;
    public SearchTab activeTab = SearchTab.PRODUCT;
    public SearchProduct searchProduct;
    public boolean showTabs = true;
    /**
     * Order must match SearchTab ordinals (product, vendor, user, post), because loadTab and the
     * navigator index this list by ordinal.
     */
    public ArrayList<Fragment> tabFragments = new ArrayList();
    public Province selectedCity = null;
    public ArrayList<Province> provinces;

    /**
     * The starting tab comes from the app-wide search config; if no case matches, no tab is
     * stored, and restoreArguments then reads the default 0, which is PRODUCT.
     */
    public static BaseFragment newQueryInstance(final String searchQuery)
    {
        SearchTabFragment fragment = new SearchTabFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_QUERY, searchQuery);
        switch (App.searchConfig.getDefaultTab()) {
            case PRODUCT:
                args.putInt(PARAM_TAB, SearchTab.PRODUCT.ordinal());
                break;
            case VENDOR:
                args.putInt(PARAM_TAB, SearchTab.VENDOR.ordinal());
                break;
            case POST:
                args.putInt(PARAM_TAB, SearchTab.POST.ordinal());
                break;
            case USER:
                args.putInt(PARAM_TAB, SearchTab.USER.ordinal());
                break;
        }
        args.putBoolean("from_search", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The category id is stored as a string, and show_tabs false makes applyInitialTab hide the
     * tab picker so the screen stays on the given tab.
     */
    public static BaseFragment newCategoryInstance(final int categoryId, final SearchTab tab)
    {
        SearchTabFragment fragment = new SearchTabFragment();
        Bundle args = new Bundle();
        args.putString("cat", String.valueOf(categoryId));
        args.putString(PARAM_QUERY, "");
        args.putInt(PARAM_TAB, tab.ordinal());
        args.putBoolean("from_search", true);
        args.putBoolean("show_tabs", false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens straight on the product tab with the picker hidden; unlike the other factories it does
     * not set from_search.
     */
    public static BaseFragment newVendorInstance(final String vendorId, final String vendorName, final Boolean isNotFromVendor)
    {
        SearchTabFragment fragment = new SearchTabFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_QUERY, "");
        args.putString("vendorId", vendorId);
        args.putString("vendorName", vendorName);
        args.putInt(PARAM_TAB, SearchTab.PRODUCT.ordinal());
        args.putBoolean("show_tabs", false);
        args.putBoolean("isNotFromVendor", isNotFromVendor);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Converts the type string to a tab in two steps. For example "vendors" gives index 1 and then
     * VENDOR, while a null or unknown type ends up as PRODUCT. The given bundle is changed in
     * place and becomes the fragment's arguments.
     */
    public static BaseFragment newInstanceFromBundle(final Bundle args)
    {
        SearchTabFragment res = new SearchTabFragment();
        String type = args.getString("type");
        SearchTab tab;
        if (type == null) {
            tab = SearchTab.PRODUCT;
        } else {
            int typeIndex = -1;
            switch (type) {
                case "posts":
                    typeIndex = 0;
                    break;
                case "products":
                    typeIndex = 3;
                    break;
                case "vendors":
                    typeIndex = 1;
                    break;
                case "users":
                    typeIndex = 2;
                    break;
            }
            switch (typeIndex) {
                case 0:
                    tab = SearchTab.POST;
                    break;
                case 1:
                    tab = SearchTab.VENDOR;
                    break;
                case 2:
                    tab = SearchTab.USER;
                    break;
                case 3:
                    tab = SearchTab.PRODUCT;
                    break;
                default:
                    tab = SearchTab.PRODUCT;
                    break;
            }
        }
        // A missing query is replaced by an empty string, so restoreArguments and the child
        // fragments get "" instead of null.
        if (args.getString(PARAM_QUERY) == null) {
            args.putString(PARAM_QUERY, "");
        }
        args.putBoolean("from_search", true);
        args.putInt(PARAM_TAB, tab.ordinal());
        res.setArguments(args);
        return res;
    }

    /**
     * Called from onCreateView with the fragment's arguments rather than saved state; it sets
     * query, activeTab and showTabs from the same keys the factories write.
     */
    public final void restoreArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.query = savedInstanceState.containsKey("q") ? savedInstanceState.getString("q") : null;
            // An absent tab key reads as 0, which is PRODUCT.
            this.activeTab = SearchTab.values()[savedInstanceState.getInt("tab")];
            if (this.getArguments().containsKey("cat")) {
                this.getArguments().getString("cat");
            }
            // Where the key is present, a missing value still defaults to true.
            if (getArguments().containsKey("show_tabs")) {
                showTabs = savedInstanceState.getBoolean("show_tabs", true);
            }
        }
    }

    @Override
    public boolean showBottomNavigation()
    {
        return true;
    }

    @Override
    public boolean showToolbar()
    {
        return true;
    }

    /**
     * The views are bound in onCreateView, which runs before this callback, so they are non-null
     * when the listeners are attached.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        clTabs.setOnClickListener(v -> SearchTabFragment.this.onTabsClicked(v));
        clSort.setOnClickListener(v -> SearchTabFragment.this.openSortDialog(v));
        freeShipping.setOnClickListener(v -> SearchTabFragment.this.onFreeShippingClicked(v));
        ivOrientation.setOnClickListener(v -> SearchTabFragment.this.onOrientationClicked(v));
        clMoreFilters.setOnClickListener(v -> SearchTabFragment.this.openMoreFilters(v));
        clCityVendorFilter.setOnClickListener(v -> SearchTabFragment.this.openCityPicker(v));
        tvFellowCitizen.setOnClickListener(v -> SearchTabFragment.this.onFellowCitizenClicked(v));
        tvGroupBy.setOnClickListener(v -> SearchTabFragment.this.onGroupBuyClicked(v));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // All three view models are scoped to this fragment, so they live as long as it does,
        // across view recreation.
        productViewModel = new ViewModelProvider(this).get(BazarGarmiViewModel2.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        tabViewModel = new ViewModelProvider(this).get(CitiesViewModel.class);

        View root = inflater.inflate(R.layout.fragment_search_tab, container, false);
        ButterKnife.bind(this, root);

        // Arguments are read only the first time; when the view is recreated, the changed
        // fragmentArgs and the restored fields are kept.
        if (fragmentArgs == null) {
            fragmentArgs = getArguments();
            restoreArguments(getArguments());
        }


        // The city prompt is shown only when no city is saved and the user model says one is
        // required; hideCityLayoutAndPop hides it again.
        if (userViewModel.getSetting("userCityId") == null && userViewModel.isCitySelectionRequired()) {
            layoutSelectCity.setVisibility(View.VISIBLE);
        }

        // The navigator and its four child fragments are built only once per fragment instance, so
        // rebuilding the view reuses them.
        if (fragmentPager == null) {
            fragmentPager = TabNavigator.builder()
                    .fragmentManager(getChildFragmentManager())
                    .container(R.id.fragContainer)
                    .fragments(buildTabFragments());
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        Tracker.track(new ScreenViewEvent(this.getClass().getSimpleName(), null));

        // Posted so that the first tab is loaded on a later turn of the UI thread, after this
        // callback and the view setup below it have finished.
        view.post(() -> SearchTabFragment.this.applyInitialTab());
        // All three toggle buttons start with the off drawable; the update methods swap in the on
        // style later.
        new DrawableTextHelper(this.getContext()).setDrawable(this.freeShipping, R.drawable.button_search_free_shipping_off);
        new DrawableTextHelper(this.getContext()).setDrawable(this.tvFellowCitizen, R.drawable.button_search_free_shipping_off);
        new DrawableTextHelper(this.getContext()).setDrawable(this.tvGroupBy, R.drawable.button_search_free_shipping_off);
        this.horizontalScrollView.scrollTo(0, 0);
        this.horizontalScrollView.setHorizontalScrollBarEnabled(false);
        refreshFilterUi();
    }

    /**
     * Called when the filter screen applies a filter; the filter takes this screen's query before
     * it is stored and passed to the product reload.
     */
    @Override
    public void onFilterApplied(ProductFilter productFilter)
    {
        if (productFilter == null) {
            return;
        }

        productFilter.setQuery(this.query);
        this.onProductFilterChanged(productFilter);
        this.loadTab(SearchTab.PRODUCT, true, null, this.getProductFilter());
    }

    /**
     * Opens the profile settings screen, which reports the chosen city back through onCityPicked.
     */
    @OnClick public void selectCity()
    {
        SettingsProfileFragment settingsProfileFragment = new SettingsProfileFragment();
        settingsProfileFragment.setCitySelectListener(this);
        this.fragmentNavigation.navigateTo(settingsProfileFragment);
    }

    @Override
    public void onProductFilterChanged(ProductFilter productFilter)
    {
        this.productFilter = productFilter;
        this.refreshFilterUi();
    }

    @Override
    public void onSearchResultsFilterChanged(VendorFilter vendorFilter)
    {
        this.vendorFilter = vendorFilter;
        this.refreshFilterUi();
    }

    /**
     * Price bounds are captured once: with stored 0/0 and a result meta of min 1000 and max 50000,
     * they become 1000 and 50000, and later results do not change them. A result is kept for the
     * filter screen only when its brand list is non-empty.
     */
    @Override
    public void onSearchResult(SearchProduct searchResult)
    {
        if (searchResult != null) {
            if (searchResult.getMeta().getMinPrice() != 0 && searchResult.getMeta().getMaxPrice() != 0 && this.priceMax == 0 && this.priceMin == 0) {
                this.priceMax = searchResult.getMeta().getMaxPrice();
                this.priceMin = searchResult.getMeta().getMinPrice();
            }

            if (!searchResult.getMeta().getBrands().isEmpty()) {
                this.searchProduct = searchResult;
            }
        }

    }

    /**
     * A non-null sort writes its index, title, direction and field into fragmentArgs. The default
     * choice writes only a null direction, so the other sort keys keep their earlier values.
     */
    @Override
    public void onProductSortSelected(int selectedSortIndex, Sort sort, String title)
    {
        this.productSortIndex = selectedSortIndex;
        this.tvSort.setText(title);
        if (sort != null) {
            this.fragmentArgs.putInt("index", sort.getIndex());
            this.fragmentArgs.putString("title", sort.getTitle());
            this.fragmentArgs.putString("dir", sort.getDir());
            this.fragmentArgs.putString("field", sort.getField());
        } else {
            this.fragmentArgs.putString("dir", null);
        }

        this.loadTab(SearchTab.PRODUCT, true, null, null);
    }

    /**
     * The sort is copied into the vendor filter only when one exists; the vendor tab is then given
     * that filter, which may be null.
     */
    @Override
    public void onVendorSortSelected(int selectedSortIndex, Sort sort, String title)
    {
        this.vendorSortIndex = selectedSortIndex;
        this.tvSort.setText(title);
        if (this.getVendorFilter() != null) {
            this.getVendorFilter().setSort(sort);
        }

        this.loadTab(SearchTab.VENDOR, true, this.getVendorFilter(), null);
    }

    /**
     * From the tab picker: the index is a SearchTab ordinal and also the navigator position, so
     * both stay in line with tabFragments.
     */
    @Override
    public void onTabSelected(int tabIndex, String tabName)
    {
        this.activeTab = SearchTab.values()[tabIndex];
        this.updateTabVisibility(this.activeTab);
        this.tabIndex = tabIndex;
        this.tvTabs.setText(tabName);
        this.fragmentPager.selectTab(tabIndex);
        this.refreshFilterUi();
    }

    /**
     * Both branches remove this screen. When no city is given, the removal is skipped if the
     * prompt view is missing, and any exception it throws is recorded to Crashlytics instead of
     * being thrown.
     */
    @Override
    public void onCityPicked(Province selectedCities)
    {
        if(selectedCities != null){
            this.hideCityLayoutAndPop();
        }
        else {
            if(this.layoutSelectCity != null){
                try {
                    this.hideCityLayoutAndPop();
                }
                catch(Exception ex){
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
    }

    /**
     * Updates the label, the vendor filter's province (if there is a filter) and the city name in
     * the product view model, and always reloads the vendor tab.
     */
    @Override
    public void onProvinceSelected(Province province)
    {
        selectedCityId = province.getId();
        updateCityLabel();
        if (getVendorFilter() != null) {
            getVendorFilter().getLocation().setProvinceId(selectedCityId);
        }

        loadTab(SearchTab.VENDOR, true, this.getVendorFilter(), null);
        productViewModel.setCityName(province.getTitle());
    }

    /**
     * Hides the prompt, then removes this fragment from its parent's manager in one committed
     * transaction.
     */
    public final void hideCityLayoutAndPop()
    {
        layoutSelectCity.setVisibility(View.GONE);

        this
                .getParentFragmentManager()
                .beginTransaction()
                .remove(SearchTabFragment.this)
                .hide(SearchTabFragment.this)
                .commit();
    }

    /**
     * Passes false so the first display only switches tabs without reloading a child, then hides
     * the picker for screens made without tabs.
     */
    private void applyInitialTab()
    {
        this.loadTab(this.activeTab, false, null, null);
        this.updateTabVisibility(this.activeTab);
        if (!this.showTabs) {
            this.clTabs.setVisibility(View.GONE);
        }

    }

    /**
     * When reloadNeeded is true, only the product or vendor tab is refreshed, and only if the
     * fragment at that ordinal has the expected type. The product reload gets the shared
     * fragmentArgs plus the optional filter, and the vendor tab gets the given filter. The tab
     * switch and the label update always happen.
     */
    public final void loadTab(SearchTab searchTab, boolean reloadNeeded, VendorFilter vendorFilter, ProductFilter productFilter)
    {
        if (reloadNeeded) {
            if (searchTab == SearchTab.PRODUCT && this.tabFragments.get(SearchTab.PRODUCT.ordinal()) instanceof ProductsFragment) {
                ((ProductsFragment) this.tabFragments.get(SearchTab.PRODUCT.ordinal())).reload(this.fragmentArgs, productFilter);
            } else if (searchTab == SearchTab.VENDOR && this.tabFragments.get(SearchTab.VENDOR.ordinal()) instanceof SearchVendorsFragment) {
                ((SearchVendorsFragment) this.tabFragments.get(SearchTab.VENDOR.ordinal())).setVendorFilter(vendorFilter);
            }
        }

        this.fragmentPager.selectTab(searchTab.ordinal());
        this.updateTabVisibility(searchTab);
        this.tabIndex = searchTab.ordinal();
        this.tvTabs.setText(searchTab.getTabName());
    }

    /**
     * The threshold values come from the app-wide vendor config when turned on; when turned off,
     * the keys are removed so the product reload no longer sees them.
     */
    public final void updateVendorOrderPrefs(boolean isChecked)
    {
        if (isChecked) {
            this.fragmentArgs.putInt("vendorOrderCount", App.vendorConfig.getOrderCount());
            this.fragmentArgs.putInt("activatedDays", App.vendorConfig.getActivatedDays());
            this.productViewModel.setVendorOrderEnabled(true);
        } else {
            this.fragmentArgs.remove("vendorOrderCount");
            this.fragmentArgs.remove("activatedDays");
            this.productViewModel.setVendorOrderEnabled(false);
        }

    }

    /**
     * The flag is stored in fragmentArgs as the string "true" or "false" and also pushed to the
     * product view model.
     */
    public final void updateFreeShippingButton(boolean isChecked)
    {
        if (isChecked) {
            this.fragmentArgs.putString("freeShipping", "true");
            this.freeShipping.setBackgroundResource(R.drawable.button_search_free_shipping);
            this.freeShipping.setTextColor(this.getResources().getColor(R.color.dark_secondary));
            this.productViewModel.setFreeShippingEnabled(true);
        } else {
            this.fragmentArgs.putString("freeShipping", "false");
            this.freeShipping.setBackgroundResource(R.drawable.button_search_free_shipping_off);
            this.freeShipping.setTextColor(this.getResources().getColor(R.color.text_color_primary));
            this.productViewModel.setFreeShippingEnabled(false);
        }

    }

    public final void updateGroupBuyButton(boolean isChecked)
    {
        // String.valueOf gives the same "true"/"false" string form used for free shipping.
        this.fragmentArgs.putString("groupBuy", String.valueOf(isChecked));
        if (isChecked) {
            this.tvGroupBy.setBackgroundResource(R.drawable.button_search_free_shipping);
            this.tvGroupBy.setTextColor(this.getResources().getColor(R.color.dark_secondary));
        } else {
            this.tvGroupBy.setBackgroundResource(R.drawable.button_search_free_shipping_off);
            this.tvGroupBy.setTextColor(this.getResources().getColor(R.color.text_color_primary));
        }

    }

    /**
     * Only changes the look; the city value itself is written to fragmentArgs by the callers.
     */
    public final void updateFellowCitizenButton(boolean isChecked)
    {
        if (isChecked) {
            this.tvFellowCitizen.setBackgroundResource(R.drawable.button_search_free_shipping);
            this.tvFellowCitizen.setTextColor(this.getResources().getColor(R.color.dark_secondary));
        } else {
            this.tvFellowCitizen.setBackgroundResource(R.drawable.button_search_free_shipping_off);
            this.tvFellowCitizen.setTextColor(this.getResources().getColor(R.color.text_color_primary));
        }

    }

    public final void updateOrientationIcon()
    {
        if (OrientationManager.from(context).isVertical()) {
            this.ivOrientation.setImageResource(R.drawable.ic_vertical_orientation);
        } else {
            this.ivOrientation.setImageResource(R.drawable.ic_horizontal_orientation);
        }

    }

    /**
     * Rebuilds the product controls from the current filter: the filter count, the sort label, the
     * best-search switch, the fellow-citizen state, group buy and free shipping. Nothing changes
     * beyond the orientation icon when there is no filter.
     */
    public final void refreshProductFilter()
    {
        this.updateOrientationIcon();
        // Reset first, so the fellow-citizen state is true only if the loop below finds the user's
        // city among the filter's city ids.
        this.isCityFilterOn = false;
        if (this.getProductFilter() != null) {
            this.getProductFilter().setQuery(this.getProductFilter().getQuery());
            this.updateMoreFiltersLabel(this.countActiveFilters());
            // A sort index of 0 or no sort shows the default label with index 0.
            if (this.getProductFilter().getSort() != null && this.getProductFilter().getSort().getIndex() > 0) {
                this.updateSortLabel(this.getProductFilter().getSort().getIndex(), this.getProductFilter().getSort().getTitle());
            } else {
                this.updateSortLabel(0, this.context.getResources().getString(R.string.sort_filter_default));
            }

            // The switch shows as on only when both ends of the best range are set.
            if (this.getProductFilter().getFilters().getBestFrom() != null && this.getProductFilter().getFilters().getBestTo() != null) {
                this.updateBestSearchSwitch(true);
            } else {
                this.updateBestSearchSwitch(false);
            }

            if (this.getProductFilter().getFilters().getCityIds() != null && this.getProductFilter().getFilters().getCityIds().size() > 0 && this.selectedCity != null) {
                for (int i = 0; i < this.getProductFilter().getFilters().getCityIds().size(); ++i) {
                    if (((Integer) this.getProductFilter().getFilters().getCityIds().get(i)).intValue() == this.selectedCity.getId().intValue()) {
                        this.isCityFilterOn = true;
                        this.updateFellowCitizenButton(true);
                    }
                }
            } else {
                // Runs only when the filter has no city ids or no user city is known.
                this.fragmentArgs.putSerializable("city", null);
            }

            // Each toggle is synced only when the filter sets it; a null value leaves the current
            // flag and button as they are.
            if (this.getProductFilter().getFilters().isGroupBuy() != null) {
                this.isGroupBuy = this.getProductFilter().getFilters().isGroupBuy();
                this.updateGroupBuyButton(this.isGroupBuy);
            }

            if (this.getProductFilter().getFilters().isFreeShipping() != null) {
                this.isFreeShipping = this.getProductFilter().getFilters().isFreeShipping();
                this.updateFreeShippingButton(this.isFreeShipping);
            }
        }
    }

    /**
     * Takes the province from the vendor filter when it has one, then sets the label and sort from
     * it; with no filter the sort label falls back to the default.
     */
    public final void refreshVendorFilterUi()
    {
        if (this.getVendorFilter() != null) {
            if (this.getVendorFilter().getLocation().getProvinceId() != null) {
                this.selectedCityId = this.getVendorFilter().getLocation().getProvinceId();
            }

            this.updateCityLabel();
            if (this.getVendorFilter().getSort() != null && this.getVendorFilter().getSort().getIndex() > 0) {
                this.vendorSortIndex = this.getVendorFilter().getSort().getIndex();
                this.updateSortLabel(this.vendorSortIndex, this.getVendorFilter().getSort().getTitle());
            } else {
                this.updateSortLabel(0, this.context.getResources().getString(R.string.sort_filter_default));
            }
        } else {
            this.updateSortLabel(0, this.context.getResources().getString(R.string.sort_filter_default));
        }

    }

    /**
     * Makes the fellow-citizen button visible and builds selectedCity only when both the city id
     * and title are saved. Integer.valueOf needs the saved id to be a decimal integer string. The
     * rest depends on the active tab, and user and post tabs get no filter refresh.
     */
    public final void refreshFilterUi()
    {
        if (this.userViewModel != null && this.userViewModel.getSetting("userCityId") != null && this.userViewModel.getSetting("userCityTitle") != null) {
            this.tvFellowCitizen.setVisibility(View.VISIBLE);
            this.selectedCity = new Province(Integer.valueOf(this.userViewModel.getSetting("userCityId")), this.userViewModel.getSetting("userCityTitle"));
        } else {
            this.tvFellowCitizen.setVisibility(View.GONE);
        }

        if (this.activeTab == SearchTab.PRODUCT) {
            this.refreshProductFilter();
        } else if (this.activeTab == SearchTab.VENDOR) {
            this.refreshVendorFilterUi();
        }

    }

    /**
     * With no list yet, it subscribes and returns; onProvincesLoaded calls this method again once
     * data arrives.
     */
    public final void updateCityLabel()
    {
        if (this.provinces == null) {
            this.subscribeProvinces();
            return;
        }

        // If the chosen id is not in the list, the label keeps its previous text.
        if (selectedCityId != -1) {
            for (Province province : provinces) {
                if (province.getId().equals(selectedCityId)) {
                    tvCityVendorFilter.setText(province.getTitle());
                    break;
                }
            }

            return;
        }

        tvCityVendorFilter.setText(provinces.get(0).getTitle());
    }

    /**
     * Once bindSearchBest has registered its listener, a change of checked state here also runs
     * onBestSearchToggled, which can reload the product tab.
     */
    public final void updateBestSearchSwitch(boolean isBestOn)
    {
        this.switchFilterSearchBest.setChecked(isBestOn);
    }

    /**
     * The index is stored only for the tab that is active at the time of the call.
     */
    public final void updateSortLabel(int sortIndex, String title)
    {
        if (this.activeTab == SearchTab.PRODUCT) {
            this.productSortIndex = sortIndex;
        } else if (this.activeTab == SearchTab.VENDOR) {
            this.vendorSortIndex = sortIndex;
        }

        this.tvSort.setText(title);
    }

    public final void updateMoreFiltersLabel(int count)
    {
        if (count > 0) {
            this.tvMoreFilters.setText(String.format(this.getString(R.string.filter_with_count), count));
            this.ivActiveFilter.setVisibility(View.VISIBLE);
        } else {
            this.ivActiveFilter.setVisibility(View.GONE);
            this.tvMoreFilters.setText(this.getString(R.string.filters));
        }

    }

    /**
     * Each active criterion adds one. For example, a filter with two brand ids, free shipping true
     * and a minimum rating of 4 counts 3. A changed price range counts once, even if both bounds
     * differ from the captured priceMin and priceMax. With no filter the count is 0.
     */
    public final int countActiveFilters()
    {
        int activeCount;
        boolean hasFilters = true;
        if (this.getProductFilter() != null) {
            activeCount = this.getProductFilter().getFilters().getCityIds() == null || this.getProductFilter().getFilters().getCityIds().isEmpty() ? 0 : 1;
            if (!this.getProductFilter().getFilters().getBrandIds().isEmpty()) {
                ++activeCount;
            }

            if (this.getProductFilter().getFilters().isOfficial()) {
                ++activeCount;
            }

            if (this.getProductFilter().getFilters().isDiscounted()) {
                ++activeCount;
            }

            if (this.getProductFilter().getFilters().isNew()) {
                ++activeCount;
            }

            // The Integer bounds are unboxed and compared as numbers with the int values captured
            // in onSearchResult.
            if (this.getProductFilter().getFilters().getPriceMin() != null && this.getProductFilter().getFilters().getPriceMin() != this.priceMin || this.getProductFilter().getFilters().getPriceMax() != null && this.getProductFilter().getFilters().getPriceMax() != this.priceMax) {
                ++activeCount;
            }

            // Only the category id 3018 adds to the count; other category ids do not.
            if (this.getProductFilter().getFilters().getCategoryId() != null && this.getProductFilter().getFilters().getCategoryId() == 3018) {
                ++activeCount;
            }

            if (this.getProductFilter().getFilters().getMinRating() != null && this.getProductFilter().getFilters().getMinRating() > 0) {
                ++activeCount;
            }

            // A tag list counts as one filter when it is non-null and non-empty.
            if (this.getProductFilter().getFilters().getTags() == null || this.getProductFilter().getFilters().getTags().size() <= 0) {
                hasFilters = false;
            }

            if (hasFilters) {
                ++activeCount;
            }

            if (this.getProductFilter().getFilters().isFreeShipping() != null && this.getProductFilter().getFilters().isFreeShipping()) {
                ++activeCount;
            }

            if (this.getProductFilter().getFilters().isGroupBuy() != null && this.getProductFilter().getFilters().isGroupBuy()) {
                ++activeCount;
            }
        } else {
            activeCount = 0;
        }

        return activeCount;
    }

    /**
     * The product tab shows every product control and binds the best-search block. The vendor tab
     * shows only the city picker and sort. Any other tab hides the whole filter bar except the
     * fellow-citizen button, which is not touched there.
     */
    public final void updateTabVisibility(SearchTab tab)
    {
        if (tab == SearchTab.PRODUCT) {
            if (this.selectedCity != null) {
                this.tvFellowCitizen.setVisibility(View.VISIBLE);
            }

            this.clCityVendorFilter.setVisibility(View.GONE);
            this.clSort.setVisibility(View.VISIBLE);
            this.clMoreFilters.setVisibility(View.VISIBLE);
            this.freeShipping.setVisibility(View.VISIBLE);
            this.ivOrientation.setVisibility(View.VISIBLE);
            this.scrollViewMoreFilter.setVisibility(View.VISIBLE);
            this.tvGroupBy.setVisibility(View.VISIBLE);
            this.bindSearchBest();
        } else if (tab == SearchTab.VENDOR) {
            this.clCityVendorFilter.setVisibility(View.VISIBLE);
            this.clSort.setVisibility(View.VISIBLE);
            this.clMoreFilters.setVisibility(View.GONE);
            this.freeShipping.setVisibility(View.GONE);
            this.ivOrientation.setVisibility(View.GONE);
            this.scrollViewMoreFilter.setVisibility(View.GONE);
            this.layoutFilterSearchBest.setVisibility(View.GONE);
            this.tvGroupBy.setVisibility(View.GONE);
        } else {
            this.clSort.setVisibility(View.GONE);
            this.clCityVendorFilter.setVisibility(View.GONE);
            this.clMoreFilters.setVisibility(View.GONE);
            this.freeShipping.setVisibility(View.GONE);
            this.ivOrientation.setVisibility(View.GONE);
            this.scrollViewMoreFilter.setVisibility(View.GONE);
            this.layoutFilterSearchBest.setVisibility(View.GONE);
            this.tvGroupBy.setVisibility(View.GONE);
        }

    }

    /**
     * Runs each time the product tab is shown; setting the listener again replaces the one set
     * before, so only one is registered.
     */
    public final void bindSearchBest()
    {
        if (App.vendorConfig.isSearchBestEnabled()) {
            this.titleFilterSearchBest.setText(App.vendorConfig.getSearchBestTitle());
            this.descFilterSearchBest.setText(App.vendorConfig.getSearchBestDesc());
            this.switchFilterSearchBest.setOnCheckedChangeListener((buttonView, isChecked) -> SearchTabFragment.this.onBestSearchToggled(buttonView, isChecked));
            this.layoutFilterSearchBest.setVisibility(View.VISIBLE);
        } else {
            this.layoutFilterSearchBest.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the four children in ordinal order. The product and vendor fragments report back to
     * this fragment and receive fragmentArgs; the user and post fragments get only the query.
     */
    public final ArrayList<Fragment> buildTabFragments()
    {
        this.tabFragments = new ArrayList();
        ProductsFragment f1 = ProductsFragment.newInstance(this.fragmentArgs);
        f1.setSearchTabListener(this);
        SearchVendorsFragment f2 = SearchVendorsFragment.newInstance(this.query);
        f2.setSearchTabListener(this);
        f2.setArguments(this.fragmentArgs);
        this.tabFragments.add(f1);
        this.tabFragments.add(f2);
        this.tabFragments.add(SearchUsersFragment.newInstance(this.query));
        this.tabFragments.add(FeedFragment.newInstance(this.query));
        return this.tabFragments;
    }

    public final ProductFilter getProductFilter()
    {
        return this.productFilter;
    }

    /**
     * Removes earlier observers first, so repeated calls leave a single observer, and each
     * delivery goes to onProvincesLoaded.
     */
    public final void subscribeProvinces()
    {
        tabViewModel.getBus().removeObservers(this);
        tabViewModel.getBus().observe(this, (response) -> SearchTabFragment.this.onProvincesLoaded(response));
    }

    public VendorFilter getVendorFilter()
    {
        return this.vendorFilter;
    }

    public SearchProduct getSearchProduct()
    {
        return this.searchProduct;
    }

    /**
     * Ordinals are used as bundle values, tab-picker indexes, navigator positions and tabFragments
     * indexes, so reordering the constants changes all of these. Each constant holds the label
     * shown in tvTabs.
     */
    public enum SearchTab
    {
        PRODUCT("\u0645\u062d\u0635\u0648\u0644\u0627\u062a"),
        VENDOR("\u063a\u0631\u0641\u0647 \u0647\u0627"),
        USER("\u06a9\u0627\u0631\u0628\u0631\u0627\u0646"),
        POST("\u0645\u0637\u0627\u0644\u0628");

        public String tabName;

        SearchTab(String tabName)
        {
            this.tabName = tabName;
        }

        public String getTabName()
        {
            return this.tabName;
        }
    }
}
