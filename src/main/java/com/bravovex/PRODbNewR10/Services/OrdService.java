package com.bravovex.PRODbNewR10.Services;

import com.bravovex.PRODbNewR10.Models.modelex;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrdService {
    /** The ticker row, then the permissions of the user in a4. */
    @POST("api/vvgetff")
    Call<List<modelex>> vvgetff(@Body modelex request);
}
