/*
 * Renders one product card in a list and builds its overflow menu. bind fills the photo, name,
 * SKU, vendor avatar and title, the free-shipping and extra-info badges, and a rating line. It
 * then chooses between two price layouts: an unavailable-state message when Product.isEligible
 * rejects the status and stock, or the formatted price with an optional struck-through original
 * price and discount percent. A card tap tells the ProductItemListener first and then navigates
 * through the host activity. The more button opens a bottom sheet whose add-to-cart, bookmark and
 * share entries also report to that listener.
 */
package ir.bratera.app.view.product.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.utils.SquareImageView;
import ir.bratera.app.view.common.AvatarView;
import ir.bratera.app.product.fragment.ProductFragment;

import java.util.ArrayList;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import app.core.main.data.model.BottomMenuItem;
import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.util.TypefaceHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.main.FragmentNavigation;
import app.core.main.common.product.adapter.ProductMenuAdapter;
import modules.app.main.components.product.listener.ProductItemListener;

public class ProductViewHolder extends BaseViewHolder<Product> {

    @BindView(2131363654)
    public SquareImageView image;
    @BindView(2131363658)
    public TextView title;
    @BindView(2131363670)
    public TextView vendorName;
    @BindView(2131363660)
    public TextView price;
    @BindView(2131361908)
    public ImageView ads;
    @BindView(2131363652)
    public TextView currency;
    @BindView(2131363659)
    public TextView offPercent;
    @BindView(2131363661)
    public TextView primaryPrice;
    @BindView(2131363662)
    public TextView rate;
    @BindView(2131363657)
    public ImageView more;
    @BindView(2131363655)
    public CardView cardView;
    @BindView(2131363668)
    public AvatarView avatar;
    @BindView(2131363669)
    public TextView vendorCity;
    @BindView(2131362989)
    public TextView freeShippingText;
    @BindView(2131362328)
    public TextView endTimeText;
    public BaseFragment navigator;
    public ProductItemListener listener;
    /**
     * Set only when the inflating context implements FragmentNavigation; otherwise it stays null.
     */
    public FragmentNavigation host;

    public ProductViewHolder(Context context, BaseFragment navigator, ProductItemListener listener) {
        super(context);
        this.navigator = navigator;
        this.listener = listener;
        ButterKnife.bind(this, View.inflate(getContext(), 2131558730, this));
        if (getContext() instanceof FragmentNavigation)
            host = ((FragmentNavigation) getContext());
    }

