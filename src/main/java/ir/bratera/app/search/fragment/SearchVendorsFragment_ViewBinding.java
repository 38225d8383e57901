/*
 * Looks up the four views SearchVendorsFragment uses, the sort label, province label, vendor list
 * and go-up button, inside a root view and stores them in the fragment's fields, failing with an
 * exception naming the field if an id is missing or has another type. unbind nulls those fields
 * again.
 */
package ir.bratera.app.search.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

import butterknife.internal.Utils;

public class SearchVendorsFragment_ViewBinding implements Unbinder {
  private SearchVendorsFragment target;

  public SearchVendorsFragment_ViewBinding(SearchVendorsFragment target, View source) {
    this.target = target;

    target.sortTextView = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sortTextView'", TextView.class);
    target.provinceFilterSelector = Utils.findRequiredViewAsType(source, R.id.more_filters, "field 'provinceFilterSelector'", TextView.class);
    target.vendorList = Utils.findRequiredViewAsType(source, R.id.infinite_list_view, "field 'vendorList'", InfiniteListView.class);
    target.goUp = Utils.findRequiredViewAsType(source, R.id.go_up_fab, "field 'goUp'", FloatingActionButton.class);
  }

  /**
   * Clears the bound fields.
   */
  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeat unbind call return
    // without doing anything.
    SearchVendorsFragment target = this.target;
    if (target == null) return;
    this.target = null;

    target.sortTextView = null;
    target.provinceFilterSelector = null;
    target.vendorList = null;
    target.goUp = null;
  }
}
