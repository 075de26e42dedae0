/*
 * Declares a Retrofit API with a JSON send POST and a raw GET download; it has no Retrofit
 * instance, so the one that creates it supplies the base URL.
 */
package com.mibetra.dontfail.api;

import com.mibetra.dontfail.models.fcm_models.DTOMainFCM;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WebSeviceFCM {
    @POST("send")
    Call<APIResponse<String>> sendFCM(@Header("Authorization") String headerValue,
                                      @Body DTOMainFCM dtoMainFCM);

    @GET
    Call<ResponseBody> downlload(@Url String fileUrl);

}
