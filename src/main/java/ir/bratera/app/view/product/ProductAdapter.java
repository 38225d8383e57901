package ir.bratera.app.view.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.utils.SquareImageView;
import ir.bratera.app.view.product.listener.ProductClickListener;

/**
 * The products of a list the screen holds (the bookmarks), one card each: image, name, vendor and
 * price. A tap opens the product; in a bookmark list a long press removes the bookmark.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductRow> {
    public ArrayList<ProductItem> products;
    private final ProductClickListener listener;
    private final boolean bookmarkList;

    public ProductAdapter(ArrayList<ProductItem> products, ProductClickListener listener, boolean bookmarkList) {
        this.products = products;
        this.listener = listener;
        this.bookmarkList = bookmarkList;
    }

    @NonNull
    @Override
    public ProductRow onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductRow(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ProductRow holder, int position) {
        ProductItem item = products.get(position);
        holder.bind(item, listener);
        if (bookmarkList) {
            holder.itemView.setOnLongClickListener(v -> {
                listener.onBookmarkClick(item);
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /** One product card, built in code: image, name, vendor and price under each other. */
    static class ProductRow extends RecyclerView.ViewHolder {
        private final SquareImageView image;
        private final TextView name;
        private final TextView vendor;
        private final TextView price;

        ProductRow(Context context) {
            super(new LinearLayout(context));
            LinearLayout card = (LinearLayout) itemView;
            card.setOrientation(LinearLayout.VERTICAL);
            card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            image = new SquareImageView(context);
            name = new TextView(context);
            vendor = new TextView(context);
            price = new TextView(context);
            card.addView(image);
            card.addView(name);
            card.addView(vendor);
            card.addView(price);
        }

        void bind(ProductItem item, ProductClickListener listener) {
            if (item == null) {
                // A paged list shows a row before its product has loaded.
                itemView.setOnClickListener(null);
                name.setText(null);
                vendor.setText(null);
                price.setText(null);
                image.setImageDrawable(null);
                return;
            }
            if (item.imgUrl != null) {
                ImageLoader.load(item.imgUrl, image);
            } else {
                image.setImageResource(R.drawable.no_image);
            }
            name.setText(item.name);
            vendor.setText(item.vendorName);
            if (item.stock == null || item.stock == 0 || item.price == null) {
                price.setText(R.string.unavailable);
            } else {
                price.setText(NumberFormat.getInstance().format(item.price) + " " + itemView.getContext().getString(R.string.rial));
            }
            itemView.setOnClickListener(v -> listener.onItemSelected(item));
        }
    }
}
