/*
 * Adds a user name to the inherited session fields. The name is sent as given and, by Gson's
 * default, dropped from the JSON when null.
 */
package com.galnevel.BigGame.Pojo.Request.Product;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductReviewAbuseRequest extends SessionRequest {

    @SerializedName("UserName")
    @Expose
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
