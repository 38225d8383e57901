/*
 * Shows a combined search result page for one query, with products in the user's city, all
 * products, vendors, users, hashtags and posts, each in its own section. onCreateView builds the
 * view once, configures the lists and starts loadSearchResults. That method asks
 * SearchSuggestionViewModel for every category at once, keeps each returned list in a field, and
 * hides any section whose list is empty. Each list's onLoadMore handler then copies the matching
 * field into the list. Picking a city through onCitySelected saves it to the server and to
 * preferences, then reruns the search so the city section appears.
 */
package ir.bratera.app.view.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.data.model.socialposts.SocialPost;
import ir.bratera.app.view.common.FlowLayout;
import ir.bratera.app.view.feed.fragment.PeopleSuggestionItemView;
import ir.bratera.app.view.hashtagsearch.HashTagFragment;
import ir.bratera.app.view.product.viewholder.ProductViewHolder;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;
import ir.bratera.app.view.search.viewholder.SearchPostViewHolder;

import java.util.ArrayList;
import java.util.List;

import core.app.shared.data.model.user.suggestion.UserItem;
import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import common.app.base.network.request.CityUpdateRequest;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.StringUtils;
import lib.app.core.ui.product.ProductClickHandler;
import common.app.base.view.product.listener.ProductItemListener;
import common.app.base.viewmodel.AnalyticsViewModel;
import core.app.common.viewmodel.FollowViewModel;
import common.app.base.viewmodel.SearchSuggestionViewModel;
import ir.bratera.app.user.UserViewModel;
import ir.bratera.app.search.fragment.SearchCityFragment;

/**
 * Receives the city picked in SearchCityFragment through onCitySelected. The "see all" buttons are
 * sent to a SearchAllNavigator that the host supplies through setNavigator.
 */
public class SearchAllFragment extends BaseFragment implements SearchCityFragment.OnCitySelectedListener {
    @BindView(R.id.content)
    public NestedScrollView contentLayout;
    @BindView(R.id.error)
    public LinearLayout errorLayout;
    @BindView(R.id.retry)
    public Button retry;
    @BindView(R.id.loading)
    public ContentLoadingProgressBar loading;
    @BindView(R.id.location_icon)
    public ImageView locationIcon;
    @BindView(R.id.choose_city_text)
    public TextView chooseCityTitle;
    @BindView(R.id.choose_city_btn)
    public TextView chooseCityBtn;
    @BindView(R.id.count)
    public TextView headerCounter;


    /**
     * The five result lists; setupLists configures all of them before the first load.
     */
    @BindView(R.id.city_products)
    public InfiniteListView cityProductsGrid;
    @BindView(R.id.products)
    public InfiniteListView otherProductsGrid;
    @BindView(R.id.vendors)
    public InfiniteListView vendorList;
    @BindView(R.id.users)
    public InfiniteListView userList;
    @BindView(R.id.post_list_flex_box)
    public InfiniteListView postList;
    @BindView(R.id.hashtaghBox)
    public FlowLayout hashtaghBox;


    @BindView(R.id.city_product_title)
    public TextView cityProductTitle;
    @BindView(R.id.all_product_title)
    public TextView allProductTitle;
    @BindView(R.id.see_all_city_products)
    public TextView seeAllCityProduct;
    @BindView(R.id.see_all_products)
    public TextView seeAllProduct;
    @BindView(R.id.see_all_vendors)
    public TextView seeAllVendors;
    @BindView(R.id.see_all_users)
    public TextView seeAllUsers;
    @BindView(R.id.rl_see_all_post)
    public TextView seeAllPosts;

    /**
     * Section containers. loadSearchResults makes them all visible again at the start of each
     * load, then hides those whose results are empty.
     */
    @BindView(R.id.city_products_area)
    public ConstraintLayout cityProductArea;
    @BindView(R.id.all_product_area)
    public ConstraintLayout allProductArea;
    @BindView(R.id.vendor_area)
    public ConstraintLayout vendorArea;
    @BindView(R.id.user_area)
    public ConstraintLayout userArea;
    @BindView(R.id.hashtagArea)
    public LinearLayout hashtagArea;
    @BindView(R.id.post_area)
    public ConstraintLayout postArea;
    /**
     * Cached root view. It lets onCreateView return the same hierarchy, with its bindings and
     * loaded results, when the fragment's view is recreated.
     */
    public View rootView;
    /**
     * Search text read from the "q" argument; it may be null if the argument is absent.
     */
    public String query;
    public SearchAllNavigator navigator;
    public UserViewModel userViewModel;
    public SearchSuggestionViewModel searchViewModel;
    public FollowViewModel followViewModel;
    public AnalyticsViewModel historyViewModel;

