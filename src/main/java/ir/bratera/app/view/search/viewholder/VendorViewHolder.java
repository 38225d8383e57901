/*
 * Renders one vendor row. bind shows the avatar, a status icon only for vendors seen within the
 * last six days, and the name. It also builds a subtitle from a day count and the product count,
 * and loads three product thumbnails through loadImage. A tap reports the vendor id to the
 * VendorClickListener passed to setListener.
 */
package ir.bratera.app.view.search.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.view.common.AvatarView;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import core.app.common.data.model.VendorItem;
import core.app.common.util.DateFormatter;
import core.app.common.util.DimenUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;

public class VendorViewHolder extends BaseViewHolder<VendorItem> {
    @BindView(R.id.avatar)
    public AvatarView avatar;
    @BindView(R.id.vendor_title)
    public TextView title;
    @BindView(R.id.subtitle)
    public TextView subtitle;
    @BindView(R.id.product_image_1)
    public ImageView productImage1;
    @BindView(R.id.product_image_2)
    public ImageView productImage2;
    @BindView(R.id.product_image_3)
    public ImageView productImage3;
    /**
     * Read only when the row is tapped, so it must be set before the first tap.
     */
    public VendorClickListener listener;

    public VendorViewHolder(Context context, boolean maxMinLines) {
        super(context, maxMinLines);
        ButterKnife.bind(this, inflate(getContext(), 2131558669, this));
    }

    public void setListener(VendorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(VendorItem object, int position) {
        super.bind(object, position);
        avatar.setImage(object.getAvatar());

        // A vendor last seen 6 days ago keeps the status icon. At 7 days or more the status icons
        // are hidden.
        if(DateFormatter.daysPassed(object.getLastSeen()) <= 6) {
            avatar.toggleStatusIcon(object.getStatus());
        }else{
            avatar.hideStatusIcons();
        }

        title.setText(object.getName());
        int countDays = DateFormatter.countDays(object.getUpdateDate());
        // Clamped so the subtitle never shows fewer than one day; a count of 0 becomes 1.
        if(countDays < 1) countDays = 1;
        // The count is parsed as an integer only for this comparison. For example, "7" stays "7"
        // while "12" becomes "+12", and a non-numeric value makes Integer.valueOf throw.
        String countProducts = Integer.valueOf(object.getProductCount()) < 10 ? object.getProductCount() : "+" + object.getProductCount();

        // The string resource is formatted with the day count and the product-count text as its
        // two arguments.
        subtitle.setText(getResources().getString(2131887000, countDays, countProducts));

        List<ImageView> productImageViewList = new ArrayList<>();

        productImageViewList.add(productImage1);
        productImageViewList.add(productImage2);
        productImageViewList.add(productImage3);

        // The loop fills exactly three slots, so getProductImages must hold at least three
        // entries. A null entry hides its slot.
        for(int i = 0; i<3; i++){
            loadImage(object.getProductImages().get(i), productImageViewList.get(i), getResources().getDrawable(2131231229));
        }

        setOnClickListener(v -> listener.onVendorClick(object.getId()));

    }

    /**
     * A null link hides the view with GONE. Otherwise the view is made visible again and the image
     * is loaded resized to 150 by 150, with a center crop and corners rounded by 4 dp converted to
     * pixels.
     */
    public final void loadImage(String link, ImageView imageView, Drawable defaultImage){
        if(link != null) {
            imageView.setVisibility(VISIBLE);
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimenUtils.dpToPx(4)));
            ImageLoader.loadResized(link, imageView, options, 150, 150, false);
        }else{
            imageView.setVisibility(GONE);
        }
    }

    /**
     * Receives the id of the vendor whose row was tapped.
     */
    public interface VendorClickListener {
        void onVendorClick(long id);
    }
}
