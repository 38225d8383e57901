/*
 * Shows one storefront tab in one of two modes, chosen by the filter's list type: a list of mixed
 * sections (vendor rows, images, sliders, product rows, timed sales) when the type is null or 0,
 * or a paged two-column product grid for any other type. onCreateView builds the view once, reads
 * the filter from the arguments, gets the view models and calls initAdapter. initAdapter then
 * starts either loadSections or observeSections. loadSections turns each raw section item's JSON
 * into a BazzarItem, drops image and slider entries whose links match the hidden words for the
 * current login state, and hands the shared sections list to BazzarListAdapter. In grid mode,
 * paged products and load states from the review view model drive the adapter and the error
 * layout, and swipe to refresh restarts whichever mode is active.
 */
package ir.bratera.app.view.bazzar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.VendorItem;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.utils.RtlGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

import core.app.main.data.bazzar.SliderItem;
import core.app.main.data.bazzar.BazzarItem;
import core.app.main.network.SectionResponse;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import lib.app.core.base.paging.PagingConfig;
import core.app.main.ui.touch.FragmentTouchListener;
import modules.app.main.components.product.ProductClickHandler;
import modules.app.main.components.product.adapter.ProductListAdapter;
import core.app.main.view.product.listener.ProductItemListener;
import core.app.common.view.login.LoginNavigator;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import core.app.common.util.dialog.DialogHelper;
import modules.app.main.viewmodel.PendingReviewsViewModel;
import shared.app.core.viewmodel.AnalyticsViewModel;
import core.app.main.viewmodel.TabViewModel;
import ir.bratera.app.user.UserViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the item listener for both adapters and as the swipe refresh listener, so product
 * clicks, likes and shares from either mode come back here.
 */
