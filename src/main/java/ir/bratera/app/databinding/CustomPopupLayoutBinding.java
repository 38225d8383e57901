/*
 * Binds the custom_popup_layout layout, whose ConstraintLayout root holds two TextViews. The root
 * is also exposed a second time as parentCardView. Both inflate overloads end in bind, which looks
 * up the two children by id and throws on the first one missing. The root is taken directly from
 * the passed view, with no lookup.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class CustomPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddToList;

  @NonNull
  public final TextView btnShare;

  /**
   * The same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout parentCardView;

  private CustomPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddToList, @NonNull TextView btnShare,
      @NonNull ConstraintLayout parentCardView) {
    this.rootView = rootView;
    this.btnAddToList = btnAddToList;
    this.btnShare = btnShare;
    this.parentCardView = parentCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, since attaching is never left to the inflater. This
    // keeps root as the layout's own top view for bind, and attaching happens in the next step
    // when requested.
    View root = inflater.inflate(R.layout.custom_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a null result breaks out with the id of the first
    // missing view. For example, a missing btnShare is reported only when btnAddToList was found.
    missingId: {
      id = R.id.btnAddToList;
      TextView btnAddToList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToList == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // No lookup is done for this field; it is the root cast to ConstraintLayout, and a root of
      // another type throws ClassCastException here.
      ConstraintLayout parentCardView = (ConstraintLayout) rootView;

      return new CustomPopupLayoutBinding((ConstraintLayout) rootView, btnAddToList, btnShare,
          parentCardView);
    }
    // Resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
