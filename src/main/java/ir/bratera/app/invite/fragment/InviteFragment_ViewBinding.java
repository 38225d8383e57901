/*
 * Assigns every view field of an InviteFragment by looking up each one by id under a given root
 * view. The views cover the loading state, the invite content and link sharing, the invited-user
 * tabs, the gift and landing lists, the current and last-week leaderboards, the invite progress
 * track, the terms text and a banner. The constructor does all the work in one pass, and unbind
 * has an empty body. Each lookup goes through Butter Knife's Utils, which throws
 * IllegalStateException naming the field when an id is absent or its view has a different type, so
 * the layout passed as source must contain all of these ids.
 */
package ir.bratera.app.invite.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

import butterknife.internal.Utils;

/**
 * Implements Unbinder so it can be returned as the binding handle; the fields it sets belong to
 * the InviteFragment, not to this class.
 */
public class InviteFragment_ViewBinding implements Unbinder {
  /**
   * Assignments run top to bottom, so if a lookup throws, the fields above it are already set and
   * the ones below keep their earlier values. source is the root view searched for each id, and
   * target must already exist because its fields are written directly.
   */
  public InviteFragment_ViewBinding(InviteFragment target, View source) {
    // The quoted description is used only in the exception message: for example, a missing loading
    // layout id produces an error that mentions field 'loadingLayout'. It has no effect on a
    // successful lookup.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_LoadingLayout_linearlayout, "field 'loadingLayout'", LinearLayout.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.fragment_invite_loading_contentloadingprogressbar, "field 'loadingProgressBar'", ContentLoadingProgressBar.class);
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.fragment_invite_content_Title_textview, "field 'inviteTitle'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fragment_invite_content_Description_textview, "field 'description'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.fragment_invite_content_Image_imageview, "field 'image'", ImageView.class);
    target.txtFindFriend = Utils.findRequiredViewAsType(source, R.id.fragment_invite_content_find_friends_textview, "field 'txtFindFriend'", TextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.fragment_invite_content_Link_textview, "field 'link'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.fragment_invite_content_copy_textview, "field 'copy'", TextView.class);
    // The ids from here down to list use the fragment_invited_users prefix, the same ones
    // InvitedUsersFragment binds, so this layout must also contain those views for the constructor
    // to finish.
    target.userAcceptedNumber = Utils.findRequiredViewAsType(source, R.id.fragment_invited_users_UserAcceptedNumber_textview, "field 'userAcceptedNumber'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invited_users_Tabs_tablayout, "field 'tabLayout'", TabLayout.class);
    target.constraintLayoutUser = Utils.findRequiredViewAsType(source, R.id.fragment_invite_content_constrain_user, "field 'constraintLayoutUser'", androidx.constraintlayout.widget.ConstraintLayout.class);
    target.tabDescription = Utils.findRequiredViewAsType(source, R.id.fragment_invited_users_TabDescription_textview, "field 'tabDescription'", TextView.class);
    target.giftAmount = Utils.findRequiredViewAsType(source, R.id.fragment_invited_users_GiftAmount_textview, "field 'giftAmount'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.fragment_invited_users_List_recyclerview, "field 'list'", RecyclerView.class);
    target.channelShareList = Utils.findRequiredViewAsType(source, R.id.fragment_invite_content_ChannelShareList_recyclerview, "field 'channelShareList'", RecyclerView.class);
    target.showDetails = Utils.findRequiredViewAsType(source, R.id.fragment_invite_content_ShowDetails_textview, "field 'showDetails'", TextView.class);
    target.giftsContainer = Utils.findRequiredViewAsType(source, R.id.fragment_invite_gifts_container, "field 'giftsContainer'", ConstraintLayout.class);
    target.giftsTitle = Utils.findRequiredViewAsType(source, R.id.fragment_invite_gifts_Title_textview, "field 'giftsTitle'", TextView.class);
    target.giftsList = Utils.findRequiredViewAsType(source, R.id.fragment_invite_gifts_List_recyclerview, "field 'giftsList'", RecyclerView.class);
    target.landingContainer = Utils.findRequiredViewAsType(source, R.id.fragment_invite_landing_container, "field 'landingContainer'", ConstraintLayout.class);
    target.landingTitle = Utils.findRequiredViewAsType(source, R.id.fragment_invite_landing_Title_textview, "field 'landingTitle'", TextView.class);
    target.landingList = Utils.findRequiredViewAsType(source, R.id.fragment_invite_landing_List_recyclerview, "field 'landingList'", RecyclerView.class);
    // findRequiredView checks only that the view is present, not its type, so the leaderboard
    // include may be any View. The leaderboard list and user card below are looked up in the whole
    // source, not inside this view.
    target.leaderBoardLayout = Utils.findRequiredView(source, R.id.fragment_invite_Leaderboard_include, "field 'leaderBoardLayout'");
    target.leaderList = Utils.findRequiredViewAsType(source, R.id.fragment_invite_leaderboard_List_recyclerview, "field 'leaderList'", RecyclerView.class);
    target.userCard = Utils.findRequiredViewAsType(source, R.id.fragment_invite_leaderboard_UserCard_cardview, "field 'userCard'", CardView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.fragment_invite_leaderboard_Rank_textview, "field 'rank'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.fragment_invite_leaderboard_Avatar_circularimageview, "field 'avatar'", CircularImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.fragment_invite_leaderboard_Name_textview, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.fragment_invite_leaderboard_Count_textview, "field 'count'", TextView.class);
    // The same presence-only lookup applies to the last-week block; its three rank rows follow as
    // avatar, name and count for each rank.
    target.layoutLeaderboardLastWeek = Utils.findRequiredView(source, R.id.fragment_invite_LeaderboardLastWeek_include, "field 'layoutLeaderboardLastWeek'");
    // The last-week avatars must be CircularImageView exactly as declared; a plain ImageView at
    // this id would fail the type check and throw.
    target.avatarRank1 = Utils.findRequiredViewAsType(source, R.id.fragment_invite_last_week_AvatarRank1_circularimageview, "field 'avatarRank1'", CircularImageView.class);
    target.nameRank1 = Utils.findRequiredViewAsType(source, R.id.fragment_invite_last_week_NameRank1_textview, "field 'nameRank1'", TextView.class);
    target.countRank1 = Utils.findRequiredViewAsType(source, R.id.fragment_invite_last_week_CountRank1_textview, "field 'countRank1'", TextView.class);
    target.avatarRank2 = Utils.findRequiredViewAsType(source, R.id.fragment_invite_last_week_AvatarRank2_circularimageview, "field 'avatarRank2'", CircularImageView.class);
    target.nameRank2 = Utils.findRequiredViewAsType(source, R.id.fragment_invite_last_week_NameRank2_textview, "field 'nameRank2'", TextView.class);
    target.countRank2 = Utils.findRequiredViewAsType(source, R.id.fragment_invite_last_week_CountRank2_textview, "field 'countRank2'", TextView.class);
    target.avatarRank3 = Utils.findRequiredViewAsType(source, R.id.fragment_invite_last_week_AvatarRank3_circularimageview, "field 'avatarRank3'", CircularImageView.class);
    target.nameRank3 = Utils.findRequiredViewAsType(source, R.id.fragment_invite_last_week_NameRank3_textview, "field 'nameRank3'", TextView.class);
    target.countRank3 = Utils.findRequiredViewAsType(source, R.id.fragment_invite_last_week_CountRank3_textview, "field 'countRank3'", TextView.class);
    target.termAndConditions = Utils.findRequiredViewAsType(source, R.id.fragment_invite_TermAndConditions_textview, "field 'termAndConditions'", TextView.class);
    target.fragmentInviteProgressContainer = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_container, "field 'fragmentInviteProgressContainer'", ConstraintLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_ProgressLayout_constraintlayout, "field 'progressLayout'", androidx.constraintlayout.widget.ConstraintLayout.class);
    target.giftPin = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_GiftPin_imageview, "field 'giftPin'", ImageView.class);
    target.giftFuture = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_GiftFuture_imageview, "field 'giftFuture'", ImageView.class);
    // The progress line is held as a plain View because only its presence is checked. The pins and
    // dots around it must be ImageViews.
    target.progressLine = Utils.findRequiredView(source, R.id.fragment_invite_progress_Line_view, "field 'progressLine'");
    target.progressPin = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_Pin_imageview, "field 'progressPin'", ImageView.class);
    // There are six dots, zero through fifth, and each is paired with a number TextView further
    // down; all twelve views are required.
    target.progressZeroDot = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_ZeroDot_imageview, "field 'progressZeroDot'", ImageView.class);
    target.progressFirstDot = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_FirstDot_imageview, "field 'progressFirstDot'", ImageView.class);
    target.progressSecondDot = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_SecondDot_imageview, "field 'progressSecondDot'", ImageView.class);
    target.progressThirdDot = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_ThirdDot_imageview, "field 'progressThirdDot'", ImageView.class);
    target.progressFourthDot = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_FourthDot_imageview, "field 'progressFourthDot'", ImageView.class);
    target.progressFifthDot = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_FifthDot_imageview, "field 'progressFifthDot'", ImageView.class);
    target.progressZeroDotNumber = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_ZeroDotNumber_textview, "field 'progressZeroDotNumber'", TextView.class);
    target.progressFirstDotNumber = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_FirstDotNumber_textview, "field 'progressFirstDotNumber'", TextView.class);
    target.progressSecondDotNumber = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_SecondDotNumber_textview, "field 'progressSecondDotNumber'", TextView.class);
    target.progressThirdDotNumber = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_ThirdDotNumber_textview, "field 'progressThirdDotNumber'", TextView.class);
    target.progressFourthDotNumber = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_FourthDotNumber_textview, "field 'progressFourthDotNumber'", TextView.class);
    target.progressFifthDotNumber = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_FifthDotNumber_textview, "field 'progressFifthDotNumber'", TextView.class);
    target.progressPrimaryDescription = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_PrimaryDescription_textview, "field 'progressPrimaryDescription'", TextView.class);
    target.progressSecondaryDescription = Utils.findRequiredViewAsType(source, R.id.fragment_invite_progress_SecondaryDescription_textview, "field 'progressSecondaryDescription'", TextView.class);
    // This id lacks the fragment_invite prefix but is looked up in the same source, so the bound
    // layout must also contain it.
    target.ivBannerLeaderBoard = Utils.findRequiredViewAsType(source, R.id.leaderBoardBanner, "field 'ivBannerLeaderBoard'", ImageView.class);
  }

    /**
     * The body is empty, so calling unbind leaves every field above pointing at its view.
     */
    @Override
    public void unbind() {
    }
}
