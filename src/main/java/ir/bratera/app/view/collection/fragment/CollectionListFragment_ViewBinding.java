/*
 * Binds the seven views of the collection list screen by id onto the fragment's public fields and
 * keeps the fragment so that unbind can clear them. errorLayout is fetched as a plain View, while
 * the rest are checked against their expected types, and any missing or mistyped view throws.
 */
package ir.bratera.app.view.collection.fragment;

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
  private CollectionListFragment target;

  public CollectionListFragment_ViewBinding(CollectionListFragment target, View source) {
    this.target = target;
    target.errorLayout = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_vector, "field 'errorVector'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.trayAgain = Utils.findRequiredViewAsType(source, R.id.try_again, "field 'trayAgain'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.goUp = Utils.findRequiredViewAsType(source, R.id.go_up, "field 'goUp'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    CollectionListFragment target = this.target;
    // unbind nulls target first, so a second call returns here and does nothing.
    if (target == null) return;
    this.target = null;

    // Clearing every bound field drops the fragment's references to the inflated views; using any
    // of them after unbind throws NullPointerException.
    target.errorLayout = null;
    target.errorVector = null;
    target.errorText = null;
    target.trayAgain = null;
    target.list = null;
    target.swipeRefreshLayout = null;
    target.goUp = null;
  }
}
