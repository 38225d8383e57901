package com.bratera.app.feature.review;

public final class R {

    public static final class attr {
        public static final int trimLength = 2130970229;

        private attr() {
        }
    }

    public static final class color {
        public static final int backgroundErrorToast = 2131099677;
        public static final int bratera = 2131099683;
        public static final int blackGrayWhite100 = 2131099689;
        public static final int blackGrayWhite300 = 2131099691;
        public static final int blackGrayWhite500 = 2131099693;
        public static final int blackGrayWhite700 = 2131099695;
        public static final int blackGrayWhite800 = 2131099696;
        public static final int black_gray_white100 = 2131099718;
        public static final int black_gray_white200 = 2131099719;
        public static final int black_gray_white300 = 2131099721;
        public static final int black_gray_white500 = 2131099722;
        public static final int black_gray_white_200 = 2131099728;
        public static final int green = 2131099893;
        public static final int green_dark = 2131099904;
        public static final int newColorPrimary3 = 2131100595;
        public static final int red = 2131100632;

        private color() {
        }
    }

    public static final class dimen {
        public static final int margin_0 = 2131165819;
        public static final int margin_1 = 2131165820;
        public static final int margin_10 = 2131165821;
        public static final int margin_12 = 2131165822;
        public static final int margin_14 = 2131165823;
        public static final int margin_16 = 2131165824;
        public static final int margin_2 = 2131165827;
        public static final int margin_20 = 2131165828;
        public static final int margin_24 = 2131165831;
        public static final int margin_26 = 2131165832;
        public static final int margin_28 = 2131165833;
        public static final int margin_32 = 2131165834;
        public static final int margin_4 = 2131165836;
        public static final int margin_6 = 2131165840;
        public static final int margin_8 = 2131165843;
        public static final int pop_up_button_margin = 2131166106;
        public static final int pop_up_top_margin = 2131166108;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int btn_selected_bad_review_label_new = 2131231031;
        public static final int btn_selected_good_review_label_new = 2131231033;
        public static final int btn_unselected_review_label_new = 2131231035;
        public static final int ic_check_circle_white = 2131231289;
        public static final int ic_close_white = 2131231309;
        public static final int ic_face_dissatisfied = 2131231347;
        public static final int ic_satisfied = 2131231471;
        public static final int ic_star_empty = 2131231499;
        public static final int ic_star_outline = 2131231509;
        public static final int ill_review_submitted = 2131231918;
        public static final int ripple_background_rectangle_gray_white_100 = 2131232111;
        public static final int ripple_background_rectangle_gray_white_800 = 2131232112;

        private drawable() {
        }
    }

    public static final class id {
        public static final int alphaView = 2131361899;
        public static final int btnOk = 2131361965;
        public static final int container = 2131362065;
        public static final int divider = 2131362136;
        public static final int icDissatisfied = 2131362336;
        public static final int icSatisfied = 2131362337;
        public static final int iconToastView = 2131362349;
        public static final int imgCloseToastView = 2131362372;
        public static final int imgSubmitReview = 2131362382;
        public static final int imgVariationColor = 2131362384;
        public static final int line = 2131362434;
        public static final int parentConstrainLayout = 2131362595;
        public static final int parentLayout = 2131362596;
        public static final int progressToastView = 2131362630;
        public static final int recValue = 2131362674;
        public static final int recVariation = 2131362675;
        public static final int recVariationList = 2131362676;
        public static final int star1 = 2131362813;
        public static final int star2 = 2131362814;
        public static final int star3 = 2131362815;
        public static final int star4 = 2131362816;
        public static final int star5 = 2131362817;
        public static final int tableLayoutReviewLabels = 2131362843;
        public static final int titleTextView = 2131362901;
        public static final int txtAnd = 2131362949;
        public static final int txtSuccessSubmitReview = 2131362965;
        public static final int txtThanksSubmitReview = 2131362966;
        public static final int txtTitleToastView = 2131362969;
        public static final int txtVariationTitle = 2131362972;
        public static final int txtVariationValue = 2131362973;
        public static final int variationTitle = 2131362989;
        public static final int variationValue = 2131362990;
        public static final int view = 2131362997;

