/*
 * Binds the transient promotion layout's skip button, image and Lottie animation view to typed
 * fields. inflate builds R.layout.activity_transient_promotion and hands its root to bind, which
 * looks up each id in turn. bind returns a holder only if all three are found and otherwise throws
 * a NullPointerException naming the first missing id.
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

public final class ActivityTransientPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final LottieAnimationView lottie;

  private ActivityTransientPromotionBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTransientPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransientPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_transient_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransientPromotionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it still holds the id that failed.
    // For example, if only the Lottie view is missing, btnSkip and img pass, id is set to the
    // Lottie id, and that name is reported.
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

      // The cast needs a ConstraintLayout root; a different root class throws ClassCastException
      // instead of returning a binding.
      return new ActivityTransientPromotionBinding((ConstraintLayout) rootView, btnSkip, img,
          lottie);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
