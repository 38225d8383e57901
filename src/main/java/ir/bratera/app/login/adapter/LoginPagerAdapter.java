/*
 * Supplies the seven pages of a ViewPager2 flow, four for signing in by mobile number, password,
 * one-time code and name, and three for resetting a forgotten password. The constructor fills one
 * final field per page, preferring a fragment the FragmentManager already holds under the pager's
 * tag for that position. createFragment maps a position constant to its field, and the public
 * getters hand the host those same instances. The position constants are used both as switch cases
 * and as tag suffixes, so changing one moves both the page and the restored instance that belongs
 * to it.
 */
package ir.bratera.app.login.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ir.bratera.app.login.ui.EnterMobileFragment;
import ir.bratera.app.login.ui.EnterNameFragment;
import ir.bratera.app.login.ui.EnterOTPFragment;
import ir.bratera.app.login.ui.EnterPasswordFragment;
import ir.bratera.app.login.ui.ForgetPasswordEnterMobileFragment;
import ir.bratera.app.login.ui.ForgetPasswordEnterOTPFragment;
import ir.bratera.app.login.ui.ForgetPasswordResetPasswordFragment;

/**
 * Pager for the seven login and password-reset pages. Each page fragment is built once in the
 * constructor, or taken from the manager that restored it, and the same instance is returned by
 * both createFragment and the getters.
 */
public class LoginPagerAdapter extends FragmentStateAdapter {

    /**
     * These fields are final and set once in the constructor, so createFragment and the getters
     * return one object per position as long as the field is non-null.
     */
    private final EnterMobileFragment loginEnterMobileFragment;
    private final EnterPasswordFragment loginWithPasswordFragment;
    private final ForgetPasswordEnterMobileFragment forgetPasswordEnterMobileFragment;
    private final ForgetPasswordEnterOTPFragment forgetPasswordEnterOTPFragment;
    private final ForgetPasswordResetPasswordFragment forgetPasswordResetPasswordFragment;
    private final EnterOTPFragment loginEnterCodeFragment;
    private final EnterNameFragment loginSelectNameAndPasswordFragment;
    /**
     * Equals the number of position constants, 0 to 6, and is what getItemCount reports to the
     * pager.
     */
    private final int tabCount = 7;
    private String tag = "";

    public LoginPagerAdapter(Lifecycle lifecycle, FragmentManager fragmentManager) {
        // super takes the manager and the lifecycle in the reverse order of this constructor's
        // parameters; restoredOr searches this same manager because the pager attaches its pages
        // to it.
        super(fragmentManager, lifecycle);
        // loginEnterMobileFragmentCode is 0, so the lookup uses tag "f0"; newInstance is evaluated
        // as an argument before the lookup, so a new fragment is built and then dropped whenever a
        // restored one exists.
        loginEnterMobileFragment = restoredOr(fragmentManager, loginEnterMobileFragmentCode, EnterMobileFragment.newInstance());
        loginWithPasswordFragment = restoredOr(fragmentManager, loginWithPassword, EnterPasswordFragment.newInstance());
        forgetPasswordEnterMobileFragment = restoredOr(fragmentManager, forgetPasswordEnterMobileCode, ForgetPasswordEnterMobileFragment.newInstance());
        forgetPasswordEnterOTPFragment = restoredOr(fragmentManager, forgetPasswordEnterOTPCode, ForgetPasswordEnterOTPFragment.newInstance());
        forgetPasswordResetPasswordFragment = restoredOr(fragmentManager, forgetPasswordResetPasswordCode, ForgetPasswordResetPasswordFragment.newInstance());
        loginEnterCodeFragment = restoredOr(fragmentManager, loginEnterCodeFragmentCode, EnterOTPFragment.newInstance());
        loginSelectNameAndPasswordFragment = restoredOr(fragmentManager, loginSelectNameAndPasswordFragmentCode, EnterNameFragment.newInstance());
    }

