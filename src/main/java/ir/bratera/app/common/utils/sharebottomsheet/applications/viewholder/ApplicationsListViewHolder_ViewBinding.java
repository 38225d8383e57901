/*
 * Assigns the three views of an applications-list row to its view holder's fields, and clears them
 * on unbind. Each lookup throws if the id is missing under source or the view has the wrong type.
 * A binding object can be cleared only once.
 */
package ir.bratera.app.common.utils.sharebottomsheet.applications.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ApplicationsListViewHolder_ViewBinding implements Unbinder {
  private ApplicationsListViewHolder target;

  @UiThread
  public ApplicationsListViewHolder_ViewBinding(ApplicationsListViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.item_application_layout, "field 'layout'", ConstraintLayout.class);
    target.appIcon = Utils.findRequiredViewAsType(source, R.id.item_application_AppIcon_imageview, "field 'appIcon'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.item_application_AppName_textview, "field 'appName'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplicationsListViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.appIcon = null;
    target.appName = null;
  }
}
