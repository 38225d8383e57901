/*
 * Holds typed references to the views of the message-type options bottom sheet layout: a
 * ConstraintLayout root holding six AppCompatButtons and one FrameLayout. Callers get an instance
 * from either inflate overload, which builds the view tree and passes its root to bind, or call
 * bind on a root they already inflated. bind resolves every required child by id and either
 * returns a fully filled binding or throws, so no field of an existing instance is null.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class FragmentMessageTypeOptionsBottomSheetDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as the ConstraintLayout that bind
   * cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton frameCamera;

  @NonNull
  public final AppCompatButton frameGallery;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatButton frameRequestConsent;

  @NonNull
  public final AppCompatButton frameRequestReview;

  @NonNull
  public final AppCompatButton frameVendorProduct;

  @NonNull
  public final AppCompatButton frameVideo;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views it has
   * already checked for null.
   */
  private FragmentMessageTypeOptionsBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton frameCamera, @NonNull AppCompatButton frameGallery,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatButton frameRequestConsent,
      @NonNull AppCompatButton frameRequestReview, @NonNull AppCompatButton frameVendorProduct,
      @NonNull AppCompatButton frameVideo) {
    this.rootView = rootView;
    this.frameCamera = frameCamera;
    this.frameGallery = frameGallery;
    this.frameLayout = frameLayout;
    this.frameRequestConsent = frameRequestConsent;
    this.frameRequestReview = frameRequestReview;
    this.frameVendorProduct = frameVendorProduct;
    this.frameVideo = frameVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentMessageTypeOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageTypeOptionsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root without attaching it; attaching separately below keeps the returned view the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_message_type_options_bottom_sheet_dialog, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageTypeOptionsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    // Each step sets id before searching, so at a break id still holds the id that was not found;
    // lookups run in a fixed order, e.g. if frame_camera is found but frame_gallery is not, the
    // error names frame_gallery and the five later ids are never searched.
    missingId: {
      id = R.id.frame_camera;
      AppCompatButton frameCamera = ViewBindings.findChildViewById(rootView, id);
      if (frameCamera == null) {
        break missingId;
      }

      id = R.id.frame_gallery;
      AppCompatButton frameGallery = ViewBindings.findChildViewById(rootView, id);
      if (frameGallery == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameRequestConsent;
      AppCompatButton frameRequestConsent = ViewBindings.findChildViewById(rootView, id);
      if (frameRequestConsent == null) {
        break missingId;
      }

      id = R.id.frameRequestReview;
      AppCompatButton frameRequestReview = ViewBindings.findChildViewById(rootView, id);
      if (frameRequestReview == null) {
        break missingId;
      }

      id = R.id.frame_vendorProduct;
      AppCompatButton frameVendorProduct = ViewBindings.findChildViewById(rootView, id);
      if (frameVendorProduct == null) {
        break missingId;
      }

      id = R.id.frame_video;
      AppCompatButton frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentMessageTypeOptionsBottomSheetDialogBinding((ConstraintLayout) rootView,
          frameCamera, frameGallery, frameLayout, frameRequestConsent, frameRequestReview,
          frameVendorProduct, frameVideo);
    }
    // getResourceName returns the full package:type/entry name, so in the example above the
    // message ends with a name ending in id/frame_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
