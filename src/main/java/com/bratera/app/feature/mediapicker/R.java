package com.bratera.app.feature.mediapicker;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int icon_close_preview = 2131231657;
        public static final int icon_play = 2131231792;
        public static final int icon_preview = 2131231811;

        private drawable() {
        }
    }

    public static final class string {
        public static final int bottomSheet_title = 2131951705;
        public static final int camera_title = 2131951743;
        public static final int cancel = 2131951744;
        public static final int cancel_and_edit = 2131951747;
        public static final int capture_media_error = 2131951754;
        public static final int compress = 2131951817;
        public static final int compressor_error_description = 2131951820;
        public static final int compressor_error_image_title = 2131951821;
        public static final int compressor_error_one_media_description = 2131951822;
        public static final int compressor_error_title = 2131951823;
        public static final int compressor_error_video_title = 2131951824;
        public static final int delete = 2131951871;
        public static final int delete_bottom_sheet_description = 2131951872;
        public static final int delete_bottom_sheet_image_description = 2131951873;
        public static final int delete_bottom_sheet_title = 2131951874;
        public static final int delete_bottom_sheet_video_description = 2131951875;
        public static final int delete_pic = 2131951878;
        public static final int delete_picture_message = 2131951879;
        public static final int delete_picture_undo_message = 2131951880;
        public static final int delete_video = 2131951884;
        public static final int delete_video_message = 2131951885;
        public static final int delete_video_undo_message = 2131951886;
        public static final int done = 2131951896;
        public static final int edit = 2131951902;
        public static final int framing = 2131952072;
        public static final int from = 2131952079;
        public static final int gallery_all_name = 2131952082;
        public static final int gallery_is_empty_description = 2131952083;
        public static final int gallery_is_empty_title = 2131952084;
        public static final int gallery_title = 2131952086;
        public static final int image = 2131952140;
        public static final int image_compressor_error = 2131952141;
        public static final int image_max_selectable_message = 2131952142;
        public static final int image_resolution_error = 2131952143;
        public static final int image_size_error_kilobyte = 2131952145;
        public static final int image_size_error_megabyte = 2131952146;
        public static final int image_video_max_selectable_message = 2131952148;
        public static final int loading = 2131952194;
        public static final int media_counter_text = 2131952304;
        public static final int message_bottom_sheet_title = 2131952306;
        public static final int next = 2131952439;
        public static final int pics_and_videos = 2131952515;
        public static final int remove = 2131952583;
        public static final int revert_message = 2131952606;
        public static final int rotate = 2131952620;
        public static final int save_edit = 2131952635;
        public static final int select = 2131952655;
        public static final int select_album = 2131952660;
        public static final int selected_duration_time = 2131952667;
        public static final int trim = 2131952849;
        public static final int trimming = 2131952850;
        public static final int undo = 2131952859;
        public static final int undo_edit_message = 2131952860;
        public static final int undo_picture_message = 2131952861;
        public static final int undo_video_message = 2131952862;
        public static final int video = 2131952911;
        public static final int video_max_duration_error = 2131952912;
        public static final int video_max_selectable_message = 2131952913;
        public static final int video_min_duration_error = 2131952914;
        public static final int video_size_error_kilobyte = 2131952915;
        public static final int video_size_error_megabyte = 2131952916;
        public static final int yes_confirm = 2131952949;

        private string() {
        }
    }

    public static final class style {
        public static final int MediaPickerTheme = 2132017548;

        private style() {
        }
    }
}
