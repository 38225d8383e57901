/*
 * Fetches promotions of one type and delivers each answer through a holder that is exposed as
 * LiveData. fetchPromotions makes a fresh holder for each call, stores it in liveData, and starts
 * ApiManager.getPromotions, whose callback passes the answer to that holder's m. postResult sends
 * a response to whatever holder liveData refers to at that moment, and does nothing before the
 * first fetch.
 */
package ir.bratera.app.promotion.data;

import androidx.lifecycle.LiveData;

import ir.bratera.app.promotion.model.Promotion;

import o1.o_2;

import network.ApiSetup;

import response.ApiResponse;

import x00.s_2;

import api.ApiManager;

public final class PromotionRepository {

    /**
     * The promotion type passed to every getPromotions call; it is set at construction.
     */
    public int type;
    public o_2<ApiResponse<Promotion>> liveData;

    public enum CodeState {
        ACCEPT,
        DENY,
        EXIST
    }

    public PromotionRepository(int type) {
        this.type = type;

        new ApiSetup();
    }

    /**
     * Static, so the response can be pushed without a fetch callback; the null check covers a
     * repository that has never fetched.
     */
    public static final void postResult(PromotionRepository promotionRepository, ApiResponse<Promotion> apiResponse) {
        o_2<ApiResponse<Promotion>> mutableLiveData = promotionRepository.liveData;
        if (mutableLiveData != null) {
            mutableLiveData.m(apiResponse);
        }
    }

    public final LiveData<ApiResponse<Promotion>> fetchPromotions(int perPage, String page) {
        // Each call replaces liveData, but an answer is posted to the holder created by its own
        // call.
        o_2<ApiResponse<Promotion>> mutableLiveData = new o_2<>();
        this.liveData = mutableLiveData;
        ApiManager instance = ApiManager.getInstance();
        int i = this.type;
        instance.getPromotions(i, perPage, page, apiResponse -> mutableLiveData.m(apiResponse));
        o_2<ApiResponse<Promotion>> mutableLiveData2 = this.liveData;
        s_2.c(mutableLiveData2);
        return mutableLiveData2;
    }
}
