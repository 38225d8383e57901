package com.bratera.app.feature.upload;

public final class R {

    private R() {

    }
	public static final class string {
		public static final int cancel = 0x7f130080;
		public static final int error_message = 0x7f130163;
		public static final int max_retry_upload_error = 0x7f1302af;
		public static final int no_url_found = 0x7f130346;
		public static final int success_message = 0x7f13047f;
		public static final int success_upload = 0x7f130482;
		public static final int upload_cancel_message = 0x7f1304ea;
		public static final int upload_cancel_message_title = 0x7f1304eb;
		public static final int upload_completed = 0x7f1304ec;
		public static final int upload_error_message = 0x7f1304ed;
		public static final int upload_notification_channel = 0x7f1304ee;
		public static final int upload_notification_channel_description = 0x7f1304ef;
		public static final int upload_photo_notification_title = 0x7f1304f0;
		public static final int upload_started = 0x7f1304f2;
		public static final int upload_success_message = 0x7f1304f3;
		public static final int yes_confirm = 0x7f130535;
		public static final int uploading = 0x7f1304f4;
		public static final int uploading_message = 0x7f1304f5;

		private string() {

		}
	}
}
