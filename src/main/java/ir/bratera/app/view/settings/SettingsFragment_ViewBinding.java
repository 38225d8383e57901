/*
 * Connects SettingsFragment to its layout. The constructor looks up each required view in the
 * given root, stores it in the fragment's matching field, and attaches click listeners that call
 * the fragment's handler methods. unbind reverses this by clearing the fields and listeners, and
 * it may run only once per binding. ButterKnife.bind in the fragment's onCreateView creates this
 * object.
 */
package ir.bratera.app.view.settings;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    private SettingsFragment target;

    /**
     * Kept so that unbind can remove the listeners from these same views after the fragment's
     * fields are cleared.
     */
    private android.view.View backView;
    private android.view.View applyChangesView;
    private android.view.View avatarView;
    private android.view.View birthdayView;

    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout, and the message names the field
        // or method.
        target.toolbar = Utils.findRequiredView(source, R.id.fragment_settings_toolbar_include, "field 'toolbar'");
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'title'", TextView.class);
        // The avatar view is both a field and a click target, so it is found once, cast, and kept
        // for unbind.
        View view = Utils.findRequiredView(source, R.id.fragment_settings_avatar_circularimageview, "field 'avatar' and method 'selectImage'");
        target.avatar = Utils.castView(view, R.id.fragment_settings_avatar_circularimageview, "field 'avatar'", CircularImageView.class);
        avatarView = view;
        // Debouncing listeners drop further clicks until the main thread re-enables them, so a
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.selectImage();
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.fragment_settings_name_edittext, "field 'name'", EditText.class);
        target.bio = Utils.findRequiredViewAsType(source, R.id.fragment_settings_about_me_edittext, "field 'bio'", EditText.class);
        target.gender = Utils.findRequiredViewAsType(source, R.id.fragment_settings_gender_spinner, "field 'gender'", Spinner.class);
        View view1 = Utils.findRequiredView(source, R.id.fragment_settings_birthday_button, "field 'birthday' and method 'getBirthday'");
        target.birthday = Utils.castView(view1, R.id.fragment_settings_birthday_button, "field 'birthday'", Button.class);
        birthdayView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.getBirthday();
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_settings_scrollview_nestedscrollview, "field 'nestedScrollView'", NestedScrollView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.fragment_settings_loading_contentloadingprogressbar, "field 'loading'", ContentLoadingProgressBar.class);
        // The back and apply views bind only methods, so the fragment has no fields for them.
        View view2 = Utils.findRequiredView(source, R.id.toolbar_back_imageview, "method 'backPress'");
        backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.backPress();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.fragment_settings_apply_changes_button, "method 'applyChanges'");
        applyChangesView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.applyChanges();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.title = null;
        target.avatar = null;
        target.name = null;
        target.bio = null;
        target.gender = null;
        target.birthday = null;
        target.nestedScrollView = null;
        target.loading = null;

        // Removing the listeners lets these views drop their references to the fragment.
        avatarView.setOnClickListener(null);
        avatarView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        backView.setOnClickListener(null);
        backView = null;
        applyChangesView.setOnClickListener(null);
        applyChangesView = null;
    }
}
