/*
 * Connects SettingsProfileFragment's fields to views found by id under source, using ButterKnife
 * helpers that fail with an error naming the field when a required view is absent or of the wrong
 * type. The actionToolbar, avatar and birthday views also get click listeners that call
 * applyChanges, selectImage and getBirthday. Those three views are kept in fields, and unbind
 * clears nothing.
 */
package ir.bratera.app.view.settingprofile;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

public class SettingsProfileFragment_ViewBinding implements Unbinder {

  public SettingsProfileFragment_ViewBinding(SettingsProfileFragment target, View source) {
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.title =
        Utils.findRequiredViewAsType(
            source, R.id.title, "field 'title'", TextView.class);
    // Shared local for the three clickable views, because each needs both the cast field
    // assignment and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.actionToolbar, "field 'actionToolbar' and method 'applyChanges'");
    target.actionToolbar =
        Utils.castView(view, R.id.actionToolbar, "field 'actionToolbar'",
            ImageView.class);
    applyChangesView = view;
    // DebouncingOnClickListener ignores a second click until the first has been handled, so a
    // double tap does not start two saves.
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View doDebouncClick) {
        target.applyChanges();
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'selectImage'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'",
        CircularImageView.class);
    avatarView = view;
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View doDebouncClick) {
        target.selectImage();
      }
    });
    target.name =
        Utils.findRequiredViewAsType(
            source, R.id.name, "field 'name'", EmojiEditText.class);
    target.city =
        Utils.findRequiredViewAsType(
            source, R.id.city, "field 'city'", AutoCompleteTextView.class);
    target.bio =
        Utils.findRequiredViewAsType(
            source, R.id.bio, "field 'bio'", EmojiEditText.class);
    target.gender =
        Utils.findRequiredViewAsType(
            source, R.id.gender, "field 'gender'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'getBirthday'");
    target.birthday =
        Utils.castView(view, R.id.birthday, "field 'birthday'", Button.class);
    birthdayView = view;
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View doDebouncClick) {
        target.getBirthday();
      }
    });
    target.scrollView =
        Utils.findRequiredViewAsType(
            source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ContentLoadingProgressBar.class);
  }

  /**
   * Empty body: target fields, the stored views and their click listeners all stay as they were
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
  }

  /**
   * Views that carry click listeners, each assigned when its listener is attached in the
   * constructor.
   */
  public View avatarView;
  public View birthdayView;
  public View applyChangesView;
}
