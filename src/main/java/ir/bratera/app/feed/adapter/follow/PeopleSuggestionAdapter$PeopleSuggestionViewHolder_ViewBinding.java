/*
 * Looks up seven child views of a suggestion card by id and stores each in the matching public
 * field of a PeopleSuggestionViewHolder, checked against TextView or ImageView; unbind sets all
 * seven back to null.
 */
package ir.bratera.app.feed.adapter.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PeopleSuggestionAdapter$PeopleSuggestionViewHolder_ViewBinding implements Unbinder {
  private PeopleSuggestionAdapter.PeopleSuggestionViewHolder target;

  @UiThread
  public PeopleSuggestionAdapter$PeopleSuggestionViewHolder_ViewBinding(
      PeopleSuggestionAdapter.PeopleSuggestionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that message.
    target.name = Utils.findRequiredViewAsType(source, R.id.fragment_feed_suggestion_name_textview, "field 'name'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.fragment_feed_suggestion_city_textview, "field 'city'", TextView.class);
    target.title_vendor_textview = Utils.findRequiredViewAsType(source, R.id.fragment_feed_suggestion_vendorname_textview, "field 'title_vendor_textview'", TextView.class);
    target.vendor_status = Utils.findRequiredViewAsType(source, R.id.vendor_status, "field 'vendor_status'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.fragment_feed_suggestion_item_avatar_imageview, "field 'avatar'", ImageView.class);
    target.textView_follow_clicked = Utils.findRequiredViewAsType(source, R.id.fragment_feed_suggestion_item_follow_button, "field 'textView_follow_clicked'", TextView.class);
    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'closeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable so its fields can be cleared after this.target is
    // nulled.
    PeopleSuggestionAdapter.PeopleSuggestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.city = null;
    target.title_vendor_textview = null;
    target.vendor_status = null;
    target.avatar = null;
    target.textView_follow_clicked = null;
    target.closeIcon = null;
  }
}
