/*
 * Lets the user search products and build a set of products to attach, shown in two lists: search
 * results with selection toggles, and a strip of the current selection. newInstance passes the
 * starting attachments and a flag, and onCreate copies the attachments into selectedProducts. That
 * working list is edited by the selection and removal callbacks, matched by product id, and each
 * change is reported with the flag to ProductSearchViewModel. Nothing is written back until the
 * apply button copies selectedProducts into attachedProducts. The view is built once and reused on
 * later onCreateView calls.
 */
package ir.bratera.app.view.createpost.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import core.app.common.data.network.ErrorHandler;
import app.core.shared.ui.list.SpacingItemDecoration;
import app.core.shared.ui.list.adapter.AttachedProductsAdapter;
import app.core.shared.ui.list.adapter.SelectableProductsAdapter;
import shared.app.core.util.KeyboardUtils;
import shared.app.core.util.TypefaceHelper;
import core.app.shared.viewmodel.ProductSearchViewModel;

public class SearchProductFragment extends BaseFragment
        implements SelectableProductsAdapter.SelectionListener, AttachedProductsAdapter.AttachedProductListener {

    @BindView(R.id.searchAction)
    public ImageView action;

    @BindView(R.id.actionButton)
    public TextView actionButton;

    @BindView(R.id.text)
    public EmojiEditText text;

    @BindView(R.id.attachedList)
    public RecyclerView attachedList;

    @BindView(R.id.list)
    public RecyclerView list;

    public boolean fromProductPage;

    public View rootView;

    public ProductSearchViewModel viewModel;
    public SelectableProductsAdapter productAdapter;
    public AttachedProductsAdapter attachedAdapter;
    /**
     * Working selection: it starts as a copy of the attachments, is handed to attachedAdapter, and
     * onSelectionChanged keeps it free of duplicate ids.
     */
    public ArrayList<Product> selectedProducts;

    /**
     * Read from the arguments and changed only by the apply button, which refills this same list
     * object.
     */
    public ArrayList<Product> attachedProducts;

    public SearchProductFragment() {
    }

    /**
     * Fragments must be created here, because onCreate reads these two keys. Without arguments,
     * viewModel and both lists stay null, and onCreateView needs them.
     */
    public static SearchProductFragment newInstance(ArrayList<Product> attachedProducts , boolean isFromProductPage) {
        SearchProductFragment searchProductFragment = new SearchProductFragment();

        Bundle args = new Bundle();
        args.putSerializable("attachedProducts", attachedProducts);
        args.putBoolean("isFromProductPage" , isFromProductPage);

        searchProductFragment.setArguments(args);
        return searchProductFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            selectedProducts = new ArrayList<>();
            attachedProducts = (ArrayList<Product>) getArguments().getSerializable("attachedProducts");
            fromProductPage = getArguments().getBoolean("isFromProductPage");

            // A missing list becomes empty so addAll and the apply button can work on it.
            if (attachedProducts == null) attachedProducts = new ArrayList<>();
            selectedProducts.addAll(attachedProducts);

            // Scoped to this fragment's ViewModelStore, so it outlives configuration changes.
            viewModel = new ViewModelProvider(this).get(ProductSearchViewModel.class);
        }

        attachedAdapter = new AttachedProductsAdapter(this);
        productAdapter = new SelectableProductsAdapter(this , this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // rootView survives view recreation, such as a return from the back stack, so binding,
        // adapters, the first search and the error observer are set up only once per fragment
        // instance.
        if (rootView == null) {
            setupViews(inflater, container);

            attachedAdapter.setProducts(selectedProducts);
            attachedList.setAdapter(attachedAdapter);

            list.setAdapter(productAdapter);

            // Runs the first search with a null query before any text is typed.
            searchProducts(null);

            viewModel.getError().observe(this, error -> ErrorHandler.handle(this, error));
        }

        return rootView;
    }

    public ArrayList<Product> getSelectedProducts() {
        return selectedProducts;
    }

    public final void setupViews(LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_search_product, container, false);
        ButterKnife.bind(this, rootView);

        new TypefaceHelper(getActivity()).apply(text, R.drawable.ic_search);

        attachedList.addItemDecoration(new SpacingItemDecoration(8, true));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(list.getContext(),
                linearLayoutManager.getOrientation());
        list.addItemDecoration(dividerItemDecoration);

        action.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_back));
        action.setOnClickListener(v -> navigator.goBack());
        actionButton.setBackground(getResources().getDrawable(R.drawable.round_button_rect_yellow));
        actionButton.setText(getResources().getText(R.string.apply));

        // Clears and refills rather than reassigning, so the list object read from the arguments
        // receives the selection; with nothing selected it ends up empty.
        actionButton.setOnClickListener(v -> {
            attachedProducts.clear();
            attachedProducts.addAll(selectedProducts);
            navigator.goBack();
        });

        text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // if focus on edittext change background
                    text.setBackground(getResources().getDrawable(R.drawable.background_authenticate_input_focused));
                } else {
                    // if focus off edittext change background
                    text.setBackground(getResources().getDrawable(R.drawable.background_authenticate_input));
                }
            }
        });

        text.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done only hides the keyboard; searching already runs on every text change.
        text.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hide(text);
                return true;
            }

            return false;
        });

        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reports the text and flag to the view model and reruns the search
                // with the same text.
                viewModel.onSearchTextChanged(text.getText().toString() , fromProductPage);
                searchProducts(text.getText().toString());

            }
        });
    }

    /**
     * Sets the query first, then observes getProducts and passes each delivered list to the result
     * adapter. The observer is owned by this fragment, so it stops when the fragment is destroyed.
     */
    public final void searchProducts(String query) {
        viewModel.setQuery(query);
        viewModel.getProducts().observe(this, (products) -> {
            productAdapter.submitList(products);
        });
    }

    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public boolean canSelect() {
        return true;
    }

    /**
     * Matches products by id rather than by object. Selecting adds the product only when no entry
     * with its id exists; deselecting removes every entry with its id. Either way the view model
     * is told and the strip is redrawn. The apply button turns dark when anything is selected and
     * yellow when the list is empty.
     */
    @Override
    public void onSelectionChanged(boolean selected, Product product) {
        if (selected) {
            boolean alreadySelected = false;
            for (Product p : selectedProducts) {
                if (p.getId().equals(product.getId())) alreadySelected = true;
            }
            if (!alreadySelected){
                selectedProducts.add(product);
            }
            this.viewModel.onProductSelected(product.getId() , fromProductPage);
        } else {
            for (int i = 0 ; i < selectedProducts.size() ; i++){
                if (selectedProducts.get(i).getId().equals(product.getId())){
                    // Stepping i back rechecks the slot the next entry shifts into: removing id B
                    // from A,B,B,C takes out index 1, giving A,B,C, then index 1 again, giving
                    // A,C.
                    selectedProducts.remove(i--);
                }
            }
            this.viewModel.onProductDeselected(product.getId() , fromProductPage);
        }

        attachedAdapter.notifyDataSetChanged();

        if (getSelectedProducts().size() > 0){
            actionButton.setBackground(getResources().getDrawable(R.drawable.round_button_rect_dark));
        }else {
            actionButton.setBackground(getResources().getDrawable(R.drawable.round_button_rect_yellow));
        }
    }

    /**
     * Removal from the strip drops every entry with the product's id. It then marks the product
     * not available and redraws its row in the result list, found by indexOf on the adapter's
     * current list.
     */
    @Override
    public void onAttachedProductRemoved(Product product) {
        this.viewModel.onProductRemoved(product.getId() , fromProductPage);

        for (int i = 0 ; i < selectedProducts.size() ; i++){
            if (selectedProducts.get(i).getId().equals(product.getId())){
                selectedProducts.remove(i--);
            }
        }

        attachedAdapter.notifyDataSetChanged();

        // indexOf uses Product's equals, not the id comparison used above.
        int position = productAdapter.getCurrentList().indexOf(product);
        product.setAvailable(false);
        productAdapter.notifyItemChanged(position);
    }

}
