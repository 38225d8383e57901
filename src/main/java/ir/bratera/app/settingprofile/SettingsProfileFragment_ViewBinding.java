/*
 * Binds the views of a settings-profile layout onto fields of a SettingsProfileFragment, wires
 * three click handlers, and undoes all of it in unbind. The constructor looks up each view by id
 * in the given root view and casts it to the field's type. Butter Knife's Utils calls throw if a
 * required view is missing or has the wrong type, and the quoted text names the field in the error
 * message. The back, avatar and birthday views keep a second reference here so unbind can detach
 * their listeners after the fragment's fields are cleared. unbind may succeed only once after
 * construction.
 */
package ir.bratera.app.settingprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratera.app.uikit.component.core.button.BSButton;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomInputLayout;
import ir.bratera.app.uikit.CustomMultiLineEditText;
import ir.bratera.app.uikit.LoadingCustomView;

public class SettingsProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private SettingsProfileFragment target;

  /**
   * Held apart from target.actionToolbar so unbind can still remove the listener after that field
   * is nulled.
   */
  private View actionToolbarClickable;

  private View avatarClickable;

  private View birthdayClickable;

  @UiThread
  public SettingsProfileFragment_ViewBinding(SettingsProfileFragment target, View view) {
    this.target = target;

    target.toolbar = Utils.findRequiredView(view, R.id.fragment_settings_toolbar_include, "field 'toolbar'");
    target.title = Utils.findRequiredViewAsType(view, R.id.toolbar_title_textView, "field 'title'", TextView.class);
    // This toolbar image view saves rather than navigates: a click on it calls applyChanges on the
    // fragment.
    View actionToolbarView = Utils.findRequiredView(view, R.id.toolbar_back_imageview, "field 'actionToolbar' and method 'applyChanges'");
    target.actionToolbar = Utils.castView(actionToolbarView, R.id.toolbar_back_imageview, "field 'actionToolbar'", ImageView.class);
    actionToolbarClickable = actionToolbarView;
    // DebouncingOnClickListener ignores repeat clicks that land before it re-enables itself on the
    // next main-thread post, so a fast double tap calls applyChanges only once.
    actionToolbarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.applyChanges();
      }
    });
    // A tap on the avatar image calls selectImage on the fragment.
    View avatarView = Utils.findRequiredView(view, R.id.fragment_settings_avatar_circularimageview, "field 'avatar' and method 'selectImage'");
    target.avatar = Utils.castView(avatarView, R.id.fragment_settings_avatar_circularimageview, "field 'avatar'", ImageView.class);
    avatarClickable = avatarView;
    avatarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectImage();
      }
    });
    target.name = Utils.findRequiredViewAsType(view, R.id.fragment_settings_name_edittext, "field 'name'", CustomInputLayout.class);
    target.emailTextView = Utils.findRequiredViewAsType(view, R.id.fragment_settings_email_editText, "field 'emailTextView'", CustomInputLayout.class);
    target.city = Utils.findRequiredViewAsType(view, R.id.fragment_settings_city_text_view, "field 'city'", CustomInputLayout.class);
    target.bio = Utils.findRequiredViewAsType(view, R.id.fragment_settings_about_me_edittext, "field 'bio'", CustomMultiLineEditText.class);
    // The birthday field is both a CustomInputLayout and a click target; a tap calls getBirthday
    // on the fragment.
    View birthdayView = Utils.findRequiredView(view, R.id.fragment_settings_birthday, "field 'birthday' and method 'getBirthday'");
    target.birthday = Utils.castView(birthdayView, R.id.fragment_settings_birthday, "field 'birthday'", CustomInputLayout.class);
    birthdayClickable = birthdayView;
    birthdayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getBirthday();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(view, R.id.fragment_settings_scrollview_nestedscrollview, "field 'scrollView'", NestedScrollView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(view, R.id.fragment_settings_loadingLayout_LinearLayout, "field 'loadingLayout'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(view, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(view, R.id.fragment_settings_loading_contentloadingprogressbar, "field 'loading'", LoadingCustomView.class);
    target.genderRadioGroup = Utils.findRequiredViewAsType(view, R.id.fragment_settings_gender_radio_group, "field 'genderRadioGroup'", RadioGroup.class);
    target.submitButton = Utils.findRequiredViewAsType(view, R.id.fragment_settings_submit_button, "field 'submitButton'", BSButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsProfileFragment target = this.target;
    // A second unbind fails here instead of touching listener views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is cleared, so any later unbind call is stopped by the check above.
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.actionToolbar = null;
    target.avatar = null;
    target.name = null;
    target.emailTextView = null;
    target.city = null;
    target.bio = null;
    target.birthday = null;
    target.scrollView = null;
    target.loadingLayout = null;
    target.linearLayout = null;
    target.loading = null;
    target.genderRadioGroup = null;
    target.submitButton = null;

    // The anonymous listeners capture the fragment, so removing them keeps the views from holding
    // a reference to it through this binding.
    actionToolbarClickable.setOnClickListener(null);
    actionToolbarClickable = null;
    avatarClickable.setOnClickListener(null);
    avatarClickable = null;
    birthdayClickable.setOnClickListener(null);
    birthdayClickable = null;
  }
}
