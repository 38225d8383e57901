package com.bratera.app.uikit;

public final class R {
  private R() {}

  public static final class anim {
    public static final int fade_in_activity = 0x7f01001f;

    public static final int fade_out_activity = 0x7f010021;

    public static final int item_animation_fall_right = 0x7f010024;

    public static final int layout_animation_fall_right = 0x7f010025;

    private anim() {}
  }

  public static final class attr {
    public static final int av_avatarStatus = 0x7f040059;

    public static final int av_avatarStory = 0x7f04005a;

    public static final int av_avatarWrapper = 0x7f04005b;

    public static final int av_uploadStyle = 0x7f04005c;

    public static final int btn_disable = 0x7f0400a6;

    public static final int btn_icon = 0x7f0400a7;

    public static final int btn_iconType = 0x7f0400a8;

    public static final int btn_showLoading = 0x7f0400a9;

    public static final int btn_size = 0x7f0400aa;

    public static final int btn_text = 0x7f0400ab;

    public static final int btn_type = 0x7f0400ac;

    public static final int btns_ShowConfirmButton = 0x7f0400ad;

    public static final int btns_actionImage = 0x7f0400ae;

    public static final int btns_actionTitle = 0x7f0400af;

    public static final int btns_confirmButtonTitle = 0x7f0400b0;

    public static final int btns_description = 0x7f0400b1;

    public static final int btns_rejectButtonTitle = 0x7f0400b2;

    public static final int btns_showBackIcon = 0x7f0400b3;

    public static final int btns_showRejectButton = 0x7f0400b4;

    public static final int btns_title = 0x7f0400b5;

    public static final int ch_size = 0x7f0400e7;

    public static final int lo_color = 0x7f0403a6;

    public static final int lo_shadowPosition = 0x7f0403a7;

    public static final int lo_speed = 0x7f0403a8;

    public static final int lo_width = 0x7f0403a9;

    public static final int nb_numberText = 0x7f040451;

    public static final int nb_size = 0x7f040452;

    public static final int nb_type = 0x7f040453;

    public static final int rb_size = 0x7f0404b1;

    public static final int sb_enabled = 0x7f0404c6;

    public static final int shimmer_auto_start = 0x7f0404ed;

    public static final int shimmer_base_alpha = 0x7f0404ee;

    public static final int shimmer_base_color = 0x7f0404ef;

    public static final int shimmer_clip_to_children = 0x7f0404f0;

    public static final int shimmer_colored = 0x7f0404f1;

    public static final int shimmer_direction = 0x7f0404f2;

    public static final int shimmer_dropoff = 0x7f0404f3;

    public static final int shimmer_duration = 0x7f0404f4;

    public static final int shimmer_fixed_height = 0x7f0404f5;

    public static final int shimmer_fixed_width = 0x7f0404f6;

    public static final int shimmer_height_ratio = 0x7f0404f7;

    public static final int shimmer_highlight_alpha = 0x7f0404f8;

    public static final int shimmer_highlight_color = 0x7f0404f9;

    public static final int shimmer_intensity = 0x7f0404fa;

    public static final int shimmer_repeat_count = 0x7f0404fb;

    public static final int shimmer_repeat_delay = 0x7f0404fc;

    public static final int shimmer_repeat_mode = 0x7f0404fd;

    public static final int shimmer_shape = 0x7f0404fe;

    public static final int shimmer_start_delay = 0x7f0404ff;

    public static final int shimmer_tilt = 0x7f040500;

    public static final int shimmer_width_ratio = 0x7f040501;

    public static final int ta_leftIcon = 0x7f040581;

    public static final int ta_rightIcon = 0x7f040582;

    public static final int ta_size = 0x7f040583;

    public static final int ta_text = 0x7f040584;

    public static final int ta_textColor = 0x7f040585;

    public static final int tag_Icon = 0x7f0405a3;

    public static final int tag_showCloseIcon = 0x7f0405a4;

    public static final int tag_size = 0x7f0405a5;

    public static final int tag_text = 0x7f0405a6;

    public static final int tag_text_maxLength = 0x7f0405a7;

    public static final int tf_caption = 0x7f040608;

    public static final int tf_captionIcon = 0x7f040609;

    public static final int tf_enabled = 0x7f04060a;

    public static final int tf_fixedHeight = 0x7f04060b;

    public static final int tf_hint = 0x7f04060c;

    public static final int tf_imeOptions = 0x7f04060d;

    public static final int tf_inputType = 0x7f04060e;

    public static final int tf_isForce = 0x7f04060f;

    public static final int tf_maxLength = 0x7f040610;

    public static final int tf_state = 0x7f040611;

    public static final int tf_text = 0x7f040612;

    public static final int tf_title = 0x7f040613;

    public static final int tf_titleIcon = 0x7f040614;

    public static final int tf_type = 0x7f040615;

    public static final int tf_typeIcon = 0x7f040616;

    public static final int tf_typeTitle = 0x7f040617;

    public static final int to_badgeNumberIcon1 = 0x7f040646;

    public static final int to_badgeNumberIcon2 = 0x7f040647;

    public static final int to_badgeNumberIcon3 = 0x7f040648;

    public static final int to_icon1 = 0x7f040649;

    public static final int to_icon2 = 0x7f04064a;

    public static final int to_icon3 = 0x7f04064b;

    public static final int to_showBackIcon = 0x7f04064c;

    public static final int to_showSearchBar = 0x7f04064d;

    public static final int to_title = 0x7f04064e;

    public static final int tv_activeTypographyColor = 0x7f040677;

    public static final int tv_typography = 0x7f040678;

    private attr() {}
  }

  public static final class color {
    public static final int bratera = 0x7f060023;

    public static final int black = 0x7f060027;

    public static final int blackGrayWhite_100 = 0x7f060031;

    public static final int blackGrayWhite_200 = 0x7f060032;

    public static final int blackGrayWhite_25 = 0x7f060033;

    public static final int blackGrayWhite_300 = 0x7f060034;

    public static final int blackGrayWhite_400 = 0x7f060035;

    public static final int blackGrayWhite_500 = 0x7f060036;

    public static final int blackGrayWhite_600 = 0x7f060037;

    public static final int blackGrayWhite_700 = 0x7f060038;

    public static final int blackGrayWhite_800 = 0x7f060039;

    public static final int blackGrayWhite_900 = 0x7f06003a;

    public static final int blue = 0x7f06005a;

    public static final int blue_100 = 0x7f06005e;

    public static final int blue_200 = 0x7f06005f;

    public static final int blue_300 = 0x7f060060;

    public static final int blue_400 = 0x7f060061;

    public static final int blue_500 = 0x7f060062;

    public static final int blue_600 = 0x7f060063;

    public static final int blue_700 = 0x7f060064;

    public static final int blue_800 = 0x7f060065;

    public static final int divider = 0x7f0600c3;

    public static final int green = 0x7f0600f5;

    public static final int green_100 = 0x7f0600f8;

    public static final int green_200 = 0x7f0600f9;

    public static final int green_300 = 0x7f0600fa;

    public static final int green_400 = 0x7f0600fb;

    public static final int green_500 = 0x7f0600fc;

    public static final int green_600 = 0x7f0600fd;

    public static final int green_700 = 0x7f0600fe;

    public static final int green_800 = 0x7f0600ff;

    public static final int icon = 0x7f060104;

    public static final int orange_100 = 0x7f0603bd;

    public static final int orange_200 = 0x7f0603be;

    public static final int orange_300 = 0x7f0603bf;

    public static final int orange_400 = 0x7f0603c0;

    public static final int orange_500 = 0x7f0603c1;

    public static final int orange_600 = 0x7f0603c2;

    public static final int orange_700 = 0x7f0603c3;

    public static final int orange_800 = 0x7f0603c4;

    public static final int orange_900 = 0x7f0603c5;

    public static final int red = 0x7f0603d8;

    public static final int red_100 = 0x7f0603db;

    public static final int red_200 = 0x7f0603dc;

    public static final int red_300 = 0x7f0603dd;

    public static final int red_400 = 0x7f0603de;

    public static final int red_500 = 0x7f0603df;

    public static final int red_600 = 0x7f0603e0;

    public static final int red_700 = 0x7f0603e1;

