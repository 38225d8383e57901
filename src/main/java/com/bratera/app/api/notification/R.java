package com.bratera.app.api.notification;

public final class R {
    private R() {
    }
}
