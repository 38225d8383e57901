/*
 * Renders one product row in a RecyclerView. The constructor binds the annotated views, adds the
 * strikethrough paint flag to the primary price and captures a navigator from the item view's
 * context. bindProduct then fills the photo, name, current price and optional primary price for
 * each product the adapter hands it. A tap on the card opens that product's detail fragment
 * through the navigator, so tapping depends on the context implementing FragmentNavigation.
 */
package ir.bratera.app.view.timeline.viewholder;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.product.fragment.ProductFragment;

import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.main.FragmentNavigation;
import modules.app.main.components.product.listener.ProductItemListener;
import shared.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

public class ProductListViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363300)
    public MaterialCardView card;
    @BindView(2131363301)
    public ImageView image;
    @BindView(2131363302)
    public ExpandableTextView name;
    @BindView(2131363303)
    public TextView price;
    @BindView(2131363304)
    public TextView primaryPrice;
    public FragmentNavigation navigator;
    public final BaseActivity activity;

    public ProductListViewHolder(View itemView, BaseActivity activity, ProductItemListener listener) {
        super(itemView);
        this.activity = activity;
        // Obtain the activity-scoped view models
        UserViewModel userViewModel = new ViewModelProvider(activity).get(UserViewModel.class);
        AnalyticsViewModel analyticsViewModel = new ViewModelProvider(activity).get(AnalyticsViewModel.class);
        // ButterKnife.bind must run before the paint-flag line, because primaryPrice stays null
        // until the binding fills the @BindView fields.
        ButterKnife.bind(this, itemView);
        // The strikethrough flag is ORed into the existing paint flags, so other flags are kept;
        // it is set once per holder and stays through every later bind.
        primaryPrice.setPaintFlags(primaryPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // navigator is left null when the item view's context does not implement
        // FragmentNavigation.
        if (itemView.getContext() instanceof FragmentNavigation) {
            navigator = (FragmentNavigation) itemView.getContext();
        }
    }

    public void bindProduct(Product product) {
        // TextUtils.isEmpty covers both null and "". Either case falls back to a bundled
        // placeholder drawable, which also replaces the photo left from a product this recycled
        // holder showed before.
        if (!TextUtils.isEmpty(product.getProductPhoto())) {
            ImageLoader.load(product.getProductPhoto(), image, true);
        } else {
            image.setImageDrawable(itemView.getContext().getResources().getDrawable(2131231088));
        }
        // Taking a substring from 0 to the full length yields the whole name; getName() must not
        // be null, or length() throws.
        name.setText(StringUtils.substring(product.getName(), 0, product.getName().length()));
        price.setText(StringUtils.substring(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency), 0, PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency).length()));
        // Both spans cover the whole formatted old price, making it bold and struck through. When
        // there is no primary price the text is cleared to null, so a recycled row never keeps the
        // previous product's old price.
        if (product.getPrimaryPrice() != null) {
            SpannableStringBuilder span = new SpannableStringBuilder(PriceUtils.formatWithCurrency(product.getPrimaryPrice(), PriceUtils.defaultCurrency));
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, PriceUtils.formatWithCurrency(product.getPrimaryPrice(), PriceUtils.defaultCurrency).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new StrikethroughSpan(), 0, span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            primaryPrice.setText(span);
        } else {
            primaryPrice.setText(null);
        }
        // A new listener is set on every bind and captures this product, so a tap opens the
        // product currently shown, by its id.
        card.setOnClickListener(v -> {
            navigator.navigate(ProductFragment.newInstance(product.getId()));
        });
    }
}
