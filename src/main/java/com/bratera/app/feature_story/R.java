package com.bratera.app.feature_story;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int photo_editor_emoji = 0x7f030005;
        public static final int story_colors = 0x7f030006;

        private array() {
        }
    }

    public static final class attr {
        public static final int cs_colors = 2130969067;
        public static final int cs_from_color = 2130969068;
        public static final int cs_hex_colors = 2130969069;
        public static final int cs_selector_color = 2130969070;
        public static final int cs_steps = 2130969071;
        public static final int cs_to_color = 2130969072;
        public static final int isNeedRestoreProgress = 2130969357;
        public static final int lineColor = 2130969491;
        public static final int orientation = 2130969699;
        public static final int progressColor = 2130969758;
        public static final int progressPadding = 2130969760;
        public static final int progressPercents = 2130969761;
        public static final int progressSteps = 2130969762;
        public static final int progressWidth = 2130969763;
        public static final int singleDisplayedTime = 2130969890;

        private attr() {
        }
    }

    public static final class color {
        public static final int lightGrey = 2131099920;
        public static final int lighterGrey = 2131099926;

        private color() {
        }
    }

    public static final class dimen {
        public static final int margin_48 = 2131165838;
        public static final int text_small = 2131166142;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int avatar_circle_shimmer = 2131230931;
        public static final int background_coupon_copy_code = 2131230941;
        public static final int baseline_format_color_fill_black_24dp = 2131230977;
        public static final int bg_gradient_linear_transparent_black_to_transparent_270 = 2131230985;
        public static final int bg_gradient_linear_transparent_black_to_transparent_90 = 2131230986;
        public static final int bringtofront = 2131231006;
        public static final int btn_rounded_white = 2131231029;
        public static final int circular_seek_bar = 2131231043;
        public static final int custom_button_layout_fill_background_orange_4 = 2131231076;
        public static final int drawable_city_chooser_item_background = 2131231106;
        public static final int drawable_picture_placeholder = 2131231108;
        public static final int drawable_radio_button_unchecked = 2131231113;
        public static final int drawable_rounded_silver_border_8dp_radius = 2131231117;
        public static final int drawable_search_product_gray_background_radius_8dp = 2131231118;
        public static final int edit_text_bordered = 2131231124;
        public static final int ic_arrows_new_category = 2131231250;
        public static final int ic_back = 2131231254;
        public static final int ic_background_font_story = 2131231256;
        public static final int ic_calender_line_24dp = 2131231267;
        public static final int ic_close_circle_bg_black_gray_white_700 = 2131231300;
        public static final int ic_close_circle_component_story_editor = 2131231301;
        public static final int ic_close_medium_grey_16dp = 2131231303;
        public static final int ic_close_space_gray = 2131231308;
        public static final int ic_color_font_story = 2131231310;
        public static final int ic_eye_fill = 2131231345;
        public static final int ic_eye_outline_black_gray_white_700 = 2131231346;
        public static final int ic_font_story = 2131231353;
        public static final int ic_gradiant_down = 2131231357;
        public static final int ic_gradiant_down_discovery = 2131231358;
        public static final int ic_gradiant_up_discovery_video_ = 2131231361;
        public static final int ic_hashtag_story = 2131231364;
        public static final int ic_hashtag_story2 = 2131231365;
        public static final int ic_hashtag_story_edittext = 2131231366;
        public static final int ic_heart_outline_black_gray_white_700 = 2131231367;
        public static final int ic_like2_fill = 2131231383;
        public static final int ic_like2_white = 2131231384;
        public static final int ic_like2_white_fill = 2131231385;
        public static final int ic_link = 2131231388;
        public static final int ic_link_gray = 2131231389;
        public static final int ic_more_vert = 2131231404;
        public static final int ic_no_avatar = 2131231415;
        public static final int ic_options_dots = 2131231423;
        public static final int ic_product = 2131231452;
        public static final int ic_products = 2131231458;
        public static final int ic_redo = 2131231463;
        public static final int ic_report_discovery = 2131231466;
        public static final int ic_report_problem = 2131231467;
        public static final int ic_search_line_24dp = 2131231477;
        public static final int ic_send_message = 2131231483;
        public static final int ic_share_new = 2131231487;
        public static final int ic_square_image = 2131231496;
        public static final int ic_sticker = 2131231514;
        public static final int ic_story2 = 2131231516;
        public static final int ic_toman = 2131231521;
        public static final int ic_toman_12dp = 2131231522;
        public static final int ic_trash_story = 2131231534;
        public static final int ic_undo = 2131231538;
        public static final int ic_video_player = 2131231550;
        public static final int ic_video_thumbnail = 2131231552;
        public static final int ic_warning_story = 2131231555;
        public static final int radio_button_background = 2131232071;
        public static final int rectangle_4_round_0_border_white = 2131232072;
        public static final int rectangle_hashtag_view_story = 2131232076;
        public static final int rectangle_link_view_story = 2131232077;
        public static final int rectangle_round = 2131232082;
        public static final int rectangle_round_fill = 2131232084;
        public static final int rounded_hashtag_story = 2131232116;
        public static final int seekbar_drawable_thumb = 2131232121;
        public static final int story_add_to_highlight = 2131232133;
        public static final int story_draw_emoji = 2131232134;
        public static final int story_draw_pen = 2131232135;
        public static final int story_red_corner_deleted = 2131232136;
        public static final int text_link_background = 2131232149;
        public static final int vector_story_product = 2131232160;

        private drawable() {
        }
    }

    public static final class font {
        public static final int anjoman_bold = 0x7f090000;
        public static final int anjoman_light = 0x7f090001;
        public static final int anjoman_superheavy = 0x7f090002;
        public static final int b_koodak_bold_0 = 0x7f090003;
        public static final int b_mitra_bold_0 = 0x7f090004;
        public static final int b_nazanin = 0x7f090005;
        public static final int b_yekan = 0x7f090006;
        public static final int b_yekan_bold = 0x7f090007;
        public static final int b_ziba_0 = 0x7f090008;
        public static final int far_dastnevis = 0x7f09000d;
        public static final int far_khodkar = 0x7f09000e;
        public static final int far_zar = 0x7f09000f;
        public static final int iran_nastaliq = 0x7f090010;
        public static final int lalezar_regular = 0x7f090011;
        public static final int ordibehesht = 0x7f090012;
        public static final int rezvan = 0x7f090013;
        public static final int sahel = 0x7f090015;
        public static final int sahel_bold = 0x7f090016;
        public static final int vazir = 0x7f090017;
        public static final int vazir_bold = 0x7f090018;

        private font() {
        }
    }

    public static final class id {
        public static final int EditBackgroundImageView = 2131361798;
        public static final int EditBrushImageView = 2131361799;
        public static final int SelectStickerImageView = 2131361812;
        public static final int addLinkTextView = 2131361885;
        public static final int addProductTextView = 2131361886;
        public static final int addTextTextView = 2131361887;
        public static final int add_text_done_tv = 2131361888;
        public static final int add_text_edit_text = 2131361889;
        public static final int applyButton = 2131361911;
        public static final int applyCreateStoryButton = 2131361912;
        public static final int applyTextView = 2131361913;
        public static final int backImageView = 2131361924;
        public static final int backgroundImageView = 2131361925;
        public static final int bringToFrontImageView = 2131361952;
        public static final int brushView = 2131361958;
        public static final int cancelImageView = 2131361984;
        public static final int cardView = 2131361995;
        public static final int checkGradient = 2131362027;
        public static final int closeImageView = 2131362037;
        public static final int color_seek_bar = 2131362044;
        public static final int color_seek_bar2 = 2131362045;
        public static final int constrainParent = 2131362062;
        public static final int div = 2131362135;
        public static final int drawLayout = 2131362147;
        public static final int editSearch = 2131362154;
        public static final int fontColorImageView = 2131362270;
        public static final int fontImageView = 2131362271;
        public static final int frameLayoutContent = 2131362276;
        public static final int frmBorder = 2131362277;
        public static final int hashTagEditText = 2131362302;
        public static final int hashTagTextView = 2131362303;
        public static final int hashtagErrorTxt = 2131362304;
        public static final int hashtagImageView = 2131362305;
        public static final int hashtagListLinearLayout = 2131362306;
        public static final int hashtagTextView = 2131362307;
        public static final int hashtagsConstraints = 2131362308;
        public static final int hashtagsHorizontalScrollView = 2131362309;
        public static final int hashtagsLinearLayout = 2131362310;
        public static final int header = 2131362311;
        public static final int image_close = 2131362361;
        public static final int image_picture = 2131362362;
        public static final int image_story = 2131362363;
        public static final int image_toman = 2131362364;
        public static final int imgPhotoEditorClose = 2131362376;
        public static final int imgPhotoEditorImage = 2131362377;
        public static final int imgSticker = 2131362381;
        public static final int itemViewPager = 2131362402;
        public static final int layout_options = 2131362424;
        public static final int layout_product = 2131362425;
        public static final int lblDegree = 2131362426;
        public static final int lblOpacity = 2131362427;
        public static final int line = 2131362434;
        public static final int lineView = 2131362437;
        public static final int linkImageView = 2131362440;
        public static final int linkTextField = 2131362441;
        public static final int linkTextView = 2131362442;
        public static final int nameConstrain = 2131362526;
        public static final int openGalleryButton = 2131362562;
        public static final int parentCardView = 2131362593;
        public static final int parentConstrain = 2131362594;
        public static final int photoEditorView = 2131362609;
        public static final int priceTextView = 2131362620;
        public static final int productImageView = 2131362623;
        public static final int productNameTextView = 2131362624;
        public static final int productsConstraints = 2131362625;
        public static final int productsHorizontalScrollView = 2131362626;
        public static final int productsLinearLayout = 2131362627;
        public static final int progress_loading = 2131362635;
        public static final int progress_media_upload = 2131362636;
        public static final int progressbar = 2131362638;
        public static final int recyclerView = 2131362682;
        public static final int recycler_products = 2131362683;
        public static final int recycler_view = 2131362684;
        public static final int redoImageView = 2131362687;
        public static final int removeIcon = 2131362690;
        public static final int root = 2131362703;
        public static final int scrollview = 2131362722;
        public static final int seekbar = 2131362741;
        public static final int selectEmojiImageView = 2131362743;
        public static final int selectHashtagTextView = 2131362744;
        public static final int shapeOpacity = 2131362752;
        public static final int shapeSize = 2131362753;
        public static final int textBackColor = 2131362862;
        public static final int textFontId = 2131362865;
        public static final int textProgress = 2131362868;
        public static final int textSizeSeekbar = 2131362871;
        public static final int textTitle = 2131362875;
        public static final int textUploadPercent = 2131362877;
        public static final int text_price = 2131362883;
        public static final int text_product_price = 2131362884;
        public static final int text_product_title = 2131362885;
        public static final int text_title = 2131362886;
        public static final int titleTextField = 2131362900;
        public static final int titleTextView = 2131362901;
        public static final int to_bottom = 2131362903;
        public static final int to_left = 2131362904;
        public static final int to_right = 2131362905;
        public static final int to_top = 2131362906;
        public static final int tomanImageView = 2131362909;
        public static final int toolbarConstrain = 2131362911;
        public static final int toolbarScrollview = 2131362913;
        public static final int tvPhotoEditorText = 2131362941;
        public static final int txtClose = 2131362953;
        public static final int txtDone = 2131362954;
        public static final int txtEmoji = 2131362955;
        public static final int txtOpacity = 2131362960;
        public static final int txtOpacity2 = 2131362961;
        public static final int txtOpacity3 = 2131362962;
        public static final int txtOpacity4 = 2131362963;
        public static final int txtShapeSize = 2131362964;
        public static final int undoImageView = 2131362980;
        public static final int uploadProgressLayout = 2131362986;
        public static final int videoExoPlayerView = 2131362993;
        public static final int view8 = 2131362998;
        public static final int viewLinearLayout = 2131362999;

        private id() {
        }
    }

    public static final class layout {
        public static final int add_hashtag_dialog = 2131558432;
        public static final int add_sticker_dialog = 2131558433;
        public static final int add_text_dialog = 2131558434;
        public static final int bottom_sheet_color_dialog = 2131558443;
        public static final int bottom_sheet_shapes_dialog = 2131558449;
        public static final int bottom_sheet_sticker_emoji_dialog = 2131558450;
        public static final int bottom_sheet_story_link = 2131558451;
        public static final int bottom_sheet_vendor_product = 2131558452;
        public static final int bottom_sheet_view = 2131558453;
        public static final int fragment_preview_manager = 2131558521;
        public static final int fragment_story_create = 2131558527;
        public static final int hashtag_new_mode_view = 2131558529;
        public static final int item_vendor_product = 2131558536;
        public static final int link_new_mode_view = 2131558542;
        public static final int photo_editor_image = 2131558617;
        public static final int photo_editor_text = 2131558618;
        public static final int product_new_mode_view = 2131558622;
        public static final int story_link_component = 2131558637;
        public static final int story_product_component = 2131558638;
        public static final int story_vendor_product = 2131558639;
        public static final int story_video_component = 2131558640;
        public static final int video_compress_progress = 2131558656;
        public static final int view_hashtag_component = 2131558657;
        public static final int view_row_emoji = 2131558662;
        public static final int view_row_sticker = 2131558663;

        private layout() {
        }
    }

    public static final class string {
        public static final int add = 2131951650;
        public static final int add_hashtag = 2131951657;
        public static final int add_link = 2131951660;
        public static final int add_link_address = 2131951661;
        public static final int add_story = 2131951664;
        public static final int address_link = 2131951672;
        public static final int all_right = 2131951675;
        public static final int all_stories = 2131951676;
        public static final int all_story = 2131951677;
        public static final int cancel = 2131951744;
        public static final int cancel2 = 2131951745;
        public static final int coming_back = 2131951795;
        public static final int confirm = 2131951825;
        public static final int continue_label = 2131951840;
        public static final int crop = 2131951851;
        public static final int delete = 2131951871;
        public static final int delete_story_confirm = 2131951883;
        public static final int dismiss = 2131951891;
        public static final int empty_address_error = 2131951929;
        public static final int empty_title_error = 2131951945;
        public static final int follow = 2131952063;
        public static final int follow_tooltip_text = 2131952065;
        public static final int followed_string = 2131952066;
        public static final int hashtag = 2131952100;
        public static final int hashtag_placeholder = 2131952101;
        public static final int highlight_apply_changes = 2131952107;
        public static final int highlight_close_cancel = 2131952108;
        public static final int highlight_cover_edit_title = 2131952109;
        public static final int highlight_cover_edited = 2131952110;
        public static final int highlight_cover_uploading = 2131952111;
        public static final int highlight_create_button = 2131952112;
        public static final int highlight_created = 2131952113;
        public static final int highlight_creating = 2131952114;
        public static final int highlight_creation_failed = 2131952115;
        public static final int highlight_creation_validation_cover = 2131952116;
        public static final int highlight_edit_cover = 2131952117;
        public static final int highlight_edit_done = 2131952118;
        public static final int highlight_edit_failed = 2131952119;
        public static final int highlight_name_label = 2131952120;
        public static final int highlight_new_title = 2131952121;
        public static final int highlight_next = 2131952122;
        public static final int highlight_ok = 2131952123;
        public static final int highlight_preview_add_title = 2131952124;
        public static final int highlight_preview_my_title = 2131952125;
        public static final int highlight_preview_title = 2131952126;
        public static final int highlight_save = 2131952127;
        public static final int hint_optional_add_product = 2131952128;
        public static final int ic_flip_24_horizontally = 2131952135;
        public static final int ic_flip_24_vertically = 2131952136;
        public static final int invalid_address = 2131952169;
        public static final int invalid_bratera_address = 2131952170;
        public static final int is_uploading_story = 2131952173;
        public static final int is_uploading_video = 2131952174;
        public static final int link = 2131952187;
        public static final int link_address_placeholder = 2131952188;
        public static final int link_text_field_placeholder = 2131952190;
        public static final int link_title = 2131952191;
        public static final int msg_blocked_vendor = 2131952343;
        public static final int msg_close_highlight = 2131952345;
        public static final int msg_close_highlight_edit = 2131952346;
        public static final int msg_close_story = 2131952347;
        public static final int msg_delete_highlight_done = 2131952348;
        public static final int msg_delete_story = 2131952349;
        public static final int msg_delete_story_done = 2131952350;
        public static final int msg_error_creating_story = 2131952351;
        public static final int msg_error_duplicate_hashtag = 2131952352;
        public static final int msg_error_duplicate_product = 2131952353;
        public static final int msg_error_fetch_products = 2131952354;
        public static final int msg_error_file_process_failed = 2131952355;
        public static final int msg_error_file_save_failed = 2131952356;
        public static final int msg_error_max_product_num = 2131952357;
        public static final int msg_error_persian_char_allowed = 2131952358;
        public static final int msg_error_title_file_size = 2131952359;
        public static final int msg_error_upload_reel = 2131952360;
        public static final int msg_error_uploading_story_file = 2131952361;
        public static final int msg_error_video_duration = 2131952362;
        public static final int msg_error_video_size = 2131952363;
        public static final int msg_story_created = 2131952365;
        public static final int msg_success_upload_reel = 2131952366;
        public static final int not_show_vendor_anymore = 2131952458;
        public static final int permission_description = 2131952503;
        public static final int permission_highlight_description = 2131952504;
        public static final int preview_story_link = 2131952521;
        public static final int product = 2131952526;
        public static final int product_not_found = 2131952539;
        public static final int publish_reel = 2131952554;
        public static final int publish_story = 2131952555;
        public static final int reel_type_bottom_sheet_title = 2131952567;
        public static final int reel_type_educational = 2131952568;
        public static final int reel_type_educational_description = 2131952569;
        public static final int reel_type_other = 2131952570;
        public static final int reel_type_other_description = 2131952571;
        public static final int reel_type_product_hint = 2131952572;
        public static final int reel_type_review = 2131952573;
        public static final int reel_type_review_description = 2131952574;
        public static final int reel_type_vendor = 2131952575;
        public static final int reel_type_vendor_description = 2131952576;
        public static final int search = 2131952637;
        public static final int select_product = 2131952663;
        public static final int selected_products_in_video = 2131952668;
        public static final int selected_story = 2131952669;
        public static final int story_action_delete_highlight = 2131952716;
        public static final int story_action_delete_story = 2131952717;
        public static final int story_action_edit_highlight = 2131952718;
        public static final int story_action_report = 2131952719;
        public static final int story_action_save = 2131952720;
        public static final int story_action_share = 2131952721;
        public static final int story_add_to_highlight = 2131952722;
        public static final int story_add_to_highlight_sheet_cancel = 2131952723;
        public static final int story_add_to_highlight_sheet_title = 2131952724;
        public static final int story_add_to_highlight_success = 2131952725;
        public static final int story_added_to_gallery = 2131952726;
        public static final int story_close_cancel = 2131952727;
        public static final int story_error_add_to_gallery = 2131952728;
        public static final int story_feed_empty = 2131952729;
        public static final int story_feed_error = 2131952730;
        public static final int story_feed_hashtag_empty = 2131952731;
        public static final int story_feed_retry = 2131952732;
        public static final int story_feed_title = 2131952733;
        public static final int story_filtered_desc = 2131952734;
        public static final int story_filtered_title = 2131952735;
        public static final int story_message_input_placeholder = 2131952737;
        public static final int story_message_sent_success = 2131952738;
        public static final int story_no_active = 2131952739;
        public static final int story_product_search_hint = 2131952740;
        public static final int story_product_was_added = 2131952741;
        public static final int story_read_terms = 2131952742;
        public static final int text_field_description_link_story = 2131952785;
        public static final int title_choose_product_story = 2131952814;
        public static final int title_link = 2131952820;
        public static final int unsaved_changes_confirm = 2131952867;
        public static final int unsaved_changes_description = 2131952868;
        public static final int unsaved_changes_title = 2131952869;
        public static final int url_address = 2131952886;
        public static final int video_uploading = 2131952917;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomBottomSheet = 2132017471;
        public static final int CustomBottomSheetAppearanceOverlay = 2132017472;
        public static final int CustomBottomSheetStyle = 2132017473;
        public static final int DefaultTextLink = 2132017476;
        public static final int IconClickable = 2132017523;
        public static final int Matisse_Bratera = 2132017544;
        public static final int Popup_Zhihu = 2132017575;
        public static final int RoundedBottomSheet = 2132017576;
        public static final int RoundedBottomSheetDialog = 2132017577;
        public static final int RoundedShapeAppearanceBottomSheetDialog = 2132017579;
        public static final int ShapeAppearanceOverlayExtended = 2132017659;
        public static final int TextBasic = 2132017787;
        public static final int TextClickable = 2132017788;
        public static final int TextLink = 2132017789;
        public static final int Toolbar_Zhihu = 2132018016;
        public static final int circularImageView = 2132018407;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorSlider_cs_colors = 0;
        public static final int ColorSlider_cs_from_color = 1;
        public static final int ColorSlider_cs_hex_colors = 2;
        public static final int ColorSlider_cs_selector_color = 3;
        public static final int ColorSlider_cs_steps = 4;
        public static final int ColorSlider_cs_to_color = 5;
        public static final int[] ColorSlider = new int[]{2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072};
        public static final int MultiProgressBar_isNeedRestoreProgress = 0;
        public static final int MultiProgressBar_lineColor = 1;
        public static final int MultiProgressBar_orientation = 2;
        public static final int MultiProgressBar_progressColor = 3;
        public static final int MultiProgressBar_progressPadding = 4;
        public static final int MultiProgressBar_progressPercents = 5;
        public static final int MultiProgressBar_progressSteps = 6;
        public static final int MultiProgressBar_progressWidth = 7;
        public static final int MultiProgressBar_singleDisplayedTime = 8;
        public static final int[] MultiProgressBar = new int[]{2130969357, 2130969491, 2130969699, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763, 2130969890};

        private styleable() {
        }
    }
}
