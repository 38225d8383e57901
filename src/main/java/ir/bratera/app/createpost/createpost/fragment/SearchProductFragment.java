/*
 * Shows product search results for one vendor as a paged, selectable list and passes check changes
 * on to an outside listener. newInstance stores the query and vendor id as arguments. onCreate
 * builds the view model and the adapter, and onCreateView inflates the layout once, wires the list
 * and starts the search. Each loaded PagedList is then handed to the adapter. View holders read
 * getAttachedProducts to pre-check rows and to enforce the attach limit, so setAttachedProducts
 * and setProductChangeListener must be called before rows are bound or toggled.
 */
package ir.bratera.app.createpost.createpost.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.createpost.data.CreatePostViewModel;
import ir.bratera.app.createpost.searchproduct.MainProducctSearchFragment;

import java.util.ArrayList;
import java.util.List;

import adapter.ProductSelectionAdapter;

import ir.bratera.app.common.base.BaseFragment;

public class SearchProductFragment extends BaseFragment implements ProductSelectionAdapter.SelectionListener {
    public View rootView;
    public CreatePostViewModel viewModel;
    public ProductSelectionAdapter adapter;
    public String query;
    public MainProducctSearchFragment.OnProductCheckedListener changeListener;
    @BindView(R.id.fragment_search_product_List_recyclerview)
    public RecyclerView list;
    public ArrayList<Product> attachedProducts;
    public int vendorId;

    /**
     * The keys stored here must match the ones read back later, such as "query" in onCreate and
     * "vendorID", with that casing, in onCreateView.
     */
    public static SearchProductFragment newInstance(ArrayList<Product> attached, boolean isFromProductPage, String query, int vendorId) {
        SearchProductFragment fragment = new SearchProductFragment();
        Bundle args = new Bundle();
        args.putSerializable("attachedProducts", attached);
        args.putBoolean("isFromProductPage", isFromProductPage);
        args.putInt("vendorID", vendorId);
        args.putString("query", query);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * The search is issued to the view model before its product list is observed, with this
     * fragment as lifecycle owner, so each list it publishes reaches onProductsLoaded.
     */
    public void searchProducts(String query) {
        viewModel.searchProducts(query, vendorId);
        viewModel.getProductList().observe(this, this::onProductsLoaded);
        Log.d(getClass().getSimpleName(), "searchProductQuery: " + query);
    }

    /**
     * Inflates without attaching to the container because onCreateView returns the root itself;
     * ButterKnife.bind assigns list, so it must run before list is used.
     */
    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_search_product, container, false);
        ButterKnife.bind(this, rootView);

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        list.setLayoutManager(lm);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            viewModel = new ViewModelProvider(this).get(CreatePostViewModel.class);
        }
        query = getArguments().getString("query");
        // This fragment is passed for both constructor arguments, since it also implements
        // SelectionListener.
        adapter = new ProductSelectionAdapter(this, this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView is kept across view recreation, so inflation, adapter wiring and the search run
        // only on the first call; later calls return the same view.
        if (rootView == null) {
            // vendorId must be read before searchProducts, which passes it to the view model.
            vendorId = getArguments().getInt("vendorID");
            setupView(inflater,container);
            // The adapter can only be attached after setupView, because list is null until
            // ButterKnife binds it.
            list.setAdapter(adapter);
            searchProducts(query);

        }


        return rootView;
    }

    // Clears the selection of the matching item in the currently shown list.
    public void unselectProduct(Product selectedProduct) {
        // The snapshot holds the Product objects the adapter is showing, so clearing the flag on
        // one of them changes what its row shows once it is redrawn.
        int countItem = adapter.getCurrentList().snapshot().size();
        List<Product> currentItems = adapter.getCurrentList().snapshot();
        try {
            // Only a product flagged selected is looked up; for example, with shown ids 3, 7, 9
            // and a selected product with id 7, index 1 is cleared, row 1 is redrawn and the loop
            // stops at that first match.
            if (selectedProduct.isSelected()) {
                for (int i = 0; i < countItem; i++) {
                    // Items with a null id are skipped so equals is never called on null.
                    if (currentItems.get(i).getId() != null) {

                        if ((currentItems.get(i).getId().equals(selectedProduct.getId()))) {

                            currentItems.get(i).setSelected(false);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    public void onProductsLoaded(PagedList<Product> items) {
        Log.d(getClass().getSimpleName(), "items size: " + items.size());
        adapter.submitList(items);
    }

    @Override
    public void onProductCheckedChanged(boolean checked, Product product) {
        // changeListener must have been set through setProductChangeListener before any row is
        // toggled.
        changeListener.onProductCheckedChanged(checked, product);
    }

    public ArrayList<Product> getAttachedProducts() {
        return attachedProducts;
    }

    public void setAttachedProducts(ArrayList<Product> attachedList) {
        attachedProducts = attachedList;
    }

    public void setProductChangeListener(MainProducctSearchFragment.OnProductCheckedListener productChanged) {
        changeListener = productChanged;
    }



}
