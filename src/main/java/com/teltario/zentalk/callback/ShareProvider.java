package com.teltario.zentalk.callback;

/**
 * A page of MainActivity; the share action sends its getShareUrl(), where it has one.
 */
public interface ShareProvider {

    default String getShareUrl() {
        return null;
    }

    boolean isRefreshEnabled();
}
