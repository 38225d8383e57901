/*
 * Holds typed references to the four required children of R.layout.fragment_user_panel_logout and
 * to its ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks each child up by id, throws NullPointerException naming the first one missing,
 * and otherwise builds an instance whose fields are all non-null and final.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public final class FragmentUserPanelLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentProfileLogoutLoginButton;

  @NonNull
  public final CardView fragmentProfileLogoutSupportCardview;

  @NonNull
  public final CircularImageView fragmentUserPanelLogoutAvatarCircularimageview;

  @NonNull
  public final TextView fragmentUserPanelLogoutLoginDescriptionTextview;

  /**
   * Private, so bind is the only way to create an instance, and bind has already rejected any null
   * argument.
   */
  private FragmentUserPanelLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentProfileLogoutLoginButton,
      @NonNull CardView fragmentProfileLogoutSupportCardview,
      @NonNull CircularImageView fragmentUserPanelLogoutAvatarCircularimageview,
      @NonNull TextView fragmentUserPanelLogoutLoginDescriptionTextview) {
    this.rootView = rootView;
    this.fragmentProfileLogoutLoginButton = fragmentProfileLogoutLoginButton;
    this.fragmentProfileLogoutSupportCardview = fragmentProfileLogoutSupportCardview;
    this.fragmentUserPanelLogoutAvatarCircularimageview = fragmentUserPanelLogoutAvatarCircularimageview;
    this.fragmentUserPanelLogoutLoginDescriptionTextview = fragmentUserPanelLogoutLoginDescriptionTextview;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentUserPanelLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPanelLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root instead of the parent; passing
    // parent still gives the root layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_user_panel_logout, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's inflated root. If both the login button and the avatar are
   * missing, the error names the login button, because it is checked first.
   */
  @NonNull
  public static FragmentUserPanelLogoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block
    // with its id set for the error below.
    int id;
    missingId: {
      // Resource ids keep their layout spelling, mixed case included, while the field names are in
      // camel case.
      id = R.id.fragment_profile_logout_Login_button;
      Button fragmentProfileLogoutLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileLogoutLoginButton == null) {
        break missingId;
      }

      id = R.id.fragment_profile_logout_support_cardview;
      CardView fragmentProfileLogoutSupportCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileLogoutSupportCardview == null) {
        break missingId;
      }

      id = R.id.fragment_user_panel_logout_Avatar_circularimageview;
      CircularImageView fragmentUserPanelLogoutAvatarCircularimageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserPanelLogoutAvatarCircularimageview == null) {
        break missingId;
      }

      id = R.id.fragment_user_panel_logout_LoginDescription_textview;
      TextView fragmentUserPanelLogoutLoginDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserPanelLogoutLoginDescriptionTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentUserPanelLogoutBinding((ConstraintLayout) rootView,
          fragmentProfileLogoutLoginButton, fragmentProfileLogoutSupportCardview,
          fragmentUserPanelLogoutAvatarCircularimageview,
          fragmentUserPanelLogoutLoginDescriptionTextview);
    }
    // Maps the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
