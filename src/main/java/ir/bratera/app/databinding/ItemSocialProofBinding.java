/*
 * Binds the item_social_proof layout: a ConstraintLayout root with an icon and a text view. bind
 * finds the icon and text by id and exposes the root a second time as layoutSocialProof. If either
 * child is absent, it throws naming the first missing id. inflate always ends in bind, so a
 * returned binding has every field set.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemSocialProofBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconSocialProof;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutSocialProof;

  @NonNull
  public final AppCompatTextView txtSocialProof;

  private ItemSocialProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconSocialProof, @NonNull ConstraintLayout layoutSocialProof,
      @NonNull AppCompatTextView txtSocialProof) {
    this.rootView = rootView;
    this.iconSocialProof = iconSocialProof;
    this.layoutSocialProof = layoutSocialProof;
    this.txtSocialProof = txtSocialProof;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_social_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialProofBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iconSocialProof;
      AppCompatImageView iconSocialProof = ViewBindings.findChildViewById(rootView, id);
      if (iconSocialProof == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. When iconSocialProof is missing it is never
      // reached, and when only txtSocialProof is missing it has already run. So a wrong root type
      // surfaces as ClassCastException only if the icon was found.
      ConstraintLayout layoutSocialProof = (ConstraintLayout) rootView;

      id = R.id.txtSocialProof;
      AppCompatTextView txtSocialProof = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialProof == null) {
        break missingId;
      }

      return new ItemSocialProofBinding((ConstraintLayout) rootView, iconSocialProof,
          layoutSocialProof, txtSocialProof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
