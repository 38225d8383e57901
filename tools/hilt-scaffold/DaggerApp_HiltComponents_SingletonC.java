package ir.bratera.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Build scaffold, not Dagger's output. The pom hands it to javac's first run (java-compile), so that Hilt_App, App and
 * what uses App compile before Dagger runs; the hilt-components execution then writes the real class over it. While
 * ir/bratera/app/App_HiltComponents.java is left out, Dagger has nothing to run on, this class stays, the app cannot
 * start, and build() says why. (tools/select-sources.py --all adds it to the diagnostics run.)
 */
public final class DaggerApp_HiltComponents_SingletonC {
    private DaggerApp_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder applicationContextModule(ApplicationContextModule module) {
            return this;
        }

        public Object build() {
            throw new IllegalStateException("no Hilt component: App_HiltComponents.java is still on left-out.txt");
        }
    }
}