    public static final int red_800 = 0x7f0603e2;

    public static final int snowWhite = 0x7f0603ea;

    public static final int state_color_bratera_switch = 0x7f0603ee;

    public static final int text_caption = 0x7f0603f8;

    public static final int vendor = 0x7f06040c;

    public static final int vendor_100 = 0x7f06040d;

    public static final int vendor_200 = 0x7f06040e;

    public static final int vendor_300 = 0x7f06040f;

    public static final int vendor_400 = 0x7f060410;

    public static final int vendor_500 = 0x7f060411;

    public static final int vendor_600 = 0x7f060412;

    public static final int vendor_700 = 0x7f060413;

    public static final int vendor_800 = 0x7f060414;

    public static final int white = 0x7f06041c;

    public static final int yellow = 0x7f060426;

    public static final int yellow_100 = 0x7f06042a;

    public static final int yellow_200 = 0x7f06042b;

    public static final int yellow_300 = 0x7f06042c;

    public static final int yellow_400 = 0x7f06042d;

    public static final int yellow_500 = 0x7f06042e;

    public static final int yellow_600 = 0x7f06042f;

    public static final int yellow_700 = 0x7f060430;

    public static final int yellow_800 = 0x7f060431;

    private color() {}
  }

  public static final class dimen {
    public static final int BSTextViewLineSpacing = 0x7f070000;

    public static final int add_to_cart_product_card_size = 0x7f070052;

    public static final int avatar_large = 0x7f070055;

    public static final int avatar_mini = 0x7f070056;

    public static final int avatar_small = 0x7f070057;

    public static final int avatar_x_large = 0x7f070058;

    public static final int avatar_x_small = 0x7f070059;

    public static final int badge_number_imageview_medium_size = 0x7f07005a;

    public static final int badge_number_imageview_small_size = 0x7f07005b;

    public static final int badge_number_margin_sheet_row = 0x7f07005c;

    public static final int checkbox_width = 0x7f070069;

    public static final int discount_tag_icon_margin = 0x7f0700a7;

    public static final int discount_tag_icon_width = 0x7f0700a8;

    public static final int discount_tag_padding = 0x7f0700a9;

    public static final int icon_size_24dp = 0x7f0700ec;

    public static final int numerical_badge_text_size = 0x7f070390;

    public static final int numerical_badge_width = 0x7f070391;

    public static final int off_badge_large_text_size = 0x7f070392;

    public static final int off_badge_mini_text_size = 0x7f070393;

    public static final int padding_size_10dp = 0x7f070394;

    public static final int padding_size_1dp = 0x7f070395;

    public static final int padding_size_2dp = 0x7f070396;

    public static final int padding_size_4dp = 0x7f070397;

    public static final int padding_size_6dp = 0x7f070398;

    public static final int padding_size_8dp = 0x7f070399;

    public static final int productCardTitleLineSpacing = 0x7f07039d;

    public static final int snackbar_margin = 0x7f0703a3;

    public static final int tag_icon_margin = 0x7f0703ab;

    public static final int tag_icon_width = 0x7f0703ac;

    public static final int tag_padding = 0x7f0703ad;

    public static final int text_size_10 = 0x7f0703b3;

    public static final int text_size_12 = 0x7f0703b4;

    public static final int text_size_14 = 0x7f0703b5;

    public static final int text_size_16 = 0x7f0703b6;

    public static final int text_size_18 = 0x7f0703b7;

    public static final int text_size_20 = 0x7f0703b8;

    public static final int text_size_22 = 0x7f0703b9;

    public static final int text_size_32 = 0x7f0703ba;

    public static final int text_size_48 = 0x7f0703bb;

    public static final int text_size_64 = 0x7f0703bc;

    public static final int text_size_8 = 0x7f0703bd;

    public static final int toggle_height = 0x7f0703c1;

    public static final int toggle_width = 0x7f0703c2;

    private dimen() {}
  }

  public static final class drawable {
    public static final int background_bottom_sheet = 0x7f0800d7;

    public static final int background_checkbox = 0x7f0800d9;

    public static final int background_checkbox_large = 0x7f0800da;

    public static final int background_checkbox_mini = 0x7f0800db;

    public static final int background_chess = 0x7f0800dc;

    public static final int background_discount_tag_view = 0x7f0800de;

    public static final int background_live_shopping_live = 0x7f0800e2;

    public static final int background_live_shopping_view_count = 0x7f0800e3;

    public static final int background_node_tablayout = 0x7f0800e4;

    public static final int background_not_exist_variation_row = 0x7f0800e5;

    public static final int background_not_selected_variation_row = 0x7f0800e6;

    public static final int background_off_badge = 0x7f0800e7;

    public static final int background_off_badge2 = 0x7f0800e8;

    public static final int background_off_filter = 0x7f0800e9;

    public static final int background_on_filter = 0x7f0800ea;

    public static final int background_product_image_label = 0x7f0800eb;

    public static final int background_product_more_button = 0x7f0800ec;

    public static final int background_product_soldout = 0x7f0800ee;

    public static final int background_product_video_icon = 0x7f0800ef;

    public static final int background_radio_button = 0x7f0800f0;

    public static final int background_radio_button_large = 0x7f0800f1;

    public static final int background_radio_button_mini = 0x7f0800f2;

    public static final int background_selected_variation_row = 0x7f0800f5;

    public static final int background_tag_view = 0x7f0800f8;

    public static final int background_text_field_disabled = 0x7f0800f9;

    public static final int background_text_field_error = 0x7f0800fa;

    public static final int background_text_field_focoused = 0x7f0800fb;

    public static final int background_text_field_type_disable_link = 0x7f0800fc;

    public static final int background_text_field_type_link = 0x7f0800fd;

    public static final int background_text_field_unfocoused = 0x7f0800fe;

    public static final int border_search_box = 0x7f080119;

    public static final int border_seen_story = 0x7f08011a;

    public static final int border_snack_bar = 0x7f08011b;

    public static final int border_unseen_story = 0x7f08011c;

    public static final int captcha_error = 0x7f08013d;

    public static final int divider = 0x7f080172;

    public static final int divider_horizontal_product_card = 0x7f080173;

    public static final int divider_vertical_discovery_card = 0x7f080176;

    public static final int divider_vertical_product_card = 0x7f080177;

    public static final int drawable_ads_label = 0x7f08017b;

    public static final int drawable_checkbox_active_large = 0x7f08017c;

    public static final int drawable_checkbox_active_mini = 0x7f08017d;

    public static final int drawable_checkbox_checked = 0x7f08017e;

    public static final int drawable_checkbox_deactive_large = 0x7f08017f;

    public static final int drawable_checkbox_deactive_mini = 0x7f080180;

    public static final int drawable_checkbox_unchecked = 0x7f080181;

    public static final int drawable_flash_sale_label = 0x7f080183;

    public static final int drawable_radio_active_large = 0x7f080186;

    public static final int drawable_radio_active_mini = 0x7f080187;

    public static final int drawable_radio_button_checked = 0x7f080188;

    public static final int drawable_radio_button_unchecked = 0x7f080189;

    public static final int drawable_radio_deactive_large = 0x7f08018a;

    public static final int drawable_radio_deactive_mini = 0x7f08018b;

    public static final int drawable_sold_out_label = 0x7f080190;

    public static final int drawable_toggle_thumb = 0x7f080191;

    public static final int drawable_toggle_track = 0x7f080192;

    public static final int drawable_upload_avatar = 0x7f080193;

    public static final int ic_arrow_fill_20dp = 0x7f080208;

    public static final int icon_add_photo_line_24 = 0x7f080344;

    public static final int icon_add_product_colory_24dp = 0x7f080345;

    public static final int icon_add_product_fill_24dp = 0x7f080346;

    public static final int icon_add_product_line_24dp = 0x7f080347;

    public static final int icon_ads_fill_24dp = 0x7f080348;

    public static final int icon_arrow_down_gray_16dp = 0x7f080349;

    public static final int icon_arrow_down_gray_20dp = 0x7f08034a;

    public static final int icon_arrow_down_gray_24dp = 0x7f08034b;

    public static final int icon_arrow_down_left_16dp = 0x7f08034c;

