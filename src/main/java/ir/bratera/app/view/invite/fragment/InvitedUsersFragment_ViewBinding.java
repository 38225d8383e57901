package ir.bratera.app.view.invite.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

/**
 * Unlike the other bindings here, it remembers its target, so unbind can clear the fields it set.
 */
public class InvitedUsersFragment_ViewBinding implements Unbinder
{
    /**
     * Set in the constructor and cleared by unbind. A null value marks a binding that has already
     * been unbound.
     */
    private InvitedUsersFragment target;

    public InvitedUsersFragment_ViewBinding(InvitedUsersFragment invitedUsersFragment, View view) {
        this.target = invitedUsersFragment;

        // &id.userAcceptedNumber 和 userAcceptedNumber 相关控件
        invitedUsersFragment.userAcceptedNumber = Utils.findRequiredViewAsType(view, R.id.userAcceptedNumber, "field 'userAcceptedNumber'", TextView.class);

        // &id.tabLayout 和 tabLayout 相关控件
        invitedUsersFragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);

        // &id.tabDescription 和 tabDescription 相关控件
        invitedUsersFragment.tabDescription = Utils.findRequiredViewAsType(view, R.id.tabDescription, "field 'tabDescription'", TextView.class);

        // &id.giftAmount 和 giftAmount 相关控件
        invitedUsersFragment.giftAmount = Utils.findRequiredViewAsType(view, R.id.giftAmount, "field 'giftAmount'", TextView.class);

        // &id.list 和 list 相关控件
        invitedUsersFragment.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InvitedUsersFragment target = this.target;
        // A second unbind finds target null and returns at once, so the fields are cleared at most
        // once.
        if (target == null) return;
        this.target = null;

        // After this, the five view fields are null until the fragment is bound again, so any use
        // of them in between sees null.
        target.userAcceptedNumber = null;
        target.tabLayout = null;
        target.tabDescription = null;
        target.giftAmount = null;
        target.list = null;
    }
}
