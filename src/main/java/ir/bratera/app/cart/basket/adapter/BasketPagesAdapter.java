/*
 * Backs a two-page basket pager: position 1 is the current cart list, and every other position
 * gives the next-cart page. Both fragments get the same tab listener. Only the cart list also
 * receives comesFromComponent. getTabView builds each tab's badge view from getPageTitle, so
 * titles and badges follow the same position mapping as getItem.
 */
package ir.bratera.app.cart.basket.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.bratera.app.R;
import ir.bratera.app.cart.basket.callback.BasketTabListener;
import ir.bratera.app.cart.basket.fragment.cart.carttlist.CartListFragment;
import ir.bratera.app.cart.basket.fragment.nextcart.NextCartFragment;
import ir.bratera.app.cart.basket.view.BadgeTabView;

import org.jetbrains.annotations.NotNull;

public class BasketPagesAdapter  extends FragmentPagerAdapter {
    private final Context mContext;
    /**
     * Fixed pager index of the cart list; getItem and getPageTitle both compare against it.
     */
    public static final int CURRENT_BASKET_POSITION = 1;
    public static final int NEXT_BASKET_POSITION = 0;
    private BasketTabListener basketTabListener;
    /**
     * The empty defaults are always replaced by the constructor arguments, which may be null.
     */
    private String comesFrom = "";
    private String comesFromComponent = "";

    public BasketPagesAdapter(Context context,
                              FragmentManager fm,
                              BasketTabListener callback,
                              String comesFrom,
                              String comesFromComponent) {
        super(fm);
        mContext = context;
        basketTabListener = callback;
        this.comesFrom = comesFrom;
        this.comesFromComponent = comesFromComponent;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Only position 1 is checked; 0, and any out-of-range value, falls through to the
        // next-cart page.
        if (position == CURRENT_BASKET_POSITION) {
            fragment = CartListFragment.newInstance(comesFrom, comesFromComponent);
            ((CartListFragment) fragment).setBasketTabListener(basketTabListener);
        } else {
            fragment = NextCartFragment.newInstance(comesFrom);
            ((NextCartFragment) fragment).setBasketTabListener(basketTabListener);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at 2 to match the two positions, 0 and 1, that getItem and getPageTitle handle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        if (position == CURRENT_BASKET_POSITION) {
            return mContext.getResources().getString(R.string.cart);
        } else {
            return mContext.getResources().getString(R.string.next_cart);
        }
    }

    public BadgeTabView getTabView(int position, int badgeValue, boolean isSelected) {
        BadgeTabView badgeTabView = new BadgeTabView(mContext);
        // Uses the same position rule, so position 0 gives the next_cart title.
        badgeTabView.setBadgeTitle(getPageTitle(position).toString());
        badgeTabView.setBadgeValue(badgeValue);
        // The selected flag picks the tab's text color state, so callers pass whether this tab is
        // the current one.
        badgeTabView.colorStateText(isSelected);
        return badgeTabView;
    }
}
