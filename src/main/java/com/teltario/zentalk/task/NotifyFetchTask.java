/*
 * Fetches the notify API once and copies the notice's count, TTL, switch and notify ID into a
 * V_NotifyModel. When a latest notice is present, its title, content and link are copied too. Any
 * exception, including a missing appnotice, gives a null model and the exception's toString() as
 * the error. The listener is called from doInBackground, and onPostExecute is not overridden.
 */
package com.teltario.zentalk.task;

import android.os.AsyncTask;

import com.teltario.zentalk.model.V_NotifyModel;
import com.teltario.zentalk.model.notice.AppNotice;
import com.teltario.zentalk.model.notice.NoticeLatest;
import com.teltario.zentalk.model.notice.NoticeVariables;
import com.teltario.zentalk.utilities.NetworkStatus;

/**
 * GETs the notify URL and hands its listener the answer as a V_NotifyModel, or null and the error,
 * on the worker thread: PollingNotification's dialog prepares that thread's own Looper.
 */
public class NotifyFetchTask extends AsyncTask<String, Void, V_NotifyModel> {

    public interface NotifyListener {
        void onNotifyReceived(V_NotifyModel notifyModel, String error);
    }

    private final NotifyListener listener;
    /**
     * Stays null when the fetch succeeds.
     */
    private String error;

    public NotifyFetchTask(NotifyListener listener) {
        this.listener = listener;
    }

    @Override
    protected V_NotifyModel doInBackground(String... urls) {
        V_NotifyModel model = null;
        try {
            AppNotice notice = NetworkStatus.getVariables(urls[0], NoticeVariables.class).getAppnotice();
            model = new V_NotifyModel();
            model.count = notice.getCount();
            model.noticeApiTtl = notice.getNoticeApiTtl();
            model.noticeSwitch = notice.getNoticeSwitch();
            model.notifyID = notice.getNotifyID();
            NoticeLatest latest = notice.getNoticeLatest();
            // With no latest notice, title, content and link keep the defaults that V_NotifyModel
            // gives them.
            if (latest != null) {
                model.title = latest.getTitle();
                model.content = latest.getContent();
                model.link = latest.getLink();
            }
        } catch (Exception e) {
            model = null;
            error = e.toString();
        }
        listener.onNotifyReceived(model, error);
        return model;
    }
}
