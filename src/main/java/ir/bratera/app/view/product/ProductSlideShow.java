/*
 * Shows a product's photos as a swipeable slide show and opens a full-screen gallery when a slide
 * is tapped. Each constructor inflates the layout and sets up the slider and its custom indicator
 * through initView. setProduct collects the main photo URL and then the non-null extra photo URLs,
 * builds one ImageSliderView per URL keyed by its position, and hands them to addSlides, which
 * adds them to the slider in position order. With fewer than two URLs, paging and the indicator
 * are switched off, and with none a placeholder background is shown.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import ir.bratera.app.common.base.BaseActivity;

import g.f.a.o.ImageRequestOptions;
import g.i.a.a.d.PageTransformer;

import ir.bratera.app.R;
import ir.bratera.app.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import k.a.a.n.ProductDetails;
import k.a.a.r.p.ImageSliderView;

public class ProductSlideShow extends FrameLayout {

    /**
     * Used in place of getContext() when non-null, through getSliderContext. It is still null
     * while a constructor runs initView, so inflation always uses the view's own context.
     */
    public Context sliderContext;
    @BindView(R.id.slider)
    public SliderLayout slider;
    @BindView(R.id.slider_indicator)
    public PagerIndicator sliderIndicator;
    /**
     * Last product passed to setProduct; it is stored even when null.
     */
    public ProductDetails.ProductDetail product;

    public ProductSlideShow(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // Inflates view_product_slider into this view and binds the slider fields; every field
        // access below depends on this running first.
        ButterKnife.bind(this, View.inflate(getSliderContext(), R.layout.view_product_slider, this));

        sliderIndicator.a(8f, 8f, PagerIndicator.Unit.DP);

        slider.d();
        // The slider's built-in indicator is hidden so that only the custom sliderIndicator,
        // attached next, is shown.
        slider.getPagerIndicator().setVisibility(GONE);

        slider.setCustomIndicator(sliderIndicator);

        sliderIndicator.a(getResources().getColor(R.color.textPrimary), getResources().getColor(R.color.lightGray));
    }

    public Context getSliderContext() {
        // Falls back to the view's own context when no slider context has been set.
        return sliderContext == null ? getContext() : sliderContext;
    }

    public void setProduct(ProductDetails.ProductDetail product) {
        this.product = product;
        // A null product is stored, but the slides already shown stay as they are.
        if (product == null) {
            return;
        }

        // URL order is the main photo first, then the extra photos in list order, with null
        // entries skipped so positions stay contiguous; a main photo plus photos [A, null, B]
        // gives three URLs at positions 0, 1 and 2.
        ArrayList<String> urls = new ArrayList<>();
        if (product.getPhoto() != null) {
            urls.add(product.getPhoto().getUrl());
        }

        if (product.getPhotos() != null)
            for (int i = 0; i < product.getPhotos().size(); i++) {
                if (product.getPhotos().get(i) != null)
                    urls.add(product.getPhotos().get(i).getUrl());
            }

        WeakHashMap<Integer, ImageSliderView> sliderViews = new WeakHashMap<>();
        ImageRequestOptions requestOptions = new ImageRequestOptions().applyDefaults();

        for (int i = 0; i < urls.size(); i++) {
            // Copied to a final local so that each click handler captures its own position, since
            // the lambda cannot capture the loop variable.
            final int position = i;
            // A tap opens GalleryActivity with the full URL list and the tapped position. The
            // slider context must be a BaseActivity for the cast on the transition call to
            // succeed.
            ImageSliderView sliderView = new ImageSliderView(getSliderContext(), v -> {
                Intent intent = new Intent(getSliderContext(), GalleryActivity.class);
                intent.putStringArrayListExtra("imagesUrls", urls);
                intent.putExtra("initialPosition", position);
                getSliderContext().startActivity(intent);
                //anim
                ((BaseActivity) getSliderContext()).overridePendingTransition(R.anim.slide_down, R.anim.no_anim);
            }, false, requestOptions);
            sliderView.a(urls.get(i));
            // Keyed by position so that addSlides can restore the order, because a WeakHashMap
            // does not iterate in insertion order.
            sliderViews.put(i, sliderView);
        }

        addSlides(sliderViews, urls);

        // With one URL or none, the slider gets a page transformer that does nothing and its
        // indicator is made invisible.
        if (urls.size() < 2) {
            slider.a(false, new PageTransformer() {
                @Override
                public void onTransform(View view, float position) {

                }
            });
            slider.getPagerIndicator().setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }

        if (urls.size() == 0) {
            // With no photos at all, the placeholder drawable becomes the slider background.
            slider.setBackground(getResources().getDrawable(R.drawable.img_place_holder));
        }

    }

    /**
     * this method for slide images ascending: 1,2,3,4,5,6
     */
    public final void addSlides(WeakHashMap<Integer, ImageSliderView> sliderViews, ArrayList<String> urls) {
        // Walks index from 0 to urls.size()-1 and, for each value, scans every map entry for that
        // key, so slides are added in position order whatever the map's order; three URLs add keys
        // 0, 1 and 2 in turn. With no URLs, index starts at -1, which already equals size-1, so
        // nothing is added.
        try {
            int index = -1;
            while (index != urls.size() - 1) {
                index++;
                for (Map.Entry slider : sliderViews.entrySet()) {
                    if (index == (int) slider.getKey()) {
                        this.slider.a((BaseSliderView) slider.getValue());
                    }
                }
            }
        } catch (Exception e) {
            // On any exception the error is sent to Crashlytics and the slides are added in the
            // map's own iteration order instead.
            Crashlytics.logException(e);
            for (Map.Entry slider : sliderViews.entrySet()) {
                this.slider.a((BaseSliderView) slider.getValue());
            }
        }

    }

    public void setSliderContext(Context sliderContext) {
        // Affects only later calls; the layout inflated in the constructor keeps the original
        // context.
        this.sliderContext = sliderContext;
    }

    public ProductSlideShow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductSlideShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
