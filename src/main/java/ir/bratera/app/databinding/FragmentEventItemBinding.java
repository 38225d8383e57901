/*
 * Binds the fourteen child views of one event item layout, rooted in a ConstraintLayout, to typed
 * public fields. Callers get an instance from either inflate overload, which builds the tree and
 * passes its root to bind, or by calling bind directly on an already inflated view. bind resolves
 * the ids one at a time in declaration order and builds the binding only once all of them are
 * found. The first missing id ends the search with an exception naming it. The final fields never
 * change after construction, and each one points into the tree returned by getRoot.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view binding for the layout file:
 * {@code res/layout/fragment_event_item.xml}
 */
public final class FragmentEventItemBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the item; the fourteen public fields are views found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionArea;

  @NonNull
  public final ConstraintLayout eventActionmessageConstrain;

  @NonNull
  public final ImageView eventAvatar;

  @NonNull
  public final FrameLayout eventAvatarFrame;

  @NonNull
  public final AppCompatButton eventBtn;

  @NonNull
  public final FrameLayout eventGroupAvatar;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final ImageView eventLikecommentImageview;

  @NonNull
  public final TextView eventMessage;

  @NonNull
  public final TextView eventReplaycommentTextview;

  @NonNull
  public final TextView eventTimeTextview;

  @NonNull
  public final ImageView firstAvatar;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final ImageView secondAvatar;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private FragmentEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionArea, @NonNull ConstraintLayout eventActionmessageConstrain,
      @NonNull ImageView eventAvatar, @NonNull FrameLayout eventAvatarFrame,
      @NonNull AppCompatButton eventBtn, @NonNull FrameLayout eventGroupAvatar,
      @NonNull ImageView eventImage, @NonNull ImageView eventLikecommentImageview,
      @NonNull TextView eventMessage, @NonNull TextView eventReplaycommentTextview,
      @NonNull TextView eventTimeTextview, @NonNull ImageView firstAvatar,
      @NonNull LinearLayout linearMessage, @NonNull ImageView secondAvatar) {
    this.rootView = rootView;
    this.actionArea = actionArea;
    this.eventActionmessageConstrain = eventActionmessageConstrain;
    this.eventAvatar = eventAvatar;
    this.eventAvatarFrame = eventAvatarFrame;
    this.eventBtn = eventBtn;
    this.eventGroupAvatar = eventGroupAvatar;
    this.eventImage = eventImage;
    this.eventLikecommentImageview = eventLikecommentImageview;
    this.eventMessage = eventMessage;
    this.eventReplaycommentTextview = eventReplaycommentTextview;
    this.eventTimeTextview = eventTimeTextview;
    this.firstAvatar = firstAvatar;
    this.linearMessage = linearMessage;
    this.secondAvatar = secondAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because addView is invoked
   * on it without a check.
   */
  @NonNull
  public static FragmentEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, but parent is still passed so the root's layout
    // params come from it.
    View root = inflater.inflate(R.layout.fragment_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it identifies the view that was missing.
    int id;
    missingId: {
      // Order matters only for the error: with eventImage and secondAvatar both absent, eventImage
      // is checked first and is the one reported.
      id = R.id.actionArea;
      FrameLayout actionArea = ViewBindings.findChildViewById(rootView, id);
      if (actionArea == null) {
        break missingId;
      }

      id = R.id.eventActionmessageConstrain;
      ConstraintLayout eventActionmessageConstrain = ViewBindings.findChildViewById(rootView, id);
      if (eventActionmessageConstrain == null) {
        break missingId;
      }

      id = R.id.eventAvatar;
      ImageView eventAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eventAvatar == null) {
        break missingId;
      }

      id = R.id.eventAvatarFrame;
      FrameLayout eventAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventAvatarFrame == null) {
        break missingId;
      }

      id = R.id.eventBtn;
      AppCompatButton eventBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventBtn == null) {
        break missingId;
      }

      id = R.id.eventGroupAvatar;
      FrameLayout eventGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eventGroupAvatar == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.eventLikecommentImageview;
      ImageView eventLikecommentImageview = ViewBindings.findChildViewById(rootView, id);
      if (eventLikecommentImageview == null) {
        break missingId;
      }

      id = R.id.eventMessage;
      TextView eventMessage = ViewBindings.findChildViewById(rootView, id);
      if (eventMessage == null) {
        break missingId;
      }

      id = R.id.eventReplaycommentTextview;
      TextView eventReplaycommentTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventReplaycommentTextview == null) {
        break missingId;
      }

      id = R.id.eventTimeTextview;
      TextView eventTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTextview == null) {
        break missingId;
      }

      id = R.id.firstAvatar;
      ImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.linearMessage;
      LinearLayout linearMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearMessage == null) {
        break missingId;
      }

      id = R.id.secondAvatar;
      ImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; if the layout root has another type, this throws
      // ClassCastException instead of the missing-view error.
      return new FragmentEventItemBinding((ConstraintLayout) rootView, actionArea,
          eventActionmessageConstrain, eventAvatar, eventAvatarFrame, eventBtn, eventGroupAvatar,
          eventImage, eventLikecommentImageview, eventMessage, eventReplaycommentTextview,
          eventTimeTextview, firstAvatar, linearMessage, secondAvatar);
    }
    // getResourceName yields the package:id/entry form, so a missing eventImage is reported with
    // eventImage after the id/ prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
