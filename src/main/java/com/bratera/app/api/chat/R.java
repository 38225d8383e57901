package com.bratera.app.api.chat;

public final class R {

    public static final class drawable {
        public static final int ic_download = 2131231333;

        private drawable() {
        }
    }

    private R() {
    }
}
