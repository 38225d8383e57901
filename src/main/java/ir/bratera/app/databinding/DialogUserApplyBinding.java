/*
 * Holds typed references to the user-apply dialog's root LinearLayout and its children. These are
 * a skip text, a TabLayout, a plain view, and two included layouts, which are exposed as nested
 * DialogUserApplyLoginBinding and DialogUserApplyRegisterBinding objects instead of raw views.
 * inflate builds the layout detached and hands it to bind, which resolves the children in order.
 * bind delegates each included layout to that layout's own bind, so a missing view at either level
 * throws before any binding is returned.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

/**
 * A view binding class for the layout {@code dialog_user_apply}.
 */
public final class DialogUserApplyBinding implements ViewBinding {
  /**
   * A root view that contains all views in the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the nested login binding, not a view; its root and children are reached through this
   * field.
   */
  @NonNull
  public final DialogUserApplyLoginBinding dialogUserApplyLoginLayoutInclude;

  @NonNull
  public final DialogUserApplyRegisterBinding dialogUserApplyRegisterLayoutInclude;

  @NonNull
  public final TextView dialogUserApplySkipTextview;

  @NonNull
  public final TabLayout dialogUserApplyTabTablayout;

  @NonNull
  public final View view4;

  private DialogUserApplyBinding(@NonNull LinearLayout rootView,
      @NonNull DialogUserApplyLoginBinding dialogUserApplyLoginLayoutInclude,
      @NonNull DialogUserApplyRegisterBinding dialogUserApplyRegisterLayoutInclude,
      @NonNull TextView dialogUserApplySkipTextview, @NonNull TabLayout dialogUserApplyTabTablayout,
      @NonNull View view4) {
    this.rootView = rootView;
    this.dialogUserApplyLoginLayoutInclude = dialogUserApplyLoginLayoutInclude;
    this.dialogUserApplyRegisterLayoutInclude = dialogUserApplyRegisterLayoutInclude;
    this.dialogUserApplySkipTextview = dialogUserApplySkipTextview;
    this.dialogUserApplyTabTablayout = dialogUserApplyTabTablayout;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned standalone and its layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand when requested, so the binding's root is
    // always the layout's own LinearLayout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dialog_user_apply_LoginLayout_include;
      View dialogUserApplyLoginLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyLoginLayoutInclude == null) {
        break missingId;
      }
      // Binding the included view right away means a missing child inside the login layout throws
      // from DialogUserApplyLoginBinding.bind, with that layout's id, before the lookups below
      // run.
      DialogUserApplyLoginBinding binding_dialogUserApplyLoginLayoutInclude = DialogUserApplyLoginBinding.bind(dialogUserApplyLoginLayoutInclude);

      id = R.id.dialog_user_apply_RegisterLayout_include;
      View dialogUserApplyRegisterLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyRegisterLayoutInclude == null) {
        break missingId;
      }
      // Same delegation for the register layout: it is checked only after the login include has
      // bound successfully.
      DialogUserApplyRegisterBinding binding_dialogUserApplyRegisterLayoutInclude = DialogUserApplyRegisterBinding.bind(dialogUserApplyRegisterLayoutInclude);

      id = R.id.dialog_user_apply_Skip_textview;
      TextView dialogUserApplySkipTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplySkipTextview == null) {
        break missingId;
      }

      id = R.id.dialog_user_apply_Tab_tablayout;
      TabLayout dialogUserApplyTabTablayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserApplyTabTablayout == null) {
        break missingId;
      }

      // view4 is required like the others even though it is exposed only as a plain View.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; both nested
      // bindings are complete by this point.
      return new DialogUserApplyBinding((LinearLayout) rootView,
          binding_dialogUserApplyLoginLayoutInclude, binding_dialogUserApplyRegisterLayoutInclude,
          dialogUserApplySkipTextview, dialogUserApplyTabTablayout, view4);
    }
    // Reached only through a break, so id is the root-level view that was missing, expanded by
    // getResourceName into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
