package ir.bratera.app.view.feed.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import g.f.a.k.i_2;
import g.f.a.k.m.d.j_2;
import g.f.a.k.m.d.x;
import g.f.a.o.a;
import g.f.a.o.e_2;

import ir.bratera.app.R;
import ir.bratera.app.data.model.socialposts.SocialPostProduct;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.view.product.fragment.ProductFragment;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.main.util.DensityHelper;
import shared.app.main.view.ImageLoader;

/**
 * Row for a product attached to a feed post. The fragment supplies resources, the activity and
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

    public AttachmentProductViewHolder(@NonNull View itemView, BaseFragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.fragment = fragment;
    }

    public void bind(SocialPostProduct product) {
        name.setText(product.getName());
        price.setText(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency));
        productShop.setText(fragment.getResources().getString(2131886998) + " " + product.getShopName());
        // The listener is replaced on each bind, so a recycled row opens the product it now shows.
        itemView.setOnClickListener(
                view -> fragment.appNavigator.navigate(ProductFragment.newInstance(String.valueOf(product.getId())))
        );
        if (product.getImage() != null) {
            DensityHelper densityHelper = new DensityHelper(fragment.getActivity());
            // The 3 dp value is converted to pixels so it scales with screen density.
            a drawableRequestOptions = new e_2()
                    .a(new i_2[]{new j_2(), new x((int) densityHelper.dpToPx(3f))});
            ImageLoader.load(
                    product.getImage(),
                    productImage,
                    drawableRequestOptions,
                    100,
                    100,
                    false
            );
        } else {
            // Without an image a placeholder is set, so a recycled row does not keep the previous
            // product's picture.
            productImage.setImageDrawable(itemView.getResources().getDrawable(2131231088));
        }

    }

}
