/*
 * Binds SearchCityFragment's three view fields by resource id when ButterKnife.bind runs.
 * Utils.findRequiredViewAsType finds each view and casts it to the given class. When the id is
 * missing, the quoted field description appears in the error it throws.
 */
package ir.bratera.app.view.search.fragment;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class SearchCityFragment_ViewBinding implements Unbinder {
    /**
     * Assigns straight into target's fields, so those fields must stay non-private for this class
     * to compile.
     */
    public SearchCityFragment_ViewBinding(SearchCityFragment target, View view) {
        target.listView = Utils.findRequiredViewAsType(view, R.id.list_view, "field 'listView'", InfiniteListView.class);
        target.back = Utils.findRequiredViewAsType(view, R.id.back_button, "field 'back'", ImageButton.class);
        target.searchET = Utils.findRequiredViewAsType(view, R.id.search_txt, "field 'searchET'", EmojiEditText.class);
    }

    @Override
    public void unbind() {
        // No listeners were registered, so there is nothing to release.
    }
}
