package ir.bratera.app.feed.ui.liker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import ir.bratera.app.R;

import z2.c_2;

public class LikerItemView_ViewBinding implements Unbinder {
  public LikerItemView_ViewBinding(LikerItemView target, View source) {
    target.avatar = c_2.d(source, R.id.likers_avatar, "field 'avatar'", ImageView.class);
    target.name = c_2.d(source, R.id.likers_name, "field 'name'", TextView.class);
    target.stallName = c_2.d(source, R.id.likers_stall, "field 'stallName'", TextView.class);
    target.followBtn = c_2.d(source, R.id.likers_follow_conversation, "field 'followBtn'", AppCompatButton.class);
    target.status = c_2.d(source, R.id.liker_status, "field 'status'", ImageView.class);
    target.vendor_status = c_2.d(source, R.id.liker_vendor_status, "field 'vendor_status'", ImageView.class);
  }

  /**
   * unbind leaves every field set.
   */
  @Override
  public void unbind() {
  }
}
