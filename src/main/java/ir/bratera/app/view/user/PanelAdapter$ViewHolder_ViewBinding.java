/*
 * Fills a dashboard row holder's icon, title and clickable container fields from the inflated row
 * view, looking each one up by id and casting it to its widget type.
 */
package ir.bratera.app.view.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PanelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PanelAdapter.ViewHolder target;

  public PanelAdapter$ViewHolder_ViewBinding(PanelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the row layout
    // must contain all three views.
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_dashboard_icon_imageview, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_dashboard_title_textview, "field 'title'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_dashboard_layout_linearLayout, "field 'layout'", LinearLayout.class);
  }

    @Override
    public void unbind() {
    }
}
