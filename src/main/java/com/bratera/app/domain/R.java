package com.bratera.app.domain;

public final class R {
    private R() {}
}
