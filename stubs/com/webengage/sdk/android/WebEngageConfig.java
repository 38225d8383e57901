// Stand-in for WebEngage's configuration (com.webengage.sdk.android.WebEngageConfig), which no registry here serves.
package com.webengage.sdk.android;

public class WebEngageConfig {

    private final String webEngageKey;
    private final int pushSmallIcon;
    private final int pushLargeIcon;
    private final int pushAccentColor;

    private WebEngageConfig(Builder builder) {
        webEngageKey = builder.webEngageKey;
        pushSmallIcon = builder.pushSmallIcon;
        pushLargeIcon = builder.pushLargeIcon;
        pushAccentColor = builder.pushAccentColor;
    }

    public static class Builder {
        private String webEngageKey;
        private int pushSmallIcon;
        private int pushLargeIcon;
        private int pushAccentColor;

        public Builder setWebEngageKey(String key) {
            webEngageKey = key;
            return this;
        }

        public Builder setPushSmallIcon(int drawableRes) {
            pushSmallIcon = drawableRes;
            return this;
        }

        public Builder setPushLargeIcon(int drawableRes) {
            pushLargeIcon = drawableRes;
            return this;
        }

        public Builder setPushAccentColor(int color) {
            pushAccentColor = color;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
