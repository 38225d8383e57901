/*
 * Looks up a mention row's name and avatar views and assigns them to the adapter's fields;
 * unbind() does nothing, so the fields keep the last bound row.
 */
package ir.bratera.app.utils.mention;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class MentionAdapter_ViewBinding implements Unbinder {
  @Override
  @CallSuper
  public void unbind() {
  }

  /**
   * Throws if the row layout lacks either id or a view has another type.
   */
  public MentionAdapter_ViewBinding(MentionAdapter target, View source) {
    target.txt_username=Utils.findRequiredViewAsType(source,R.id.txt_username,"field 'txt_username'",TextView.class);
    target.avatar=Utils.findRequiredViewAsType(source,R.id.avatar,"field 'avatar'",CircularImageView.class);
  }
}
