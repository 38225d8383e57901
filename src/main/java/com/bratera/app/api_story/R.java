package com.bratera.app.api_story;

public final class R {
    private R() {
    }
}
