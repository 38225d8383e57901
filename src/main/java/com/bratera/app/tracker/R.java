package com.bratera.app.tracker;

public final class R {
    private R() {}

    public static final class color {
        public static final int color_accent = 0x7f060080;
        private color() {}
    }

    public static final class drawable {
        public static final int ic_stat_onesignal_default = 0x7f080319;
        private drawable() {}
    }
}
