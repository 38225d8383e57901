/*
 * Fills CollectionFragment's five bound view fields from the inflated source view by id.
 * Utils.findRequiredViewAsType looks up each id and casts the view to the given class; the quoted
 * field name labels the error it raises when a view is absent.
 */
package ir.bratera.app.collection.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CollectionFragment_ViewBinding implements Unbinder {
  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    target.headerImage1 = Utils.findRequiredViewAsType(source, R.id.header_image1, "field 'headerImage1'", ImageView.class);
    target.headerImage2 = Utils.findRequiredViewAsType(source, R.id.header_image2, "field 'headerImage2'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", FrameLayout.class);
  }

  /**
   * unbind leaves the assigned fields in place.
   */
  @Override
  public void unbind() {
  }
}
