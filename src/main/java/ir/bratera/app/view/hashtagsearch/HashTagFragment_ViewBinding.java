/*
 * Sets the fragment's feedListView from the inflated view, using ButterKnife's required lookup,
 * which throws if that id is missing or has a different type. unbind leaves fields untouched.
 */
package ir.bratera.app.view.hashtagsearch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class HashTagFragment_ViewBinding implements Unbinder {
    public HashTagFragment_ViewBinding(HashTagFragment hashTagFragment, View view) {
        hashTagFragment.feedListView = Utils.findRequiredViewAsType(view, R.id.feedListView, "field 'feedListView'", InfiniteListView.class);
    }

    @Override
    public void unbind() {
    }
}
