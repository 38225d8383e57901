/*
 * Binds the about screen's layout to typed fields so callers need no id lookups. inflate builds
 * R.layout.activity_about and hands its root to bind, which resolves every required child by id
 * and builds the holder only when all of them are found. The included toolbar is exposed as its
 * own ToolbarTitleBackBinding rather than as a raw view. If an id is absent, binding stops with a
 * NullPointerException naming that id's resource, so a layout edit that drops one of these ids
 * fails at bind time.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAboutAllRightsReservedTextview;

  @NonNull
  public final Button activityAboutBtnCallButton;

  @NonNull
  public final Button activityAboutBtnEmailButton;

  @NonNull
  public final Button activityAboutBtnSupportButton;

  /**
   * Holds a nested binding for the included toolbar, not the include's root view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final ToolbarTitleBackBinding activityAboutToolbarInclude;

  @NonNull
  public final TextView activityAboutVersionTextview;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAboutAllRightsReservedTextview,
      @NonNull Button activityAboutBtnCallButton, @NonNull Button activityAboutBtnEmailButton,
      @NonNull Button activityAboutBtnSupportButton,
      @NonNull ToolbarTitleBackBinding activityAboutToolbarInclude,
      @NonNull TextView activityAboutVersionTextview) {
    this.rootView = rootView;
    this.activityAboutAllRightsReservedTextview = activityAboutAllRightsReservedTextview;
    this.activityAboutBtnCallButton = activityAboutBtnCallButton;
    this.activityAboutBtnEmailButton = activityAboutBtnEmailButton;
    this.activityAboutBtnSupportButton = activityAboutBtnSupportButton;
    this.activityAboutToolbarInclude = activityAboutToolbarInclude;
    this.activityAboutVersionTextview = activityAboutVersionTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always left to the addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in this order. For example, if the call button is absent, the all-rights text view
    // passes, id becomes the call button's id, and the exception names it.
    missingId: {
      id = R.id.activity_about_AllRightsReserved_textview;
      TextView activityAboutAllRightsReservedTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutAllRightsReservedTextview == null) {
        break missingId;
      }

      id = R.id.activity_about_BtnCall_button;
      Button activityAboutBtnCallButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutBtnCallButton == null) {
        break missingId;
      }

      id = R.id.activity_about_BtnEmail_button;
      Button activityAboutBtnEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutBtnEmailButton == null) {
        break missingId;
      }

      id = R.id.activity_about_BtnSupport_button;
      Button activityAboutBtnSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutBtnSupportButton == null) {
        break missingId;
      }

      id = R.id.activity_about_Toolbar_include;
      View activityAboutToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutToolbarInclude == null) {
        break missingId;
      }
      // The include's root is handed to the toolbar's own bind, which checks that layout's
      // required children separately.
      ToolbarTitleBackBinding binding_activityAboutToolbarInclude = ToolbarTitleBackBinding.bind(activityAboutToolbarInclude);

      id = R.id.activity_about_Version_textview;
      TextView activityAboutVersionTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutVersionTextview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView,
          activityAboutAllRightsReservedTextview, activityAboutBtnCallButton,
          activityAboutBtnEmailButton, activityAboutBtnSupportButton,
          binding_activityAboutToolbarInclude, activityAboutVersionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