    public static final int icon_arrow_down_left_20dp = 0x7f08034d;

    public static final int icon_arrow_down_left_24dp = 0x7f08034e;

    public static final int icon_arrow_down_line_16dp = 0x7f08034f;

    public static final int icon_arrow_down_line_20dp = 0x7f080350;

    public static final int icon_arrow_down_line_24dp = 0x7f080351;

    public static final int icon_arrow_fill_16dp = 0x7f080352;

    public static final int icon_arrow_fill_24dp = 0x7f080353;

    public static final int icon_arrow_left_gray_16dp = 0x7f080354;

    public static final int icon_arrow_left_gray_20dp = 0x7f080355;

    public static final int icon_arrow_left_gray_24dp = 0x7f080356;

    public static final int icon_arrow_left_line_16dp = 0x7f080357;

    public static final int icon_arrow_left_line_20dp = 0x7f080358;

    public static final int icon_arrow_left_line_24dp = 0x7f080359;

    public static final int icon_arrow_right_gray_16dp = 0x7f08035a;

    public static final int icon_arrow_right_gray_20dp = 0x7f08035b;

    public static final int icon_arrow_right_gray_24dp = 0x7f08035c;

    public static final int icon_arrow_right_line_16dp = 0x7f08035d;

    public static final int icon_arrow_right_line_20dp = 0x7f08035e;

    public static final int icon_arrow_right_line_24dp = 0x7f08035f;

    public static final int icon_arrow_up_down_gray_16dp = 0x7f080360;

    public static final int icon_arrow_up_down_gray_20dp = 0x7f080361;

    public static final int icon_arrow_up_down_gray_24dp = 0x7f080362;

    public static final int icon_arrow_up_down_line_16dp = 0x7f080363;

    public static final int icon_arrow_up_down_line_20dp = 0x7f080364;

    public static final int icon_arrow_up_down_line_24dp = 0x7f080365;

    public static final int icon_arrow_up_gray_16dp = 0x7f080366;

    public static final int icon_arrow_up_gray_20dp = 0x7f080367;

    public static final int icon_arrow_up_gray_24dp = 0x7f080368;

    public static final int icon_arrow_up_line_16dp = 0x7f080369;

    public static final int icon_arrow_up_line_20dp = 0x7f08036a;

    public static final int icon_arrow_up_line_24dp = 0x7f08036b;

    public static final int icon_attach2_line_24dp = 0x7f08036c;

    public static final int icon_attention = 0x7f08036d;

    public static final int icon_back_16dp = 0x7f08036e;

    public static final int icon_back_20dp = 0x7f08036f;

    public static final int icon_back_24dp = 0x7f080370;

    public static final int icon_backward_durations_10sec_colory = 0x7f080372;

    public static final int icon_backward_durations_10sec_line = 0x7f080373;

    public static final int icon_backward_durations_5sec_colory = 0x7f080374;

    public static final int icon_backward_durations_5sec_line = 0x7f080375;

    public static final int icon_bratera = 0x7f080376;

    public static final int icon_bratera_logo = 0x7f080377;

    public static final int icon_bratera_logo2 = 0x7f080378;

    public static final int icon_bratera_notification_channel = 0x7f080379;

    public static final int icon_basket3_colory_24dp = 0x7f08037a;

    public static final int icon_basket3_line_24dp = 0x7f08037b;

    public static final int icon_block_fill_24_dp = 0x7f08037d;

    public static final int icon_block_line_24dp = 0x7f08037e;

    public static final int icon_bot = 0x7f08037f;

    public static final int icon_bot_actions_line_24dp = 0x7f080380;

    public static final int icon_bot_fill_20dp = 0x7f080381;

    public static final int icon_bottom_sheet_header = 0x7f080382;

    public static final int icon_box_colory_24dp = 0x7f080383;

    public static final int icon_box_fill_24dp = 0x7f080384;

    public static final int icon_box_line_16dp = 0x7f080385;

    public static final int icon_box_line_24dp = 0x7f080386;

    public static final int icon_category_colory_24dp = 0x7f080387;

    public static final int icon_category_line_24dp = 0x7f080388;

    public static final int icon_chat1_colory_24dp = 0x7f080389;

    public static final int icon_chat1_line_24dp = 0x7f08038a;

    public static final int icon_chat_line_20dp = 0x7f08038b;

    public static final int icon_chat_line_24dp = 0x7f08038c;

    public static final int icon_check = 0x7f08038d;

    public static final int icon_check2_colory_16dp = 0x7f08038e;

    public static final int icon_check_circle_colorful_16dp = 0x7f08038f;

    public static final int icon_check_circle_colorful_20dp = 0x7f080390;

    public static final int icon_check_circle_colorful_24dp = 0x7f080391;

    public static final int icon_check_circle_fill_16dp = 0x7f080392;

    public static final int icon_check_circle_fill_20dp = 0x7f080393;

    public static final int icon_check_circle_fill_24dp = 0x7f080394;

    public static final int icon_check_circle_line_16dp = 0x7f080395;

    public static final int icon_check_circle_line_20dp = 0x7f080396;

    public static final int icon_check_circle_line_24dp = 0x7f080397;

    public static final int icon_check_colory_24dp = 0x7f080398;

    public static final int icon_check_fill_24_dp = 0x7f080399;

    public static final int icon_clock6_fill_16dp = 0x7f08039a;

    public static final int icon_clock6_fill_20dp = 0x7f08039b;

    public static final int icon_clock6_fill_24dp = 0x7f08039c;

    public static final int icon_clock6_gray_16dp = 0x7f08039d;

    public static final int icon_clock6_gray_20dp = 0x7f08039e;

    public static final int icon_clock6_gray_24dp = 0x7f08039f;

    public static final int icon_close_circle_colory = 0x7f0803a0;

    public static final int icon_close_circle_fill = 0x7f0803a1;

    public static final int icon_close_circle_line = 0x7f0803a2;

    public static final int icon_close_fill_16dp = 0x7f0803a3;

    public static final int icon_close_fill_20dp = 0x7f0803a4;

    public static final int icon_close_fill_24dp = 0x7f0803a5;

    public static final int icon_close_gray_16dp = 0x7f0803a6;

    public static final int icon_close_gray_20dp = 0x7f0803a7;

    public static final int icon_close_gray_24dp = 0x7f0803a8;

    public static final int icon_compare_colory_24dp = 0x7f0803aa;

    public static final int icon_compare_fill_24dp = 0x7f0803ab;

    public static final int icon_compare_line_24dp = 0x7f0803ac;

    public static final int icon_copy_1_line_16dp = 0x7f0803ad;

    public static final int icon_copy_1_line_20dp = 0x7f0803ae;

    public static final int icon_copy_1_line_24dp = 0x7f0803af;

    public static final int icon_copy_line_24dp = 0x7f0803b0;

    public static final int icon_create_factor_line_20dp = 0x7f0803b1;

    public static final int icon_create_group_fill_20dp = 0x7f0803b2;

    public static final int icon_crop = 0x7f0803b3;

    public static final int icon_delete2_colory = 0x7f0803b4;

    public static final int icon_delete2_fill = 0x7f0803b5;

    public static final int icon_delete2_line = 0x7f0803b6;

    public static final int icon_delete_line_16dp = 0x7f0803b7;

    public static final int icon_delete_line_20dp = 0x7f0803b8;

    public static final int icon_delete_line_24dp = 0x7f0803b9;

    public static final int icon_discount_colory_16dp = 0x7f0803ba;

    public static final int icon_discount_colory_20dp = 0x7f0803bb;

    public static final int icon_discount_colory_24dp = 0x7f0803bc;

    public static final int icon_discount_fill_16dp = 0x7f0803bd;

    public static final int icon_discount_fill_20dp = 0x7f0803be;

    public static final int icon_discount_fill_24dp = 0x7f0803bf;

    public static final int icon_discount_line_16dp = 0x7f0803c0;

    public static final int icon_discount_line_20dp = 0x7f0803c1;

    public static final int icon_discount_line_24dp = 0x7f0803c2;

    public static final int icon_dots_horizontal_gray_16dp = 0x7f0803c3;

    public static final int icon_dots_horizontal_gray_20dp = 0x7f0803c4;

