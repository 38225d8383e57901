/*
 * Shows a single image full screen, with a back arrow in the toolbar slot and the text action
 * button hidden. newInstance stores the image URI as a string argument, onCreate turns it back
 * into a Uri, and onCreateView loads it into the photo view, so the URI must arrive through
 * newInstance.
 */
package ir.bratera.app.view.createpost.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.glide.ImageLoader;

public class FullScreenImageFragment extends BaseFragment {
    public Uri imageUri;

    public View rootView;

    @BindView(R.id.photo)
    public ImageView photo;

    @BindView(R.id.action)
    public ImageView action;

    @BindView(R.id.buttonAction)
    public TextView buttonAction;


    /**
     * imageUri must not be null, since toString is called on it here.
     */
    public static FullScreenImageFragment newInstance(Uri imageUri) {
        FullScreenImageFragment fragment = new FullScreenImageFragment();
        Bundle args = new Bundle();
        args.putString("uri", imageUri.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments imageUri stays null and is passed to ImageLoader as is.
        if (getArguments() != null) {
            imageUri = Uri.parse((getArguments().getString("uri")));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_full_screen_image, container, false);
        ButterKnife.bind(this, rootView);
        buttonAction.setVisibility(View.GONE);
        action.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_back));
        action.setOnClickListener(v -> navigator.popBack());

        // ALL caches both the original data and the decoded resource on disk, while this request
        // skips the memory cache.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true);

        ImageLoader.load(imageUri, photo, options, true);
        return rootView;
    }
}
