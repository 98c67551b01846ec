/*
 * Callback with a single no-argument method, onLoadMore, for callers to implement.
 */
package com.teltatro.qulob.Classes;

public interface OnLoadMoreListener {
    void onLoadMore();
}
