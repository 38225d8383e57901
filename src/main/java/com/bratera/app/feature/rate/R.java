package com.bratera.app.feature.rate;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int buttonDontDisplayAgain = 2131361974;
        public static final int buttonLater = 2131361975;
        public static final int buttonSubmitReview = 2131361977;
        public static final int imageIcon = 2131362358;
        public static final int line = 2131362434;
        public static final int ratingBarCompose = 2131362648;
        public static final int separator = 2131362751;
        public static final int textRateAppDescription = 2131362869;
        public static final int textTitle = 2131362875;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_logo_rounded = 2131231395;
        public static final int ic_star_empty2 = 2131231501;
        public static final int ic_star_fill2 = 2131231504;
        public static final int rectangle_round_fill = 2131232084;
    }

    public static final class layout {
        private layout() {}

        public static final int bottom_sheet_app_rate = 2131558442;
    }

    public static final class string {
        private string() {}

        public static final int cancel_review_submission = 2131951748;
        public static final int errorTryAgain = 2131951960;
        public static final int rate_app_description = 2131952562;
        public static final int rate_app_dont_display_again_text = 2131952563;
        public static final int rate_app_title = 2131952564;
        public static final int submit_review_title = 2131952765;
    }
}
