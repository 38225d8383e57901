package com.bratera.app.common.features;

public final class R {
    private R() {/* Hidden constructor to prevent instantiation */}

    public static final class attr {
        private attr() {/* Hidden constructor to prevent instantiation */}

        public static final int button_center_icon = 0x7f0400c8;
        public static final int button_is_disable = 0x7f0400c9;
        public static final int button_layout_margin_left = 0x7f0400ca;
        public static final int button_layout_margin_right = 0x7f0400cb;
        public static final int button_layout_text = 0x7f0400cc;
        public static final int button_layout_text_size = 0x7f0400cd;
        public static final int button_layout_text_style = 0x7f0400ce;
        public static final int button_layout_type = 0x7f0400cf;
        public static final int button_show_progress = 0x7f0400d0;
        public static final int button_side_icon = 0x7f0400d1;
        public static final int header_text_style = 0x7f0402c9;
        public static final int input_layout_header = 0x7f0402fb;
        public static final int input_layout_header_visibility = 0x7f0402fc;
        public static final int input_layout_hint = 0x7f0402fd;
        public static final int input_layout_hint_visibility = 0x7f0402fe;
        public static final int input_layout_icon = 0x7f0402ff;
        public static final int input_layout_input_type = 0x7f040300;
        public static final int input_layout_left_message = 0x7f040301;
        public static final int input_layout_left_message_visibility = 0x7f040302;
        public static final int input_layout_max_length = 0x7f040303;
        public static final int input_layout_message = 0x7f040304;
        public static final int input_layout_message_visibility = 0x7f040305;
        public static final int input_layout_text_gravity = 0x7f040306;
        public static final int input_layout_text_style = 0x7f040307;
        public static final int loading_color = 0x7f0403aa;
        public static final int loading_speed = 0x7f0403ab;
        public static final int loading_width = 0x7f0403ac;
        public static final int shadow_position = 0x7f0404e1;
        public static final int spinnerHeader = 0x7f040533;
        public static final int spinnerHint = 0x7f040534;
        public static final int spinnerIsOptional = 0x7f040535;
        public static final int spinnerIsRequired = 0x7f040536;
        public static final int styleLargeFillButton = 0x7f040564;
        public static final int styleMediumFillButton = 0x7f040565;
        public static final int styleSmallFillButton = 0x7f040566;
        public static final int styleSmallOutlinedButtonCenterIcon = 0x7f040567;
        public static final int styleXLargeFillButton = 0x7f040568;
        public static final int styleXLargeOutlinedButton = 0x7f040569;
        public static final int styleXSmallFillButton = 0x7f04056a;
        public static final int textFieldHeader = 0x7f0405db;
        public static final int textFieldHint = 0x7f0405dc;
        public static final int textFieldHintGravity = 0x7f0405dd;
        public static final int textFieldImeOptions = 0x7f0405de;
        public static final int textFieldInputType = 0x7f0405df;
        public static final int textFieldIsOptional = 0x7f0405e0;
        public static final int textFieldIsRequired = 0x7f0405e1;
        public static final int textFieldLines = 0x7f0405e2;
        public static final int textFieldMaxLength = 0x7f0405e3;
        public static final int textFieldMaxLines = 0x7f0405e4;
        public static final int textFieldMessage = 0x7f0405e5;
        public static final int textFieldMessage2 = 0x7f0405e6;
        public static final int textFieldMessage3 = 0x7f0405e7;
        public static final int textFieldMessageIcon = 0x7f0405e8;
        public static final int textFieldNextFocusForward = 0x7f0405e9;
        public static final int textFieldPaddingLeft = 0x7f0405ea;
        public static final int textFieldPaddingRight = 0x7f0405eb;
        public static final int textFieldShowMaxLength = 0x7f0405ec;
        public static final int textFieldShowSideSeparator = 0x7f0405ed;
        public static final int textFieldSideIcon = 0x7f0405ee;
        public static final int textFieldSideIconTintColor = 0x7f0405ef;
        public static final int textFieldSideText = 0x7f0405f0;
        public static final int textFieldSideUrl = 0x7f0405f1;
        public static final int textFieldState = 0x7f0405f2;
        public static final int textFieldText = 0x7f0405f3;
        public static final int textFieldTextGravity = 0x7f0405f4;
    }

    public static final class color {
        private color() {/* Hidden constructor to prevent instantiation */}

