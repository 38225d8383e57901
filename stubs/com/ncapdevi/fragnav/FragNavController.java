// Stand-in for FragNav (com.ncapdevi.fragnav.FragNavController), which no registry here serves.
// One fragment stack per tab in one container: pushing detaches the shown fragment and adds the new one; popping
// removes the top and attaches the one below; switching tabs detaches one tab's top and shows the other's. Stacks
// are kept across recreation through fragment tags saved in onSaveInstanceState.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FragNavController {

    public static final int TAB1 = 0;
    public static final int TAB2 = 1;
    public static final int TAB3 = 2;
    public static final int TAB4 = 3;
    public static final int TAB5 = 4;

    public enum TransactionType { PUSH, POP, REPLACE }

    public interface TransactionListener {
        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public interface RootFragmentListener {
        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }

    private static final String KEY_CURRENT_TAB = "fragnav:current_tab";
    private static final String KEY_STACK = "fragnav:stack:";
    private static final String KEY_TAG_COUNT = "fragnav:tag_count";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Stack<Fragment>> stacks = new ArrayList<>();
    private List<Fragment> rootFragments = new ArrayList<>();
    private int currentTab;
    private int tagCount;
    private int fragmentHideStrategy;
    private TransactionListener transactionListener;
    private FragNavTransactionOptions defaultOptions = FragNavTransactionOptions.newBuilder().build();

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Kept for the callers; fragments are always detached when hidden. */
    public int getFragmentHideStrategy() {
        return fragmentHideStrategy;
    }

    public void setFragmentHideStrategy(int strategy) {
        fragmentHideStrategy = strategy;
    }

    public FragmentManager getFragmentManagerForDialog() {
        return fragmentManager;
    }

    public void setTransactionListener(TransactionListener listener) {
        transactionListener = listener;
    }

    public void setDefaultTransactionOptions(FragNavTransactionOptions options) {
        defaultOptions = options;
    }

    public void setRootFragments(List<Fragment> fragments) {
        rootFragments = new ArrayList<>(fragments);
    }

    public List<Fragment> getRootFragments() {
        return rootFragments;
    }

    /** Shows tab index's root, or rebuilds the stacks that savedInstanceState holds. */
    public void initialize(int index, Bundle savedInstanceState) {
        stacks.clear();
        for (int i = 0; i < rootFragments.size(); i++) stacks.add(new Stack<>());
        if (savedInstanceState != null && restore(savedInstanceState)) return;
        currentTab = index;
        Fragment root = rootFragments.get(index);
        stacks.get(index).push(root);
        FragmentTransaction ft = transaction(defaultOptions);
        ft.add(containerId, root, nextTag());
        commit(ft, defaultOptions);
        notifyTab(root);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_CURRENT_TAB, currentTab);
        outState.putInt(KEY_TAG_COUNT, tagCount);
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) tags.add(fragment.getTag());
            outState.putStringArrayList(KEY_STACK + i, tags);
        }
    }

    private boolean restore(Bundle state) {
        if (!state.containsKey(KEY_CURRENT_TAB)) return false;
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = state.getStringArrayList(KEY_STACK + i);
            if (tags == null) continue;
            for (String tag : tags) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment == null) return false;
                stacks.get(i).push(fragment);
            }
        }
        currentTab = state.getInt(KEY_CURRENT_TAB);
        tagCount = state.getInt(KEY_TAG_COUNT);
        return true;
    }

    public void switchTab(int index, FragNavTransactionOptions options) {
        if (index == currentTab && !getCurrentStack().isEmpty()) return;
        FragmentTransaction ft = transaction(options);
        Fragment shown = getCurrentFrag();
        if (shown != null) ft.detach(shown);
        currentTab = index;
        Stack<Fragment> stack = stacks.get(index);
        Fragment next;
        if (stack.isEmpty()) {
            next = rootFragments.get(index);
            stack.push(next);
            ft.add(containerId, next, nextTag());
        } else {
            next = stack.peek();
            ft.attach(next);
        }
        commit(ft, options);
        notifyTab(next);
    }

    public void pushFragment(Fragment fragment) {
        FragmentTransaction ft = transaction(defaultOptions);
        Fragment shown = getCurrentFrag();
        if (shown != null) ft.detach(shown);
        ft.add(containerId, fragment, nextTag());
        commit(ft, defaultOptions);
        getCurrentStack().push(fragment);
        notifyFragment(fragment, TransactionType.PUSH);
    }

    public void popFragment() {
        popFragments(1, defaultOptions);
    }

    public void popFragment(FragNavTransactionOptions options) {
        popFragments(1, options);
    }

    public void popFragments(int count) {
        popFragments(count, defaultOptions);
    }

    /** Pops up to count fragments; the tab's root always stays. */
    private void popFragments(int count, FragNavTransactionOptions options) {
        Stack<Fragment> stack = getCurrentStack();
        if (count <= 0 || stack.size() <= 1) return;
        FragmentTransaction ft = transaction(options);
        for (int i = 0; i < count && stack.size() > 1; i++) ft.remove(stack.pop());
        Fragment top = stack.peek();
        ft.attach(top);
        commit(ft, options);
        notifyFragment(top, TransactionType.POP);
    }

    public void replaceFragment(Fragment fragment) {
        Stack<Fragment> stack = getCurrentStack();
        FragmentTransaction ft = transaction(defaultOptions);
        if (!stack.isEmpty()) ft.remove(stack.pop());
        ft.add(containerId, fragment, nextTag());
        commit(ft, defaultOptions);
        stack.push(fragment);
        notifyFragment(fragment, TransactionType.REPLACE);
    }

    /** Leaves only the root in the current tab. */
    public void clearStack() {
        popFragments(getCurrentStack().size() - 1, defaultOptions);
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        dialogFragment.show(fragmentManager, dialogFragment.getClass().getName());
    }

    public Fragment getCurrentFrag() {
        Stack<Fragment> stack = getCurrentStack();
        return stack.isEmpty() ? null : stack.peek();
    }

    public Stack<Fragment> getCurrentStack() {
        if (currentTab >= stacks.size()) return new Stack<>();
        return stacks.get(currentTab);
    }

    public int getCurrentStackIndex() {
        return currentTab;
    }

    public boolean isRootFragment() {
        return getCurrentStack().size() <= 1;
    }

    private String nextTag() {
        return "fragnav:" + currentTab + ":" + (tagCount++);
    }

    private FragmentTransaction transaction(FragNavTransactionOptions options) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (options.enterAnimation != 0 || options.exitAnimation != 0) {
            ft.setCustomAnimations(options.enterAnimation, options.exitAnimation,
                    options.popEnterAnimation, options.popExitAnimation);
        }
        return ft;
    }

    private void commit(FragmentTransaction ft, FragNavTransactionOptions options) {
        if (options.allowStateLoss) ft.commitAllowingStateLoss();
        else ft.commit();
        fragmentManager.executePendingTransactions();
    }

    private void notifyTab(Fragment fragment) {
        if (transactionListener != null) transactionListener.onTabTransaction(fragment, currentTab);
    }

    private void notifyFragment(Fragment fragment, TransactionType type) {
        if (transactionListener != null) transactionListener.onFragmentTransaction(fragment, type);
    }
}
