package com.teltario.zentalk.service;

/**
 * One poll of PollingNotification: loads the settings, updates the login state and starts the fetch.
 */
class PollingTask implements Runnable {
    private final PollingNotification service;

    PollingTask(PollingNotification service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.loadSettings();
        service.updateLoginState();
        service.startFetch();
    }
}
