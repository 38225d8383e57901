/*
 * Binds the story_filter_view layout, a ConstraintLayout root holding a title, a description and a
 * button, into one holder of typed fields. inflate builds the layout and passes it to bind, which
 * finds the three children by id and fails with a NullPointerException naming the first id it
 * cannot find.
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

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class StoryFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton button;

  @NonNull
  public final BSTextView descriptionTextView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BSTextView titleTextView;

  private StoryFilterViewBinding(@NonNull ConstraintLayout rootView, @NonNull BSButton button,
      @NonNull BSTextView descriptionTextView, @NonNull ConstraintLayout root,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.button = button;
    this.descriptionTextView = descriptionTextView;
    // root is the same object as rootView; it is exposed as a public field beside getRoot.
    this.root = root;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root itself; a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.story_filter_view, parent, false);
    // Passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the view that was missing.
    missingId: {
      id = R.id.button;
      BSButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Uses a cast, not a lookup, so it can never trigger the missing-id path; it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new StoryFilterViewBinding((ConstraintLayout) rootView, button, descriptionTextView,
          root, titleTextView);
    }
    // Reached only after a break; the message carries the full resource name of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
