/*
 * Looks up the slider and its indicator by id in the inflated layout, stores them in a
 * ProductSlideShow, and clears them again on unbind.
 */
package ir.bratera.app.view.product;

import android.view.View;

import butterknife.Unbinder;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductSlideShow_ViewBinding implements Unbinder {
    public ProductSlideShow target;

    public ProductSlideShow_ViewBinding(ProductSlideShow target, View source) {
        this.target = target;

        // These are required lookups: the description string goes into the error when the id is
        // absent or the view has another type.
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
        target.sliderIndicator = Utils.findRequiredViewAsType(source, R.id.slider_indicator, "field 'sliderIndicator'", PagerIndicator.class);
    }

    @Override
    public void unbind() {
        ProductSlideShow target = this.target;
        // The target is nulled before its fields, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slider = null;
        target.sliderIndicator = null;
    }
}