    public static final int icon_dots_horizontal_gray_24dp = 0x7f0803c5;

    public static final int icon_dots_horizontal_line_16dp = 0x7f0803c6;

    public static final int icon_dots_horizontal_line_20dp = 0x7f0803c7;

    public static final int icon_dots_horizontal_line_24dp = 0x7f0803c8;

    public static final int icon_dots_vertical_gray_16dp = 0x7f0803c9;

    public static final int icon_dots_vertical_gray_20dp = 0x7f0803ca;

    public static final int icon_dots_vertical_gray_24dp = 0x7f0803cb;

    public static final int icon_dots_vertical_line_16dp = 0x7f0803cc;

    public static final int icon_dots_vertical_line_20dp = 0x7f0803cd;

    public static final int icon_dots_vertical_line_24dp = 0x7f0803ce;

    public static final int icon_download_app_outline = 0x7f0803cf;

    public static final int icon_edit_colory = 0x7f0803d0;

    public static final int icon_edit_fill = 0x7f0803d1;

    public static final int icon_edit_line = 0x7f0803d2;

    public static final int icon_edit_line_16dp = 0x7f0803d3;

    public static final int icon_edit_line_24dp = 0x7f0803d4;

    public static final int icon_emojiface_line_24dp = 0x7f0803d5;

    public static final int icon_error_line_24dp = 0x7f0803d6;

    public static final int icon_extension_line_24dp = 0x7f0803d7;

    public static final int icon_eye_hide_fill_24dp = 0x7f0803d8;

    public static final int icon_eye_hide_line_16dp = 0x7f0803d9;

    public static final int icon_eye_hide_line_20dp = 0x7f0803da;

    public static final int icon_eye_hide_line_24dp = 0x7f0803db;

    public static final int icon_eye_line_16dp = 0x7f0803dc;

    public static final int icon_eye_line_20dp = 0x7f0803dd;

    public static final int icon_eye_line_24dp = 0x7f0803de;

    public static final int icon_eyeview_colory_16dp = 0x7f0803df;

    public static final int icon_eyeview_colory_20dp = 0x7f0803e0;

    public static final int icon_eyeview_colory_24dp = 0x7f0803e1;

    public static final int icon_eyeview_fill_16dp = 0x7f0803e2;

    public static final int icon_eyeview_fill_20dp = 0x7f0803e3;

    public static final int icon_eyeview_fill_24dp = 0x7f0803e4;

    public static final int icon_eyeview_line_16dp = 0x7f0803e5;

    public static final int icon_eyeview_line_20dp = 0x7f0803e6;

    public static final int icon_eyeview_line_24dp = 0x7f0803e7;

    public static final int icon_factor_line_24dp = 0x7f0803e8;

    public static final int icon_file_line_16dp = 0x7f0803e9;

    public static final int icon_fire_colory_12dp = 0x7f0803ea;

    public static final int icon_fire_colory_16dp = 0x7f0803eb;

    public static final int icon_fire_colory_20dp = 0x7f0803ec;

    public static final int icon_flash_colory = 0x7f0803ed;

    public static final int icon_flash_fill = 0x7f0803ee;

    public static final int icon_flash_line = 0x7f0803ef;

    public static final int icon_flash_off_colory = 0x7f0803f0;

    public static final int icon_flash_off_fill = 0x7f0803f1;

    public static final int icon_flash_off_line = 0x7f0803f2;

    public static final int icon_forward = 0x7f0803f3;

    public static final int icon_forward_durations_10sec_colory = 0x7f0803f4;

    public static final int icon_forward_durations_10sec_line = 0x7f0803f5;

    public static final int icon_forward_durations_5sec_colory = 0x7f0803f6;

    public static final int icon_forward_durations_5sec_line = 0x7f0803f7;

    public static final int icon_group = 0x7f0803f8;

    public static final int icon_hashtag_16dp = 0x7f0803f9;

    public static final int icon_hashtag_20dp = 0x7f0803fa;

    public static final int icon_hashtag_24dp = 0x7f0803fb;

    public static final int icon_home_colory_24dp = 0x7f0803fc;

    public static final int icon_home_line_24dp = 0x7f0803fd;

    public static final int icon_image_search = 0x7f0803fe;

    public static final int icon_information_colory = 0x7f0803ff;

    public static final int icon_information_fill = 0x7f080400;

    public static final int icon_information_line = 0x7f080401;

    public static final int icon_keyboard_line_24dp = 0x7f080402;

    public static final int icon_label_line_16dp = 0x7f080403;

    public static final int icon_lamp = 0x7f080404;

    public static final int icon_link_dot = 0x7f080405;

    public static final int icon_link_line_24dp = 0x7f080406;

    public static final int icon_location_fill_16dp = 0x7f080407;

    public static final int icon_location_line_16dp = 0x7f080408;

    public static final int icon_location_line_20dp = 0x7f080409;

    public static final int icon_location_line_24dp = 0x7f08040a;

    public static final int icon_locked_fill_16dp = 0x7f08040b;

    public static final int icon_locked_line_24dp = 0x7f08040c;

    public static final int icon_logout_line_24dp = 0x7f08040d;

    public static final int icon_maximize = 0x7f080410;

    public static final int icon_message_points_line_16dp = 0x7f080411;

    public static final int icon_message_points_line_20dp = 0x7f080412;

    public static final int icon_message_points_line_24dp = 0x7f080413;

    public static final int icon_minimize = 0x7f080414;

    public static final int icon_minus_gray_16dp = 0x7f080415;

    public static final int icon_minus_gray_20dp = 0x7f080416;

    public static final int icon_minus_gray_24dp = 0x7f080417;

    public static final int icon_minus_line_16dp = 0x7f080418;

    public static final int icon_minus_line_20dp = 0x7f080419;

    public static final int icon_minus_line_24dp = 0x7f08041a;

    public static final int icon_motorcycle_line_20dp = 0x7f08041b;

    public static final int icon_mute_sound_colory = 0x7f08041c;

    public static final int icon_mute_sound_fill = 0x7f08041d;

    public static final int icon_mute_sound_line = 0x7f08041e;

    public static final int icon_next_16dp = 0x7f08041f;

    public static final int icon_next_20dp = 0x7f080420;

    public static final int icon_next_24dp = 0x7f080421;

    public static final int icon_notification_line_16dp = 0x7f080422;

    public static final int icon_online_avatar = 0x7f080423;

    public static final int icon_open_sound_colory = 0x7f080424;

    public static final int icon_open_sound_fill = 0x7f080425;

    public static final int icon_open_sound_line = 0x7f080426;

    public static final int icon_pause = 0x7f080427;

    public static final int icon_pause_fill_24dp = 0x7f080428;

    public static final int icon_person_colory_24dp = 0x7f080429;

    public static final int icon_person_line_16dp = 0x7f08042a;

    public static final int icon_person_line_24dp = 0x7f08042b;

    public static final int icon_photo_colory = 0x7f08042c;

    public static final int icon_photo_fill = 0x7f08042d;

    public static final int icon_photo_line = 0x7f08042e;

    public static final int icon_photo_line_16dp = 0x7f08042f;

    public static final int icon_play_fill_16dp = 0x7f080431;

    public static final int icon_play_fill_20dp = 0x7f080432;

    public static final int icon_play_fill_24dp = 0x7f080433;

    public static final int icon_play_gray_16dp = 0x7f080434;

    public static final int icon_play_gray_20dp = 0x7f080435;

    public static final int icon_play_gray_24dp = 0x7f080436;

    public static final int icon_play_line_16dp = 0x7f080437;

    public static final int icon_play_line_20dp = 0x7f080438;

    public static final int icon_play_line_24dp = 0x7f080439;

    public static final int icon_playback_speed_colory = 0x7f08043a;

    public static final int icon_playback_speed_fill = 0x7f08043b;

    public static final int icon_playback_speed_line = 0x7f08043c;

    public static final int icon_plus_gray_16dp = 0x7f08043d;

    public static final int icon_plus_gray_20dp = 0x7f08043e;

    public static final int icon_plus_gray_24dp = 0x7f08043f;

    public static final int icon_plus_line_16dp = 0x7f080440;

    public static final int icon_plus_line_20dp = 0x7f080441;

    public static final int icon_plus_line_24dp = 0x7f080442;

