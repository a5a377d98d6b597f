package com.bravovex.PRODbNewR10.Services;

import com.bravovex.PRODbNewR10.Models.Tstrsidm;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface comprsid {
    /** A subscriber's line and active packages, as segments joined by "spliting". */
    @POST("api/servicslfho")
    Call<String> servicslfho(@Body Tstrsidm request);
}
