package com.teltatro.qulob.Model;

/**
 * EventBus event: type names what happened ("chat", "counter", "scroll"...), data is optional.
 */
public class MessageEvent {
    public String type;
    public Object data;

    public MessageEvent(String type) {
        this.type = type;
    }

    public MessageEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
