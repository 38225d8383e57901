/*
 * Binds the special sale row's five views (title, product list, and the hour, minute and second
 * countdown texts) to the holder's fields when ButterKnife.bind runs for it. The ids differ from
 * the plain product row's, so this layout carries its own names.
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

public class BazzarListAdapter$SpecialSaleViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public BazzarListAdapter$SpecialSaleViewHolder_ViewBinding(BazzarListAdapter.SpecialSaleViewHolder target, View source) {
        // The title id here is special_sale_title rather than title; any of the five ids missing
        // from the layout makes its lookup throw.
        target.title = Utils.findRequiredViewAsType(source, R.id.special_sale_title, "field 'title'", TextView.class);
        target.productList = Utils.findRequiredViewAsType(source, R.id.special_sale_product_list, "field 'productList'", RecyclerView.class);
        target.timeToLeftHour = Utils.findRequiredViewAsType(source, R.id.timeToLeftHour, "field 'timeToLeftHour'", TextView.class);
        target.timeToLeftMinute = Utils.findRequiredViewAsType(source, R.id.timeToLeftMinute, "field 'timeToLeftMinute'", TextView.class);
        target.timeToLeftSecond = Utils.findRequiredViewAsType(source, R.id.timeToLeftSecond, "field 'timeToLeftSecond'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {}
}
