/*
 * Connects the share bottom sheet's fields to views in its layout. The constructor looks up each
 * view by id inside the given root and casts it to the field's type. ButterKnife's Utils throws if
 * a view is missing or of another type.
 */
package ir.bratera.app.sharebottomsheet;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ShareBottomSheet_ViewBinding implements Unbinder {
  /**
   * The root must be the sheet's inflated layout. Each quoted field name appears in the error
   * raised when its view cannot be found.
   */
  public ShareBottomSheet_ViewBinding(ShareBottomSheet target, View view) {
    target.shareTitletxt = Utils.findRequiredViewAsType(view, R.id.share_title_txt,
        "field 'shareTitletxt'", TextView.class);
    target.shareDectxt = Utils.findRequiredViewAsType(view, R.id.share_des_txt, "field 'shareDectxt'",
        TextView.class);
    target.shareRecycler = Utils.findRequiredViewAsType(view, R.id.share_recycler, "field 'shareRecycler'",
        RecyclerView.class);
    target.shareSwitch = Utils.findRequiredViewAsType(view, R.id.share_switch, "field 'shareSwitch'",
        Switch.class);
    target.constraintLayoutref = Utils.findRequiredViewAsType(view, R.id.share_constraint, "field 'constraintLayoutref'",
        ConstraintLayout.class);
    target.tvCopyLink = Utils.findRequiredViewAsType(view, R.id.tv_copy_link, "field 'tvCopyLink'",
        TextView.class);
    target.tvCopyClicked = Utils.findRequiredViewAsType(view, R.id.tv_copy_clicked, "field 'tvCopyClicked'",
        TextView.class);
  }

  /**
   * Does nothing: the target's view fields stay assigned after unbinding.
   */
  @Override
  public void unbind() {
  }
}
