package com.bratera.messaging.data.source.remote;

import retrofit2.i_2;

public class Retrofit {

    /**
     * Static field that stays null until some caller assigns it.
     */
    public static i_2 instance;

}
