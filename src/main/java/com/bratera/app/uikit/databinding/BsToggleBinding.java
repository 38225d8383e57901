/*
 * Binds the bs_toggle layout: a FrameLayout root around a single required SwitchMaterial. inflate
 * creates the view tree and passes its root to bind. bind finds the switch by id and keeps it with
 * the root. The holder has one lookup, so a missing scToggle is the only view error it can report.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BsToggleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial scToggle;

  private BsToggleBinding(@NonNull FrameLayout rootView, @NonNull SwitchMaterial scToggle) {
    this.rootView = rootView;
    this.scToggle = scToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the FrameLayout gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bs_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.scToggle;
      SwitchMaterial scToggle = ViewBindings.findChildViewById(rootView, id);
      if (scToggle == null) {
        break missingId;
      }

      // The root must really be a FrameLayout; any other root type fails this cast after the
      // switch has been found.
      return new BsToggleBinding((FrameLayout) rootView, scToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
