/*
 * Fixed Persian fallback messages shown to the user, one for each kind of failure: connection,
 * server, database, JSON parsing, input validation, file and unknown.
 */
package com.bratera.app.common.features

object DefaultViewErrorMessages {
    const val CONNECTION_ERROR = "خطا در برقراری ارتباط با سرور"
    const val SERVER_ERROR = "خطای داخلی سرور"
    const val DB_ERROR = "خطا در کار با دیتابیس"
    const val JSON_PARSE_ERROR = "خطا در پردازش پاسخ سرور"
    const val VALIDATION_ERROR = "خطا در اطلاعات ورودی"
    const val FILE_ERROR = "خطا در کار با فایل\u200cها"
    const val UNKNOWN_ERROR = "به مشکل خوردیم! نتونستیم به سرور وصل بشیم."
}
