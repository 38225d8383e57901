package com.bratera.app.feature.registration;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int background_top_rounded = 2131230975;
        public static final int dashed_line = 2131231082;
        public static final int ic_arrow_left = 2131231241;
        public static final int ic_info_warning = 2131231373;
        public static final int ic_logo_bottom = 2131231393;
        public static final int ic_new_logo = 2131231410;
        public static final int menu_item_background = 2131232002;

        private drawable() {}
    }

    public static final class layout {
        public static final int activity_login = 2131558428;

        private layout() {}
    }

    public static final class id {
        public static final int content = 2131362069;

        private id() {}
    }

    public static final class string {
        public static final int accept = 2131951646;
        public static final int app_name = 2131951682;
        public static final int apply_and_continue = 2131951685;
        public static final int backup_mobile_number_text = 2131951694;
        public static final int cancel = 2131951744;
        public static final int captcha_code_wrong = 2131951750;
        public static final int captcha_display_error = 2131951751;
        public static final int captcha_placeholder = 2131951752;
        public static final int captcha_title = 2131951753;
        public static final int change_password = 2131951760;
        public static final int change_phone_number = 2131951761;
        public static final int completion_of_information = 2131951816;
        public static final int dont_insert_persian_character_for_password = 2131951897;
        public static final int edit_mobile = 2131951905;
        public static final int enter_bratera = 2131951948;
        public static final int enter_here = 2131951949;
        public static final int enter_new_password = 2131951950;
        public static final int enter_verification_code = 2131951952;
        public static final int err_fetching_data_failed = 2131951956;
        public static final int errorTryAgain = 2131951960;
        public static final int example_phone = 2131951985;
        public static final int get_otp_code = 2131952089;
        public static final int i_forget_my_password = 2131952131;
        public static final int i_forget_password = 2131952132;
        public static final int incorrect_phone_number = 2131952155;
        public static final int insert_number_only = 2131952157;
        public static final int insert_password = 2131952158;
        public static final int insert_your_mobile_number = 2131952159;
        public static final int insert_your_mobile_number_new = 2131952160;
        public static final int insert_your_new_password = 2131952161;
        public static final int insert_your_password = 2131952162;
        public static final int logged_in_dot = 2131952199;
        public static final int login = 2131952200;
        public static final int login_with_otp = 2131952201;
        public static final int login_without_signup = 2131952202;
        public static final int mobile_number = 2131952334;
        public static final int mobile_number_password_validation_error = 2131952335;
        public static final int mobile_number_validation_error = 2131952336;
        public static final int name_and_family = 2131952431;
        public static final int national_code = 2131952432;
        public static final int national_code_is_necessary = 2131952433;
        public static final int national_code_rule = 2131952434;
        public static final int password = 2131952488;
        public static final int password_and_password_confirmation_is_not_equal = 2131952489;
        public static final int password_character_count_error = 2131952491;
        public static final int password_field_rules = 2131952492;
        public static final int register = 2131952577;
        public static final int repeat_enter_new_password = 2131952586;
        public static final int repeat_your_new_password = 2131952587;
        public static final int resend_code = 2131952599;
        public static final int resend_code_again = 2131952600;
        public static final int reset_password_success = 2131952601;
        public static final int retrieve_password = 2131952603;
        public static final int rules_text = 2131952622;
        public static final int sample_name = 2131952625;
        public static final int signin_or_signup = 2131952696;
        public static final int sing_in_with_otp = 2131952699;
        public static final int sing_in_with_password = 2131952700;
        public static final int start_create_vendor = 2131952709;
        public static final int unknown_error = 2131952863;
        public static final int verification_code = 2131952905;
        public static final int verification_code_must_be_5_digits = 2131952906;
        public static final int verification_code_must_be_5_or_6_digits = 2131952907;
        public static final int verification_mobile_number = 2131952908;
        public static final int we_accept = 2131952937;
        public static final int write_here = 2131952945;
        public static final int wrong_otp_code = 2131952946;
        public static final int your_entrance_constitutes_acceptance = 2131952959;

        private string() {}
    }

    public static final class color {
        public static final int bratera = 2131099683;
        public static final int dark_gray = 2131099790;
        public static final int light_text = 2131099924;
        public static final int lighter_gray = 2131099927;
        public static final int main_text_gray = 2131100367;
        public static final int pure_white = 2131100631;
        public static final int silver = 2131100649;
        public static final int text_color_primary = 2131100668;
        public static final int text_color_primary_light_mode = 2131100669;
        public static final int text_color_secondary = 2131100670;
        public static final int text_color_secondary_light_mode = 2131100671;
        public static final int text_color_third = 2131100672;
        public static final int text_color_third_light_mode = 2131100673;
        public static final int white = 2131100700;
        public static final int white_and_normal_black = 2131100706;
        public static final int white_and_normal_black_light_mode = 2131100707;
        public static final int window_background = 2131100708;
        public static final int window_background_light_mode = 2131100709;

        private color() {}
    }

    public static final class dimen {
        public static final int margin_12 = 2131165822;
        public static final int margin_18 = 2131165825;
        public static final int margin_34 = 2131165835;
        public static final int margin_40 = 2131165837;
        public static final int margin_56 = 2131165839;
        public static final int text_small = 2131166142;

        private dimen() {}
    }

    public static final class anim {
        public static final int fade_in_activity = 2130771999;
        public static final int fade_out_activity = 2130772001;

        private anim() {}
    }

    public static final class style {
        public static final int AlertDialog = 2132017153;
        public static final int Alert_Button_DarkGray = 2132017152;
        public static final int AppBottomSheetDialogTheme = 2132017165;
        public static final int AppModalStyle = 2132017166;
        public static final int AppTheme = 2132017167;
        public static final int AppTheme_NoActionBar = 2132017168;
        public static final int App_TextViewStyle = 2132017170;
        public static final int WindowAnimationTransition = 2132018404;
        public static final int menuStyle = 2132018412;

        private style() {}
    }
}
