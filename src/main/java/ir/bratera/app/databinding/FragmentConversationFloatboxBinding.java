/*
 * Gives callers typed access to one inflated layout: its RelativeLayout root, a CircularImageView
 * avatar and a LinearLayout text container, each looked up once by id. Both inflate overloads go
 * through the three-argument one, which inflates the layout detached and passes the root to bind.
 * bind checks the children in order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public final class FragmentConversationFloatboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView avatarUserFloatbox;

  @NonNull
  public final LinearLayout layoutTxt;

  /**
   * Same object as rootView; bind casts the root itself into this field and does no child lookup
   * for it.
   */
  @NonNull
  public final RelativeLayout parentLayoutConverstionFloatbox;

  private FragmentConversationFloatboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView avatarUserFloatbox, @NonNull LinearLayout layoutTxt,
      @NonNull RelativeLayout parentLayoutConverstionFloatbox) {
    this.rootView = rootView;
    this.avatarUserFloatbox = avatarUserFloatbox;
    this.layoutTxt = layoutTxt;
    this.parentLayoutConverstionFloatbox = parentLayoutConverstionFloatbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationFloatboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationFloatboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // parent without adding it; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation_floatbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationFloatboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar_user_floatbox;
      CircularImageView avatarUserFloatbox = ViewBindings.findChildViewById(rootView, id);
      if (avatarUserFloatbox == null) {
        break missingId;
      }

      id = R.id.layout_txt;
      LinearLayout layoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have passed.
      RelativeLayout parentLayoutConverstionFloatbox = (RelativeLayout) rootView;

      return new FragmentConversationFloatboxBinding((RelativeLayout) rootView,
          avatarUserFloatbox, layoutTxt, parentLayoutConverstionFloatbox);
    }
    // Reached only through a break, so id holds the lookup that returned null, e.g.
    // R.id.layout_txt when the avatar was found but the text layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
