/*
 * Binds SearchFragment's six view fields by resource id when ButterKnife.bind runs. Each lookup
 * throws with the quoted field description if the id is absent from the inflated layout or the
 * view has a different type.
 */
package ir.bratera.app.view.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class SearchFragment_ViewBinding implements Unbinder {
    /**
     * The lookups run in a different order from the field declarations; only the ids and target
     * types matter.
     */
    public SearchFragment_ViewBinding(SearchFragment target, View view) {
        target.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        target.cancel = Utils.findRequiredViewAsType(view, R.id.cancel, "field 'cancel'", ImageView.class);
        target.searchText = Utils.findRequiredViewAsType(view, R.id.search_txt, "field 'searchText'", EmojiEditText.class);
        target.searchList = Utils.findRequiredViewAsType(view, R.id.searchList, "field 'searchList'", InfiniteListView.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        target.searchIcon = Utils.findRequiredViewAsType(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // No listeners were registered, so there is nothing to release.
    }
}
