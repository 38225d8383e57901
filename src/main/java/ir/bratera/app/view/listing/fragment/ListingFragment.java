/*
 * Shows a search term's listing sections in a pull-to-refresh list, with a search box that offers
 * suggestions as the user types. onCreate reads the term from the arguments and creates the view
 * models, click handler and adapter. onCreateView inflates and binds the layout once, then
 * loadListings fetches sections for the current term and the user's stored city. Results go to
 * showProducts or showError, and an empty result swaps this screen for a search results screen.
 * Submitting a non-empty term from the search icon or keyboard, or pulling to refresh, runs
 * loadListings again.
 */
package ir.bratera.app.view.listing.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.view.searchResult.fragment.SearchResultFragment;

import java.util.ArrayList;

import shared.app.core.data.model.ListingSection;
import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.UIUtils;
import modules.app.main.components.product.ProductClickHandler;
import core.app.main.view.product.listener.ProductItemListener;
import shared.app.core.ui.listing.adapter.ListingAdapter;
import shared.app.core.viewmodel.SearchSuggestionViewModel;
import shared.app.core.viewmodel.SearchVendorViewModel;
import ir.bratera.app.user.UserViewModel;

public class ListingFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ProductItemListener {
    @BindView(2131362737)
    public RecyclerView list;
    @BindView(R.id.search)
    public ImageView search;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.clear)
    public ImageView clear;
    @BindView(R.id.term_input)
    public AutoCompleteTextView termInput;
    @BindView(R.id.error_layout)
    public View errorLayout;
    @BindView(R.id.error_drawable)
    public ImageView errorDrawable;
    @BindView(R.id.error_text)
    public TextView errorText;
    @BindView(R.id.error_text_try_again)
    public TextView errorTextTryAgain;
    @BindView(R.id.error_button_try_again)
    public Button errorButtonTryAgain;
    /**
     * Current term, set from the "term" argument and replaced by each non-empty submitted search;
     * every request and refresh uses it.
     */
    public String searchTerm;
    /**
     * Cached inflated layout; onCreateView builds it only while it is null, so a view recreated
     * for this fragment reuses it and skips a new load.
     */
    public View rootView;
    public SearchVendorViewModel searchViewModel;
    public UserViewModel userInfoViewModel;
    public SearchSuggestionViewModel suggestionViewModel;
    public ProductClickHandler productActionHelper;
    public ListingAdapter listingAdapter;
    public ArrayAdapter<String> suggestionAdapter;

    /**
     * Stores the term under the "term" key that onCreate reads back, so a fragment recreated from
     * its arguments gets the same term.
     */
    public static ListingFragment newInstance(String searchTerm) {
        ListingFragment listingFragment = new ListingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("term", searchTerm);
        listingFragment.setArguments(bundle);
        return listingFragment;
    }

    @Override
    public boolean isPaginated() {
        return false;
    }

    @Override
    public boolean isFilterable() {
        return true;
    }

    @Override
    public void onProductCart(Product product) {
        productActionHelper.handleCartClick(product);
    }

    @Override
    public void onProductFavorite(Product product) {
        productActionHelper.handleFavoriteClick(product);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing arguments bundle leaves searchTerm null.
        if (getArguments() != null) {
            searchTerm = getArguments().getString("term");
        }
        // The providers are scoped to this fragment, so the view models outlive its view being
        // recreated.
        searchViewModel = new ViewModelProvider(this).get(SearchVendorViewModel.class);
        userInfoViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        suggestionViewModel = new ViewModelProvider(this).get(SearchSuggestionViewModel.class);
        productActionHelper = new ProductClickHandler(this);
        listingAdapter = new ListingAdapter(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds the view and starts a load; later calls return the same
        // rootView unchanged.
        if (rootView == null) {
            // Starts with an empty suggestion list; the text watcher swaps in a filled adapter
            // once suggestions arrive.
            suggestionAdapter = new ArrayAdapter(context,
                    2131558440,
                    new ArrayList<String>());
            setupView(inflater, container);
            list.setAdapter(listingAdapter);
            loadListings(new Filter(searchTerm));
        }
        return rootView;
    }

    /**
     * The filter argument only feeds the fallback screen; the request itself uses searchTerm and
     * the city id.
     */
    public final void loadListings(Filter filter) {
        int userCityId = 0;
        // The city id defaults to 0 when no preference is stored, and a stored "12" gives 12; a
        // stored value that is not an integer makes parseInt throw NumberFormatException.
        if (userInfoViewModel.getPreference("userCityId") != null) {
            userCityId = Integer.parseInt(userInfoViewModel.getPreference("userCityId"));
        }
        refreshLayout.setRefreshing(true);
        // Results arrive through an observer tied to this fragment's lifecycle, and the spinner
        // set just above is turned off after either outcome.
        searchViewModel.searchListings(searchTerm, userCityId).observe(this, result -> {
            if (result.hasError()) {
                showError(result.getError());
            } else {
                if (result.getData().isEmpty()) {
                    // No listing sections: replace this screen with plain search results
                    appNavigator.popFragment();
                    appNavigator.pushFragment(SearchResultFragment.newInstance(filter));
                } else {
                    showProducts(result.getData());
                }
            }
            refreshLayout.setRefreshing(false);
        });
    }

    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558596, container, false);
        ButterKnife.bind(this, rootView);

        // The text is set before the watcher is attached below, so the initial term does not
        // trigger a suggestion request.
        termInput.setText(searchTerm);
        list.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner shows at once because onCreateView calls loadListings straight after setup.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(this);
        // Clearing the text fires onTextChanged with length 0, which hides this clear button.
        this.clear.setOnClickListener(v -> termInput.post(() -> termInput.getText().clear()));
        this.search.setOnClickListener(v -> {
            // The keyboard is hidden even when the input is empty and submitSearch does nothing.
            if (termInput.isSuggestionsEnabled()) {
                termInput.dismissDropDown();
            }
            submitSearch();
            UIUtils.hideKeyboard(termInput);
        });
        // Enter key or the IME "done" action (6) submits the search
        termInput.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == 6) {
                if (termInput.isSuggestionsEnabled()) {
                    termInput.dismissDropDown();
                }
                submitSearch();
                UIUtils.hideKeyboard(termInput);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        termInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while there is text; typing "a" shows it and
                // deleting it hides it again.
                if (s.length() > 0) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one that empties the text, requests suggestions; a result
                // with a missing or empty item list keeps the previous adapter and its
                // suggestions.
                suggestionViewModel.getSuggestions(s.toString()).observe(ListingFragment.this, result -> {
                    if (!result.hasError() && !(result.getData() == null)) {
                        if (result.getData().getItems() != null && result.getData().getItems().size() > 0) {
                            suggestionAdapter = new ArrayAdapter(context,
                                    2131558440,
                                    result.getData().getItems());
                            termInput.setAdapter(suggestionAdapter);
                        }
                    }
                });
            }
        });
    }

    public final void submitSearch() {
        // Blank input is ignored, keeping the previous searchTerm and listing.
        if (!TextUtils.isEmpty(termInput.getText().toString())) {
            searchTerm = termInput.getText().toString();
            loadListings(new Filter(searchTerm));
        }
    }

    public final void showProducts(ArrayList<ListingSection> listingSections) {
        // Hiding the error here is what clears an earlier failure once a load succeeds.
        errorLayout.setVisibility(View.GONE);
        listingAdapter.setSections(listingSections);
    }

    public final void showError(Throwable ex) {
        // The error layout is shown over any sections already loaded, which stay in the adapter.
        errorText.setText(ErrorHandler.getErrorMessage(this, ex));
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Refresh repeats the last submitted term, not text that was typed but not yet submitted.
        loadListings(new Filter(searchTerm));
    }

    @Override
    public void onItemClick(View view, int position, Product data) {
    }

    @Override
    public void shareProduct(String title, String link, String product_identifier, long shareBonus) {
        ShareBottomSheet productSheet = ShareBottomSheet.createProductSheet(this);
        productSheet.setProductId(title);
        productSheet.setUnusedText(link);
        productSheet.setTrackingId(product_identifier);
        productSheet.setPriceValue(shareBonus);
        productSheet.setIncludeDiscount(true);
        productSheet.show();
    }
}
