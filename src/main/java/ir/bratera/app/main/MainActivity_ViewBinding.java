/*
 * Fills MainActivity's ribbon, container, layout and bottom navigation view fields from a root
 * view, all inside the constructor. Each field gets the result of one j2.c_2.d call given the
 * view, a layout id, a quoted field description and the expected view class.
 */
package ir.bratera.app.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.explore.coustomview.DeepLinkRibbonView;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        // Fields are assigned directly from this class, so each must stay non-private in
        // MainActivity; renaming one means changing both the assignment target and its quoted
        // description.
        mainActivity.deepLinkRibbonView = j2.c_2.d(view, R.id.deep_link_ribbon, "field 'deepLinkRibbonView'", DeepLinkRibbonView.class);
        mainActivity.frameLayout = j2.c_2.d(view, R.id.main_container_framelayout, "field 'frameLayout'", FrameLayout.class);
        mainActivity.clRibbonParent = j2.c_2.d(view, R.id.ribbon_parent_constrainlayout, "field 'clRibbonParent'", ConstraintLayout.class);
        mainActivity.ivRibbonClose = j2.c_2.d(view, R.id.ribbon_close_imageview, "field 'ivRibbonClose'", ImageView.class);
        mainActivity.tvRibbonTitle = j2.c_2.d(view, R.id.ribbon_title_textview, "field 'tvRibbonTitle'", TextView.class);
        mainActivity.tvRibbonTimer = j2.c_2.d(view, R.id.ribbon_timer_textview, "field 'tvRibbonTimer'", TextView.class);
        mainActivity.rlRibbonCoupon = j2.c_2.d(view, R.id.ribbon_coupon_relative, "field 'rlRibbonCoupon'", RelativeLayout.class);
        mainActivity.tvRibbonCoupon = j2.c_2.d(view, R.id.ribbon_coupon_textview, "field 'tvRibbonCoupon'", TextView.class);
        mainActivity.constraintLayout = j2.c_2.d(view, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        // Id names differ from field names here: cardView is bound to main_bottom_navigation, and
        // coordinatorLayout to the capitalized CoordinatorLayout id.
        mainActivity.cardView = j2.c_2.d(view, R.id.main_bottom_navigation, "field 'cardView'", CardView.class);
        mainActivity.coordinatorLayout = j2.c_2.d(view, R.id.CoordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
    }
}