    public ProductClickHandler clickHandler;

    /**
     * Latest results from searchAll. The load* methods read them when a list asks for more items.
     */
    public List<Product> cityProducts;
    public List<Product> allProducts;
    public List<UserItem> vendors;
    public List<UserItem> users;
    public List<SocialPost> posts;

    /**
     * Stores the query under the key "q", which readArguments reads back.
     */
    public static SearchAllFragment newInstance(String query) {
        SearchAllFragment fragment = new SearchAllFragment();
        Bundle args = new Bundle();
        args.putString("q", query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup, binding and the first search run only on the first call; later calls skip
        // straight to the toolbar setup.
        if (rootView == null) {
            searchViewModel = new ViewModelProvider(this).get(SearchSuggestionViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            followViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
            historyViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            rootView = inflater.inflate(2131558634, container, false);
            ButterKnife.bind(this, rootView);
            // Arguments must be read before the titles below, because both titles embed query.
            readArguments(getArguments());


            // Retry reruns the whole search, including the visibility reset and the loading state.
            retry.setOnClickListener(v -> loadSearchResults());
            clickHandler = new ProductClickHandler(this);

            // Shows at most 20 characters of the query plus the stored city title; onCitySelected
            // rewrites this title when the city changes.
            cityProductTitle.setText(getString(2131886786, StringUtils.truncate(query, 20), userViewModel.getPreference("userCityTitle")));
            allProductTitle.setText(getString(2131886785, StringUtils.truncate(query, 20)));

            seeAllCityProduct.setOnClickListener(tview -> {
                // Rebuilds the user's city from the stored id and title so the full list can be
                // filtered to it.
                Province province = new Province(Integer.valueOf(userViewModel.getPreference("userCityId")), userViewModel.getPreference("userCityTitle"));
                navigator.onSeeAllProducts(province);
            });
            seeAllProduct.setOnClickListener(tview -> {
                // Passing a null province asks the navigator for products from every city.
                navigator.onSeeAllProducts(null);
            });
            seeAllVendors.setOnClickListener(tview -> {
                navigator.onSeeAllVendors();
            });
            seeAllUsers.setOnClickListener(tview -> {
                navigator.onSeeAllUsers();
            });
            seeAllPosts.setOnClickListener(tview -> {
                navigator.onSeeAllPosts();
            });

            // The lists need their listeners before loadSearchResults calls reset on them.
            setupLists();
            loadSearchResults();
        }

        // Runs on every onCreateView, so the toolbar is set up again each time the cached view is
        // reattached.
        appNavigator.setTitle("");
        appNavigator.setTitleVisible(false);
        appNavigator.setSearchBar(true, query);
        appNavigator.setOnBackClickListener(view -> appNavigator.goBack());

        return rootView;
    }

    /**
     * Puts the page into a loading state, starts one search for all categories and fills or hides
     * each section when the result arrives. Each call registers a new observer on the LiveData
     * that searchAll returns.
     */
    public final void loadSearchResults() {
        loading.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        // city stays null when the user has not chosen a city, and the search then runs without a
        // city filter.
        Integer city = null;
        if (userViewModel.getPreference("userCityId") != null) {
            city = Integer.parseInt(userViewModel.getPreference("userCityId"));
            // With a stored city the city section is shown and the choose-city prompt is hidden.
            cityProductArea.setVisibility(View.VISIBLE);
            chooseCityBtn.setVisibility(View.GONE);
            chooseCityTitle.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        } else {
            // Without a city only the city section is hidden; the prompt views keep whatever
            // visibility they already had.
            cityProductArea.setVisibility(View.GONE);
        }
        // Sections hidden by an earlier load are shown again so that a new result can fill them.
        allProductArea.setVisibility(View.VISIBLE);
        vendorArea.setVisibility(View.VISIBLE);
        userArea.setVisibility(View.VISIBLE);
        hashtagArea.setVisibility(View.VISIBLE);
        postArea.setVisibility(View.VISIBLE);
        cityProductsGrid.showLoading();
        otherProductsGrid.showLoading();
        vendorList.showLoading();
        userList.showLoading();
        postList.showLoading();
        // Cleared so the count from the previous result is not shown while loading.
        headerCounter.setText("");
        searchViewModel.searchAll(query, city).observe(SearchAllFragment.this, listApiResource -> {
            if (!listApiResource.isError()) {
                // The summary leaves out any category whose count is zero; see
                // formatResultSummary.
                headerCounter.setText(formatResultSummary(listApiResource.getData().getProductCount(), listApiResource.getData().getVendorCount(), listApiResource.getData().getUserCount(), listApiResource.getData().getHashtagCount(), listApiResource.getData().getPostCount()));
                // The field is set before reset because the grid's onLoadMore handler copies
                // cityProducts through loadCityProducts.
                cityProducts = listApiResource.getData().getCityProducts();
                if (cityProducts == null || cityProducts.size() == 0) {
                    cityProductArea.setVisibility(View.GONE);
                } else {
                    cityProductsGrid.reset();
                }

                allProducts = listApiResource.getData().getProducts();
                if (allProducts == null || allProducts.size() == 0) {
                    allProductArea.setVisibility(View.GONE);
                } else {
                    otherProductsGrid.reset();
                }

                vendors = listApiResource.getData().getVendors();
                if (vendors == null || vendors.size() == 0) {
                    vendorArea.setVisibility(View.GONE);
                } else {
                    vendorList.reset();
                }

                users = listApiResource.getData().getUsers();
                if (users == null || users.size() == 0) {
                    userArea.setVisibility(View.GONE);
                } else {
                    userList.reset();
                }

                List<String> hashTags = listApiResource.getData().getHashtags();
                // An empty tag list only hides the section; the box is still cleared below.
                if (hashTags.size() == 0) {
                    hashtagArea.setVisibility(View.GONE);
                }
                // Clearing the box and its child counter keeps a repeated search from appending
                // tags after the old ones.
                hashtaghBox.rootView.removeAllViews();
                hashtaghBox.childCount = 0;
                for (int i = 0; i < hashTags.size(); i++) {
                    TextView textView = new TextView(getContext());
                    textView.setBackgroundResource(2131231255);
                    textView.setPadding(16, 4, 16, 4);
                    textView.setTextSize(14);
                    textView.setTextColor(getResources().getColor(2131099780));
                    // tag is a new local in each iteration, so each click listener captures its
                    // own tag.
                    String tag = hashTags.get(i);
                    textView.setText(tag);
                    textView.setOnClickListener(v -> {
                        appNavigator.openFragment(HashTagFragment.newInstance(tag));
                        historyViewModel.logHashtagClick(tag);
                    });
                    hashtaghBox.addItem(textView);
                }

                posts = listApiResource.getData().getPosts();
                if (posts == null || posts.size() == 0) {
                    postArea.setVisibility(View.GONE);
                } else {
                    postList.reset();
                }

                // Content becomes visible only after every section has been filled or hidden.
                loading.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);

            } else {
                // On failure, content stays hidden and the error layout with the retry button is
                // shown.
                loading.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Joins each positive count and its label, each followed by a two-character separator, then
     * trims the last separator. For example, products=3, users=2 and the rest 0 gives "3 label، 2
     * label", with the trailing "، " cut by substring(length-2). If every count is 0 the result is
     * "".
     */
    public final String formatResultSummary(int products, int shoppingHouse, int users, int hashTag, int demanding) {
        String resultSummary = "";
        if (products > 0) {
            resultSummary += products + " محصول، ";
        }
        if (shoppingHouse > 0) {
            resultSummary += shoppingHouse + " غرفه، ";
        }
        if (users > 0) {
            resultSummary += users + " کاربر، ";
        }
        if (hashTag > 0) {
            resultSummary += hashTag + " هشتگ، ";
        }
        if (demanding > 0) {
            resultSummary += demanding + " مطلب، ";
        }
        // strip the trailing separator, if any part was added
        if (!resultSummary.isEmpty()) {
            resultSummary = resultSummary.substring(0, resultSummary.length() - 2);
        }

        return resultSummary;
    }

    /**
     * Configures the five lists alike. Each is non-lazy, pull-to-refresh is off, onRefresh does
     * nothing, and onLoadMore ignores the page number and appends the whole cached list for that
     * section.
     */
    public final void setupLists() {
        //grid view
        cityProductsGrid.setLazy(false);
        cityProductsGrid.setInfiniteListListener(new InfiniteListListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(int page) {
                loadCityProducts();
            }

            @Override
            public BaseViewHolder onCreateViewHolder(int viewType) {
                ProductItemListener productItemListener = new ProductItemListener() {
                    @Override
                    public void onProductAction(String name, String value, String title, long time) {
                        clickHandler.handleAction(name, value, title, time, true);
                    }

                    @Override
                    public void onPrimaryAction(Product product) {
                        clickHandler.handlePrimaryAction(product);
                    }

                    @Override
                    public void onSecondaryAction(Product product) {
                        clickHandler.handleSecondaryAction(product);
                    }

                    @Override
                    public void onProductClick(View rootView, int position, Product product) {
                        // position+1 logs a one-based rank, so the first card is 1. "all_city"
                        // marks clicks from the city grid, and the other grid logs "all_all".
                        searchViewModel.logProductClick(product.getId(), position + 1, new Filter(query), "all_city");
                    }
                };
                return new ProductViewHolder(getContext(), SearchAllFragment.this, productItemListener);
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }
        });
        // Both product grids have two columns and no nested scrolling or overscroll, so they
        // scroll with the enclosing contentLayout.
        cityProductsGrid.setRefreshingEnabled(false);
        cityProductsGrid.setColumnCount(2);
        cityProductsGrid.setNestedScrollingEnabled(false);
        cityProductsGrid.disableOverScroll();
        cityProductsGrid.setScrollBarsEnabled(false);

        otherProductsGrid.setLazy(false);
        otherProductsGrid.setInfiniteListListener(new InfiniteListListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(int page) {
                loadAllProducts();
            }

            @Override
            public BaseViewHolder onCreateViewHolder(int viewType) {
                ProductItemListener productItemListener = new ProductItemListener() {
                    @Override
                    public void onProductAction(String name, String value, String title, long time) {
                        clickHandler.handleAction(name, value, title, time, true);
                    }

                    @Override
                    public void onPrimaryAction(Product product) {
                        clickHandler.handlePrimaryAction(product);
                    }

                    @Override
                    public void onSecondaryAction(Product product) {
                        clickHandler.handleSecondaryAction(product);
                    }

                    @Override
                    public void onProductClick(View rootView, int position, Product product) {
                        searchViewModel.logProductClick(product.getId(), position + 1, new Filter(query), "all_all");
                    }
                };
                return new ProductViewHolder(getContext(), SearchAllFragment.this, productItemListener);
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }
        });
        otherProductsGrid.setRefreshingEnabled(false);
        otherProductsGrid.setColumnCount(2);
        otherProductsGrid.setNestedScrollingEnabled(false);
        otherProductsGrid.disableOverScroll();
        otherProductsGrid.setScrollBarsEnabled(false);

        vendorList.setLazy(false);
        vendorList.setInfiniteListListener(new InfiniteListListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(int page) {
                loadVendors();
            }

            @Override
            public BaseViewHolder onCreateViewHolder(int viewType) {
                // Vendor and user cards use the same item view; only the list used by
                // onProfileClick differs.
                PeopleSuggestionItemView peopleSuggestionItemView = new PeopleSuggestionItemView(getContext(), SearchAllFragment.this, true);
                peopleSuggestionItemView.setCallback(new PeopleSuggestionItemView.PeopleSuggestionCallback() {
                    @Override
                    public void onFollowChanged(String id, boolean following, int position) {
                        // following is the current state, so the request asks for the opposite. An
                        // error is shown, and a success needs no further handling.
                        followViewModel.setFollowing(id, !following).observe(SearchAllFragment.this, followResource -> {
                            if (followResource.isError()) {
                                ErrorHandler.showError(SearchAllFragment.this, followResource.getError());
                            }
                        });
                        // Analytics are logged at once, without waiting for the follow request to
                        // finish.
                        if (following) {
                            historyViewModel.logUnfollow();
                        } else {
                            historyViewModel.logFollow();
                        }
                    }

                    @Override
                    public void onDismiss(int position) {

                    }

                    @Override
                    public void onProfileClick(int position) {
                        // The position is looked up in this list's current items, so it must match
                        // the adapter position of the clicked card.
                        UserItem userItem = (UserItem) vendorList.getItems().get(position);
                        appNavigator.openFragment(ProfileFragment.newInstance(userItem.getId()));
                    }
                });
                peopleSuggestionItemView.initialize();
                return peopleSuggestionItemView;
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }
        });
        vendorList.setRefreshingEnabled(false);
        // Vendors, users and posts scroll sideways; only the product grids use columns.
        vendorList.setOrientation(InfiniteListView.Orientation.HORIZONTAL);

        userList.setLazy(false);
        userList.setInfiniteListListener(new InfiniteListListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(int page) {
                loadUsers();
            }

            @Override
            public BaseViewHolder onCreateViewHolder(int viewType) {
                PeopleSuggestionItemView peopleSuggestionItemView = new PeopleSuggestionItemView(getContext(), SearchAllFragment.this, true);
                peopleSuggestionItemView.setCallback(new PeopleSuggestionItemView.PeopleSuggestionCallback() {
                    @Override
                    public void onFollowChanged(String id, boolean following, int position) {
                        followViewModel.setFollowing(id, !following).observe(SearchAllFragment.this, followResource -> {
                            if (followResource.isError()) {
                                ErrorHandler.showError(SearchAllFragment.this, followResource.getError());
                            }
                        });
                        if (following) {
                            historyViewModel.logUnfollow();
                        } else {
                            historyViewModel.logFollow();
                        }
                    }

                    @Override
                    public void onDismiss(int position) {

                    }

                    @Override
                    public void onProfileClick(int position) {
                        UserItem userItem = (UserItem) userList.getItems().get(position);
                        appNavigator.openFragment(ProfileFragment.newInstance(userItem.getId()));
                    }
                });
                peopleSuggestionItemView.initialize();
                return peopleSuggestionItemView;
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }
        });
        userList.setRefreshingEnabled(false);
        userList.setOrientation(InfiniteListView.Orientation.HORIZONTAL);

        postList.setLazy(false);
        postList.setInfiniteListListener(new InfiniteListListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore(int page) {
                loadPosts();
            }

            @Override
            public BaseViewHolder onCreateViewHolder(int viewType) {
                // Post cards need no click wiring here.
                return new SearchPostViewHolder(getContext(), SearchAllFragment.this);
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }
        });
        postList.setRefreshingEnabled(false);
        postList.setOrientation(InfiniteListView.Orientation.HORIZONTAL);
    }

