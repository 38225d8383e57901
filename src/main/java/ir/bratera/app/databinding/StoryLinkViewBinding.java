/*
 * Binds the story_link_view layout, one text view inside a ConstraintLayout root, to typed fields.
 * inflate builds the layout and passes it to bind, which finds the text view by id. If it is
 * missing, bind throws a NullPointerException naming that id.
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

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class StoryLinkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView linkTextView;

  /**
   * Same object as rootView, exposed as a field.
   */
  @NonNull
  public final ConstraintLayout root;

  private StoryLinkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView linkTextView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.linkTextView = linkTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back for bind; the parent is added to only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.story_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryLinkViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id lookup, so any failure reported below names linkTextView.
      id = R.id.linkTextView;
      MaterialTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      // A cast, not a lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new StoryLinkViewBinding((ConstraintLayout) rootView, linkTextView, root);
    }
    // Builds the message from the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
