/*
 * Describes one deal group with an id, a name and a priority read from JSON; both int fields read
 * 0 when their keys are absent, so a missing value looks the same as 0.
 */
package com.galnevel.BigGame.Pojo.Response.AbcDeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbcTypeDealsList {

    @SerializedName("GroupId")
    @Expose
    private int groupId;
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    @SerializedName("Priority")
    @Expose
    private int priority;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getPriority() {
        return priority;
    }
}
