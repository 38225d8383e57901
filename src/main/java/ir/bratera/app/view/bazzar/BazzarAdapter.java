/*
 * Shows a list of mixed sections, one per BazzarItem, each drawn by one of four holders: image
 * slider, titled vendor row, titled product row or single banner. b turns an item's type string
 * into 0–3, a(parent, viewType) inflates the holder for that number, and a(holder, i) casts it
 * back by holder.f and fills it from items. Every holder constructor writes its item view's
 * context into the shared context field, which slides and link opening use later. Product taps go
 * to the listener given at construction.
 */
package ir.bratera.app.view.bazzar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d.a.c_2;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;

import ir.bratera.app.R;
import ir.bratera.app.data.model.BannerItem;
import ir.bratera.app.data.model.BazzarItem;
import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.data.model.Vendor;
import ir.bratera.app.utils.slider.SliderImageView;
import ir.bratera.app.view.product.ProductAdapter;
import ir.bratera.app.view.product.listener.ProductClickListener;
import ir.bratera.app.view.vendor.VendorAdapter;

import java.util.ArrayList;

public final class BazzarAdapter extends RecyclerView.a_2<RecyclerView.w> {

    /**
     * Kept as passed in, without a copy; a() reports its size, and binding reads entries by
     * position.
     */
    ArrayList<BazzarItem> items;
    /**
     * Overwritten by every holder constructor with that holder's item-view context, then read when
     * slides are created and links are opened.
     */
    Context context;
    ProductClickListener productClickListener;

    public BazzarAdapter(ArrayList<BazzarItem> items, ProductClickListener productClickListener) {
        this.items = items;
        this.productClickListener = productClickListener;
    }

    @Override
    public final int b(int position) {
        // Unknown type strings fall back to 0 and are shown with the slider layout. For example,
        // "image" gives 3, which a(parent, viewType) turns into a BannerViewHolder.
        switch (items.get(position).type) {
            case "slider": return 0;
            case "vendorSelector": return 1;
            case "productSelector": return 2;
            case "image": return 3;
            default: return 0;
        }
    }

