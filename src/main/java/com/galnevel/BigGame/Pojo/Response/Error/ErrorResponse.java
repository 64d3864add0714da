/*
 * Reads the "ErrorDetail" string from an error body; the value is null when the body lacks that
 * key.
 */
package com.galnevel.BigGame.Pojo.Response.Error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("ErrorDetail")
    @Expose
    private String errorDetail;

    public String getErrorDetail() {
        return errorDetail;
    }
}
