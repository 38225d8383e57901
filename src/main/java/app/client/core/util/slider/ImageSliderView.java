package app.client.core.util.slider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import ir.bratera.app.common.utils.glide.ImageLoader;

/**
 * One slide of the bazaar's slider: its image, loaded with the given options (with a cross-fade where asked), and
 * the click that opens its link.
 */
public class ImageSliderView extends BaseSliderView {
    private final View.OnClickListener onClick;
    private final boolean withCrossFade;
    private final RequestOptions options;

    public ImageSliderView(Context context, View.OnClickListener onClick, boolean withCrossFade, RequestOptions options) {
        super(context);
        this.onClick = onClick;
        this.withCrossFade = withCrossFade;
        this.options = options;
    }

    @Override
    public View getView() {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(getUrl(), image, options, withCrossFade);
        image.setOnClickListener(onClick);
        return image;
    }
}
