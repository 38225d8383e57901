package com.bratera.app.api_registration.v1.model.response

/** The reply to an OTP request; the app only needs to know that it succeeded. */
class OtpResponse
