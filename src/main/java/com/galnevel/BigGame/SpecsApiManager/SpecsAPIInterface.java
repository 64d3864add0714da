/*
 * Declares the Specs account endpoints as Retrofit POST calls whose request objects are sent as
 * the body, with paths resolved against the client's base URL. Login and sign up return a raw
 * JsonElement so the caller can choose how to parse the body; the other calls let Retrofit convert
 * it to a fixed type.
 */
package com.galnevel.BigGame.SpecsApiManager;

import com.galnevel.BigGame.Pojo.Request.Specs.SpecsLoginRequest;
import com.galnevel.BigGame.Pojo.Request.Specs.SpecsRemoveUserRequest;
import com.galnevel.BigGame.Pojo.Request.Specs.SpecsUpdateProfileRequest;
import com.galnevel.BigGame.Pojo.Response.Specs.SpecsGenericResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.SpecsLoginResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.SpecsRemoveUserResponse;
import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SpecsAPIInterface {


    /**
     * Only this call sets Content-Type through an explicit annotation.
     */
    @Headers("Content-Type: application/json")
    @POST("login/check_user_login")
    Call<JsonElement>makeSpecsLogin(@Body SpecsLoginRequest specsLoginRequest);


    @POST("login/create_user_login")
    Call<JsonElement> specsCreateUser(@Body SpecsLoginRequest specsLoginRequest);

    @POST("login/reset_password")
    Call<SpecsGenericResponse> specsForgotPwd(@Body SpecsLoginRequest specsLoginRequest);

    @POST("login/update_user_details")
    Call<SpecsGenericResponse> specsUserUpdate(@Body SpecsUpdateProfileRequest specsUpdateProfileRequest);

    /**
     * Returns the same response type as the one login's body is parsed into.
     */
    @POST("login/get_user_details")
    Call<SpecsLoginResponse> specsUserDetails(@Body SpecsLoginRequest specsLoginRequest);


    /**
     * Uses the users/ path prefix, unlike the login/ endpoints above.
     */
    @POST("users/delete")
    Call<SpecsRemoveUserResponse> specsRemoveUserRequest(@Body SpecsRemoveUserRequest request);

}
