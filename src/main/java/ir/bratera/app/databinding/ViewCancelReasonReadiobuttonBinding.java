/*
 * Binds the view_cancel_reason_readiobutton layout, whose only view is a BSRadioButton root also
 * exposed as radioRelevance3. inflate builds it and passes the root to bind, which needs no child
 * lookups and just casts the root.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton;

import ir.bratera.app.R;

/**
 * A view Binding object container with view hierarchy of {@link R.layout#view_cancel_reason_readiobutton}.
 */
public final class ViewCancelReasonReadiobuttonBinding implements ViewBinding {
  @NonNull
  private final BSRadioButton rootView;

  @NonNull
  public final BSRadioButton radioRelevance3;

  private ViewCancelReasonReadiobuttonBinding(@NonNull BSRadioButton rootView,
      @NonNull BSRadioButton radioRelevance3) {
    this.rootView = rootView;
    this.radioRelevance3 = radioRelevance3;
  }

  @Override
  @NonNull
  public BSRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelReasonReadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelReasonReadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching separately keeps the radio button as the
    // value bound, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_cancel_reason_readiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelReasonReadiobuttonBinding bind(@NonNull View rootView) {
    // Without child lookups, nothing else would dereference rootView, and casting null succeeds.
    // This check is what keeps a null root out of the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the radio button itself, so radioRelevance3 and rootView end up as the same
    // object.
    BSRadioButton radioRelevance3 = (BSRadioButton) rootView;

    return new ViewCancelReasonReadiobuttonBinding((BSRadioButton) rootView, radioRelevance3);
  }
}
