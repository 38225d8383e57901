/*
 * Fills the list fragment's six @BindView fields from the inflated layout. ButterKnife.bind
 * creates this class when the fragment's setupViews calls it.
 */
package ir.bratera.app.post.person.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class PeopleFollowListFragment_ViewBinding implements Unbinder {
  public PeopleFollowListFragment_ViewBinding(PeopleFollowListFragment target, View source) {
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_people_follow_list_refresh_swiperefreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The error panel comes from an included layout, so it is taken as a plain View. Its icon,
    // title and message are looked up by their own ids from the same root.
    target.errorLayout = Utils.findRequiredView(source, R.id.fragment_people_follow_list_ErrorLayout_include, "field 'errorLayout'");
    target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorVector'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorText'", TextView.class);
    // The view with id error_message is the one the fragment shows or hides as its retry line.
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorTryAgain'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.fragment_people_follow_list_People_recyclerview, "field 'people'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
