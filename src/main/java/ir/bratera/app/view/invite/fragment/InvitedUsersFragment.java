/*
 * Shows the users linked to a User that arrives as JSON under the "userJson" argument. A TabLayout
 * switches one adapter between two lists, and the description and amount shown change with the
 * tab. onCreateView parses the user and builds the adapter once. inflateLayout binds the views,
 * fills the header from the user's totals and installs the tab listener. The header count is the
 * sum of both list sizes; for example, 2 and 3 entries give 5.
 */
package ir.bratera.app.view.invite.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.model.other.InvitedUser;
import ir.bratera.app.data.model.User;
import ir.bratera.app.utils.PriceUtils;

import java.util.ArrayList;

import modules.app.main.components.invite.adapter.InvitedUsersAdapter;
import ir.bratera.app.common.base.BaseFragment;

public class InvitedUsersFragment extends BaseFragment {
    public ArrayList<InvitedUser> acceptedUsers; // 接受过邀请的用户列表
    public ArrayList<InvitedUser> pendingUsers; // 待定用户列表
    
    @BindView(R.id.userAcceptedNumber)
    public TextView userAcceptedNumber; // 用户接受数量

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout; // 标签布局

    @BindView(R.id.tabDescription)
    public TextView tabDescription; // 标签描述

    @BindView(R.id.giftAmount)
    public TextView giftAmount; // 礼品金额

    @BindView(R.id.list)
    public RecyclerView list; // 列表视图

    public User user; // 用户
    public View rootView; // 根视图
    public InvitedUsersAdapter invitedUsersAdapter; // 邀请用户适配器

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs on every call, before the rootView guard, so the title and back button are applied
        // again even when the cached view is returned.
        appBar.setTitle(getResources().getString(2131887056));
        appBar.setBackEnabled(true);

        if (rootView == null) { // 如果根视图为空
            readArguments(getArguments()); // 读取参数

            // Both lists start empty, so a user with neither list still gives size 0 for the
            // header count and a non-null source for the adapter.
            acceptedUsers = new ArrayList<>(); // 初始化接受的用户列表
            pendingUsers = new ArrayList<>(); // 初始化待定的用户列表

            // A null user here means no arguments, no "userJson" entry, or JSON that parsed to
            // null. In that case the fragment navigates back and returns before inflating
            // anything.
            if (user == null) { // 如果用户为空
                appBar.goBack();
                return rootView;
            }

            if (user.getPendingInvitedUsers() != null) { // 如果用户存在待定邀请用户列表
                acceptedUsers = user.getPendingInvitedUsers(); // 将待定邀请用户列表赋值给接受的用户列表
            }

            if (user.getInvitedUsers() != null) { // 如果用户存在已邀请用户列表
                pendingUsers = user.getInvitedUsers(); // 将已邀请用户列表赋值给待定的用户列表
            }

            // Starts on acceptedUsers, the same list the tab listener restores for position 0.
            invitedUsersAdapter = new InvitedUsersAdapter(acceptedUsers); // 初始化邀请用户适配器，并传入接受的用户列表作为数据源
            invitedUsersAdapter.notifyDataSetChanged(); // 通知适配器数据集发生变化

            // Inflating comes after the lists and adapter exist, because inflateLayout reads both
            // list sizes and sets this adapter on the list.
            inflateLayout(inflater, container); // 加载布局
        }

        return rootView; // 返回根视图
    }

    public final void readArguments(Bundle bundle) {
        if (bundle != null) {

            // Malformed JSON makes Gson throw a JsonSyntaxException, which propagates out of
            // onCreateView.
            user = new Gson().fromJson(bundle.getString("userJson"), User.class);
        }

    }

    public final void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(2131558592, container, false); // 使用给定的布局资源文件和容器将布局膨胀到视图中
        ButterKnife.bind(this, rootView); // 在ButterKnife的框架下，将InvitedUsersFragment类的成员变量与rootView进行绑定

        userAcceptedNumber.setText(getResources().getString(2131886603, acceptedUsers.size() + pendingUsers.size())); // 设置用户接受数量文本为指定格式化字符串的资源，其中的参数为接受用户和待定用户的总数
        list.setLayoutManager(new LinearLayoutManager(context)); // 为列表视图设置线性布局管理器
        list.setAdapter(invitedUsersAdapter); // 设置列表视图的适配器为invitedUsersAdapter

        // The header is first filled as for tab 0, and the listener repeats this logic when
        // position 0 is selected.
        long totalPurchase = user.getTotalPurchases(); // 获取用户的总购买金额
        if (totalPurchase > 0) { // 如果总购买金额大于0
            tabDescription.setText(getString(2131886888)); // 设置标签描述文本为指定字符串资源
            giftAmount.setText(PriceUtils.formatWithCurrency(totalPurchase, PriceUtils.DEFAULT_CURRENCY)); // 设置礼物金额文本为经过货币格式化后的总购买金额
        } else { // 否则
            tabDescription.setText(getString(2131886621)); // 设置标签描述文本为指定字符串资源
            giftAmount.setVisibility(View.GONE); // 隐藏礼物金额文本
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 switches to the sales total and pendingUsers. A zero total hides both
                // header views instead of showing an amount of 0.
                if (tab.getPosition() == 1) {
                    long totalSales = user.getTotalSales();

                    if (totalSales == 0) {
                        tabDescription.setVisibility(View.GONE);
                        giftAmount.setVisibility(View.GONE);
                    } else {
                        tabDescription.setText(getResources().getString(2131886886));
                        giftAmount.setText(PriceUtils.formatWithCurrency(totalSales, PriceUtils.DEFAULT_CURRENCY));
                    }

                    invitedUsersAdapter.setItems(pendingUsers);
                    invitedUsersAdapter.notifyDataSetChanged();
                } else if (tab.getPosition() == 0) {
                    long totalPurchase = user.getTotalPurchases();

                    if (totalPurchase == 0) {
                        tabDescription.setText(getString(2131886621));
                        giftAmount.setVisibility(View.GONE);
                    } else {
                        tabDescription.setText(getString(2131886888));
                        giftAmount.setText(PriceUtils.formatWithCurrency(totalPurchase, PriceUtils.DEFAULT_CURRENCY));
                    }

                    invitedUsersAdapter.setItems(acceptedUsers);
                    invitedUsersAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    
    @Override
    public boolean hasBackButton() {
        return true;
    }

    

    @Override
    public boolean hasToolbar() {
        return true;
    }
}
