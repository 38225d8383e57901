/*
 * Butter Knife binding for the sheet. The constructor looks up the search box and the list by id
 * and assigns them to the sheet's fields; findRequiredViewAsType fails if either view is missing
 * or has another type. unbind sets both fields to null again.
 */
package ir.bratera.app.common.utils.sharebottomsheet;

import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

import butterknife.internal.Utils;

public class ShareToConversationBottomSheet_ViewBinding implements Unbinder {

    private ShareToConversationBottomSheet target;

    public ShareToConversationBottomSheet_ViewBinding(ShareToConversationBottomSheet target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_sharetoconvesation_search_edittext, "field 'etSearch'", MultiAutoCompleteTextView.class);
        target.infiniteListView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_sharetoconvesation_infinitlistview, "field 'infiniteListView'", InfiniteListView.class);
    }

    @Override
    public void unbind() {
        ShareToConversationBottomSheet target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.infiniteListView = null;
    }
}
