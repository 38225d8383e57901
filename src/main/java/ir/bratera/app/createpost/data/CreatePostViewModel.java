/*
 * Backs the create-post screen. It holds data-binding fields for the toolbar, runs paged product
 * searches through ProductRepository, relays toolbar clicks as LiveData events, uploads post
 * images or videos through FileUploader, and sends analytics events tagged with the current user.
 * searchProducts must run before getProductList, and each event getter must run before
 * onToolbarActionClick, because those fields start null. The userId is read once in the
 * constructor, and logEvent and logEventWithExtra attach it to every analytics event; all the log
 * wrappers call one of those two. Each upload call returns a new LiveData, which is filled when
 * the uploader's callback reports back.
 */
package ir.bratera.app.createpost.data;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import analytics.AnalyticsLogger;

import datasource.ProductDataSourceFactory;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.product.data.ProductRepository;
import ir.bratera.app.user.data.UserRepository;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import result.Result;

import upload.FileUploader;

public class CreatePostViewModel extends ViewModel {

    /**
     * Handed to each new ProductDataSourceFactory created in searchProducts.
     */
    public ProductRepository productRepository;
    /**
     * Replaced on every search; the paged list built from it is stored in productList.
     */
    public ProductDataSourceFactory productDataSource;

    public ObservableField<Boolean> isVisible = new ObservableField<>(true);

    public ObservableField<String> buttonText = new ObservableField<>();

    public ObservableField<Boolean> isProgressVisible = new ObservableField<>();

    public ObservableField<Drawable> image = new ObservableField<>();
    public ObservableField<Boolean> isImageVisible = new ObservableField<>(true);

    /**
     * Null until searchProducts runs, then a new instance per search, so an observer attached to
     * an earlier value does not receive later results and must observe getProductList again.
     */
    public LiveData<PagedList<Product>> productList;

    /**
     * Both event fields start null and are created lazily by their getters; onToolbarActionClick
     * uses them directly without creating them.
     */
    public MutableLiveData<View> imageActionEvent;
    public MutableLiveData<View> buttonActionEvent;

    public AnalyticsLogger analyticsLogger;

    public UserRepository userRepository;
    /**
     * Read once at construction, so a user change after the ViewModel exists does not reach logged
     * events.
     */
    public String userId;

    /**
     * Starts with the progress indicator hidden and a fixed initial button label, and creates its
     * own AnalyticsLogger and UserRepository rather than receiving them.
     */
    public CreatePostViewModel(ProductRepository productRepository) {
        this.productRepository = productRepository;
        buttonText.set("بعدی");
        isProgressVisible.set(false);

        analyticsLogger = new AnalyticsLogger();
        userRepository = new UserRepository();
        userId = userRepository.getString("userID");
    }

    /**
     * Precondition: searchProducts has run, because productList is dereferenced for the log line
     * before returning. The list may not hold a value yet.
     */
    public LiveData<PagedList<Product>> getProductList() {
        PagedList<Product> current = productList.getValue();
        Log.d(getClass().getSimpleName(), "getProductList has been called: size= " + (current == null ? "none" : current.size()));
        return productList;
    }

    /**
     * Builds a fresh data source factory bound to this query and vendor and wraps it in a new
     * paged LiveData, so nothing from an earlier search carries over into the new list.
     */
    public void searchProducts(String query,int vendorId) {
        productDataSource = new ProductDataSourceFactory(query, productRepository,vendorId);
        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .b(16)
                .c(16)
                .build();

        productList = new LivePagedListBuilder<>(productDataSource, pagedListConfig).build();
    }

    /**
     * Creates the event holder on the first call and returns the same instance afterwards; this
     * must happen before the image toolbar action is clicked.
     */
    public LiveData<View> getImageActionEvent() {
        if (imageActionEvent == null) {
            imageActionEvent = new MutableLiveData<>();
        }

        return imageActionEvent;
    }

