package shared.app.core.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import ir.bratera.app.R;
import ir.bratera.app.view.product.viewholder.ProductCommentsViewHolder;
import shared.app.core.model.ProductQa;

/**
 * The paged rows of a product's comments: each is a question with its asker and its answer.
 */
public class ProductCommentsAdapter extends PagedListAdapter<ProductQa.QaItem, ProductCommentsViewHolder> {
    private final Fragment fragment;

    public ProductCommentsAdapter(Fragment fragment) {
        super(new DiffUtil.ItemCallback<ProductQa.QaItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull ProductQa.QaItem oldItem, @NonNull ProductQa.QaItem newItem) {
                return java.util.Objects.equals(oldItem.getQuestion(), newItem.getQuestion());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ProductQa.QaItem oldItem, @NonNull ProductQa.QaItem newItem) {
                return java.util.Objects.equals(oldItem.getQuestion(), newItem.getQuestion())
                        && java.util.Objects.equals(oldItem.getAnswer(), newItem.getAnswer());
            }
        });
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ProductCommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductCommentsViewHolder(LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.item_product_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCommentsViewHolder holder, int position) {
        ProductQa.QaItem item = getItem(position);
        if (item != null) {
            holder.bindQaItem(item);
        }
    }
}
