/*
 * Copies references to the views of an inflated invite screen into the fields of an
 * InviteFragment. Each field gets one lookup, by its resource ID, under the root view passed in.
 * Butter Knife's bind call finds a class named after the target plus the _ViewBinding suffix and
 * calls its (target, View) constructor, so all the work happens in that constructor. The fields
 * cover a loading overlay, the invite text and link, an invited-users section with tabs and lists,
 * and gift and landing sections. They also cover a leaderboard with a top-three block, the terms
 * text, and a progress track with six dots, each paired with a number label.
 */
package ir.bratera.app.view.invite.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

/**
 * Implements Butter Knife's Unbinder, so the caller of bind gets back an object with an unbind
 * method. The instance keeps no fields of its own, because every view it looks up is stored on the
 * fragment.
 */
public class InviteFragment_ViewBinding implements Unbinder
{
    /**
     * Each findRequiredViewAsType call searches view for the ID and casts the result to the given
     * class. If the ID is absent or the view has another type, it throws an IllegalStateException
     * that names the quoted field. The leaderboard layout, last week's leaderboard layout and the
     * progress line use findRequiredView instead. That call only checks that the ID exists and
     * stores a plain View, so those three fields accept any view type. Lookups run in source
     * order, so the first failing one ends the constructor and every field after it keeps its
     * earlier value.
     */
    public InviteFragment_ViewBinding(InviteFragment inviteFragment, View view) {
        // &id.loadingLayout 加载布局
        inviteFragment.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loadingLayout, "field 'loadingLayout'", LinearLayout.class);
        // &id.loadingProgressBar 加载进度条
        inviteFragment.loadingProgressBar = Utils.findRequiredViewAsType(view, R.id.loadingProgressBar, "field 'loadingProgressBar'", ContentLoadingProgressBar.class);
        
        // &id.inviteTitle 邀请标题文本
        inviteFragment.inviteTitle = Utils.findRequiredViewAsType(view, R.id.inviteTitle, "field 'inviteTitle'", TextView.class);
        // &id.description 描述文本框
        inviteFragment.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
        // &id.image 邀请图片
        inviteFragment.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
        // &id.txtFindFriend 寻找好友文本
        inviteFragment.txtFindFriend = Utils.findRequiredViewAsType(view, R.id.txtFindFriend, "field 'txtFindFriend'", TextView.class);
        
        // &id.link 链接文本
        inviteFragment.link = Utils.findRequiredViewAsType(view, R.id.link, "field 'link'", TextView.class);
        // &id.copy 复制按钮
        inviteFragment.copy = Utils.findRequiredViewAsType(view, R.id.copy, "field 'copy'", TextView.class);
        
        // &id.userAcceptedNumber 用户接受数量
        inviteFragment.userAcceptedNumber = Utils.findRequiredViewAsType(view, R.id.userAcceptedNumber, "field 'userAcceptedNumber'", TextView.class);
        // &id.tabLayout 标签布局
        inviteFragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // &id.constraintLayoutUser 用户布局
        inviteFragment.constraintLayoutUser = Utils.findRequiredViewAsType(view, R.id.constraintLayoutUser, "field 'constraintLayoutUser'", ConstraintLayout.class);
        // &id.tabDescription 标签描述文本
        inviteFragment.tabDescription = Utils.findRequiredViewAsType(view, R.id.tabDescription, "field 'tabDescription'", TextView.class);
        // &id.giftAmount 礼物金额
        inviteFragment.giftAmount = Utils.findRequiredViewAsType(view, R.id.giftAmount, "field 'giftAmount'", TextView.class);
        
        // &id.list 列表视图
        inviteFragment.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        // &id.channelShareList 频道分享列表
        inviteFragment.channelShareList = Utils.findRequiredViewAsType(view, R.id.channelShareList, "field 'channelShareList'", RecyclerView.class);
        
        // &id.showDetails 显示详情按钮
        inviteFragment.showDetails = Utils.findRequiredViewAsType(view, R.id.showDetails, "field 'showDetails'", TextView.class);
        
        // &id.giftsContainer 礼物容器
        inviteFragment.giftsContainer = Utils.findRequiredViewAsType(view, R.id.giftsContainer, "field 'giftsContainer'", ConstraintLayout.class);
        // &id.giftsTitle 礼物标题
        inviteFragment.giftsTitle = Utils.findRequiredViewAsType(view, R.id.giftsTitle, "field 'giftsTitle'", TextView.class);
        // &id.giftsList 礼物列表
        inviteFragment.giftsList = Utils.findRequiredViewAsType(view, R.id.giftsList, "field 'giftsList'", RecyclerView.class);
        
