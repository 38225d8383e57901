/*
 * Binds the layout_spinner layout and exposes eight descendants of its ConstraintLayout root as
 * typed fields: an icon, two nested ConstraintLayouts and five text views of the app's own text
 * view classes. inflate inflates the tree detached, attaches it to the parent when asked, and
 * passes the root to bind. bind fetches each child in field order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first absent id, so a
 * layout that lacks several children reports just one.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.textview.body.BodyBoldTextView;
import ir.bratera.app.uikit.textview.body.BodyMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.caption.CaptionMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyRegularTextView;

import ir.bratera.app.R;

public final class LayoutSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Bound as its own field. The lookup in bind reaches any depth below the root, so children such
   * as the text views may sit inside this view or layoutHeader and are still found the same way.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final CaptionMediumTextView tvError;

  @NonNull
  public final BodyMediumTextView tvHeader;

  @NonNull
  public final BodyMediumTextView tvOptional;

  @NonNull
  public final ExtendBodyRegularTextView tvRequired;

  @NonNull
  public final BodyBoldTextView tvSelection;

  private LayoutSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutHeader, @NonNull CaptionMediumTextView tvError,
      @NonNull BodyMediumTextView tvHeader, @NonNull BodyMediumTextView tvOptional,
      @NonNull ExtendBodyRegularTextView tvRequired, @NonNull BodyBoldTextView tvSelection) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.tvError = tvError;
    this.tvHeader = tvHeader;
    this.tvOptional = tvOptional;
    this.tvRequired = tvRequired;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params. Attaching waits for addView so the inflater
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }

      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layoutContent);
      if (layoutContent == null) {
        id = R.id.layoutContent;
        break missingId;
      }

      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, R.id.layoutHeader);
      if (layoutHeader == null) {
        id = R.id.layoutHeader;
        break missingId;
      }

      CaptionMediumTextView tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
      if (tvError == null) {
        id = R.id.tvError;
        break missingId;
      }

      // tvHeader and tvOptional share the BodyMediumTextView type. A view with either id that is
      // of another type fails its assignment with ClassCastException.
      BodyMediumTextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);
      if (tvHeader == null) {
        id = R.id.tvHeader;
        break missingId;
      }

      BodyMediumTextView tvOptional = ViewBindings.findChildViewById(rootView, R.id.tvOptional);
      if (tvOptional == null) {
        id = R.id.tvOptional;
        break missingId;
      }

      ExtendBodyRegularTextView tvRequired = ViewBindings.findChildViewById(rootView, R.id.tvRequired);
      if (tvRequired == null) {
        id = R.id.tvRequired;
        break missingId;
      }

      // This is the last of the eight lookups. A layout missing only tvSelection still runs all
      // seven earlier lookups before id becomes R.id.tvSelection.
      BodyBoldTextView tvSelection = ViewBindings.findChildViewById(rootView, R.id.tvSelection);
      if (tvSelection == null) {
        id = R.id.tvSelection;
        break missingId;
      }

      // The ConstraintLayout cast of the root comes after all lookups, so a wrong root type shows
      // up as ClassCastException only when every child exists.
      return new LayoutSpinnerBinding((ConstraintLayout) rootView, ivIcon, layoutContent,
          layoutHeader, tvError, tvHeader, tvOptional, tvRequired, tvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
