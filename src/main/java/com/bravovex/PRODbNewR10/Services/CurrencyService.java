package com.bravovex.PRODbNewR10.Services;

import com.bravovex.PRODbNewR10.Models.CurrencyModel;
import com.bravovex.PRODbNewR10.Models.opraty;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CurrencyService {
    @GET("api/getCurrency")
    Call<List<CurrencyModel>> getCurrency();

    @GET("api/getCuro")
    Call<List<CurrencyModel>> getCuro();

    /** The state of the operation whose number is in ty. */
    @POST("api/TransnnmRppsd")
    Call<List<opraty>> TransnnmRppsd(@Body opraty request);

    /** The notifications for the user in des. */
    @POST("api/Transinnmnonot")
    Call<List<opraty>> Transinnmnonot(@Body opraty request);
}
