package common.app.core.ui.collection.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Objects;

import common.app.core.model.CollectionModel;
import common.app.core.ui.collection.listener.ItemClickListener;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.view.collection.viewholder.CollectionListViewHolder;

/** The collections of the collection list, one card each; a tap goes to the listener. */
public class CollectionListAdapter extends ListAdapter<CollectionModel.Item, CollectionListViewHolder> {
    private final BaseFragment fragment;
    private final ItemClickListener listener;

    public CollectionListAdapter(BaseFragment fragment, ItemClickListener listener) {
        super(new DiffUtil.ItemCallback<CollectionModel.Item>() {
            @Override
            public boolean areItemsTheSame(@NonNull CollectionModel.Item oldItem, @NonNull CollectionModel.Item newItem) {
                return Objects.equals(oldItem.getUrl(), newItem.getUrl());
            }

            @Override
            public boolean areContentsTheSame(@NonNull CollectionModel.Item oldItem, @NonNull CollectionModel.Item newItem) {
                return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                        && Objects.equals(oldItem.getImage() == null ? null : oldItem.getImage().getUrl(),
                        newItem.getImage() == null ? null : newItem.getImage().getUrl());
            }
        });
        this.fragment = fragment;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CollectionListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectionListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_collection_list, parent, false), fragment);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionListViewHolder holder, int position) {
        holder.bind(getItem(position), listener);
    }
}
