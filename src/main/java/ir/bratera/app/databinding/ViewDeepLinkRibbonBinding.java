/*
 * Binds the view_deep_link_ribbon layout, a LinearLayout root with a close image and two text
 * views, to typed final fields. inflate creates the tree and forwards its root to bind. bind looks
 * up imageClose, textAction and textTitle in that order and either builds the holder or throws
 * with the resource name of the first id not found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view Binding object container with view hierarchy of {@link R.layout#view_deep_link_ribbon}.
 */
public final class ViewDeepLinkRibbonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this constructor, after confirming that all three children exist.
   */
  private ViewDeepLinkRibbonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull TextView textAction,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textAction = textAction;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeepLinkRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeepLinkRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the ribbon's root as the returned view while still
    // using the parent for layout params. The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_deep_link_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeepLinkRibbonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // If imageClose and textAction are found but textTitle is missing, id is left at textTitle,
      // and that is the name the exception carries.
      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.textAction;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another class throws ClassCastException after
      // all three children have already been found.
      return new ViewDeepLinkRibbonBinding((LinearLayout) rootView, imageClose, textAction,
          textTitle);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
