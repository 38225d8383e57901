/*
 * Connects the settings row layout to SettingViewHolder. The avatar and title are looked up by id
 * and cast to their widget types. The row container is looked up once and serves both as the
 * linearParrent field and as the click target for onClickListener. Any required view missing from
 * the layout makes construction fail.
 */
package ir.bratera.app.view.setting.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

public class SettingViewHolder_ViewBinding implements Unbinder {
  public View linearParrentView;

  public SettingViewHolder_ViewBinding(final SettingViewHolder target, View source) {
    target.avatar = Utils.findRequiredViewAsType(source, 2131363329, "field 'avatar'", CircularImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131363331, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler; the result is then cast to
    // LinearLayout for the field.
    View view = Utils.findRequiredView(source, 2131363337, "field 'linearParrent' and method 'onClickListener'");
    target.linearParrent = Utils.castView(view, 2131363337, "field 'linearParrent'", LinearLayout.class);
    // Kept so the binding holds a reference to the view that carries the click listener.
    linearParrentView = view;
    view
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClickListener();
          }
        });
  }

  @Override
  public void unbind() {
  }
}
