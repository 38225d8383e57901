package com.bratera.app.feature.report;

public final class R {
    private R() {}
    
    public static final class layout {
        public static final int activity_report_technical_issue = 2131558431;
        public static final int ban_bottom_sheet = 2131558439;
        public static final int bottom_sheet_report_selection = 2131558446;
        public static final int bottom_sheet_report_shake = 2131558447;
        public static final int fragment_report = 2131558522;
        public static final int report_bottom_sheet = 2131558627;
        public static final int report_bug_layout = 2131558628;
        public static final int report_selection_layout_type = 2131558629;
        public static final int report_success_layout = 2131558630;
        public static final int submit_report_bottom_sheet = 2131558641;
        public static final int suggest_feature_layout = 2131558642;
        public static final int temporary_multi_text_field = 2131558645;
        public static final int view_report_suggest_upload_image = 2131558661;
        
        private layout() {}
    }
    
    public static final class id {
        public static final int btnCancel = 2131361960;
        public static final int btnContainer = 2131361962;
        public static final int btnCustomerSupport = 2131361963;
        public static final int btnSubmit = 2131361968;
        public static final int btnSupport = 2131361969;
        public static final int btnTechnicalIssue = 2131361970;
        public static final int btnViolation = 2131361972;
        public static final int bugReportContainer = 2131361973;
        public static final int chbScreenShot = 2131362026;
        public static final int composeView = 2131362051;
        public static final int container = 2131362065;
        public static final int container2 = 2131362066;
        public static final int container3 = 2131362067;
        public static final int containerFirst = 2131362068;
        public static final int description = 2131362117;
        public static final int divider = 2131362136;
        public static final int dividerTop = 2131362137;
        public static final int edt = 2131362160;
        public static final int guideline2 = 2131362299;
        public static final int imageButtonRemoveReviewPicture = 2131362356;
        public static final int imageContainer = 2131362357;
        public static final int imageReviewPicture = 2131362359;
        public static final int img = 2131362367;
        public static final int imgArrow = 2131362368;
        public static final int imgBack = 2131362369;
        public static final int imgBug = 2131362370;
        public static final int imgClose = 2131362371;
        public static final int imgFeature = 2131362373;
        public static final int imgIcon = 2131362374;
        public static final int imgPhone = 2131362375;
        public static final int imgScreenShot = 2131362378;
        public static final int imgShaking = 2131362379;
        public static final int imgUpload = 2131362383;
        public static final int imgWarning = 2131362385;
        public static final int itemSwitch = 2131362401;
        public static final int layoutContainer = 2131362419;
        public static final int line = 2131362434;
        public static final int loading = 2131362448;
        public static final int loadingView = 2131362449;
        public static final int questionsContainer = 2131362643;
        public static final int reportBugView = 2131362691;
        public static final int selectionView = 2131362748;
        public static final int spnReport = 2131362802;
        public static final int spnSuggest = 2131362803;
        public static final int suggestContainer = 2131362836;
        public static final int suggestFeatureView = 2131362837;
        public static final int title = 2131362896;
        public static final int toolbar = 2131362910;
        public static final int txtClose = 2131362953;
        public static final int txtTitle = 2131362967;
        public static final int txtTitleUpload = 2131362970;
        public static final int txtUpload = 2131362971;
        public static final int txt_title = 2131362975;
        public static final int uploadContainer = 2131362985;
        
        private id() {}
    }
    
    public static final class string {
        public static final int apply = 2131951684;
        public static final int callCustomerSupport = 2131951735;
        public static final int crop = 2131951851;
        public static final int errorTryAgain = 2131951960;
        public static final int gallery_permission_not_granted = 2131952085;
        public static final int image_title = 2131952147;
        public static final int problemShaking = 2131952524;
        public static final int report = 2131952589;
        public static final int reportIssueHint = 2131952590;
        public static final int reportProblem = 2131952591;
        public static final int reportTechnicalProblem = 2131952592;
        public static final int report_spam_description = 2131952593;
        public static final int report_upload_description = 2131952594;
        public static final int violence_report_registered_comment = 2131952919;
        public static final int violence_report_registered_title = 2131952920;
        
        private string() {}
    }
    
    public static final class drawable {
        public static final int bg_prepared_message_list_first_item = 2131230988;
        public static final int ic_add_image = 2131231229;
        public static final int ic_arrowsleft = 2131231252;
        public static final int ic_back = 2131231254;
        public static final int ic_bug = 2131231266;
        public static final int ic_close_rebrand_gray = 2131231307;
        public static final int ic_image_place_holder = 2131231370;
        public static final int ic_phone_shake = 2131231434;
        public static final int ic_remove_image = 2131231465;
        public static final int ic_shaking = 2131231486;
        public static final int ic_suggest = 2131231518;
        public static final int ic_violence_report_registered = 2131231553;
        public static final int ic_warning = 2131231554;
        public static final int icon_record_report = 2131231818;
        public static final int rectangle_round_outfill_color_primary = 2131232086;
        public static final int rectangle_round_outfill_snow_white = 2131232087;
        public static final int thumb_bratera_switch = 2131232152;
        public static final int track_bratera_switch = 2131232156;
        
        private drawable() {}
    }
    
    public static final class color {
        public static final int primaryColor = 2131100619;
        
        private color() {}
    }
    
    public static final class dimen {
        public static final int icon_size_24 = 2131165419;
        public static final int margin_12 = 2131165822;
        public static final int margin_14 = 2131165823;
        public static final int margin_16 = 2131165824;
        public static final int margin_2 = 2131165827;
        public static final int margin_24 = 2131165831;
        public static final int margin_28 = 2131165833;
        public static final int margin_32 = 2131165834;
        public static final int margin_4 = 2131165836;
        public static final int margin_8 = 2131165843;
        public static final int text_small = 2131166142;
        
        private dimen() {}
    }
    
    public static final class style {
        public static final int BrateraSwitch = 2132017173;
        public static final int BottomSheetDialogTheme = 2132017461;
        public static final int BottomSheetModalStyle = 2132017462;
        public static final int Matisse_Bratera = 2132017544;
        public static final int RoundedBottomSheet = 2132017576;
        public static final int RoundedBottomSheetDialog = 2132017577;
        public static final int RoundedShapeAppearanceBottomSheetDialog = 2132017579;
        public static final int SubmitReviewProductPicture = 2132017661;
        public static final int mediumText = 2132018411;
        
        private style() {}
    }
}
