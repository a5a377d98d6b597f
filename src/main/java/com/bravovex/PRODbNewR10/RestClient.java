package com.bravovex.PRODbNewR10;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services of the backend. Plain-text replies go through the scalars
 * converter and JSON lists through Gson, and callbacks run on the main looper.
 */
public class RestClient {

    // The backend's address: the replacement in stubs/ listens here, on this machine
    public static final String BASE_URL = "http://localhost:8089/";

    private static Retrofit retrofit;

    public static <S> S createService(Class<S> serviceClass) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
        }
        return retrofit.create(serviceClass);
    }

    public static <S> S createServicem(Class<S> serviceClass, Context context) {
        return createService(serviceClass);
    }
}
