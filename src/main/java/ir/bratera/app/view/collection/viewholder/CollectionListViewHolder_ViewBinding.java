package ir.bratera.app.view.collection.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.R;

public class CollectionListViewHolder_ViewBinding implements Unbinder {

    public CollectionListViewHolder_ViewBinding(CollectionListViewHolder target, View source) {
        target.image = c.b(source, R.id.image, "field 'image'", ImageView.class);
        target.mirrorImage = c.b(source, R.id.mirror_image, "field 'mirrorImage'", ImageView.class);
        target.title = c.b(source, R.id.title, "field 'title'", TextView.class);
    }

}
