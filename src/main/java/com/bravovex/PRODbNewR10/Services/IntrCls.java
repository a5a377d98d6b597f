/*
 * Declares one GET call that sends the serial, user, password, name and list type as query
 * parameters. Gson parses the reply into a list of ModlClsr rows.
 */
package com.bravovex.PRODbNewR10.Services;

import com.bravovex.PRODbNewR10.Models.ModlClsr;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IntrCls {
    /** The product rows of list type 1 (protable), 2 (promtn) or 3 (protable3). */
    @GET("api/getCurrenctty4")
    Call<List<ModlClsr>> getCurrenctty4(@Query("serial") String serial, @Query("user") String user,
                                        @Query("pwd") String pwd, @Query("name") String name, @Query("type") int type);
}
