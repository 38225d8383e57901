/*
 * Assigns the three views of ProductSimpleListViewHolder by looking each resource id up in the row
 * view. findRequiredViewAsType fails with the quoted field name when a view is missing or has
 * another type. unbind does nothing, so the holder keeps its view references.
 */
package ir.bratera.app.view.product.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.utils.SquareImageView;

public class ProductSimpleListViewHolder_ViewBinding implements Unbinder {

    public ProductSimpleListViewHolder_ViewBinding(ProductSimpleListViewHolder target, View source) {
        target.cardView = Utils.findRequiredViewAsType(source, 2131362051, "field 'cardView'", CardView.class);
        target.imgProduct = Utils.findRequiredViewAsType(source, 2131363067, "field 'imgProduct'", SquareImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, 2131363999, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
