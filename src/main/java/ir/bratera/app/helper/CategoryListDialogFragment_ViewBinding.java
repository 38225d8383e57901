package ir.bratera.app.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.R;

public class CategoryListDialogFragment_ViewBinding implements Unbinder {
  public CategoryListDialogFragment_ViewBinding(CategoryListDialogFragment target,
      View view) {
    target.icClose = c.c(view, R.id.ic_close, "field 'icClose'", ImageView.class);
    target.icBack = c.c(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    target.categoryTitleTextView = c.c(view, R.id.category_Title, "field 'categoryTitleTextView'", TextView.class);
    target.collections = c.c(view, R.id.collections, "field 'collections'", TextView.class);
    target.recyclerview = c.c(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }
}
