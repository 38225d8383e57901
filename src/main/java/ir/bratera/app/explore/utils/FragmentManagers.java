/*
 * Shows one fragment at a time from a caller-supplied list inside a single container view, picking
 * the fragment by its list position. Callers configure it through the chaining setters (manager,
 * fragment list, container id) before navigating. goTo keeps earlier fragments attached and only
 * hides them. goToFragmentWithReplace swaps out the container's content instead. Both record the
 * shown fragment in activeFragment and a tag built from its class name plus its position.
 */
package ir.bratera.app.explore.utils;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentManagers {
    private Fragment activeFragment = null;
    private FragmentManager manager;
    private int resId = 0;
    private List<Fragment> fragments;
    private String oldFragmentTag;

    /**
     * Returns a new, unconfigured object on every call, not a shared one.
     */
    public static FragmentManagers getInstance() {
        return new FragmentManagers();
    }

    public void goTo(int pos) {
        FragmentTransaction t = getManager().beginTransaction();
        // The tag is the class name with the position appended, so a fragment at position 2 is
        // tagged with its full class name followed by "2", and the same class at two positions
        // gets distinct tags.
        oldFragmentTag = getFragments().get(pos).getClass().getName() + pos;
        String tagToBackStack = getFragments().get(pos).getClass().getName() + pos;
        // Flag 0 pops the back-stack entries above the one with this name and keeps that entry
        // itself.
        getManager().popBackStackImmediate(tagToBackStack, 0);
        if (activeFragment != null) {
            t.hide(activeFragment);
        }
        // A fragment already added under this tag is shown again rather than added a second time,
        // so its state survives switching.
        Fragment fragment = getManager().findFragmentByTag(oldFragmentTag);
        if (fragment != null) {
            t.show(fragment);
        } else {
            t.add(getResId(), getFragments().get(pos), oldFragmentTag);
        }
        activeFragment = getFragments().get(pos);
        t.commit();

    }

    /**
     * commitAllowingStateLoss lets the swap run even after state has been saved, but the change is
     * then not restored with that state.
     */
    public void goToFragmentWithReplace(int pos) {
        FragmentTransaction t = getManager().beginTransaction();
        oldFragmentTag = getFragments().get(pos).getClass().getName() + pos;
        Log.d("FragmentManagersTag", "replace " + pos);
        t.replace(getResId(), getFragments().get(pos), oldFragmentTag);
        activeFragment = getFragments().get(pos);
        t.commitAllowingStateLoss();
    }

    public void removeAllFrag() {
        try {
            if (getManager() != null) {
                getManager().getFragments();
                int i = 1;
                for (Fragment fragment : getManager().getFragments()) {
                    Log.d("FragmentManagersTag", "number of fragments is " + i);
                    // Each fragment is removed in its own transaction rather than in one batched
                    // transaction.
                    getManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                    i++;
                }
            }
        } catch (Exception e) {

        }
    }


    public List<Fragment> getFragments() {
        return fragments;
    }

    public FragmentManager getManager() {
        return manager;
    }

    public int getResId() {
        return resId;
    }

    public FragmentManagers setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public FragmentManagers setManager(FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    /**
     * Only the first nonzero id is kept and later calls are ignored, e.g. setResId(5) then
     * setResId(7) leaves 5.
     */
    public FragmentManagers setResId(int resId) {
        if (this.resId == 0) {
            this.resId = resId;
        }
        return this;
    }

}
