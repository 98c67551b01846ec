/*
 * Declares one empty private method, sendPay, which does nothing.
 */
package com.teltatro.qulob.Classes;

public class GooglePay {

    private void sendPay() {
    }


}
