package com.bratera.app.api.search;

final public class R {
    private R() {
    }
}