    @Override
    public final RecyclerView.w a(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new SliderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_bazzar_slider, parent, false));
            case 1:
                return new VendorListViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_bazzar_vendor, parent, false));
            case 2:
                return new ProductListViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_bazzar_product, parent, false));
            case 3:
                return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_bazzar_banner, parent, false));
        }
        // Reached only for a number outside 0–3, which b never returns.
        return null;
    }

    @Override
    public final void a(RecyclerView.w holder, int i){
        // Each case casts to the class that a(parent, viewType) creates for the same number, so
        // the two switches must stay in step.
        switch (holder.f) {
            case 0:
               ((SliderViewHolder) holder).bind(items.get(i).slides);
                break;
            case 1:
                VendorListViewHolder viewHolder = (VendorListViewHolder) holder;
                String title = items.get(i).title;
                ArrayList<Vendor> vendors = items.get(i).vendors;
                // TextUtils.isEmpty treats null and "" alike, so a missing title hides the header
                // with GONE. The else branch sets VISIBLE again because a recycled holder may have
                // been hidden before.
                if (TextUtils.isEmpty(title))
                    viewHolder.title.setVisibility(View.GONE);
                else {
                    viewHolder.title.setVisibility(View.VISIBLE);
                    viewHolder.title.setText(title);
                }
                // Keeps this inner list out of nested scrolling.
                viewHolder.vendorList.setNestedScrollingEnabled(false);
                viewHolder.a.getContext();
                // 0: horizontal orientation
                LinearLayoutManager layoutManager = new LinearLayoutManager(0);
                layoutManager.b(true);
                // A new layout manager and VendorAdapter are built on every bind, so a recycled
                // holder always shows the vendors of the item at i.
                viewHolder.vendorList.setLayoutManager(layoutManager);
                VendorAdapter vendorAdapter = new VendorAdapter(vendors);
                viewHolder.vendorList.setAdapter(vendorAdapter);
                break;
            case 2:
                ProductListViewHolder productListViewHolder = (ProductListViewHolder) holder;
                String productTitle = items.get(i).title;
                ArrayList<ProductItem> products = items.get(i).products;
                // Same title rule as the vendor case: a null or empty title hides the header, and
                // otherwise it is shown and set again.
                if (TextUtils.isEmpty(productTitle))
                    productListViewHolder.title.setVisibility(View.GONE);
                else {
                    productListViewHolder.title.setVisibility(View.VISIBLE);
                    productListViewHolder.title.setText(productTitle);
                }
                productListViewHolder.productList.setNestedScrollingEnabled(false);
                productListViewHolder.a.getContext();
                // 0: horizontal orientation
                LinearLayoutManager productLayoutManager = new LinearLayoutManager(0);
                productLayoutManager.b(true);
                productListViewHolder.productList.setLayoutManager(productLayoutManager);
                // Every product row gets the same productClickListener, so taps from any section
                // reach one handler.
                ProductAdapter productAdapter = new ProductAdapter(products, productClickListener, false);
                productListViewHolder.productList.setAdapter(productAdapter);
                break;
            case 3:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                // bind also replaces the click listener, so the tap opens this item's link and not
                // a previous one.
                bannerViewHolder.bind(items.get(i).banner);
                break;
        }
    }

    @Override
    public final int a() {
        return items.size();
    }


    // region ViewHolders
    class SliderViewHolder extends RecyclerView.w {

        @BindView(R.id.item_bazaar_slider_sliderlayout)
        SliderLayout slider;

        /**
         * Once set, bind returns at once, so each holder instance passes slides to the slider only
         * on its first bind.
         */
        private boolean initialized = false;

        SliderViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.a(this, itemView);
        }

        final void bind(ArrayList<BannerItem> banners) {
            if (initialized)
                return;
            for (int i = 0; i < banners.size(); i++) {
                com.d.a.g.e effect = new com.d.a.g.e();
                effect.d();
                // A per-iteration copy is needed because the lambda can capture only an
                // effectively final local, not the loop counter.
                int index = i;
                SliderImageView offersImageView =
                        new SliderImageView(context, view -> openLink(banners, index, view), false, effect);
                offersImageView.setImageUrl(banners.get(i).image);
                slider.a(offersImageView);
            }
            slider.b();
            // With zero or one banner, slider.a(false, ...) gets an empty callback and the page
            // indicator is made invisible. One banner therefore shows no indicator, while two or
            // more leave it as configured.
            if (banners.size() < 2) {
                slider.a(false, new com.daimajia.slider.library.c.c_2() {
                    @Override
                    public final void a(View page, float positionOffset) {

                    }
                });
                slider.getPagerIndicator().setIndicatorVisibility(PagerIndicator.a_2.Invisible);
            }
            slider.a.a(new com.daimajia.slider.library.Tricks.c_2.f() {
                @Override
                public final void a(int position) {

                }
            });
            // Set only after the loop and the slider calls have run.
            initialized = true;
        }

        private void openLink(ArrayList<BannerItem> list, int i, View view) {
            // A null or empty link makes the tap do nothing. Otherwise an ACTION_VIEW intent for
            // the parsed URI is started from the shared context.
            if (!TextUtils.isEmpty(list.get(i).link)) {
                Intent browser = new Intent(Intent.ACTION_VIEW);
                browser.setData(Uri.parse(list.get(i).link));
                context.startActivity(browser);
            }
        }
    }

    class VendorListViewHolder extends RecyclerView.w {

        @BindView(R.id.item_bazzar_vendor_title_textview)
        TextView title;
        @BindView(R.id.item_bazzar_vendor_list_recyclerview)
        RecyclerView vendorList;

        VendorListViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.a(this, itemView);
        }
    }

    class ProductListViewHolder extends RecyclerView.w {

        @BindView(R.id.item_bazzar_product_title_textview)
        TextView title;
        @BindView(R.id.item_bazzar_product_list_recyclerview)
        RecyclerView productList;

        ProductListViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.a(this, itemView);
        }
    }

    class BannerViewHolder extends RecyclerView.w {

        @BindView(R.id.item_bazzar_banner_banner_imageview)
        ImageView banner;

        BannerViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.a(this, itemView);
        }

        final void bind(BannerItem bannerItem) {
            c_2.b(this.a.getContext()).a(bannerItem.image).a(banner);
            // setOnClickListener replaces any earlier listener, so a recycled holder opens the
            // link of the banner it now shows.
            banner.setOnClickListener(view -> openLink(bannerItem, view));
        }

        private void openLink(BannerItem list, View view) {
            if (!TextUtils.isEmpty(list.link)) {
                Intent browser = new Intent(Intent.ACTION_VIEW);
                browser.setData(Uri.parse(list.link));
                // If no activity can handle the URI, the ActivityNotFoundException is dropped and
                // the tap has no effect.
                try {
                    context.startActivity(browser);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }
    }
    // endregion
}
