/*
 * Wraps the order message layout, rooted in a RelativeLayout, holding ten child views in typed
 * final fields. inflate builds the tree and passes its root to bind, which looks each child up by
 * id in declaration order. Only when all ten are found does bind call the private constructor. The
 * first failed lookup ends the search and raises a NullPointerException carrying that id's
 * resource name, so no partly filled binding is ever returned.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView;
import com.bratera.chat.consent.presentation.ui.view.InterceptTouchConstraintLayout;

public final class LayoutOrderMessageViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id btn_button1; btnButton2 likewise comes from btn_button2.
   */
  @NonNull
  public final Button btnButton1;

  @NonNull
  public final Button btnButton2;

  /**
   * container and relativeLayout are both RelativeLayout children found by id below the root, so
   * neither can be the root object itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  /**
   * Typed as InterceptTouchConstraintLayout, so the layout must declare that class for this id or
   * the assignment in bind fails.
   */
  @NonNull
  public final InterceptTouchConstraintLayout photos;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvStatusMessageText;

  /**
   * Called only by bind once every lookup has produced a non-null view.
   */
  private LayoutOrderMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnButton1, @NonNull Button btnButton2, @NonNull RelativeLayout container,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull InterceptTouchConstraintLayout photos,
      @NonNull RecyclerView photosRecycler, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvStatusMessageText) {
    this.rootView = rootView;
    this.btnButton1 = btnButton1;
    this.btnButton2 = btnButton2;
    this.container = container;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.photos = photos;
    this.photosRecycler = photosRecycler;
    this.relativeLayout = relativeLayout;
    this.tvMessageTitle = tvMessageTitle;
    this.tvStatusMessageText = tvStatusMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without layout params from a
   * container.
   */
  @NonNull
  public static LayoutOrderMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false so it returns the layout root rather than parent, which
   * bind requires. Attaching follows via addView, so a true flag needs a non-null parent.
   */
  @NonNull
  public static LayoutOrderMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The closing cast requires rootView to be a RelativeLayout; the lookups themselves only search
   * beneath it.
   */
  @NonNull
  public static LayoutOrderMessageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run from btn_button1 first to tvStatusMessageText last, so with btn_button2 and
    // photos both missing the message names btn_button2.
    missingId: {
      id = R.id.btn_button1;
      Button btnButton1 = ViewBindings.findChildViewById(rootView, id);
      if (btnButton1 == null) {
        break missingId;
      }

      id = R.id.btn_button2;
      Button btnButton2 = ViewBindings.findChildViewById(rootView, id);
      if (btnButton2 == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.messageSeenStatusIconView;
      MessageSeenStatusIconView messageSeenStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (messageSeenStatusIconView == null) {
        break missingId;
      }

      id = R.id.messageTimeView;
      MessageTimeView messageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeView == null) {
        break missingId;
      }

      id = R.id.photos;
      InterceptTouchConstraintLayout photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.photosRecycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusMessageText;
      TextView tvStatusMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessageText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new LayoutOrderMessageViewBinding((RelativeLayout) rootView, btnButton1, btnButton2,
          container, messageSeenStatusIconView, messageTimeView, photos, photosRecycler,
          relativeLayout, tvMessageTitle, tvStatusMessageText);
    }
    // Resolves the failed integer id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
