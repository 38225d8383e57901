package com.bratera.app.feature_cityselection;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int confirm_btmsheet_body = 0x7f1300d3;

        public static final int confirm_btmsheet_title = 0x7f1300d4;

        public static final int searchTitle = 0x7f1303fe;
    }

    public static final class layout {
        private layout() {
        }

        public static final int city_selection_viewholder = 0x7f0d0043;

        public static final int city_selection_viewholder_radio = 0x7f0d0044;

        public static final int confirmation_bottom_sheet = 0x7f0d0046;

        public static final int empty_search_result_view_holder = 0x7f0d0065;

        public static final int fragment_city_selection = 0x7f0d0072;

        public static final int loading_view_holder = 0x7f0d0090;

        public static final int province_name_viewholder = 0x7f0d00df;

        public static final int tag_viewholder = 0x7f0d00f4;
    }

    public static final class id {
        private id() {
        }

        public static final int appBarTitle = 0x7f0a0073;

        public static final int bottomSheetLayout = 0x7f0a0099;

        public static final int btnConfirm = 0x7f0a00a9;

        public static final int btnDiscard = 0x7f0a00ac;

        public static final int buttonsLayout = 0x7f0a00bd;

        public static final int chbCity = 0x7f0a00e9;

        public static final int divider = 0x7f0a0158;

        public static final int guideline35 = 0x7f0a01fc;

        public static final int imgClose = 0x7f0a0243;

        public static final int ivHeader = 0x7f0a0266;

        public static final int provinceTitleContainer = 0x7f0a0350;

        public static final int radioCity = 0x7f0a0356;

        public static final int recArea = 0x7f0a0370;

        public static final int recBadge = 0x7f0a0371;

        public static final int searchBox = 0x7f0a03a4;

        public static final int searchContainer = 0x7f0a03a6;

        public static final int tag = 0x7f0a041c;

        public static final int toolbarLayout = 0x7f0a0460;

        public static final int txtBackProvinceTitle = 0x7f0a0486;

        public static final int txtBody = 0x7f0a0488;

        public static final int txtHint = 0x7f0a048c;

        public static final int txtTitle = 0x7f0a0497;

        public static final int txtTitleProvinceTitle = 0x7f0a0498;

        public static final int txt_title = 0x7f0a049f;
    }

    public static final class style {
        private style() {
        }

        public static final int RoundedBottomSheet = 0x7f1401a8;

        public static final int RoundedBottomSheetDialog = 0x7f1401a9;

        public static final int RoundedShapeAppearanceBottomSheetDialog = 0x7f1401ab;
    }
}
