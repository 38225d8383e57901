/*
 * Binds the six views of the share bottom sheet layout into the fields of a ShareBottomSheet, and
 * later clears them. The constructor looks up each id under the given root view and casts it to
 * the field's type. unbind drops those references and can succeed only once for each binding
 * object.
 */
package ir.bratera.app.common.utils.sharebottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public final class ShareBottomSheet_ViewBinding implements Unbinder {
  private ShareBottomSheet target;

  @UiThread
  public ShareBottomSheet_ViewBinding(ShareBottomSheet target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the named
    // class; the quoted field name is used in that error message.
    target.shareTitletxt = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share_Title_textview, "field 'shareTitletxt'", TextView.class);
    target.shareRecycler = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share_recyclerview, "field 'shareRecycler'", RecyclerView.class);
    target.tvCopyLink = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share_copylink_textview, "field 'tvCopyLink'", TextView.class);
    target.tvCopyClicked = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share_copyclick_textview, "field 'tvCopyClicked'", TextView.class);
    target.layoutCopyClicked = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share_copyclick_layout, "field 'layoutCopyClicked'", LinearLayout.class);
    target.ivCopyClicked = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share_copyclick_image, "field 'ivCopyClicked'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareBottomSheet target = this.target;
    // Because target is set to null right after this check, a second unbind call fails here with
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareTitletxt = null;
    target.shareRecycler = null;
    target.tvCopyLink = null;
    target.tvCopyClicked = null;
    target.layoutCopyClicked = null;
    target.ivCopyClicked = null;
  }
}