        public static final int backgroundErrorToast = 0x7f06001d;
        public static final int background_shimmer = 0x7f060022;
        public static final int bratera = 0x7f060023;
        public static final int bratera100 = 0x7f060024;
        public static final int bratera500 = 0x7f060025;
        public static final int brateraP = 0x7f060026;
        public static final int black = 0x7f060027;
        public static final int blackGray = 0x7f060028;
        public static final int blackGrayWhite100 = 0x7f060029;
        public static final int blackGrayWhite200 = 0x7f06002a;
        public static final int blackGrayWhite300 = 0x7f06002b;
        public static final int blackGrayWhite400 = 0x7f06002c;
        public static final int blackGrayWhite500 = 0x7f06002d;
        public static final int blackGrayWhite600 = 0x7f06002e;
        public static final int blackGrayWhite700 = 0x7f06002f;
        public static final int blackGrayWhite800 = 0x7f060030;
        public static final int blackGrayWhite_300 = 0x7f060034;
        public static final int blackGrayWhite_400 = 0x7f060035;
        public static final int blackGrayWhite_700 = 0x7f060038;
        public static final int blackGrayWhite_800 = 0x7f060039;
        public static final int blackGray_400 = 0x7f06003b;
        public static final int blackGray_500 = 0x7f06003c;
        public static final int blackGray_600 = 0x7f06003d;
        public static final int blackGray_800 = 0x7f06003e;
        public static final int blackGray_900 = 0x7f06003f;
        public static final int blackP = 0x7f060040;
        public static final int black_and_white = 0x7f060041;
        public static final int black_and_white_light_mode = 0x7f060042;
        public static final int black_dark = 0x7f060043;
        public static final int black_gray = 0x7f060044;
        public static final int black_gray_white = 0x7f060045;
        public static final int black_gray_white200 = 0x7f060047;
        public static final int black_gray_white200_20alpha = 0x7f060048;
        public static final int black_gray_white300 = 0x7f060049;
        public static final int black_gray_white500 = 0x7f06004a;
        public static final int black_gray_white600 = 0x7f06004b;
        public static final int black_gray_white700 = 0x7f06004c;
        public static final int black_gray_white800 = 0x7f06004d;
        public static final int black_gray_white_100 = 0x7f06004e;
        public static final int black_gray_white_1000 = 0x7f06004f;
        public static final int black_gray_white_200 = 0x7f060050;
        public static final int black_gray_white_300 = 0x7f060051;
        public static final int black_gray_white_400 = 0x7f060052;
        public static final int black_gray_white_500 = 0x7f060053;
        public static final int black_gray_white_600 = 0x7f060054;
        public static final int black_gray_white_700 = 0x7f060055;
        public static final int black_gray_white_800 = 0x7f060056;
        public static final int black_gray_white_900 = 0x7f060057;
        public static final int black_gray_white_a100 = 0x7f060058;
        public static final int black_transparent_dark = 0x7f060059;
        public static final int blue100 = 0x7f06005b;
        public static final int blueP = 0x7f06005d;
        public static final int blue_link = 0x7f060066;
        public static final int border_day_night_1 = 0x7f060067;
        public static final int border_day_night_1_light_mode = 0x7f060068;
        public static final int colorAccent = 0x7f06007c;
        public static final int colorPrimary = 0x7f06007d;
        public static final int colorPrimaryDark = 0x7f06007e;
        public static final int colorPrimaryLight = 0x7f06007f;
        public static final int darkRed = 0x7f06008c;
        public static final int dark_blue = 0x7f06008d;
        public static final int dark_gray = 0x7f06008e;
        public static final int darker_blue = 0x7f060090;
        public static final int darker_gray = 0x7f060091;
        public static final int darker_gray_and_lighter_gray = 0x7f060092;
        public static final int darker_gray_and_lighter_gray_dark_mode = 0x7f060093;
        public static final int darker_gray_and_lighter_gray_light_mode = 0x7f060094;
        public static final int darker_secondary = 0x7f060095;
        public static final int disableButtonColor = 0x7f0600c0;
        public static final int disableLightText = 0x7f0600c1;
        public static final int disableTextColor = 0x7f0600c2;
        public static final int divider_color = 0x7f0600c4;
        public static final int divider_color_2 = 0x7f0600c5;
        public static final int divider_color_2_light_mode = 0x7f0600c6;
        public static final int divider_color_light_mode = 0x7f0600c7;
        public static final int error_red = 0x7f0600e1;
        public static final int fix_white = 0x7f0600ea;
        public static final int fix_white_and_fix_black = 0x7f0600eb;
        public static final int fix_white_and_fix_black_light_mode = 0x7f0600ec;
        public static final int gray = 0x7f0600ef;
        public static final int gray_700 = 0x7f0600f0;
        public static final int gray_800 = 0x7f0600f1;
        public static final int gray_900 = 0x7f0600f2;
        public static final int gray_900_space_gray = 0x7f0600f3;
        public static final int gray_tabview = 0x7f0600f4;
        public static final int green = 0x7f0600f5;
        public static final int green100 = 0x7f0600f6;
        public static final int greenBale = 0x7f0600f7;
        public static final int green_500 = 0x7f0600fc;
        public static final int green_dark = 0x7f060100;
        public static final int grey_200 = 0x7f060101;
        public static final int icon_color_fifth = 0x7f060105;
        public static final int icon_color_fifth_light_mode = 0x7f060106;
        public static final int icon_color_fourth = 0x7f060107;
        public static final int icon_color_fourth_light_mode = 0x7f060108;
        public static final int icon_color_primary = 0x7f060109;
        public static final int icon_color_primary_light_mode = 0x7f06010a;
        public static final int icon_color_sixth = 0x7f06010b;
        public static final int icon_color_sixth_light_mode = 0x7f06010c;
        public static final int icon_color_third = 0x7f06010d;
        public static final int icon_color_third_light_mode = 0x7f06010e;
        public static final int lightGray = 0x7f06010f;
        public static final int light_gray = 0x7f060111;
        public static final int light_teaberry = 0x7f060113;
        public static final int light_text = 0x7f060114;
        public static final int light_white = 0x7f060115;
        public static final int lighter_gray = 0x7f060117;
        public static final int lighter_secondary = 0x7f060118;
        public static final int lighter_teaberry = 0x7f060119;
        public static final int link_blue = 0x7f06011a;
        public static final int mainTextGray = 0x7f0602ce;
        public static final int main_text_gray = 0x7f0602cf;
        public static final int medium_gray = 0x7f060375;
        public static final int navigation_button_background = 0x7f0603af;
        public static final int navigation_button_light_mode = 0x7f0603b0;
        public static final int newColorPrimary = 0x7f0603b1;
        public static final int newColorPrimary2 = 0x7f0603b2;
        public static final int newColorPrimary3 = 0x7f0603b3;
        public static final int newColorPrimary3Shadow = 0x7f0603b4;
        public static final int newColorPrimaryShadow = 0x7f0603b5;
        public static final int newOrangeHover = 0x7f0603b6;
        public static final int orange100 = 0x7f0603ba;
        public static final int orange200 = 0x7f0603bb;
        public static final int orangeP200 = 0x7f0603bc;
        public static final int orange_100 = 0x7f0603bd;
        public static final int orange_200 = 0x7f0603be;
        public static final int outline_button_text_color = 0x7f0603c6;
        public static final int page_background = 0x7f0603c7;
        public static final int page_background_light_mode = 0x7f0603c8;
        public static final int product_window_background = 0x7f0603d4;
        public static final int product_window_background_gray = 0x7f0603d5;
        public static final int product_window_background_light_mode = 0x7f0603d6;
        public static final int pure_white = 0x7f0603d7;
        public static final int red = 0x7f0603d8;
        public static final int red100 = 0x7f0603d9;
        public static final int redP = 0x7f0603da;
        public static final int silver = 0x7f0603e9;
        public static final int snowWhiteP = 0x7f0603eb;
        public static final int snow_white = 0x7f0603ec;
        public static final int splashIconBackgroundColor = 0x7f0603ed;
        public static final int status_bar_light_mode = 0x7f0603ef;
        public static final int successful_payment_color = 0x7f0603f0;
        public static final int teaberry = 0x7f0603f7;
        public static final int text_color_fourth = 0x7f0603f9;
        public static final int text_color_fourth_light_mode = 0x7f0603fa;
        public static final int text_color_login = 0x7f0603fb;
        public static final int text_color_primary = 0x7f0603fc;
        public static final int text_color_primary_light_mode = 0x7f0603fd;
        public static final int text_color_secondary = 0x7f0603fe;
        public static final int text_color_secondary_light_mode = 0x7f0603ff;
        public static final int text_color_third = 0x7f060400;
        public static final int text_color_third_light_mode = 0x7f060401;
        public static final int toolbar_background = 0x7f060402;
        public static final int toolbar_background_light_mode = 0x7f060403;
        public static final int tour_guid_circlecolor = 0x7f060406;
        public static final int tour_guid_targetcirclecolor = 0x7f060407;
        public static final int tour_guid_textcolor = 0x7f060408;
        public static final int transparent = 0x7f060409;
        public static final int very_light_blue = 0x7f060415;
        public static final int white = 0x7f06041c;
        public static final int whiteP = 0x7f06041d;
        public static final int white_100 = 0x7f06041f;
        public static final int white_and_black = 0x7f060420;
        public static final int white_and_black_light_mode = 0x7f060421;
        public static final int white_and_normal_black = 0x7f060422;
        public static final int white_and_normal_black_light_mode = 0x7f060423;
        public static final int window_background = 0x7f060424;
        public static final int window_background_light_mode = 0x7f060425;
        public static final int yellow100 = 0x7f060427;
        public static final int yellow500 = 0x7f060428;
        public static final int yellowP = 0x7f060429;
    }

