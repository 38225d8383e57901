package com.bratera.chat.domain.repository;

import com.bratera.chat.domain.model.Config;

import kotlin.coroutines.c_2;
import kotlin.r_2;

public interface ConfigRepository {

    Object getConfig(c_2<? super Config> continuation);

    Object updateConfig(c_2<? super r_2> continuation);

    /**
     * Takes the Config to write, whereas updateConfig takes nothing but the continuation.
     */
    Object updateSharedPrefs(Config config, c_2<? super r_2> continuation);

}
