/*
 * Fills the activity's four view fields by looking each ID up in the given root view and checking
 * its type, failing with the field name in the message when a view is missing.
 */
package ir.bratera.app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class GalleryActivity_ViewBinding implements Unbinder {
    public GalleryActivity target;

    public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
        this.target = target;

        target.recyclerViewIndicator = Utils.findRequiredViewAsType(source, R.id.activity_gallery_Indicator_recyclerview, "field 'recyclerViewIndicator'", RecyclerView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.activity_gallery_cancel_imageview, "field 'cancel'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    /**
     * Releases nothing; the target reference and the bound view fields stay set.
     */
    @Override
    public void unbind() {
    }
}
