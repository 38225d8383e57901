/*
 * Binds one product into a list row through one of two sets of views in that row, chosen by the
 * paging mode. One set is a regular card with price, discount badge, rating text and a countdown
 * or free-shipping tag; the other is a search card with a stock line, rating bar and seller line.
 * bindByMode dispatches on the mode, and both bind methods send the overflow icon to
 * showOptionsMenu, whose actions report to the ProductItemListener. Card clicks open
 * ProductFragment through the navigator taken from the view's context, and endTimer outlives each
 * bind so the next bind can stop the previous countdown.
 */
package ir.bratera.app.view.product.viewholder;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.data.model.Product;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.utils.SquareImageView;
import ir.bratera.app.view.common.AvatarView;
import ir.bratera.app.view.product.fragment.ProductFragment;

import java.util.ArrayList;

import shared.app.core.data.menu.BottomMenuItem;
import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.base.paging.PagingConfig;
import shared.app.core.util.DateFormatter;
import ir.bratera.app.common.utils.other.StringUtils;
import shared.app.core.util.TypefaceHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;
import shared.app.core.ui.navigation.FragmentNavigator;
import shared.app.core.ui.product.adapter.ProductMenuAdapter;
import shared.app.core.ui.product.listener.ProductItemListener;
import shared.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