    public static final int icon_privacy_fill_24dp = 0x7f080444;

    public static final int icon_quit_pip_colory = 0x7f080445;

    public static final int icon_quit_pip_fill = 0x7f080446;

    public static final int icon_quit_pip_line = 0x7f080447;

    public static final int icon_read_mark_line_24dp = 0x7f080448;

    public static final int icon_recentlyonline_avatar = 0x7f080449;

    public static final int icon_refresh = 0x7f08044b;

    public static final int icon_refresh_1_fill_16dp = 0x7f08044c;

    public static final int icon_refresh_1_fill_20dp = 0x7f08044d;

    public static final int icon_refresh_1_fill_24dp = 0x7f08044e;

    public static final int icon_reply_line_24dp = 0x7f08044f;

    public static final int icon_report2_line_24dp = 0x7f080450;

    public static final int icon_report_problem_fill_16dp = 0x7f080451;

    public static final int icon_report_problem_line_16dp = 0x7f080452;

    public static final int icon_report_problem_line_20dp = 0x7f080453;

    public static final int icon_report_problem_line_24dp = 0x7f080454;

    public static final int icon_retry = 0x7f080455;

    public static final int icon_rule_line_24dp = 0x7f080456;

    public static final int icon_saved_messages_line_24dp = 0x7f080457;

    public static final int icon_search_gray_16dp = 0x7f080458;

    public static final int icon_search_gray_20dp = 0x7f080459;

    public static final int icon_search_gray_24dp = 0x7f08045a;

    public static final int icon_search_line_16dp = 0x7f08045b;

    public static final int icon_search_line_20dp = 0x7f08045c;

    public static final int icon_search_line_24dp = 0x7f08045d;

    public static final int icon_select_circle_colory_24dp = 0x7f08045e;

    public static final int icon_selected_vendor_colory_16dp = 0x7f08045f;

    public static final int icon_selected_vendor_colory_20dp = 0x7f080460;

    public static final int icon_selected_vendor_colory_24dp = 0x7f080461;

    public static final int icon_selected_vendor_fill_16dp = 0x7f080462;

    public static final int icon_selected_vendor_line_16dp = 0x7f080463;

    public static final int icon_selected_vendor_line_20dp = 0x7f080464;

    public static final int icon_selected_vendor_line_24dp = 0x7f080465;

    public static final int icon_send_fill_24dp = 0x7f080466;

    public static final int icon_send_line_24dp = 0x7f080467;

    public static final int icon_setting_fill_24dp = 0x7f080468;

    public static final int icon_share_line_16dp = 0x7f080469;

    public static final int icon_share_line_20dp = 0x7f08046a;

    public static final int icon_share_line_24dp = 0x7f08046b;

    public static final int icon_shopping_line_20 = 0x7f08046c;

    public static final int icon_similar_picture_colory_16dp = 0x7f08046d;

    public static final int icon_similar_picture_colory_20dp = 0x7f08046e;

    public static final int icon_similar_picture_colory_24dp = 0x7f08046f;

    public static final int icon_similar_picture_line_16dp = 0x7f080470;

    public static final int icon_similar_picture_line_20dp = 0x7f080471;

    public static final int icon_similar_picture_line_24dp = 0x7f080472;

    public static final int icon_sort_down = 0x7f080473;

    public static final int icon_sound_colory = 0x7f080474;

    public static final int icon_sound_fill = 0x7f080475;

    public static final int icon_sound_line = 0x7f080476;

    public static final int icon_star_colory_16dp = 0x7f080477;

    public static final int icon_star_colory_20dp = 0x7f080478;

    public static final int icon_star_colory_24dp = 0x7f080479;

    public static final int icon_star_fill_12dp = 0x7f08047a;

    public static final int icon_star_fill_16dp = 0x7f08047b;

    public static final int icon_star_fill_20dp = 0x7f08047c;

    public static final int icon_star_fill_24dp = 0x7f08047d;

    public static final int icon_star_line_16dp = 0x7f08047e;

    public static final int icon_star_line_20dp = 0x7f08047f;

    public static final int icon_star_line_24dp = 0x7f080480;

    public static final int icon_sticker_line_16dp = 0x7f080481;

    public static final int icon_support_customer = 0x7f080482;

    public static final int icon_take_camera_collory = 0x7f080483;

    public static final int icon_take_camera_fill = 0x7f080484;

    public static final int icon_take_camera_line = 0x7f080485;

    public static final int icon_telegram_line_16dp = 0x7f080486;

    public static final int icon_telegram_line_20dp = 0x7f080487;

    public static final int icon_telegram_line_24dp = 0x7f080488;

    public static final int icon_toman_dana = 0x7f08048a;

    public static final int icon_toman_line_20dp = 0x7f08048b;

    public static final int icon_toman_line_24dp = 0x7f08048c;

    public static final int icon_trash_colory_16dp = 0x7f08048d;

    public static final int icon_trash_colory_20dp = 0x7f08048e;

    public static final int icon_trash_colory_24dp = 0x7f08048f;

    public static final int icon_trash_fill_16dp = 0x7f080490;

    public static final int icon_trash_fill_20dp = 0x7f080491;

    public static final int icon_trash_fill_24dp = 0x7f080492;

    public static final int icon_trash_line_16dp = 0x7f080493;

    public static final int icon_trash_line_20dp = 0x7f080494;

    public static final int icon_trash_line_24dp = 0x7f080495;

    public static final int icon_unread_mark_line_24dp = 0x7f080496;

    public static final int icon_upload_line_24dp = 0x7f080497;

    public static final int icon_vendor_fill_16dp = 0x7f080498;

    public static final int icon_vendor_fill_20dp = 0x7f080499;

    public static final int icon_vendor_fill_24dp = 0x7f08049a;

    public static final int icon_vendor_line_12dp = 0x7f08049b;

    public static final int icon_vendor_line_16dp = 0x7f08049c;

    public static final int icon_video_camera_colory = 0x7f08049d;

    public static final int icon_video_camera_fill = 0x7f08049e;

    public static final int icon_video_camera_line = 0x7f08049f;

    public static final int icon_video_circle_colory_24dp = 0x7f0804a0;

    public static final int icon_video_circle_fill_24dp = 0x7f0804a1;

    public static final int icon_video_circle_line_24dp = 0x7f0804a2;

    public static final int icon_video_line_16dp = 0x7f0804a3;

    public static final int icon_videosquare_line_16dp = 0x7f0804a4;

    public static final int icon_voice_line_16dp = 0x7f0804a5;

    public static final int icon_voiceon_line_16dp = 0x7f0804a6;

    public static final int icon_warning_colorly = 0x7f0804a7;

    public static final int icon_warning_fill = 0x7f0804a8;

    public static final int icon_warning_line = 0x7f0804a9;

    public static final int icon_whatsapp_line_16dp = 0x7f0804aa;

    public static final int icon_whatsapp_line_20dp = 0x7f0804ab;

    public static final int icon_whatsapp_line_24dp = 0x7f0804ac;

    public static final int ill_warning = 0x7f0804af;

    public static final int illustration_404error = 0x7f0804b0;

    public static final int illustration_410error = 0x7f0804b1;

    public static final int illustration_chat = 0x7f0804b2;

    public static final int illustration_chat2 = 0x7f0804b3;

    public static final int illustration_chat3 = 0x7f0804b4;

    public static final int illustration_complete_reivew = 0x7f0804b7;

    public static final int illustration_complete_reivew2 = 0x7f0804b8;

    public static final int illustration_contact_us = 0x7f0804b9;

    public static final int illustration_delivery = 0x7f0804ba;

    public static final int illustration_discount = 0x7f0804bb;

    public static final int illustration_discover = 0x7f0804bc;

    public static final int illustration_download_app = 0x7f0804bd;

    public static final int illustration_download_vendor_app = 0x7f0804be;

    public static final int illustration_email = 0x7f0804bf;

    public static final int illustration_empty = 0x7f0804c0;

    public static final int illustration_empty_basket = 0x7f0804c1;

    public static final int illustration_empty_image = 0x7f0804c2;

    public static final int illustration_empty_next_cart = 0x7f0804c3;

    public static final int illustration_empty_notification = 0x7f0804c4;

