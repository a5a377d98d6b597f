package com.bravovex.PRODbNewR10.Services;

import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Tranmobily {
    /** The bill of a landline or ADSL number. */
    @POST("api/Transni")
    Call<String> Transni(@Body PROSOFTTMHMLllm request);
}
