/*
 * Hosts the product picker used while creating a post. It holds the user's selection, shows it in
 * an AttachedProductsAdapter strip with a count out of 5, and embeds a SearchProductListFragment
 * under a tag named after the vendor or non-vendor Type. Text typed in the search field is
 * forwarded to the list fragment, whose check events come back through onProductChecked. Removals
 * from the strip go through onProductRemoved, which also clears the check in the list fragment.
 * Selection changes are reported to an AttachResultListener and logged through
 * CreatePostViewModel; create the fragment through newInstance, since onCreate only initialises
 * the lists when arguments are present.
 */
package ir.bratera.app.createpost.searchproduct;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AttachedProductsAdapter;

import ir.bratera.app.common.base.BaseFragment;

import decoration.SpacingItemDecoration;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.createpost.createpost.fragment.CreatePostFragment;
import ir.bratera.app.createpost.data.CreatePostViewModel;
import ir.bratera.app.user.data.UserViewModel;

import listener.AttachResultListener;

import utils.KeyboardUtil;

import java.util.ArrayList;

public class MainProducctSearchFragment extends BaseFragment implements AttachedProductsAdapter.AttachedProductListener {
    public interface OnProductCheckedListener {
        void onProductCheckedChanged(boolean isChecked, Product product);
    }

    public View rootView;
    public CreatePostViewModel viewModel;
    public EmojiEditText searchEditText;
    public RecyclerView attachedRecyclerView;
    public AttachedProductsAdapter adapter;
    public FrameLayout loadingLayout;
    /**
     * attachedProducts is what the caller passed in; selectedProducts starts as a copy of it and
     * is the list that checks and removals edit.
     */
    public ArrayList<Product> attachedProducts;
    public ArrayList<Product> selectedProducts;
    public TextView countTextView;
    public boolean isFromProductPage;

    public SearchProductListFragment productListFragment;
    public FragmentManager fragmentManager;

    public int currentIndex = 0;

    public UserViewModel userViewModel;
    /**
     * Defaults to non-vendor and is overwritten in attachSearchFragment. Its name is the tag of
     * the embedded list fragment, so lookups and the cleanup in onDestroy depend on it matching.
     */
    public Type type = Type.IS_NOT_VENDOR;

    public LinearLayout parentLayout;

    public TextView recentTextView;

    public AttachResultListener resultListener;