        // &id.landingContainer 着陆容器布局
        inviteFragment.landingContainer = Utils.findRequiredViewAsType(view, R.id.landingContainer, "field 'landingContainer'", ConstraintLayout.class);
        // &id.landingTitle 着陆页面标题
        inviteFragment.landingTitle = Utils.findRequiredViewAsType(view, R.id.landingTitle, "field 'landingTitle'", TextView.class);
        // &id.landingList 着陆页面列表
        inviteFragment.landingList = Utils.findRequiredViewAsType(view, R.id.landingList, "field 'landingList'", RecyclerView.class);
        
        // &id.leaderBoardLayout 领导者板布局
        inviteFragment.leaderBoardLayout = Utils.findRequiredView(view, R.id.leaderBoardLayout, "field 'leaderBoardLayout'");
        // &id.leaderList 领导者列表
        inviteFragment.leaderList = Utils.findRequiredViewAsType(view, R.id.leaderList, "field 'leaderList'", RecyclerView.class);
        // &id.userCard 用户卡片视图
        inviteFragment.userCard = Utils.findRequiredViewAsType(view, R.id.userCard, "field 'userCard'", CardView.class);
        // &id.rank 排名文本
        inviteFragment.rank = Utils.findRequiredViewAsType(view, R.id.rank, "field 'rank'", TextView.class);
        // &id.avatar 头像
        inviteFragment.avatar = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatar'", CircularImageView.class);
        // &id.name 用户名
        inviteFragment.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        // &id.count 计数器
        inviteFragment.count = Utils.findRequiredViewAsType(view, R.id.count, "field 'count'", TextView.class);
        
        // &id.layoutLeaderboardLastWeek 上周领导板布局
        inviteFragment.layoutLeaderboardLastWeek = Utils.findRequiredView(view, R.id.layoutLeaderboardLastWeek, "field 'layoutLeaderboardLastWeek'");
        // &id.avatarRank1 第一名头像
        inviteFragment.avatarRank1 = Utils.findRequiredViewAsType(view, R.id.avatarRank1, "field 'avatarRank1'", CircularImageView.class);
        // &id.nameRank1 第一名名字
        inviteFragment.nameRank1 = Utils.findRequiredViewAsType(view, R.id.nameRank1, "field 'nameRank1'", TextView.class);
        // &id.countRank1 第一名计数
        inviteFragment.countRank1 = Utils.findRequiredViewAsType(view, R.id.countRank1, "field 'countRank1'", TextView.class);
        
        // &id.avatarRank2 第二名头像
        inviteFragment.avatarRank2 = Utils.findRequiredViewAsType(view, R.id.avatarRank2, "field 'avatarRank2'", CircularImageView.class);
        // &id.nameRank2 第二名名字
        inviteFragment.nameRank2 = Utils.findRequiredViewAsType(view, R.id.nameRank2, "field 'nameRank2'", TextView.class);
        // &id.countRank2 第二名计数
        inviteFragment.countRank2 = Utils.findRequiredViewAsType(view, R.id.countRank2, "field 'countRank2'", TextView.class);
        
        // &id.avatarRank3 第三名头像
        inviteFragment.avatarRank3 = Utils.findRequiredViewAsType(view, R.id.avatarRank3, "field 'avatarRank3'", CircularImageView.class);
        // &id.nameRank3 第三名名字
        inviteFragment.nameRank3 = Utils.findRequiredViewAsType(view, R.id.nameRank3, "field 'nameRank3'", TextView.class);
        // &id.countRank3 第三名计数
        inviteFragment.countRank3 = Utils.findRequiredViewAsType(view, R.id.countRank3, "field 'countRank3'", TextView.class);
        
        // &id.termAndConditions 条款和条件
        inviteFragment.termAndConditions = Utils.findRequiredViewAsType(view, R.id.termAndConditions, "field 'termAndConditions'", TextView.class);
        
