/*
 * Receives a product slider video player's events: duration, readiness, current image, play, pause
 * by user or not, completion, full-screen and layout size.
 */
package ir.bratera.app.product.call;

public interface ProductSliderVideoStreamingCallBack {
    void onMovieDuration(Long duration);

    void onMoviePrepared();

    void onCurrentImage(String currentImage);

    void onVideoPlay();

    void onVideoPause(boolean isUser);

    void onMovieCompletion();

    void onFullScreen(int visibility);

    void onConvertSizeOfLayout(String size);
}
