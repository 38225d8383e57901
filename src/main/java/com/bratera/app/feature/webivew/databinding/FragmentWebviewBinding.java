/*
 * Holds typed references to the webview fragment layout: a constraint-layout root with a retry
 * button, error text, an error container and a swipe refresh layout. inflate builds the layout and
 * passes it to bind. bind checks the four children in a fixed order and throws on the first one
 * missing, so a binding exists only when all four are present.
 */
package com.bratera.app.feature.webivew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.webivew.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton btnTryAgain;

  @NonNull
  public final BSTextView errorText;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull BSButton btnTryAgain,
      @NonNull BSTextView errorText, @NonNull LinearLayout errorViewContainer,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.errorText = errorText;
    this.errorViewContainer = errorViewContainer;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the returned root is always the
    // layout's own root, even when it is attached.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block exits early on the first null lookup, and the code after the block runs
    // only on that path.
    missingId: {
      // Lookup order is button, error text, error container, then refresh layout, so the exception
      // reports the earliest absent view even when several are missing.
      id = R.id.btnTryAgain;
      BSButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.errorText;
      BSTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      LinearLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      // If errorText and srl are both missing, the break at errorText fires first and srl is never
      // searched.
      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, btnTryAgain, errorText,
          errorViewContainer, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