    /**
     * The pager tags each page "f" + position, and after a recreation it shows the page the manager
     * restored under that tag rather than asking createFragment again, so that one is kept.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T restoredOr(FragmentManager fragmentManager, int position, T created) {
        Fragment restored = fragmentManager.findFragmentByTag("f" + position);
        // The cast is unchecked and erased, so a fragment of another class under the tag throws
        // ClassCastException at the typed field assignment in the constructor.
        return restored == null ? created : (T) restored;
    }

    /**
     * Page positions in pager order are mobile, password, code, name, then the three reset steps;
     * restoredOr also uses these values as tag suffixes.
     */
    public static final int loginEnterMobileFragmentCode = 0;
    public static final int loginWithPassword = 1;
    public static final int loginEnterCodeFragmentCode = 2;
    public static final int loginSelectNameAndPasswordFragmentCode = 3;
    public static final int forgetPasswordEnterMobileCode = 4;
    public static final int forgetPasswordEnterOTPCode = 5;
    public static final int forgetPasswordResetPasswordCode = 6;


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each case returns the stored field, so the pager attaches the instance the getters
        // expose; the else branch builds a fragment that is not stored, so a later call returns a
        // different object.
        switch (position) {
            case loginEnterMobileFragmentCode: {
                if (loginEnterMobileFragment != null) {
                    return loginEnterMobileFragment;
                } else {
                    return EnterMobileFragment.newInstance();
                }
            }
            case loginWithPassword: {
                if (loginWithPasswordFragment != null) {
                    return loginWithPasswordFragment;
                } else {
                    return EnterPasswordFragment.newInstance();
                }
            }
            case loginEnterCodeFragmentCode: {
                if (loginEnterCodeFragment != null) {
                    return loginEnterCodeFragment;
                } else {
                    return EnterOTPFragment.newInstance();
                }
            }
            case loginSelectNameAndPasswordFragmentCode: {
                if (loginSelectNameAndPasswordFragment != null) {
                    return loginSelectNameAndPasswordFragment;
                } else {
                    return EnterNameFragment.newInstance();
                }
            }
            case forgetPasswordEnterMobileCode: {
                if (forgetPasswordEnterMobileFragment != null) {
                    return forgetPasswordEnterMobileFragment;
                } else {
                    return ForgetPasswordEnterMobileFragment.newInstance();
                }
            }

            case forgetPasswordEnterOTPCode: {
                if (forgetPasswordEnterOTPFragment != null) {
                    return forgetPasswordEnterOTPFragment;
                } else {
                    return ForgetPasswordEnterOTPFragment.newInstance();
                }
            }

            case forgetPasswordResetPasswordCode: {
                if (forgetPasswordResetPasswordFragment != null) {
                    return forgetPasswordResetPasswordFragment;
                } else {
                    return ForgetPasswordResetPasswordFragment.newInstance();
                }
            }
        }
        // Reached only for a position with no case; getItemCount keeps the pager's positions
        // within 0 through 6.
        return null;
    }

    @Override
    public int getItemCount() {
        // Raising this count without adding a matching case would send the new position to the
        // final return of createFragment.
        return tabCount;
    }

    /**
     * Returns the instance shown at position 4; like the other getters, a null field yields a new
     * fragment that the pager never shows.
     */
    public ForgetPasswordEnterMobileFragment getForgetPasswordEnterMobileFragment() {
        if (forgetPasswordEnterMobileFragment != null) {
            return forgetPasswordEnterMobileFragment;
        } else {
            return ForgetPasswordEnterMobileFragment.newInstance();
        }
    }

    public ForgetPasswordEnterOTPFragment getForgetPasswordEnterOTPFragment() {
        if (forgetPasswordEnterOTPFragment != null) {
            return forgetPasswordEnterOTPFragment;
        } else {
            return ForgetPasswordEnterOTPFragment.newInstance();
        }
    }

    public ForgetPasswordResetPasswordFragment getForgetPasswordResetPasswordFragment() {
        if (forgetPasswordResetPasswordFragment != null) {
            return forgetPasswordResetPasswordFragment;
        } else {
            return ForgetPasswordResetPasswordFragment.newInstance();
        }
    }

    /**
     * Returns the fragment at position 2, the same object that createFragment(2) gives the pager.
     */
    public EnterOTPFragment getLoginEnterCodeFragment() {
        if (loginEnterCodeFragment != null) {
            return loginEnterCodeFragment;
        } else {
            return EnterOTPFragment.newInstance();
        }
    }

    public EnterMobileFragment getLoginEnterMobileFragment() {
        if (loginEnterMobileFragment != null) {
            return loginEnterMobileFragment;
        } else {
            return EnterMobileFragment.newInstance();
        }
    }

    /**
     * Position 3, the page after the one-time code step in pager order.
     */
    public EnterNameFragment getLoginSelectNameAndPasswordFragment() {
        if (loginSelectNameAndPasswordFragment != null) {
            return loginSelectNameAndPasswordFragment;
        } else {
            return EnterNameFragment.newInstance();
        }
    }

    public EnterPasswordFragment getLoginWithPasswordFragment() {
        if (loginWithPasswordFragment != null) {
            return loginWithPasswordFragment;
        } else {
            return EnterPasswordFragment.newInstance();
        }
    }
}
