/*
 * Exposes one process-wide retrofit2.Retrofit client through a public static field, null until
 * assigned.
 */
package com.bratera.messaging.data.source.remote;


public class Retrofit {

    public static retrofit2.Retrofit instance;

}
