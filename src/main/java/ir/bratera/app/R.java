package ir.bratera.app;

public final class R {
  private R() {
  }

  public static final class anim {

    public static final int collapse_to_center = 2130771992;
    public static final int explode_from_center = 2130771997;
    public static final int fade_in_activity = 2130771999;
    public static final int fade_out_activity = 2130772001;
    public static final int item_animation_fall_down = 2130772003;
    public static final int item_animation_fall_right = 2130772004;
    public static final int layout_animation_fall_right = 2130772005;
    public static final int slide_in_bottom = 2130772029;
    public static final int slide_in_left = 2130772030;
    public static final int slide_in_right = 2130772031;
    public static final int slide_in_top = 2130772032;
    public static final int slide_out_bottom = 2130772033;
    public static final int slide_out_left = 2130772034;
    public static final int slide_out_right = 2130772035;
    public static final int slide_out_top = 2130772036;

    private anim() {
    }
  }

  public static final class array {

    public static final int photo_editor_emoji = 2130903045;
    public static final int story_colors = 2130903046;

    private array() {
    }
  }

  public static final class attr {

    public static final int button_center_icon = 2130968776;
    public static final int button_is_disable = 2130968777;
    public static final int button_layout_margin_left = 2130968778;
    public static final int button_layout_margin_right = 2130968779;
    public static final int button_layout_text = 2130968780;
    public static final int button_layout_text_size = 2130968781;
    public static final int button_layout_text_style = 2130968782;
    public static final int button_layout_type = 2130968783;
    public static final int button_show_progress = 2130968784;
    public static final int button_side_icon = 2130968785;
    public static final int cs_colors = 2130969067;
    public static final int cs_from_color = 2130969068;
    public static final int cs_hex_colors = 2130969069;
    public static final int cs_selector_color = 2130969070;
    public static final int cs_steps = 2130969071;
    public static final int cs_to_color = 2130969072;
    public static final int enable_emooji = 2130969167;
    public static final int header_text_style = 2130969289;
    public static final int input_layout_header = 2130969339;
    public static final int input_layout_header_visibility = 2130969340;
    public static final int input_layout_hint = 2130969341;
    public static final int input_layout_hint_visibility = 2130969342;
    public static final int input_layout_icon = 2130969343;
    public static final int input_layout_input_type = 2130969344;
    public static final int input_layout_left_message = 2130969345;
    public static final int input_layout_left_message_visibility = 2130969346;
    public static final int input_layout_max_length = 2130969347;
    public static final int input_layout_message = 2130969348;
    public static final int input_layout_message_visibility = 2130969349;
    public static final int input_layout_text_gravity = 2130969350;
    public static final int input_layout_text_style = 2130969351;
    public static final int isNeedRestoreProgress = 2130969357;
    public static final int lineColor = 2130969491;
    public static final int loading_color = 2130969514;
    public static final int loading_speed = 2130969515;
    public static final int loading_width = 2130969516;
    public static final int orientation = 2130969699;
    public static final int progressColor = 2130969758;
    public static final int progressPadding = 2130969760;
    public static final int progressPercents = 2130969761;
    public static final int progressSteps = 2130969762;
    public static final int progressWidth = 2130969763;
    public static final int ratingIconSize = 2130969776;
    public static final int shadow_position = 2130969825;
    public static final int shimmer_auto_start = 2130969837;
    public static final int shimmer_base_alpha = 2130969838;
    public static final int shimmer_base_color = 2130969839;
    public static final int shimmer_clip_to_children = 2130969840;
    public static final int shimmer_colored = 2130969841;
    public static final int shimmer_direction = 2130969842;
    public static final int shimmer_dropoff = 2130969843;
    public static final int shimmer_duration = 2130969844;
    public static final int shimmer_fixed_height = 2130969845;
    public static final int shimmer_fixed_width = 2130969846;
    public static final int shimmer_height_ratio = 2130969847;
    public static final int shimmer_highlight_alpha = 2130969848;
    public static final int shimmer_highlight_color = 2130969849;
    public static final int shimmer_intensity = 2130969850;
    public static final int shimmer_repeat_count = 2130969851;
    public static final int shimmer_repeat_delay = 2130969852;
    public static final int shimmer_repeat_mode = 2130969853;
    public static final int shimmer_shape = 2130969854;
    public static final int shimmer_start_delay = 2130969855;
    public static final int shimmer_tilt = 2130969856;
    public static final int shimmer_width_ratio = 2130969857;
    public static final int singleDisplayedTime = 2130969890;
    public static final int spinnerHeader = 2130969907;
    public static final int spinnerHint = 2130969908;
    public static final int spinnerIsOptional = 2130969909;
    public static final int spinnerIsRequired = 2130969910;
    public static final int styleLargeFillButton = 2130969956;
    public static final int styleMediumFillButton = 2130969957;
    public static final int styleSmallFillButton = 2130969958;
    public static final int styleSmallOutlinedButtonCenterIcon = 2130969959;
    public static final int styleXLargeFillButton = 2130969960;
    public static final int styleXLargeOutlinedButton = 2130969961;
    public static final int styleXSmallFillButton = 2130969962;
    public static final int textFieldHeader = 2130970075;
    public static final int textFieldHint = 2130970076;
    public static final int textFieldHintGravity = 2130970077;
    public static final int textFieldImeOptions = 2130970078;
    public static final int textFieldInputType = 2130970079;
    public static final int textFieldIsOptional = 2130970080;
    public static final int textFieldIsRequired = 2130970081;
    public static final int textFieldLines = 2130970082;
    public static final int textFieldMaxLength = 2130970083;
    public static final int textFieldMaxLines = 2130970084;
    public static final int textFieldMessage = 2130970085;
    public static final int textFieldMessage2 = 2130970086;
    public static final int textFieldMessage3 = 2130970087;
    public static final int textFieldMessageIcon = 2130970088;
    public static final int textFieldNextFocusForward = 2130970089;
    public static final int textFieldPaddingLeft = 2130970090;
    public static final int textFieldPaddingRight = 2130970091;
    public static final int textFieldShowMaxLength = 2130970092;
    public static final int textFieldShowSideSeparator = 2130970093;
    public static final int textFieldSideIcon = 2130970094;
    public static final int textFieldSideIconTintColor = 2130970095;
    public static final int textFieldSideText = 2130970096;
    public static final int textFieldSideUrl = 2130970097;
    public static final int textFieldState = 2130970098;
    public static final int textFieldText = 2130970099;
    public static final int textFieldTextGravity = 2130970100;

    private attr() {
    }
  }

  public static final class color {

