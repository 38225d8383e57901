/*
 * Runs the search screen: a search box with live suggestions, a grid of six categories plus one
 * separate category card, and clear and submit icons. Typing asks the search view model's
 * repository for suggestions on the current text, and any that arrive fill the box's dropdown.
 * Submitting non-blank text, through the keyboard's search action or the submit icon, logs the
 * query with both the Firebase and the Adjust tracker. The user id is sent only when the user is
 * logged in. It then pushes a SearchResultFragment. Choosing a category logs its id with both
 * trackers and pushes a ProductCategoryResultFragment for it.
 */
package ir.bratera.app.view.search;

import android.annotation.SuppressLint;
import androidx.lifecycle.ViewModelProviders;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.api.SuggestionQuery;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.data.category.CategoryItem;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.data.tracking.AdjustTracker;
import ir.bratera.app.view.product.ProductCategoryResultFragment;
import ir.bratera.app.view.search.listener.SearchListener;
import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.FirebaseViewModel;
import ir.bratera.app.viewmodel.SearchViewModel;

import java.util.ArrayList;

public class SearchFragment extends BaseFragment implements SearchListener {

    @BindView(R.id.fragment_search_content_category1_cardview)
    CardView category1;
    @BindView(R.id.toolbar_search_clear_imageview)
    ImageView searchClear;
    @BindView(R.id.toolbar_search_box_autocompletetextview)
    AutoCompleteTextView searchBox;
    @BindView(R.id.toolbar_search_submit_imageview)
    ImageView searchSubmit;
    @BindView(R.id.fragment_search_content_category_recyclerview)
    RecyclerView categoryList;
    /**
     * Reassigned on every onCreateView call, so the screen, its adapter and its listeners are
     * built anew each time.
     */
    private View rootView;

    private AdjustViewModel adjustViewModel;
    private FirebaseViewModel firebaseViewModel;
    private SearchViewModel searchViewModel;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, rootView);
        // Two columns, so the six categories below fill three rows.
        categoryList.setLayoutManager(new GridLayoutManager(context, 2));
        // With nested scrolling off, the grid moves with its scrolling parent instead of scrolling
        // on its own.
        categoryList.setNestedScrollingEnabled(false);
        adjustViewModel = ViewModelProviders.of(this).get(AdjustViewModel.class);
        firebaseViewModel = ViewModelProviders.of(this).get(FirebaseViewModel.class);
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        category1.setOnClickListener(this::onCategoryOneClicked);

        // The six categories and their order are fixed here. The list goes to CategoryAdapter,
        // which reports a tap back to this fragment's onCategorySelected.
        ArrayList<CategoryItem> categories = new ArrayList<>();
        categories.add(new CategoryItem(138, R.drawable.category_2, "\u067e\u0648\u0634\u0627\u06a9"));
        categories.add(new CategoryItem(84, R.drawable.category_3, "\u0635\u0646\u0627\u06cc\u0639 \u062f\u0633\u062a\u06cc"));
        categories.add(new CategoryItem(34, R.drawable.category_4, "\u062e\u0627\u0646\u0647 \u0646\u0645\u0648\u0646\u0647"));
        categories.add(new CategoryItem(172, R.drawable.category_5, "\u0628\u0647\u062f\u0627\u0634\u062a\u06cc \u0648 \u0622\u0631\u0627\u06cc\u0634\u06cc"));
        categories.add(new CategoryItem(110, R.drawable.category_6, "\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0641\u0631\u0647\u0646\u06af\u06cc"));
        categories.add(new CategoryItem(36, R.drawable.category_7, "\u0639\u0637\u0627\u0631\u06cc"));
        CategoryAdapter categoryAdapter = new CategoryAdapter(categories, this);
        categoryList.setAdapter(categoryAdapter);


        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text, even a single character, starts a new suggestion request.
                if (charSequence.length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                    // The previous request's observers are removed first, so only the latest
                    // query's result can reach showSuggestions.
                    if (searchViewModel.suggestions != null) {
                        searchViewModel.suggestions.removeObservers(SearchFragment.this);
                    }
                    // Reads the box's current text, which matches charSequence at this point.
                    searchViewModel.suggestions = searchViewModel.repository.getSuggestions(searchBox.getText().toString());
                    searchViewModel.suggestions.observe(SearchFragment.this, this::showSuggestions);
                } else {
                    searchClear.setVisibility(View.GONE);
                }
            }

            private void showSuggestions(Resource<SuggestionQuery.Data> res) {
                // Uses the result only when there is no error and at least one suggestion;
                // otherwise the dropdown keeps whatever adapter it had.
                if (!res.isError() && res.data != null
                        && res.data.suggestions != null
                        && res.data.suggestions.size() > 0) {
                    ArrayAdapter<String> autoCompleteAdapter = new ArrayAdapter<>(context, R.layout.auto_complete_dropdown, res.data.suggestions);
                    // A threshold of 1 lets the dropdown open after one typed character.
                    searchBox.setThreshold(1);
                    searchBox.setAdapter(autoCompleteAdapter);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchClear.setOnClickListener(this::clearSearch);
        searchBox.setOnEditorActionListener(this::onEditorAction);
        searchSubmit.setOnClickListener(this::onSubmitClicked);
        return rootView;
    }

    private void onCategoryOneClicked(View view) {
        // This card always logs and opens category id 38, whatever the adapter's list holds.
        firebaseViewModel.trackCategory("38");
        adjustViewModel.trackCategory("38");
        fragmentNavigation.pushFragment(ProductCategoryResultFragment.newInstance(" \u0645\u0648\u0627\u062f \u063a\u0630\u0627\u06cc\u06cc", 38));
    }

    private void clearSearch(View view) {
        // Setting empty text fires onTextChanged with length 0, which hides the clear icon.
        searchBox.setText("");
    }

    /**
     * Returns true for the search action even when the text is blank, so that action is consumed
     * without a search. Any other action returns false and is left to default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(searchBox.getText().toString().trim())) {
                hideKeyboard(searchBox);
                performSearch();
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same blank check as the keyboard path, so whitespace-only text does nothing.
     */
    private void onSubmitClicked(View view) {
        if (!TextUtils.isEmpty(searchBox.getText().toString().trim())) {
            hideKeyboard(searchBox);
            performSearch();
        }
    }

    /**
     * The query is read untrimmed, so leading or trailing spaces reach the trackers and the result
     * screen exactly as typed.
     */
    private void performSearch() {
        hideKeyboard(searchBox);
        String query = searchBox.getText().toString();
        // A search by a logged-out user is logged with a null user id.
        if (firebaseViewModel.session.isLoggedIn()) {
            firebaseViewModel.firebaseTracker.logSearch(firebaseViewModel.session.getUserId(), query);
        } else {
            firebaseViewModel.firebaseTracker.logSearch(null, query);
        }
        String adjustQuery = searchBox.getText().toString();
        if (adjustViewModel.session.isLoggedIn()) {
            AdjustTracker.trackSearch(adjustViewModel.session.getUserId(), adjustQuery);
        } else {
            AdjustTracker.trackSearch(null, adjustQuery);
        }
        fragmentNavigation.pushFragment(SearchResultFragment.newInstance(searchBox.getText().toString()));
    }

    @Override
    public final void onCategorySelected(String title, int id) {

        // The int id is sent to both trackers as a decimal string; for example, 138 becomes "138".
        firebaseViewModel.trackCategory(String.valueOf(id));
        adjustViewModel.trackCategory(String.valueOf(id));
        fragmentNavigation.pushFragment(ProductCategoryResultFragment.newInstance(title, id));

    }
}
