/*
 * Wires the product row holder's title text and product list to their views in the inflated row;
 * ButterKnife.bind on the holder reaches this constructor.
 */
package ir.bratera.app.view.bazzar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BazzarListAdapter$ProductListViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public BazzarListAdapter$ProductListViewHolder_ViewBinding(BazzarListAdapter.ProductListViewHolder target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Each lookup throws if its id is missing or the view has another type, so the row layout
        // must hold both views.
        target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {}
}
