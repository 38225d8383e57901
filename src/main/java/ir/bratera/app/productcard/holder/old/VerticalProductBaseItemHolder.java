/*
 * Fills one vertical product card from a Product and wires its click actions. bind is the entry
 * point: it gets an EventViewModel from eventHost, then runs the set* helpers in turn, each
 * showing or hiding its part of the card. Before bind runs, a caller must set eventHost,
 * productListener and fragmentNavigation, and must fill the bound views. Taps are routed to
 * productListener (item and menu actions), to fragmentNavigation (vendor page) and to
 * eventViewModel (tracking on the more button). The more button opens a bottom-sheet menu built by
 * showProductMenu.
 */
package ir.bratera.app.productcard.holder.old;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.data.model.other.Product;
import ir.bratera.app.common.baseold.utils.PriceUtils;
import ir.bratera.app.vendor.VendorFragment;

import java.util.ArrayList;

import core.app.modules.navigation.FragmentNavigation;
import core.app.modules.product.listener.ProductListener;
import core.app.modules.menu.adapter.MenuAdapter;
import core.app.modules.common.base.ui.menu.model.MenuItem;
import core.app.modules.common.base.ui.viewmodel.EventViewModel;
import ir.bratera.app.common.base.BaseFragment;
import core.app.modules.common.base.holder.BaseItemHolder;
import core.app.modules.common.base.utils.StringUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;

/**
 * Visibility values used throughout are the Android View constants: 0 is VISIBLE and 8 is GONE.
 */
public class VerticalProductBaseItemHolder extends BaseItemHolder<Product> {

    /**
     * Serves as the ViewModel owner in bind and as the resource source for the menu titles. It
     * must be non-null before bind or showProductMenu is called.
     */
    public BaseFragment eventHost;

    /**
     * Used only by onVendorClick to open the vendor page.
     */
    public FragmentNavigation fragmentNavigation;

    /**
     * Replaced on every bind with the instance scoped to eventHost. Since ViewModelProvider
     * returns one instance per owner, all cards under the same host share it.
     */
    public EventViewModel eventViewModel;
    @BindView
    public ConstraintLayout clParent;

    /**
     * Receives item taps and the edit and share menu actions. It must be set before any of these
     * listeners fire.
     */
    public ProductListener productListener;
    @BindView
    public ImageView ivAds;
    @BindView
    public ImageView ivCityDiv;
    @BindView
    public ImageView ivCoupon;
    @BindView
    public ImageView ivMore;
    @BindView
    public ImageView ivPhoto;
    @BindView
    public ImageView ivRateDive;
    @BindView
    public ImageView ivStar;
    @BindView
    public LinearLayout linearParentRate;
    @BindView
    public LinearLayout linearParentState;
    @BindView
    public LinearLayout linearPrepared;
    @BindView
    public LinearLayout linearPrice;
    @BindView
    public LinearLayout linearSpacialSale;
    @BindView
    public LinearLayout linearStarRate;
    @BindView
    public LinearLayout linearState;
    @BindView
    public ProgressBar progressBarSale;
    @BindView
    public TextView tvCity;
    @BindView
    public TextView tvOffPrice;
    @BindView
    public TextView tvPercent;
    @BindView
    public TextView tvPrice;
    @BindView
    public TextView tvProductName;
    @BindView
    public TextView tvProperty;
    @BindView
    public TextView tvRate;
    @BindView
    public TextView tvRateCount;
    @BindView
    public TextView tvSale;
    @BindView
    public TextView tvSpacialSale;
    @BindView
    public TextView tvStateSend;
    @BindView
    public TextView tvToman;
    @BindView
    public TextView tvVendor;

    /**
     * position is the value captured when bind attached the listener, not re-read at tap time.
     */
    private void onItemClick(int position, Product product, View view) {
        this.productListener.onItemClick(view, position, product);
    }

    /**
     * Records the click on the shared EventViewModel before opening the menu, so tracking happens
     * even if the menu is dismissed without a choice.
     */
    private void onMoreClick(Product product, View view) {
        this.eventViewModel.trackClick();
        showProductMenu(product, this.productListener);
    }

    /**
     * Vendor numbers of zero or below are ignored, so tapping the name then does nothing.
     */
    private void onVendorClick(Product product, View view) {
        if (product.getVendorNumber() > 0) {
            this.fragmentNavigation.navigate(VendorFragment.newInstance(String.valueOf(product.getVendorNumber())));
        }
    }