    public static final class dimen {
        private dimen() {/* Hidden constructor to prevent instantiation */}

        public static final int body_text_size = 0x7f07005d;
        public static final int button_small_center_icon_padding = 0x7f070060;
        public static final int button_small_inset = 0x7f070061;
        public static final int button_xlarge_inset = 0x7f070062;
        public static final int caption_text_size = 0x7f070063;
        public static final int extend_body_text_size = 0x7f0700de;
        public static final int icon_size_12 = 0x7f0700e9;
        public static final int icon_size_16 = 0x7f0700ea;
        public static final int icon_size_24 = 0x7f0700eb;
        public static final int icon_size_32 = 0x7f0700ed;
        public static final int icon_size_36 = 0x7f0700ee;
        public static final int icon_size_40 = 0x7f0700ef;
        public static final int icon_size_48 = 0x7f0700f0;
        public static final int icon_size_6 = 0x7f0700f1;
        public static final int image_size_200 = 0x7f0700f2;
        public static final int margin_10 = 0x7f07027d;
        public static final int margin_12 = 0x7f07027e;
        public static final int margin_14 = 0x7f07027f;
        public static final int margin_16 = 0x7f070280;
        public static final int margin_2 = 0x7f070283;
        public static final int margin_20 = 0x7f070284;
        public static final int margin_24 = 0x7f070287;
        public static final int margin_28 = 0x7f070289;
        public static final int margin_32 = 0x7f07028a;
        public static final int margin_4 = 0x7f07028c;
        public static final int margin_6 = 0x7f070290;
        public static final int margin_64 = 0x7f070291;
        public static final int margin_8 = 0x7f070293;
        public static final int small_caption_text_size = 0x7f0703a1;
        public static final int text_field_required_height = 0x7f0703b0;
        public static final int text_large = 0x7f0703b1;
        public static final int text_normal = 0x7f0703b2;
        public static final int text_x_large = 0x7f0703c0;
        public static final int toolbar_button_width = 0x7f0703c3;
    }

