package com.bratera.app.khabarchin;

public final class R {

    public static final class drawable {
        public static final int ic_story = 2131231515;

        private drawable() {
        }
    }

    private R() {
    }
}