    /**
     * A variant city id of "3018" swaps the city text for a fixed string resource. Any null along
     * the variants chain falls through to the city text branch.
     */
    private void setCity(Product product) {
        if (product.getVariants() != null && product.getVariants().getCityId() != null && product.getVariants().getCityId().equalsIgnoreCase("3018")) {
            this.tvCity.setText(getContext().getResources().getString(R.string.consider_number_text));
        } else {
            // Show the part after the Arabic comma; fall back to the whole text
            try {
                // For a city like "A، B", index 1 is " B". Text without the Arabic comma throws
                // ArrayIndexOutOfBounds, which leads to the catch. A null city becomes the string
                // "null", which has no comma either.
                this.tvCity.setText(String.valueOf(product.getCity()).split("،")[1]);
            } catch (Exception unused) {
                this.tvCity.setText(product.getCity());
            }
        }
    }

    /**
     * Null and empty photo paths both get the fallback drawable. Because of this, a recycled card
     * never keeps a previous product's image.
     */
    private void setPhoto(Product product) {
        if (!TextUtils.isEmpty(product.getProductPhoto())) {
            this.eventHost.getActivity();
            ImageLoader.loadImage(product.getProductPhoto(), this.ivPhoto, true);
        } else {
            this.ivPhoto.setImageResource(R.drawable.banner_vendor);
        }
    }

