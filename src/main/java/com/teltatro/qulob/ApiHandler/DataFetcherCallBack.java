/*
 * Receives a request's outcome: payload, message and success flag.
 */
package com.teltatro.qulob.ApiHandler;

public interface DataFetcherCallBack {
    public void Result(Object response, String message, boolean success);
}
