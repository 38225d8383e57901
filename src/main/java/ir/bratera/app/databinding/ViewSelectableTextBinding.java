/*
 * Binds view_selectable_text, a RelativeLayout holding a close image and a title TextView. inflate
 * creates the tree and hands its top view to bind. bind finds both children by id, close image
 * first, and returns a binding, or throws naming the first one that is absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ViewSelectableTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final TextView textTitle;

  private ViewSelectableTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflated top view, not the parent, reaches
    // bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_selectable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectableTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // A break jumps past the return to the throw, and id is set just before each break so the
    // message names the missing view.
    missingId: {
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, R.id.imageClose);
      if (imageClose == null) {
        id = R.id.imageClose;
        break missingId;
      }

      TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        id = R.id.textTitle;
        break missingId;
      }

      // This fails with ClassCastException if the layout's top view is not a RelativeLayout.
      return new ViewSelectableTextBinding((RelativeLayout) rootView, imageClose, textTitle);
    }
    // For example, with imageClose present and textTitle absent, id is R.id.textTitle and the
    // message ends in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
