/*
 * Binds the item_intro_slide layout: a ConstraintLayout root with two TextViews and a
 * LottieAnimationView. inflate builds the tree, and bind finds description, gif and title in that
 * order before calling the private constructor. The first view not found ends the call with a
 * NullPointerException carrying its resource name.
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

import com.airbnb.lottie.LottieAnimationView;

import ir.bratera.app.R;

public final class ItemIntroSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as LottieAnimationView, so the view under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView gif;

  @NonNull
  public final TextView title;

  private ItemIntroSlideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull LottieAnimationView gif, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.gif = gif;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately and only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_intro_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroSlideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup. If gif is missing, id has already moved from
    // R.id.description to R.id.gif, so the message names gif even though description was found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gif;
      LottieAnimationView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemIntroSlideBinding((ConstraintLayout) rootView, description, gif, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