    public static final int backgroundErrorToast = 2131099677;
    public static final int background_shimmer = 2131099682;
    public static final int bratera = 2131099683;
    public static final int bratera100 = 2131099684;
    public static final int bratera500 = 2131099685;
    public static final int brateraP = 2131099686;
    public static final int black = 2131099687;
    public static final int blackGray = 2131099688;
    public static final int blackGrayWhite100 = 2131099689;
    public static final int blackGrayWhite200 = 2131099690;
    public static final int blackGrayWhite300 = 2131099691;
    public static final int blackGrayWhite400 = 2131099692;
    public static final int blackGrayWhite500 = 2131099693;
    public static final int blackGrayWhite600 = 2131099694;
    public static final int blackGrayWhite700 = 2131099695;
    public static final int blackGrayWhite800 = 2131099696;
    public static final int blackGrayWhite_300 = 2131099700;
    public static final int blackGrayWhite_400 = 2131099701;
    public static final int blackGrayWhite_700 = 2131099704;
    public static final int blackGrayWhite_800 = 2131099705;
    public static final int blackGray_400 = 2131099707;
    public static final int blackGray_500 = 2131099708;
    public static final int blackGray_600 = 2131099709;
    public static final int blackGray_800 = 2131099710;
    public static final int blackGray_900 = 2131099711;
    public static final int blackP = 2131099712;
    public static final int black_and_white = 2131099713;
    public static final int black_and_white_light_mode = 2131099714;
    public static final int black_dark = 2131099715;
    public static final int black_gray = 2131099716;
    public static final int black_gray_white = 2131099717;
    public static final int black_gray_white200 = 2131099719;
    public static final int black_gray_white200_20alpha = 2131099720;
    public static final int black_gray_white300 = 2131099721;
    public static final int black_gray_white500 = 2131099722;
    public static final int black_gray_white600 = 2131099723;
    public static final int black_gray_white700 = 2131099724;
    public static final int black_gray_white800 = 2131099725;
    public static final int black_gray_white_100 = 2131099726;
    public static final int black_gray_white_1000 = 2131099727;
    public static final int black_gray_white_200 = 2131099728;
    public static final int black_gray_white_300 = 2131099729;
    public static final int black_gray_white_400 = 2131099730;
    public static final int black_gray_white_500 = 2131099731;
    public static final int black_gray_white_600 = 2131099732;
    public static final int black_gray_white_700 = 2131099733;
    public static final int black_gray_white_800 = 2131099734;
    public static final int black_gray_white_900 = 2131099735;
    public static final int black_gray_white_a100 = 2131099736;
    public static final int black_transparent_dark = 2131099737;
    public static final int blue100 = 2131099739;
    public static final int blue100_new = 2131099740;
    public static final int blueP = 2131099741;
    public static final int blue_link = 2131099750;
    public static final int border_day_night_1 = 2131099751;
    public static final int border_day_night_1_light_mode = 2131099752;
    public static final int colorAccent = 2131099772;
    public static final int colorPrimary = 2131099773;
    public static final int colorPrimaryDark = 2131099774;
    public static final int colorPrimaryLight = 2131099775;
    public static final int darkRed = 2131099788;
    public static final int dark_blue = 2131099789;
    public static final int dark_gray = 2131099790;
    public static final int darker_blue = 2131099792;
    public static final int darker_gray = 2131099793;
    public static final int darker_gray_and_lighter_gray = 2131099794;
    public static final int darker_gray_and_lighter_gray_dark_mode = 2131099795;
    public static final int darker_gray_and_lighter_gray_light_mode = 2131099796;
    public static final int darker_secondary = 2131099797;
    public static final int disableButtonColor = 2131099840;
    public static final int disableLightText = 2131099841;
    public static final int disableTextColor = 2131099842;
    public static final int divider_color = 2131099844;
    public static final int divider_color_2 = 2131099845;
    public static final int divider_color_2_light_mode = 2131099846;
    public static final int divider_color_light_mode = 2131099847;
    public static final int error_red = 2131099873;
    public static final int fix_white = 2131099882;
    public static final int fix_white_and_fix_black = 2131099883;
    public static final int fix_white_and_fix_black_light_mode = 2131099884;
    public static final int gray = 2131099887;
    public static final int gray_700 = 2131099888;
    public static final int gray_800 = 2131099889;
    public static final int gray_900 = 2131099890;
    public static final int gray_900_space_gray = 2131099891;
    public static final int gray_tabview = 2131099892;
    public static final int green = 2131099893;
    public static final int green100 = 2131099894;
    public static final int greenBale = 2131099895;
    public static final int green_500 = 2131099900;
    public static final int green_dark = 2131099904;
    public static final int grey_200 = 2131099905;
    public static final int icon_color_fifth = 2131099909;
    public static final int icon_color_fifth_light_mode = 2131099910;
    public static final int icon_color_fourth = 2131099911;
    public static final int icon_color_fourth_light_mode = 2131099912;
    public static final int icon_color_primary = 2131099913;
    public static final int icon_color_primary_light_mode = 2131099914;
    public static final int icon_color_sixth = 2131099915;
    public static final int icon_color_sixth_light_mode = 2131099916;
    public static final int icon_color_third = 2131099917;
    public static final int icon_color_third_light_mode = 2131099918;
    public static final int lightGray = 2131099919;
    public static final int light_gray = 2131099921;
    public static final int light_teaberry = 2131099923;
    public static final int light_text = 2131099924;
    public static final int light_white = 2131099925;
    public static final int lighter_gray = 2131099927;
    public static final int lighter_secondary = 2131099928;
    public static final int lighter_teaberry = 2131099929;
    public static final int link_blue = 2131099930;
    public static final int mainTextGray = 2131100366;
    public static final int main_text_gray = 2131100367;
    public static final int medium_gray = 2131100533;
    public static final int navigation_button_background = 2131100591;
    public static final int navigation_button_light_mode = 2131100592;
    public static final int newColorPrimary = 2131100593;
    public static final int newColorPrimary2 = 2131100594;
    public static final int newColorPrimary3 = 2131100595;
    public static final int newColorPrimary3Shadow = 2131100596;
    public static final int newColorPrimaryShadow = 2131100597;
    public static final int newOrangeHover = 2131100598;
    public static final int orange100 = 2131100602;
    public static final int orange200 = 2131100603;
    public static final int orange_100 = 2131100605;
    public static final int orange_200 = 2131100606;
    public static final int outline_button_text_color = 2131100614;
    public static final int page_background = 2131100615;
    public static final int page_background_light_mode = 2131100616;
    public static final int product_window_background = 2131100628;
    public static final int product_window_background_gray = 2131100629;
    public static final int product_window_background_light_mode = 2131100630;
    public static final int pure_white = 2131100631;
    public static final int red = 2131100632;
    public static final int red100 = 2131100633;
    public static final int redP = 2131100634;
    public static final int silver = 2131100649;
    public static final int snowWhiteP = 2131100651;
    public static final int snow_white = 2131100652;
    public static final int splashIconBackgroundColor = 2131100653;
    public static final int state_color_bratera_switch = 2131100654;
    public static final int status_bar_light_mode = 2131100655;
    public static final int successful_payment_color = 2131100656;
    public static final int teaberry = 2131100663;
    public static final int text_color_fourth = 2131100665;
    public static final int text_color_fourth_light_mode = 2131100666;
    public static final int text_color_login = 2131100667;
    public static final int text_color_primary = 2131100668;
    public static final int text_color_primary_light_mode = 2131100669;
    public static final int text_color_secondary = 2131100670;
    public static final int text_color_secondary_light_mode = 2131100671;
    public static final int text_color_third = 2131100672;
    public static final int text_color_third_light_mode = 2131100673;
    public static final int toolbar_background = 2131100674;
    public static final int toolbar_background_light_mode = 2131100675;
    public static final int tour_guid_circlecolor = 2131100678;
    public static final int tour_guid_targetcirclecolor = 2131100679;
    public static final int tour_guid_textcolor = 2131100680;
    public static final int transparent = 2131100681;
    public static final int very_light_blue = 2131100693;
    public static final int whiteP = 2131100701;
    public static final int whiteTransparent70 = 2131100702;
    public static final int white_100 = 2131100703;
    public static final int white_and_black = 2131100704;
    public static final int white_and_black_light_mode = 2131100705;
    public static final int white_and_normal_black = 2131100706;
    public static final int white_and_normal_black_light_mode = 2131100707;
    public static final int window_background = 2131100708;
    public static final int window_background_light_mode = 2131100709;
    public static final int yellow100 = 2131100711;
    public static final int yellow500 = 2131100712;
    public static final int yellowP = 2131100713;

    private color() {
    }
  }

  public static final class dimen {

    public static final int body_text_size = 2131165277;
    public static final int button_small_center_icon_padding = 2131165280;
    public static final int button_small_inset = 2131165281;
    public static final int button_xlarge_inset = 2131165282;
    public static final int caption_text_size = 2131165283;
    public static final int card_radius_10 = 2131165284;
    public static final int card_radius_12 = 2131165285;
    public static final int extend_body_text_size = 2131165406;
    public static final int icon_size_12 = 2131165417;
    public static final int icon_size_16 = 2131165418;
    public static final int icon_size_24 = 2131165419;
    public static final int icon_size_32 = 2131165421;
    public static final int icon_size_36 = 2131165422;
    public static final int icon_size_40 = 2131165423;
    public static final int icon_size_48 = 2131165424;
    public static final int icon_size_6 = 2131165425;
    public static final int large_image_size = 2131165430;
    public static final int margin_0 = 2131165819;
    public static final int margin_1 = 2131165820;
    public static final int margin_10 = 2131165821;
    public static final int margin_12 = 2131165822;
    public static final int margin_14 = 2131165823;
    public static final int margin_16 = 2131165824;
    public static final int margin_18 = 2131165825;
    public static final int margin_19 = 2131165826;
    public static final int margin_2 = 2131165827;
    public static final int margin_20 = 2131165828;
    public static final int margin_21 = 2131165829;
    public static final int margin_22 = 2131165830;
    public static final int margin_24 = 2131165831;
    public static final int margin_28 = 2131165833;
    public static final int margin_32 = 2131165834;
    public static final int margin_34 = 2131165835;
    public static final int margin_4 = 2131165836;
    public static final int margin_40 = 2131165837;
    public static final int margin_48 = 2131165838;
    public static final int margin_56 = 2131165839;
    public static final int margin_6 = 2131165840;
    public static final int margin_64 = 2131165841;
    public static final int margin_72 = 2131165842;
    public static final int margin_8 = 2131165843;
    public static final int pop_up_button_margin = 2131166106;
    public static final int pop_up_button_margin2 = 2131166107;
    public static final int pop_up_top_margin = 2131166108;
    public static final int searchCityHeight = 2131166110;
    public static final int small_avatar = 2131166112;
    public static final int small_caption_text_size = 2131166113;
    public static final int small_image_size = 2131166114;
    public static final int text_2_x_large = 2131166126;
    public static final int text_8sp = 2131166127;
    public static final int text_field_required_height = 2131166128;
    public static final int text_large = 2131166129;
    public static final int text_normal = 2131166130;
    public static final int text_small = 2131166142;
    public static final int text_very_small = 2131166143;
    public static final int text_x_large = 2131166144;
    public static final int toolbar_button_width = 2131166147;

    private dimen() {
    }
  }

  public static final class drawable {

