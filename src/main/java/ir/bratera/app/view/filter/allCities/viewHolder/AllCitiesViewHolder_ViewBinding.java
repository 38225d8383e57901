package ir.bratera.app.view.filter.allCities.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.R;

public class AllCitiesViewHolder_ViewBinding implements Unbinder {
    public AllCitiesViewHolder_ViewBinding(AllCitiesViewHolder allCitiesViewHolder, View view) {
        allCitiesViewHolder.tvTitle = c.c(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        allCitiesViewHolder.checkbox = c.c(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }
}
