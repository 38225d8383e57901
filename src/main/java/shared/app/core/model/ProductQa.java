package shared.app.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A product's questions and answers: each item has the asker, the question and the vendor's answer.
 */
public class ProductQa implements Serializable {
    public ArrayList<QaItem> items;

    public ArrayList<QaItem> getItems() {
        return items;
    }

    public static class QaItem implements Serializable {
        public Asker asker;
        public String question;
        public String answer;

        public Asker getAsker() {
            return asker;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }

    public static class Asker implements Serializable {
        public String name;

        public String getName() {
            return name;
        }
    }
}