    public static final int background_add_hashtag_create_post = 2131230934;
    public static final int background_button_bale = 2131230936;
    public static final int background_coupon_copy_code = 2131230941;
    public static final int background_horizontal_selectable_tab = 2131230944;
    public static final int background_horizontal_selectable_tab_selected = 2131230945;
    public static final int background_product_review_vendor = 2131230957;
    public static final int background_review_actions = 2131230963;
    public static final int background_review_actions_orange = 2131230964;
    public static final int background_shelf_item = 2131230966;
    public static final int background_snow_white_4p = 2131230967;
    public static final int background_top_rounded = 2131230975;
    public static final int background_white_0p = 2131230976;
    public static final int baseline_format_color_fill_black_24dp = 2131230977;
    public static final int bg_edittext_disabled = 2131230978;
    public static final int bg_edittext_error = 2131230979;
    public static final int bg_edittext_focused = 2131230980;
    public static final int bg_edittext_normal = 2131230981;
    public static final int bg_edittext_unfocused = 2131230982;
    public static final int bg_edittext_url = 2131230983;
    public static final int bg_edittext_url_disabled = 2131230984;
    public static final int bg_gradient_linear_transparent_black_to_transparent_270 = 2131230985;
    public static final int bg_gradient_linear_transparent_black_to_transparent_90 = 2131230986;
    public static final int bg_modal_border = 2131230987;
    public static final int bg_radius_disable_color = 2131230989;
    public static final int bg_spinner = 2131230990;
    public static final int bg_spinner_error = 2131230991;
    public static final int bg_stroke_bratera_2dp_padding_4dp = 2131230992;
    public static final int bg_tag_text_view = 2131230993;
    public static final int border_active_story = 2131230994;
    public static final int border_circle_highlight = 2131230995;
    public static final int border_circle_selected_highlight = 2131230996;
    public static final int border_deactive_story = 2131230997;
    public static final int border_highlight_cover_item = 2131230998;
    public static final int border_highlight_cover_selected_item = 2131230999;
    public static final int border_highlight_story = 2131231000;
    public static final int bottom_navigation_badge_counter = 2131231005;
    public static final int bringtofront = 2131231006;
    public static final int btn_bottom_rounded_light_teabry = 2131231007;
    public static final int btn_bottom_rounded_primary = 2131231008;
    public static final int btn_gray_outline = 2131231013;
    public static final int btn_orange_outline = 2131231014;
    public static final int btn_report = 2131231019;
    public static final int btn_rounded_light_blue = 2131231020;
    public static final int btn_rounded_light_secondary = 2131231021;
    public static final int btn_rounded_new_primary_alpha = 2131231022;
    public static final int btn_rounded_orange = 2131231023;
    public static final int btn_rounded_orange_8dp = 2131231024;
    public static final int btn_rounded_orange_outline = 2131231025;
    public static final int btn_rounded_primary = 2131231026;
    public static final int btn_rounded_silver = 2131231027;
    public static final int btn_rounded_teabry_alpha = 2131231028;
    public static final int btn_rounded_white = 2131231029;
    public static final int btn_selected_bad_review_label2 = 2131231030;
    public static final int btn_selected_good_review_label2 = 2131231032;
    public static final int btn_unselected_review_label = 2131231034;
    public static final int buttom_orange = 2131231036;
    public static final int circle_badge = 2131231039;
    public static final int circle_badge_remaining = 2131231040;
    public static final int circle_green_white_border = 2131231041;
    public static final int circle_green_white_border_inner_white = 2131231042;
    public static final int circular_seek_bar = 2131231043;
    public static final int conversation_button_background_outline = 2131231065;
    public static final int custom_button_layout_fill_background = 2131231074;
    public static final int custom_button_layout_fill_background_disable = 2131231075;
    public static final int custom_button_layout_fill_background_orange_4 = 2131231076;
    public static final int custom_button_layout_outline_background = 2131231077;
    public static final int custom_button_layout_outline_background_4dp = 2131231078;
    public static final int custom_button_layout_outline_background_disable = 2131231079;
    public static final int custom_button_layout_outline_blackgraywhite100 = 2131231080;
    public static final int dash_line_below_text = 2131231081;
    public static final int dashed_line = 2131231082;
    public static final int dashed_line_bottom = 2131231083;
    public static final int dashed_line_bottom_gray = 2131231084;
    public static final int divider = 2131231090;
    public static final int divider_product_social_proof = 2131231092;
    public static final int divider_review = 2131231093;
    public static final int dot_line_blue_link_1dp = 2131231096;
    public static final int dot_line_blue_link_1dp_2 = 2131231097;
    public static final int dot_line_blue_link_1dp_70dp = 2131231098;
    public static final int drawable_city_chooser_item_background = 2131231106;
    public static final int drawable_picture_placeholder = 2131231108;
    public static final int drawable_product_rating_bar = 2131231109;
    public static final int drawable_review_with_picture_background = 2131231116;
    public static final int drawable_rounded_silver_border_8dp_radius = 2131231117;
    public static final int drawable_search_product_gray_background_radius_8dp = 2131231118;
    public static final int drawable_silver_outline_rounded_background_new = 2131231119;
    public static final int edit_text_bordered = 2131231124;
    public static final int ic_activity_center_chat = 2131231226;
    public static final int ic_activity_center_notifications = 2131231227;
    public static final int ic_add = 2131231228;
    public static final int ic_add_image = 2131231229;
    public static final int ic_add_story = 2131231230;
    public static final int ic_add_to_cart = 2131231231;
    public static final int ic_address_payment = 2131231232;
    public static final int ic_application_telegram = 2131231233;
    public static final int ic_arrow_back = 2131231234;
    public static final int ic_arrow_down = 2131231237;
    public static final int ic_arrow_down_left = 2131231238;
    public static final int ic_arrow_left_black_gray = 2131231242;
    public static final int ic_arrow_left_new_design = 2131231243;
    public static final int ic_arrow_more = 2131231244;
    public static final int ic_arrow_next_24 = 2131231245;
    public static final int ic_arrow_search = 2131231246;
    public static final int ic_arrows_category = 2131231247;
    public static final int ic_arrows_down_7f = 2131231248;
    public static final int ic_arrows_down_category = 2131231249;
    public static final int ic_arrows_new_category = 2131231250;
    public static final int ic_arrows_orange = 2131231251;
    public static final int ic_arrowsleft = 2131231252;
    public static final int ic_avatar_placeholder = 2131231253;
    public static final int ic_back = 2131231254;
    public static final int ic_back_balck_gray_700 = 2131231255;
    public static final int ic_background_font_story = 2131231256;
    public static final int ic_background_tooltip = 2131231257;
    public static final int ic_bale = 2131231258;
    public static final int ic_bargaining_close = 2131231259;
    public static final int ic_block_discovery = 2131231260;
    public static final int ic_bookmark_radios = 2131231261;
    public static final int ic_bookmark_rebrand = 2131231262;
    public static final int ic_bookmark_rebrand_fill = 2131231263;
    public static final int ic_bookmark_rebrand_white = 2131231264;
    public static final int ic_bookmarkfill = 2131231265;
    public static final int ic_bug = 2131231266;
    public static final int ic_calender_line_24dp = 2131231267;
    public static final int ic_categorizing = 2131231275;
    public static final int ic_category = 2131231276;
    public static final int ic_chart = 2131231277;
    public static final int ic_chat = 2131231278;
    public static final int ic_chat_double = 2131231279;
    public static final int ic_chat_double_gray = 2131231280;
    public static final int ic_chat_double_orange = 2131231281;
    public static final int ic_chat_double_white = 2131231282;
    public static final int ic_chat_guide = 2131231283;
    public static final int ic_chat_in_vendor_page = 2131231284;
    public static final int ic_chat_no_found = 2131231285;
    public static final int ic_chat_product = 2131231286;
    public static final int ic_check = 2131231287;
    public static final int ic_check_box = 2131231288;
    public static final int ic_check_green = 2131231290;
    public static final int ic_checked_radio = 2131231292;
    public static final int ic_chek_box_filled = 2131231293;
    public static final int ic_circle_avatar_blackgraywhite600 = 2131231294;
    public static final int ic_cirecle_more = 2131231295;
    public static final int ic_close = 2131231298;
    public static final int ic_close_24 = 2131231299;
    public static final int ic_close_circle_bg_black_gray_white_700 = 2131231300;
    public static final int ic_close_gray = 2131231302;
    public static final int ic_close_medium_grey_16dp = 2131231303;
    public static final int ic_close_new_design = 2131231304;
    public static final int ic_close_rebrand = 2131231305;
    public static final int ic_close_rebrand_black = 2131231306;
    public static final int ic_close_rebrand_gray = 2131231307;
    public static final int ic_close_space_gray = 2131231308;
    public static final int ic_color_font_story = 2131231310;
    public static final int ic_confirm_submit_review = 2131231311;
    public static final int ic_conversaion_feed = 2131231312;
    public static final int ic_conversation_black_white = 2131231313;
    public static final int ic_copy_new = 2131231314;
    public static final int ic_creadit_card = 2131231315;
    public static final int ic_daily_off_cate_cultural = 2131231316;
    public static final int ic_daily_off_cate_fasion = 2131231317;
    public static final int ic_daily_off_cate_food = 2131231318;
    public static final int ic_daily_off_cate_handmade = 2131231319;
    public static final int ic_daily_off_cate_health = 2131231320;
    public static final int ic_daily_off_cate_kitchen = 2131231321;
    public static final int ic_daily_off_cate_makeup = 2131231322;
    public static final int ic_daily_off_cate_sport = 2131231323;
    public static final int ic_delete16 = 2131231324;
    public static final int ic_delete_contact = 2131231325;
    public static final int ic_delete_list = 2131231326;
    public static final int ic_delete_list_small = 2131231327;
    public static final int ic_delete_new = 2131231328;
    public static final int ic_delete_pdp_new = 2131231329;
    public static final int ic_dislike_discovery = 2131231330;
    public static final int ic_document_rebrand = 2131231331;
    public static final int ic_dot = 2131231332;
    public static final int ic_download_app = 2131231334;
    public static final int ic_download_app_outline = 2131231335;
    public static final int ic_edit16 = 2131231336;
    public static final int ic_edit_list = 2131231337;
    public static final int ic_eitaa_20 = 2131231338;
    public static final int ic_empty_state_announcements = 2131231340;
    public static final int ic_error_500 = 2131231342;
    public static final int ic_error_input_layout = 2131231343;
    public static final int ic_eye = 2131231344;
    public static final int ic_eye_fill = 2131231345;
    public static final int ic_eye_outline_black_gray_white_700 = 2131231346;
    public static final int ic_face_neutral = 2131231348;
    public static final int ic_filter_new = 2131231349;
    public static final int ic_filter_tab_icon = 2131231350;
    public static final int ic_fire_16 = 2131231351;
    public static final int ic_font_story = 2131231353;
    public static final int ic_fullscreen = 2131231354;
    public static final int ic_gradiant_bottom = 2131231356;
    public static final int ic_gradiant_down_discovery = 2131231358;
    public static final int ic_gradiant_down_discovery_video2 = 2131231359;
    public static final int ic_gradiant_top_discovery_similar = 2131231360;
    public static final int ic_gradiant_up_discovery_video_ = 2131231361;
    public static final int ic_gray_close = 2131231362;
    public static final int ic_group_buy_add = 2131231363;
    public static final int ic_hashtag_story = 2131231364;
    public static final int ic_hashtag_story2 = 2131231365;
    public static final int ic_hashtag_story_edittext = 2131231366;
    public static final int ic_heart_outline_black_gray_white_700 = 2131231367;
    public static final int ic_home = 2131231368;
    public static final int ic_hot_search = 2131231369;
    public static final int ic_image_place_holder = 2131231370;
    public static final int ic_image_search = 2131231371;
    public static final int ic_info_circle_black = 2131231372;
    public static final int ic_info_warning = 2131231373;
    public static final int ic_information_rebrand = 2131231374;
    public static final int ic_instagram_20 = 2131231375;
    public static final int ic_keyboard_arrow_down = 2131231376;
    public static final int ic_keyboard_arrow_up = 2131231377;
    public static final int ic_label_ads = 2131231379;
    public static final int ic_launcher_background = 2131231380;
    public static final int ic_launcher_foreground = 2131231381;
    public static final int ic_like = 2131231382;
    public static final int ic_like2_fill = 2131231383;
    public static final int ic_like2_white = 2131231384;
    public static final int ic_like2_white_fill = 2131231385;
    public static final int ic_like_rebrand = 2131231386;
    public static final int ic_like_rebrand_orange = 2131231387;
    public static final int ic_link = 2131231388;
    public static final int ic_link_gray = 2131231389;
    public static final int ic_location_new = 2131231390;
    public static final int ic_locked_new = 2131231391;
    public static final int ic_logo = 2131231392;
    public static final int ic_logo_bottom = 2131231393;
    public static final int ic_logo_gray_scale_1 = 2131231394;
    public static final int ic_logo_rounded = 2131231395;
    public static final int ic_minimize = 2131231399;
    public static final int ic_minus_24 = 2131231400;
    public static final int ic_more_horizontal = 2131231401;
    public static final int ic_more_like_this = 2131231402;
    public static final int ic_more_options = 2131231403;
    public static final int ic_more_vert = 2131231404;
    public static final int ic_mute_sound = 2131231409;
    public static final int ic_new_logo = 2131231410;
    public static final int ic_new_next = 2131231411;
    public static final int ic_new_share = 2131231412;
    public static final int ic_next = 2131231413;
    public static final int ic_next_profile = 2131231414;
    public static final int ic_no_avatar = 2131231415;
    public static final int ic_no_badge_found = 2131231416;
    public static final int ic_no_connection = 2131231417;
    public static final int ic_no_internet = 2131231418;
    public static final int ic_no_item_found = 2131231419;
    public static final int ic_notificationwhite = 2131231421;
    public static final int ic_online_user = 2131231422;
    public static final int ic_options_dots = 2131231423;
    public static final int ic_orientaion_vertical = 2131231424;
    public static final int ic_orientation_metro = 2131231425;
    public static final int ic_orientation_tile = 2131231426;
    public static final int ic_other = 2131231428;
    public static final int ic_password = 2131231429;
    public static final int ic_password_hide = 2131231430;
    public static final int ic_pause2 = 2131231431;
    public static final int ic_payment_guide = 2131231432;
    public static final int ic_person = 2131231433;
    public static final int ic_phone_shake = 2131231434;
    public static final int ic_play = 2131231436;
    public static final int ic_play_32 = 2131231437;
    public static final int ic_play_vendor_video = 2131231439;
    public static final int ic_play_video_black_border = 2131231440;
    public static final int ic_play_video_new = 2131231441;
    public static final int ic_plus = 2131231442;
    public static final int ic_plus_black = 2131231443;
    public static final int ic_plus_new = 2131231444;
    public static final int ic_plus_rebrand = 2131231445;
    public static final int ic_prev = 2131231446;
    public static final int ic_privacy = 2131231449;
    public static final int ic_privacy_green = 2131231450;
    public static final int ic_private_list_gray = 2131231451;
    public static final int ic_product = 2131231452;
    public static final int ic_product_ads = 2131231453;
    public static final int ic_product_next = 2131231454;
    public static final int ic_product_placeholder_72dp = 2131231455;
    public static final int ic_product_return_guide = 2131231456;
    public static final int ic_product_tooltip_discovery = 2131231457;
    public static final int ic_products = 2131231458;
    public static final int ic_pull = 2131231459;
    public static final int ic_push = 2131231460;
    public static final int ic_rate_vendor_message = 2131231461;
    public static final int ic_recentlyonline_user = 2131231462;
    public static final int ic_redo = 2131231463;
    public static final int ic_refresh = 2131231464;
    public static final int ic_remove_image = 2131231465;
    public static final int ic_report_discovery = 2131231466;
    public static final int ic_report_problem = 2131231467;
    public static final int ic_review_more = 2131231468;
    public static final int ic_save = 2131231472;
    public static final int ic_search = 2131231473;
    public static final int ic_search_box = 2131231475;
    public static final int ic_search_history = 2131231476;
    public static final int ic_search_line_24dp = 2131231477;
    public static final int ic_search_new = 2131231478;
    public static final int ic_search_not_found2 = 2131231479;
    public static final int ic_search_toolbar = 2131231480;
    public static final int ic_seek_thumb = 2131231481;
    public static final int ic_seen_notif = 2131231482;
    public static final int ic_send_message = 2131231483;
    public static final int ic_send_message_new_reverse = 2131231484;
    public static final int ic_setting = 2131231485;
    public static final int ic_shaking = 2131231486;
    public static final int ic_share_new = 2131231487;
    public static final int ic_share_outline = 2131231488;
    public static final int ic_share_product_bottom_sheet = 2131231489;
    public static final int ic_shopping_basket = 2131231490;
    public static final int ic_shopping_truck_white = 2131231491;
    public static final int ic_similar_products = 2131231492;
    public static final int ic_sortdown = 2131231493;
    public static final int ic_sound_on = 2131231494;
    public static final int ic_splash = 2131231495;
    public static final int ic_square_image = 2131231496;
    public static final int ic_stall = 2131231497;
    public static final int ic_star = 2131231498;
    public static final int ic_star_empty16 = 2131231500;
    public static final int ic_star_empty2 = 2131231501;
    public static final int ic_star_empty24 = 2131231502;
    public static final int ic_star_fill = 2131231503;
    public static final int ic_star_fill2 = 2131231504;
    public static final int ic_star_filled16 = 2131231505;
    public static final int ic_star_filled2 = 2131231506;
    public static final int ic_star_gray = 2131231507;
    public static final int ic_star_new = 2131231508;
    public static final int ic_star_review_pdp = 2131231510;
    public static final int ic_star_unreview_fill_new = 2131231511;
    public static final int ic_star_unreview_new = 2131231512;
    public static final int ic_stat_onesignal_default = 2131231513;
    public static final int ic_sticker = 2131231514;
    public static final int ic_story2 = 2131231516;
    public static final int ic_successful_payment = 2131231517;
    public static final int ic_suggest = 2131231518;
    public static final int ic_timer = 2131231519;
    public static final int ic_toggle_bar = 2131231520;
    public static final int ic_toman = 2131231521;
    public static final int ic_toman_12dp = 2131231522;
    public static final int ic_toman_badge_gray = 2131231523;
    public static final int ic_toman_badge_gray2 = 2131231524;
    public static final int ic_toman_component_20dp = 2131231525;
    public static final int ic_tooltip_like_discovery = 2131231526;
    public static final int ic_tooltip_list_discovery = 2131231527;
    public static final int ic_tooltip_more_discovery = 2131231528;
    public static final int ic_top_vendor = 2131231529;
    public static final int ic_top_vendor_14 = 2131231530;
    public static final int ic_track_order = 2131231531;
    public static final int ic_trash = 2131231532;
    public static final int ic_trash_new_design = 2131231533;
    public static final int ic_trash_story = 2131231534;
    public static final int ic_trust_element_purchase = 2131231535;
    public static final int ic_trust_element_support = 2131231536;
    public static final int ic_unchecked_radio = 2131231537;
    public static final int ic_undo = 2131231538;
    public static final int ic_up_arrow_search = 2131231539;
    public static final int ic_updateappicon = 2131231540;
    public static final int ic_user = 2131231541;
    public static final int ic_user_circle = 2131231542;
    public static final int ic_vendor = 2131231543;
    public static final int ic_vendor_avatar = 2131231544;
    public static final int ic_vendor_deactive = 2131231545;
    public static final int ic_vendor_inactive = 2131231546;
    public static final int ic_vendor_location_new = 2131231547;
    public static final int ic_vendor_new_design_14dp = 2131231548;
    public static final int ic_video_discovery = 2131231549;
    public static final int ic_video_player = 2131231550;
    public static final int ic_video_product = 2131231551;
    public static final int ic_warning = 2131231554;
    public static final int ic_warning_story = 2131231555;
    public static final int icon_basket_new = 2131231612;
    public static final int icon_mark_as_read = 2131231758;
    public static final int icon_mark_as_unread = 2131231759;
    public static final int menu_item_background = 2131232002;
    public static final int no_avatar = 2131232041;
    public static final int not_selected_indicator_slider = 2131232042;
    public static final int outlined_gray100_button_background = 2131232057;
    public static final int outlined_gray_button_background = 2131232058;
    public static final int outlined_orange_background = 2131232059;
    public static final int outlined_small_button_background = 2131232060;
    public static final int outlined_trust_background = 2131232061;
    public static final int outlined_xlarge_button_background = 2131232062;
    public static final int price_chart_marker_background = 2131232065;
    public static final int rectangle_4_round_0_border_white = 2131232072;
    public static final int rectangle_5_round_0_border_silver = 2131232073;
    public static final int rectangle_bottom_gradient_black = 2131232074;
    public static final int rectangle_fill_rounded_5dp_border_stroke_gray = 2131232075;
    public static final int rectangle_hashtag_view_story = 2131232076;
    public static final int rectangle_link_view_story = 2131232077;
    public static final int rectangle_nav_drawable = 2131232078;
    public static final int rectangle_off_filter = 2131232079;
    public static final int rectangle_on_filter = 2131232080;
    public static final int rectangle_radius_4dp_color_black_transparent = 2131232081;
    public static final int rectangle_round = 2131232082;
    public static final int rectangle_round_2dp_border_black_grey = 2131232083;
    public static final int rectangle_round_fill = 2131232084;
    public static final int rectangle_round_fill_orange_200 = 2131232085;
    public static final int rectangle_round_outfill_color_primary = 2131232086;
    public static final int rectangle_round_outfill_snow_white = 2131232087;
    public static final int rectangle_rounded_0dp_silvergray_stroke_only = 2131232088;
    public static final int rectangle_rounded_10dp_blue = 2131232089;
    public static final int rectangle_rounded_10dp_pink_ripple = 2131232090;
    public static final int rectangle_rounded_2dp_bratera = 2131232091;
    public static final int rectangle_rounded_2dp_gray = 2131232092;
    public static final int rectangle_rounded_2dp_grey = 2131232093;
    public static final int rectangle_rounded_3dp_pink = 2131232094;
    public static final int rectangle_rounded_3dp_white_stroke_light_gray = 2131232095;
    public static final int rectangle_rounded_50dp = 2131232096;
    public static final int rectangle_rounded_50dp_green_ripple = 2131232097;
    public static final int rectangle_rounded_50dp_red_ripple = 2131232098;
    public static final int rectangle_rounded_50dp_red_stroke_only = 2131232099;
    public static final int rectangle_rounded_50dp_white_stroke_green_ripple = 2131232100;
    public static final int rectangle_rounded_50dp_white_stroke_lighter_gray_ripple = 2131232101;
    public static final int rectangle_rounded_50dp_white_stroke_red_ripple = 2131232102;
    public static final int rectangle_rounded_8dp_light_gray = 2131232103;
    public static final int rectangle_rounded_shimmer_image_search = 2131232104;
    public static final int rectangle_stroke_gray_rounded_3dp_white = 2131232105;
    public static final int rectangle_stroke_white_rounded_4dp_transparent = 2131232106;
    public static final int rectangle_stroke_white_rounded_50dp_transparent = 2131232107;
    public static final int ripple_background_image_view = 2131232109;
    public static final int ripple_background_image_view_snow_white = 2131232110;
    public static final int rounded_hashtag_story = 2131232116;
    public static final int rounded_rectangle_snow = 2131232117;
    public static final int search_kind_shape = 2131232118;
    public static final int search_toolbar_background = 2131232119;
    public static final int search_toolbar_background2 = 2131232120;
    public static final int seekbar_drawable_thumb = 2131232121;
    public static final int selected_indicator_intro = 2131232122;
    public static final int selector_checkbox_button = 2131232123;
    public static final int selector_indicator_slider = 2131232124;
    public static final int selector_radio_button = 2131232125;
    public static final int shadow_video_explore = 2131232128;
    public static final int shadow_video_vendor = 2131232129;
    public static final int social_proof_item_background = 2131232130;
    public static final int story_add_to_highlight = 2131232133;
    public static final int story_draw_emoji = 2131232134;
    public static final int story_draw_pen = 2131232135;
    public static final int story_red_corner_deleted = 2131232136;
    public static final int tab_default_dotgallery = 2131232139;
    public static final int tab_indicator_color = 2131232140;
    public static final int tab_selected_dotgallery = 2131232143;
    public static final int tab_selected_dotgallery_teabry = 2131232144;
    public static final int tab_selector_home_gallery = 2131232145;
    public static final int tab_selectorgallery = 2131232146;
    public static final int text_link_background = 2131232149;
    public static final int thumb_bratera_switch = 2131232152;
    public static final int track_bratera_switch = 2131232156;
    public static final int vector_story_product = 2131232160;
    public static final int vendor_online = 2131232161;

