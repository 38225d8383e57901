package common.app.core.data.model;

import java.util.List;

import ir.bratera.app.data.model.event.EventModel;

/** One page of the user's events (the older event list) and the cursor of the next page ("0" after the last). */
public class EventsPage {
    private List<EventModel> events;
    private String nextCursor;

    public List<EventModel> getEvents() {
        return events;
    }

    public String getNextCursor() {
        return nextCursor;
    }
}
