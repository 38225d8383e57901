/*
 * Drives a multi-step post-creation screen that swaps child fragments in one container: a text
 * step (CONTENT), an attachment step (ATTACH), a product search (PRODUCT) and an image preview
 * (FULL_SCREEN), plus an Exit case that tears them down. Children report back through
 * onChildResult. The next and back clicks from CreatePostViewModel go to onPreviousClick and
 * handleBackPress, which pick the step by which child is currently visible. Publishing uploads the
 * selected media one item at a time, collecting the returned ids in photoIds and files, then calls
 * submitPost to create the post and publish it as a feed event. Images are downsampled, rotated by
 * their EXIF orientation and re-encoded as JPEG before upload.
 */
package ir.bratera.app.createpost.createpost.fragment;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import activitymodel.ActivityExtraContext;
import activitymodel.ActivityPost;

import ir.bratera.app.common.base.BaseFragment;

import callback.ChildFragmentCallback;

import compat.DrawableLoader;

import ir.bratera.app.databinding.FragmentCreatePostBinding;

import dialoglistener.DeleteDialogListener;

import errors.ErrorHandler;

import eventbus.EventPublisher;

import feedevent.FeedCreatedEvent;

import gallery.SelectedMedia;

import ir.bratera.app.R;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.utils.dialog.DeleteDialog;
import ir.bratera.app.common.utils.other.model.Mention;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.createpost.attach.view.CreateAttachPostFragment;
import ir.bratera.app.createpost.content.model.social.CreatePostBody;
import ir.bratera.app.createpost.content.view.ContentCreatePostFragment;
import ir.bratera.app.createpost.data.CreatePostViewModel;
import ir.bratera.app.createpost.searchproduct.MainProducctSearchFragment;
import ir.bratera.app.feed.model.Activity;
import ir.bratera.app.feed.oldclasses.model.socialposts.SocialPost;
import ir.bratera.app.main.presentation.MainActivity;
import ir.bratera.app.post.data.PostViewModel;
import ir.bratera.app.user.data.UserViewModel;

import keyboard.KeyboardUtil;

import postresponse.CreatePostResponse;

import selection.SelectionDialog;

