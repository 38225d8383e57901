package common.app.core.ui.feed.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.feed.oldclasses.model.socialposts.SocialPostProduct;
import ir.bratera.app.view.feed.viewHolder.AttachmentProductViewHolder;

/** The products attached to a post, in a row under it. */
public class ProductAttachmentAdapter extends RecyclerView.Adapter<AttachmentProductViewHolder> {
    private final BaseFragment fragment;
    private List<SocialPostProduct> items = new ArrayList<>();

    public ProductAttachmentAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setItems(List<SocialPostProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AttachmentProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttachmentProductViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post_product_attachment, parent, false), fragment);
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentProductViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
