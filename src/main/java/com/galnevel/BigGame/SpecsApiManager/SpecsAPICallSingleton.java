/*
 * Sends the Specs account requests (login, sign up, forgot password, profile update and user
 * details) and turns each result into two effects: a notification on an observer, and a tracking
 * call to APICallSingleton carrying the request and response as JSON strings. getInstance must run
 * before any static request method, because only the constructors assign the static apiInterface
 * that those methods use. Each method does nothing when Utility.isNetworkAvailable reports no
 * network. Responses arrive later on Retrofit callbacks. Login and sign up replace the password on
 * the request object with asterisks before serializing it for tracking.
 */
package com.galnevel.BigGame.SpecsApiManager;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.Observers.ErrorObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsErrorObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsForgotPwdObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsLoginObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsProfileUpdateObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsSignUpObserver;
import com.galnevel.BigGame.Observers.Specs.SpecsUserDetailObserver;
import com.galnevel.BigGame.Pojo.Request.Specs.SpecsLoginRequest;
import com.galnevel.BigGame.Pojo.Request.Specs.SpecsUpdateProfileRequest;
import com.galnevel.BigGame.Pojo.Response.Specs.Data_;
import com.galnevel.BigGame.Pojo.Response.Specs.SpecsGenericResponse;
import com.galnevel.BigGame.Pojo.Response.Specs.SpecsLoginResponse;
import com.galnevel.BigGame.Utility.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps its state in static fields, so the request methods are static and need no instance once
 * getInstance has run.
 */
public class SpecsAPICallSingleton {

    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static SpecsAPICallSingleton ourInstance = null;

    /**
     * Static and assigned by whichever constructor runs; every request method dereferences it, so
     * calling one before getInstance throws NullPointerException.
     */
    private static SpecsAPIInterface apiInterface;
    /**
     * Filled from Settings.Secure.ANDROID_ID by the Context constructor. The no-argument
     * constructor leaves it unchanged.
     */
    private static String DeviceId;

    /**
     * Only the first caller's Context is used. Later calls return the existing instance and ignore
     * c.
     */
    public static SpecsAPICallSingleton getInstance(Context c) {
        if (ourInstance == null) {
            ourInstance = new SpecsAPICallSingleton(c);
        }
        return ourInstance;
    }

