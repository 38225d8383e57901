/*
 * Supplies the seven screens of the sign-in and password-reset flow to a ViewPager2, one per fixed
 * position from 0 to 6. The constructor builds each screen once, or reuses the one the
 * FragmentManager restored for that position, and keeps it in a final field. createFragment maps a
 * position to that stored screen. The public getters return the same objects, so hosting code can
 * call into the page the pager is showing. getItemCount pins the count at seven, which has to
 * match the position constants.
 */
package com.bratera.app.feature.registration.presentation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bratera.app.feature.registration.presentation.fragment.ui.EnterMobileFragment;
import com.bratera.app.feature.registration.presentation.fragment.ui.EnterNameFragment;
import com.bratera.app.feature.registration.presentation.fragment.ui.EnterOTPFragment;
import com.bratera.app.feature.registration.presentation.fragment.ui.EnterPasswordFragment;
import com.bratera.app.feature.registration.presentation.fragment.ui.ForgetPasswordEnterMobileFragment;
import com.bratera.app.feature.registration.presentation.fragment.ui.ForgetPasswordEnterOTPFragment;
import com.bratera.app.feature.registration.presentation.fragment.ui.ForgetPasswordResetPasswordFragment;

public class LoginPagerAdapter extends FragmentStateAdapter {

    /**
     * Page positions. Each value is both a case label in createFragment and the number in the
     * restored tag, so position 2 is looked up under "f2". Values must stay distinct and lie
     * between 0 and tabCount - 1.
     */
    public static final int loginEnterMobileFragmentCode = 0;
    public static final int loginWithPassword = 1;
    public static final int loginEnterCodeFragmentCode = 2;
    public static final int loginSelectNameAndPasswordFragmentCode = 3;
    public static final int forgetPasswordEnterMobileCode = 4;
    public static final int forgetPasswordEnterOTPCode = 5;
    public static final int forgetPasswordResetPasswordCode = 6;
    //------------Fragments---------
    private final EnterMobileFragment loginEnterMobileFragment;
    private final EnterPasswordFragment loginWithPasswordFragment;
    private final EnterOTPFragment loginEnterCodeFragment;
    private final ForgetPasswordEnterMobileFragment forgetPasswordEnterMobileFragment;
    private final ForgetPasswordEnterOTPFragment forgetPasswordEnterOTPFragment;
    private final ForgetPasswordResetPasswordFragment forgetPasswordResetPasswordFragment;
    private final EnterNameFragment loginSelectNameAndPasswordFragment;

    /**
     * ViewPager2 asks createFragment only for positions 0 to getItemCount() - 1, so this count of
     * 7 covers exactly codes 0 to 6. Adding a page means raising this count and adding both a
     * constant and a case.
     */
    private final int tabCount = 7;
    private String tag="";

    /**
     * Every screen is built once here, or taken from the manager when it restored that page after a
     * recreation, so createFragment and the getters return the same objects the pager shows.
     * super takes the manager first and the lifecycle second.
     */
    public LoginPagerAdapter(Lifecycle lifecycle, FragmentManager manager) {
        super(manager, lifecycle);
        // The newInstance() argument is evaluated before restoredOr looks anything up, so a new
        // screen is built on every construction and dropped when a restored one exists.
        loginEnterMobileFragment= restoredOr(manager, loginEnterMobileFragmentCode, EnterMobileFragment.newInstance());
        loginWithPasswordFragment= restoredOr(manager, loginWithPassword, EnterPasswordFragment.newInstance());
        forgetPasswordEnterMobileFragment= restoredOr(manager, forgetPasswordEnterMobileCode, ForgetPasswordEnterMobileFragment.newInstance());
        forgetPasswordEnterOTPFragment= restoredOr(manager, forgetPasswordEnterOTPCode, ForgetPasswordEnterOTPFragment.newInstance());
        forgetPasswordResetPasswordFragment= restoredOr(manager, forgetPasswordResetPasswordCode, ForgetPasswordResetPasswordFragment.newInstance());
        loginEnterCodeFragment= restoredOr(manager, loginEnterCodeFragmentCode, EnterOTPFragment.newInstance());
        loginSelectNameAndPasswordFragment= restoredOr(manager, loginSelectNameAndPasswordFragmentCode, EnterNameFragment.newInstance());
    }

