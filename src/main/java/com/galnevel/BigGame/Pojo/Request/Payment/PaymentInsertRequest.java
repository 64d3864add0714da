/*
 * Adds no fields, so its JSON contains only the inherited session and device values.
 */
package com.galnevel.BigGame.Pojo.Request.Payment;

import com.galnevel.BigGame.Pojo.Request.SessionRequest;

public class PaymentInsertRequest extends SessionRequest {
}