    public static final class drawable {
        private drawable() {/* Hidden constructor to prevent instantiation */}

        public static final int background_top_rounded = 0x7f0800ff;
        public static final int bg_edittext_disabled = 0x7f080102;
        public static final int bg_edittext_error = 0x7f080103;
        public static final int bg_edittext_focused = 0x7f080104;
        public static final int bg_edittext_normal = 0x7f080105;
        public static final int bg_edittext_unfocused = 0x7f080106;
        public static final int bg_edittext_url = 0x7f080107;
        public static final int bg_edittext_url_disabled = 0x7f080108;
        public static final int bg_spinner = 0x7f08010e;
        public static final int bg_spinner_error = 0x7f08010f;
        public static final int btn_rounded_orange = 0x7f08012f;
        public static final int custom_button_layout_fill_background = 0x7f080162;
        public static final int custom_button_layout_fill_background_disable = 0x7f080163;
        public static final int custom_button_layout_outline_background_4dp = 0x7f080166;
        public static final int custom_button_layout_outline_background_disable = 0x7f080167;
        public static final int ic_arrow_back = 0x7f080202;
        public static final int ic_avatar_placeholder = 0x7f080215;
        public static final int ic_checked_radio = 0x7f08023c;
        public static final int ic_close_rebrand_gray = 0x7f08024b;
        public static final int ic_conversaion_feed = 0x7f080250;
        public static final int ic_dot = 0x7f080264;
        public static final int ic_error_500 = 0x7f08026e;
        public static final int ic_error_input_layout = 0x7f08026f;
        public static final int ic_logo_gray_scale_1 = 0x7f0802a2;
        public static final int ic_new_next = 0x7f0802b3;
        public static final int ic_no_connection = 0x7f0802b9;
        public static final int ic_no_item_found = 0x7f0802bb;
        public static final int ic_password = 0x7f0802c5;
        public static final int ic_password_hide = 0x7f0802c6;
        public static final int ic_refresh = 0x7f0802e8;
        public static final int ic_timer = 0x7f08031f;
        public static final int ic_unchecked_radio = 0x7f080331;
        public static final int ic_vendor_avatar = 0x7f080338;
        public static final int menu_item_background = 0x7f080502;
        public static final int outlined_small_button_background = 0x7f08053c;
        public static final int outlined_xlarge_button_background = 0x7f08053e;
        public static final int rectangle_rounded_50dp_red_ripple = 0x7f080562;
        public static final int rectangle_rounded_50dp_red_stroke_only = 0x7f080563;
        public static final int selector_radio_button = 0x7f08057d;
    }

