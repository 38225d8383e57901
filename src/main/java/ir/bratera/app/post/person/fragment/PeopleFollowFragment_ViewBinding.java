/*
 * Assigns the two views that the fragment marks with @BindView, looking each up by id in the
 * inflated layout. ButterKnife.bind builds this class when the fragment calls it.
 */
package ir.bratera.app.post.person.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class PeopleFollowFragment_ViewBinding implements Unbinder {
  public PeopleFollowFragment_ViewBinding(PeopleFollowFragment target, View source) {
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and names the field in the message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.fragment_people_follow_tabs_tablayout, "field 'tabs'", TabLayout.class);
    target.pages = Utils.findRequiredViewAsType(source, R.id.fragment_people_follow_pages_viewpager, "field 'pages'", ViewPager.class);
  }

    @Override
    public void unbind() {
    }
}