    /**
     * The pager tags each page "f" + position, and after a recreation it shows the page the manager
     * restored under that tag rather than asking createFragment again.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T restoredOr(FragmentManager manager, int position, T created) {
        // getItemId is not overridden here, so the id the pager puts into its tag is the position
        // itself, and a lookup for position 5 uses "f5".
        Fragment restored = manager.findFragmentByTag("f" + position);
        // The unchecked cast does not test the class here. If a fragment of another type sits
        // under that tag, the ClassCastException is thrown at the field assignment in the
        // constructor.
        return restored == null ? created : (T) restored;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the instance stored by the constructor rather than a new one, so the page the
        // pager shows and the object the matching getter returns are the same.
        switch (position) {
            case loginEnterMobileFragmentCode:
                return loginEnterMobileFragment==null?EnterMobileFragment.newInstance():loginEnterMobileFragment;
            case loginWithPassword:
                return loginWithPasswordFragment==null?EnterPasswordFragment.newInstance():loginWithPasswordFragment;
            case loginEnterCodeFragmentCode:
                return loginEnterCodeFragment==null? EnterOTPFragment.newInstance():loginEnterCodeFragment;
            case loginSelectNameAndPasswordFragmentCode:
                return loginSelectNameAndPasswordFragment==null?EnterNameFragment.newInstance():loginSelectNameAndPasswordFragment;
            case forgetPasswordEnterMobileCode:
                return forgetPasswordEnterMobileFragment==null? ForgetPasswordEnterMobileFragment.newInstance():forgetPasswordEnterMobileFragment;
            case forgetPasswordEnterOTPCode:
                return forgetPasswordEnterOTPFragment==null?ForgetPasswordEnterOTPFragment.newInstance():forgetPasswordEnterOTPFragment;
            case forgetPasswordResetPasswordCode:
                return forgetPasswordResetPasswordFragment==null?ForgetPasswordResetPasswordFragment.newInstance():forgetPasswordResetPasswordFragment;
        }
        return null;
    }

    /**
     * Each getter returns the field that createFragment gives the pager for the same position;
     * this one is the screen at forgetPasswordEnterMobileCode (4).
     */
    public ForgetPasswordEnterMobileFragment getForgetPasswordEnterMobileFragment() {
        return forgetPasswordEnterMobileFragment==null?ForgetPasswordEnterMobileFragment.newInstance():forgetPasswordEnterMobileFragment;
    }

    public ForgetPasswordEnterOTPFragment getForgetPasswordEnterOTPFragment() {
        return forgetPasswordEnterOTPFragment==null?ForgetPasswordEnterOTPFragment.newInstance():forgetPasswordEnterOTPFragment;
    }

    public ForgetPasswordResetPasswordFragment getForgetPasswordResetPasswordFragment() {
        return forgetPasswordResetPasswordFragment==null?ForgetPasswordResetPasswordFragment.newInstance():forgetPasswordResetPasswordFragment;
    }

    public EnterOTPFragment getLoginEnterCodeFragment() {
        return loginEnterCodeFragment==null?EnterOTPFragment.newInstance():loginEnterCodeFragment;
    }

    public EnterMobileFragment getLoginEnterMobileFragment() {
        return loginEnterMobileFragment==null?EnterMobileFragment.newInstance():loginEnterMobileFragment;
    }

    public EnterNameFragment getLoginSelectNameAndPasswordFragment() {
        return loginSelectNameAndPasswordFragment==null?EnterNameFragment.newInstance():loginSelectNameAndPasswordFragment;
    }

    public EnterPasswordFragment getLoginWithPasswordFragment() {
        return loginWithPasswordFragment==null?EnterPasswordFragment.newInstance():loginWithPasswordFragment;
    }

    @Override
    public int getItemCount() {
        // Constant whichever flow is in use, so the login and password-reset screens all live as
        // pages of one pager.
        return tabCount;
    }


}