    private drawable() {
    }
  }

  public static final class id {

    public static final int bold = 2131361942;
    public static final int bottom = 2131361943;
    public static final int bottom_to_top = 2131361946;
    public static final int center = 2131362016;
    public static final int center_vertical = 2131362020;
    public static final int composeBottomNavigation = 2131362050;
    public static final int confirmBtn = 2131362054;
    public static final int detailedReadOnly = 2131362124;
    public static final int disabled = 2131362133;
    public static final int divider = 2131362136;
    public static final int email = 2131362162;
    public static final int end = 2131362176;
    public static final int fill = 2131362246;
    public static final int focused = 2131362267;
    public static final int gone = 2131362290;
    public static final int invisible = 2131362397;
    public static final int italic = 2131362400;
    public static final int large = 2131362417;
    public static final int left = 2131362428;
    public static final int left_to_right = 2131362431;
    public static final int linear = 2131362438;
    public static final int logTextView = 2131362451;
    public static final int logger = 2131362452;
    public static final int mainNavHost = 2131362458;
    public static final int multiline = 2131362524;
    public static final int normal = 2131362544;
    public static final int number = 2131362552;
    public static final int outline = 2131362584;
    public static final int password = 2131362601;
    public static final int phone = 2131362608;
    public static final int radial = 2131362644;
    public static final int readOnly = 2131362671;
    public static final int refuseBtn = 2131362688;
    public static final int restart = 2131362693;
    public static final int reverse = 2131362695;
    public static final int right = 2131362697;
    public static final int right_to_left = 2131362702;
    public static final int small = 2131362784;
    public static final int start = 2131362818;
    public static final int text = 2131362860;
    public static final int textBackColor = 2131362862;
    public static final int textFontId = 2131362865;
    public static final int title = 2131362896;
    public static final int to_bottom = 2131362903;
    public static final int to_left = 2131362904;
    public static final int to_right = 2131362905;
    public static final int to_top = 2131362906;
    public static final int toggle = 2131362908;
    public static final int top = 2131362916;
    public static final int top_to_bottom = 2131362918;
    public static final int unfocused = 2131362981;
    public static final int visible = 2131363009;

