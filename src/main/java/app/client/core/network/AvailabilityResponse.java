package app.client.core.network;

import java.util.List;

/** Whether each of a set of products can be shown (bought) now. */
public class AvailabilityResponse {
    private Availability availability;

    public Availability getAvailability() {
        return availability;
    }

    public static class Availability {
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }
    }

    public static class Item {
        private String id;
        private boolean visible;

        public String getId() {
            return id;
        }

        public boolean getVisible() {
            return visible;
        }
    }
}
