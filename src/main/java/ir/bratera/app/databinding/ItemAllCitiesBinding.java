/*
 * Binds the item_all_cities row, exposing its checkbox and two text views, one for a title and one
 * for a count. Callers inflate through the overloads or pass an existing root to bind, which
 * resolves the three children and throws as soon as one is absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemAllCitiesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox itemAllCitiesCheckbox;

    @NonNull
    public final TextView itemAllCitiesCountTextview;

    @NonNull
    public final TextView itemAllCitiesTitleTextview;

    private ItemAllCitiesBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox itemAllCitiesCheckbox, @NonNull TextView itemAllCitiesCountTextview,
            @NonNull TextView itemAllCitiesTitleTextview) {
        this.rootView = rootView;
        this.itemAllCitiesCheckbox = itemAllCitiesCheckbox;
        this.itemAllCitiesCountTextview = itemAllCitiesCountTextview;
        this.itemAllCitiesTitleTextview = itemAllCitiesTitleTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllCitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllCitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false leaves the row detached, which is the usual case
        // when a list adapter adds it later.
        View root = inflater.inflate(R.layout.item_all_cities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllCitiesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The three lookups run in this order; the first one that returns null breaks out,
            // leaving its id in id for the error message.
            id = R.id.item_all_cities_checkbox;
            CheckBox itemAllCitiesCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (itemAllCitiesCheckbox == null) {
                break missingId;
            }

            id = R.id.item_all_cities_count_textview;
            TextView itemAllCitiesCountTextview = ViewBindings.findChildViewById(rootView, id);
            if (itemAllCitiesCountTextview == null) {
                break missingId;
            }

            id = R.id.item_all_cities_Title_textview;
            TextView itemAllCitiesTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (itemAllCitiesTitleTextview == null) {
                break missingId;
            }

            // The root is cast only here, after all children were found; a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ItemAllCitiesBinding((ConstraintLayout) rootView, itemAllCitiesCheckbox,
                    itemAllCitiesCountTextview, itemAllCitiesTitleTextview);
        }
        // Example: a row layout lacking the count view produces a message ending in
        // id/item_all_cities_count_textview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
