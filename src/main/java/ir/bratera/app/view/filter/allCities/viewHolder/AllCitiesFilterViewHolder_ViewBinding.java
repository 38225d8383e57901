package ir.bratera.app.view.filter.allCities.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.R;

public class AllCitiesFilterViewHolder_ViewBinding implements Unbinder {
    public AllCitiesFilterViewHolder_ViewBinding(AllCitiesFilterViewHolder allCitiesFilterViewHolder, View view) {
        allCitiesFilterViewHolder.title = c.c(view, R.id.title, "field 'title'", TextView.class);
        allCitiesFilterViewHolder.icSelect = c.c(view, R.id.ic_select, "field 'icSelect'", ImageView.class);
    }
}