    private SpecsAPICallSingleton(Context context) {
        // Retrofit's create builds an implementation of SpecsAPIInterface whose methods turn into
        // HTTP calls against the client's base URL.
        apiInterface = SpecsAPIClient.getClient().create(SpecsAPIInterface.class);
        DeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Sets only the endpoint interface and leaves DeviceId as it was.
     */
    private SpecsAPICallSingleton() {
        apiInterface = SpecsAPIClient.getClient().create(SpecsAPIInterface.class);
    }


    /**
     * Logs a user in. The result goes to SpecsLoginObserver on a 200, and to SpecsErrorObserver on
     * any other code or on failure; the masked request is then tracked under the event "Login".
     */
    public static void makeSpecsLoginRequest(final Context context, final SpecsLoginRequest specsLoginRequest) {
        // When offline it returns without raising any observer, so listeners waiting for a result
        // hear nothing.
        if (!Utility.isNetworkAvailable(context))
            return;


        // Typed as JsonElement so the body can be reshaped below before it is tracked.
        Call<JsonElement> callbackCall = apiInterface.makeSpecsLogin(specsLoginRequest);

        // enqueue returns at once; the call runs in the background and a single callback,
        // onResponse or onFailure, runs afterwards.
        callbackCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // Anything other than exactly 200 counts as an error, including other 2xx
                    // codes; the error observer then gets a null payload.
                    if (response.code() != 200)
                        // Note : Raising an ErrorObserver.
                        SpecsErrorObserver.getSharedInstance().raiseNotification(null);
                    else {
                        //  Note : Passing the response body on to the login observer.
                        SpecsLoginObserver.getSharedInstance().raiseNotification(response.body());
                    }


                } catch (Exception ex) {
                    // An exception thrown by an observer is passed on as its toString text. The
                    // tracking below still runs.
                    SpecsErrorObserver.getSharedInstance().raiseNotification(ex.toString());

                }

                Gson gson = new Gson();
                // Overwrites the password on the request object that is shared with the caller, so
                // the tracked JSON never contains it.
                specsLoginRequest.setPassword("******");
                String request = gson.toJson(specsLoginRequest);

                // Retrofit sets the body for 2xx codes and errorBody for the others, so at most
                // one of these two branches runs.
                if (response.body() != null) {

                    try {
                        Gson gson2 = new Gson();
                        String response1;

                        // Re-parses the body as a login response and swaps its nested data for the
                        // subset chosen by Utility.onlyNeededSPecsResponse, so only that subset is
                        // tracked.
                        JsonObject jsonObject = response.body().getAsJsonObject();
                        SpecsLoginResponse specsLoginResponse = new Gson().fromJson(jsonObject, SpecsLoginResponse.class);
                        Data_ neededData = Utility.onlyNeededSPecsResponse(specsLoginResponse);
                        specsLoginResponse.getData().setData(neededData);

                        response1 = gson2.toJson(specsLoginResponse);
                        APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context,
                                request, response1, "Login", specsLoginRequest.getEmail(), true);

                    } catch (Exception ex) {
                        // If the reshaping fails, for example because the body is not a JSON
                        // object or has no data, the raw body is tracked instead, still marked as
                        // a success.
                        String response1 = new Gson().toJson(response.body());
                        APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context,
                                request, response1, "Login", specsLoginRequest.getEmail(), true);
                    }


                } else if (response.errorBody() != null) {
                    // Only the masked request is logged. The error body is read once, below.
                    Log.e("SpecsApi", "string:" + request);

                    try {
                        // errorBody().string() consumes the body and can throw IOException. In
                        // that case the stack trace is printed and nothing is tracked.
                        APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request,
                                response.errorBody().string(), "Login", specsLoginRequest.getEmail(), false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // Reached when no HTTP response arrives, such as a network error or a cancelled call.
            // The error observer gets null and the failure is tracked with success set to false.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                //  Note : Raising an ErrorObserver.
                SpecsErrorObserver.getSharedInstance().raiseNotification(null);
                // The throwable's message stands in for the response text and may be null.
                String response1 = t.getMessage();
                Gson gson = new Gson();
                specsLoginRequest.setPassword("******");
                String request = gson.toJson(specsLoginRequest);

                APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request, response1, "Login", specsLoginRequest.getEmail(), false);

            }
        });
    }

    /**
     * Asks the server for a password reset. SpecsForgotPwdObserver gets the result on a 200, and
     * tracking uses the event "Forgot_password".
     */
    public static void specsForgotPwd(final Context context, final SpecsLoginRequest specsLoginRequest) {
        if (!Utility.isNetworkAvailable(context))
            return;

        // Serialized once, before the call, and reused unchanged by every tracking branch below.
        String request = new Gson().toJson(specsLoginRequest);
        // Retrofit converts the body straight into SpecsGenericResponse; a body that cannot be
        // converted ends in onFailure, not onResponse.
        Call<SpecsGenericResponse> callbackCall = apiInterface.specsForgotPwd(specsLoginRequest);

        callbackCall.enqueue(new Callback<SpecsGenericResponse>() {
            @Override
            public void onResponse(Call<SpecsGenericResponse> call, Response<SpecsGenericResponse> response) {
                try {
                    if (response.code() != 200)
                        // Note : Raising an ErrorObserver.
                        SpecsErrorObserver.getSharedInstance().raiseNotification(null);
                    else {
                        //  Note : Passing the response body on to the forgot password observer.
                        SpecsForgotPwdObserver.getSharedInstance().raiseNotification(response.body());
                    }


                } catch (Exception ex) {
                    SpecsErrorObserver.getSharedInstance().raiseNotification(ex.toString());

                }


                // The converted body is serialized back to JSON for tracking with no reshaping.
                if (response.body() != null) {
                    String response1 = new Gson().toJson(response.body());
                    APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request, response1,
                            "Forgot_password", specsLoginRequest.getEmail(), true);
                } else if (response.errorBody() != null) {
                    Log.e("SpecsApi", "string:" + request);

                    try {
                        APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request,
                                response.errorBody().string(), "Forgot_password", specsLoginRequest.getEmail(), false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<SpecsGenericResponse> call, Throwable t) {
                //  Note : Raising an ErrorObserver.
                SpecsErrorObserver.getSharedInstance().raiseNotification(null);

                // The throwable's message, possibly null, is tracked as the response.
                String response1 = t.getMessage();
                APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request, response1,
                        "Forgot_password", specsLoginRequest.getEmail(), false);

            }
        });
    }

    /**
     * Creates an account. It follows the same flow as login, but SpecsSignUpObserver gets the
     * result and tracking uses the event "SignUp " with its trailing space, on both success and
     * error paths.
     */
    public static void specsCreateUser(final Context context, final SpecsLoginRequest specsLoginRequest) {
        if (!Utility.isNetworkAvailable(context))
            return;

        Call<JsonElement> callbackCall = apiInterface.specsCreateUser(specsLoginRequest);

        callbackCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.code() != 200)
                        // Note : Raising an ErrorObserver.
                        SpecsErrorObserver.getSharedInstance().raiseNotification(null);
                    else {
                        //  Note : Passing the response body on to the sign up observer.
                        SpecsSignUpObserver.getSharedInstance().raiseNotification(response.body());
                    }


                } catch (Exception ex) {
                    SpecsErrorObserver.getSharedInstance().raiseNotification(ex.toString());

                }

                // Masks the password only inside the callback, after the request has already been
                // sent with the real value.
                Gson gson = new Gson();
                specsLoginRequest.setPassword("******");
                String request = gson.toJson(specsLoginRequest);
                // This branch serializes the body as either a login response or a generic
                // response, whichever parses, and always tracks it as a success.
                if (response.body() != null) {


                    Gson gson2 = new Gson();
                    String response1;

                    try {
                        // getAsJsonObject throws IllegalStateException for a body that is not a
                        // JSON object; only JsonParseException and the missing login data of a
                        // generic reply are caught below, so that case leaves onResponse without
                        // tracking.
                        JsonObject jsonObject = response.body().getAsJsonObject();
                        // If the reply has no data object, getData() returns null and the next
                        // line throws NullPointerException, which sends control to the generic
                        // fallback.
                        SpecsLoginResponse specsLoginResponse = new Gson().fromJson(jsonObject, SpecsLoginResponse.class);
                        Data_ neededData = Utility.onlyNeededSPecsResponse(specsLoginResponse);
                        specsLoginResponse.getData().setData(neededData);

                        response1 = gson2.toJson(specsLoginResponse);
                    } catch (JsonParseException | NullPointerException ex) {
                        // Falls back to the generic shape when the body is not a login response
                        JsonObject jsonObject = response.body().getAsJsonObject();
                        // A reply that is neither shape still serializes, as a generic response
                        // with missing fields left null.
                        SpecsGenericResponse specsGenericResponse = new Gson().fromJson(jsonObject, SpecsGenericResponse.class);
                        response1 = gson2.toJson(specsGenericResponse);
                    }

                    // The success flag is true even when the fallback shape was used.
                    APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request,
                            response1, "SignUp ", specsLoginRequest.getEmail(), true);
                } else if (response.errorBody() != null) {
                    Log.e("SpecsApi", "string:" + request);

                    try {
                        APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request,
                                response.errorBody().string(), "SignUp ", specsLoginRequest.getEmail(), false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                //  Note : Raising an ErrorObserver.
                SpecsErrorObserver.getSharedInstance().raiseNotification(null);

                String response1 = t.getMessage();
                Gson gson = new Gson();
                specsLoginRequest.setPassword("******");
                String request = gson.toJson(specsLoginRequest);
                APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request,
                        response1, "SignUp ", specsLoginRequest.getEmail(), false);

            }
        });
    }

    /**
     * Updates profile fields. Unlike the methods above, errors go to ErrorObserver rather than
     * SpecsErrorObserver, so listeners on the Specs error observer do not hear them.
     */
    public static void specsUpdateProfile(final Context context, final SpecsUpdateProfileRequest specsUpdateProfileRequest) {
        if (!Utility.isNetworkAvailable(context))
            return;

        // The request holds no password field that is masked here, so it is serialized as it
        // stands before the call.
        String request = new Gson().toJson(specsUpdateProfileRequest);
        Call<SpecsGenericResponse> callbackCall = apiInterface.specsUserUpdate(specsUpdateProfileRequest);

        callbackCall.enqueue(new Callback<SpecsGenericResponse>() {
            @Override
            public void onResponse(Call<SpecsGenericResponse> call, Response<SpecsGenericResponse> response) {
                try {
                    if (response.code() != 200)
                        // Note : Raising an ErrorObserver.
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    else {
                        //  Note : Passing the response body on to the profile update observer.
                        SpecsProfileUpdateObserver.getSharedInstance().raiseNotification(response.body());
                    }


                } catch (Exception ex) {
                    // Observer exceptions are also routed to ErrorObserver, keeping every error of
                    // this method on one observer.
                    ErrorObserver.getSharedInstance().raiseNotification(ex.toString());

                }


                // Tracked under the event "profile_update", with the email taken from the update
                // request.
                if (response.body() != null) {
                    String response1 = new Gson().toJson(response.body());
                    APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request,
                            response1, "profile_update", specsUpdateProfileRequest.getEmail(), true);
                } else if (response.errorBody() != null) {
                    Log.e("SpecsApi", "string:" + request);

                    try {
                        APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request,
                                response.errorBody().string(), "profile_update", specsUpdateProfileRequest.getEmail(), false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<SpecsGenericResponse> call, Throwable t) {
                //  Note : Raising an ErrorObserver.
                ErrorObserver.getSharedInstance().raiseNotification(null);

                String response1 = t.getMessage();
                APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request,
                        response1, "profile_update", specsUpdateProfileRequest.getEmail(), false);

            }
        });
    }

    /**
     * Fetches the stored user details. The typed SpecsLoginResponse goes to
     * SpecsUserDetailObserver on a 200, and errors go to ErrorObserver.
     */
    public static void specsUserDetails(final Context context, final SpecsLoginRequest specsLoginRequest) {
        if (!Utility.isNetworkAvailable(context))
            return;

        String request = new Gson().toJson(specsLoginRequest);
        Call<SpecsLoginResponse> callbackCall = apiInterface.specsUserDetails(specsLoginRequest);

        callbackCall.enqueue(new Callback<SpecsLoginResponse>() {
            @Override
            public void onResponse(Call<SpecsLoginResponse> call, Response<SpecsLoginResponse> response) {
                try {
                    if (response.code() != 200)
                        // Note : Raising an ErrorObserver.
                        ErrorObserver.getSharedInstance().raiseNotification(null);
                    else {
                        //  Note : Passing the response body on to the user detail observer.
                        SpecsUserDetailObserver.getSharedInstance().raiseNotification(response.body());
                    }


                } catch (Exception ex) {
                    ErrorObserver.getSharedInstance().raiseNotification(ex.toString());

                }


                // Unlike login, there is no try block here, so an exception in the trimming below
                // leaves onResponse and nothing is tracked.
                if (response.body() != null) {
                    Gson gson = new Gson();
                    // This is the same object already handed to SpecsUserDetailObserver, so the
                    // trimming below also changes what that observer received.
                    SpecsLoginResponse specsLoginResponse = response.body();
                    Data_ neededData = Utility.onlyNeededSPecsResponse(specsLoginResponse);
                    // Replaces the nested data with the reduced subset before the object is
                    // serialized for the "profile_detail" event.
                    specsLoginResponse.getData().setData(neededData);

                    String response1 = gson.toJson(specsLoginResponse);

                    APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request,
                            response1, "profile_detail", specsLoginRequest.getEmail(), true);
                } else if (response.errorBody() != null) {
                    Log.e("SpecsApi", "string:" + request);

                    try {
                        APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request,
                                response.errorBody().string(), "profile_detail", specsLoginRequest.getEmail(), false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<SpecsLoginResponse> call, Throwable t) {
                //  Note : Raising an ErrorObserver.
                ErrorObserver.getSharedInstance().raiseNotification(null);

                // The failure message is tracked with success set to false, matching the other
                // methods.
                String response1 = t.getMessage();
                APICallSingleton.getInstance(context).makeTrackSpecsRequestResponse(context, request,
                        response1, "profile_detail", specsLoginRequest.getEmail(), false);

            }
        });
    }

    /**
     * Writes an OkHttp RequestBody into an Okio Buffer and reads it back as UTF-8 text. A body
     * holding {"a":1} returns that exact string.
     */
    public static String bodyToString(final RequestBody request) {

        try {
            final Buffer buffer = new Buffer();
            // A null body gives the empty string rather than an exception.
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (IOException e) {
            // An IOException from writeTo is turned into this fixed text, so callers always get a
            // String back.
            return "did not work";
        }
    }
}
