/*
 * Looks up the holder's three views inside the row view and assigns them to its public fields,
 * checking each one against the expected view class.
 */
package ir.bratera.app.collection.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CollectionListViewHolder_ViewBinding implements Unbinder {
   /**
    * Utils.findRequiredViewAsType fails with an exception naming the quoted field if a view is
    * missing or has another type.
    */
   public CollectionListViewHolder_ViewBinding(CollectionListViewHolder target, View source) {
      target.image = Utils.findRequiredViewAsType(source, 2131362161, "field 'image'", ImageView.class);
      target.mirrorImage = Utils.findRequiredViewAsType(source, 2131362162, "field 'mirrorImage'", ImageView.class);
      target.title = Utils.findRequiredViewAsType(source, 2131362163, "field 'title'", TextView.class);
   }

    @Override
    public void unbind() {
    }
}