import upload.UploadResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class CreatePostFragment extends BaseFragment implements ChildFragmentCallback, Serializable, DeleteDialogListener {

    public FragmentManager childFragmentManager;
    public FragmentCreatePostBinding binding;
    /**
     * Read from the arguments in onCreate; it stays null when an arguments bundle exists without a
     * "product" entry.
     */
    public Product product;
    /**
     * Set true in onCreate for any non-null arguments bundle, whether or not it has a product key;
     * it feeds every logging call and the product search.
     */
    public boolean hasProduct;
    public CreatePostViewModel createPostViewModel;
    public PostViewModel postViewModel;
    public UserViewModel userViewModel;
    /**
     * Initial text handed to the content child when that child is first created; this class never
     * changes it.
     */
    public String content = "";
    /**
     * Set from the FULL_SCREEN child's result; it must be non-null before
     * showCategory(FULL_SCREEN), which calls isEmpty on it.
     */
    public String fullScreenImagePath;
    /**
     * Index of the media item being uploaded; -1 means none started. Every image failure resets it
     * to -1, so a new publish attempt starts again from the first item.
     */
    public int currentItemIndex = -1;
    public ArrayList<Mention> mentions = new ArrayList<>();
    public boolean hasImage = false;
    public boolean fromAskFromOthers = false;
    /**
     * Server ids returned for each uploaded image or video, in upload order and parallel to files;
     * failures clear both lists together.
     */
    public ArrayList<Integer> photoIds = new ArrayList<>();
    /**
     * Uploaded local files, one per entry in photoIds.
     */
    public ArrayList<File> files = new ArrayList<>();
    public FragmentCategory currentCategory = FragmentCategory.CONTENT;
    public SelectionDialog imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            product = (Product) getArguments().getSerializable("product");
            hasProduct = true;
            // Only the presence of these keys is recorded here; the image value itself is read
            // later in the ATTACH step.
            if (getArguments().containsKey("image"))
                hasImage = true;
            if (getArguments().containsKey("fromAskFromOthers"))
                fromAskFromOthers = true;
        }
        // The three ViewModels are scoped to this fragment through ViewModelProvider(this).
        createPostViewModel = new ViewModelProvider(this).get(CreatePostViewModel.class);
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        createPostViewModel.logPageOpen(hasProduct);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageLoader = new SelectionDialog();
        bindLayout(inflater, container);
        childFragmentManager = getChildFragmentManager();
        // childFragmentManager must be assigned before this call, because showCategory uses it;
        // the CONTENT step is always shown first.
        showCategory(FragmentCategory.CONTENT);
        binding.setViewModel(createPostViewModel);
        // The next button starts with the disabled background; children switch it on through
        // onChildResult once their input is valid.
        createPostViewModel.nextButtonBackground.set(getActivity().getResources().getDrawable(R.drawable.btn_rounded_light_green_unable));
        // Observers are tied to the view's lifecycle. The "next" click goes to
        // onPreviousClick, which advances the step.
        createPostViewModel.getBackClick().observe(getViewLifecycleOwner(), (View view) -> onBackClick(view));
        createPostViewModel.getNextClick().observe(getViewLifecycleOwner(), (View view) -> onPreviousClick(view));
        return binding.getRoot();
    }

    public final void bindLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_post, container, false);
    }

    /**
     * Switches the container to the given step, sets the next button label for that step and logs
     * it. When the call with a category's name returns an existing child, that child is reused, so
     * text and selections entered earlier are kept. Otherwise a new child is created, passed with
     * the category's name, and given this fragment as its result listener.
     */
    public final void showCategory(FragmentCategory fragmentCategory) {
        if (fragmentCategory == FragmentCategory.CONTENT) {
            createPostViewModel.logContentStep(hasProduct);
            createPostViewModel.nextButtonText.set("بعدی");
            if (childFragmentManager.h0(FragmentCategory.CONTENT.name()) != null) {
                if (childFragmentManager.h0(FragmentCategory.ATTACH.name()) != null) {
                    childFragmentManager.l().q(childFragmentManager.h0(FragmentCategory.ATTACH.name())).j();
                }
                if (childFragmentManager.h0(FragmentCategory.CONTENT.name()).isAdded()) {
                    childFragmentManager.l().D(childFragmentManager.h0(FragmentCategory.CONTENT.name())).j();
                }
            } else {
                // This local hasProduct shadows the field and is true only when a product is
                // actually present in the arguments; the product's id string goes through
                // Integer.parseInt, so a non-numeric id throws NumberFormatException.
                boolean hasProduct = false;
                int productId = 0;
                if (getArguments() != null && getArguments().getSerializable("product") != null) {
                    productId = Integer.parseInt(product.getId());
                    hasProduct = true;
                }
                ContentCreatePostFragment contentCreatePostFragment = ContentCreatePostFragment.newInstance(content, hasProduct, fromAskFromOthers, productId);
                childFragmentManager.l().c(binding.fragmentContainer.getId(), contentCreatePostFragment, FragmentCategory.CONTENT.name()).j();
                // Results from the content child come back to onChildResult.
                contentCreatePostFragment.setResultListener(this);
            }
        } else if (fragmentCategory == FragmentCategory.ATTACH) {
            createPostViewModel.logAttachStep(hasImage);
            createPostViewModel.nextButtonText.set("انتشار");
            if (childFragmentManager.h0(FragmentCategory.CONTENT.name()) != null) {
                childFragmentManager.l().q(childFragmentManager.h0(FragmentCategory.CONTENT.name())).j();
            }
            if (childFragmentManager.h0(FragmentCategory.PRODUCT.name()) != null) {
                childFragmentManager.l().s(childFragmentManager.h0(FragmentCategory.PRODUCT.name())).j();
            }
            if (childFragmentManager.h0(FragmentCategory.FULL_SCREEN.name()) != null && childFragmentManager.h0(FragmentCategory.FULL_SCREEN.name()).isAdded()) {
                childFragmentManager.l().s(childFragmentManager.h0(FragmentCategory.FULL_SCREEN.name())).j();
            }
            if (childFragmentManager.h0(FragmentCategory.ATTACH.name()) != null) {
                if (childFragmentManager.h0(FragmentCategory.ATTACH.name()).isAdded()) {
                    // Re-showing an existing attach child also makes the attach area visible
                    // again, undoing the FULL_SCREEN step, which hides it.
                    createPostViewModel.attachVisible.set(true);
                    childFragmentManager.l().D(childFragmentManager.h0(FragmentCategory.ATTACH.name())).j();
                }
            } else {
                // An image Uri in the arguments is handed to the new attach child together with
                // the product.
                Uri image = null;
                if (getArguments() != null && getArguments().getParcelable("image") != null)
                    image = getArguments().getParcelable("image");
                CreateAttachPostFragment createAttachPostFragment = CreateAttachPostFragment.newInstance(product, image);
                childFragmentManager.l().c(binding.fragmentContainer.getId(), createAttachPostFragment, FragmentCategory.ATTACH.name()).j();
                createAttachPostFragment.setResultListener(this);
            }
        } else if (fragmentCategory == FragmentCategory.PRODUCT) {
            createPostViewModel.nextButtonText.set("تایید");

            CreateAttachPostFragment createAttachPostFragment = null;
            if (childFragmentManager.h0(FragmentCategory.ATTACH.name()) != null) {
                createAttachPostFragment = (CreateAttachPostFragment) childFragmentManager.h0(FragmentCategory.ATTACH.name());
                // The attach child goes through a transaction that differs by SDK level; any
                // exception is printed and the product search still opens.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        childFragmentManager.l().q(createAttachPostFragment).l();
                    } else {
                        childFragmentManager.l().q(createAttachPostFragment).j();
                        childFragmentManager.c0();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The search starts from the attach child's currently selected products, or from an
            // empty list when there is no attach child; a new search child is created on every
            // visit to this step.
            MainProducctSearchFragment mainProducctSearchFragment = MainProducctSearchFragment.newInstance(createAttachPostFragment == null ? new ArrayList<>() : createAttachPostFragment.getSelectedProductList(), hasProduct);
            childFragmentManager.l().c(binding.fragmentContainer.getId(), mainProducctSearchFragment, FragmentCategory.PRODUCT.name()).j();
            mainProducctSearchFragment.setResultListener(this);
        } else if (fragmentCategory == FragmentCategory.FULL_SCREEN) {
            // Hides the attach area while the preview is open; the ATTACH branch turns it back on.
            createPostViewModel.attachVisible.set(false);
            CreateAttachPostFragment createAttachPostFragment;
            if (childFragmentManager.h0(FragmentCategory.ATTACH.name()) != null) {
                createAttachPostFragment = (CreateAttachPostFragment) childFragmentManager.h0(FragmentCategory.ATTACH.name());
                childFragmentManager.l().q(createAttachPostFragment).l();
            }
            if (childFragmentManager.h0(FragmentCategory.FULL_SCREEN.name()) != null && childFragmentManager.h0(FragmentCategory.FULL_SCREEN.name()).isAdded()) {
                childFragmentManager.l().s(childFragmentManager.h0(FragmentCategory.FULL_SCREEN.name())).j();
            }
            // A new preview child is created on every call, using the path stored by
            // onChildResult.
            childFragmentManager.l().c(binding.fragmentContainer.getId(), FullScreenImageFragment.newInstance(fullScreenImagePath.isEmpty() ? "" : fullScreenImagePath), FragmentCategory.FULL_SCREEN.name()).j();
        } else if (fragmentCategory == FragmentCategory.Exit) {
            // Exit handles the step children first and then pops this fragment through the
            // inherited fragmentNavigation.
            removeChildFragments();
            fragmentNavigation.popFragment();
        }
    }

    /**
     * Dispatches on which child reported. ATTACH opens the product search. FULL_SCREEN carries the
     * image path as a String. CONTENT and PRODUCT carry a Boolean that enables or disables the
     * next button and swaps its background to match. Exit is ignored.
     */
    @Override
    public void onChildResult(FragmentCategory fragmentName, Object object) {
        switch (fragmentName) {
            case ATTACH:
                showCategory(FragmentCategory.PRODUCT);
                break;
            case FULL_SCREEN:
                fullScreenImagePath = (String) object;
                showCategory(FragmentCategory.FULL_SCREEN);
                break;
            case CONTENT:
            case PRODUCT:
                // The object must be a Boolean here; unboxing a null throws NullPointerException.
                boolean isEnable = (boolean) object;
                if (isEnable) {
                    createPostViewModel.nextButtonEnabled.set(true);
                    createPostViewModel.nextButtonBackground.set(DrawableLoader.load(context, R.drawable.btn_rounded_light_green_enable));
                } else {
                    createPostViewModel.nextButtonEnabled.set(false);
                    createPostViewModel.nextButtonBackground.set(DrawableLoader.load(context, R.drawable.btn_rounded_light_green_unable));
                }
                break;
        }
    }

    private void onBackClick(View view) {
        handleBackPress();
    }

    /**
     * Picks the action by which child is visible, checked in the order content, attach, product.
     * From content it moves to ATTACH and hides the keyboard. From attach it starts publishing.
     * From the product search it copies the chosen products into the attach child and returns to
     * it.
     */
    private void onPreviousClick(View view) {
        CreateAttachPostFragment createAttachPostFragment = (CreateAttachPostFragment) childFragmentManager.h0(FragmentCategory.ATTACH.name());
        ContentCreatePostFragment contentCreatePostFragment = (ContentCreatePostFragment) childFragmentManager.h0(FragmentCategory.CONTENT.name());
        MainProducctSearchFragment mainProducctSearchFragment = (MainProducctSearchFragment) childFragmentManager.h0(FragmentCategory.PRODUCT.name());
        createPostViewModel.logNextButtonClick(hasProduct);
        if (contentCreatePostFragment != null && contentCreatePostFragment.isVisible()) {
            showCategory(FragmentCategory.ATTACH);
            // Focus is cleared and the keyboard hidden so the text input does not hold the
            // keyboard open over the attach step.
            binding.contentInput.clearFocus();
            KeyboardUtil.hideKeyboard(binding.rootLayout);
            binding.backImageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_arrow_back));
        } else if (createAttachPostFragment != null && createAttachPostFragment.isVisible()) {
            uploadAttachedItems();
        } else if (mainProducctSearchFragment != null && mainProducctSearchFragment.isVisible()) {
            // The attach child exists here, because showCategory(PRODUCT) is reached only from the
            // attach child's result in onChildResult.
            createAttachPostFragment.setSelectedProducts(mainProducctSearchFragment.getSelectedProducts());
            showCategory(FragmentCategory.ATTACH);
        }
    }

    /**
     * Entry point for publishing. When media is selected, the sequential upload starts at the item
     * after currentItemIndex, which is the first item while the index is -1. With no media the
     * post is submitted at once, and nothing happens when no attach child exists.
     */
    public final void uploadAttachedItems() {
        KeyboardUtil.hideKeyboard(binding.rootLayout);
        binding.rootLayout.clearFocus();
        CreateAttachPostFragment createAttachPostFragment = (CreateAttachPostFragment) childFragmentManager.h0(FragmentCategory.ATTACH.name());
        if (createAttachPostFragment != null) {
            SelectedMedia selectedMediaModel = createAttachPostFragment.getSelectedMediaModel();
            if (selectedMediaModel != null && selectedMediaModel.getItems().size() > 0) {
                uploadNextItem(selectedMediaModel);
            } else {
                submitPost(null, null);
            }
        }
    }

    /**
     * Advances currentItemIndex and prepares that item. The upload callbacks call this again after
     * each success, so items upload strictly one after another. Once the index passes the last
     * item, submitPost gets the collected ids and files, or nulls if none were collected. Example:
     * with two images, calls run with index 0 and 1, and the call with index 2 submits both ids.
     */
    public final void uploadNextItem(SelectedMedia selectedMediaModel) {

        currentItemIndex++;
        if (currentItemIndex != -1 && currentItemIndex < selectedMediaModel.getItems().size()) {
            Uri uri = (Uri) selectedMediaModel.getItems().get(currentItemIndex);

            if (selectedMediaModel.getType() == CreateAttachPostFragment.Type.IMAGE) {
                processImageItem(uri, selectedMediaModel);
            } else if (selectedMediaModel.getType() == CreateAttachPostFragment.Type.VIDEO) {
                processVideoItem(uri, selectedMediaModel);
            }
        } else if (photoIds != null && photoIds.size() > 0 && files != null && files.size() > 0) {
            submitPost(photoIds, files);
        } else {
            submitPost(null, null);
        }
    }

    /**
     * Routes a prepared file to the image or video upload by media type; for any other type
     * nothing is uploaded and the chain stops.
     */
    public final void uploadItem(File file, SelectedMedia selectedMediaModel) {
        if (selectedMediaModel.getType() == CreateAttachPostFragment.Type.IMAGE) {
            uploadImage(file, selectedMediaModel);
        } else if (selectedMediaModel.getType() == CreateAttachPostFragment.Type.VIDEO) {
            uploadVideo(file, selectedMediaModel);
        }
    }

    /**
     * Uploads one file and observes the returned LiveData with the view lifecycle. On error it
     * shows the error, resets the index and both collected lists, and dismisses the progress
     * dialog, which ends the chain. On success the data string is parsed as the new media id, the
     * file is recorded and the next item starts.
     */
    public final void uploadImage(File saveBitmapToFile, SelectedMedia galleryItemModel) {
        // This local list holds only the one file for the request; this.files is the field that
        // accumulates uploaded files.
        ArrayList<File> files = new ArrayList<>();
        files.add(saveBitmapToFile);
        createPostViewModel.uploadPostImages(files).observe(getViewLifecycleOwner(), resource -> {
            if (resource.isError()) {
                ErrorHandler.showError(CreatePostFragment.this, resource.getError());
                currentItemIndex = -1;
                photoIds.clear();
                this.files.clear();
                progressDialog.dismiss();
            } else {
                // A non-numeric id string throws NumberFormatException inside the observer.
                photoIds.add(Integer.parseInt((String) resource.getData()));
                this.files.add(saveBitmapToFile);
                uploadNextItem(galleryItemModel);
            }
        });
    }

    /**
     * Works like uploadImage but calls the video upload and observes with the fragment itself as
     * lifecycle owner; video ids also go into photoIds, so submitPost sends them as media.
     */
    public final void uploadVideo(File file, SelectedMedia galleryItemModel) {
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        createPostViewModel.uploadPostVideos(files).observe(this, resource -> {
            if (resource.isError()) {
                ErrorHandler.showError(CreatePostFragment.this, resource.getError());
                currentItemIndex = -1;
                photoIds.clear();
                this.files.clear();
                progressDialog.dismiss();
            } else {
                photoIds.add(Integer.parseInt((String) resource.getData()));
                this.files.add(file);
                uploadNextItem(galleryItemModel);
            }
        });

    }

    /**
     * Builds the request and creates the post for the user id stored under "userID". The text is
     * the content child's mention query, trimmed; media ids come from photoIds or an empty list;
     * product ids are parsed from the attach child's selected products. Both the content child and
     * the attach child must exist when this runs. The result goes to onCreatePostResult.
     */
    public final void submitPost(ArrayList<Integer> photoIds, ArrayList<File> files) {
        if (!progressDialog.isShowing())
            progressDialog.show();
        createPostViewModel.logSubmitPost(hasProduct);
        ContentCreatePostFragment contentCreatePostFragment = (ContentCreatePostFragment) childFragmentManager.h0(FragmentCategory.CONTENT.name());
        CreateAttachPostFragment createAttachPostFragment = (CreateAttachPostFragment) childFragmentManager.h0(FragmentCategory.ATTACH.name());
        String query = contentCreatePostFragment.getMentionQuery().trim();
        ArrayList<Integer> media = photoIds == null ? new ArrayList<>() : photoIds;
        ArrayList<Integer> products = new ArrayList<>();
        ArrayList<Integer> videos = new ArrayList<>();
        ArrayList<Product> selectedProducts = createAttachPostFragment.getSelectedProducts();
        ArrayList<String> linkPreview = new ArrayList<>();
        ArrayList<String> mention = new ArrayList<>();
        SocialPost.Files filesObj = null;

        if (createAttachPostFragment.getSelectedMediaModel().getType() == CreateAttachPostFragment.Type.VIDEO) {
            filesObj = new SocialPost.Files();
            filesObj.setType(CreateAttachPostFragment.Type.VIDEO);
            filesObj.setMentions(mention);
            filesObj.setLinkPreviews(linkPreview);

        } else if (createAttachPostFragment.getSelectedMediaModel().getType() == CreateAttachPostFragment.Type.IMAGE) {
            filesObj = new SocialPost.Files();
            filesObj.setType(CreateAttachPostFragment.Type.IMAGE);
            filesObj.setLinkPreviews(linkPreview);
        }


        // One preview string per selected item, taken from each item's toString.
        int linkpreviewCount = (createAttachPostFragment.getSelectedMediaModel().getItems().size());

        for (int i = 0; i < linkpreviewCount; i++) {
            linkPreview.add(createAttachPostFragment.getSelectedMediaModel().getItems().get(i).toString());
        }
        int productsCount = selectedProducts.size();
        for (int i = 0; i < productsCount; i++) {
            // Each product id string is parsed as an int; for example, ids "12" and "7" give [12,
            // 7].
            products.add(Integer.parseInt(selectedProducts.get(i).getId()));
        }

        ArrayList<Integer> hashTag = new ArrayList<>();

        // Hashtags are sent as an empty list and the last two body arguments as zero; the stored
        // user id is parsed as an int, like the product ids.
        postViewModel.createPost(Integer.parseInt(userViewModel.getString("userID")), new CreatePostBody(query, media, products, hashTag, 0, 0)).observe(getViewLifecycleOwner(), (result) -> onCreatePostResult(result));
    }

    /**
     * LOADING updates are ignored, so the progress dialog stays up. On SUCCESS the post, extra
     * context and creation time from the response form an Activity; the flow exits, MainActivity
     * is notified and a FeedCreatedEvent carrying the Activity is published. Any other status
     * shows a short error toast. Both outcomes dismiss the dialog.
     */
    private void onCreatePostResult(Resource result) {
        if (result.getStatus() == Status.LOADING)
            return;

        if (result.getStatus() == Status.SUCCESS) {
            ActivityPost activityPost;
            ActivityExtraContext activityExtraContext;
            String created_at;
            activityPost = ((CreatePostResponse) result.getData()).getResult().getActivity().getPost();
            activityExtraContext = ((CreatePostResponse) result.getData()).getResult().getActivity().getExtraContext();
            created_at = ((CreatePostResponse) result.getData()).getResult().getActivity().getCreatedAt();

            Activity activity = new Activity(activityExtraContext, activityPost, created_at);
            // The screen exits before the event is published; the host activity must be a
            // MainActivity, or the cast throws ClassCastException.
            showCategory(FragmentCategory.Exit);
            ((MainActivity) getActivity()).onPostCreated();

            EventPublisher.getInstance().publish(new FeedCreatedEvent(activity));
            progressDialog.dismiss();

        } else {
            Toast.makeText(context, "خطا در برقراری ارتباط", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }

    }

    /**
     * Called by the DeleteDialog when the user confirms discarding; the int argument is ignored,
     * and the page exits before the leave is logged.
     */
    @Override
    public void onDeleteConfirmed(int so) {
        showCategory(FragmentCategory.Exit);
        createPostViewModel.logLeavePage(hasProduct);
    }

    /**
     * Decodes in two passes. The first pass reads only the bounds to choose a sample size for the
     * 2000-pixel limit. The second decodes with that size from a reopened stream, because the
     * first stream has been consumed. The result is rotated by EXIF and, if a side still exceeds
     * 2000, scaled to fit. Example: a 5000x2000 image gets sample size 2, decodes to about
     * 2500x1000 and is scaled to 2000x800. A scaling exception keeps the unscaled bitmap.
     */
    public final Bitmap loadScaledBitmap(Context context, Uri selectedImage) throws IOException {
        int MAX_DIMENSION = 2000;
        Bitmap scaledImage;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();
        options.inSampleSize = calculateSampleSize(options, MAX_DIMENSION, MAX_DIMENSION);
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();
        img = correctImageOrientation(context, img, selectedImage);
        if (img.getHeight() > MAX_DIMENSION || img.getWidth() > MAX_DIMENSION) {
            try {
                scaledImage = scaleBitmap(img, MAX_DIMENSION, false);
            } catch (Exception ex) {
                scaledImage = img;
            }
        } else {
            scaledImage = img;
        }
        return scaledImage;
    }

    /**
     * Starts from the smaller of the rounded height and width ratios to the requested size. It
     * then raises the value until the sampled pixel count is at most twice the requested area, and
     * returns 1 when both sides already fit. Example: 4000 high and 3000 wide against 2000x2000
     * gives round(2.0)=2 and round(1.5)=2, so 2; 12,000,000/4 = 3,000,000 is under 8,000,000, so 2
     * is kept.
     */
    public final int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(halfHeight, halfWidth);
            final float totalPixels = width * height;
            final float maxReqPixels = (reqWidth * reqHeight) * 2;
            while ((totalPixels / (inSampleSize * inSampleSize)) > maxReqPixels) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Scales by the smaller of the two ratios, so the longer side becomes maxImageSize and the
     * aspect ratio is kept; for example, 2500x1000 with 2000 gives ratio 0.8 and 2000x800. Smaller
     * images would be enlarged, which is why loadScaledBitmap calls this only when a side exceeds
     * the limit.
     */
    public static Bitmap scaleBitmap(Bitmap realImage, float maxImageSize,
                                     boolean filter) {
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        return Bitmap.createScaledBitmap(realImage, width,
                height, filter);
    }

    /**
     * Reads the EXIF orientation tag and rotates by 90, 180 or 270 degrees to match; any other
     * value leaves the bitmap unchanged. On SDK levels above M the tag is read from a content
     * stream, otherwise from the Uri's path. A rotated result replaces the input, which
     * rotateBitmap recycles.
     */
    public final Bitmap correctImageOrientation(Context context, Bitmap img, Uri selectedImage) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            ei = new ExifInterface(input);
        else
            ei = new ExifInterface(selectedImage.getPath());

        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        input.close();

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                img = rotateBitmap(img, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                img = rotateBitmap(img, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                img = rotateBitmap(img, 270);
                break;

            case ExifInterface.ORIENTATION_NORMAL:
            default:
                break;
        }
        return img;
    }

    /**
     * Creates a filtered, rotated copy and recycles the source, so callers must not use the passed
     * bitmap afterwards.
     */
    public final Bitmap rotateBitmap(Bitmap img, int i) {
        Matrix matrix = new Matrix();
        matrix.postRotate(i);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Shows the progress dialog if it is not already up, loads a scaled and upright bitmap, writes
     * it to a JPEG file and passes that file to uploadItem. A load or write failure resets the
     * index and collected lists and dismisses the dialog, which ends the chain without submitting.
     */
    public final void processImageItem(Uri selectedImageUri, SelectedMedia selectedMediaModel) {

        if (!progressDialog.isShowing())
            progressDialog.show();
        Bitmap bmp = null;

        try {
            bmp = loadScaledBitmap(context, selectedImageUri);
        } catch (IOException e) {
            e.printStackTrace();
            currentItemIndex = -1;
            photoIds.clear();
            files.clear();
            progressDialog.dismiss();
            return;
        }
        try {
            uploadItem(saveBitmapToFile(bmp), selectedMediaModel);
        } catch (Exception e) {
            currentItemIndex = -1;
            photoIds.clear();
            files.clear();
            progressDialog.dismiss();
        }
    }

    /**
     * Resolves the video Uri to a file path through the "_data" column of a content resolver query
     * and uploads that file directly. Any failure, such as a null cursor or a missing column, only
     * dismisses the dialog; the index and the collected lists are kept.
     */
    public final void processVideoItem(Uri selectedVideoUri, SelectedMedia selectedMediaModel) {

        if (!progressDialog.isShowing())
            progressDialog.show();
        try {
            String[] proj = {"_data"};
            try (Cursor returnCursor =
                    getActivity().getContentResolver().query(selectedVideoUri, proj, null, null, null)) {
                returnCursor.moveToFirst();
                String filePath = returnCursor.getString(returnCursor.getColumnIndex(proj[0]));
                uploadItem(new File(filePath), selectedMediaModel);
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 85 and writes it to image.jpg in the cache
     * directory. The same file is rewritten on every call; items are prepared one at a time, each
     * after the previous upload has returned. Write errors are printed and the file is returned
     * anyway.
     */
    public final File saveBitmapToFile(Bitmap bitmap) {

        File f = new File(context.getCacheDir(), "image.jpg");
        try {
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
        byte[] bitmapdata = bos.toByteArray();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f;

    }

    /**
     * The system back press runs the same step logic as the on-screen back button and is always
     * reported as handled.
     */
    @Override
    public boolean onBackPressed() {
        handleBackPress();
        return true;
    }

    /**
     * Steps back by which child is visible, checked in the order attach, content, then product
     * search or preview. From attach it releases the pager adapter and returns to content. From
     * content it goes to confirmExit. From the product search or the preview it re-enables the
     * next button and returns to attach. With none visible nothing happens.
     */
    public final void handleBackPress() {
        CreateAttachPostFragment createAttachPostFragment = (CreateAttachPostFragment) childFragmentManager.h0(FragmentCategory.ATTACH.name());
        ContentCreatePostFragment contentCreatePostFragment = (ContentCreatePostFragment) childFragmentManager.h0(FragmentCategory.CONTENT.name());
        MainProducctSearchFragment mainProducctSearchFragment = (MainProducctSearchFragment) childFragmentManager.h0(FragmentCategory.PRODUCT.name());
        FullScreenImageFragment fullScreenImageFragment = (FullScreenImageFragment) childFragmentManager.h0(FragmentCategory.FULL_SCREEN.name());
        if (createAttachPostFragment != null && createAttachPostFragment.isVisible()) {
            if (createAttachPostFragment.getPagerAdapter() != null)
                createAttachPostFragment.getPagerAdapter().release();
            binding.backImageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_arrow_back));
            showCategory(FragmentCategory.CONTENT);
        } else if (contentCreatePostFragment != null && contentCreatePostFragment.isVisible()) {
            confirmExit();
        } else if ((mainProducctSearchFragment != null && mainProducctSearchFragment.isVisible()) ||
                (fullScreenImageFragment != null && fullScreenImageFragment.isVisible())) {
            createPostViewModel.nextButtonBackground.set(getActivity().getResources().getDrawable(R.drawable.btn_rounded_light_green_enable));
            createPostViewModel.nextButtonEnabled.set(true);
            showCategory(FragmentCategory.ATTACH);
        }

    }

    /**
     * Asks for confirmation only when something would be lost: non-blank text, any selected media
     * or any selected product; otherwise it exits at once. An exception while showing the dialog
     * is swallowed, leaving the user on the page.
     */
    public final void confirmExit() {
        ContentCreatePostFragment contentCreatePostFragment = (ContentCreatePostFragment) childFragmentManager.h0(FragmentCategory.CONTENT.name());
        CreateAttachPostFragment createAttachPostFragment = (CreateAttachPostFragment) childFragmentManager.h0(FragmentCategory.ATTACH.name());
        boolean showExitDialog = (contentCreatePostFragment != null && contentCreatePostFragment.getMentionQuery().trim().length() > 0) ||
                (createAttachPostFragment != null && createAttachPostFragment.getSelectedMediaModel().getItems().size() > 0) ||
                (createAttachPostFragment != null && createAttachPostFragment.getSelectedProducts().size() > 0);
        if (showExitDialog) {
            try {
                showDeleteDialog();
            } catch (Exception ex) {
            }
        } else {
            showCategory(FragmentCategory.Exit);
        }
    }

    /**
     * This fragment is the dialog's listener, so confirming returns through onDeleteConfirmed; the
     * exit dialog is logged first.
     */
    public final void showDeleteDialog() {
        createPostViewModel.logExitDialog(hasProduct);
        DeleteDialog dialog = DeleteDialog.newInstance(getResources().getString(R.string.are_you_sure_to_delete_this_text), -1, true);
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "dialog");
    }

    /**
     * Used by the Exit step; the CONTENT, ATTACH and PRODUCT children are each handled only when
     * the child exists and is added.
     */
    public void removeChildFragments() {
        if (childFragmentManager.h0(FragmentCategory.CONTENT.name()) != null && childFragmentManager.h0(FragmentCategory.CONTENT.name()).isAdded()) {
            childFragmentManager.l().s(childFragmentManager.h0(FragmentCategory.CONTENT.name())).j();
        }
        if (childFragmentManager.h0(FragmentCategory.ATTACH.name()) != null && childFragmentManager.h0(FragmentCategory.ATTACH.name()).isAdded()) {
            childFragmentManager.l().s(childFragmentManager.h0(FragmentCategory.ATTACH.name())).j();
        }
        if (childFragmentManager.h0(FragmentCategory.PRODUCT.name()) != null && childFragmentManager.h0(FragmentCategory.PRODUCT.name()).isAdded()) {
            childFragmentManager.l().s(childFragmentManager.h0(FragmentCategory.PRODUCT.name())).j();
        }
    }


    /**
     * Each value's name() is the string passed with its child to the child fragment manager
     * throughout this class.
     */
    public enum FragmentCategory {ATTACH, CONTENT, PRODUCT, Exit, FULL_SCREEN}
}
