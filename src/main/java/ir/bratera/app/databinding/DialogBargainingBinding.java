/*
 * Wraps an inflated copy of the bargaining dialog layout: a LinearLayout root holding a close
 * frame, an edit field and two text views, each kept as a typed final field. An instance comes
 * either from inflate, which creates the layout and passes it to bind, or from bind called on a
 * view tree that already exists. bind throws NullPointerException if any of the four views is
 * absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DialogBargainingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogBargainingClose;

  @NonNull
  public final EditText dialogBargainingEdit;

  @NonNull
  public final TextView dialogBargainingSubmit;

  @NonNull
  public final TextView dialogBargainingText;

  private DialogBargainingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogBargainingClose, @NonNull EditText dialogBargainingEdit,
      @NonNull TextView dialogBargainingSubmit, @NonNull TextView dialogBargainingText) {
    this.rootView = rootView;
    this.dialogBargainingClose = dialogBargainingClose;
    this.dialogBargainingEdit = dialogBargainingEdit;
    this.dialogBargainingSubmit = dialogBargainingSubmit;
    this.dialogBargainingText = dialogBargainingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBargainingBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument overload with no parent and no attaching, so the returned
    // root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBargainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the inflated root itself, which bind
    // must cast to LinearLayout, while a non-null parent still supplies layout params. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_bargaining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBargainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found, checked in the order close, edit, submit, text.
    missingId: {
      id = R.id.dialog_bargaining_close;
      FrameLayout dialogBargainingClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBargainingClose == null) {
        break missingId;
      }

      id = R.id.dialog_bargaining_edit;
      EditText dialogBargainingEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBargainingEdit == null) {
        break missingId;
      }

      id = R.id.dialog_bargaining_submit;
      TextView dialogBargainingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBargainingSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_bargaining_text;
      TextView dialogBargainingText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBargainingText == null) {
        break missingId;
      }

      return new DialogBargainingBinding((LinearLayout) rootView, dialogBargainingClose,
          dialogBargainingEdit, dialogBargainingSubmit, dialogBargainingText);
    }
    // getResourceName gives the package:type/entry form, so a missing edit field reports a name
    // ending in id/dialog_bargaining_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