public class BazzarTabListFragment extends BaseFragment implements ProductItemListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * These five views are filled by ButterKnife.bind in setupViews and cleared by the binding's
     * unbind, so they can be used only after setupViews has run.
     */
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_layout)
    public View errorLayout;
    @BindView(R.id.error_vector)
    public ImageView errorVector;
    @BindView(R.id.error_text)
    public TextView errorText;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public Filter filter;
    public BazzarListAdapter listAdapter;
    /**
     * Owned by this fragment and passed by reference to BazzarListAdapter. Because the field is
     * final, each section load clears and refills this list rather than replacing it.
     */
    public final ArrayList<BazzarItem> sections = new ArrayList<>();
    public Gson gson;
    /**
     * Link substrings that hide image and slider entries: the first list is checked when the user
     * is logged out, the second when logged in.
     */
    public ArrayList<String> loggedInHiddenTypes;
    public ArrayList<String> loggedOutHiddenTypes;
    public UserViewModel userViewModel;
    public DialogHelper dialogHelper;
    public TabViewModel tabViewModel;
    public PendingReviewsViewModel listViewModel;
    public AnalyticsViewModel pagingViewModel;
    public View rootView;
    /**
     * Set once the list reaches its bottom and loadMore is requested; nothing in this class sets
     * it back to false.
     */
    public boolean loadingMore = false;
    public ProductClickHandler productActions;
    public ProductListAdapter pagedAdapter;
    /**
     * Kept so the next loadSections call can remove the previous listener before adding a new one.
     */
    private RecyclerView.OnScrollListener sectionScrollListener;
    private FragmentTouchListener sectionTouchListener;

    /**
     * Stores the filter under the "filter" key, which readFilterArgs reads back when the view is
     * first created.
     */
    public static BaseFragment newInstance(Filter filter) {
        BazzarTabListFragment f = new BazzarTabListFragment();
        Bundle args = new Bundle();
        args.putSerializable("filter", filter);
        f.setArguments(args);
        return f;
    }

    /**
     * Shows the refresh spinner, replaces the bottom-reached scroll listener, empties sections and
     * observes the tab's sections, rebuilding the whole list on each emission.
     */
    public void loadSections() {
        swipeRefreshLayout.setRefreshing(true);
        if (sectionScrollListener != null)
            recyclerView.removeOnScrollListener(sectionScrollListener);
        sectionScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once no content lies below, so the first scroll
                // stop at the bottom triggers one loadMore and the flag blocks further calls.
                if (!recyclerView.canScrollVertically(1) && !loadingMore) {
                    pagingViewModel.loadMore();
                    loadingMore = true;
                }

            }
        };
        recyclerView.addOnScrollListener(sectionScrollListener);
        sections.clear();
        tabViewModel.getSections().observe(this, resource -> {
            // On an error the whole load starts again, which also re-registers the scroll listener
            // and another observer.
            if (resource.hasError())
                loadSections();
            else if (resource.getData() != null) {
                SectionResponse.Section section = resource.getData().getSection();
                // Items are handled in server order; any type the switch does not list is skipped.
                for (int i = 0; i < section.getItems().size(); i++) {
                    String sectionType = section.getItems().get(i).getType();
                    String data = resource.getData().getSection().getItems().get(i).getData();

                    // Query based product boxes are shown like product selectors
                    if (section.getItems().get(i).getType().equals("queryBaseProductBox"))
                        sectionType = "productSelector";
                    boolean matched;
                    switch (sectionType) {
                        case "vendorSelector":
                            try {
                                // vendorSelector data is an object with a title and a data array,
                                // each element read through Gson; a JSON error drops only this
                                // section.
                                JSONObject jsonObject = new JSONObject(data);
                                String title = jsonObject.getString("title");
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                ArrayList<VendorItem> vendorItems = new ArrayList<>();
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    VendorItem item = gson.fromJson(jsonArray.getString(j), VendorItem.class);
                                    vendorItems.add(item);
                                }
                                // The vendor list is reversed before storing, so the adapter gets
                                // vendors in the opposite order to the JSON.
                                Collections.reverse(vendorItems);
                                sections.add(new BazzarItem(sectionType, title, null, vendorItems, null, null));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "image":
                            // A single image is read straight from data, without an outer object.
                            SliderItem imageItem = gson.fromJson(data, SliderItem.class);
                            // Items whose link contains a hidden type for the current login state are skipped
                            if (userViewModel.isLoggedIn()) {
                                matched = false;
                                for (int k = 0; k < loggedOutHiddenTypes.size(); k++) {
                                    if (StringUtils.isNotEmpty(imageItem.getLink()) && imageItem.getLink().contains(loggedOutHiddenTypes.get(k))) {
                                        matched = true;
                                        break;
                                    }
                                }
                                if (!matched)
                                    sections.add(new BazzarItem(sectionType, null, null, null, null, imageItem));
                            } else {
                                matched = false;
                                for (int k = 0; k < loggedInHiddenTypes.size(); k++) {
                                    if (StringUtils.isNotEmpty(imageItem.getLink()) && imageItem.getLink().contains(loggedInHiddenTypes.get(k))) {
                                        matched = true;
                                        break;
                                    }
                                }

                                if (!matched)
                                    sections.add(new BazzarItem(sectionType, null, null, null, null, imageItem));
                            }
                            break;
                        case "slider":
                            // Slider data holds a config array whose entries are filtered like
                            // images; the section is still added when every entry is filtered out,
                            // leaving an empty slider.
                            ArrayList<SliderItem> sliderItems = new ArrayList<>();
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                JSONArray jsonArray = jsonObject.getJSONArray("config");
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    SliderItem item = gson.fromJson(jsonArray.getString(j), SliderItem.class);
                                    if (userViewModel.isLoggedIn()) {
                                        boolean hiddenData = false;
                                        for (int k = 0; k < loggedOutHiddenTypes.size(); k++) {
                                            if (StringUtils.isNotEmpty(item.getLink()) && item.getLink().contains(loggedOutHiddenTypes.get(k))) {
                                                hiddenData = true;
                                                break;
                                            }
                                        }

                                        if (!hiddenData)
                                            sliderItems.add(item);
                                    } else {
                                        boolean hiddenData = false;
                                        for (int k = 0; k < loggedInHiddenTypes.size(); k++) {
                                            if (StringUtils.isNotEmpty(item.getLink()) && item.getLink().contains(loggedInHiddenTypes.get(k))) {
                                                hiddenData = true;
                                                break;
                                            }
                                        }
                                        if (!hiddenData)
                                            sliderItems.add(item);
                                    }
                                }
                                sections.add(new BazzarItem(sectionType, null, sliderItems, null, null, null));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "productSelector":
                            ArrayList<Product> mProducts = new ArrayList<>();
                            String sectionTitle = section.getItems().get(i).getTitle();
                            // Data is a plain array. A JSONException on any product, such as a
                            // missing product_rating object, abandons the whole row, including
                            // products already parsed.
                            try {
                                JSONArray jsonArray = new JSONArray(data);
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    Product product = gson.fromJson(jsonArray.getString(j), Product.class);
                                    JSONObject object = jsonArray.getJSONObject(j);
                                    // signals becomes the review count. org.json's getString
                                    // returns the text "null" for a JSON null rating, which leaves
                                    // the average unset; a rating of "4.5" becomes 4.5.
                                    int review_count = object.getJSONObject("product_rating").getInt("signals");
                                    String rating = object.getJSONObject("product_rating").getString("rating");
                                    product.setReviewCount(review_count);
                                    if (rating != null && !rating.equals("null")) {
                                        double averageRating = Double.parseDouble(rating);
                                        product.setAverageRating(averageRating);
                                    }
                                    mProducts.add(product);

                                }
                                // Reversed like the vendor list, so the row shows products in the
                                // opposite order to the JSON.
                                Collections.reverse(mProducts);
                                sections.add(new BazzarItem(sectionType, sectionTitle, null, null, mProducts, null));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "html":
                            // The html payload is a JSON string nested inside data, so it is
                            // parsed twice. Only the inner type "specialSale" produces an item;
                            // any other type adds nothing.
                            if (StringUtils.isNotEmpty(data)) {
                                try {
                                    JSONObject jsonObj = new JSONObject(data);
                                    String action = jsonObj.getString("html");

                                    JSONObject mainObject = new JSONObject(action);

                                    String title = mainObject.getString("title");
                                    String type = mainObject.getString("type");
                                    String metaData = mainObject.getString("data");
                                    switch (type) {
                                        case "specialSale":
                                            // The special sale keeps its inner type as the section
                                            // type and carries a deadline and deadline title with
                                            // its products; unlike product rows, no ratings are
                                            // read and the order is kept.
                                            String deadline = new JSONObject(metaData).getString("deadline");
                                            String deadlineTitle = new JSONObject(metaData).getString("deadlineTitle");

                                            ArrayList<Product> products = new ArrayList<>();
                                            JSONArray jsonArray = new JSONObject(metaData).getJSONArray("products");
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                Product product = gson.fromJson(jsonArray.getString(j), Product.class);
                                                products.add(product);
                                            }
                                            BazzarItem item = new BazzarItem(type, title, null, null, products, null);
                                            item.setDeadline(deadline);
                                            item.setDeadlineTitle(deadlineTitle);
                                            sections.add(item);

                                            break;
                                    }
                                } catch (JSONException err) {
                                    err.printStackTrace();
                                }
                            }
                            break;
                    }
                }
                // The adapter receives the same list instance, and the whole data set is redrawn
                // because items may have been added, removed or reordered.
                listAdapter.setItems(sections);
                listAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);

                // When nothing is left to show, the empty message is displayed and the load starts
                // again.
                if (sections.size() == 0) {
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText(getResources().getString(R.string.no_item_in_bazzar_tab));
                    errorVector.setImageResource(R.drawable.vector_no_search_result);
                    loadSections();
                }
                // The list returns to its first section, and a new touch listener replaces the
                // previous one so repeated loads do not stack listeners.
                recyclerView.scrollToPosition(0);
                if (sectionTouchListener != null)
                    recyclerView.removeOnItemTouchListener(sectionTouchListener);
                sectionTouchListener = new FragmentTouchListener(this);
                recyclerView.addOnItemTouchListener(sectionTouchListener);
            }
        });
    }

    /**
     * Grid mode: the filter is pushed into the view model before its products are observed. Old
     * observers are removed first, so a refresh does not deliver pages twice.
     */
    public void observeSections() {
        listViewModel.setFilter(filter);

        listViewModel.getProducts().removeObservers(this);
        listViewModel.getProducts().observe(this, products -> {
            // On each emission the adapter is set again and the load state observer is
            // re-registered, replacing the previous one.
            pagedAdapter.submitList(products);
            recyclerView.setAdapter(pagedAdapter);
            observeLoadState();
        });
    }

    /**
     * A null or 0 list type picks the section list and any other value picks the paged grid, the
     * same test used by setupLayoutManager and onRefresh.
     */
    public void initAdapter() {
        if (filter.getListType() == null || filter.getListType() == 0) {
            listAdapter = new BazzarListAdapter(this, sections, this);
            recyclerView.setAdapter(listAdapter);
            loadSections();
        } else {
            pagedAdapter = new ProductListAdapter(this, new PagingConfig(0, true), this);
            observeSections();
        }
    }

    /**
     * Maps each load state to the spinner, list and error layout; a null state changes nothing.
     */
    public final void observeLoadState() {
        listViewModel.getLoadState().removeObservers(this);
        listViewModel.getLoadState().observe(this,
                loadState -> {
                    if (loadState != null)
                        switch (loadState) {
                            case LOADING:
                                swipeRefreshLayout.setRefreshing(true);
                                break;
                            case LOADED:
                                errorLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setRefreshing(false);
                                break;
                            case EMPTY:
                                recyclerView.setVisibility(View.GONE);
                                errorText.setText(R.string.there_is_no_result);
                                errorVector.setImageResource(R.drawable.vector_no_result);
                                errorLayout.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setRefreshing(false);
                                break;
                            case FAILED:
                                // FAILED shows the no-internet message when offline and the
                                // empty-tab message otherwise.
                                if (!NetworkUtils.isOnline(getContext())) {
                                    errorText.setText(getResources().getString(R.string.error_no_inte));
                                    errorVector.setImageResource(R.drawable.vector_no_internet);
                                } else {
                                    errorText.setText(getResources().getString(R.string.no_item_in_bazzar_tab));
                                    errorVector.setImageResource(R.drawable.vector_no_search_result);
                                }
                                errorLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                break;
                        }
                });
    }

    /**
     * Sections stack in one column; grid mode uses two columns through RtlGridLayoutManager.
     */
    public final void setupLayoutManager() {
        if (filter.getListType() == null || filter.getListType() == 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new RtlGridLayoutManager(context, 2));
        }
    }

    @Override
    public void onProductClicked(Product product) {
        productActions.openProduct(product);
    }

    @Override
    public void onLikeClicked(Product product) {
        // Likes need a signed-in user. Otherwise a dialog anchored to the refresh layout offers a
        // login screen, and completing it calls the inherited navigator's onLoginCompleted.
        if (!userViewModel.isLoggedIn()) {
            dialogHelper.showDialog(getContext(), swipeRefreshLayout, getString(R.string.require_login), getResources().getString(R.string.relogin_button), view -> new LoginNavigator((BaseActivity) getActivity(), () -> navigator.onLoginCompleted()).show(false, false, false, false));
        } else productActions.toggleLike(product);
    }

    @Override
    public void onItemClicked(View view, int extraWidth, Product product) {

    }

    @Override
    public boolean isFilterEnabled() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Like initAdapter, a null list type selects the section mode.
        if (filter.getListType() == null || filter.getListType() == 0) {
            if (!sections.isEmpty())
                sections.clear();
            // The recycled view pool is emptied so that views built for the old content are not
            // reused for the new content.
            recyclerView.getRecycledViewPool().clear();
            listAdapter.notifyDataSetChanged();
            loadSections();
        } else {
            recyclerView.getRecycledViewPool().clear();
            pagedAdapter.notifyDataSetChanged();
            observeSections();
        }
    }

    @Override
    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public void shareProduct(String productId, String value, String trackingId, long priceValue) {
        // Builds a product share sheet from the given id, text, tracking id and price, with the
        // discount included.
        ShareBottomSheet shareBottomSheet = ShareBottomSheet.createProductSheet(this);
        shareBottomSheet.setProductId(productId);
        shareBottomSheet.setUnusedText(value);
        shareBottomSheet.setTrackingId(trackingId);
        shareBottomSheet.setPriceValue(priceValue);
        shareBottomSheet.setIncludeDiscount(true);
        shareBottomSheet.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog helper is recreated on every call, unlike the rest of the state.
        dialogHelper = new DialogHelper();
        // The root view is kept in a field, so later calls return the same view. Only the first
        // call sets up Gson, the hidden-word lists, the filter, the views and the view models, and
        // it does so in this order because setupViews needs the filter for its layout manager.
        if (rootView == null) {
            gson = new Gson();
            loggedInHiddenTypes = new ArrayList<>();
            loggedInHiddenTypes.add("invite");
            loggedInHiddenTypes.add("settings");
            loggedInHiddenTypes.add("bookmark");

            loggedOutHiddenTypes = new ArrayList<>();
            loggedOutHiddenTypes.add("login");

            readFilterArgs(getArguments());
            setupViews(inflater, container);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
            // The spinner stays visible until the first load finishes.
            swipeRefreshLayout.setRefreshing(true);
            tabViewModel = new ViewModelProvider(this).get(TabViewModel.class);
            listViewModel = new ViewModelProvider(this).get(PendingReviewsViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            pagingViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            productActions = new ProductClickHandler(this);
            initAdapter();
        } else if ((filter.getListType() == null || filter.getListType() == 0) && (sections == null || sections.isEmpty()))
            initAdapter();
        return rootView;
    }

    /**
     * Runs the section load whatever the filter's list type is.
     */
    public void reload() {
        loadSections();
    }

    /**
     * Reads back the filter stored by newInstance and marks it active; with no arguments the
     * filter field is left unchanged.
     */
    public final void readFilterArgs(Bundle bundle) {
        if (bundle != null) {
            filter = (Filter) bundle.getSerializable("filter");
            filter.setActive(true);
        }
    }

    /**
     * Inflates the layout, binds the views and mirrors the list and error layout horizontally with
     * a 180 degree Y rotation. setupLayoutManager reads the filter, so readFilterArgs must run
     * first.
     */
    public final void setupViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.recycler_view_bordered, container, false);
        ButterKnife.bind(this, rootView);
        recyclerView.setRotationY(180);
        errorLayout.setRotationY(180);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setNestedScrollingEnabled(true);
        // Tells RecyclerView that changes to its content do not change its own size.
        recyclerView.setHasFixedSize(true);
        setupLayoutManager();
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }
}
