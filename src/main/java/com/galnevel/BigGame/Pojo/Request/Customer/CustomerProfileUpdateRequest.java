/*
 * Adds a first name, a last name and a contact number to the inherited session fields for a
 * profile update that Gson serializes.
 */
package com.galnevel.BigGame.Pojo.Request.Customer;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerProfileUpdateRequest extends SessionRequest {

    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * A String, so a leading + or 0 in the number is kept exactly as typed.
     */
    @SerializedName("ContactNo")
    @Expose
    private String contactNo;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }
}
