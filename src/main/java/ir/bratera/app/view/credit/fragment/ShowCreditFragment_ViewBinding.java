/*
 * Binds a ShowCreditFragment to an already inflated view tree. The constructor looks up each
 * required view by id, stores most of them in the fragment's fields and attaches debounced click
 * listeners that call the matching fragment methods. Four of the clicked views are also kept in
 * this object's fields. unbind clears only those four references; the fragment's own view fields
 * and the listeners stay as they are.
 */
package ir.bratera.app.view.credit.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShowCreditFragment_ViewBinding implements Unbinder {
	/**
	 * Clicked views are held here so unbind has something to release; the other three are set the
	 * same way further down.
	 */
	public View increaseCreditView;

	public View inviteFriendsView;

	public View closeFragmentView;

	public View creditRulesView;

	public ShowCreditFragment_ViewBinding(final ShowCreditFragment target, View source) {
		View view;
		target.userCredit = Utils.findRequiredViewAsType(source, 2131363805, "field 'userCredit'", TextView.class);
		// The untyped lookup gets the view that takes the click listener. The typed lookup runs on
		// that same view with the same id, so the field and the listener share one view instance.
		view = Utils.findRequiredView(source, 2131363799, "field 'increaseCredit' and method 'showIncreaseCreditFragment'");
		target.increaseCredit = Utils.findRequiredViewAsType(view, 2131363799, "field 'increaseCredit'", TextView.class);
		increaseCreditView = view;
		// Debouncing keeps rapid repeated taps from each calling showIncreaseCreditFragment.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.showIncreaseCreditFragment();
			}
		});
		target.userName = Utils.findRequiredViewAsType(source, 2131363808, "field 'userName'", TextView.class);
		target.userMobile = Utils.findRequiredViewAsType(source, 2131363807, "field 'userMobile'", TextView.class);
		target.chargeLimitsInfo = Utils.findRequiredViewAsType(source, 2131363800, "field 'chargeLimitsInfo'", TextView.class);
		target.userImage = Utils.findRequiredViewAsType(source, 2131363806, "field 'userImage'", CircularImageView.class);
		target.cashCredit = Utils.findRequiredViewAsType(source, 2131363787, "field 'cashCredit'", ConstraintLayout.class);
		target.loadingLayout = Utils.findRequiredViewAsType(source, 2131363784, "field 'loadingLayout'", LinearLayout.class);
		target.showHistoryContainer = Utils.findRequiredViewAsType(source, 2131363797, "field 'showHistoryContainer'", ConstraintLayout.class);
		// The invite, close and rules views get only a listener and no fragment field, so this
		// binding holds the only reference to them.
		view = Utils.findRequiredView(source, 2131363793, "method 'inviteFriends'");
		inviteFriendsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.inviteFriends();
			}
		});
		view = Utils.findRequiredView(source, 2131362018, "method 'closeFragment'");
		closeFragmentView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.closeFragment();
			}
		});
		view = Utils.findRequiredView(source, 2131363802, "method 'creditRules'");
		creditRulesView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.creditRules();
			}
		});
	}

    @Override
    public void unbind() {
        // Only these references are dropped; the fragment keeps its bound views.
        increaseCreditView = null;
        inviteFriendsView = null;
        closeFragmentView = null;
        creditRulesView = null;
    }
}
