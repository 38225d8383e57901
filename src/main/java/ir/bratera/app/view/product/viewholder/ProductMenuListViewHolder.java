/*
 * Shows one menu entry: a title, an optional icon applied through TypefaceHelper from the item's
 * font, and the item's click handler on the whole row.
 */
package ir.bratera.app.view.product.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import shared.app.core.data.menu.BottomMenuItem;
import shared.app.core.util.TypefaceHelper;

public class ProductMenuListViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363320)
    public LinearLayout layout;

    @BindView(2131363321)
    public TextView title;

    public ProductMenuListViewHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindMenuItem(BottomMenuItem menuItem) {
        title.setText(menuItem.getTitle());

        if (menuItem.getFont() != null) {
            new TypefaceHelper(itemView.getContext())
                    .applyIcon(title, menuItem.getFont());
        } else {
            // Zero ids clear any compound drawables, so a recycled row does not keep the previous
            // item's icon.
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Clearing the listener for items without one keeps a recycled row from firing the
        // previous item's action.
        if (menuItem.getClickListener() != null) {
            layout.setOnClickListener(menuItem.getClickListener());
        } else {
            layout.setOnClickListener(null);
        }
    }
}
