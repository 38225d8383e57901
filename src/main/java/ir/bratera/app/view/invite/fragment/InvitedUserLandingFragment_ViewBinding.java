/*
 * Fills the eight @BindView fields of InvitedUserLandingFragment from its inflated root view, as
 * Butter Knife's bind call expects of a class named after the fragment with the _ViewBinding
 * suffix.
 */
package ir.bratera.app.view.invite.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class InvitedUserLandingFragment_ViewBinding implements Unbinder
{
    /**
     * Two fields use IDs whose names differ from their own: avatar comes from landingAvatar and
     * loadingLayout from landingLoadingLayout. A missing or wrongly typed ID makes
     * findRequiredViewAsType throw an IllegalStateException naming the quoted field, and the
     * fields after it stay unset.
     */
    public InvitedUserLandingFragment_ViewBinding(InvitedUserLandingFragment invitedUserLandingFragment, View view) {
        invitedUserLandingFragment.suggestedCard = Utils.findRequiredViewAsType(view, R.id.suggestedCard, "field 'suggestedCard'", CardView.class);
        // &id.suggestedCard = 推荐产品卡片
        invitedUserLandingFragment.avatar = Utils.findRequiredViewAsType(view, R.id.landingAvatar, "field 'avatar'", CircularImageView.class);
        // &id.landingAvatar = 头像
        invitedUserLandingFragment.suggestedName = Utils.findRequiredViewAsType(view, R.id.suggestedName, "field 'suggestedName'", TextView.class);
        // &id.suggestedName = 推荐产品名称
        invitedUserLandingFragment.suggestedList = Utils.findRequiredViewAsType(view, R.id.suggestedList, "field 'suggestedList'", RecyclerView.class);
        // &id.suggestedList = 推荐产品列表
        invitedUserLandingFragment.loadingLayout = Utils.findRequiredViewAsType(view, R.id.landingLoadingLayout, "field 'loadingLayout'", LinearLayout.class);
        // &id.landingLoadingLayout = 加载布局
        invitedUserLandingFragment.loading = Utils.findRequiredViewAsType(view, R.id.loading, "field 'loading'", ContentLoadingProgressBar.class);
        // &id.loading = 加载进度条
        invitedUserLandingFragment.explorerTitle = Utils.findRequiredViewAsType(view, R.id.explorerTitle, "field 'explorerTitle'", TextView.class);
        // &id.explorerTitle = 搜寻标题
        invitedUserLandingFragment.taggedProductList = Utils.findRequiredViewAsType(view, R.id.taggedProductList, "field 'taggedProductList'", RecyclerView.class);
        // &id.taggedProductList = 标记产品列表
    }

    /**
     * Does no work, so the fragment keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
