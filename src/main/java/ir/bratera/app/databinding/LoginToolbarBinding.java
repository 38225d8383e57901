/*
 * Binds the login_toolbar layout, whose root is a Toolbar, and its single back image view. Both
 * inflate overloads end in bind, which throws when the image view is absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class LoginToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView toolbarBackImageview;

  /**
   * Private, so instances come only from bind, which never passes a null image view.
   */
  private LoginToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView toolbarBackImageview) {
    this.rootView = rootView;
    this.toolbarBackImageview = toolbarBackImageview;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; addView attaches the view afterwards and throws a
   * NullPointerException when attachToParent is true and parent is null.
   */
  @NonNull
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToolbarBinding bind(@NonNull View rootView) {
      // With only one view to find, a single if/else takes the place of a labeled block.
      int id = R.id.toolbar_back_imageview;
      AppCompatImageView toolbarBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImageview == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
          // The root must be a Toolbar, or this cast throws ClassCastException.
          return new LoginToolbarBinding((Toolbar) rootView, toolbarBackImageview);
      }
  }
}