    public static final class id {
        private id() {/* Hidden constructor to prevent instantiation */}

        public static final int InAppSignUpDescTextView = 0x7f0a000a;
        public static final int InAppSignUpImageView = 0x7f0a000b;
        public static final int InAppSignUpTitleTextView = 0x7f0a000c;
        public static final int bold = 0x7f0a0096;
        public static final int bottom = 0x7f0a0097;
        public static final int btnOk = 0x7f0a00ad;
        public static final int center = 0x7f0a00e0;
        public static final int center_vertical = 0x7f0a00e4;
        public static final int constrain = 0x7f0a0109;
        public static final int constrain1 = 0x7f0a010a;
        public static final int constrain2 = 0x7f0a010b;
        public static final int constrain3 = 0x7f0a010c;
        public static final int customButtonLayoutButton = 0x7f0a0122;
        public static final int customButtonLayoutCenterImageView = 0x7f0a0123;
        public static final int customButtonLayoutProgressBar = 0x7f0a0124;
        public static final int customButtonLayoutRootConstraintLayout = 0x7f0a0125;
        public static final int customButtonLayoutSideImageView = 0x7f0a0126;
        public static final int customButtonLayoutTextView = 0x7f0a0127;
        public static final int detailedReadOnly = 0x7f0a014c;
        public static final int disabled = 0x7f0a0155;
        public static final int edittext = 0x7f0a016f;
        public static final int email = 0x7f0a0172;
        public static final int end = 0x7f0a0180;
        public static final int errorLinearlayout = 0x7f0a018b;
        public static final int etInput = 0x7f0a0190;
        public static final int fill = 0x7f0a01c6;
        public static final int focused = 0x7f0a01db;
        public static final int gone = 0x7f0a01f2;
        public static final int header = 0x7f0a0207;
        public static final int iconEdittext = 0x7f0a0228;
        public static final int iconMessage = 0x7f0a022b;
        public static final int img = 0x7f0a023f;
        public static final int inAppSignUpEnterTextView = 0x7f0a0254;
        public static final int inAppSignUpLoginTextView = 0x7f0a0255;
        public static final int inAppSignUpView = 0x7f0a0256;
        public static final int inAppSignUpViewConstraintLayout = 0x7f0a0257;
        public static final int invisible = 0x7f0a025d;
        public static final int italic = 0x7f0a0260;
        public static final int item_timeline_loading_Progress_progrssbar = 0x7f0a0263;
        public static final int ivClose = 0x7f0a0265;
        public static final int ivIcon = 0x7f0a0267;
        public static final int ivMessage2Dot = 0x7f0a0268;
        public static final int ivMessage3Dot = 0x7f0a0269;
        public static final int ivMessageDot = 0x7f0a026a;
        public static final int ivMessageIcon = 0x7f0a026b;
        public static final int ivReadOnlyIcon = 0x7f0a026c;
        public static final int ivSideIcon = 0x7f0a026d;
        public static final int layoutContent = 0x7f0a0274;
        public static final int layoutHeader = 0x7f0a0275;
        public static final int layoutInput = 0x7f0a0276;
        public static final int layoutRoot = 0x7f0a0277;
        public static final int left = 0x7f0a027c;
        public static final int multiline = 0x7f0a02dc;
        public static final int normal = 0x7f0a02f0;
        public static final int notSuccessIcon = 0x7f0a02f2;
        public static final int notSuccessResultTextView = 0x7f0a02f3;
        public static final int number = 0x7f0a02f8;
        public static final int outline = 0x7f0a0318;
        public static final int parentLayout = 0x7f0a0324;
        public static final int password = 0x7f0a0329;
        public static final int phone = 0x7f0a0330;
        public static final int rb = 0x7f0a036e;
        public static final int readOnly = 0x7f0a036f;
        public static final int recyclerview = 0x7f0a037d;
        public static final int retryButton = 0x7f0a0386;
        public static final int right = 0x7f0a0389;
        public static final int rv = 0x7f0a0395;
        public static final int start = 0x7f0a0402;
        public static final int submit_button = 0x7f0a040d;
        public static final int swipeRefresh = 0x7f0a0418;
        public static final int text = 0x7f0a042c;
        public static final int titleTextView = 0x7f0a0455;
        public static final int toolbar = 0x7f0a045e;
        public static final int toolbar_back_imageview = 0x7f0a0462;
        public static final int toolbar_title_textView = 0x7f0a0463;
        public static final int top = 0x7f0a0464;
        public static final int tvError = 0x7f0a0474;
        public static final int tvHeader = 0x7f0a0475;
        public static final int tvHint = 0x7f0a0476;
        public static final int tvLength = 0x7f0a0477;
        public static final int tvMessage = 0x7f0a0478;
        public static final int tvMessage2 = 0x7f0a0479;
        public static final int tvMessage3 = 0x7f0a047a;
        public static final int tvOptional = 0x7f0a047c;
        public static final int tvReadOnlyText = 0x7f0a047e;
        public static final int tvRequired = 0x7f0a047f;
        public static final int tvSelection = 0x7f0a0480;
        public static final int tvSideText = 0x7f0a0481;
        public static final int tvSideUrl = 0x7f0a0482;
        public static final int txtHint = 0x7f0a048c;
        public static final int txtIconEdittext = 0x7f0a048d;
        public static final int txtLeftMessage = 0x7f0a048e;
        public static final int txtMessage = 0x7f0a048f;
        public static final int unfocused = 0x7f0a04a5;
        public static final int viewSeparator = 0x7f0a04b8;
        public static final int viewSideSeparator = 0x7f0a04b9;
        public static final int visible = 0x7f0a04c1;
    }

