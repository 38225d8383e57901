/*
 * Binds the thumbnail_row layout, a ConstraintLayout root holding a header TextView, a
 * RecyclerView and a background ImageView, to typed final fields. Both inflate overloads end in
 * bind, which looks up the three children in order. The private constructor only stores what bind
 * found, so an instance exists only for a complete tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ThumbnailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rowBackground;

  private ThumbnailRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull RecyclerView recycler, @NonNull ImageView rowBackground) {
    this.rootView = rootView;
    this.header = header;
    this.recycler = recycler;
    this.rowBackground = rowBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because it calls parent.addView; the root is
   * inflated unattached so that parent can first provide its layout params.
   */
  @NonNull
  public static ThumbnailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thumbnail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailRowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an error.
    int id;
    // After a break, id is header, recycler or rowBackground, whichever missing one comes first;
    // for example, if both recycler and rowBackground are missing, recycler is reported.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rowBackground;
      ImageView rowBackground = ViewBindings.findChildViewById(rootView, id);
      if (rowBackground == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree does not start with a
      // ConstraintLayout.
      return new ThumbnailRowBinding((ConstraintLayout) rootView, header, recycler, rowBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