        private id() {
        }
    }

    public static final class layout {
        public static final int confirm_submit_review_bottom_sheet = 2131558469;
        public static final int fragment_review_labels = 2131558523;
        public static final int toast_custom_view = 2131558646;
        public static final int unreview_stars = 2131558648;
        public static final int variation_item_view = 2131558650;
        public static final int variation_list = 2131558651;
        public static final int variation_list_item_value = 2131558652;
        public static final int variation_list_multi_item = 2131558653;
        public static final int variation_list_single_item = 2131558654;
        public static final int variation_type_view = 2131558655;

        private layout() {
        }
    }

    public static final class string {
        public static final int add_image_subtitle = 2131951658;
        public static final int add_image_title = 2131951659;
        public static final int apply = 2131951684;
        public static final int confirm_submit_review_done_action = 2131951831;
        public static final int confirm_submit_review_primary_action = 2131951832;
        public static final int confirm_submit_review_success_description = 2131951833;
        public static final int confirm_submit_review_success_title = 2131951834;
        public static final int confirm_submit_review_title = 2131951835;
        public static final int crop = 2131951851;
        public static final int enter_your_experience_about_product = 2131951954;
        public static final int err_failed_to_submit_review = 2131951955;
        public static final int err_you_must_rate = 2131951958;
        public static final int errorTryAgain = 2131951960;
        public static final int error_connection_and_try_again = 2131951963;
        public static final int hide_my_name = 2131952106;
        public static final int next_step = 2131952440;
        public static final int no_internet_problem = 2131952451;
        public static final int pictureDimensionsIsSmall = 2131952516;
        public static final int pictureSizeIsBig = 2131952517;
        public static final int previous_step = 2131952522;
        public static final int products_have_no_review = 2131952548;
        public static final int submit_later = 2131952744;
        public static final int submit_review_bad_labels_header = 2131952746;
        public static final int submit_review_bad_labels_title = 2131952747;
        public static final int submit_review_design_add_image = 2131952748;
        public static final int submit_review_design_anonymous = 2131952749;
        public static final int submit_review_design_bad_label = 2131952750;
        public static final int submit_review_design_character_count = 2131952751;
        public static final int submit_review_design_description_placeholder = 2131952752;
        public static final int submit_review_design_description_title = 2131952753;
        public static final int submit_review_design_excellent_label = 2131952754;
        public static final int submit_review_design_good_label = 2131952755;
        public static final int submit_review_design_image_title = 2131952756;
        public static final int submit_review_design_normal_label = 2131952757;
        public static final int submit_review_design_rating_question = 2131952758;
        public static final int submit_review_design_too_bad_label = 2131952759;
        public static final int submit_review_good_labels_header = 2131952760;
        public static final int submit_review_good_labels_title = 2131952761;
        public static final int submit_review_preview_product_name = 2131952762;
        public static final int submit_review_question = 2131952763;
        public static final int submit_review_success_message = 2131952764;
        public static final int submit_review_title_new = 2131952766;
        public static final int title_description_five_star = 2131952815;
        public static final int title_description_four_star = 2131952816;
        public static final int title_description_one_star = 2131952817;
        public static final int title_description_three_star = 2131952818;
        public static final int title_description_two_star = 2131952819;

        private string() {
        }
    }

    public static final class style {
        public static final int RoundedBottomSheet = 2132017576;
        public static final int RoundedBottomSheetDialog = 2132017577;
        public static final int RoundedShapeAppearanceBottomSheetDialog = 2132017579;
        public static final int popup_window_animation = 2132018413;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ExpandableTextView = {2130970229};
        public static final int ExpandableTextView_trimLength = 0;

        private styleable() {
        }
    }

    private R() {
    }
}
