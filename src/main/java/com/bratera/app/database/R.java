package com.bratera.app.database;

public final class R {
    private R() {}
}