    public static final int illustration_empty_product_card = 0x7f0804c5;

    public static final int illustration_empty_wishlist = 0x7f0804c6;

    public static final int illustration_gift = 0x7f0804c7;

    public static final int illustration_image_error = 0x7f0804c8;

    public static final int illustration_import_contact = 0x7f0804c9;

    public static final int illustration_import_contact_loading = 0x7f0804ca;

    public static final int illustration_invite_friend = 0x7f0804cb;

    public static final int illustration_no_customer = 0x7f0804cc;

    public static final int illustration_no_error = 0x7f0804cd;

    public static final int illustration_no_internet = 0x7f0804ce;

    public static final int illustration_no_product = 0x7f0804cf;

    public static final int illustration_no_product_found = 0x7f0804d0;

    public static final int illustration_open_vendor = 0x7f0804d1;

    public static final int illustration_reprt_submited = 0x7f0804d2;

    public static final int illustration_rerty = 0x7f0804d3;

    public static final int illustration_search_area = 0x7f0804d4;

    public static final int illustration_search_no_result = 0x7f0804d5;

    public static final int illustration_server_error = 0x7f0804d6;

    public static final int illustration_server_error_vendor = 0x7f0804d7;

    public static final int illustration_sleep_chat = 0x7f0804d8;

    public static final int illustration_submit_review = 0x7f0804d9;

    public static final int illustration_successful_payment = 0x7f0804da;

    public static final int illustration_successful_review = 0x7f0804db;

    public static final int illustration_unsuccessful = 0x7f0804dc;

    public static final int illustration_unsuccessful_payment = 0x7f0804dd;

    public static final int illustration_unsuccessful_search = 0x7f0804de;

    public static final int illustration_user_ban = 0x7f0804df;

    public static final int illustration_vendor_review = 0x7f0804e0;

    public static final int illustration_yes_success = 0x7f0804e1;

    public static final int indicator_tablayout = 0x7f0804e3;

    public static final int number_off__size_16px = 0x7f080538;

    public static final int placeholder_photo = 0x7f08053f;

    public static final int product_ads_label = 0x7f080542;

    public static final int product_mlt_icon = 0x7f080543;

    public static final int product_more_button = 0x7f080544;

    public static final int product_salam_pay_label = 0x7f080545;

    public static final int rounded_background = 0x7f080573;

    public static final int separator_middle_background = 0x7f08057e;

    public static final int shadow_background = 0x7f08057f;

    public static final int tab_layout_indicator = 0x7f08058d;

    public static final int tablayout_bg = 0x7f080593;

    public static final int textfield_disable_divider = 0x7f080596;

    public static final int textfield_divider = 0x7f080597;

    private drawable() {}
  }

  public static final class font {
    public static final int dana_fanum_black = 0x7f090009;

    public static final int dana_fanum_bold = 0x7f09000a;

    public static final int dana_fanum_medium = 0x7f09000b;

    public static final int dana_fanum_regular = 0x7f09000c;

    private font() {}
  }

  public static final class id {
    public static final int actionTextView = 0x7f0a0045;

    public static final int avatarImageView = 0x7f0a0083;

    public static final int backImageView = 0x7f0a0084;

    public static final int blackGray = 0x7f0a008d;

    public static final int blue = 0x7f0a008f;

    public static final int bodyLarge_Bold = 0x7f0a0090;

    public static final int bodyLarge_Medium = 0x7f0a0091;

    public static final int bodyLarge_Regular = 0x7f0a0092;

    public static final int bodySmall_Bold = 0x7f0a0093;

    public static final int bodySmall_Medium = 0x7f0a0094;

    public static final int bodySmall_Regular = 0x7f0a0095;

    public static final int bottom_to_top = 0x7f0a009a;

    public static final int btnTryAgain = 0x7f0a00b3;

    public static final int captionLarge_Bold = 0x7f0a00c3;

    public static final int captionLarge_Medium = 0x7f0a00c4;

    public static final int captionLarge_Regular = 0x7f0a00c5;

    public static final int captionSmall_Bold = 0x7f0a00c6;

    public static final int captionSmall_Medium = 0x7f0a00c7;

    public static final int captionSmall_Regular = 0x7f0a00c8;

    public static final int captionTextView = 0x7f0a00c9;

    public static final int cardView = 0x7f0a00cb;

    public static final int charCountTextView = 0x7f0a00e8;

    public static final int closeImageView = 0x7f0a00f5;

    public static final int closeTextView = 0x7f0a00f6;

    public static final int colorful = 0x7f0a00fe;

    public static final int confirmButton = 0x7f0a0107;

    public static final int def = 0x7f0a0141;

    public static final int descriptionTextView = 0x7f0a0146;

    public static final int disabled = 0x7f0a0155;

    public static final int div = 0x7f0a0157;

    public static final int divider = 0x7f0a0158;

    public static final int downloadAppImageView = 0x7f0a015a;

    public static final int editText = 0x7f0a016b;

    public static final int editTextConstrainLayout = 0x7f0a016c;

    public static final int email = 0x7f0a0172;

    public static final int error = 0x7f0a018a;

    public static final int fill = 0x7f0a01c6;

    public static final int focused = 0x7f0a01db;

    public static final int focusedError = 0x7f0a01dc;

    public static final int footerView = 0x7f0a01e0;

    public static final int forceImageView = 0x7f0a01e1;

    public static final int frmlyt_icon1 = 0x7f0a01e6;

    public static final int frmlyt_icon2 = 0x7f0a01e7;

    public static final int frmlyt_icon3 = 0x7f0a01e8;

    public static final int gray = 0x7f0a01f5;

    public static final int green = 0x7f0a01f6;

    public static final int headerView = 0x7f0a0208;

    public static final int heading1_Bold = 0x7f0a020a;

    public static final int heading1_Medium = 0x7f0a020b;

    public static final int heading1_Regular = 0x7f0a020c;

    public static final int heading2_Bold = 0x7f0a020d;

    public static final int heading2_Medium = 0x7f0a020e;

    public static final int heading2_Regular = 0x7f0a020f;

    public static final int heading3_Bold = 0x7f0a0210;

    public static final int heading3_Medium = 0x7f0a0211;

    public static final int heading3_Regular = 0x7f0a0212;

    public static final int heading4_Bold = 0x7f0a0213;

    public static final int heading4_Medium = 0x7f0a0214;

    public static final int heading4_Regular = 0x7f0a0215;

    public static final int iconImageView = 0x7f0a0229;

    public static final int iconLeft = 0x7f0a022a;

    public static final int iconRight = 0x7f0a022c;

    public static final int imageSearchImageView = 0x7f0a0238;

    public static final int imgStatus = 0x7f0a024c;

    public static final int inActive = 0x7f0a0253;

    public static final int large = 0x7f0a0271;

    public static final int left = 0x7f0a027c;

    public static final int leftTail = 0x7f0a027d;

    public static final int left_to_right = 0x7f0a027f;

    public static final int linear = 0x7f0a0286;

    public static final int link = 0x7f0a0287;

    public static final int llRoot = 0x7f0a028d;

    public static final int lnlyt_icons = 0x7f0a028e;

    public static final int lnlyt_search_title_container = 0x7f0a028f;

    public static final int logoImageView = 0x7f0a0295;

    public static final int medium = 0x7f0a02b7;

    public static final int mini = 0x7f0a02ba;

    public static final int multiSelect = 0x7f0a02db;

    public static final int multiline = 0x7f0a02dc;

    public static final int number = 0x7f0a02f8;

    public static final int offline = 0x7f0a02fa;

    public static final int online = 0x7f0a0301;

    public static final int paragraph = 0x7f0a031e;

    public static final int parentConstrain = 0x7f0a0322;

    public static final int parentLayout = 0x7f0a0324;

    public static final int parentTitleLinearLayout = 0x7f0a0327;

    public static final int password = 0x7f0a0329;

    public static final int phone = 0x7f0a0330;

    public static final int plusIcon = 0x7f0a0334;

    public static final int primaryBorder = 0x7f0a033d;

    public static final int primaryFill = 0x7f0a033e;

    public static final int progressBar = 0x7f0a0344;

    public static final int progressIndicator = 0x7f0a0345;

