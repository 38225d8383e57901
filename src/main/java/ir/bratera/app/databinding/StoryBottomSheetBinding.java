/*
 * Gives typed access to the views of the story_bottom_sheet layout: seven text views and three
 * inner containers. Both inflate overloads build the layout and pass its root to bind, which looks
 * up every child by id and only then calls the private constructor. If any lookup fails, bind
 * throws a NullPointerException naming that id, so no instance ever holds a null field.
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

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class StoryBottomSheetBinding implements ViewBinding {
  /**
   * The top of the inflated layout; bind casts the given root to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView editHighlightTextView;

  @NonNull
  public final BSTextView removeHighlightTextView;

  @NonNull
  public final BSTextView removeStoryTextView;

  @NonNull
  public final BSTextView reportTextView;

  @NonNull
  public final BSTextView saveHighlightTextView;

  @NonNull
  public final BSTextView saveStoryTextView;

  @NonNull
  public final BSTextView shareTextView;

  @NonNull
  public final ConstraintLayout shareConstrain;

  @NonNull
  public final ConstraintLayout disLikeConstrain;

  @NonNull
  public final ConstraintLayout reportConstrain;

  /**
   * Private, so bind is the only way to get an instance, and only after all ten lookups have
   * returned non-null.
   */
  private StoryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView editHighlightTextView, @NonNull BSTextView removeHighlightTextView,
      @NonNull BSTextView removeStoryTextView, @NonNull BSTextView reportTextView,
      @NonNull BSTextView saveHighlightTextView, @NonNull BSTextView saveStoryTextView,
      @NonNull BSTextView shareTextView, @NonNull ConstraintLayout shareConstrain,
      @NonNull ConstraintLayout disLikeConstrain, @NonNull ConstraintLayout reportConstrain) {
    this.rootView = rootView;
    this.editHighlightTextView = editHighlightTextView;
    this.removeHighlightTextView = removeHighlightTextView;
    this.removeStoryTextView = removeStoryTextView;
    this.reportTextView = reportTextView;
    this.saveHighlightTextView = saveHighlightTextView;
    this.saveStoryTextView = saveStoryTextView;
    this.shareTextView = shareTextView;
    this.shareConstrain = shareConstrain;
    this.disLikeConstrain = disLikeConstrain;
    this.reportConstrain = reportConstrain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout's own root for bind,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.story_bottom_sheet, parent, false);
    // Attaching is done by hand here, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; the success path
    // returns from inside it.
    missingId: {
      id = R.id.editHighlightTextView;
      // Lookups run in field order and stop at the first miss. For example, if only reportTextView
      // is absent, the first three succeed, id is left at R.id.reportTextView, and the message
      // names that resource.
      BSTextView editHighlightTextView = ViewBindings.findChildViewById(rootView, id);
      if (editHighlightTextView == null) {
        break missingId;
      }

      id = R.id.removeHighlightTextView;
      BSTextView removeHighlightTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeHighlightTextView == null) {
        break missingId;
      }

      id = R.id.removeStoryTextView;
      BSTextView removeStoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeStoryTextView == null) {
        break missingId;
      }

      id = R.id.reportTextView;
      BSTextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      id = R.id.saveHighlightTextView;
      BSTextView saveHighlightTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveHighlightTextView == null) {
        break missingId;
      }

      id = R.id.saveStoryTextView;
      BSTextView saveStoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveStoryTextView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      BSTextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.shareConstrain;
      ConstraintLayout shareConstrain = ViewBindings.findChildViewById(rootView, id);
      if (shareConstrain == null) {
        break missingId;
      }
      id = R.id.disLikeConstrain;
      ConstraintLayout disLikeConstrain = ViewBindings.findChildViewById(rootView, id);
      if (disLikeConstrain == null) {
        break missingId;
      }
      id = R.id.reportConstrain;
      ConstraintLayout reportConstrain = ViewBindings.findChildViewById(rootView, id);
      if (reportConstrain == null) {
        break missingId;
      }
      return new StoryBottomSheetBinding((ConstraintLayout) rootView, editHighlightTextView,
          removeHighlightTextView, removeStoryTextView, reportTextView, saveHighlightTextView,
          saveStoryTextView, shareTextView, shareConstrain, disLikeConstrain, reportConstrain);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