    @Override
    public void bind(final Product product, int position) {

        if (product == null) return;

        ads.setVisibility(product.isExtraInfoPresent() ?
                View.VISIBLE : View.GONE);

        new TypefaceHelper(getContext()).setIconWithSize(
                rate,
                2131231183,
                4);

        new TypefaceHelper(getContext()).setFont(rate, 2131230850);

        if (!TextUtils.isEmpty(product.getProductPhoto()))
            ImageLoader.load(product.getProductPhoto(), image, true);
        else
            image.setImageResource(2131231088);

        title.setText(product.getName());
        // The vendorName view shows the SKU, and vendorCity below shows the vendor title.
        vendorName.setText(product.getSku());

        avatar.hideStatusIcons();
        avatar.setImage(product.getImageUrl());
        vendorCity.setText(product.getVendorTitle());
        // The end-time label is hidden on every bind, and nothing in this class shows it.
        endTimeText.setVisibility(View.GONE);
        // INVISIBLE, unlike GONE, keeps the label's space in the card when there is no free
        // shipping.
        if (product.isFreeShipping()) {
            freeShippingText.setVisibility(View.VISIBLE);
        } else
            freeShippingText.setVisibility(View.INVISIBLE);
        if (!Product.isEligible(product.getStatusText(),
                product.getStock(),
                true)) {

            // The generic message is replaced for the two status codes below. Whatever the text,
            // the colour that stays is the one set after these checks.
            price.setText(2131886980);
            price.setTextColor(getContext().getResources().getColor(2131099866));

            if (product.getStock() != null && product.getStatusText().equals("2978")) {
                price.setText(2131886896);

            }
            if (product.getStock() != null && product.getStatusText().equals("2977")) {
                price.setText(getContext().getResources().getString(2131886233));
            }
            price.setTextColor(getContext().getResources().getColor(R.color.text_color_fifth));
            currency.setVisibility(View.GONE);

            // The old price and discount become INVISIBLE rather than GONE, so they keep their
            // space.
            primaryPrice.setVisibility(View.INVISIBLE);
            offPercent.setVisibility(View.INVISIBLE);
        } else {
            price.setTextColor(getContext().getResources().getColor(2131100108));

            // The old price and discount show only when the primary price is non-null, non-zero
            // and above the current price; an equal or lower primary price hides both.
            if (product.getPrimaryPrice() != null &&
                    product.getPrimaryPrice() != 0 &&
                    product.getPrimaryPrice() !=0 &&
                    product.getPrimaryPrice() > product.getPrice()) {

                primaryPrice.setVisibility(View.VISIBLE);
                primaryPrice.setText(PriceUtils.formatPrice(product.getPrimaryPrice()));
                // The strike-through flag is OR-ed into the existing paint flags, keeping the
                // others, and it stays set on later binds.
                primaryPrice.setPaintFlags(primaryPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                int discountPercent = PriceUtils.discountPercent(product.getPrimaryPrice(), product.getPrice());
                // Even with a higher primary price, a discountPercent result of 0 or below hides
                // the badge while the struck-through price stays visible. A positive result such
                // as 25 is shown as "%25".
                if (discountPercent > 0) {
                    offPercent.setVisibility(View.VISIBLE);
                    offPercent.setText("%" + PriceUtils.discountPercent(product.getPrimaryPrice(), product.getPrice()));
                }else{
                    offPercent.setVisibility(View.INVISIBLE);
                }

            } else {
                primaryPrice.setVisibility(View.INVISIBLE);
                offPercent.setVisibility(View.INVISIBLE);
            }

            price.setText(PriceUtils.formatPrice(product.getPrice()));
            currency.setVisibility(View.VISIBLE);
        }
        // The rating goes through String and back to float, so a whole rating prints with ".0": a
        // rating of 4 with 12 reviews becomes "4.0 (12)", and 4.5 becomes "4.5 (12)".
        float rateFloat = Float.parseFloat(String.valueOf(product.getAverageRating()));
        String rateString = rateFloat + " (" + product.getReviewCount() + ")";
        SpannableStringBuilder str2Builder = new SpannableStringBuilder(rateString);
        // The span starts right after the printed rating, so the review part " (12)" is drawn at
        // 10dp whatever the rating's length.
        str2Builder.setSpan(new AbsoluteSizeSpan(10, true), String.valueOf(rateFloat).length(), rateString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rate.setText(str2Builder);

        // The listener hears of the click, with the position captured at bind time, before
        // navigation starts.
        cardView.setOnClickListener(view -> {
            listener.onProductClick(view, position, product);
            host.navigateTo(ProductFragment.newInstance(product.getId()));
        });
        more.setOnClickListener(view -> showMenu(product, listener));
    }

    /**
     * Builds a new BottomSheetDialog on every tap. The list holds add-to-cart only when allowed,
     * then bookmark and share; each entry calls the listener and closes the sheet.
     */
    public final void showMenu(Product product, ProductItemListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(2131558444);
        ArrayList<BottomMenuItem> items = new ArrayList<>();

        BottomMenuItem.Builder addCartBuilder = BottomMenuItem.builder();

        addCartBuilder.setTitle(navigator.getResources().getString(2131886128));
        addCartBuilder.setIcon(2131230953);
        addCartBuilder.setOnClickListener(view -> {
            listener.onAddToCart(product);
            dialog.dismiss();
        });

        BottomMenuItem addCart = addCartBuilder.build();

        BottomMenuItem.Builder bookmarkBuilder = BottomMenuItem.builder();
        // The listener receives the product before its bookmarked flag is flipped, so it and the
        // log both see the old state. The local flip makes the next menu offer the opposite
        // action.
        bookmarkBuilder.setOnClickListener(view -> {
            Log.d("ProductMenuItem", String.valueOf(product.isBookmarked()));
            listener.onBookmarkToggle(product);
            product.setBookmarked(!product.isBookmarked());
            dialog.dismiss();
        });
        if (product.isBookmarked()) {
            bookmarkBuilder.setTitle(navigator.getResources().getString(2131886319));
            bookmarkBuilder.setIcon(2131230972);
        } else {
            bookmarkBuilder.setTitle(navigator.getResources().getString(2131886127));
            bookmarkBuilder.setIcon(2131230973);
        }

        BottomMenuItem.Builder shareBuilder = BottomMenuItem.builder();
        shareBuilder.setTitle(navigator.getResources().getString(2131886851));
        shareBuilder.setIcon(2131231168);
        shareBuilder.setOnClickListener(view -> {
            listener.onShareClick(product.getVendorIdentifier(), product.getName(), product.getId(), product.getPrice());
            dialog.dismiss();
        });
        BottomMenuItem share = shareBuilder.build();
        // read_only marks the same two status codes that get their own price message in bind.
        boolean read_only = false;

        if (product.getStatusText()!=null && product.getStatusText().equals("2978")

                || product.getStatusText()!=null && product.getStatusText().equals("2977")) {
            read_only = true;
        }

        // Add-to-cart is offered only with a non-null, non-zero stock and a status outside those
        // two codes; otherwise the menu holds just bookmark and share.
        if (product.getStock() != null && product.getStock() != 0 && !read_only) {
            items.add(addCart);
        }
        items.add(bookmarkBuilder.build());
        items.add(share);

        // The list view exists only after setContentView above, so this lookup must follow that
        // call.
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(2131361976);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ProductMenuAdapter adapter = new ProductMenuAdapter(items);
        recyclerView.setAdapter(adapter);
        dialog.show();
    }
}
