/*
 * Binds the add_sticker_dialog layout, whose root is a LinearLayout, to five required child views.
 * These are two plain Views, a RecyclerView and two TextViews. inflate builds the view tree and
 * passes it to bind. bind finds each child by ID and builds the binding only if all five exist, or
 * throws NullPointerException naming the first missing one.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;

public final class AddStickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final View view8;

  private AddStickerDialogBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtClose, @NonNull TextView txtDone,
      @NonNull View view8) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.txtClose = txtClose;
    this.txtDone = txtDone;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach: the returned root is detached and has no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind always receives the
    // layout's own root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_sticker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStickerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields. A null result breaks out with id holding that view's
    // ID, which the code after the block turns into the error message.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the inflated root is another
      // type.
      return new AddStickerDialogBinding((LinearLayout) rootView, lineView, recyclerView, txtClose,
          txtDone, view8);
    }
    // getResourceName gives the package:id/entry name for the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
