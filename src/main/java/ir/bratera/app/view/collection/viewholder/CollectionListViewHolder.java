/*
 * Holds the views of one collection list row and fills them from a CollectionModel.Item. The
 * constructor binds the image, mirror image and title views through ButterKnife. bind then loads
 * the item's image URL into both image views, sets the title and sends row clicks to the given
 * listener.
 */
package ir.bratera.app.view.collection.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseFragment;
import common.app.core.model.CollectionModel;
import ir.bratera.app.common.utils.glide.ImageLoader;
import common.app.core.ui.collection.listener.ItemClickListener;
import ir.bratera.app.R;

public class CollectionListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.mirror_image)
    public ImageView mirrorImage;
    @BindView(R.id.title)
    public TextView title;

    public CollectionListViewHolder(View itemView, BaseFragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(CollectionModel.Item item, ItemClickListener clickListener) {
        try {
            String imageUrl = "";

            if (item.getImage() != null)
                imageUrl = item.getImage().getUrl();

            ImageLoader.load(imageUrl, image, 500, 50, false);
            ImageLoader.load(imageUrl, mirrorImage, 500, 50, false);

            title.setText(item.getTitle());
            // getAdapterPosition is read when the click happens, not when the row is bound, so the
            // listener gets the row's current position even after items above it have moved.
            itemView.setOnClickListener(view -> clickListener.onItemClick(itemView, getAdapterPosition(), item));
        } catch (Exception e) {
        }
    }

}