    public static final class layout {
        private layout() {/* Hidden constructor to prevent instantiation */}

        public static final int custom_button_layout = 0x7f0d0049;
        public static final int custom_text_field = 0x7f0d004c;
        public static final int discovery_shimmer = 0x7f0d005e;
        public static final int empty_state_holder = 0x7f0d0066;
        public static final int fragment_new_simple = 0x7f0d0075;
        public static final int in_app_sign_up_view = 0x7f0d0085;
        public static final int item_timeline_loading = 0x7f0d0086;
        public static final int item_timeline_loading_horizontal = 0x7f0d0087;
        public static final int layout_spinner = 0x7f0d0089;
        public static final int layout_spinner_bottom_sheet = 0x7f0d008a;
        public static final int layout_spinner_item = 0x7f0d008b;
        public static final int layout_text_field = 0x7f0d008d;
        public static final int toolbar_title_back = 0x7f0d00f7;
    }

    public static final class string {
        private string() {/* Hidden constructor to prevent instantiation */}

        public static final int account_bookmark = 0x7f130020;
        public static final int data_not_found = 0x7f1300f1;
        public static final int default_empty_message = 0x7f1300f4;
        public static final int default_permission_message = 0x7f1300fb;
        public static final int default_server_error_message = 0x7f1300fd;
        public static final int empty_state_network_search = 0x7f13013e;
        public static final int enter_short_form = 0x7f13014f;
        public static final int error_connection_and_try_again = 0x7f13015b;
        public static final int error_msg_btn_image_search = 0x7f130164;
        public static final int error_msg_image_search = 0x7f130165;
        public static final int error_title_image_search = 0x7f13016d;
        public static final int image_search_permission_message = 0x7f130210;
        public static final int less = 0x7f130238;
        public static final int more = 0x7f1302d1;
        public static final int n_characters = 0x7f13032e;
        public static final int ok_btn = 0x7f130355;
        public static final int permission_msg_accept_btn = 0x7f130379;
        public static final int permission_msg_message = 0x7f13037a;
        public static final int permission_msg_reject_btn = 0x7f13037b;
        public static final int retry_msg = 0x7f1303dd;
        public static final int show_all2 = 0x7f130432;
        public static final int sign_up = 0x7f130437;
        public static final int space = 0x7f130441;
        public static final int submit_problem = 0x7f130469;
        public static final int text_field_optional_text = 0x7f130493;
        public static final int text_field_required_text = 0x7f130494;
        public static final int title = 0x7f1304ac;
        public static final int triple_dot = 0x7f1304d3;
    }

