package com.bratera.app.api.auth;

public final class R {

    public static final class color {
        public static final int black = 2131099687;
        public static final int white = 2131100700;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951682;

        private string() {
        }
    }

    private R() {
    }
}
