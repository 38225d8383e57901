package com.bratera.app.api.explore;

public final class R {
    private R() {}
}
