/*
 * Binds the product_feedback_view_holder layout, a ConstraintLayout root with six views found by
 * id: a ConstraintLayout content, three ImageButtons, a LinearLayout success and a TextView text.
 * inflate creates the tree and hands it to bind. bind looks up each id and returns a binding only
 * when all six are found; otherwise it throws NullPointerException naming the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ProductFeedbackViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageButton dontRecommendButton;

  @NonNull
  public final ImageButton notSureButton;

  @NonNull
  public final ImageButton recommendButton;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final TextView text;

  /**
   * Called only from bind, once every argument is known to be non-null.
   */
  private ProductFeedbackViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageButton dontRecommendButton,
      @NonNull ImageButton notSureButton, @NonNull ImageButton recommendButton,
      @NonNull LinearLayout success, @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.dontRecommendButton = dontRecommendButton;
    this.notSureButton = notSureButton;
    this.recommendButton = recommendButton;
    this.success = success;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFeedbackViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFeedbackViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent, but attachment waits; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.product_feedback_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFeedbackViewHolderBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so the throw names the view that was missing.
    int id;
    // Lookups run content, dontRecommendButton, notSureButton, recommendButton, success, text. If
    // both success and text are absent, the message names success.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dontRecommendButton;
      ImageButton dontRecommendButton = ViewBindings.findChildViewById(rootView, id);
      if (dontRecommendButton == null) {
        break missingId;
      }

      id = R.id.notSureButton;
      ImageButton notSureButton = ViewBindings.findChildViewById(rootView, id);
      if (notSureButton == null) {
        break missingId;
      }

      id = R.id.recommendButton;
      ImageButton recommendButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendButton == null) {
        break missingId;
      }

      id = R.id.success;
      LinearLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed; a root of another class throws
      // ClassCastException here.
      return new ProductFeedbackViewHolderBinding((ConstraintLayout) rootView, content,
          dontRecommendButton, notSureButton, recommendButton, success, text);
    }
    // Turns the int id into its resource name, for example one ending in id/text when the TextView
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
