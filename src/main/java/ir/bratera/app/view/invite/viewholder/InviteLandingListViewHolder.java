/*
 * Fills one landing row of a RecyclerView list: the constructor binds the image and description
 * views, and bindLandingItem passes the item's image URL to ImageLoader and shows the item's
 * description.
 */
package ir.bratera.app.view.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import shared.app.core.data.model.InviteLandingItem;
import ir.bratera.app.common.utils.glide.ImageLoader;

public class InviteLandingListViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131363209)
    public ImageView image;
    @BindView(2131363208)
    public TextView description;

    public InviteLandingListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindLandingItem(InviteLandingItem item) {

        ImageLoader.loadImage(item.getImageUrl(),image,true);

        description.setText(item.getDescription());
    }
}
