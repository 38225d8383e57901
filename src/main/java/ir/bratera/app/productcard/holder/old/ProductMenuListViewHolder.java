/*
 * Shows one menu entry in a RecyclerView row. The constructor binds the row's layout and title
 * views through ButterKnife, and bind copies an item's title, optional right-hand icon and
 * optional click listener onto them. Rows are reused, so bind clears the icon and listener when an
 * item has none, and a row does not keep the state of the item it showed before.
 */
package ir.bratera.app.productcard.holder.old;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.DrawableUtils;
import ir.bratera.app.common.utils.other.model.ProductMenuItem;

public class ProductMenuListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_product_menu_item_Layout_linearlayout)
    LinearLayout layout;
    @BindView(R.id.item_product_menu_item_Title_textview)
    TextView title;

    public ProductMenuListViewHolder(@NonNull View view) {
        super(view);
        // This must run before bind, because layout and title stay null until ButterKnife fills
        // them from the view.
        ButterKnife.bind(this, view);
    }

    public void bind(ProductMenuItem productMenuItem) {
        title.setText(productMenuItem.getTitle());
        if (productMenuItem.getDrawable() != null) {
            Context context = itemView.getContext();
            // getDrawable returns a boxed number, so intValue is reached only after the null check
            // above.
            new DrawableUtils(context).setDrawableRight(title, productMenuItem.getDrawable().intValue());
        } else {
            // Zero for all four sides removes any icon an earlier item left on this recycled row.
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // An item without a click listener clears the row's current listener.
        if (productMenuItem.getClickListener() != null) {
            layout.setOnClickListener(productMenuItem.getClickListener());
        } else {
            layout.setOnClickListener(null);
        }
    }
}
