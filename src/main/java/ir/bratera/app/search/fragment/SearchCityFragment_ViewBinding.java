/*
 * Looks up the fragment's three views by ID in the inflated layout and stores them in its fields.
 * Later, unbind clears those fields again. Utils.findRequiredViewAsType throws if a view is
 * missing or has another type, so a layout mismatch fails while binding.
 */
package ir.bratera.app.search.fragment;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.common.baseold.utils.EmojiEditText;

import butterknife.internal.Utils;

public class SearchCityFragment_ViewBinding implements Unbinder {
  private SearchCityFragment target;

  public SearchCityFragment_ViewBinding(SearchCityFragment target, View source) {
    this.target = target;
    target.listView = Utils.findRequiredViewAsType(source, R.id.infinite_list_view, "field 'listView'", InfiniteListView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.simple_header_back, "field 'back'", ImageButton.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchET'", EmojiEditText.class);
  }

    @Override
    public void unbind() {
      SearchCityFragment target = this.target;
      if (target == null) return;
      // Clears the stored target first, so a second call to unbind returns at the null check.
      this.target = null;
      target.listView = null;
      target.back = null;
      target.searchET = null;
    }
}
