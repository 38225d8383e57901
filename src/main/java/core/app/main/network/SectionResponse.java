package core.app.main.network;

import java.util.List;

/** A bazaar tab's page: its items, each a type with its data as JSON text. */
public class SectionResponse {
    private Section section;

    public Section getSection() {
        return section;
    }

    public static class Section {
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }
    }

    public static class Item {
        private String type;
        private String title;
        private String data;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getData() {
            return data;
        }
    }
}
