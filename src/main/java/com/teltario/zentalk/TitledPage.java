/*
 * Gives the page title that MainActivity's updateTitle puts in the action bar.
 */
package com.teltario.zentalk;

public interface TitledPage {
    String getTitle();
}
