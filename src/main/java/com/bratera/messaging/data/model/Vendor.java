/*
 * A vendor, given by id and display name, that a User can point to.
 */
package com.bratera.messaging.data.model;

public class Vendor {
    public int id;

    public String name;

    public Vendor(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
