package com.teltario.zentalk;

/**
 * What the fragments and dialogs ask of the activity that hosts them.
 */
public interface MainActivityListener {

    /**
     * Shows the message and reloads the home data from the site that the "host" preference now names.
     */
    void switchSite(String message, String params);

    /**
     * Reloads the home data; params, when not null, go with the init request.
     */
    void refreshData(String params);
}
