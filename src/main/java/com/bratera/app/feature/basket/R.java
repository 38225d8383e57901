package com.bratera.app.feature.basket;

public final class R {

    private R() {}

    public static final class string {

        private string() {}
        public static final int no_data_found = 2131952445;

        public static final int price = 2131952523;

        public static final int add_to_cart3 = 2131951667;
        public static final int toman = 2131952835;

        public static final int addToCart = 2131951656;

        public static final int selectVariant = 2131952656;

        public static final int go_to_cart = 2131952090;
        public static final int selectVariation = 2131952657;
    }

    public static final class dimen {
        private dimen() {}

        public static final int margin_2 = 2131165827;

        public static final int margin_4 = 2131165836;
        public static final int margin_8 = 2131165843;
        public static final int margin_12= 2131165822;
        public static final int margin_14= 2131165823;
        public static final int margin_16 = 2131165824;
        public static final int margin_24 = 2131165831;
        public static final int margin_32 = 2131165834;

    }

    public static final class drawable {
        private drawable() {}

        public static final int rectangle_round_fill = 2131232084;

    }
}
