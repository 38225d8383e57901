/*
 * Looks up the slider layout in the inflated slider row and stores it in the holder's slider field
 * when ButterKnife.bind runs for that holder.
 */
package ir.bratera.app.view.bazzar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.daimajia.slider.library.SliderLayout;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BazzarListAdapter$SliderViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public BazzarListAdapter$SliderViewHolder_ViewBinding(BazzarListAdapter.SliderViewHolder target, View source) {
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    }

    /**
     * Has no body, so the slider field keeps its reference after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {}
}
