/*
 * Binds view_city_tag_textview, a ConstraintLayout root with a close image and a title text.
 * inflate builds the tree and passes it to bind. bind requires both children, checking imgClose
 * first, and throws NullPointerException naming the first one it cannot find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ViewCityTagTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this and txtTitle are required. bind fails on imgClose before it ever checks txtTitle.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTitle;

  private ViewCityTagTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCityTagTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCityTagTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of the parent, while the parent still gives layout
    // params. The explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_city_tag_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCityTagTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewCityTagTextviewBinding((ConstraintLayout) rootView, imgClose, txtTitle);
    }
    // For example, if imgClose exists but txtTitle does not, id holds R.id.txtTitle and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
