/*
 * Copies the page image view from an inflated layout into the adapter's imageView field, failing
 * if the layout lacks that id; unbind leaves the reference in place.
 */
package ir.bratera.app.view.feed.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class FeedPagerGalleryAdapter_ViewBinding implements Unbinder {
    public FeedPagerGalleryAdapter_ViewBinding(FeedPagerGalleryAdapter target, View source) {
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