    /**
     * Products that cannot be paid for show a text label in the regular font instead of an amount.
     * The status checks then narrow that label, and the later check wins if both match. Payable
     * products get the bold font and the numeric price, plus a struck-out original price when one
     * applies.
     */
    private void setPrice(Product product) {
        if (!Product.isPaymentAllowed(product.getProductStatus(), product.getDiscount(), true)) {
            this.tvPrice.setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular));
            this.tvPrice.setText(R.string.acceptable_price);
            if (product.getDiscount() != null && "2978".equals(product.getProductStatus())) {
                this.tvPrice.setText(R.string.price_old_product);
            }
            if (product.getDiscount() != null && "2977".equals(product.getProductStatus())) {
                this.tvPrice.setText(getContext().getResources().getString(R.string.acceptMessage));
            }
            this.tvOffPrice.setVisibility(8);
            this.tvToman.setVisibility(8);
            this.tvPercent.setVisibility(8);
        } else {
            this.tvToman.setVisibility(0);
            this.tvPrice.setTypeface(ResourcesCompat.getFont(getContext(), R.font.bold));
            // The old price and percent appear only when the primary price is non-null, non-zero
            // and strictly above the current price. For example, primary 120000 with price 90000
            // shows both, while primary 90000 with price 90000 hides them.
            if (product.getPrimaryPrice() != null && product.getPrimaryPrice().intValue() != 0 && product.getPrimaryPrice().intValue() != 0 && product.getPrimaryPrice().intValue() > product.getPrice()) {
                this.tvOffPrice.setVisibility(0);
                this.tvPercent.setVisibility(0);
                this.tvOffPrice.setText(PriceUtils.formatPrice(product.getPrimaryPrice().intValue()));
                // OR-ing in 16 (Paint.STRIKE_THRU_TEXT_FLAG) keeps the view's other paint flags
                // and adds a line through the old price.
                this.tvOffPrice.setPaintFlags(this.tvOffPrice.getPaintFlags() | 16);
                this.tvPercent.setText("%" + PriceUtils.getDiscountPercent(product.getPrimaryPrice().intValue(), product.getPrice()));
            } else {
                this.tvOffPrice.setVisibility(8);
                this.tvPercent.setVisibility(8);
            }
            this.tvPrice.setText(PriceUtils.formatPrice(product.getPrice()));
        }
    }

    /**
     * Both rate rows are made visible first, because a recycled card may have hidden them. Each
     * branch below then hides what does not apply.
     */
    private void setRateTextView(Product product) {
        this.linearParentRate.setVisibility(0);
        this.linearStarRate.setVisibility(0);
        if (product.getAverageRating() > 0.0) {
            Log.d("RATE", "VISIBLE");
            // Drop the fraction when the rating is a whole number
            try {
                // 4.0 splits into "4" and "0", so the parse gives 0 and the text is "4". 4.5 keeps
                // "4.5". A value printed in exponent form such as "1.0E-5" makes parseInt fail,
                // and the catch shows the raw text.
                if (Integer.parseInt(String.valueOf(product.getAverageRating()).split("\\.")[1]) == 0) {
                    this.tvRate.setText(String.valueOf(Math.round(product.getAverageRating())));
                } else {
                    this.tvRate.setText(String.valueOf(product.getAverageRating()));
                }
            } catch (Exception unused) {
                this.tvRate.setText(String.valueOf(product.getAverageRating()));
            }
        } else {
            this.linearStarRate.setVisibility(8);
            Log.d("RATE", "VISIBLE");
        }
        // Passing true shows the sale count. A zero sale count then hides linearParentRate
        // entirely, overriding the VISIBLE set above even when a rating exists.
        setRateCount(product, true);
    }

    /**
     * Two layouts are handled. When the optional linearPrepared exists, preparation and free
     * shipping toggle separate rows. Otherwise the single linearState row shows one message, with
     * free shipping taking precedence over preparation of one day or less. getCurrentPromotion()
     * must be non-null, since its title is read without a check.
     */
    private void setStateTextView(Product product) {
        LinearLayout linearLayout = this.linearPrepared;
        if (linearLayout != null) {
            if (product.getPreparationDays() <= 1) {
                this.linearPrepared.setVisibility(0);
            } else {
                this.linearPrepared.setVisibility(8);
            }
            if (product.isFreeShipping()) {
                this.linearState.setVisibility(0);
            } else {
                this.linearState.setVisibility(8);
            }
        } else if (product.isFreeShipping()) {
            this.linearState.setVisibility(0);
            this.tvStateSend.setText(getContext().getResources().getString(R.string.home_free_post));
        } else if (product.getPreparationDays() <= 1) {
            this.linearState.setVisibility(0);
            this.tvStateSend.setText(getContext().getResources().getString(R.string.prepared_day));
        } else {
            this.linearState.setVisibility(8);
        }
        if (StringUtils.isNotEmpty(product.getCurrentPromotion().getTitle())) {
            this.linearSpacialSale.setVisibility(0);
            this.tvSpacialSale.setText(product.getCurrentPromotion().getTitle());
        } else {
            this.linearSpacialSale.setVisibility(8);
        }
        if (StringUtils.isNotEmpty(product.getSku())) {
            this.ivCoupon.setVisibility(0);
        } else {
            this.ivCoupon.setVisibility(8);
        }
    }

    /**
     * getVendorName() must be non-null. An empty name returns without touching tvVendor, ivCityDiv
     * or the click listener, so they keep whatever an earlier bind set.
     */
    private void setVendorName(Product product) {
        if (!product.getVendorName().isEmpty()) {
            if (!TextUtils.isEmpty(product.getCity())) {
                this.ivCityDiv.setVisibility(0);
            } else {
                this.ivCityDiv.setVisibility(8);
            }
            this.tvVendor.setText(product.getVendorName());
            this.tvVendor.setOnClickListener(view -> onVendorClick(product, view));
        }
    }

    /**
     * Shows the brand in tvProperty, hiding the view when the brand is empty.
     */
    private void setWeight(Product product) {
        if (StringUtils.isNotEmpty(product.getBrand())) {
            this.tvProperty.setText(product.getBrand());
            this.tvProperty.setVisibility(0);
            return;
        }
        this.tvProperty.setVisibility(8);
    }

    /**
     * Nothing is reset for a null product: the views keep their previous content and listeners.
     */
    @Override
    public void bind(Product product, int position) {
        this.eventViewModel = new ViewModelProvider(this.eventHost).get(EventViewModel.class);
        if (product != null) {
            this.tvProductName.setText(product.getName());
            setCity(product);
            setVendorName(product);
            setRateTextView(product);
            setAdsVisibility(product);
            setWeight(product);
            setPhoto(product);
            setPrice(product);
            // The sale views come from optional bindings and may be null. They are hidden only
            // when both exist.
            if (!(this.progressBarSale == null || this.tvSale == null)) {
                this.progressBarSale.setVisibility(8);
                this.tvSale.setVisibility(8);
            }
            // Uses the same payment check as setPrice, so delivery state and promotion labels
            // appear only alongside a numeric price.
            if (Product.isPaymentAllowed(product.getProductStatus(), product.getDiscount(), true)) {
                this.linearParentState.setVisibility(0);
                setStateTextView(product);
            } else {
                this.linearParentState.setVisibility(8);
            }
            this.clParent.setOnClickListener(view -> onItemClick(position, product, view));
            this.ivMore.setOnClickListener(view -> onMoreClick(product, view));
        }
    }

    /**
     * With z true the sale count is shown with a fixed word after it, and a zero count also hides
     * the whole rate row. With z false the rating count is shown in parentheses, for example 7
     * gives "(7)", and the divider stays hidden in both cases.
     */
    public final void setRateCount(Product product, boolean z) {
        if (z) {
            if (product.getSaleCount() > 0) {
                this.tvRateCount.setVisibility(0);
                this.ivRateDive.setVisibility(0);
                this.tvRateCount.setText(product.getSaleCount() + " فروش");
                return;
            }
            this.tvRateCount.setVisibility(8);
            this.ivRateDive.setVisibility(8);
            this.linearParentRate.setVisibility(8);
        } else if (product.getRatingCount() > 0) {
            this.tvRateCount.setVisibility(0);
            this.ivRateDive.setVisibility(8);
            this.tvRateCount.setText("(" + product.getRatingCount() + ")");
        } else {
            this.tvRateCount.setVisibility(8);
            this.ivRateDive.setVisibility(8);
        }
    }

    public final void setAdsVisibility(Product product) {
        if (product.isHasOffer()) {
            this.ivAds.setVisibility(0);
        } else {
            this.ivAds.setVisibility(8);
        }
    }

    /**
     * Builds the menu items, then fills a RecyclerView inside a bottom sheet. Every item action
     * dismisses the sheet after running. The item list is rebuilt on every call, so titles reflect
     * the product state at the moment the menu opens.
     */
    public final void showProductMenu(final Product product, final ProductListener listener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(R.layout.layout_menu_item);
        ArrayList<MenuItem> arrayList = new ArrayList<>();
        MenuItem.Builder builder = MenuItem.builder();
        builder.setTitle(this.eventHost.getResources().getString(R.string.edit));
        builder.setIcon(R.drawable.ic_edit);
        builder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onMenuEdit(product);
                bottomSheetDialog.dismiss();
            }
        });
        MenuItem build = builder.build();
        final MenuItem.Builder builder2 = MenuItem.builder();
        // Only flips the flag on this Product object. No listener or storage is told of the
        // change.
        builder2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("ProductMenuItem", String.valueOf(product.isBookmarked()));
                product.setBookmarked(!product.isBookmarked());
                bottomSheetDialog.dismiss();
            }
        });
        // The title and icon are picked from the bookmark state before the toggle, so they
        // describe the item's state when the menu is shown.
        if (product.isBookmarked()) {
            builder2.setTitle(this.eventHost.getResources().getString(R.string.menu_delete_from_book));
            builder2.setIcon(R.drawable.ic_bookmark_full);
        } else {
            builder2.setTitle(this.eventHost.getResources().getString(R.string.remove_bookmark_action));
            builder2.setIcon(R.drawable.ic_bookmark_rec);
        }
        MenuItem.Builder builder3 = MenuItem.builder();
        builder3.setTitle(this.eventHost.getResources().getString(R.string.share));
        builder3.setIcon(R.drawable.ic_share);
        builder3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onShareClick(product.getVendorIdentifier(), product.getName(), product.getId(), product.getPrice());
                bottomSheetDialog.dismiss();
            }
        });
        MenuItem build2 = builder3.build();
        // The first item is offered only for products that can be added to the cart,
        // have a non-zero discount value and are not in status 2978 or 2977
        boolean specialStatus = product.getProductStatus() != null && (product.getProductStatus().equals("2978") || product.getProductStatus().equals("2977"));
        if (product.isCanAddToCart() && product.getDiscount() != null && !specialStatus && product.getDiscount().intValue() != 0) {
            arrayList.add(build);
        }
        // The bookmark and share items are always present, so the menu has two or three entries.
        arrayList.add(builder2.build());
        arrayList.add(build2);
        // The lookup works only after setContentView above, and it assumes layout_menu_item
        // contains rv_list_menu.
        RecyclerView recyclerView = (RecyclerView) bottomSheetDialog.findViewById(R.id.rv_list_menu);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new MenuAdapter(arrayList));
        bottomSheetDialog.show();
    }

    /**
     * Passes null to the base holder, so no item view is supplied through this constructor.
     */
    protected VerticalProductBaseItemHolder() {
        super(null);
    }
}
