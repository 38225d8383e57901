/*
 * Binding for ProductSocialPostsViewHolder: the constructor looks up a required TextView with id
 * txt_text in the given view, and unbind has nothing to clear.
 */
package ir.bratera.app.product.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class ProductSocialPostsViewHolder_ViewBinding implements Unbinder {

    public ProductSocialPostsViewHolder_ViewBinding(ProductSocialPostsViewHolder target, View source) {
        TextView txtText = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'txtText'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
