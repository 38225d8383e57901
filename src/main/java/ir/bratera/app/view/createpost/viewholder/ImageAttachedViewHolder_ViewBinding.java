/*
 * Fills the six view fields of an ImageAttachedViewHolder from its item view and nulls them again
 * on unbind; ButterKnife.bind locates this class from the holder's class name.
 */
package ir.bratera.app.view.createpost.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public class ImageAttachedViewHolder_ViewBinding implements Unbinder {
    private ImageAttachedViewHolder target;

    public ImageAttachedViewHolder_ViewBinding(ImageAttachedViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes
        // findRequiredViewAsType throw with the field named in the message, so construction stops
        // rather than leaving a field null.
        target.title = Utils.findRequiredViewAsType(source, R.id.imageAttachedTitle, "field 'title'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.imgUnattach = Utils.findRequiredViewAsType(source, R.id.imgUnattach, "field 'imgUnattach'", ImageView.class);
        target.imgCrop = Utils.findRequiredViewAsType(source, R.id.imgCrop, "field 'imgCrop'", ImageView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageAttachedViewHolder target = this.target;
        // Taking and clearing target first lets a second unbind throw rather than run twice; the
        // fields are then nulled so the holder stops referencing its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.imgUnattach = null;
        target.imgCrop = null;
        target.imgArrow = null;
    }
}
