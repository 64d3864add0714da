/*
 * Gson target for a user's profile detail: first and last name, email, date of birth, contact
 * number, profile image, the profile menu entries and in-app ads. All fields are read-only
 * references that stay null when their key is missing.
 */
package com.galnevel.BigGame.Pojo.Response.Profile;

import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileGetDetailResponse {

    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    /**
     * DOB stays the raw string from the reply; no date parsing or format check happens here.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("ContactNo")
    @Expose
    private String contactNo;
    @SerializedName("ProfileImage")
    @Expose
    private String profileImage;
    /**
     * Menu entries keep their JSON order; this class does not sort them by sortNumber.
     */
    @SerializedName("ListProfileMenu")
    @Expose
    private List<ListProfileMenu> listProfileMenu;
    @SerializedName("AdsList")
    @Expose
    private List<InAppAdsList> adsList;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getDOB() {
        return dOB;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public List<ListProfileMenu> getListProfileMenu() {
        return listProfileMenu;
    }

    public List<InAppAdsList> getAdsList() {
        return adsList;
    }
}
