package ir.bratera.app.product.customview;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class CategoryBreadcrumbsView_ViewBinding implements Unbinder {

  public CategoryBreadcrumbsView_ViewBinding(CategoryBreadcrumbsView target, View source) {
    // The view is looked up but never bound, so construction always fails.
    FlexboxLayout flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box, "field 'flexboxLayout'", FlexboxLayout.class);
    throw null;
  }

  /**
   * The constructor stores nothing, so there is nothing to clear here.
   */
  @Override
  public void unbind() {
  }
}