    public static final class style {
        private style() {/* Hidden constructor to prevent instantiation */}

        public static final int AlertDialog = 0x7f140001;
        public static final int Alert_Button_DarkGray = 0x7f140000;
        public static final int AppBottomSheetDialogTheme = 0x7f14000d;
        public static final int AppModalStyle = 0x7f14000e;
        public static final int AppTheme = 0x7f14000f;
        public static final int AppTheme_WhiteAccentProgressBar = 0x7f140011;
        public static final int App_TextViewStyle = 0x7f140012;
        public static final int BasketToolbarTitleTextAppearance = 0x7f140131;
        public static final int BodyBoldTextView = 0x7f140132;
        public static final int BodyMediumTextView = 0x7f140133;
        public static final int BodyRegularTextView = 0x7f140134;
        public static final int Button = 0x7f140137;
        public static final int CaptionBoldTextView = 0x7f140139;
        public static final int CaptionMediumTextView = 0x7f14013a;
        public static final int CaptionRegularTextView = 0x7f14013b;
        public static final int CustomToolbar = 0x7f140143;
        public static final int EditText = 0x7f140148;
        public static final int ExtendBodyBoldTextView = 0x7f14016e;
        public static final int ExtendBodyMediumTextView = 0x7f14016f;
        public static final int ExtendBodyRegularTextView = 0x7f140170;
        public static final int OutlinedButton = 0x7f140195;
        public static final int OutlinedButtonCenterIcon = 0x7f140196;
        public static final int OutlinedButtonProgressBar = 0x7f140197;
        public static final int SmallOutlinedButtonCenterIcon = 0x7f1401fc;
        public static final int TextView = 0x7f14027e;
        public static final int ToolbarButton = 0x7f140361;
        public static final int WhiteAccentProgressBar = 0x7f140363;
        public static final int WindowAnimationTransition = 0x7f1404e4;
        public static final int XLargeOutlinedButton = 0x7f1404e5;
        public static final int boldText = 0x7f1404e6;
        public static final int menuStyle = 0x7f1404ec;
    }

    public static final class styleable {
        private styleable() {/* Hidden constructor to prevent instantiation */}

