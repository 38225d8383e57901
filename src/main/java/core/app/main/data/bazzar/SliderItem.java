package core.app.main.data.bazzar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One picture of the bazaar's slider or banner: its image and the link (a URL or a JSON action) it opens. */
public class SliderItem implements Serializable {
    @SerializedName(value = "imageUrl", alternate = {"image", "image_url"})
    private String imageUrl;
    private String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