    private id() {
    }
  }

  public static final class layout {

    public static final int dialog_exit = 2131558492;
    public static final int main_activity = 2131558550;

    private layout() {
    }
  }

  public static final class mipmap {

    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_round = 2131755009;

    private mipmap() {
    }
  }

  public static final class string {

    public static final int TechnicalError = 2131951616;
    public static final int _15_thousand_toman = 2131951617;
    public static final int about_product = 2131951645;
    public static final int acceptRules = 2131951647;
    public static final int account_following = 2131951649;
    public static final int addImage = 2131951651;
    public static final int addImageMessageForReview = 2131951652;
    public static final int addImageSubHeader = 2131951653;
    public static final int addReviewForApp = 2131951654;
    public static final int addToBasket200 = 2131951655;
    public static final int addToCart = 2131951656;
    public static final int add_link = 2131951660;
    public static final int add_link_address = 2131951661;
    public static final int add_product = 2131951662;
    public static final int add_to_cart = 2131951666;
    public static final int add_to_cart3 = 2131951667;
    public static final int add_to_wishList = 2131951669;
    public static final int added_to_like_list = 2131951670;
    public static final int added_to_wishlist = 2131951671;
    public static final int all_products = 2131951674;
    public static final int all_right = 2131951675;
    public static final int amazingDiscount = 2131951678;
    public static final int and_other_cities = 2131951679;
    public static final int announcments_settings = 2131951681;
    public static final int app_name = 2131951682;
    public static final int apply = 2131951684;
    public static final int apply_and_continue = 2131951685;
    public static final int apply_and_payment = 2131951686;
    public static final int apply_filters = 2131951687;
    public static final int asset_statements = 2131951688;
    public static final int back = 2131951689;
    public static final int bad = 2131951695;
    public static final int badge_info_title = 2131951696;
    public static final int badge_receive_date = 2131951697;
    public static final int badges = 2131951698;
    public static final int basket2 = 2131951702;
    public static final int block_send_story = 2131951704;
    public static final int button_apply_default = 2131951726;
    public static final int by = 2131951734;
    public static final int cancel = 2131951744;
    public static final int cancel_review_submission = 2131951748;
    public static final int categories = 2131951755;
    public static final int category = 2131951756;
    public static final int category_name = 2131951757;
    public static final int category_navigation = 2131951758;
    public static final int changeCity = 2131951759;
    public static final int channelBale = 2131951762;
    public static final int chatWithVendor = 2131951767;
    public static final int chat_guide_text = 2131951770;
    public static final int chat_guide_title = 2131951771;
    public static final int cheapest = 2131951783;
    public static final int checkBeforePurchase = 2131951784;
    public static final int city = 2131951785;
    public static final int clear_all_filter = 2131951786;
    public static final int clear_filter = 2131951788;
    public static final int close = 2131951790;
    public static final int code_copy = 2131951793;
    public static final int code_s = 2131951794;
    public static final int coming_back = 2131951795;
    public static final int coming_soon = 2131951796;
    public static final int confirm = 2131951825;
    public static final int confirm_satisfaction = 2131951829;
    public static final int confirm_satisfaction1 = 2131951830;
    public static final int consultation = 2131951838;
    public static final int conversation = 2131951841;
    public static final int coordinateWithVendor = 2131951842;
    public static final int coupon_code_copied = 2131951847;
    public static final int createdBy = 2131951849;
    public static final int created_reviews = 2131951850;
    public static final int crop = 2131951851;
    public static final int custom_toast_chat_selected = 2131951853;
    public static final int customers_experience2 = 2131951854;
    public static final int customers_experience_from_vendor = 2131951855;
    public static final int customers_experience_from_vendor2 = 2131951856;
    public static final int data_not_found = 2131951857;
    public static final int data_not_found2 = 2131951858;
    public static final int date = 2131951859;
    public static final int default_empty_message = 2131951860;
    public static final int default_filters = 2131951862;
    public static final int default_notification_channel_description = 2131951863;
    public static final int default_notification_channel_id = 2131951864;
    public static final int default_notification_channel_name = 2131951865;
    public static final int default_order = 2131951866;
    public static final int default_server_error_message = 2131951869;
    public static final int default_web_client_id = 2131951870;
    public static final int delete = 2131951871;
    public static final int delete_from_wishList = 2131951876;
    public static final int delete_list = 2131951877;
    public static final int delete_review = 2131951881;
    public static final int delete_review_message = 2131951882;
    public static final int delete_wish_list_message = 2131951887;
    public static final int description = 2131951888;
    public static final int direct_contact_vendor2 = 2131951890;
    public static final int do_retry = 2131951893;
    public static final int do_you_want_logout_from_your_account = 2131951894;
    public static final int do_you_want_payment_x_invoice_with_x_price = 2131951895;
    public static final int dont_insert_persian_character_for_password = 2131951897;
    public static final int dont_show_again_this_window = 2131951898;
    public static final int edit = 2131951902;
    public static final int edit_list = 2131951903;
    public static final int edit_mobile = 2131951905;
    public static final int eitaa = 2131951906;
    public static final int empty_state_filter_search = 2131951931;
    public static final int empty_state_filter_search_action_text = 2131951932;
    public static final int empty_state_filter_search_description = 2131951933;
    public static final int empty_state_network_search = 2131951934;
    public static final int empty_state_network_search_action_button = 2131951935;
    public static final int empty_state_network_search_description = 2131951936;
    public static final int empty_state_query_search = 2131951937;
    public static final int empty_state_search_query_action_text = 2131951938;
    public static final int empty_state_search_query_description = 2131951939;
    public static final int empty_state_server_search = 2131951940;
    public static final int empty_state_server_search_action_button = 2131951941;
    public static final int empty_state_server_search_description = 2131951942;
    public static final int end_time = 2131951946;
    public static final int enter = 2131951947;
    public static final int enter_short_form = 2131951951;
    public static final int enter_verification_code = 2131951952;
    public static final int enter_your_amount = 2131951953;
    public static final int enter_your_experience_about_product = 2131951954;
    public static final int err_failed_to_submit_review = 2131951955;
    public static final int err_fetching_data_failed = 2131951956;
    public static final int err_in_video_stream = 2131951957;
    public static final int err_you_must_rate = 2131951958;
    public static final int errorInVariation = 2131951959;
    public static final int errorTryAgain = 2131951960;
    public static final int error_connection_and_try_again = 2131951963;
    public static final int error_file_type = 2131951965;
    public static final int error_get_data_from_sever = 2131951966;
    public static final int error_happend_try_later = 2131951967;
    public static final int error_happend_try_later2 = 2131951968;
    public static final int error_list_deleted = 2131951970;
    public static final int error_occurred = 2131951975;
    public static final int error_wish_list_name_is_empty = 2131951984;
    public static final int example_phone = 2131951985;
    public static final int fake_name = 2131952048;
    public static final int fellow_citizen = 2131952054;
    public static final int filter_name = 2131952055;
    public static final int filter_search_city = 2131952056;
    public static final int filter_search_price = 2131952057;
    public static final int filter_search_rate = 2131952058;
    public static final int filter_search_related = 2131952059;
    public static final int filters = 2131952060;
    public static final int finished = 2131952061;
    public static final int firebase_database_url = 2131952062;
    public static final int follow = 2131952063;
    public static final int follow_this = 2131952064;
    public static final int follow_tooltip_text = 2131952065;
    public static final int followed_string = 2131952066;
    public static final int follower = 2131952067;
    public static final int for_example_list = 2131952068;
    public static final int for_exit_press_again_back = 2131952069;
    public static final int freeShippingToIran = 2131952073;
    public static final int freeShippingToSameCity = 2131952074;
    public static final int freeShippingToSameCity2 = 2131952075;
    public static final int free_post = 2131952076;
    public static final int free_shipping_to_iran = 2131952078;
    public static final int from = 2131952079;
    public static final int from_city = 2131952080;
    public static final int gcm_defaultSenderId = 2131952087;
    public static final int get_otp_code = 2131952089;
    public static final int go_to_cart = 2131952090;
    public static final int good = 2131952092;
    public static final int google_api_key = 2131952093;
    public static final int google_app_id = 2131952094;
    public static final int google_crash_reporting_api_key = 2131952095;
    public static final int google_storage_bucket = 2131952096;
    public static final int gram = 2131952097;
    public static final int gram2 = 2131952098;
    public static final int helpful = 2131952104;
    public static final int hide_my_name = 2131952106;
    public static final int highlight_close_cancel = 2131952108;
    public static final int highlight_cover_edited = 2131952110;
    public static final int highlight_cover_uploading = 2131952111;
    public static final int highlight_created = 2131952113;
    public static final int highlight_creating = 2131952114;
    public static final int highlight_creation_failed = 2131952115;
    public static final int highlight_creation_validation_cover = 2131952116;
    public static final int highlight_edit_done = 2131952118;
    public static final int highlight_edit_failed = 2131952119;
    public static final int highlight_ok = 2131952123;
    public static final int home = 2131952129;
    public static final int howToTrust2 = 2131952130;
    public static final int i_forget_my_password = 2131952131;
    public static final int i_know = 2131952133;
    public static final int image_title = 2131952147;
    public static final int inBratera = 2131952149;
    public static final int in_app_sing_up_chat_desc = 2131952150;
    public static final int in_app_sing_up_chat_title = 2131952151;
    public static final int in_app_sing_up_notification_desc = 2131952152;
    public static final int in_app_sing_up_notification_title = 2131952153;
    public static final int incorrect_phone_number = 2131952155;
    public static final int insert_number_only = 2131952157;
    public static final int insert_your_mobile_number = 2131952159;
    public static final int insert_your_mobile_number_new = 2131952160;
    public static final int insert_your_new_password = 2131952161;
    public static final int insert_your_password = 2131952162;
    public static final int instagram = 2131952163;
    public static final int intro_first_slider_description = 2131952167;
    public static final int intro_first_slider_title = 2131952168;
    public static final int invalid_address = 2131952169;
    public static final int invoice_id_is = 2131952172;
    public static final int just_text = 2131952179;
    public static final int lastRecentlyVendor = 2131952180;
    public static final int last_activity_time_title = 2131952181;
    public static final int less = 2131952184;
    public static final int liked_list = 2131952186;
    public static final int link_title = 2131952191;
    public static final int list_is_empty = 2131952192;
    public static final int live = 2131952193;
    public static final int logged_in_dot = 2131952199;
    public static final int login_without_signup = 2131952202;
    public static final int message_navigation = 2131952308;
    public static final int mlt_showcase_title = 2131952333;
    public static final int moreInfo2 = 2131952338;
    public static final int more_description = 2131952339;
    public static final int more_expensive = 2131952340;
    public static final int more_item = 2131952341;
    public static final int more_items = 2131952342;
    public static final int msg_chat_featureFlag_in_activity_center = 2131952344;
    public static final int msg_close_highlight = 2131952345;
    public static final int msg_close_highlight_edit = 2131952346;
    public static final int msg_close_story = 2131952347;
    public static final int msg_delete_story = 2131952349;
    public static final int msg_delete_story_done = 2131952350;
    public static final int msg_error_creating_story = 2131952351;
    public static final int msg_error_file_process_failed = 2131952355;
    public static final int msg_error_file_save_failed = 2131952356;
    public static final int msg_error_title_file_size = 2131952359;
    public static final int msg_error_uploading_story_file = 2131952361;
    public static final int msg_error_video_duration = 2131952362;
    public static final int msg_error_video_size = 2131952363;
    public static final int msg_payment_successfully_done = 2131952364;
    public static final int msg_story_created = 2131952365;
    public static final int my_account = 2131952429;
    public static final int n_characters = 2131952430;
    public static final int national_code = 2131952432;
    public static final int national_code_is_necessary = 2131952433;
    public static final int national_code_rule = 2131952434;
    public static final int new_ones = 2131952438;
    public static final int next = 2131952439;
    public static final int next_step = 2131952440;
    public static final int ninety_nine_sale = 2131952441;
    public static final int no = 2131952442;
    public static final int noReviewsFound = 2131952443;
    public static final int noUpdateAvailable = 2131952444;
    public static final int no_internet_problem = 2131952451;
    public static final int no_product_reviews_description = 2131952452;
    public static final int notPublishedProdcut = 2131952455;
    public static final int not_now = 2131952456;
    public static final int nothing_to_show = 2131952463;
    public static final int number2 = 2131952467;
    public static final int onlineVendor = 2131952472;
    public static final int online_support = 2131952473;
    public static final int order_track = 2131952480;
    public static final int other_product = 2131952482;
    public static final int other_shelf_products = 2131952483;
    public static final int packed_weight = 2131952484;
    public static final int params_rial = 2131952485;
    public static final int params_toman = 2131952486;
    public static final int pas_keraye_description = 2131952487;
    public static final int password = 2131952488;
    public static final int password_and_repassword_is_not_equal = 2131952490;
    public static final int password_field_rules = 2131952492;
    public static final int pending_reviews = 2131952502;
    public static final int pictureDimensionsIsSmall = 2131952516;
    public static final int pictureSizeIsBig = 2131952517;
    public static final int prepare_product = 2131952519;
    public static final int prepared_to_send = 2131952520;
    public static final int preview_story_link = 2131952521;
    public static final int previous_step = 2131952522;
    public static final int problemShaking = 2131952524;
    public static final int productHasShippingLimitation = 2131952527;
    public static final int productSales = 2131952528;
    public static final int product_attributes = 2131952530;
    public static final int product_bookmark_tooltip = 2131952531;
    public static final int product_count = 2131952532;
    public static final int product_count_upper_than_ten_thousands = 2131952533;
    public static final int product_dont_remind = 2131952535;
    public static final int product_in_stock = 2131952536;
    public static final int product_name = 2131952538;
    public static final int product_rating_bar_rating_count_new = 2131952540;
    public static final int product_remind = 2131952541;
    public static final int product_shipping_range = 2131952544;
    public static final int product_was_added_to_cart = 2131952546;
    public static final int products = 2131952547;
    public static final int products_have_no_review = 2131952548;
    public static final int project_id = 2131952550;
    public static final int province_list_not_found = 2131952551;
    public static final int province_selection = 2131952552;
    public static final int public_list = 2131952553;
    public static final int purchaseExperience = 2131952556;
    public static final int pure_weight = 2131952557;
    public static final int rate_app_description = 2131952562;
    public static final int rate_app_dont_display_again_text = 2131952563;
    public static final int rate_app_title = 2131952564;
    public static final int register = 2131952577;
    public static final int related_product = 2131952580;
    public static final int related_product_in = 2131952581;
    public static final int remove_from_wishlist = 2131952584;
    public static final int remove_review_condition_message = 2131952585;
    public static final int repeat_your_new_password = 2131952587;
    public static final int report = 2131952589;
    public static final int reportProblem = 2131952591;
    public static final int reportTechnicalProblem = 2131952592;
    public static final int report_upload_description = 2131952594;
    public static final int resend_code = 2131952599;
    public static final int reset_password_success = 2131952601;
    public static final int resumption2 = 2131952602;
    public static final int retrieve_password = 2131952603;
    public static final int retry = 2131952604;
    public static final int review = 2131952607;
    public static final int review2 = 2131952608;
    public static final int review_text_hint = 2131952615;
    public static final int review_text_hint2 = 2131952616;
    public static final int reviews_count = 2131952618;
    public static final int rules_text = 2131952622;
    public static final int sales = 2131952623;
    public static final int sales_k = 2131952624;
    public static final int satisfaction_registration = 2131952631;
    public static final int search_by = 2131952640;
    public static final int search_hint = 2131952641;
    public static final int search_history = 2131952642;
    public static final int search_hot = 2131952643;
    public static final int seeOtherReviews = 2131952651;
    public static final int seeReviews = 2131952652;
    public static final int see_all_friends = 2131952653;
    public static final int see_more = 2131952654;
    public static final int selectVariant = 2131952656;
    public static final int selectVariation = 2131952657;
    public static final int selectYourCity = 2131952658;
    public static final int select_city_title = 2131952662;
    public static final int select_shelf = 2131952664;
    public static final int seller_suggestion = 2131952670;
    public static final int send_feedback = 2131952672;
    public static final int send_review = 2131952674;
    public static final int send_review_in_markets = 2131952675;
    public static final int share = 2131952679;
    public static final int share_product2 = 2131952682;
    public static final int share_vendor = 2131952683;
    public static final int shelf = 2131952684;
    public static final int shelves = 2131952685;
    public static final int ship_by_courior_to = 2131952686;
    public static final int shippingDelay = 2131952687;
    public static final int shippingFrom = 2131952688;
    public static final int show_all = 2131952689;
    public static final int show_all2 = 2131952690;
    public static final int show_all_product = 2131952691;
    public static final int show_reviews_by = 2131952692;
    public static final int sign_up = 2131952695;
    public static final int signin_or_signup_new = 2131952697;
    public static final int similarPhotoProduct = 2131952698;
    public static final int sing_in_with_otp = 2131952699;
    public static final int sing_in_with_password = 2131952700;
    public static final int skipTransientPromotion = 2131952701;
    public static final int sort_by = 2131952702;
    public static final int sort_by_date = 2131952703;
    public static final int sort_by_default = 2131952704;
    public static final int space = 2131952705;
    public static final int special_sale = 2131952706;
    public static final int still_nothing = 2131952714;
    public static final int stop_production = 2131952715;
    public static final int story_add_to_highlight = 2131952722;
    public static final int story_added_to_gallery = 2131952726;
    public static final int story_close_cancel = 2131952727;
    public static final int story_filtered_desc = 2131952734;
    public static final int story_filtered_title = 2131952735;
    public static final int story_product_search_hint = 2131952740;
    public static final int story_product_was_added = 2131952741;
    public static final int story_read_terms = 2131952742;
    public static final int sub_category = 2131952743;
    public static final int submit_later = 2131952744;
    public static final int submit_problem = 2131952745;
    public static final int submit_review_bad_labels_header = 2131952746;
    public static final int submit_review_bad_labels_title = 2131952747;
    public static final int submit_review_good_labels_header = 2131952760;
    public static final int submit_review_good_labels_title = 2131952761;
    public static final int submit_review_question = 2131952763;
    public static final int submit_review_title = 2131952765;
    public static final int submit_review_title_new = 2131952766;
    public static final int success_submit_review = 2131952769;
    public static final int suggest_feature = 2131952771;
    public static final int switch_account_description = 2131952773;
    public static final int talk_to_vendor = 2131952779;
    public static final int talk_to_vendor2 = 2131952780;
    public static final int telegram = 2131952781;
    public static final int tempUnavailable = 2131952782;
    public static final int text_field_description_link_story = 2131952785;
    public static final int text_field_optional_text = 2131952787;
    public static final int text_field_required_text = 2131952788;
    public static final int thanks_for_support = 2131952789;
    public static final int this_item_not_available = 2131952793;
    public static final int thousand_rial = 2131952796;
    public static final int thousand_toman = 2131952797;
    public static final int title = 2131952812;
    public static final int titleModalInviteReview = 2131952813;
    public static final int title_choose_product_story = 2131952814;
    public static final int title_description_five_star = 2131952815;
    public static final int title_description_four_star = 2131952816;
    public static final int title_description_one_star = 2131952817;
    public static final int title_description_three_star = 2131952818;
    public static final int title_description_two_star = 2131952819;
    public static final int titr = 2131952830;
    public static final int to_city = 2131952831;
    public static final int today = 2131952832;
    public static final int todo = 2131952834;
    public static final int toman = 2131952835;
    public static final int topSellerTitle = 2131952838;
    public static final int top_vendor = 2131952839;
    public static final int tour_guid_chat = 2131952840;
    public static final int tour_guid_conversationfloatbox = 2131952841;
    public static final int tour_guid_feed = 2131952842;
    public static final int tour_guid_follow = 2131952843;
    public static final int tour_guid_profile = 2131952844;
    public static final int tour_guid_search = 2131952845;
    public static final int tour_guid_swiprefresh = 2131952846;
    public static final int tour_guild_like = 2131952847;
    public static final int track_your_order = 2131952848;
    public static final int triple_dot = 2131952851;
    public static final int trust_element_purchase = 2131952852;
    public static final int unavailable = 2131952855;
    public static final int unavailable_product = 2131952856;
    public static final int updataToNewVersion = 2131952870;
    public static final int update_now = 2131952871;
    public static final int update_to_last_version_of_bratera = 2131952872;
    public static final int updatelater = 2131952873;
    public static final int url_address = 2131952886;
    public static final int user_name = 2131952887;
    public static final int variationNotSelectedHint = 2131952888;
    public static final int vendorAllRateMessage = 2131952890;
    public static final int vendorBadges = 2131952891;
    public static final int vendorProductIsEmpty = 2131952892;
    public static final int vendorProducts = 2131952893;
    public static final int vendorRate = 2131952894;
    public static final int vendorShelves = 2131952895;
    public static final int vendorShipping = 2131952896;
    public static final int vendor_communication_ways = 2131952897;
    public static final int vendor_have_no_badge = 2131952898;
    public static final int vendor_inactive = 2131952899;
    public static final int vendor_owner_message = 2131952900;
    public static final int vendor_search_title_edittext = 2131952901;
    public static final int vendor_story = 2131952903;
    public static final int vendor_title = 2131952904;
    public static final int verification_code = 2131952905;
    public static final int verification_code_must_be_5_or_6_digits = 2131952907;
    public static final int version = 2131952909;
    public static final int version_name = 2131952910;
    public static final int video_uploading = 2131952917;
    public static final int waiting_for_the_eighth = 2131952925;
    public static final int waiting_for_the_fifth = 2131952926;
    public static final int waiting_for_the_first = 2131952927;
    public static final int waiting_for_the_forth = 2131952928;
    public static final int waiting_for_the_nineth = 2131952929;
    public static final int waiting_for_the_second = 2131952930;
    public static final int waiting_for_the_seventh = 2131952931;
    public static final int waiting_for_the_sixth = 2131952932;
    public static final int waiting_for_the_ten = 2131952933;
    public static final int waiting_for_the_third = 2131952934;
    public static final int warehouse_post = 2131952935;
    public static final int week_best_sellers = 2131952941;
    public static final int win_40_million = 2131952942;
    public static final int wish_list_by_text = 2131952943;
    public static final int wish_list_of_this_product = 2131952944;
    public static final int yes = 2131952948;
    public static final int you_need_to_enter = 2131952952;
    public static final int you_need_to_enter_to_chat = 2131952953;
    public static final int you_need_to_enter_to_follow = 2131952954;
    public static final int you_need_to_enter_to_known_available = 2131952955;
    public static final int you_need_to_enter_to_like = 2131952956;
    public static final int you_need_to_enter_to_report = 2131952957;
    public static final int you_need_to_enter_to_save = 2131952958;

