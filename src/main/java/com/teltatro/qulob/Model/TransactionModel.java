package com.teltatro.qulob.Model;

/**
 * A Play purchase kept until the server has accepted it (UtilityApp.setLastTransaction).
 */
public class TransactionModel {
    public String productId;
    public String orderId;
    public String purchaseToken;
    public String offerId;
}
