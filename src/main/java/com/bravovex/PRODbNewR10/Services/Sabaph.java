package com.bravovex.PRODbNewR10.Services;

import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Sabaph {
    /** A payment; the reply starts with "تم:" when it is booked. */
    @POST("api/TransnSdd")
    Call<String> TransnSdd(@Body PROSOFTTMHMLllm request);
}