    private string() {
    }
  }

  public static final class style {

    public static final int AlertDialog = 2132017153;
    public static final int Alert_Button_DarkGray = 2132017152;
    public static final int AppBottomSheetDialogTheme = 2132017165;
    public static final int AppModalStyle = 2132017166;
    public static final int AppTheme = 2132017167;
    public static final int AppTheme_NoActionBar = 2132017168;
    public static final int AppTheme_WhiteAccentProgressBar = 2132017169;
    public static final int App_TextViewStyle = 2132017170;
    public static final int BrateraSwitch = 2132017173;
    public static final int BasketToolbarTitleTextAppearance = 2132017457;
    public static final int BodyBoldTextView = 2132017458;
    public static final int BodyMediumTextView = 2132017459;
    public static final int BodyRegularTextView = 2132017460;
    public static final int Button = 2132017463;
    public static final int Button_Primary = 2132017464;
    public static final int CaptionBoldTextView = 2132017465;
    public static final int CaptionMediumTextView = 2132017466;
    public static final int CaptionRegularTextView = 2132017467;
    public static final int CustomBottomSheet = 2132017471;
    public static final int CustomBottomSheetAppearanceOverlay = 2132017472;
    public static final int CustomBottomSheetStyle = 2132017473;
    public static final int CustomTabTextNormal = 2132017474;
    public static final int CustomToolbar = 2132017475;
    public static final int DefaultTextLink = 2132017476;
    public static final int EditText = 2132017480;
    public static final int ExtendBodyBoldTextView = 2132017518;
    public static final int ExtendBodyMediumTextView = 2132017519;
    public static final int ExtendBodyRegularTextView = 2132017520;
    public static final int IconClickable = 2132017523;
    public static final int Matisse_Bratera = 2132017544;
    public static final int OutlinedButton = 2132017557;
    public static final int OutlinedButtonCenterIcon = 2132017558;
    public static final int OutlinedButtonProgressBar = 2132017559;
    public static final int Popup_Zhihu = 2132017575;
    public static final int RoundedBottomSheet = 2132017576;
    public static final int RoundedBottomSheetDialog = 2132017577;
    public static final int RoundedBottomTopCornerCardView = 2132017578;
    public static final int RoundedShapeAppearanceBottomSheetDialog = 2132017579;
    public static final int ShapeAppearanceOverlayExtended = 2132017659;
    public static final int SmallOutlinedButtonCenterIcon = 2132017660;
    public static final int SubmitReviewProductPicture = 2132017661;
    public static final int TextBasic = 2132017787;
    public static final int TextClickable = 2132017788;
    public static final int TextLink = 2132017789;
    public static final int TextView = 2132017790;
    public static final int ToolbarButton = 2132018017;
    public static final int Toolbar_Zhihu = 2132018016;
    public static final int WindowAnimationTransition = 2132018404;
    public static final int XLargeOutlinedButton = 2132018405;
    public static final int boldText = 2132018406;
    public static final int circularImageView = 2132018407;
    public static final int custom4DpRoundedImageView = 2132018408;
    public static final int customRoundedImageView = 2132018409;
    public static final int customRoundedImageView_2DP = 2132018410;
    public static final int mediumText = 2132018411;
    public static final int menuStyle = 2132018412;
    public static final int popup_window_animation = 2132018413;
    public static final int startingTheme = 2132018415;

