/*
 * Binds the sort_reviews_bottom_sheet layout, exposing a close image, a RadioGroup, three
 * BSRadioButton choices, a line image and a title. inflate creates the layout, optionally attaches
 * it to a parent and passes the root to bind. bind looks up the seven children by id in a fixed
 * order and returns an immutable holder, or throws with the resource name of the first child it
 * cannot find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton;

import ir.bratera.app.R;

public final class SortReviewsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  /**
   * Bound as its own field. The radio buttons below are searched from the root, not from this
   * group, so bind does not depend on whether they sit inside it.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView line;

  /**
   * BSRadioButton comes from the app's uikit component library; bind checks only that a view with
   * each radio id exists.
   */
  @NonNull
  public final BSRadioButton radioDefault;

  @NonNull
  public final BSRadioButton radioOld;

  @NonNull
  public final BSRadioButton radioRelevance;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  /**
   * Private so that bind is the only way to build an instance, and it passes each view only after
   * its null check.
   */
  private SortReviewsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull RadioGroup group,
      @NonNull ImageView line, @NonNull BSRadioButton radioDefault, @NonNull BSRadioButton radioOld,
      @NonNull BSRadioButton radioRelevance, @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.group = group;
    this.line = line;
    this.radioDefault = radioDefault;
    this.radioOld = radioOld;
    this.radioRelevance = radioRelevance;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortReviewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortReviewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the addView below runs at most once. A null parent combined
    // with a true attachToParent throws at that call.
    View root = inflater.inflate(R.layout.sort_reviews_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a missing child is reported after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static SortReviewsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order, so with several children absent the first in the list is
      // reported; for example, radio_default is named before radio_relevance.
      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radio_default;
      BSRadioButton radioDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioDefault == null) {
        break missingId;
      }

      id = R.id.radio_old;
      BSRadioButton radioOld = ViewBindings.findChildViewById(rootView, id);
      if (radioOld == null) {
        break missingId;
      }

      id = R.id.radio_relevance;
      BSRadioButton radioRelevance = ViewBindings.findChildViewById(rootView, id);
      if (radioRelevance == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root other than ConstraintLayout
      // throws ClassCastException here.
      return new SortReviewsBottomSheetBinding((ConstraintLayout) rootView, closeBottomSheet, group,
          line, radioDefault, radioOld, radioRelevance, titleBottomSheet);
    }
    // Maps the id of the failed lookup to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
