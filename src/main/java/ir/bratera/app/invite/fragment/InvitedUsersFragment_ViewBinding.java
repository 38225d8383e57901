/*
 * Assigns the five views InvitedUsersFragment uses (the accepted count, tabs, tab description,
 * gift amount and list) by looking up each one by id under the given root view. A missing id or a
 * wrong view type throws IllegalStateException naming the field.
 */
package ir.bratera.app.invite.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class InvitedUsersFragment_ViewBinding implements Unbinder {
  /**
   * Runs in field order, so a failed lookup leaves the fields after it unassigned.
   */
  public InvitedUsersFragment_ViewBinding(InvitedUsersFragment target, View source) {
    target.userAcceptedNumber = Utils.findRequiredViewAsType(source, R.id.fragment_invited_users_UserAcceptedNumber_textview, "field 'userAcceptedNumber'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invited_users_Tabs_tablayout, "field 'tabLayout'", TabLayout.class);
    target.tabDescription = Utils.findRequiredViewAsType(source, R.id.fragment_invited_users_TabDescription_textview, "field 'tabDescription'", TextView.class);
    target.giftAmount = Utils.findRequiredViewAsType(source, R.id.fragment_invited_users_GiftAmount_textview, "field 'giftAmount'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.fragment_invited_users_List_recyclerview, "field 'list'", RecyclerView.class);
  }

    /**
     * The body is empty, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