    /**
     * Adds a copy of the cached list, so later changes to cityProducts do not reach items already
     * shown, then switches the grid from loading to content.
     */
    public final void loadCityProducts() {
        cityProductsGrid.addItems(new ArrayList(cityProducts));
        cityProductsGrid.showContent();
    }

    public final void loadAllProducts() {
        otherProductsGrid.addItems(new ArrayList(allProducts));
        otherProductsGrid.showContent();
    }

    public final void loadVendors() {
        vendorList.addItems(new ArrayList(vendors));
        vendorList.showContent();
    }

    public final void loadUsers() {
        userList.addItems(new ArrayList(users));
        userList.showContent();
    }

    public final void loadPosts() {
        postList.addItems(new ArrayList(posts));
        postList.showContent();
    }

    /**
     * A null bundle leaves query unchanged, while a bundle without "q" sets it to null.
     */
    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            query = bundle.containsKey("q") ? bundle.getString("q") : null;
        }
    }

    public void setNavigator(SearchAllNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onCitySelected(Province province) {
        // The update request also carries the stored name and mobile number; the city id is sent
        // as a string.
        CityUpdateRequest.Builder builder = CityUpdateRequest.builder();
        builder.setCityId(String.valueOf(province.getId()));
        builder.setName(userViewModel.getPreference("userName"));
        builder.setMobileNumber(userViewModel.getPreference("userMobileNumber"));
        userViewModel.updateProfile(builder.build()).observe(this, apiResource -> {
            // The preferences change only after the server accepts the update, so a failed request
            // leaves the old city in place and gives no feedback.
            if (!apiResource.isError()) {
                Toast.makeText(getContext(), "شهر شما با موفقیت انتخاب شد", Toast.LENGTH_SHORT).show();
                userViewModel.savePreference("userCityId", String.valueOf(province.getId()));
                userViewModel.savePreference("userCityTitle", province.getTitle());
                cityProductTitle.setText(getString(2131886786, StringUtils.truncate(query, 20), province.getTitle()));
                // The new search reads the freshly saved userCityId, so the city section is shown
                // and filtered to the new city.
                loadSearchResults();
            }
        });
    }

    /**
     * Implemented by the host to open the full result list of one category; a null province in
     * onSeeAllProducts means no city filter.
     */
    public interface SearchAllNavigator {
        void onSeeAllProducts(Province province);

        void onSeeAllVendors();

        void onSeeAllUsers();

        void onSeeAllPosts();
    }

    /**
     * The bottom navigation and the toolbar both stay visible on this page, which puts its search
     * bar there.
     */
    @Override
    public boolean hasBottomNavigation() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }
}
