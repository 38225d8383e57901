/*
 * Finds the title, count and down arrow views of an AllProvincesViewHolder row by id and assigns
 * them to its fields. Each lookup throws when the view is absent or not of the expected type,
 * naming the field in the message.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AllProvincesViewHolder_ViewBinding implements Unbinder {
    private AllProvincesViewHolder target;

    @UiThread
    public AllProvincesViewHolder_ViewBinding(AllProvincesViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.item_filter_all_provinces_Title_textView, "field 'title'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.item_filter_count_textView, "field 'tvCount'", TextView.class);
        target.icDown = Utils.findRequiredViewAsType(source, R.id.item_filter_all_provinces_down_imageView, "field 'icDown'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllProvincesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of nulling the fields twice.
        this.target = null;

        target.title = null;
        target.tvCount = null;
        target.icDown = null;
    }
}
