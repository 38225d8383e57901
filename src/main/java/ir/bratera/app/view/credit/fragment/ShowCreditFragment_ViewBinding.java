package ir.bratera.app.view.credit.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import f.b.b;
import f.b.c;

/**
 * Connects the fragment's fields and click handlers to the views in source. The four View fields
 * keep each view that received a click listener.
 */
public class ShowCreditFragment_ViewBinding implements Unbinder {
	public View increaseCreditView;

	public View inviteFriendsView;

	public View closeFragmentView;

	public View creditRulesView;

	public ShowCreditFragment_ViewBinding(final ShowCreditFragment target, View source) {
		View view;
		target.userCredit = c.c(source, 2131363805, "field 'userCredit'", TextView.class);
		// increaseCredit is both a bound field and a click target, so one lookup serves both and
		// the same view is kept in increaseCreditView.
		view = c.a(source, 2131363799, "field 'increaseCredit' and method 'showIncreaseCreditFragment'");
		target.increaseCredit = c.a(view, 2131363799, "field 'increaseCredit'", TextView.class);
		increaseCreditView = view;
		view.setOnClickListener(new b() {
			@Override
			public void doClick(View v) {
				target.showIncreaseCreditFragment();
			}
		});
		target.userName = c.c(source, 2131363808, "field 'userName'", TextView.class);
		target.userMobile = c.c(source, 2131363807, "field 'userMobile'", TextView.class);
		target.chargeLimitsInfo = c.c(source, 2131363800, "field 'chargeLimitsInfo'", TextView.class);
		target.userImage = c.c(source, 2131363806, "field 'userImage'", CircularImageView.class);
		target.cashCredit = c.c(source, 2131363787, "field 'cashCredit'", ConstraintLayout.class);
		target.loadingLayout = c.c(source, 2131363784, "field 'loadingLayout'", LinearLayout.class);
		target.showHistoryContainer = c.c(source, 2131363797, "field 'showHistoryContainer'", ConstraintLayout.class);
		// Views that only handle clicks are not stored on the target, only here.
		view = c.a(source, 2131363793, "method 'inviteFriends'");
		inviteFriendsView = view;
		view.setOnClickListener(new b() {
			@Override
			public void doClick(View v) {
				target.inviteFriends();
			}
		});
		view = c.a(source, 2131362018, "method 'closeFragment'");
		closeFragmentView = view;
		view.setOnClickListener(new b() {
			@Override
			public void doClick(View v) {
				target.closeFragment();
			}
		});
		view = c.a(source, 2131363802, "method 'creditRules'");
		creditRulesView = view;
		view.setOnClickListener(new b() {
			@Override
			public void doClick(View v) {
				target.creditRules();
			}
		});
	}
}
