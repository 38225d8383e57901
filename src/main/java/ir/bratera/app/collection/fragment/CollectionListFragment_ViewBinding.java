/*
 * Fills CollectionListFragment's seven bound fields from the inflated source view by id, raising
 * an error labelled with the quoted field name when a view is absent.
 */
package ir.bratera.app.collection.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CollectionListFragment_ViewBinding implements Unbinder {
  public CollectionListFragment_ViewBinding(CollectionListFragment target, View source) {
    // errorLayout is declared as a plain View, so findRequiredView is used without a cast; every
    // other field goes through findRequiredViewAsType with its declared class.
    target.errorLayout = Utils.findRequiredView(source, R.id.view_error, "field 'errorLayout'");
    target.errorVector = Utils.findRequiredViewAsType(source, R.id.vector_error, "field 'errorVector'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'errorText'", TextView.class);
    target.trayAgain = Utils.findRequiredViewAsType(source, R.id.try_again_error, "field 'trayAgain'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.place_list, "field 'list'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.place_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.goUp = Utils.findRequiredViewAsType(source, R.id.go_top, "field 'goUp'", FloatingActionButton.class);
  }

  /**
   * unbind leaves all seven references assigned.
   */
  @Override
  public void unbind() {
  }
}
