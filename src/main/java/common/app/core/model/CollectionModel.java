package common.app.core.model;

import java.io.Serializable;

/**
 * A collection of the collection list: its title, its page address and its banner image.
 */
public class CollectionModel implements Serializable {

    public static class Item implements Serializable {
        public String title;
        public String url;
        public Image image;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public Image getImage() {
            return image;
        }
    }

    public static class Image implements Serializable {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
