package com.bratera.app.feature.intro;

public final class R {

    public static final class drawable {
        public static final int ic_arrow_left = 2131231241;

        private drawable() {
        }
    }

    public static final class string {
        public static final int enter_short_form = 2131951951;
        public static final int next = 2131952439;
        public static final int signin_or_signup_new = 2131952697;

        private string() {
        }
    }

    private R() {
    }
}
