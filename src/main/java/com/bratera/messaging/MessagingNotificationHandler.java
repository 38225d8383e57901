/*
 * Keeps one shared list of observers and passes each received notification JSON to every one of
 * them, in the order they were added. The shared instance is created lazily on the first
 * getInstance call and then returned on every later call.
 */
package com.bratera.messaging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessagingNotificationHandler {

    static public MessagingNotificationHandler instance = null;

    public List<Observer> observers = new ArrayList<>();

    static public MessagingNotificationHandler getInstance(){
        if(instance == null)
            instance = new MessagingNotificationHandler();

        return instance;
    }

    public void addObserver(Observer observer){
        observers.add(observer);
    }

    public void onNotificationReceived(JSONObject jsonObject){
        // Every observer gets the same JSONObject instance, so a change one observer makes is seen
        // by the ones after it.
        for(Observer observer: observers){
            observer.onNotificationReceived(jsonObject);
        }
    }

    public void removeObserver(Observer observer){
        observers.remove(observer);
    }

    public interface Observer{
        void onNotificationReceived(JSONObject data);
    }
}
