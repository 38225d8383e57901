package com.bratera.app.feature.webivew;

public final class R {

    private R() {

    }

    public static final class id {
        public static final int btnTryAgain = 0x7f0a00b3;
        public static final int errorText = 0x7f0a018c;
        public static final int errorViewContainer = 0x7f0a018e;
        public static final int progressBar = 0x7f0a0344;
        public static final int progressbarUpload = 0x7f0a034f;
        public static final int srl = 0x7f0a03fb;
        public static final int textUploadProgressDialog = 0x7f0a043e;

        private id() {

        }
    }

    public static final class layout {
        public static final int fragment_picture_upload_progress_dialog = 0x7f0d0077;
        public static final int fragment_webview = 0x7f0d0080;
        public static final int loading_view = 0x7f0d008f;

        private layout() {

        }
    }

    public static final class raw {
        public static final int loading = 0x7f12000c;

        private raw() {

        }
    }
    public static final class string {
        public static final int apply = 0x7f130044;
        public static final int compressingVideo = 0x7f1300ca;
        public static final int compressingVideoError = 0x7f1300cb;
        public static final int crop = 0x7f1300eb;

        private string() {

        }
    }
    public static final class style {
        public static final int webview_add_photo = 0x7f1404f0;

        private style() {

        }
    }
    public static final class xml {
        public static final int file_path = 0x7f160001;

        private xml() {

        }
    }
}
