/*
 * Collects the media and products for a new post. Picking a type in the attach view model either
 * opens the product screen through resultListener, or opens a gallery picker once permissions
 * allow; the picker's result comes back in onActivityResult under request code 23. Images are kept
 * only when the longer side divided by the shorter, in integer division, is at most 10. Videos are
 * kept only within App.maxVideoDuration seconds and App.maxVideoSize megabytes, and accepted URIs
 * are wrapped in a GalleryModel and appended to pagerAdapter for the view pager. selectedType and
 * maxSelection hold which media kind is being collected and how many more items may be picked;
 * adding or removing pages updates both, along with the view model's enable flags. The host reads
 * the outcome through getSelectedMediaModel and getSelectedProducts, and must call
 * setResultListener before a product pick or full-screen request, since both call it without a
 * null check.
 */
package ir.bratera.app.createpost.attach.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.d_2;
import com.zhihu.matisse.MimeType;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.createpost.createpost.fragment.CreatePostFragment;
import ir.bratera.app.createpost.data.CreatePostViewModel;
import ir.bratera.app.main.presentation.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import adapter.AttachedProductsAdapter;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.databinding.FragmentCreateAttachPostBinding;

import dialog.SelectionDialog;

import gallery.GalleryModel;
import gallery.GalleryPagerListener;

import qc.i0_2;

import ub.e0_2;

import va.k0_2;
import va.m0_2;
import va.n0_2;
import va.w0_2;
import va.x0_2;

/**
 * Implements the gallery pager, attached product, page change and n0_2.a_2 callbacks, so
 * pagerAdapter, productAdapter, the view pager and the player all call back into this one
 * instance.
 */
