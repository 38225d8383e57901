/*
 * Fills one product row of a list from a ProductItem and wires its clicks. bind decides
 * availability from inventory and status, then shows either a status label or the price with an
 * optional struck-through original price and discount. A new themed popup menu is built on every
 * bind. Tapping the card opens the product through the navigator taken from the context, and the
 * more icon shows the menu, whose choices go to the ProductClickListener.
 */
package ir.bratera.app.view.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d.a.c_2;

import ir.bratera.app.R;
import ir.bratera.app.data.local.BookmarkStore;
import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.navigation.ProductNavigator;
import ir.bratera.app.utils.PopupMenuHelper;
import ir.bratera.app.utils.PriceFormatter;
import ir.bratera.app.utils.SquareImageView;
import ir.bratera.app.view.product.listener.ProductClickListener;

/**
 * RecyclerView reuses this holder for different items, so bind sets the text and visibility of
 * each price view on every path.
 */
class ProductListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.product_item_card_cardview)
    CardView cardView;
    @BindView(R.id.product_item_image_imageview)
    SquareImageView image;
    @BindView(R.id.product_item_title_textview)
    TextView title;
    @BindView(R.id.product_vendor_textview)
    TextView vendor;
    @BindView(R.id.product_item_price_textview)
    TextView price;
    @BindView(R.id.product_item_primary_price_textview)
    TextView primaryPrice;
    @BindView(R.id.product_off_percent_textview)
    TextView offPercent;
    @BindView(R.id.item_product_rate_desc_ratingbar)
    RatingBar rate;
    @BindView(R.id.product_item_rate_number_textview)
    TextView rateNumber;
    @BindView(R.id.product_item_more_imageview)
    ImageView more;
    /**
     * Set only when the view's context implements ProductNavigator; openProduct calls it directly.
     */
    private ProductNavigator navigator;

    ProductListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

        if (view.getContext() instanceof ProductNavigator) {
            navigator = (ProductNavigator) view.getContext();
        }

    }

    @SuppressLint("SetTextI18n")
    final void bind(ProductItem item, ProductClickListener listener) {

        // A fresh menu per bind, so each menu's click handler is tied to this bind's item; the
        // add-to-cart entry's visibility is set explicitly in both branches below.
        Context wrapper = new ContextThemeWrapper(itemView.getContext(), R.style.menuStyle);
        PopupMenu menu = new PopupMenu(wrapper, more);
        menu.inflate(R.menu.product_item_menu);
        PopupMenuHelper.setUp(menu);

        // With no imageUrl, the no_image drawable is shown instead of leaving an image from a
        // previously bound item.
        if (item.imageUrl != null) {
            c_2.b(itemView.getContext()).a(item.imageUrl).a(image);
        } else {
            image.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.no_image));
        }
        title.setText(item.title);
        // The vendor line is the from_vendor string, a tab, then vendorName.
        vendor.setText(itemView.getContext().getString(R.string.from_vendor) + "\t" + item.vendorName);

        boolean productIsAvailable = true;

        // "2978": production stopped, "2977": coming soon
        if (item.status != null) {
            if (item.status.equals("2978") || item.status.equals("2977")) {
                productIsAvailable = false;
            }
        }

        // Unavailable when inventory is null or 0, or when status is one of the two codes. The
        // label starts as the generic text and at most one status check overrides it: inventory 0
        // with null status shows unavailable, while inventory 5 with status "2977" shows
        // coming_soon.
        if (item.inventory == null || item.inventory == 0 || !productIsAvailable) {
            price.setText(R.string.unavailable);

            if ("2978".equals(item.status)) {
                price.setText(R.string.stop_production);
            }

            if ("2977".equals(item.status)) {
                price.setText(wrapper.getString(R.string.coming_soon));
            }
            price.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextDisable));
            primaryPrice.setVisibility(View.INVISIBLE);
            offPercent.setVisibility(View.INVISIBLE);
            menu.getMenu().findItem(R.id.product_item_menu_add_to_cart).setVisible(false);
        } else {
            price.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextPrimary));
            menu.getMenu().findItem(R.id.product_item_menu_add_to_cart).setVisible(true);

            // The original price is shown only when it is non-null, non-zero and above the current
            // price, e.g. primaryPrice 120000 with price 90000 is shown struck through.
            if (item.primaryPrice != null && item.primaryPrice != 0 && (item.primaryPrice != 0 && item.primaryPrice > item.price)) {
                primaryPrice.setVisibility(View.VISIBLE);
                primaryPrice.setText(PriceFormatter.format(item.primaryPrice) + " " + itemView.getContext().getString(R.string.rial));
                primaryPrice.setPaintFlags(primaryPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The percent badge appears only when discountPercent is positive; otherwise it
                // stays hidden even though the struck price shows.
                if (PriceFormatter.discountPercent(item.primaryPrice, item.price) > 0) {
                    offPercent.setVisibility(View.VISIBLE);
                    offPercent.setText("%" + PriceFormatter.discountPercent(item.primaryPrice, item.price));
                } else {
                    offPercent.setVisibility(View.INVISIBLE);
                }
            } else {
                primaryPrice.setVisibility(View.INVISIBLE);
                offPercent.setVisibility(View.INVISIBLE);
            }
            price.setText(PriceFormatter.format(item.price) + " " + itemView.getContext().getString(R.string.rial));
        }

        // Quarter steps let the bar show fractional ratings such as 3.75.
        rate.setStepSize(0.25f);
        // The rating goes through its string form, so its toString must be a number that
        // Float.parseFloat accepts.
        rate.setRating(Float.parseFloat(String.valueOf(item.rating)));
        // rateCount 12 gives "(12)".
        String num = "(" + item.rateCount + ")";
        rateNumber.setText(num);


        cardView.setOnClickListener(v -> openProduct(item, v));

        more.setOnClickListener(v -> showMenu(item, menu, listener, v));
    }

    private void openProduct(ProductItem item, View v) {
        // vendorId is joined with an empty string to pass it as a String.
        navigator.openFragment(ProductFragment.newInstance(item.id, item.vendorId + ""));
    }

    private void showMenu(ProductItem item, PopupMenu menu, ProductClickListener listener, View v) {
        // Bookmark state is read from BookmarkStore each time the menu opens, so the title and
        // icon reflect the current state, not the state at bind time.
        if (new BookmarkStore(itemView.getContext()).isBookmarked(item.id)) {
            MenuItem bookmark = menu.getMenu().findItem(R.id.product_item_menu_add_to_bookmark);
            bookmark.setTitle(itemView.getContext().getString(R.string.delete_from_bookmarks));
            bookmark.setIcon(itemView.getContext().getResources().getDrawable(R.drawable.ic_bookmark));
        } else {
            MenuItem bookmark = menu.getMenu().findItem(R.id.product_item_menu_add_to_bookmark);
            bookmark.setTitle(itemView.getContext().getString(R.string.add_to_bookmarks));
            bookmark.setIcon(itemView.getContext().getResources().getDrawable(R.drawable.ic_bookmark_border));
        }

        menu.setOnMenuItemClickListener(menuItem -> onMenuItemSelected(listener, item, menuItem));

        menu.show();
    }

    /**
     * Unknown ids are ignored; returning false reports the click as not consumed for every item.
     */
    private static boolean onMenuItemSelected(ProductClickListener listener, ProductItem item, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.product_item_menu_add_to_bookmark:
                listener.onBookmarkClick(item);
                break;
            case R.id.product_item_menu_share:
                listener.onShareClick(item.url, item.id);
                break;
            case R.id.product_item_menu_add_to_cart:
                listener.onAddToCartClick(item.id);
                break;
            default:
                break;
        }
        return false;
    }
}