    private style() {
    }
  }

  public static final class styleable {

    public static final int[] ColorSlider = new int[] { 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072 };

    public static final int[] CustomButtonLayout = new int[] { 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785 };

    public static final int[] CustomInputLayout = new int[] { 2130969289, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351 };

    public static final int[] CustomRatingBar = new int[] { 2130969776 };

    public static final int[] EmojiEditText = new int[] { 2130969167 };

    public static final int[] LoadingCustomView = new int[] { 2130969514, 2130969515, 2130969516, 2130969825 };

    public static final int[] MultiProgressBar = new int[] { 2130969357, 2130969491, 2130969699, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763, 2130969890 };

    public static final int[] MultilineTextField = new int[] { 2130970082, 2130970084 };

    public static final int[] ShimmerFrameLayout = new int[] { 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857 };

    public static final int[] Spinner = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969745, 2130969907, 2130969908, 2130969909, 2130969910 };

    public static final int[] TextField = new int[] { 2130970075, 2130970076, 2130970077, 2130970078, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100 };

    public static final int ColorSlider_cs_colors = 0;

    public static final int ColorSlider_cs_from_color = 1;

    public static final int ColorSlider_cs_hex_colors = 2;

    public static final int ColorSlider_cs_selector_color = 3;

    public static final int ColorSlider_cs_steps = 4;

