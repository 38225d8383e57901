/*
 * Binds the special_search_item layout: a ConstraintLayout root with a title TextView and a
 * RecyclerView. inflate creates the tree, and bind resolves recyclerView and then titleTextView,
 * throwing with the name of the first one missing.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class SpecialSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; exposed as a public field, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  private SpecialSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstrain, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.special_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as parentConstrain directly rather than searched for, so no ID check
      // guards it; a non-ConstraintLayout root throws ClassCastException before any lookup.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      // Lookups search the root's descendants; the first null sets id and jumps to the error path.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new SpecialSearchItemBinding((ConstraintLayout) rootView, parentConstrain,
          recyclerView, titleTextView);
    }
    // id still holds the ID of the failed lookup, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
