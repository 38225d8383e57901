/*
 * Binds the item_shelf_select layout, exposing its mark image and title text under a
 * RelativeLayout root. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and throws for the first one it cannot find, so a returned binding always has both views
 * set.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemShelfSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final TextView txtTitle;

  private ItemShelfSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMark,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelfSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the view take the parent's
    // layout params while keeping the attach step optional. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shelf_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelfSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup. If img_mark exists but txt_title does not, the break
    // leaves id at R.id.txt_title and the exception names that entry.
    missingId: {
      id = R.id.img_mark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemShelfSelectBinding((RelativeLayout) rootView, imgMark, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