    public static final int radial = 0x7f0a0354;

    public static final int readOnly = 0x7f0a036f;

    public static final int recentlyOnline = 0x7f0a0375;

    public static final int red = 0x7f0a037e;

    public static final int rejectButton = 0x7f0a0381;

    public static final int restart = 0x7f0a0385;

    public static final int reverse = 0x7f0a0387;

    public static final int right = 0x7f0a0389;

    public static final int rightTail = 0x7f0a038a;

    public static final int right_to_left = 0x7f0a038e;

    public static final int searchBarView = 0x7f0a03a3;

    public static final int searchBoxLinearLayout = 0x7f0a03a5;

    public static final int searchEditText = 0x7f0a03a7;

    public static final int searchTextView = 0x7f0a03a8;

    public static final int secondaryBorder = 0x7f0a03b3;

    public static final int secondaryFill = 0x7f0a03b4;

    public static final int seen = 0x7f0a03b6;

    public static final int singleSelect = 0x7f0a03c9;

    public static final int size32 = 0x7f0a03cb;

    public static final int size36 = 0x7f0a03cc;

    public static final int size40 = 0x7f0a03cd;

    public static final int size44 = 0x7f0a03ce;

    public static final int size48 = 0x7f0a03cf;

    public static final int size52 = 0x7f0a03d0;

    public static final int size56 = 0x7f0a03d1;

    public static final int size_28 = 0x7f0a03d2;

    public static final int size_32 = 0x7f0a03d3;

    public static final int size_40 = 0x7f0a03d4;

    public static final int size_44 = 0x7f0a03d5;

    public static final int size_48 = 0x7f0a03d6;

    public static final int size_56 = 0x7f0a03d7;

    public static final int size_64 = 0x7f0a03d8;

    public static final int size_72 = 0x7f0a03d9;

    public static final int size_96 = 0x7f0a03da;

    public static final int small = 0x7f0a03e0;

    public static final int spaceView = 0x7f0a03e8;

    public static final int subtitleLarge_Bold = 0x7f0a040e;

    public static final int subtitleLarge_Medium = 0x7f0a040f;

    public static final int subtitleLarge_Regular = 0x7f0a0410;

    public static final int subtitleSmall_Bold = 0x7f0a0411;

    public static final int subtitleSmall_Medium = 0x7f0a0412;

    public static final int subtitleSmall_Regular = 0x7f0a0413;

    public static final int tabNode = 0x7f0a041a;

    public static final int tagLinearLayout = 0x7f0a041d;

    public static final int tagTextView = 0x7f0a041e;

    public static final int text = 0x7f0a042c;

    public static final int textField = 0x7f0a0430;

    public static final int textLink = 0x7f0a0432;

    public static final int textPrimary = 0x7f0a0433;

    public static final int textSecondary = 0x7f0a0436;

    public static final int timer = 0x7f0a044f;

    public static final int titleLayout = 0x7f0a0452;

    public static final int titleLinearLayout = 0x7f0a0453;

    public static final int titleTextView = 0x7f0a0455;

    public static final int top_to_bottom = 0x7f0a0466;

    public static final int tvMessage = 0x7f0a0478;

    public static final int twin = 0x7f0a0484;

    public static final int txtBadge = 0x7f0a0487;

    public static final int txtTitle = 0x7f0a0497;

    public static final int txt_description = 0x7f0a049e;

    public static final int typeTextView = 0x7f0a04a0;

    public static final int typeView = 0x7f0a04a1;

    public static final int unSeen = 0x7f0a04a2;

    public static final int white = 0x7f0a04c5;

    private id() {}
  }

  public static final class layout {
    public static final int api_error_view = 0x7f0d0024;

    public static final int bottom_sheet_footer_view = 0x7f0d002c;

    public static final int bottom_sheet_header_view = 0x7f0d002d;

    public static final int bs_avatar = 0x7f0d0038;

    public static final int bs_button2 = 0x7f0d0039;

    public static final int bs_main_toolbar = 0x7f0d003a;

    public static final int bs_search_box = 0x7f0d003b;

    public static final int bs_snackbar = 0x7f0d003c;

    public static final int bs_tag2 = 0x7f0d003d;

    public static final int bs_text_field_v = 0x7f0d003e;

    public static final int bs_textfield_type = 0x7f0d003f;

    public static final int bs_toolbar = 0x7f0d0040;

    public static final int fragment_confirm_bottom_sheet = 0x7f0d0073;

    public static final int layout_tab_item_view = 0x7f0d008c;

    public static final int no_internet_error_view = 0x7f0d00c7;

    private layout() {}
  }

  public static final class string {
    public static final int back_previous = 0x7f13004a;

    public static final int back_to_home = 0x7f13004b;

    public static final int back_to_main_page = 0x7f13004c;

    public static final int bratera_com = 0x7f130053;

    public static final int basket2 = 0x7f130056;

    public static final int category_navigation = 0x7f13008e;

    public static final int comment = 0x7f1300b5;

    public static final int finished = 0x7f1301bd;

    public static final int free_shipping = 0x7f1301cd;

    public static final int general_api_error = 0x7f1301d8;

    public static final int home = 0x7f130201;

    public static final int lets_try_again = 0x7f130239;

    public static final int loading = 0x7f130242;

    public static final int message_hint = 0x7f1302b3;

    public static final int message_navigation = 0x7f1302b4;

    public static final int my_account = 0x7f13032d;

    public static final int no_internet_error = 0x7f13033f;

    public static final int no_internet_error_content = 0x7f130340;

    public static final int no_internet_error_title = 0x7f130341;

    public static final int no_internet_error_with_automatic_retry = 0x7f130342;

    public static final int no_quick_messages_found = 0x7f130345;

    public static final int quick_messages_place_holder = 0x7f1303ae;

    public static final int quick_messages_title = 0x7f1303af;

    public static final int search_box_hint_title = 0x7f1303ff;

    public static final int search_quick_messages = 0x7f130407;

    public static final int select_variations_not_completed = 0x7f130419;

    public static final int selected_duration_time = 0x7f13041b;

    public static final int server_error_content = 0x7f130424;

    public static final int server_error_title = 0x7f130426;

    public static final int special_sale_product_card_badge = 0x7f130443;

    public static final int start = 0x7f130444;

    public static final int text_field_max_character_text = 0x7f130492;

    public static final int try_again = 0x7f1304d5;

    public static final int unavailable = 0x7f1304d7;

    public static final int unavailable_url_error = 0x7f1304d9;

    public static final int unread_messages = 0x7f1304e0;

    public static final int we_try_again = 0x7f13052a;

    public static final int web_view_bad_scheme = 0x7f13052b;

    public static final int web_view_load_error = 0x7f13052c;

    private string() {}
  }

  public static final class style {
    public static final int BSBottomSheet = 0x7f140013;

    public static final int BSBottomSheetModalStyle = 0x7f140014;

    public static final int CustomTabTextNormal = 0x7f140142;

    public static final int custom4DpRoundedImageView = 0x7f1404e8;

    public static final int snackbar_animation = 0x7f1404ee;

    private style() {}
  }

  public static final class styleable {
    public static final int BSAvatar_av_avatarStatus = 0x00000000;

    public static final int BSAvatar_av_avatarStory = 0x00000001;

    public static final int BSAvatar_av_avatarWrapper = 0x00000002;

    public static final int BSAvatar_av_uploadStyle = 0x00000003;

    public static final int BSButton2_btn_disable = 0x00000000;

    public static final int BSButton2_btn_icon = 0x00000001;

    public static final int BSButton2_btn_iconType = 0x00000002;

    public static final int BSButton2_btn_showLoading = 0x00000003;

    public static final int BSButton2_btn_size = 0x00000004;

    public static final int BSButton2_btn_text = 0x00000005;

    public static final int BSButton2_btn_type = 0x00000006;

    public static final int BSCheckbox_ch_size = 0x00000000;

    public static final int BSLoading_lo_color = 0x00000000;

    public static final int BSLoading_lo_shadowPosition = 0x00000001;

    public static final int BSLoading_lo_speed = 0x00000002;

    public static final int BSLoading_lo_width = 0x00000003;

    public static final int BSNumericalBadge_nb_numberText = 0x00000000;

