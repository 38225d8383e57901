/*
 * Fills the banner holder's image field by finding the view with the banner id inside the inflated
 * row, when ButterKnife.bind is called on that holder.
 */
package ir.bratera.app.view.bazzar;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BazzarListAdapter$BannerViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public BazzarListAdapter$BannerViewHolder_ViewBinding(BazzarListAdapter.BannerViewHolder target, View source) {
        // Throws if the view is absent or is not an ImageView.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {}
}