public class CreateAttachPostFragment extends BaseFragment implements
        GalleryPagerListener, AttachedProductsAdapter.AttachedProductListener, ViewPager.OnPageChangeListener, n0_2.a_2 {

    /**
     * ALL means no media kind has been chosen yet; PRODUCT opens the product screen instead of a
     * gallery.
     */
    public enum Type {
        VIDEO,
        IMAGE,
        ALL,
        PRODUCT
    }

    public SelectionDialog dialogHelper;
    public FragmentCreateAttachPostBinding binding;
    public viewmodel.AttachPostViewModel attachViewModel;
    public Product product;
    public GalleryModel mediaModel;
    public boolean hasImageArgument;
    public CreatePostPagerGalleryAdapter pagerAdapter;
    public w0_2 player;
    /**
     * Page restored on the pager when it is built in onCreateView.
     */
    public int initialPosition;
    /**
     * True whenever arguments exist, which is always the case for instances made by newInstance;
     * passed to most log calls of createPostViewModel.
     */
    public boolean fromArguments;
    /**
     * How many more items the gallery may return; openGallery launches nothing while it is 0. It
     * is set to App.maxImageCount for images, 1 for video, or 3 after a single argument image,
     * lowered by each accepted pick and raised by each removed page.
     */
    public int maxSelection;
    /**
     * Read in onActivityResult to choose how a gallery result is validated, and reset to ALL when
     * the pager empties.
     */
    public Type selectedType;

    public AttachedProductsAdapter productAdapter;
    public CreatePostViewModel createPostViewModel;
    public List<Uri> selectedUris;

    /**
     * Pager index of the image sent to the cropper, so the crop result under request 203 replaces
     * that page; -1 means no crop was started.
     */
    public int editIndex;

    public com.google.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory;
    public Uri selectedUri;
    public listener.CreatePostResultListener resultListener;

    public Uri imageArgument;
    public Type mediaType;
    /**
     * Prevents adding this fragment to the view pager more than once, since both onTypeSelected
     * and setSingleImage add it; reset in onCreateView because each new binding has a new pager.
     */
    private boolean pageListenerAdded;

    /**
     * product and mediaModel start as empty objects so the pager has a gallery to show before any
     * pick. onCreate may later set product to null when the bundle has no "PRODUCT" entry.
     */
    public CreateAttachPostFragment() {
        initialPosition = 0;
        product = new Product();
        mediaModel = new GalleryModel();
        maxSelection = 0;
        selectedType = Type.ALL; // Default State
        editIndex = -1;
        imageArgument = null;
    }

    private void cropImage(View view) {

        createPostViewModel.logOpenImageCropper(fromArguments);

        // Saved before launching because the result arrives later in onActivityResult, which needs
        // the index to know which URI to replace.
        editIndex = binding.viewPager.getCurrentItem();

        // The chain starts from the URI of the page now shown and sets guidelines on, a rectangle
        // shape, and the crop and apply label strings; its last call passes the activity and this
        // fragment.
        d_2.b(pagerAdapter.getGallery().getUris().get(editIndex))
                .g(CropImageView.Guidelines.ON)
                .c(getString(R.string.crop))
                .f(CropImageView.CropShape.RECTANGLE)
                .e(getString(R.string.apply))
                .k(getActivity(), this);
    }

    private void onTypeSelected(Type type) {
        // Limits are set only on the first choice, while selectedType is still ALL; later choices
        // keep the maxSelection that onActivityResult has already lowered.
        if (selectedType == Type.ALL) {
            if (type == Type.IMAGE) {
                maxSelection = App.maxImageCount;
                if (!pageListenerAdded)
                    binding.viewPager.c(this);
                pageListenerAdded = true;
            } else if (type == Type.VIDEO) {
                maxSelection = 1;
            }
        }
        if (type == Type.PRODUCT) {
            resultListener.openFragment(CreatePostFragment.FragmentCategory.ATTACH, null);
        } else {
            // All three permissions must already be granted. Otherwise request 777 is made, and
            // onRequestPermissionsResult opens the gallery for selectedType once they are granted.
            if ((i1.b_2.a(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (i1.b_2.a(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (i1.b_2.a(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                this.openGallery(type);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 777);

            }
        }
        // Runs after the launch or permission request but before its result arrives, so
        // onActivityResult and onRequestPermissionsResult see the new type. Choosing PRODUCT while
        // nothing is attached keeps ALL, so the media limits above still apply to the next media
        // choice.
        selectedType = selectedType == Type.ALL && type == Type.PRODUCT ? Type.ALL : type;
    }


    /**
     * Removes the current page and gives back one slot of maxSelection, then re-enables the
     * gallery's kind. When pagerAdapter.d() reaches 0, both kinds are enabled, hasMedia is
     * cleared, and selectedType returns to ALL so the next choice sets fresh limits.
     */
    private void onNextClicked(View view) {
        if (pagerAdapter != null) {
            maxSelection++;
            pagerAdapter.removeItem(binding.viewPager);
            if (pagerAdapter.getGallery().getType() == Type.IMAGE) {
                createPostViewModel.logUnAttachImage(fromArguments);
                attachViewModel.setImageEnabled(true);

            } else if (pagerAdapter.getGallery().getType() == Type.VIDEO) {
                attachViewModel.setVideoEnabled(true);
                createPostViewModel.logUnAttachVideo(fromArguments);

            }
            if (pagerAdapter.d() == 0) {
                attachViewModel.setHasMedia(Boolean.FALSE);
                attachViewModel.setImageEnabled(true);
                attachViewModel.setVideoEnabled(true);
                selectedType = Type.ALL;
            }
        }
    }

    /**
     * Only non-null values go into the bundle, but the bundle is always attached, so onCreate sets
     * fromArguments for every instance made here.
     */
    public static CreateAttachPostFragment newInstance(Product product, Uri imageUri) {
        CreateAttachPostFragment fragment = new CreateAttachPostFragment();

        Bundle bundle = new Bundle();
        if (product != null) {
            bundle.putSerializable("PRODUCT", product);
        }
        if (imageUri != null) {
            bundle.putParcelable("IMAGE", imageUri);
        }
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Logs on every scroll callback, then shows a 1-based position over pagerAdapter.d(); for
        // example, position 1 with d() returning 3 gives "2/3".
        createPostViewModel.logViewPageScrolled(fromArguments);
        attachViewModel.setIndicator(String.format("%s/%s", position + 1, pagerAdapter.d()));
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showCurrentImage(String currentImagePosition) {
        // The indicator changes only while mediaType is IMAGE.
        if (mediaType == Type.IMAGE)
            attachViewModel.setIndicator(currentImagePosition);
    }

    /**
     * Walks path.size() entries of images and keeps those that pass isValidImageRatio. A null
     * list, or an entry with a null path, returns an empty list at once with no message. Dropped
     * images share one message; for example, three picks with one too narrow return two URIs and
     * show one message.
     */
    public final List<Uri> filterValidImages(List<Uri> images, List<String> path) {
        List<Uri> result = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < path.size(); i++) {
            if (images != null && images.get(i).getPath() != null) {
                if (isValidImageRatio(images.get(i))) {
                    result.add(images.get(i));
                } else {
                    ++count;
                }
            } else {
                return new ArrayList<>();
            }
        }
        if (count != 0) {
            dialogHelper.showMessage(requireContext(), binding.rootLayout, R.string.incompatibale_image_ratio2);
        }
        return result;
    }

    /**
     * Chooses the mime set, a log entry and the subfolder name that goes with the app's file
     * provider authority. Nothing is launched when maxSelection is 0, for example after one video
     * has been attached, since 1 minus 1 leaves 0.
     */
    public final void openGallery(Type type) {
        Set<MimeType> mimeType;
        String file_provider_path;

        if (type == Type.IMAGE) {
            mimeType = MimeType.ofImage();
            createPostViewModel.logOpenImageGallery(fromArguments);
            file_provider_path = "Pictures";

        } else if (type == Type.VIDEO) {
            mimeType = MimeType.ofVideo();
            createPostViewModel.logOpenVideoGallery(fromArguments);
            file_provider_path = "Videos";

        } else {
            mimeType = MimeType.ofAll();
            file_provider_path = "";

        }
        if (maxSelection != 0) {
            // maxSelection and the request code 23, which onActivityResult checks, are both passed
            // into this chain.
            qj.a_2
                    .c(this)
                    .b(mimeType, false)
                    .m(R.style.Matisse_Bratera)
                    .d(true)
                    .b(true)
                    .c(new uj.b_2(true, "ir.bratera.app.fileprovider", file_provider_path))
                    .h(maxSelection)
                    .f(getResources().getDimensionPixelSize(R.dimen.grid_gallery_size))
                    .j(1)
                    .n(0.85f)
                    .g(new sj.a_2())
                    .l(true)
                    .a(true)
                    .i(false)
                    .e(23);

        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads data, so a null intent ends handling here, including a cancel
        // that returns no intent.
        if (data == null) {
            return;
        }
        // Gallery pick with RESULT_OK (-1): images get a 4:3 aspect and ratio filtering, videos
        // get 16:9 and duration and size checks.
        if (requestCode == 23 && resultCode == -1) {
            if (selectedType == Type.IMAGE) {

                attachViewModel.imageRatio.g("4:3");

                createPostViewModel.logAttachImage(fromArguments);
                selectedUris = new ArrayList<>(filterValidImages(qj.a_2.g(data), qj.a_2.f(data)));
            } else if (selectedType == Type.VIDEO) {
                attachViewModel.imageRatio.g("16:9");

                createPostViewModel.logAttachVideo(fromArguments);
                selectedUris = qj.a_2.g(data);
                boolean is_valid = false;
                // Any exception while reading video metadata is reported as an unsupported format,
                // and nothing is appended. When a limit is exceeded, isValidVideo shows its own
                // message and returns false.
                try {
                    is_valid = isValidVideo(selectedUris);

                } catch (Exception e) {
                    dialogHelper.showMessage(Objects.requireNonNull(getContext()), binding.rootLayout, R.string.incompatibale_video_format);

                    e.printStackTrace();
                    return;
                }
                if (!is_valid)
                    return;

            }

            // Only a positive limit is lowered; for example, a limit of 4 with 3 accepted images
            // leaves 1.
            if (maxSelection > 0)
                maxSelection -= selectedUris.size();
            mediaModel = new GalleryModel();
            mediaModel.setType(selectedType);
            mediaModel.setUris(selectedUris);
            pagerAdapter.appendGallery(mediaModel, binding.viewPager);
            // With one page, the dot indicator is hidden, and the counter is hidden as well unless
            // the page is a video.
            if (pagerAdapter.d() == 1) {
                binding.pageIndicator.setVisibility(View.GONE);
                if (mediaModel.getType() != Type.VIDEO)
                    binding.counterLayout.setVisibility(View.GONE);
            } else {
                binding.pageIndicator.setVisibility(View.VISIBLE);
                binding.counterLayout.setVisibility(View.VISIBLE);

            }

            // A lone video disables both buttons. When images bring pagerAdapter.d() to 4, both
            // are disabled; otherwise more images stay allowed and video stays blocked.
            if (mediaModel.getType() == Type.VIDEO && pagerAdapter.d() == 1) {
                attachViewModel.setVideoEnabled(false);
                attachViewModel.setImageEnabled(false);
            } else if (mediaModel.getType() == Type.VIDEO) {
                attachViewModel.setVideoEnabled(true);
                attachViewModel.setImageEnabled(false);
            }


            if (mediaModel.getType() == Type.IMAGE && pagerAdapter.d() == 4) {
                attachViewModel.setVideoEnabled(false);
                attachViewModel.setImageEnabled(false);
            } else if (mediaModel.getType() == Type.IMAGE) {
                attachViewModel.setVideoEnabled(false);
                attachViewModel.setImageEnabled(true);
            }
            binding.pageIndicator.M(binding.viewPager, true);
            attachViewModel.setHasMedia(Boolean.TRUE);


        } else if (requestCode == 23 && resultCode == 0) {
            // RESULT_CANCELED (0): if nothing is attached, the type returns to ALL so the next
            // choice sets limits again. This log call takes hasImageArgument, not fromArguments.
            createPostViewModel.logCancelGallery(hasImageArgument);
            if (pagerAdapter != null && pagerAdapter.d() == 0) {
                selectedType = Type.ALL;
            }
        } else if (requestCode == 200 && resultCode == -1) {
            // Request 200 with RESULT_OK: a single image taken from the intent and appended as its
            // own GalleryModel.
            createPostViewModel.logPickImage(fromArguments);
            Uri temp_uri = d_2.i(getActivity(), data);
            if (temp_uri == null || temp_uri.getPath() == null)
                return;
            boolean valid_image = true;
            // true when the first ratio check finished without throwing
            boolean checkedWithoutError = false;
            // The ratio check is tried twice. A second failure counts as invalid, and which path
            // check follows depends on whether the first attempt threw.
            try {
                valid_image = isValidImageRatio(temp_uri);
                checkedWithoutError = true;
            } catch (Exception e) {
                try {
                    valid_image = isValidImageRatio(temp_uri);
                } catch (Exception retryError) {
                    valid_image = false;
                }

            }
            if (valid_image) {
                selectedUri = d_2.i(getActivity(), data);
                if (checkedWithoutError) {
                    // After a clean first check the URI must resolve through
                    // utils.FileUtils.getPath; after a retry, only its getPath() must be non-null.
                    if (utils.FileUtils.getPath(getActivity(), selectedUri) == null)
                        return;
                } else {
                    if (selectedUri.getPath() == null)
                        return;
                }

                mediaModel = new GalleryModel();
                mediaModel.setType(selectedType);
                ArrayList<Uri> temp_array_uri = new ArrayList<>();
                temp_array_uri.add(selectedUri);
                mediaModel.setUris(temp_array_uri);
                pagerAdapter.appendGallery(mediaModel, binding.viewPager);
            } else {
                dialogHelper.showMessage(Objects.requireNonNull(getContext()), binding.rootLayout, R.string.incompatibale_image_ratio);
            }
        } else if (requestCode == 203) {
            // Request 203 carries the crop result for both success (-1) and error (204).
            final CropImageView.b_2 result = d_2.c(data);
            if (resultCode == -1) {
                Uri temp_uri = result.g();
                if (temp_uri == null || temp_uri.getPath() == null)
                    return;
                // A valid cropped image replaces the page cropImage stored in editIndex; with
                // editIndex at -1 nothing is replaced.
                if (isValidImageRatio(temp_uri)) {
                    selectedUri = result.g();
                    if (editIndex != -1)
                        pagerAdapter.replaceUriAt(editIndex, selectedUri);

                } else {
                    dialogHelper.showMessage(Objects.requireNonNull(getContext()), binding.rootLayout, R.string.incompatibale_image_ratio);
                }
            } else if (resultCode == 204) {
                Exception error = result.c();
                // The anchor comes from casting the host activity, so this branch requires the
                // fragment to sit in MainActivity.
                dialogHelper.showError(Objects.requireNonNull(getContext()), binding.rootLayout, error.getMessage(), ((MainActivity) requireActivity()).getMessageAnchor());
            }
        }
    }


    /**
     * Returns a new bitmap rotated by angle degrees with filtering and recycles source, so callers
     * must use only the returned bitmap.
     */
    public final Bitmap rotateBitmap(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap transform = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
        source.recycle();
        return transform;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            product = (Product) getArguments().getSerializable("PRODUCT");
            fromArguments = true;
            if (getArguments().containsKey("IMAGE") && getArguments().getParcelable("IMAGE") != null) {
                imageArgument = getArguments().getParcelable("IMAGE");
                hasImageArgument = true;
            }
        }

    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_create_attach_post,
                container, false);
        pageListenerAdded = false;

        attachViewModel = new ViewModelProvider(this).get(viewmodel.AttachPostViewModel.class);
        createPostViewModel = new ViewModelProvider(this).get(CreatePostViewModel.class);
        binding.setViewModel(attachViewModel);
        attachViewModel.attachMode.g(true);
        attachViewModel.hintText.g(context.getResources().getString(R.string.add_post_video_product));
        dialogHelper = new SelectionDialog();

        player = new w0_2.b_2(context).a();

        dataSourceFactory = new com.google.android.exoplayer2.upstream.c_2(context, i0_2.a0(context, "bratera"));


        binding.cropButton.setOnClickListener(view -> CreateAttachPostFragment.this.cropImage(view));

        attachViewModel.getTypeSelection().i(getActivity(), type -> CreateAttachPostFragment.this.onTypeSelected(type));

        attachViewModel.getRemoveClick().i(getActivity(), view -> CreateAttachPostFragment.this.onNextClicked(view));


        binding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        productAdapter = new AttachedProductsAdapter(this);
        binding.productsRecyclerView.setAdapter(productAdapter);
        binding.productsRecyclerView.addItemDecoration(new decoration.SpaceItemDecoration(8, true));

        ArrayList<Product> products = new ArrayList<>();
        if (product != null) {
            attachViewModel.setHasProducts(true);
            products.add(product);
        }
        setSelectedProducts(products);
        productAdapter.setProducts(products);


        (pagerAdapter = new CreatePostPagerGalleryAdapter(binding.viewPager, this, CreatePostPagerGalleryAdapter.FromFragment.CREATE_POST, player, dataSourceFactory)).setGallery(mediaModel).restorePosition(initialPosition);

        if (hasImageArgument) {
            if ((i1.b_2.a(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (i1.b_2.a(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)) {
                setSingleImage();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 777);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        // Request 777 is shared by both permission requests. Only the media type request asks for
        // the camera, which tells which one this result belongs to. If the image argument request
        // is denied, the image argument is dropped.
        if (requestCode == 777) {
            if (hasImageArgument && !Arrays.asList(permissions).contains(Manifest.permission.CAMERA)) {
                if ((i1.b_2.a(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (i1.b_2.a(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)) {
                    setSingleImage();
                } else {
                    Toast.makeText(context, getResources().getString(R.string.for_attach_image_should_granted_permission), Toast.LENGTH_SHORT).show();
                    imageArgument = null;
                    hasImageArgument = false;
                }
            } else {
                if ((i1.b_2.a(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (i1.b_2.a(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (i1.b_2.a(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                    this.openGallery(selectedType);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.for_attach_image_should_granted_permission), Toast.LENGTH_SHORT).show();

                }
            }
        }
    }

    public final Bitmap fixImageOrientation(Context context, Bitmap thumbnail, Uri imageUri) throws IOException {
        ExifInterface ei;
        // Above API 23, EXIF is read from the content stream, which also covers content URIs;
        // older versions read the URI's path as a file.
        if (Build.VERSION.SDK_INT > 23) {
            try (InputStream input = context.getContentResolver().openInputStream(imageUri)) {
                ei = new ExifInterface(input);
            }
        } else
            ei = new ExifInterface(imageUri.getPath());

        // An image without the tag counts as normal.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        Bitmap rotatedBitmap = null;
        // Only the three pure rotations are applied; any other value, such as a mirrored
        // orientation, returns the bitmap unchanged.
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = rotateBitmap(thumbnail, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = rotateBitmap(thumbnail, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = rotateBitmap(thumbnail, 270);
                break;

            case ExifInterface.ORIENTATION_NORMAL:
            default:
                rotatedBitmap = thumbnail;
        }
        return rotatedBitmap;
    }

    /**
     * Decodes in two passes: the first reads only dimensions to pick inSampleSize, and the second
     * decodes at that size from a fresh stream, because the first pass used up the old one. The
     * result is then rotated by EXIF and, if a side still exceeds 2000 px, scaled down; a failed
     * scale keeps the larger bitmap.
     */
    public final Bitmap loadScaledBitmap(Context context, Uri imageUri) throws IOException {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        InputStream input = context.getContentResolver().openInputStream(imageUri);
        BitmapFactory.decodeStream(input, null, opt);
        input.close();
        opt.inSampleSize = calculateInSampleSize(opt, 2000, 2000);
        opt.inJustDecodeBounds = false;
        input = context.getContentResolver().openInputStream(imageUri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, opt);
        input.close();
        bitmap = fixImageOrientation(context, bitmap, imageUri);
        if (bitmap.getHeight() > 2000 || bitmap.getWidth() > 2000) {
            try {
                bitmap = CreatePostFragment.scaleBitmap(bitmap, 2000, false);
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    /**
     * Compares the longer side to the shorter with integer division: 2100x200 gives 10 and passes,
     * 2200x200 gives 11 and fails. An IOException while loading, or a null bitmap, returns false.
     */
    public final boolean isValidImageRatio(final Uri resultUri) {
        int height;
        int width;
        Bitmap bitmap = null;
        try {
            bitmap = loadScaledBitmap(getContext(), resultUri);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            if (width > height) {
                int aspectRatio = width / height;
                if (aspectRatio > 10) {
                    return false;
                }
            } else {
                int aspectRatio = height / width;
                if (aspectRatio > 10) {
                    return false;
                }
            }

        } else {
            return false;
        }

        return true;
    }

    /**
     * Stops at the first limit exceeded, shows a dialog with an OK button and returns false.
     * Missing metadata or a failed cursor throws, which onActivityResult reports as an unsupported
     * format.
     */
    public final boolean isValidVideo(final List<Uri> resultUri) throws IOException {
        boolean valid = true;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
        for (int i = 0; i < resultUri.size(); i++) {
            retriever.setDataSource(context, resultUri.get(0));
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long timeInMillisecond = Long.parseLong(time);
            // Duration is in milliseconds, so App.maxVideoDuration is treated as seconds; for
            // example, a value of 60 allows up to 60000 ms.
            if (timeInMillisecond > App.maxVideoDuration * 1000L) {
                valid = false;
                dialogHelper.showMessageWithButton(context, binding.rootLayout, context.getResources().getString(R.string.message_video_duration, App.maxVideoDuration), context.getResources().getString(R.string.ok));
                break;
            }
            String[] proj = {MediaStore.Video.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(resultUri.get(0), proj, null, null, null);
            String path;
            try {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(proj[0]));
            } finally {
                cursor.close();
            }
            File file = new File(path);
            // Bytes become whole kilobytes before dividing by 1024: 52,428,800 bytes gives 51,200
            // KB and 50.0 MB, which is rejected only when above App.maxVideoSize.
            double videoSize = (double) (file.length() / 1024) / 1024;
            int maxSizeInMG = App.maxVideoSize;
            if (videoSize > maxSizeInMG) {
                valid = false;
                dialogHelper.showMessageWithButton(context, binding.rootLayout, String.format("%s%s%s", "سایز ویدئو شما بیش از ", maxSizeInMG, " مگ است."), context.getResources().getString(R.string.ok));
                break;
            }

        }
        } finally {
            retriever.release();
        }
        return valid;
    }

    /**
     * Starts from the rounded ratio of the smaller overshoot, then raises the sample until the
     * pixel count is at most twice the requested area. For example, 3000x2900 against 2000x2000
     * rounds to 2 and 1, so it starts at 1; 8.7M pixels is above 8M, so it becomes 2, giving
     * 2.175M.
     */
    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            inSampleSize = Math.min(halfHeight, halfWidth);

            final float totalPixels = width * height;
            final float totalRequestedPixels = reqWidth * reqHeight * 2;

            while ((totalPixels / (inSampleSize * inSampleSize)) > totalRequestedPixels) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Shows the argument image as the single IMAGE page, blocks video and allows 3 more images. It
     * is called once storage read and write permissions are confirmed, from onCreateView or
     * onRequestPermissionsResult.
     */
    public final void setSingleImage() {
        GalleryModel data = new GalleryModel();
        data.setType(Type.IMAGE);
        ArrayList<Uri> files = new ArrayList<>();
        files.add(imageArgument);
        data.setUris(files);
        pagerAdapter.appendGallery(data, binding.viewPager);

        selectedType = Type.IMAGE;
        maxSelection = 3;
        if (!pageListenerAdded)
            binding.viewPager.c(this);
        pageListenerAdded = true;
        attachViewModel.setHasMedia(true);
        attachViewModel.setImageEnabled(true);
        attachViewModel.setVideoEnabled(false);
    }

    @Override
    public void onProductRemoved(Product product) {
        // Removes the first product with the same id from the adapter's list, then hands the list
        // back so the adapter refreshes; the count and hasProducts flag follow the new size.
        createPostViewModel.logRemoveProduct(product.getId(), fromArguments);
        ArrayList<Product> products = productAdapter.getProducts();
        for (int i = 0; i < productAdapter.getItemCount(); i++) {
            if (products.get(i).getId().equals(product.getId())) {
                products.remove(i);
                break;
            }
        }
        productAdapter.setProducts(products);
        attachViewModel.setProductCount(productAdapter.getItemCount());
        if (products.size() == 0)
            attachViewModel.setHasProducts(false);
    }

    @Override
    public void onFullScreenRequested(String uri, int index, List<Uri> uriList) {
        createPostViewModel.logOpenFullScreen(fromArguments);
        resultListener.openFragment(CreatePostFragment.FragmentCategory.FULL_SCREEN, uri);
    }

    /**
     * Returns an empty model instead of null when there is no adapter or pagerAdapter.d() is 0, so
     * callers need no null check.
     */
    public GalleryModel getSelectedMediaModel() {

        if (pagerAdapter == null || pagerAdapter.d() == 0) {
            return new GalleryModel();
        } else {
            return pagerAdapter.getGallery();
        }
    }

    public ArrayList<Product> getSelectedProducts() {
        if (productAdapter == null || productAdapter.getItemCount() == 0) {
            return new ArrayList<>();
        } else {
            return productAdapter.getProducts();
        }
    }

    /**
     * Does nothing before onCreateView creates productAdapter; a non-empty list also logs an
     * attach event.
     */
    public void setSelectedProducts(ArrayList<Product> products) {

        if (productAdapter != null) {
            productAdapter.setProducts(products);
            if (products.size() > 0) {
                attachViewModel.setProductCount(productAdapter.getItemCount());
                attachViewModel.setHasProducts(true);
                createPostViewModel.logAttachProduct(fromArguments);
            } else
                attachViewModel.setHasProducts(false);
        }
    }

    public void setResultListener(listener.CreatePostResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public CreatePostPagerGalleryAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Unlike getSelectedProducts, this reads productAdapter without a check, so it needs
     * onCreateView to have run.
     */
    public ArrayList<Product> getSelectedProductList() {
        return productAdapter.getProducts();
    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onPauseChanged(boolean pause) {

    }

    @Override
    public void onPlayerReset() {

    }

    /**
     * This and the similar player callbacks below pass their arguments, together with this
     * fragment, to static methods of m0_2.
     */
    @Override
    public void N3(boolean flag, int value) {
        m0_2.f(this, flag, value);
    }

    @Override
    public void E(int value) {
        m0_2.d(this, value);
    }


    @Override
    public void A0(int value) {
        m0_2.h(this, value);
    }

    @Override
    public void h5(boolean flag) {
        m0_2.a(this, flag);
    }

    @Override
    public void i(k0_2 parameters) {
        m0_2.c(this, parameters);
    }

    @Override
    public void S2() {
        m0_2.i(this);
    }

    @Override
    public void s0(boolean flag) {
        m0_2.j(this, flag);
    }

    @Override
    public void M2(ExoPlaybackException error) {
        m0_2.e(this, error);

    }

    @Override
    public void g5(x0_2 timeline, int reason) {
        m0_2.k(this, timeline, reason);
    }


    @Override
    public void H1(x0_2 timeline, Object manifest, int reason) {
        m0_2.l(this, timeline, manifest, reason);
    }


    @Override
    public void z2(int value) {
        m0_2.g(this, value);
    }


    @Override
    public void I(boolean flag) {
        m0_2.b(this, flag);
    }

    @Override
    public void updateDuration(Long duration) {
        // Passes the duration reported through the player callback on to the view model for
        // display.
        attachViewModel.setVideoDuration(duration);
    }

    @Override
    public void J4(e0_2 trackGroups, lc.h_2 trackSelections) {
        m0_2.m(this, trackGroups, trackSelections);

    }

    @Override
    public void setImageRatio(final String ratio) {
        // Posts to the UI thread so the layout change applies whichever thread calls this. It
        // copies mediaContainer's constraints, sets videoRatioLayout to a ratio string such as
        // "16:9", and applies them back.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
                RelativeLayout video_ratio = binding.videoRatioLayout;
                set.clone(binding.mediaContainer);
                set.setDimensionRatio(video_ratio.getId(), ratio);
                set.applyTo(binding.mediaContainer);
            }
        });
    }
}
