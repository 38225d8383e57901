/*
 * Binds the story count item layout, whose root is a CardView, and exposes that root and its
 * single TextView child. Both inflate overloads pass the inflated root to bind, which throws a
 * NullPointerException naming the text ID if that child is absent.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;

public final class StoryCountItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final TextView text;

  private StoryCountItemBinding(@NonNull CardView rootView, @NonNull CardView parentCardView,
      @NonNull TextView text) {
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
  public static StoryCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryCountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // parentCardView and rootView end up as the same object, and a root of any other type fails
      // here with ClassCastException.
      CardView parentCardView = (CardView) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new StoryCountItemBinding((CardView) rootView, parentCardView, text);
    }
    // Only reached when the text lookup fails, so id is always R.id.text at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