        // &id.fragmentInviteProgressContainer 进度容器碎片
        inviteFragment.fragmentInviteProgressContainer = Utils.findRequiredViewAsType(view, R.id.fragmentInviteProgressContainer, "field 'fragmentInviteProgressContainer'", ConstraintLayout.class);
        // &id.progressLayout 进度布局
        inviteFragment.progressLayout = Utils.findRequiredViewAsType(view, R.id.progressLayout, "field 'progressLayout'", ConstraintLayout.class);
        // &id.giftPin 礼物图标
        inviteFragment.giftPin = Utils.findRequiredViewAsType(view, R.id.giftPin, "field 'giftPin'", ImageView.class);
        // &id.giftFuture 礼物未来
        inviteFragment.giftFuture = Utils.findRequiredViewAsType(view, R.id.giftFuture, "field 'giftFuture'", ImageView.class);
        // &id.progressLine 进度线
        inviteFragment.progressLine = Utils.findRequiredView(view, R.id.progressLine, "field 'progressLine'");
        // &id.progressPin 进度钉
        inviteFragment.progressPin = Utils.findRequiredViewAsType(view, R.id.progressPin, "field 'progressPin'", ImageView.class);
        
        // &id.progressZeroDot 0点进度点
        inviteFragment.progressZeroDot = Utils.findRequiredViewAsType(view, R.id.progressZeroDot, "field 'progressZeroDot'", ImageView.class);
        // &id.progressFirstDot 第一个进度点
        inviteFragment.progressFirstDot = Utils.findRequiredViewAsType(view, R.id.progressFirstDot, "field 'progressFirstDot'", ImageView.class);
        // &id.progressSecondDot 第二个进度点
        inviteFragment.progressSecondDot = Utils.findRequiredViewAsType(view, R.id.progressSecondDot, "field 'progressSecondDot'", ImageView.class);
        // &id.progressThirdDot 第三个进度点
        inviteFragment.progressThirdDot = Utils.findRequiredViewAsType(view, R.id.progressThirdDot, "field 'progressThirdDot'", ImageView.class);
        // &id.progressFourthDot 第四个进度点
        inviteFragment.progressFourthDot = Utils.findRequiredViewAsType(view, R.id.progressFourthDot, "field 'progressFourthDot'", ImageView.class);
        // &id.progressFifthDot 第五个进度点
        inviteFragment.progressFifthDot = Utils.findRequiredViewAsType(view, R.id.progressFifthDot, "field 'progressFifthDot'", ImageView.class);
        
        // &id.progressZeroDotNumber 0点进度点数字
        inviteFragment.progressZeroDotNumber = Utils.findRequiredViewAsType(view, R.id.progressZeroDotNumber, "field 'progressZeroDotNumber'", TextView.class);
        // &id.progressFirstDotNumber 第一个进度点数字
        inviteFragment.progressFirstDotNumber = Utils.findRequiredViewAsType(view, R.id.progressFirstDotNumber, "field 'progressFirstDotNumber'", TextView.class);
        // &id.progressSecondDotNumber 第二个进度点数字
        inviteFragment.progressSecondDotNumber = Utils.findRequiredViewAsType(view, R.id.progressSecondDotNumber, "field 'progressSecondDotNumber'", TextView.class);
        // &id.progressThirdDotNumber 第三个进度点数字
        inviteFragment.progressThirdDotNumber = Utils.findRequiredViewAsType(view, R.id.progressThirdDotNumber, "field 'progressThirdDotNumber'", TextView.class);
        // &id.progressFourthDotNumber 第四个进度点数字
        inviteFragment.progressFourthDotNumber = Utils.findRequiredViewAsType(view, R.id.progressFourthDotNumber, "field 'progressFourthDotNumber'", TextView.class);
        // &id.progressFifthDotNumber 第五个进度点数字
        inviteFragment.progressFifthDotNumber = Utils.findRequiredViewAsType(view, R.id.progressFifthDotNumber, "field 'progressFifthDotNumber'", TextView.class);
        
        // &id.progressPrimaryDescription 进度主描述
        inviteFragment.progressPrimaryDescription = Utils.findRequiredViewAsType(view, R.id.progressPrimaryDescription, "field 'progressPrimaryDescription'", TextView.class);
        // &id.progressSecondaryDescription 进度次要描述
        inviteFragment.progressSecondaryDescription = Utils.findRequiredViewAsType(view, R.id.progressSecondaryDescription, "field 'progressSecondaryDescription'", TextView.class);
    }

    /**
     * Does no work. The fields set in the constructor keep their view references after this call,
     * and calling it again has no further effect.
     */
    @Override
    public void unbind() {
    }
}
