package io.dcloud.feature.uniapp.bridge;

/**
 * Stand-in for the uni-app runtime's callback into JavaScript, which the runtime hands to a
 * module's method. invoke answers once; invokeAndKeepAlive answers and keeps the callback usable.
 */
public interface UniJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
