package com.bravovex.PRODbNewR10.Services;

import com.bravovex.PRODbNewR10.Models.PROSOFTTMHMLllm;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrhilService {
    /** Exchanges MGHSAB from currency RMZAMLH into currency MRTC. */
    @POST("api/Tranamls")
    Call<String> Tranamls(@Body PROSOFTTMHMLllm request);
}
