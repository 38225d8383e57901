/*
 * Looks up the three views of a collection list row by id and stores them in the holder's public
 * fields. findRequiredViewAsType throws if an id is missing from the row or its view has a
 * different type.
 */
package ir.bratera.app.view.collection.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CollectionListViewHolder_ViewBinding implements Unbinder {

    public CollectionListViewHolder_ViewBinding(CollectionListViewHolder target, View source) {
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.mirrorImage = Utils.findRequiredViewAsType(source, R.id.mirror_image, "field 'mirrorImage'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
