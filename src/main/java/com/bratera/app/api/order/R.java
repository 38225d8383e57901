package com.bratera.app.api.order;

public final class R {
    private R() {
    }
}
