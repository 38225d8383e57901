/*
 * Turns AppBarLayout scroll offsets into three coarse states and reports only the changes between
 * them to a subclass. An offset of 0 counts as expanded. An absolute offset at or past the total
 * scroll range counts as collapsed, and anything in between counts as idle. onStateChanged runs
 * only when the new state differs from currentState, which is then updated.
 */
package ir.bratera.app.common.baseold.utils;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset in mid-scroll reports nothing, while a first offset of 0
     * reports EXPANDED. It is public, so outside writes change which transition is reported next.
     */
    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    /**
     * Notifies on state changes only once (same state doesn't repeat invocation)
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
