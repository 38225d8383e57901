/*
 * Wraps the item_setting layout: a LinearLayout root holding an avatar image, a back image, a
 * title, a description, a material switch and two container views. inflate builds the tree and
 * always ends in bind. bind casts the root and then looks up seven child views in a fixed order.
 * It builds the binding only when all seven are found. The first missing one stops the search, and
 * its resource name goes into the exception, so views later in the order are never checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.bratera.app.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the one cast root for both parameters.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ShapeableImageView itemSettingAvatarImageview;

  @NonNull
  public final ImageView itemSettingBackImageview;

  @NonNull
  public final TextView itemSettingTitleTextview;

  /**
   * Typed as SwitchMaterial, so the view with the itemSwitch ID must be that class or one of its
   * subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final FrameLayout toolContainer;

  @NonNull
  public final TextView txtDescription;

  private ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer,
      @NonNull ShapeableImageView itemSettingAvatarImageview,
      @NonNull ImageView itemSettingBackImageview, @NonNull TextView itemSettingTitleTextview,
      @NonNull SwitchMaterial itemSwitch, @NonNull LinearLayout titleContainer,
      @NonNull FrameLayout toolContainer, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemSettingAvatarImageview = itemSettingAvatarImageview;
    this.itemSettingBackImageview = itemSettingBackImageview;
    this.itemSettingTitleTextview = itemSettingTitleTextview;
    this.itemSwitch = itemSwitch;
    this.titleContainer = titleContainer;
    this.toolContainer = toolContainer;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. The explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    // Every lookup below first stores its ID in id. A break therefore leaves id naming the view
    // that was not found, and the code after the block reports it.
    missingId: {
      // Fails with ClassCastException for a root that is not a LinearLayout, before any lookup
      // runs.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.item_setting_avatar_imageview;
      // findChildViewById searches the root's descendants for this ID and yields null when there
      // is none, which triggers the break.
      ShapeableImageView itemSettingAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingAvatarImageview == null) {
        break missingId;
      }

      id = R.id.item_setting_back_imageview;
      ImageView itemSettingBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingBackImageview == null) {
        break missingId;
      }

      id = R.id.item_setting_title_textview;
      TextView itemSettingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingTitleTextview == null) {
        break missingId;
      }

      // The titleContainer and toolContainer lookups that follow expect a LinearLayout and a
      // FrameLayout. A view of another type under those IDs throws ClassCastException instead of
      // breaking.
      id = R.id.itemSwitch;
      SwitchMaterial itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toolContainer;
      FrameLayout toolContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolContainer == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views, so every public field is set.
      return new ItemSettingBinding((LinearLayout) rootView, itemContainer,
          itemSettingAvatarImageview, itemSettingBackImageview, itemSettingTitleTextview,
          itemSwitch, titleContainer, toolContainer, txtDescription);
    }
    // For example, if only txtDescription is absent, the first six lookups succeed and the message
    // names the txtDescription entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
