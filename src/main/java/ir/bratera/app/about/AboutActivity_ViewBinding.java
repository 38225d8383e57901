/*
 * Connects each view field of AboutActivity to its view by id, looking views up under a root that
 * defaults to the activity's decor view. unbind later clears those same fields and can run only
 * once per binding object.
 */
package ir.bratera.app.about;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view is the window's root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing; the quoted text names the field in that error, and
    // the typed variants also cast to the given class.
    target.include = Utils.findRequiredView(source, R.id.activity_about_Toolbar_include, "field 'include'");
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textView, "field 'title'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.toolbar_back_imageview, "field 'close'", ImageView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.activity_about_BtnEmail_button, "field 'email'", Button.class);
    target.support = Utils.findRequiredViewAsType(source, R.id.activity_about_BtnSupport_button, "field 'support'", Button.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.activity_about_BtnCall_button, "field 'call'", Button.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.activity_about_BtnFeedback_button, "field 'feedback'", Button.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.activity_about_Version_textview, "field 'version'", TextView.class);
    target.allRightsReserved = Utils.findRequiredViewAsType(source, R.id.activity_about_AllRightsReserved_textview, "field 'allRightsReserved'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind throws IllegalStateException
    // instead of repeating the work.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all nine fields drops the activity's references to its views.
    target.include = null;
    target.title = null;
    target.close = null;
    target.email = null;
    target.support = null;
    target.call = null;
    target.feedback = null;
    target.version = null;
    target.allRightsReserved = null;
  }
}
