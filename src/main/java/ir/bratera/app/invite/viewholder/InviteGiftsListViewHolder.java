/*
 * Fills one row of the invite gift list from an InviteGift: the image is loaded from its URL, the
 * title gets a rank badge beside it, and the description is set. ButterKnife finds the views once
 * in the constructor. bind then runs for each item shown, so it must set every view again on each
 * call.
 */
package ir.bratera.app.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import invite.InviteGift;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.DrawableTextHelper;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class InviteGiftsListViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.item_invite_gift_Title_textview)
    public TextView title;

    @BindView(R.id.item_invite_gift_Description_textview)
    public TextView description;

    @BindView(R.id.item_invite_gift_Image_imageview)
    public ImageView image;

    public InviteGiftsListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(InviteGift item){
        ImageLoader.loadImage(item.getImageUrl(), image, true);
        title.setText(item.getTitle());

        // Only ranks 1, 2 and 3 pick a badge. Any other rank, such as 4, matches no case and
        // passes 0 to setDrawable. The badge is set on every bind, so a recycled row does not keep
        // the previous item's badge.
        int icon = 0;
        switch (item.getRank()){
            case 1:
                icon = R.drawable.ic_invite_rank_first;
                break;
            case 2:
                icon = R.drawable.ic_invite_rank_second;
                break;
            case 3:
                icon = R.drawable.ic_invite_rank_third;
                break;
        }
        new DrawableTextHelper(itemView.getContext()).setDrawable(title, icon);

        description.setText(item.getDescription());
    }


}
