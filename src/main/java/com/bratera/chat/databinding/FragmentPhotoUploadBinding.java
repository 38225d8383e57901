/*
 * Binds the photo upload screen layout: a LinearLayout root holding sixteen required views, among
 * them five ImageButtons, two Buttons, a CropImageView from the CanHub cropper library, an Epoxy
 * Carousel, a caption EditText, a ProgressBar, a Toolbar, three container layouts and a
 * BaseTextView. inflate creates the view tree and hands its root to bind. bind resolves each child
 * in a fixed order and builds the binding only when all sixteen are present; otherwise it throws,
 * naming the first one it could not find. Each public field is final and set once in the
 * constructor.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import com.canhub.cropper.CropImageView;

public final class FragmentPhotoUploadBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCrop;

  @NonNull
  public final Button btnCropCancel;

  @NonNull
  public final Button btnCropConfirm;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnRotate;

  @NonNull
  public final ImageButton btnSend;

  /**
   * Typed as the cropper library's CropImageView, so the layout element with id crop_img must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CropImageView cropImg;

  @NonNull
  public final EditText edtxtCaption;

  @NonNull
  public final FrameLayout frmlytSend;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Typed as Epoxy's Carousel, so the element with id recyclerview_images must be a Carousel or a
   * subclass for the lookup to be assigned here.
   */
  @NonNull
  public final Carousel recyclerviewImages;

  @NonNull
  public final RelativeLayout rltlytCropOptions;

  @NonNull
  public final RelativeLayout rltlytSend;

  @NonNull
  public final Toolbar toolbar;

  /**
   * BaseTextView is the app's own class from presentation.common; this binding relies only on the
   * view having that type.
   */
  @NonNull
  public final BaseTextView txtReceiverName;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private FragmentPhotoUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnCrop, @NonNull Button btnCropCancel, @NonNull Button btnCropConfirm,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnRotate, @NonNull ImageButton btnSend,
      @NonNull CropImageView cropImg, @NonNull EditText edtxtCaption,
      @NonNull FrameLayout frmlytSend, @NonNull ProgressBar progressbar,
      @NonNull Carousel recyclerviewImages, @NonNull RelativeLayout rltlytCropOptions,
      @NonNull RelativeLayout rltlytSend, @NonNull Toolbar toolbar,
      @NonNull BaseTextView txtReceiverName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCrop = btnCrop;
    this.btnCropCancel = btnCropCancel;
    this.btnCropConfirm = btnCropConfirm;
    this.btnDelete = btnDelete;
    this.btnRotate = btnRotate;
    this.btnSend = btnSend;
    this.cropImg = cropImg;
    this.edtxtCaption = edtxtCaption;
    this.frmlytSend = frmlytSend;
    this.progressbar = progressbar;
    this.recyclerviewImages = recyclerviewImages;
    this.rltlytCropOptions = rltlytCropOptions;
    this.rltlytSend = rltlytSend;
    this.toolbar = toolbar;
    this.txtReceiverName = txtReceiverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout params because attachToRoot is false, so
    // inflate returns the layout root itself; real attachment happens below.
    View root = inflater.inflate(R.layout.fragment_photo_upload, parent, false);
    // With attachToParent true, a null parent throws here because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoUploadBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    // id is set before each search, so after a break it holds the one that failed; e.g. if the
    // first thirteen views are found and rltlyt_send is absent, id is R.id.rltlyt_send, and
    // toolbar and txt_receiver_name are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      ImageButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_crop_cancel;
      Button btnCropCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCropCancel == null) {
        break missingId;
      }

      id = R.id.btn_crop_confirm;
      Button btnCropConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCropConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      ImageButton btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.crop_img;
      CropImageView cropImg = ViewBindings.findChildViewById(rootView, id);
      if (cropImg == null) {
        break missingId;
      }

      id = R.id.edtxt_caption;
      EditText edtxtCaption = ViewBindings.findChildViewById(rootView, id);
      if (edtxtCaption == null) {
        break missingId;
      }

      id = R.id.frmlyt_send;
      FrameLayout frmlytSend = ViewBindings.findChildViewById(rootView, id);
      if (frmlytSend == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_images;
      Carousel recyclerviewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewImages == null) {
        break missingId;
      }

      id = R.id.rltlyt_crop_options;
      RelativeLayout rltlytCropOptions = ViewBindings.findChildViewById(rootView, id);
      if (rltlytCropOptions == null) {
        break missingId;
      }

      id = R.id.rltlyt_send;
      RelativeLayout rltlytSend = ViewBindings.findChildViewById(rootView, id);
      if (rltlytSend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_receiver_name;
      BaseTextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentPhotoUploadBinding((LinearLayout) rootView, btnBack, btnCrop, btnCropCancel,
          btnCropConfirm, btnDelete, btnRotate, btnSend, cropImg, edtxtCaption, frmlytSend,
          progressbar, recyclerviewImages, rltlytCropOptions, rltlytSend, toolbar, txtReceiverName);
    }
    // The message uses the full resource name from getResourceName, so for the example above it
    // ends with a name ending in id/rltlyt_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
