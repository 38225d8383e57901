/*
 * Binds the intro screen layout's required children to typed fields so callers need no id lookups.
 * inflate builds R.layout.activity_intro and passes its root to bind, which resolves each id
 * before constructing the holder. The first id that is not found ends binding with a
 * NullPointerException that carries its resource name. The root must be a ConstraintLayout for the
 * final cast to succeed.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entrance;

  @NonNull
  public final CustomButtonLayout nextButton;

  @NonNull
  public final ViewPager2 slider;

  @NonNull
  public final TabLayout sliderIndicator;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView entrance,
      @NonNull CustomButtonLayout nextButton, @NonNull ViewPager2 slider,
      @NonNull TabLayout sliderIndicator) {
    this.rootView = rootView;
    this.entrance = entrance;
    this.nextButton = nextButton;
    this.slider = slider;
    this.sliderIndicator = sliderIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and attaching happens through addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if both slider and
    // sliderIndicator are absent, only the slider's id reaches the message, because id was last
    // set to it.
    missingId: {
      id = R.id.entrance;
      TextView entrance = ViewBindings.findChildViewById(rootView, id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.next_button;
      // Each found view must be an instance of its declared type, since the generic lookup result
      // is cast on assignment; a mismatch throws ClassCastException.
      CustomButtonLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      TabLayout sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, entrance, nextButton, slider,
          sliderIndicator);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
