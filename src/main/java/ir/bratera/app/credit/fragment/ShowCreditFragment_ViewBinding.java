/*
 * Binds ShowCreditFragment's layout by resolving every field as a required view of the declared
 * type. A missing or wrongly typed view fails binding with an exception naming the field. Four
 * clickable views get debounced listeners that call the increase-credit, invite-friends, close and
 * rules handlers. These views are stored so unbind can detach their listeners. The cash-credit and
 * history buttons are bound only as fields here. Their click behavior comes from callbacks the
 * fragment sets once a credit result arrives.
 */
package ir.bratera.app.credit.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.LoadingCustomView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShowCreditFragment_ViewBinding implements Unbinder {
    public View increaseCreditView;
    public View giftView;
    public View closeView;
    public View rulesLinkView;

    public ShowCreditFragment_ViewBinding(ShowCreditFragment target, View source) {

        // A required lookup throws when the view is absent, and the typed variant also throws when
        // the view is not a TextView.
        target.userCredit = Utils.findRequiredViewAsType(source, R.id.show_credit_user_credit_value, "field 'userCredit'", TextView.class);
        // One lookup serves both the field and the click handler, so the description names both
        // for the failure message.
        View view = Utils.findRequiredView(source, R.id.show_credit_increase_credit, "field 'increaseCredit' and method 'showIncreaseCreditFragment'");
        target.increaseCredit = Utils.castView(view, R.id.show_credit_increase_credit, "field 'increaseCredit'", TextView.class);
        increaseCreditView = view;
        // Debounced so rapid repeat taps do not push the top-up screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showIncreaseCreditFragment();
            }
        });
        target.userName = Utils.findRequiredViewAsType(source, R.id.show_credit_user_name, "field 'userName'", TextView.class);
        target.userMobile = Utils.findRequiredViewAsType(source, R.id.show_credit_user_mobile, "field 'userMobile'", TextView.class);
        target.chargeLimitsInfo = Utils.findRequiredViewAsType(source, R.id.show_credit_limits_info, "field 'chargeLimitsInfo'", TextView.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.show_credit_user_image, "field 'userImage'", AppCompatImageView.class);
        // cashCredit and showHistoryContainer get no listener here.
        // ShowCreditFragment.showCreditData sets their callbacks after a result.
        target.cashCredit = Utils.findRequiredViewAsType(source, R.id.show_credit_cash_credit_inside, "field 'cashCredit'", CustomButtonLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.show_credit_LoadingLayout_linearlayout, "field 'loadingLayout'", LinearLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.fragment_credit_history_error_include, "field 'errorLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.show_credit_loading_contentloadingprogressbar, "field 'progressBar'", LoadingCustomView.class);
        target.showCreditGiftDesc = Utils.findRequiredViewAsType(source, R.id.show_credit_gift_desc, "field 'showCreditGiftDesc'", TextView.class);
        target.showHistoryContainer = Utils.findRequiredViewAsType(source, R.id.show_credit_history_inside, "field 'showHistoryContainer'", CustomButtonLayout.class);
        // This view backs a click method only, with no field on the fragment, so it is kept only
        // in this binding.
        view = Utils.findRequiredView(source, R.id.show_credit_gift_inside, "method 'inviteFriends'");
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inviteFriends();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeFragment'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeFragment();
            }
        });
        // The rules link is wired last. Its handler opens the credit terms page in a web view.
        view = Utils.findRequiredView(source, R.id.show_credit_rules_link, "method 'creditRules'");
        rulesLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.creditRules();
            }
        });
    }

    @UiThread
    public void unbind() {
        // All four views were required, so they are non-null after construction and cleared
        // without checks. Only listeners and this binding's references are cleared. The fragment's
        // view fields keep their values.
        increaseCreditView.setOnClickListener(null);
        increaseCreditView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        rulesLinkView.setOnClickListener(null);
        rulesLinkView = null;
    }

}
