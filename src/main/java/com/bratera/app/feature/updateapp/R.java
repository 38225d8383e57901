package com.bratera.app.feature.updateapp;

public final class R {

    private R() {

    }
}
