package com.bravovex.PRODbNewR10.Services;

import com.bravovex.PRODbNewR10.Models.Login;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {
    /** The account registered to the request's DeviceSerial, as "user:::password:::serial". */
    @POST("api/LoginMobileb")
    Call<String> LoginMobileb(@Body Login login);
}