    public static final int BSNumericalBadge_nb_size = 0x00000001;

    public static final int BSNumericalBadge_nb_type = 0x00000002;

    public static final int BSRadioButton_rb_size = 0x00000000;

    public static final int BSSearchBox_sb_enabled = 0x00000000;

    public static final int BSTag_ta_leftIcon = 0x00000000;

    public static final int BSTag_ta_rightIcon = 0x00000001;

    public static final int BSTag_ta_size = 0x00000002;

    public static final int BSTag_ta_text = 0x00000003;

    public static final int BSTag_ta_textColor = 0x00000004;

    public static final int BSTag_v2_tag_Icon = 0x00000000;

    public static final int BSTag_v2_tag_showCloseIcon = 0x00000001;

    public static final int BSTag_v2_tag_size = 0x00000002;

    public static final int BSTag_v2_tag_text = 0x00000003;

    public static final int BSTag_v2_tag_text_maxLength = 0x00000004;

    public static final int BSTextField_v2_tf_caption = 0x00000000;

    public static final int BSTextField_v2_tf_captionIcon = 0x00000001;

    public static final int BSTextField_v2_tf_enabled = 0x00000002;

    public static final int BSTextField_v2_tf_fixedHeight = 0x00000003;

    public static final int BSTextField_v2_tf_hint = 0x00000004;

    public static final int BSTextField_v2_tf_imeOptions = 0x00000005;

    public static final int BSTextField_v2_tf_inputType = 0x00000006;

    public static final int BSTextField_v2_tf_isForce = 0x00000007;

    public static final int BSTextField_v2_tf_maxLength = 0x00000008;

    public static final int BSTextField_v2_tf_state = 0x00000009;

    public static final int BSTextField_v2_tf_text = 0x0000000a;

    public static final int BSTextField_v2_tf_title = 0x0000000b;

    public static final int BSTextField_v2_tf_titleIcon = 0x0000000c;

    public static final int BSTextField_v2_tf_type = 0x0000000d;

    public static final int BSTextField_v2_tf_typeIcon = 0x0000000e;

    public static final int BSTextField_v2_tf_typeTitle = 0x0000000f;

    public static final int BSTextView_tv_activeTypographyColor = 0x00000000;

    public static final int BSTextView_tv_typography = 0x00000001;

    public static final int BSToolbar_to_badgeNumberIcon1 = 0x00000000;

    public static final int BSToolbar_to_badgeNumberIcon2 = 0x00000001;

    public static final int BSToolbar_to_badgeNumberIcon3 = 0x00000002;

    public static final int BSToolbar_to_icon1 = 0x00000003;

    public static final int BSToolbar_to_icon2 = 0x00000004;

    public static final int BSToolbar_to_icon3 = 0x00000005;

    public static final int BSToolbar_to_showBackIcon = 0x00000006;

    public static final int BSToolbar_to_showSearchBar = 0x00000007;

    public static final int BSToolbar_to_title = 0x00000008;

    public static final int BottomSheetFooterView_btns_ShowConfirmButton = 0x00000000;

    public static final int BottomSheetFooterView_btns_confirmButtonTitle = 0x00000001;

    public static final int BottomSheetFooterView_btns_rejectButtonTitle = 0x00000002;

    public static final int BottomSheetFooterView_btns_showRejectButton = 0x00000003;

    public static final int BottomSheetHeaderView_btns_actionImage = 0x00000000;

    public static final int BottomSheetHeaderView_btns_actionTitle = 0x00000001;

    public static final int BottomSheetHeaderView_btns_description = 0x00000002;

    public static final int BottomSheetHeaderView_btns_showBackIcon = 0x00000003;

    public static final int BottomSheetHeaderView_btns_title = 0x00000004;

    public static final int ShimmerFrameLayout_shimmer_auto_start = 0x00000000;

    public static final int ShimmerFrameLayout_shimmer_base_alpha = 0x00000001;

    public static final int ShimmerFrameLayout_shimmer_base_color = 0x00000002;

    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 0x00000003;

    public static final int ShimmerFrameLayout_shimmer_colored = 0x00000004;

    public static final int ShimmerFrameLayout_shimmer_direction = 0x00000005;

    public static final int ShimmerFrameLayout_shimmer_dropoff = 0x00000006;

    public static final int ShimmerFrameLayout_shimmer_duration = 0x00000007;

    public static final int ShimmerFrameLayout_shimmer_fixed_height = 0x00000008;

    public static final int ShimmerFrameLayout_shimmer_fixed_width = 0x00000009;

    public static final int ShimmerFrameLayout_shimmer_height_ratio = 0x0000000a;

    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 0x0000000b;

    public static final int ShimmerFrameLayout_shimmer_highlight_color = 0x0000000c;

    public static final int ShimmerFrameLayout_shimmer_intensity = 0x0000000d;

    public static final int ShimmerFrameLayout_shimmer_repeat_count = 0x0000000e;

    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 0x0000000f;

    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 0x00000010;

    public static final int ShimmerFrameLayout_shimmer_shape = 0x00000011;

    public static final int ShimmerFrameLayout_shimmer_start_delay = 0x00000012;

    public static final int ShimmerFrameLayout_shimmer_tilt = 0x00000013;

    public static final int ShimmerFrameLayout_shimmer_width_ratio = 0x00000014;

    public static final int[] BSAvatar = new int[] {
      0x7f040059, 0x7f04005a, 0x7f04005b, 0x7f04005c
    };

    public static final int[] BSButton2 = new int[] {
      0x7f0400a6, 0x7f0400a7, 0x7f0400a8, 0x7f0400a9, 0x7f0400aa, 0x7f0400ab, 0x7f0400ac
    };

    public static final int[] BSCheckbox = new int[] {
      0x7f0400e7
    };

    public static final int[] BSLoading = new int[] {
      0x7f0403a6, 0x7f0403a7, 0x7f0403a8, 0x7f0403a9
    };

    public static final int[] BSNumericalBadge = new int[] {
      0x7f040451, 0x7f040452, 0x7f040453
    };

    public static final int[] BSRadioButton = new int[] {
      0x7f0404b1
    };

    public static final int[] BSSearchBox = new int[] {
      0x7f0404c6
    };

    public static final int[] BSTag = new int[] {
      0x7f040581, 0x7f040582, 0x7f040583, 0x7f040584, 0x7f040585
    };

    public static final int[] BSTag_v2 = new int[] {
      0x7f0405a3, 0x7f0405a4, 0x7f0405a5, 0x7f0405a6, 0x7f0405a7
    };

    public static final int[] BSTextField_v2 = new int[] {
      0x7f040608, 0x7f040609, 0x7f04060a, 0x7f04060b, 0x7f04060c, 0x7f04060d, 0x7f04060e, 0x7f04060f, 0x7f040610, 0x7f040611, 0x7f040612, 0x7f040613, 0x7f040614, 0x7f040615, 0x7f040616, 0x7f040617
    };

    public static final int[] BSTextView = new int[] {
      0x7f040677, 0x7f040678
    };

    public static final int[] BSToolbar = new int[] {
      0x7f040646, 0x7f040647, 0x7f040648, 0x7f040649, 0x7f04064a, 0x7f04064b, 0x7f04064c, 0x7f04064d, 0x7f04064e
    };

    public static final int[] BottomSheetFooterView = new int[] {
      0x7f0400ad, 0x7f0400b0, 0x7f0400b2, 0x7f0400b4
    };

    public static final int[] BottomSheetHeaderView = new int[] {
      0x7f0400ae, 0x7f0400af, 0x7f0400b1, 0x7f0400b3, 0x7f0400b5
    };

    public static final int[] ShimmerFrameLayout = new int[] {
      0x7f0404ed, 0x7f0404ee, 0x7f0404ef, 0x7f0404f0, 0x7f0404f1, 0x7f0404f2, 0x7f0404f3, 0x7f0404f4, 0x7f0404f5, 0x7f0404f6, 0x7f0404f7, 0x7f0404f8, 0x7f0404f9, 0x7f0404fa, 0x7f0404fb, 0x7f0404fc, 0x7f0404fd, 0x7f0404fe, 0x7f0404ff, 0x7f040500, 0x7f040501
    };

    private styleable() {}
  }
}
