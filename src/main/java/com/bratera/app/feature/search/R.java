package com.bratera.app.feature.search;

public final class R {
  private R() {}

  public static final class color {
    public static final int cameraTransparentColor = 2131099767;

    private color() {}
  }

  public static final class drawable {
    public static final int background_bottom_sheet = 2131230935;
    public static final int background_gallery = 2131230943;
    public static final int ic_arrow_down = 2131231237;
    public static final int ic_bargaining_close = 2131231259;
    public static final int ic_capture_camera = 2131231274;
    public static final int ic_check_box = 2131231288;
    public static final int ic_check_green = 2131231290;
    public static final int ic_checked_radio = 2131231292;
    public static final int ic_chek_box_filled = 2131231293;
    public static final int ic_close_rebrand = 2131231305;
    public static final int ic_close_rebrand_black = 2131231306;
    public static final int ic_error_500 = 2131231342;
    public static final int ic_gradiant_down = 2131231357;
    public static final int ic_keyboard_arrow_down = 2131231376;
    public static final int ic_location_new = 2131231390;
    public static final int ic_logo = 2131231392;
    public static final int ic_next_profile = 2131231414;
    public static final int ic_search = 2131231473;
    public static final int ic_search_toolbar = 2131231480;
    public static final int ic_seek_thumb = 2131231481;
    public static final int ic_star_filled16 = 2131231505;
    public static final int ic_top_vendor = 2131231529;
    public static final int ic_unchecked_radio = 2131231537;
    public static final int ic_user = 2131231541;
    public static final int rectangle_off_filter = 2131232079;
    public static final int rectangle_round_fill = 2131232084;
    public static final int rectangle_rounded_10dp_blue = 2131232089;
    public static final int rectangle_rounded_3dp_white_stroke_light_gray = 2131232095;
    public static final int rectangle_rounded_8dp_light_gray = 2131232103;
    public static final int selector_checkbox_button = 2131232123;
    public static final int tab_default = 2131232138;
    public static final int tab_selected = 2131232142;
    public static final int thumb_bratera_switch = 2131232152;
    public static final int track_bratera_switch = 2131232156;

    private drawable() {}
  }

  public static final class id {
    public static final int appbar = 2131361910;
    public static final int backImageView = 2131361924;
    public static final int bottomSheet = 2131361944;
    public static final int captureImageView = 2131361994;
    public static final int cardview = 2131361996;
    public static final int collapseLayout = 2131362042;
    public static final int colorView = 2131362043;
    public static final int constrainLayout = 2131362061;
    public static final int coordinatorLayout = 2131362074;
    public static final int customView = 2131362089;
    public static final int div = 2131362135;
    public static final int flashImageView = 2131362262;
    public static final int folderNameTextView = 2131362269;
    public static final int galleryCardView = 2131362283;
    public static final int galleryFramLayout = 2131362284;
    public static final int galleryImageView = 2131362285;
    public static final int header = 2131362311;
    public static final int moreTextView = 2131362498;
    public static final int parentConstrain = 2131362594;
    public static final int pictureImageView = 2131362610;
    public static final int previewCamera = 2131362619;
    public static final int priceTextView = 2131362620;
    public static final int radio = 2131362645;
    public static final int radioGroup = 2131362647;
    public static final int recyclerView = 2131362682;
    public static final int recyclerview = 2131362685;
    public static final int searchTextView = 2131362728;
    public static final int titleTextView = 2131362901;
    public static final int toolbar = 2131362910;

    private id() {}
  }

  public static final class layout {
    public static final int bottom_sheet_select_gallery_folder = 2131558448;
    public static final int custom_radio_buttons_select_folder = 2131558475;
    public static final int fragment_photo_picker = 2131558518;
    public static final int fragment_show_all_images = 2131558526;
    public static final int photo_picker_description_view = 2131558619;
    public static final int photo_picker_header_view = 2131558620;
    public static final int photo_picker_image_view = 2131558621;
    public static final int search_image_holder_view = 2131558631;

    private layout() {}
  }

  public static final class string {
    public static final int back_to_provinces_list = 2131951693;
    public static final int bottom_sheet_cities_title = 2131951707;
    public static final int bottom_sheet_city_apply_btn = 2131951708;
    public static final int bottom_sheet_city_description = 2131951709;
    public static final int bottom_sheet_city_dismiss_btn = 2131951710;
    public static final int bottom_sheet_city_search_placeholder = 2131951711;
    public static final int bottom_sheet_city_title = 2131951712;
    public static final int bottom_sheet_price_apply_btn = 2131951713;
    public static final int bottom_sheet_price_dismiss_btn = 2131951714;
    public static final int bottom_sheet_price_max_title = 2131951715;
    public static final int bottom_sheet_price_min_title = 2131951716;
    public static final int bottom_sheet_price_title = 2131951717;
    public static final int bottom_sheet_rate_title = 2131951718;
    public static final int bottom_sheet_sort_title = 2131951719;
    public static final int error_city_selected = 2131951962;
    public static final int error_cropped = 2131951964;
    public static final int no_internet_description = 2131952446;
    public static final int no_internet_error = 2131952447;
    public static final int select_all_cities_in_province = 2131952661;
    public static final int server_error_description = 2131952677;
    public static final int server_error_title = 2131952678;
    public static final int try_again_search = 2131952854;

    private string() {}
  }

  public static final class style {
    public static final int AppBottomSheetDialogTheme = 2132017165;
    public static final int AppModalStyle = 2132017166;

    private style() {}
  }
}
