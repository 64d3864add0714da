/*
 * Maps one notification with a title, message, image reference and sort number. SortNumber is an
 * int, so entries missing it read as 0; this class does no sorting, so any ordering by it happens
 * in the caller.
 */
package com.galnevel.BigGame.Pojo.Response.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationList {

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("SortNumber")
    @Expose
    private int sortNumber;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

    public int getSortNumber() {
        return sortNumber;
    }
}
