/*
 * Fills the three view fields of a CategoryAdapter row holder (card, picture, title) from the row
 * view by id. Each lookup is required and type-checked. unbind clears the fields and the stored
 * holder. A second call throws IllegalStateException because the holder reference is already null.
 */
package ir.bratera.app.view.search;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CategoryAdapter.ViewHolder target;

    public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cardView = Utils.findRequiredViewAsType(source, R.id.item_category_card_cardview, "field 'cardView'", CardView.class);
        target.picture = Utils.findRequiredViewAsType(source, R.id.item_category_image_imageview, "field 'picture'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_category_title_textview, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardView = null;
        target.picture = null;
        target.title = null;
    }
}
