/*
 * Fills one list row for a product attached to a feed post: name, price in the default currency,
 * shop line, image, and a tap that opens the product screen. The hosting BaseFragment supplies the
 * resources, the activity used for density conversion, and the navigator, so binding relies on
 * that fragment being attached.
 */
package ir.bratera.app.view.feed.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.feed.oldclasses.model.socialposts.SocialPostProduct;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.product.fragment.ProductFragment;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.main.util.DensityHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;

/**
 * Row for BaseRequestOptions product attached to BaseRequestOptions feed post. The fragment supplies resources, the activity and
 * navigation.
 */
public class AttachmentProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.price)
    public TextView price;

    @BindView(R.id.product_image)
    public ImageView productImage;

    @BindView(R.id.product_shop)
    public TextView productShop;

    public final BaseFragment fragment;

    /**
     * Binds the annotated views before storing the fragment that bind later reads.
     */
    public AttachmentProductViewHolder(@NonNull View itemView, BaseFragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.fragment = fragment;
    }

    public void bind(SocialPostProduct product) {
        name.setText(product.getName());
        price.setText(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency));
        // The shop line is a fixed resource string, a space and the shop name, built from the
        // fragment's resources.
        productShop.setText(fragment.getResources().getString(2131886998) + " " + product.getShopName());
        // The listener is replaced on each bind, so BaseRequestOptions recycled row opens the product it now shows.
        itemView.setOnClickListener(
                view -> fragment.appNavigator.navigate(ProductFragment.newInstance(String.valueOf(product.getId())))
        );
        if (product.getImage() != null) {
            DensityHelper densityHelper = new DensityHelper(fragment.getActivity());
            // Center-crops first and then rounds the corners by whatever dpToPx returns for 3,
            // truncated to int; a return of 8.25 gives 8 pixels.
            BaseRequestOptions drawableRequestOptions = new RequestOptions()
                    .transform(new Transformation[]{new CenterCrop(), new RoundedCorners((int) densityHelper.dpToPx(3f))});
            ImageLoader.load(
                    product.getImage(),
                    productImage,
                    drawableRequestOptions,
                    100,
                    100,
                    false
            );
        } else {
            // Without an image BaseRequestOptions placeholder is set, so BaseRequestOptions recycled row does not keep the previous
            // product's picture.
            productImage.setImageDrawable(itemView.getResources().getDrawable(2131231088));
        }

    }

}
