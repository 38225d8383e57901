/*
 * Binds the stories_count_item layout, a CardView root containing one TextView found by the ID
 * text. inflate builds the tree, and bind checks that the child exists before returning the
 * binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class StoriesCountItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView, offered as a public field.
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final TextView text;

  private StoriesCountItemBinding(@NonNull CardView rootView,
      @NonNull CardView parentCardView, @NonNull TextView text) {
    this.rootView = rootView;
    this.parentCardView = parentCardView;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stories_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesCountItemBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a wrong root type fails with ClassCastException
    // before the text lookup.
    CardView parentCardView = (CardView) rootView;

    int id;
    missingId: {
      // Only one child is required; if it is missing, the exception names this ID.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new StoriesCountItemBinding((CardView) rootView, parentCardView, text);
    }
    // getResourceName yields the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
