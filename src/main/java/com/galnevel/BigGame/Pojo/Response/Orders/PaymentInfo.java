/*
 * Realm-storable holder for the single string read from the TransactionId key, which stays null
 * when the key is absent.
 */
package com.galnevel.BigGame.Pojo.Response.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PaymentInfo extends RealmObject {

    @SerializedName("TransactionId")
    @Expose
    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }
}
