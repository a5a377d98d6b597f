package com.bravovex.PRODbNewR10.Services;

import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface nbbbm {
    /** Changes the password from HSABT to MRTC. */
    @POST("api/changepassword")
    Call<String> Transn(@Body PROSOFTTMHMLllm request);

    /** Publishes the announcement in HSABT. */
    @POST("api/Transnashart")
    Call<String> Transnashart(@Body PROSOFTTMHMLllm request);
}
