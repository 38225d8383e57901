package com.bratera.app.api.review;

final public class R {
    private R() {
    }
}
