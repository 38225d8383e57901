package modules.app.main.components.product.adapter;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.productcard.adapter.NewProductAdapter;
import lib.app.core.base.paging.PagingConfig;
import modules.app.main.components.product.listener.ProductItemListener;
import modules.app.main.ui.list.ProductListConfig;

/**
 * Product cards of a paged list (the shared product card adapter) whose events go to a
 * {@link ProductItemListener}. Binding a card asks the list for the pages around it, and the pages
 * that arrive are shown as they come.
 */
public class ProductListAdapter extends NewProductAdapter {
    private PagedList<Product> pagedList;

    private final PagedList.Callback pageCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            showPages();
        }

        @Override
        public void onInserted(int position, int count) {
            showPages();
        }

        @Override
        public void onRemoved(int position, int count) {
            showPages();
        }
    };

    public ProductListAdapter(BaseFragment fragment, ProductListConfig config, ProductItemListener listener) {
        super(new ListenerCallback(listener), config.toBuilder(), fragment, null);
    }

    /** The older screens' form: the paging config's mode is the card type, its grid flag the vertical list. */
    public ProductListAdapter(BaseFragment fragment, PagingConfig config, ProductItemListener listener) {
        this(fragment, new ProductListConfig(config.getMode(), config.isGrid()), listener);
    }

    /** A list of the products given, not paged (a collection's or a listing's row). */
    public ProductListAdapter(List<Product> items, ProductItemListener listener, PagingConfig config, BaseFragment fragment) {
        this(fragment, config, listener);
        setItems(new ArrayList<Object>(items == null ? new ArrayList<Product>() : items));
    }

    /** Shows the given list in place of the one before. */
    public void submitList(PagedList<Product> list) {
        if (pagedList != null) {
            pagedList.removeWeakCallback(pageCallback);
        }
        pagedList = list;
        if (list != null) {
            list.addWeakCallback(pageCallback);
        }
        showPages();
    }

    private void showPages() {
        ArrayList<Object> loaded = new ArrayList<>();
        if (pagedList != null) {
            for (Product product : pagedList) {
                if (product != null) {
                    loaded.add(product);
                }
            }
        }
        setItems(loaded);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (pagedList != null && position < pagedList.size()) {
            pagedList.loadAround(position);
        }
    }
}
