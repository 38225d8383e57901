/*
 * Assigns CategoryListDialogFragment's five @BindView fields from the view passed in, which
 * ButterKnife.bind(this, view) in onCreateView supplies from the inflated layout. A missing id or
 * a view of another type makes a lookup throw with the field named in its message. unbind clears
 * nothing, so the fields keep their views.
 */
package ir.bratera.app.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CategoryListDialogFragment_ViewBinding implements Unbinder {
  public CategoryListDialogFragment_ViewBinding(CategoryListDialogFragment target,
      View view) {
    target.icClose = Utils.findRequiredViewAsType(view, R.id.ic_close, "field 'icClose'", ImageView.class);
    target.icBack = Utils.findRequiredViewAsType(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    target.categoryTitleTextView = Utils.findRequiredViewAsType(view, R.id.category_Title, "field 'categoryTitleTextView'", TextView.class);
    target.collections = Utils.findRequiredViewAsType(view, R.id.collections, "field 'collections'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
