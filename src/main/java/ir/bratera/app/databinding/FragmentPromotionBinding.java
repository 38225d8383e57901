/*
 * Wraps the promotion layout in an object that holds typed references to its root and three child
 * views. Both inflate overloads end in bind. It looks up each required child by id under the root
 * and then either builds the binding or throws an exception naming the first id it could not find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public final class FragmentPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final LottieAnimationView lottie;

  private FragmentPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSkip, @NonNull ShapeableImageView img,
      @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.img = img;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, so bind
    // works on that root. Attaching afterwards requires a non-null parent when attachToParent is
    // true; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in a fixed order (btnSkip, img, lottie), and the first miss jumps straight
    // past the return.
    missingId: {
      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPromotionBinding((ConstraintLayout) rootView, btnSkip, img, lottie);
    }
    // This is reached only by a break, so id still holds the failed lookup. For example, if img is
    // absent the message names img's resource, and lottie is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
