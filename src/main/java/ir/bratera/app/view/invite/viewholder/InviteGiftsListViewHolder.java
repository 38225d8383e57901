/*
 * Fills one gift row of a RecyclerView list. The constructor binds the three views through
 * ButterKnife, and bindGiftItem then loads the item's image, sets the title and description, and
 * styles the title with a resource chosen from the item type.
 */
package ir.bratera.app.view.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import shared.app.core.data.model.InviteGiftItem;
import shared.app.core.util.TypefaceHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;

public class InviteGiftsListViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131363207)
    public TextView title;
    @BindView(2131363205)
    public TextView description;
    @BindView(2131363206)
    public ImageView image;


    public InviteGiftsListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindGiftItem(InviteGiftItem item) {

        ImageLoader.loadImage(item.getImageUrl(), image, true);

        title.setText(item.getTitle());

        // Types 1, 2 and 3 each map to their own drawable resource. Any other type leaves 0, and
        // that 0 is what applyTextStyle receives.
        int drawable = 0;
        if (item.getType() == 1)
            drawable = 2131231066;
        else if (item.getType() == 2)
            drawable = 2131231067;
        else if (item.getType() == 3)
            drawable = 2131231068;

        new TypefaceHelper(itemView.getContext()).applyTextStyle(title, drawable);

        description.setText(item.getDescription());
    }
}
