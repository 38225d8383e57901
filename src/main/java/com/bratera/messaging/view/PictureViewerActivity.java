/*
 * Full-screen picture viewer: reads a URL from its starting intent and lets Glide load it into the
 * single image view of its layout.
 */
package com.bratera.messaging.view;

import android.os.Bundle;
import android.widget.ImageView;

import com.bratera.messaging.R;

import com.bumptech.glide.Glide;

/**
 * Shows a message picture loaded from the URL passed in {@link #EXTRA_PICTURE_URL}.
 */
public class PictureViewerActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Intent extra key callers must use for the picture URL.
     */
    public static final String EXTRA_PICTURE_URL = "pictureUrl";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_viewer);

        ImageView pictureImageView = findViewById(R.id.message_picture_imageview);
        // Null when the starting intent lacks the extra.
        String pictureUrl = getIntent().getStringExtra(EXTRA_PICTURE_URL);
        Glide.with(this).load(pictureUrl).into(pictureImageView);
    }
}
