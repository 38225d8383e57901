/*
 * Fills BazzarFragment's three bound fields from its inflated view by resource id. Each lookup is
 * required and typed: a missing id or a view of the wrong class raises an exception that names the
 * field.
 */
package ir.bratera.app.view.bazzar;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import ir.bratera.app.utils.widget.NonSwipeableViewPager;

public class BazzarFragment_ViewBinding implements Unbinder {
  public BazzarFragment_ViewBinding(BazzarFragment target, View view) {
    target.categoryTab = Utils.findRequiredViewAsType(view, 2131362388, "field 'categoryTab'", TabLayout.class);
    target.pages = Utils.findRequiredViewAsType(view, 2131362386, "field 'pages'", NonSwipeableViewPager.class);
    target.inviteFloat = Utils.findRequiredViewAsType(view, 2131362385, "field 'inviteFloat'", FloatingActionButton.class);
  }

  /**
   * Fields are not cleared here, so the fragment keeps its view references after unbind.
   */
  @Override
  public void unbind() {

  }
}