        public static final int CustomButtonLayout_button_center_icon = 0;
        public static final int CustomButtonLayout_button_is_disable = 1;
        public static final int CustomButtonLayout_button_layout_margin_left = 2;
        public static final int CustomButtonLayout_button_layout_margin_right = 3;
        public static final int CustomButtonLayout_button_layout_text = 4;
        public static final int CustomButtonLayout_button_layout_text_size = 5;
        public static final int CustomButtonLayout_button_layout_text_style = 6;
        public static final int CustomButtonLayout_button_layout_type = 7;
        public static final int CustomButtonLayout_button_show_progress = 8;
        public static final int CustomButtonLayout_button_side_icon = 9;
        public static final int[] CustomButtonLayout = {
            0x7f0400c8, 0x7f0400c9, 0x7f0400ca, 0x7f0400cb,
            0x7f0400cc, 0x7f0400cd, 0x7f0400ce, 0x7f0400cf,
            0x7f0400d0, 0x7f0400d1
        };
        public static final int CustomInputLayout_header_text_style = 0;
        public static final int CustomInputLayout_input_layout_header = 1;
        public static final int CustomInputLayout_input_layout_header_visibility = 2;
        public static final int CustomInputLayout_input_layout_hint = 3;
        public static final int CustomInputLayout_input_layout_hint_visibility = 4;
        public static final int CustomInputLayout_input_layout_icon = 5;
        public static final int CustomInputLayout_input_layout_input_type = 6;
        public static final int CustomInputLayout_input_layout_left_message = 7;
        public static final int CustomInputLayout_input_layout_left_message_visibility = 8;
        public static final int CustomInputLayout_input_layout_max_length = 9;
        public static final int CustomInputLayout_input_layout_message = 10;
        public static final int CustomInputLayout_input_layout_message_visibility = 11;
        public static final int CustomInputLayout_input_layout_text_gravity = 12;
        public static final int CustomInputLayout_input_layout_text_style = 13;
        public static final int[] CustomInputLayout = {
            0x7f0402c9, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd,
            0x7f0402fe, 0x7f0402ff, 0x7f040300, 0x7f040301,
            0x7f040302, 0x7f040303, 0x7f040304, 0x7f040305,
            0x7f040306, 0x7f040307
        };
        public static final int LoadingCustomView_loading_color = 0;
        public static final int LoadingCustomView_loading_speed = 1;
        public static final int LoadingCustomView_loading_width = 2;
        public static final int LoadingCustomView_shadow_position = 3;
        public static final int[] LoadingCustomView = {
            0x7f0403aa, 0x7f0403ab, 0x7f0403ac, 0x7f0404e1
        };
        public static final int MultilineTextField_textFieldLines = 0;
        public static final int MultilineTextField_textFieldMaxLines = 1;
        public static final int[] MultilineTextField = {
            0x7f0405e2, 0x7f0405e4
        };
        public static final int Spinner_android_dropDownWidth = 3;
        public static final int Spinner_android_entries = 0;
        public static final int Spinner_android_popupBackground = 1;
        public static final int Spinner_android_prompt = 2;
        public static final int Spinner_popupTheme = 4;
        public static final int Spinner_spinnerHeader = 5;
        public static final int Spinner_spinnerHint = 6;
        public static final int Spinner_spinnerIsOptional = 7;
        public static final int Spinner_spinnerIsRequired = 8;
        public static final int[] Spinner = {
            0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
            0x7f040491, 0x7f040533, 0x7f040534, 0x7f040535,
            0x7f040536
        };
        public static final int TextField_textFieldHeader = 0;
        public static final int TextField_textFieldHint = 1;
        public static final int TextField_textFieldHintGravity = 2;
        public static final int TextField_textFieldImeOptions = 3;
        public static final int TextField_textFieldInputType = 4;
        public static final int TextField_textFieldIsOptional = 5;
        public static final int TextField_textFieldIsRequired = 6;
        public static final int TextField_textFieldLines = 7;
        public static final int TextField_textFieldMaxLength = 8;
        public static final int TextField_textFieldMaxLines = 9;
        public static final int TextField_textFieldMessage = 10;
        public static final int TextField_textFieldMessage2 = 11;
        public static final int TextField_textFieldMessage3 = 12;
        public static final int TextField_textFieldMessageIcon = 13;
        public static final int TextField_textFieldNextFocusForward = 14;
        public static final int TextField_textFieldPaddingLeft = 15;
        public static final int TextField_textFieldPaddingRight = 16;
        public static final int TextField_textFieldShowMaxLength = 17;
        public static final int TextField_textFieldShowSideSeparator = 18;
        public static final int TextField_textFieldSideIcon = 19;
        public static final int TextField_textFieldSideIconTintColor = 20;
        public static final int TextField_textFieldSideText = 21;
        public static final int TextField_textFieldSideUrl = 22;
        public static final int TextField_textFieldState = 23;
        public static final int TextField_textFieldText = 24;
        public static final int TextField_textFieldTextGravity = 25;
        public static final int[] TextField = {
            0x7f0405db, 0x7f0405dc, 0x7f0405dd, 0x7f0405de,
            0x7f0405df, 0x7f0405e0, 0x7f0405e1, 0x7f0405e2,
            0x7f0405e3, 0x7f0405e4, 0x7f0405e5, 0x7f0405e6,
            0x7f0405e7, 0x7f0405e8, 0x7f0405e9, 0x7f0405ea,
            0x7f0405eb, 0x7f0405ec, 0x7f0405ed, 0x7f0405ee,
            0x7f0405ef, 0x7f0405f0, 0x7f0405f1, 0x7f0405f2,
            0x7f0405f3, 0x7f0405f4
        };
    }
}
