/*
 * Assigns the slider holder's SliderLayout field from the inflated item layout at construction.
 * unbind() leaves the field in place.
 */
package ir.bratera.app.view.bazzar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

import ir.bratera.app.R;

public class BazzarAdapter$SliderViewHolder_ViewBinding implements Unbinder {
  private BazzarAdapter.SliderViewHolder target;

  public BazzarAdapter$SliderViewHolder_ViewBinding(BazzarAdapter.SliderViewHolder target,
      View source) {
    this.target = target;

    // The cast requires this id to refer to a SliderLayout in the item layout; the quoted text
    // names the field if the lookup fails.
    target.slider = Utils.findRequiredViewAsType(source, R.id.item_bazaar_slider_sliderlayout, "field 'slider'", SliderLayout.class);
  }

    @Override
    public void unbind() {
    }
}
