/*
 * A generic wrapper around an API reply, holding a message, an error model and a payload of type
 * T.
 */
package com.teltatro.qulob.Model;

public class ResultAPIModel<T> {
    public String message;
    public ErrorModel error;
    public T data;
}
