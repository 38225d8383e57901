/*
 * Finds the onboarding page's text, next button, next and previous arrows and background image by
 * id in the given root and assigns them to the fragment's fields. Unlike the activity bindings, it
 * keeps no reference to the fragment, so unbind has nothing to clear and leaves the fields set.
 */
package ir.bratera.app.view.onboarding.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class OnboardingFragment_ViewBinding implements Unbinder {
  public OnboardingFragment_ViewBinding(OnboardingFragment target, View source) {
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.nextBtn = Utils.findRequiredView(source, R.id.next_button, "field 'nextBtn'");
    target.nextImage = Utils.findRequiredViewAsType(source, R.id.image_next, "field 'nextImage'", ImageView.class);
    target.previousImage = Utils.findRequiredViewAsType(source, R.id.image_previous, "field 'previousImage'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
  }

  @Override
  public void unbind() {
    // noop
  }
}
