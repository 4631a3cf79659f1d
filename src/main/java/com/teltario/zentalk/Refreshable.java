/*
 * Implemented by MainActivity, which turns on the swipe_container spinner.
 */
package com.teltario.zentalk;

public interface Refreshable {
    void startRefresh();
}
