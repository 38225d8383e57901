/*
 * Holds the views for one row of a collection list. It shows an item's image twice, in both image
 * views, along with its title. bind fills the views for an item and sends row clicks to a
 * CollectionListener. ButterKnife.bind in the constructor must run before bind, since it is what
 * assigns the three view fields.
 */
package ir.bratera.app.collection.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.app.base.api.CollectionModel;
import core.app.base.ui.listener.CollectionListener;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.glide.ImageLoader;

public class CollectionListViewHolder extends RecyclerView.ViewHolder {

    @BindView
    public ImageView image;

    @BindView
    public ImageView mirrorImage;

    @BindView
    public TextView title;


    /**
     * ButterKnife.bind finds CollectionListViewHolder_ViewBinding for this class and runs it,
     * which fills image, mirrorImage and title from itemView.
     */
    public CollectionListViewHolder(View itemView, BaseFragment host) {
        super(itemView);

        ButterKnife.bind(this, itemView);

    }

    public void bind(CollectionModel.Item item, CollectionListener listener) {
        try {
            // An item without an image gives an empty string, so both loaders still get the same,
            // non-null value.
            String image_string = "";
            if (item.getImage() != null)
                image_string = item.getImage().getUrl();
            ImageLoader.load(image_string, image, 500, 50,false);
            ImageLoader.load(image_string, mirrorImage, 500, 50,false);
            title.setText(item.getTitle());
            // Binding again replaces the click listener, so a recycled row only reports the item
            // it was bound to last.
            itemView.setOnClickListener(view -> {
                onItemClick(listener, item, view);
            });
        } catch (Exception ignored) {
        }
    }

    private void onItemClick(CollectionListener listener, CollectionModel.Item item, View view) {
        // The position is read when the click happens, not when the row is bound, so it follows
        // any moves the adapter has made since.
        listener.onCollectionClick(itemView, getAdapterPosition(), item);
    }
}