    /**
     * Passes the currently attached products and the origin flag through the arguments Bundle, so
     * they are available again if the fragment is recreated.
     */
    public static MainProducctSearchFragment newInstance(ArrayList<Product> attachedProducts, boolean isFromProductPage) {
        MainProducctSearchFragment fragment = new MainProducctSearchFragment();

        Bundle args = new Bundle();
        args.putSerializable("attachedProducts", attachedProducts);
        args.putBoolean("isFromProductPage", isFromProductPage);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lists are only created here, so the fragment expects the arguments that newInstance
        // sets.
        if (getArguments() != null) {
            selectedProducts = new ArrayList<>();
            attachedProducts = (ArrayList<Product>) getArguments().getSerializable("attachedProducts");
            isFromProductPage = getArguments().getBoolean("isFromProductPage");
            if (attachedProducts == null) {
                attachedProducts = new ArrayList<>();
            }
            // Copying into a new list keeps later selection edits from changing the argument list,
            // though the Product objects themselves are shared.
            selectedProducts.addAll(attachedProducts);
        }
        adapter = new AttachedProductsAdapter(this);
        // Scoped to this fragment; attachSearchFragment reads the vendor id from it.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parentViewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_chat_search_container, parentViewGroup, false);
        // Obtained with this fragment as owner, so it is a separate instance from any
        // CreatePostViewModel owned elsewhere.
        viewModel = new ViewModelProvider(this).get(CreatePostViewModel.class);
        // Views must be bound before updateCount and attachSearchFragment, which use
        // countTextView, loadingLayout and parentLayout.
        bindViews(rootView);
        fragmentManager = getActivity().getSupportFragmentManager();
        adapter.setProducts(selectedProducts);
        attachedRecyclerView.setAdapter(adapter);
        updateCount();
        // An active vendor gets the vendor list and no recent-items label; everyone else,
        // including inactive vendors, gets the non-vendor list with the label shown.
        if (getCurrentUser().isVendor() && getCurrentUser().isVendorActive()) {
            recentTextView.setVisibility(View.GONE);
            if (isAdded()) {
                attachSearchFragment(Type.IS_VENDOR);
            }
        } else {
            recentTextView.setVisibility(View.VISIBLE);
            if (isAdded()) {
                attachSearchFragment(Type.IS_NOT_VENDOR);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deferred with a Handler on the current thread's looper, so the lookup and transaction
        // run after this destroy call returns. The fragment is found by the tag of the last
        // attached type, and nothing runs if it is already gone.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (findFragmentByType(type) != null) {
                    fragmentManager.beginTransaction()
                            .s(findFragmentByType(type))
                            .j();
                }
            }
        });
    }

    public void setResultListener(AttachResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Compares by id, so a different Product instance with the same id counts as already selected.
     */
    private boolean isSelected(Product product) {
        for (Product selected : selectedProducts) {
            if (selected.getId().equals(product.getId())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onProductRemoved(Product product) {
        viewModel.logUnAttachProduct(product.getId(), isFromProductPage);
        // Removes every entry with this id; stepping i back after a removal re-checks the element
        // that shifted into slot i. For ids [A, A, B] and removing A: at i=0 the list becomes [A,
        // B], i returns to 0, and the second A is removed, leaving [B].
        for (int i = 0; i < selectedProducts.size(); i++) {
            if (selectedProducts.get(i).getId().equals(product.getId())) {
                selectedProducts.remove(i);
                i--;
            }
        }

        // The list fragment then has its check cleared too; the cast assumes the fragment under
        // the current type's tag exists and is a SearchProductListFragment.
        adapter.notifyDataSetChanged();
        ((SearchProductListFragment) findFragmentByType(type)).unselectProduct(product);
        updateCount();
    }

    /**
     * Checking adds the product once by id; unchecking removes all entries with its id. Both paths
     * log an event even when the list did not change, then refresh the count and the strip.
     */
    public final void onProductChecked(boolean isChecked, Product product) {
        if (isChecked) {
            if (!isSelected(product)) {
                selectedProducts.add(product);
            }
            viewModel.logSearchSelectProduct(product.getId(), isFromProductPage);
        } else {
            for (int i = 0; i < selectedProducts.size(); i++) {
                if (selectedProducts.get(i).getId().equals(product.getId())) {
                    selectedProducts.remove(i);
                    i--;
                }
            }
            viewModel.logUnSelectProduct(product.getId(), isFromProductPage);
        }
        updateCount();
        adapter.notifyDataSetChanged();
    }

    public final void attachSearchFragment(Type type) {
        // Stored before the transaction, so findFragmentByType and onDestroy look up the same tag
        // this fragment is added under.
        this.type = type;
        // When the user view model has no vendor id, "-1" is passed instead.
        productListFragment =
                SearchProductListFragment.newInstance(attachedProducts, isFromProductPage, type
                        , userViewModel.getString("userVendorId") == null ? "-1" : userViewModel.getString("userVendorId"));

        fragmentManager.beginTransaction()
                .u(R.id.fragment_search_product_List_frameLayout, productListFragment, type.name())
                .j();

        // Hands the list fragment the same adapter and the same selectedProducts list instance
        // that this fragment edits.
        productListFragment.setAttachedAdapter(adapter, selectedProducts);

        productListFragment.setOnProductCheckedListener((isChecked, product) -> onProductChecked(isChecked, product));
        // Swaps the loading view for the content once the list fragment is set up.
        loadingLayout.setVisibility(View.GONE);
        parentLayout.setVisibility(View.VISIBLE);
    }

    public final void bindViews(View rootView) {
        searchEditText = rootView.findViewById(R.id.fragment_search_product_text_edittext);
        attachedRecyclerView = rootView.findViewById(R.id.fragment_search_product_attached_recyclerview);
        countTextView = rootView.findViewById(R.id.fragment_search_product_count_textview);
        loadingLayout = rootView.findViewById(R.id.loading);
        recentTextView = rootView.findViewById(R.id.text_recent);
        parentLayout = rootView.findViewById(R.id.parentLayout);

        attachedRecyclerView.addItemDecoration(new SpacingItemDecoration(8, true));
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The Done action only hides the keyboard and consumes the event; other actions fall
        // through to default handling.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideKeyboard(searchEditText);
                return true;
            }
            return false;
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher can fire before attachSearchFragment assigns productListFragment,
                // because bindViews runs first, hence the null checks. Each edit logs a search and
                // forwards the full current text.
                if (searchEditText != null && productListFragment != null && viewModel != null
                        && searchEditText.getText() != null) {

                    viewModel.logSearchInProducts(searchEditText.getText().toString(), isFromProductPage);
                    productListFragment.search(searchEditText.getText().toString());
                }
            }
        });
    }

    /**
     * Reports whether any product is selected, then shows the count against a fixed maximum of 5;
     * for example, 3 selected gives "3/5". Any exception is swallowed, so if setResultListener has
     * not run, the first call throws and the label is not updated either.
     */
    public final void updateCount() {
        try {
            resultListener.onCategoryStateChanged(CreatePostFragment.FragmentCategory.PRODUCT, adapter.getItemCount() > 0);
            countTextView.setText(String.format("%s/%s", adapter.getItemCount(), 5));
        } catch (Exception e) {

        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The constant name doubles as the fragment tag.
     */
    public enum Type {
        IS_VENDOR, IS_NOT_VENDOR
    }

    /**
     * Returns null when no fragment is registered under the type's tag.
     */
    public final Fragment findFragmentByType(Type type) {
        return fragmentManager.findFragmentByTag(type.name());
    }

    /**
     * Returns the live list, so callers see, and can alter, the current selection.
     */
    public ArrayList<Product> getSelectedProducts() {
        return selectedProducts;
    }
}