    public static final int ColorSlider_cs_to_color = 5;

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

    public static final int CustomRatingBar_ratingIconSize = 0;

    public static final int EmojiEditText_enable_emooji = 0;

    public static final int LoadingCustomView_loading_color = 0;

    public static final int LoadingCustomView_loading_speed = 1;

    public static final int LoadingCustomView_loading_width = 2;

    public static final int LoadingCustomView_shadow_position = 3;

    public static final int MultiProgressBar_isNeedRestoreProgress = 0;

    public static final int MultiProgressBar_lineColor = 1;

    public static final int MultiProgressBar_orientation = 2;

    public static final int MultiProgressBar_progressColor = 3;

    public static final int MultiProgressBar_progressPadding = 4;

    public static final int MultiProgressBar_progressPercents = 5;

    public static final int MultiProgressBar_progressSteps = 6;

    public static final int MultiProgressBar_progressWidth = 7;

    public static final int MultiProgressBar_singleDisplayedTime = 8;

    public static final int MultilineTextField_textFieldLines = 0;

    public static final int MultilineTextField_textFieldMaxLines = 1;

    public static final int ShimmerFrameLayout_shimmer_auto_start = 0;

    public static final int ShimmerFrameLayout_shimmer_base_alpha = 1;

    public static final int ShimmerFrameLayout_shimmer_base_color = 2;

    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 3;

    public static final int ShimmerFrameLayout_shimmer_colored = 4;

    public static final int ShimmerFrameLayout_shimmer_direction = 5;

    public static final int ShimmerFrameLayout_shimmer_dropoff = 6;

    public static final int ShimmerFrameLayout_shimmer_duration = 7;

    public static final int ShimmerFrameLayout_shimmer_fixed_height = 8;

    public static final int ShimmerFrameLayout_shimmer_fixed_width = 9;

    public static final int ShimmerFrameLayout_shimmer_height_ratio = 10;

    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 11;

    public static final int ShimmerFrameLayout_shimmer_highlight_color = 12;

    public static final int ShimmerFrameLayout_shimmer_intensity = 13;

    public static final int ShimmerFrameLayout_shimmer_repeat_count = 14;

    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 15;

    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 16;

    public static final int ShimmerFrameLayout_shimmer_shape = 17;

    public static final int ShimmerFrameLayout_shimmer_start_delay = 18;

    public static final int ShimmerFrameLayout_shimmer_tilt = 19;

    public static final int ShimmerFrameLayout_shimmer_width_ratio = 20;

    public static final int Spinner_android_dropDownWidth = 3;

    public static final int Spinner_android_entries = 0;

    public static final int Spinner_android_popupBackground = 1;

    public static final int Spinner_android_prompt = 2;

    public static final int Spinner_popupTheme = 4;

    public static final int Spinner_spinnerHeader = 5;

    public static final int Spinner_spinnerHint = 6;

    public static final int Spinner_spinnerIsOptional = 7;

    public static final int Spinner_spinnerIsRequired = 8;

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

    private styleable() {
    }
  }

  public static final class xml {

    public static final int backup_descriptor = 2132148224;
    public static final int file_paths_public = 2132148226;
    public static final int network_security_config = 2132148229;

    private xml() {
    }
  }
}
