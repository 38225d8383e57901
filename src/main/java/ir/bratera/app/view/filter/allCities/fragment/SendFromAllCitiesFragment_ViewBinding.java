/*
 * Finds the title, back arrow, city list and apply button of SendFromAllCitiesFragment by id and
 * assigns them to its public fields. A missing id or a view of another type makes the lookup
 * throw.
 */
package ir.bratera.app.view.filter.allCities.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class SendFromAllCitiesFragment_ViewBinding implements Unbinder {

    public SendFromAllCitiesFragment_ViewBinding(SendFromAllCitiesFragment target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", RecyclerView.class);
        target.applyFilter = Utils.findRequiredViewAsType(source, R.id.apply_filter, "field 'applyFilter'", Button.class);
    }

    /**
     * Keeps no reference to the target, so nothing is cleared and the fragment's view fields stay
     * set.
     */
    @Override
    public void unbind() {
    }
}