public class ProductListViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363654)
    public SquareImageView image;

    @BindView(2131363658)
    public TextView title;

    @BindView(2131363670)
    public TextView vendor;

    @BindView(2131363659)
    public TextView offPercent;

    @BindView(2131363657)
    public ImageView more;

    @BindView(2131363655)
    public CardView cardView;

    @BindView(2131361908)
    public ImageView ads;

    @BindView(2131363660)
    public TextView price;

    @BindView(2131363652)
    public TextView currency;

    @BindView(2131363662)
    public TextView rate;

    @BindView(2131362989)
    public TextView freeShippingText;

    @BindView(2131362328)
    public TextView endTimeText;

    @BindView(2131363305)
    public CardView productCardSearch;

    @BindView(2131363309)
    public ImageView productImageSearch;

    @BindView(2131363310)
    public ExpandableTextView productNameSearch;

    @BindView(2131363306)
    public ImageView moreOptionsSearch;

    @BindView(2131363312)
    public TextView productPriceSearch;

    @BindView(2131363311)
    public TextView productPriceUnitSearch;

    @BindView(2131363315)
    public RatingBar productRateSearch;

    @BindView(2131363661)
    public TextView primaryPrice;

    @BindView(2131363313)
    public TextView productPrimaryPriceSearch;

    @BindView(2131363314)
    public TextView productStockSearch;

    @BindView(2131363307)
    public CircularImageView ownerAvatarSearch;

    @BindView(2131363308)
    public TextView ownerNameSearch;

    @BindView(2131363669)
    public TextView ownerLocationSearch;

    @BindView(2131363668)
    public AvatarView ownerAvatar;

    /**
     * Null when the view's context does not implement FragmentNavigator; card clicks call it, so
     * hosts must implement that interface.
     */
    public FragmentNavigator navigator;
    /**
     * Timer started by the latest bindProduct call for a timed product; kept so the next bind can
     * cancel it.
     */
    public CountDownTimer endTimer;
    public BaseFragment owner;

    public ProductListViewHolder(View itemView, BaseFragment owner) {
        super(itemView);
        this.owner = owner;
        ButterKnife.bind(this, itemView);
        if (itemView.getContext() instanceof FragmentNavigator)
            navigator = (FragmentNavigator) itemView.getContext();

        UserViewModel userViewModel = new ViewModelProvider(owner).get(UserViewModel.class);
        AnalyticsViewModel analyticsViewModel = new ViewModelProvider(owner).get(AnalyticsViewModel.class);
    }

    /**
     * Mode 0 binds the regular card and mode 1 the search card; any other mode binds nothing,
     * leaving whatever the holder showed before.
     */
    public void bindByMode(Product product, ProductItemListener listener, PagingConfig config) {
        switch (config.getMode()) {
            case 0:
                bindProduct(product, listener);
                break;
            case 1:
                bindSearchProduct(product, listener);
                break;
        }
    }

    /**
     * Fills the search card and wires its clicks; a null product leaves the views untouched.
     */
    public final void bindSearchProduct(Product product, ProductItemListener listener) {
        if (product == null) {
            return;
        }

        if (endTimeText != null) {
            endTimeText.setVisibility(View.GONE);
        }

        // An empty or null photo URL falls back to a placeholder drawable, so a recycled row never
        // keeps the previous product's image.
        if (!TextUtils.isEmpty(product.getProductPhoto())) {
            ImageLoader.load(product.getProductPhoto(), productImageSearch, 200, 200, true);
        } else {
            productImageSearch.setImageResource(2131231088);
        }
        productNameSearch.setText(product.getName());

        if (!TextUtils.isEmpty(product.getImageUrl())) {
            ImageLoader.load(product.getImageUrl(), ownerAvatarSearch, 100);
        } else {
            ownerAvatarSearch.setImageResource(2131231228);
        }

        ownerNameSearch.setText(product.getSku());
        ownerLocationSearch.setText(product.getVendorTitle());

        // When Product.isEligible rejects the product, the price line shows a status label instead
        // of a price. The currency unit, the struck primary price and the stock line are hidden
        // with INVISIBLE, so the card keeps its height.
        if(!Product.isEligible(product.getStatusText(), product.getStock(), true)){
            productPriceUnitSearch.setVisibility(View.INVISIBLE);
            productPriceSearch.setText(2131886980);
            productPriceSearch.setTextColor(itemView.getContext().getResources().getColor(2131099866));

            // Status text "2978" or "2977" with a non-null stock replaces the default label with
            // its own string; the two checks cannot both match.
            if (product.getStock() != null && "2978".equals(product.getStatusText())) {
                productPriceSearch.setText(2131886896);
            }

            if (product.getStock() != null && "2977".equals(product.getStatusText())) {
                productPriceSearch.setText(itemView.getContext().getResources().getString(2131886233));
            }

            productPriceSearch.setTextColor(itemView.getContext().getResources().getColor(R.color.text_color_fifth));
            productPrimaryPriceSearch.setVisibility(View.INVISIBLE);
            productStockSearch.setVisibility(View.INVISIBLE);
        } else {
            productPriceUnitSearch.setVisibility(View.VISIBLE);
            productPriceSearch.setTextColor(itemView.getContext().getResources().getColor(2131100108));
            // The struck-through old price appears only when it is set, non-zero and above the
            // current price. A primary of 150000 with a price of 120000 shows it; a primary of
            // 120000 with a price of 150000, or a null primary, hides it.
            if (product.getPrimaryPrice() != null && product.getPrimaryPrice() != 0 &&
                    product.getPrimaryPrice() != 0 && product.getPrimaryPrice() > product.getPrice()) {
                productPrimaryPriceSearch.setVisibility(View.VISIBLE);
                productPrimaryPriceSearch.setPaintFlags(productPrimaryPriceSearch.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                productPrimaryPriceSearch.setText(PriceUtils.formatWithCurrency(product.getPrimaryPrice(), PriceUtils.defaultCurrency));
            } else productPrimaryPriceSearch.setVisibility(View.INVISIBLE);
            productPriceSearch.setText(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency));
            // Low stock is called out below six units: a stock of 3 shows the formatted string
            // with 3, while 6 or more removes the line with GONE.
            if (product.getStock() < 6) {
                productStockSearch.setText(itemView.getResources().getString(2131886533, product.getStock()));
                productStockSearch.setVisibility(View.VISIBLE);
            } else productStockSearch.setVisibility(View.GONE);
        }

        // An average of zero hides the bar but keeps its space. Otherwise the 0.25 step snaps the
        // drawn rating to quarters, so 4.3 draws as 4.25.
        if (product.getAverageRating() == 0) {
            productRateSearch.setVisibility(View.INVISIBLE);
        } else {
            productRateSearch.setVisibility(View.VISIBLE);
            productRateSearch.setStepSize(0.25f);
            productRateSearch.setRating(Float.parseFloat(String.valueOf(product.getAverageRating())));
        }

        product.isVisible();

        // The lambdas capture this bind's product and listener, and rebinding replaces them, so
        // clicks act on the product last bound.
        moreOptionsSearch.setOnClickListener(v -> showOptionsMenu(product, listener));
        productCardSearch.setOnClickListener(v -> {
            // getAdapterPosition is read at click time, so the listener gets the row's current
            // position even after items shift. The listener is told before the product's page is
            // opened.
            listener.onItemClick(v, getAdapterPosition(), product);
            navigator.navigateTo(ProductFragment.newInstance(product.getId()));
        });
    }

    /**
     * Builds a menu of up to three actions for the product and shows it in a dialog; each action
     * reports to the listener and then dismisses the dialog.
     */
    public final void showOptionsMenu(Product product, ProductItemListener listener) {
        final g.l.a.e.e.a dialog = new g.l.a.e.e.a(itemView.getContext());
        // The menu list is looked up inside this layout below, so the content view must be set
        // before findViewById.
        dialog.setContentView(2131558444);

        ArrayList<BottomMenuItem> menuItems = new ArrayList<>();

        BottomMenuItem.Builder buyNowMenuItemLayoutBuilder1 = BottomMenuItem.builder();
        buyNowMenuItemLayoutBuilder1.setTitle(owner.getResources().getString(2131886128));
        buyNowMenuItemLayoutBuilder1.setIcon(2131230953);
        buyNowMenuItemLayoutBuilder1.setOnClickListener(v -> {
            listener.onBuyClick(product);
            dialog.dismiss();
        });
        final BottomMenuItem buyNowMenuItem1 = buyNowMenuItemLayoutBuilder1.build();

        BottomMenuItem.Builder bookMarkMenuItemLayoutBuilder = BottomMenuItem.builder();
        bookMarkMenuItemLayoutBuilder.setOnClickListener(v -> {
            listener.onBookmarkClick(product);
            dialog.dismiss();
        });
        // The bookmark entry's title and icon follow the current bookmark state, while its click
        // handler is the same in both states.
        if (product.isBookmarked()) {
            bookMarkMenuItemLayoutBuilder.setTitle(owner.getResources().getString(2131886319));
            bookMarkMenuItemLayoutBuilder.setIcon(2131230972);
        } else {
            bookMarkMenuItemLayoutBuilder.setTitle(owner.getResources().getString(2131886127));
            bookMarkMenuItemLayoutBuilder.setIcon(2131230973);
        }

        BottomMenuItem.Builder addToCartItemLayoutBuilder = BottomMenuItem.builder();
        addToCartItemLayoutBuilder.setTitle(owner.getResources().getString(2131886851));
        addToCartItemLayoutBuilder.setIcon(2131231168);
        addToCartItemLayoutBuilder.setOnClickListener(v -> {
            listener.onAddToCart(product.getVendorIdentifier(), product.getName(), product.getId(), product.getPrice());
            dialog.dismiss();
        });

        final BottomMenuItem addToCartItem = addToCartItemLayoutBuilder.build();

        // Status text "2978" or "2977" marks the product as unavailable for the buy-now entry; a
        // null status text counts as available.
        boolean notAvailable = false;
        if (product.getStatusText() != null && (product.getStatusText().equals("2978") || product.getStatusText().equals("2977")))
            notAvailable = true;

        // Buy now is listed first only when stock is non-null and non-zero and the status is
        // available; a stock of 0 leaves just bookmark and add to cart.
        if (product.getStock() != null && product.getStock() != 0 && !notAvailable) {
            menuItems.add(buyNowMenuItem1);
        }

        menuItems.add(bookMarkMenuItemLayoutBuilder.build());
        menuItems.add(addToCartItem);
        final RecyclerView menuList = dialog.findViewById(R.id.menuList);
        menuList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        menuList.setAdapter(new ProductMenuAdapter(menuItems));
        dialog.show();
    }

    /**
     * Fills the regular card, starts or stops its countdown and wires its clicks; a null product
     * leaves the views untouched.
     */
    public final void bindProduct(Product product, ProductItemListener listener) {
        if (product == null) {
            return;
        }

        if (this.image != null) {
            if (!TextUtils.isEmpty(product.getProductPhoto())) {
                ImageLoader.load(product.getProductPhoto(), this.image, true);
            } else {
                this.image.setImageResource(2131231088);
            }
        }

        title.setText(product.getName());

        vendor.setText(StringUtils.truncate(product.getVendorName(), 20));

        // Works like the search card: a status label replaces the price, and "2978" or "2977" with
        // a non-null stock each pick their own label. Currency, old price and discount badge are
        // hidden.
        if(!Product.isEligible(product.getStatusText(), product.getStock(), true)){
            price.setText(2131886980);

            if (product.getStock() != null && "2978".equals(product.getStatusText())) {
                price.setText(2131886896);
            }

            if (product.getStock() != null && "2977".equals(product.getStatusText())) {
                price.setText(itemView.getContext().getResources().getString(2131886233));
            }

            price.setTextColor(itemView.getContext().getResources().getColor(R.color.text_color_fifth));
            // Currency uses GONE here, collapsing its space, while the old price and badge use
            // INVISIBLE and keep theirs.
            currency.setVisibility(View.GONE);
            primaryPrice.setVisibility(View.INVISIBLE);
            offPercent.setVisibility(View.INVISIBLE);

        } else {
            price.setTextColor(itemView.getContext().getResources().getColor(2131100108));
            // Same rule as the search card for showing the struck old price, but formatted with
            // formatPrice since the currency has its own view.
            if (product.getPrimaryPrice() != null && product.getPrimaryPrice() != 0 &&
                    product.getPrimaryPrice() != 0 && product.getPrimaryPrice() > product.getPrice()) {
                primaryPrice.setVisibility(View.VISIBLE);
                primaryPrice.setText(PriceUtils.formatPrice(product.getPrimaryPrice()));
                primaryPrice.setPaintFlags(primaryPrice.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                // The discount badge is shown only when PriceUtils.discountPercent returns more
                // than zero, and it reads as "%" followed by that value.
                if(PriceUtils.discountPercent(product.getPrimaryPrice(), product.getPrice()) >0 ){
                    offPercent.setVisibility(View.VISIBLE);
                    offPercent.setText("%"+PriceUtils.discountPercent(product.getPrimaryPrice(), product.getPrice()));
                }else{
                    offPercent.setVisibility(View.INVISIBLE);
                }
            } else {
                primaryPrice.setVisibility(View.INVISIBLE);
                offPercent.setVisibility(View.INVISIBLE);
            }
            price.setText(PriceUtils.formatPrice(product.getPrice()));
            // Shown again here because the unavailable branch may have hidden it on an earlier
            // bind of this recycled holder.
            currency.setVisibility(View.VISIBLE);
        }

        // For rating 4.5 with 12 reviews the text is "4.5 (12)", and " (12)" is drawn at 10sp.
        // The span starts where the rating ends, whatever its length.
        String text = Float.parseFloat(String.valueOf(product.getAverageRating())) + " (" + product.getReviewCount() + ")";
        SpannableStringBuilder mSpannableRate = new SpannableStringBuilder(text);
        mSpannableRate.setSpan(new AbsoluteSizeSpan(10, true), text.indexOf(" ("), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rate.setText(mSpannableRate);

        new TypefaceHelper(owner.getContext()).applyScaledDrawable(rate, 2131231183, 4);
        new TypefaceHelper(owner.getContext()).applyDrawable(rate, 2131230850);

        // Unlike the search card, this click only navigates and does not call the listener.
        cardView.setOnClickListener(v -> navigator.navigateTo(ProductFragment.newInstance(product.getId())));

        product.isVisible();

        more.setOnClickListener(v -> showOptionsMenu(product, listener));

        ads.setVisibility(product.isExtraInfoPresent() ? View.VISIBLE : View.GONE);

        // A recycled holder may still run a timer from its previous product; cancelling it stops
        // that timer from writing into endTimeText or hiding it later.
        if (endTimer != null) {
            endTimer.cancel();
        }

        // A product with an end time shows the countdown in place of the free-shipping tag.
        // Otherwise the countdown is hidden and the tag is visible or invisible according to
        // isFreeShipping.
        if (product.getMetadataEndTime() != null) {
            endTimeText.setVisibility(View.VISIBLE);
            freeShippingText.setVisibility(View.GONE);
            // Runs for the time DateFormatter.millisUntil reports until the end time and ticks
            // each second; endTimer holds it for the cancel above.
            endTimer = new CountDownTimer(DateFormatter.millisUntil(product.getMetadataEndTime()), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick formats the text from the end time itself rather than from
                    // millisUntilFinished.
                    endTimeText.setText(DateFormatter.formatRemaining(product.getMetadataEndTime()));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends the label is removed, and the free-shipping tag
                    // stays hidden because it was set to GONE above.
                    endTimeText.setVisibility(View.GONE);
                }
            }.start();
        } else {
            endTimeText.setVisibility(View.GONE);
            if (product.isFreeShipping()) {
                freeShippingText.setVisibility(View.VISIBLE);
            } else {
                freeShippingText.setVisibility(View.INVISIBLE);
            }
        }

        ownerLocationSearch.setText(product.getVendorTitle());

        ownerAvatar.setImage(product.getImageUrl());
    }
}
