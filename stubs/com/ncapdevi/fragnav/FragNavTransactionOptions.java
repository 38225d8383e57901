// Stand-in for FragNav's transaction options (com.ncapdevi.fragnav.FragNavTransactionOptions), which no registry
// here serves.
package com.ncapdevi.fragnav;

public final class FragNavTransactionOptions {

    final boolean allowStateLoss;
    final int enterAnimation;
    final int exitAnimation;
    final int popEnterAnimation;
    final int popExitAnimation;

    private FragNavTransactionOptions(Builder builder) {
        allowStateLoss = builder.allowStateLoss;
        enterAnimation = builder.enterAnimation;
        exitAnimation = builder.exitAnimation;
        popEnterAnimation = builder.popEnterAnimation;
        popExitAnimation = builder.popExitAnimation;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public boolean allowStateLoss;
        private int enterAnimation;
        private int exitAnimation;
        private int popEnterAnimation;
        private int popExitAnimation;

        public Builder allowStateLoss(boolean allow) {
            allowStateLoss = allow;
            return this;
        }

        public Builder customAnimations(int enter, int exit, int popEnter, int popExit) {
            enterAnimation = enter;
            exitAnimation = exit;
            popEnterAnimation = popEnter;
            popExitAnimation = popExit;
            return this;
        }

        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
