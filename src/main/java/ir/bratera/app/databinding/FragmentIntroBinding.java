/*
 * Looks up the four child views of the intro layout and holds them as typed fields beside its
 * ConstraintLayout root. Either inflate overload builds the view tree and passes it to bind, which
 * throws if any of the four IDs is absent.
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

public final class FragmentIntroBinding implements ViewBinding {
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

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView entrance,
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
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the root is added with addView instead, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the first
    // missing view. For example, if only slider is absent, the message names slider and
    // sliderIndicator is never looked up.
    missingId: {
      id = R.id.entrance;
      TextView entrance = ViewBindings.findChildViewById(rootView, id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.next_button;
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

      // The cast assumes the layout's root is a ConstraintLayout, and a root of another class
      // throws ClassCastException here.
      return new FragmentIntroBinding((ConstraintLayout) rootView, entrance, nextButton, slider,
          sliderIndicator);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
