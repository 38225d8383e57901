/*
 * Shows one landing entry: the image at the item's URL, with its description text below. The two
 * views are found once when the holder is built. They are then reused for every InviteLandingItem
 * the holder is bound to.
 */
package ir.bratera.app.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import shared.app.core.data.model.InviteLandingItem;

import ir.bratera.app.R;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class InviteLandingListViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.item_invite_landing_Image_imageview)
    public ImageView image;

    @BindView(R.id.item_invite_landing_Description_textview)
    public TextView description;

    public InviteLandingListViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both views are overwritten on every call, so a recycled row shows nothing left over from its
     * previous item.
     */
    public void bind(InviteLandingItem item){
        ImageLoader.loadImage(item.getImageUrl(), image, true);
        description.setText(item.getDescription());
    }

}