    /**
     * Routes a toolbar click to the matching event by view id; any other id is ignored. The
     * matching event field must already exist through its getter, since this method does not
     * create it.
     */
    public void onToolbarActionClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_create_post_Action_imageview:
                imageActionEvent.m(view);
                break;
            case R.id.toolbar_create_post_ButtonAction_button:
                buttonActionEvent.m(view);
                break;
        }
    }

    public LiveData<View> getButtonActionEvent() {
        if (buttonActionEvent == null) {
            buttonActionEvent = new MutableLiveData<>();
        }

        return buttonActionEvent;
    }

    /**
     * Each call gets its own result holder, filled when FileUploader invokes the callback; until
     * then observers see no value. The "social.post" string is the category passed to the uploader
     * for post images.
     */
    public LiveData<Result<String>> uploadPostImages(ArrayList<File> files) {
        MutableLiveData<Result<String>> result = new MutableLiveData<>();
        FileUploader.getInstance().uploadImages(files, "social.post", postImageResult -> {
            forwardPostResult(result, postImageResult);
        });
        return result;
    }
    /**
     * Same flow as uploadPostImages, but through uploadVideos with the "social.video_post"
     * category and forwardVideoPostResult.
     */
    public LiveData<Result<String>> uploadPostVideos(ArrayList<File> files) {
        MutableLiveData<Result<String>> result = new MutableLiveData<>();
        FileUploader.getInstance().uploadVideos(files, "social.video_post", postImageResult -> {
            forwardVideoPostResult(result, postImageResult);
        });
        return result;
    }
    /**
     * Rebuilds the response so the receiver gets either the data with a null error on success, or
     * null data with the error on failure, never both.
     */
    public static void forwardPostResult(MutableLiveData<Result<String>> result, Result<String> response) {
        if (response.isSuccess()) {
            result.m(new Result<String>(response.getData(), null));
        } else {
            result.m(new Result<String>(null, response.getError()));
        }
    }
    /**
     * Same mapping as forwardPostResult, kept separate for the video upload path.
     */
    public static void forwardVideoPostResult(MutableLiveData<Result<String>> result, Result<String> response) {
        if (response.isSuccess()) {
            result.m(new Result<String>(response.getData(), null));
        } else {
            result.m(new Result<String>(null, response.getError()));
        }
    }
    /**
     * Sends the same two fields in both a Bundle and a JSONObject to AnalyticsLogger. A
     * JSONException is printed, and the event is still logged with whatever keys were added before
     * it. With a null userId the Bundle keeps a null entry, while org.json's put drops the key, so
     * the two payloads can differ.
     */
    public final void logEvent(String eventName, boolean isFromProductPage) {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();


        bundle.putString("UserId", userId);
        bundle.putBoolean("isFromProductPage", isFromProductPage);

        try {
            jsonObject.put("UserId", userId);
            jsonObject.put("isFromProductPage", isFromProductPage);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        analyticsLogger.logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Like logEvent, plus one caller-chosen key and value. Keys are written in the order UserId,
     * extra, isFromProductPage. An extraTitle of "UserId" therefore overwrites the user id, while
     * an extraTitle of "isFromProductPage" is itself overwritten by the flag.
     */
    public final void logEventWithExtra(String eventLogName, String extraTitle, String extraContent, boolean isFromProductPage) {

        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();


        bundle.putString("UserId", userId);
        bundle.putString(extraTitle, extraContent);
        bundle.putBoolean("isFromProductPage", isFromProductPage);

        try {
            jsonObject.put("UserId", userId);
            jsonObject.put(extraTitle, extraContent);
            jsonObject.put("isFromProductPage", isFromProductPage);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        analyticsLogger.logEvent(eventLogName, bundle, jsonObject);



    }

    /**
     * Each wrapper below fixes the event name passed to logEvent or logEventWithExtra; these
     * strings are the names AnalyticsLogger reports, so changing one changes the reported event.
     */
    public void logUnAttachImage(boolean isFromProductPage) {
        logEvent("CreatePost_UnAttachImage", isFromProductPage);
    }

    /**
     * Product-related wrappers attach the product id under the key "ProductId".
     */
    public void logUnAttachProduct(String productId, boolean isFromProductPage) {
        logEventWithExtra("CreatePost_UnAttachProduct", "ProductId", productId, isFromProductPage);
    }

    public void logUnAttachVideo(boolean isFromProductPage) {
        logEvent("CreatePost_UnAttachVideo", isFromProductPage);
    }

    public void logUnSelectProduct(String productId, boolean isFromProductPage) {
        logEventWithExtra("CreatePost_UnSelectProduct", "ProductId", productId, isFromProductPage);
    }

    public void logYesOnCancelDialog(boolean isFromProductPage) {
        logEvent("CreatePost_YesOnCancelDialog", isFromProductPage);
    }

    public void logAttachImage(boolean isFromProductPage) {
        logEvent("CreatePost_AttachImage(Select attach image)", isFromProductPage);
    }

    public void logAttachProduct(boolean isFromProductPage) {
        logEvent("CreatePost_AttachProduct", isFromProductPage);
    }

    public void logAttachVideo(boolean isFromProductPage) {
        logEvent("CreatePost_AttachVideo(Select attach video)", isFromProductPage);
    }

    public void logAskFromOthersItemClick(boolean isFromProductPage) {
        logEvent("CreatePost_EventClickOnItemAskFromOthers", isFromProductPage);
    }

    public void logImageCropped(boolean isFromProductPage) {
        logEvent("CreatePost_EventImageCropped", isFromProductPage);
    }

    public void logImageFullScreen(boolean isFromProductPage) {
        logEvent("CreatePost_ImageFullScreen", isFromProductPage);
    }

    public void logHashTagClicked(boolean isFromProduct) {
        logEvent("CreatePost_EventOnItemHashTagClicked", isFromProduct);
    }

    public void logNextButtonClick(boolean isFromProductPage) {
        logEvent("CreatePostOnNextButton", isFromProductPage);
    }

    public void logViewPageScrolled(boolean isFromProductPage) {
        logEvent("CreatePost_EventOnViewPageScrolled", isFromProductPage);
    }

    public void logOpenAskFromOthers(boolean isFromProductPage) {
        logEvent("CreatePost_EventOpenAskFromOthers", isFromProductPage);
    }

    public void logOpenAttachPage(boolean isFromProductPage) {
        logEvent("CreatePost_OpenInAttachPage(Step 2 in CreatePost)", isFromProductPage);
    }

    public void logOpenContentPage(boolean isFromProductPage) {
        logEvent("CreatePost_OpenInContentPage(Step 1 in CreatePost)", isFromProductPage);
    }

    public void logOpenGalleryClosed(boolean isFromProductPage) {
        logEvent("CreatePost_EventOpenGalleryAndClosed", isFromProductPage);
    }

    public void logOpenHashTag(boolean isFromProduct) {
        logEvent("CreatePost_EventOpenHashTag", isFromProduct);
    }

    public void logOpenImageCropper(boolean isFromProductPage) {
        logEvent("CreatePost_OpenImageCropper", isFromProductPage);
    }

    public void logOpenImageGallery(boolean isFromProductPage) {
        logEvent("CreatePost_EventOpenImageGallery", isFromProductPage);
    }

    public void logOpenPage(boolean isFromProductPage) {
        logEvent("CreatePost_OpenPage", isFromProductPage);
    }

    public void logOpenVideoGallery(boolean isFromProductPage) {
        logEvent("CreatePost_EventOpenVideoGallery", isFromProductPage);
    }

    public void logReleasePost(boolean isFromProductPage) {
        logEvent("CreatePost_ReleasePost", isFromProductPage);
    }

    /**
     * Logs the raw query under the key "q"; MainProducctSearchFragment calls this on every text
     * change, so one event is sent per edit.
     */
    public void logSearchInProducts(String query, boolean isFromProductPage) {
        logEventWithExtra("CreatePost_SearchInProducts", "q", query, isFromProductPage);
    }

    public void logSearchSelectProduct(String productId, boolean isFromProductPage) {
        logEventWithExtra("CreatePost_SearchSelectProduct", "ProductId", productId, isFromProductPage);
    }

    public void logShowCancelDialog(boolean isFromProductPage) {
        logEvent("CreatePost_ShowCancelDialog", isFromProductPage);
    }
}
