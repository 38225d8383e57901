/*
 * Binds SearchProductFragment's list field to the RecyclerView with the given id in the source
 * view, and clears it again on unbind.
 */
package ir.bratera.app.createpost.createpost.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class SearchProductFragment_ViewBinding implements Unbinder {
  public SearchProductFragment target;

  public SearchProductFragment_ViewBinding(SearchProductFragment target, View source) {
    this.target = target;

    // The lookup is required, so a missing view or one of another type stops construction with an
    // error naming "field 'list'".
    target.list = Utils.findRequiredViewAsType(source, R.id.fragment_search_product_List_recyclerview, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchProductFragment target = this.target;
    // target is nulled before the field, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
