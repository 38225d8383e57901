/*
 * Turns AppBarLayout scroll offsets into three coarse states and reports only the transitions to
 * the subclass's onStateChanged. An offset of zero means fully expanded, an offset whose magnitude
 * reaches the total scroll range means collapsed, and anything in between is IDLE. The last
 * reported state is remembered in mCurrentState.
 */
package ir.bratera.app.common.utils.other;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Listener of AppBarStates
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starting as IDLE means a first offset in the middle range fires no callback, while a first
     * offset at either end does.
     */
    private State mCurrentState = State.IDLE;

    public AppBarStateChangeListener() {
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    /**
     * Override with <strong>your action</strong> on state changes.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /**
     * Enum for states.
     *
     * @see #EXPANDED
     * @see #COLLAPSED
     * @see #IDLE
     */
    public enum State {
        /**
         * Expanded state.
         */
        EXPANDED,
        /**
         * Collapsed state.
         */
        COLLAPSED,
        /**
         * Idle state.
         */
        IDLE
    }
}
