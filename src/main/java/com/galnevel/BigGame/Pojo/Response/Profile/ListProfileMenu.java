/*
 * One profile menu entry as parsed by Gson: an id, title, icon, target, target type and sort
 * number. Only the title, target and sortNumber can be read back. The id, icon and target type
 * have setters but no getters, so their values are visible only to reflection, such as Gson
 * serialization.
 */
package com.galnevel.BigGame.Pojo.Response.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListProfileMenu {

    @SerializedName("ProfileMenuItemId")
    @Expose
    private int profileMenuItemId;
    @SerializedName("ProfileMenuItemTitle")
    @Expose
    private String profileMenuItemTitle;
    @SerializedName("ProfileMenuItemIcon")
    @Expose
    private String profileMenuItemIcon;
    /**
     * Target and TargetType are plain strings, and nothing here checks that they agree with each
     * other.
     */
    @SerializedName("ProfileMenuItemTarget")
    @Expose
    private String profileMenuItemTarget;
    @SerializedName("ProfileMenuItemTargetType")
    @Expose
    private String profileMenuItemTargetType;
    /**
     * sortNumber has no setter, so it only ever holds the parsed value, which is 0 if the key is
     * missing.
     */
    @SerializedName("SortNumber")
    @Expose
    private int sortNumber;

    public void setProfileMenuItemId(int profileMenuItemId) {
        this.profileMenuItemId = profileMenuItemId;
    }

    public String getProfileMenuItemTitle() {
        return profileMenuItemTitle;
    }

    public void setProfileMenuItemTitle(String profileMenuItemTitle) {
        this.profileMenuItemTitle = profileMenuItemTitle;
    }

    public void setProfileMenuItemIcon(String profileMenuItemIcon) {
        this.profileMenuItemIcon = profileMenuItemIcon;
    }

    public String getProfileMenuItemTarget() {
        return profileMenuItemTarget;
    }

    public void setProfileMenuItemTarget(String profileMenuItemTarget) {
        this.profileMenuItemTarget = profileMenuItemTarget;
    }

    public void setProfileMenuItemTargetType(String profileMenuItemTargetType) {
        this.profileMenuItemTargetType = profileMenuItemTargetType;
    }

    public int getSortNumber() {
        return sortNumber;
    }
}
