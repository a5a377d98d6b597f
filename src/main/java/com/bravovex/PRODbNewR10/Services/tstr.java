package com.bravovex.PRODbNewR10.Services;

import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface tstr {
    /** The state of the number in HSABT. */
    @POST("api/Transnu")
    Call<String> Transnu(@Body PROSOFTTMHMLllm request);

    /** The agent's balance. */
    @POST("api/Transn")
    Call<String> Transn(@Body PROSOFTTMHMLllm request);

    /** The summary for a currency and period, its parts joined by ":oo:". */
    @POST("api/Transnlog")
    Call<String> Transnlog(@Body PROSOFTTMHMLllm request);

    /** The account's text. */
    @POST("api/Transnkm")
    Call<String> Transnkm(@Body PROSOFTTMHMLllm request);
}
