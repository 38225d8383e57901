/*
 * Plain data holder for one error entry: a category string and a Messages object, each with a
 * getter and a setter; toString prints both.
 */
package ir.bratera.app.common.data.oldapi.webservice.model;

public class Errors {
    private String category;

    private Messages messages;

    public String getCategory() {
        return category;
    }

    public Messages getMessages() {
        return messages;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMessages(Messages messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "ClassPojo [messages = " + messages + ", category = " + category + "]";
    }
}
