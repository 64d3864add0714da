/*
 * Realm-storable Gson model of a customer's first and last name, contact number, profile image and
 * cart item count, each with a getter and a setter. StoreGetHomeResponse holds one under
 * "CustomerInfo".
 */
package com.galnevel.BigGame.Pojo.Response.StoreGetHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class CustomerInfo extends RealmObject {

    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("ContactNo")
    @Expose
    private String contactNo;
    @SerializedName("ProfileImage")
    @Expose
    private String profileImage;
    /**
     * This is a primitive int, so it reads 0 when the reply omits "CartItemCount". Code can raise
     * or lower it locally through setCartItemCount.
     */
    @SerializedName("CartItemCount")
    @Expose
    private int cartItemCount;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public int getCartItemCount() {
        return cartItemCount;
    }

    /**
     * On a Realm-managed instance, this write and the other setters must run inside a Realm write
     * transaction, or Realm throws.
     */
    public void setCartItemCount(int cartItemCount) {
        this.cartItemCount = cartItemCount;
    }
}
