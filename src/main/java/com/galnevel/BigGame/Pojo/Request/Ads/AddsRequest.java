/*
 * Request body that extends SessionRequest with a device token and three integer ids, each sent
 * under the JSON name given in its @SerializedName. The setters are the only way to fill the
 * fields. Any int left unset keeps its default of 0 and is still written, because Gson serializes
 * primitive fields.
 */
package com.galnevel.BigGame.Pojo.Request.Ads;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddsRequest extends SessionRequest {

    @SerializedName("DeviceToken")
    @Expose
    private String deviceToken;
    @SerializedName("AdTypeId")
    @Expose
    private int adTypeId;
    @SerializedName("CategoryId")
    @Expose
    private int categoryId;
    @SerializedName("TypeId")
    @Expose
    private int typeId;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setAdTypeId(int adTypeId) {
        this.adTypeId = adTypeId;
    }

    /**
     * The only getter here, so categoryId is the one field other code can read back after setting
     * it.
     */
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
