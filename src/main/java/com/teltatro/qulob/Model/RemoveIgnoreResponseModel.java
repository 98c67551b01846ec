/*
 * Holds a single is_chat_enabled flag, which is false when the key is absent.
 */
package com.teltatro.qulob.Model;

public class RemoveIgnoreResponseModel {

    public boolean is_chat_enabled;
}
