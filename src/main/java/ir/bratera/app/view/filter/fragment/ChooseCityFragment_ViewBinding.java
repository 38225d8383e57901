/*
 * Binds ChooseCityFragment's recycler, apply and back fields to views found by id under the given
 * root view, and clears them again on unbind. Each lookup must find a view of the stated type.
 * unbind may run only once: the first call nulls target, so a second call throws
 * IllegalStateException.
 */
package ir.bratera.app.view.filter.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratera.messaging.R;

public class ChooseCityFragment_ViewBinding implements Unbinder {
    private ChooseCityFragment target;

    @UiThread
    public ChooseCityFragment_ViewBinding(ChooseCityFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", AppCompatButton.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override

    public void unbind() {
        ChooseCityFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recycler = null;
        target.apply = null;
        target.back = null;
    }
}
