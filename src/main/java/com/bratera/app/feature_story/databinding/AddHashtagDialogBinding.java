/*
 * Binds the add_hashtag_dialog layout to typed fields. inflate expands the layout and then calls
 * bind, which looks up six required child views by ID and casts the root to ConstraintLayout. The
 * constructor is private and bind is the only place that calls it, so a binding exists only when
 * every view was found. If any view is missing, bind throws NullPointerException with the resource
 * name of the missing ID. Callers show getRoot and reach the child widgets through the public
 * final fields.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class AddHashtagDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addTextDoneTv;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final EditText hashTagEditText;

  @NonNull
  public final BSTextView hashtagErrorTxt;

  @NonNull
  public final LinearLayoutCompat hashtagListLinearLayout;

  @NonNull
  public final HorizontalScrollView scrollview;

  private AddHashtagDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addTextDoneTv, @NonNull ImageView cancelImageView,
      @NonNull EditText hashTagEditText, @NonNull BSTextView hashtagErrorTxt,
      @NonNull LinearLayoutCompat hashtagListLinearLayout,
      @NonNull HorizontalScrollView scrollview) {
    this.rootView = rootView;
    this.addTextDoneTv = addTextDoneTv;
    this.cancelImageView = cancelImageView;
    this.hashTagEditText = hashTagEditText;
    this.hashtagErrorTxt = hashtagErrorTxt;
    this.hashtagListLinearLayout = hashtagListLinearLayout;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHashtagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHashtagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand. This way inflate's result is
    // the layout root and not the parent, which bind requires. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.add_hashtag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHashtagDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a break leaves this block, id still
    // names the first view that could not be found. For example, if hashTagEditText is absent, the
    // later views are never looked up.
    missingId: {
      id = R.id.add_text_done_tv;
      ImageView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.cancelImageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.hashTagEditText;
      EditText hashTagEditText = ViewBindings.findChildViewById(rootView, id);
      if (hashTagEditText == null) {
        break missingId;
      }

      id = R.id.hashtagErrorTxt;
      BSTextView hashtagErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (hashtagErrorTxt == null) {
        break missingId;
      }

      id = R.id.hashtagListLinearLayout;
      LinearLayoutCompat hashtagListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashtagListLinearLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AddHashtagDialogBinding((ConstraintLayout) rootView, addTextDoneTv, cancelImageView,
          hashTagEditText, hashtagErrorTxt, hashtagListLinearLayout, scrollview);
    }
    // Turns the numeric ID into a readable resource name of the form package:id/entry, so the
    // exception message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
