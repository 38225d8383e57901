/*
 * Fills the banner holder's image field from the inflated item layout when the holder is built.
 * Its unbind() does nothing, so the field keeps its view.
 */
package ir.bratera.app.view.bazzar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BazzarAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private BazzarAdapter.BannerViewHolder target;

  public BazzarAdapter$BannerViewHolder_ViewBinding(BazzarAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // Looks up the id under source and casts the view to ImageView; the quoted text names the
    // field in the error reported if the view is absent.
    target.banner = Utils.findRequiredViewAsType(source, R.id.item_bazzar_banner_banner_imageview, "field 'banner'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
