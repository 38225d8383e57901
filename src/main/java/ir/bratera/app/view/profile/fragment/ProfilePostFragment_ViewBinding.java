/*
 * Binds the complete_profile_list RecyclerView into a ProfilePostFragment from its inflated view;
 * the lookup throws if that view is missing or not a RecyclerView.
 */
package ir.bratera.app.view.profile.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class ProfilePostFragment_ViewBinding implements Unbinder {

  public ProfilePostFragment_ViewBinding(ProfilePostFragment target, View source) {
    target.completeProfileList = Utils.findRequiredViewAsType(source, R.id.complete_profile_list, "field 'completeProfileList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
