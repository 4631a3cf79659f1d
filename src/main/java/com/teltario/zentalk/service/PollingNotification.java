/*
 * Runs as a Service that polls a notify endpoint and alerts the user to new items. onCreate posts
 * a PollingTask on a Handler; startFetch runs a NotifyFetchTask on a fresh thread against
 * notifyUrl with this service as listener, and the parsed model comes back in onNotifyReceived. A
 * logged-in user has news when the model's count is positive, a guest when some notify ID is not
 * yet stored; news is saved to preferences and shown as a notification, plus a dialog below API
 * 23, then scheduleNext reposts the task after the server's interval or stops the service.
 * loadSettings must run before updateLoginState, since loggedIn is derived from the uid it loads.
 */
package com.teltario.zentalk.service;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.teltario.zentalk.MainActivity;
import com.teltario.zentalk.R;
import com.teltario.zentalk.task.NotifyFetchTask;
import com.teltario.zentalk.model.V_NotifyModel;
import com.teltario.zentalk.utilities.NetworkStatus;
import com.teltario.zentalk.utilities.PrefUtil;
import com.teltario.zentalk.utilities.NotificationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PollingNotification extends Service implements NotifyFetchTask.NotifyListener {

    private static final String TAG = PollingNotification.class.getSimpleName();
    public static String notifyUrl;
    private Handler handler;
    /**
     * Seconds between polls: loaded from noticeTime (86400, one day, by default) and replaced by
     * the server's TTL in saveNoticeTime. scheduleNext multiplies it by 1000 in int arithmetic, so
     * it must stay at or below 2147483 seconds.
     */
    private int intervalSeconds;
    /**
     * Comma-joined notify IDs a guest has already seen, mirrored in the SPunloginMsgCount
     * preference; null while nothing has been saved.
     */
    private String guestMsgIds;
    private String guestUnreadIds;
    private Boolean loggedIn = false;
    private Boolean notifyEnabled;
    private V_NotifyModel notifyModel;
    private Runnable pollingTask;
    /**
     * Only a fallback for the host preference; onCreate replaces it with the second entry of
     * setting_hosts_values.
     */
    private String defaultHost = "http://community.example/forum";

    private int uid;
    private int unreadCount;
    private List<String> notifyIds = new ArrayList<>();

    final void updateLoginState() {
        // Any nonzero uid counts as logged in; 0 is the guest value loadSettings falls back to.
        this.loggedIn = this.uid != 0;
    }

    final void loadSettings() {
        this.notifyEnabled = PrefUtil.getBoolean("notification", true);
        this.intervalSeconds = PrefUtil.getInt("noticeTime", 86400);
        this.guestUnreadIds = PrefUtil.getString("SPunloginUnReadCount", null);
        this.guestMsgIds = PrefUtil.getString("SPunloginMsgCount", null);
        this.unreadCount = PrefUtil.getInt("SPloginUnReadCount", 0);
        this.uid = PrefUtil.getInt("uid", 0);
        // With a stored host H this yields H/api/mobile/index.php?version=9&module=notify; with
        // none stored, defaultHost takes the place of H.
        this.notifyUrl = PrefUtil.getString("host", this.defaultHost) + "/api/mobile/index.php?version=9&module=notify";
    }

    private Runnable createPollingTask() {
        return new PollingTask(this);
    }

    private void notifyOrShowDialog() {
        showNotification();
        // Older Android versions also get a system alert dialog
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showDialog();
        }
    }

    private void showDialog() {
        // This runs on the fetch's own thread, which has no looper yet. Looper.loop then blocks it
        // until the dialog is dismissed, which quits the looper and lets the next poll be scheduled.
        Looper.prepare();
        AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext(), R.style.Base_Theme_AppCompat_Light_Dialog);
        builder.setTitle(this.notifyModel.title);
        builder.setMessage(this.notifyModel.content);
        builder.setPositiveButton(getResources().getString(R.string.dialog_permission_read), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(PollingNotification.this, MainActivity.class);
                intent.putExtra("notify_service", PollingNotification.this.notifyModel.link);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PollingNotification.this.startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                Looper.myLooper().quit();
            }
        });
        dialog.show();
        Looper.loop();
    }

    private void saveUnreadIds() {
        if (this.loggedIn) {
            // A logged-in user keeps only a running count: this poll's count is added to the one
            // loaded earlier, e.g. 2 stored plus 3 new saves 5.
            PrefUtil.putInt("SPloginUnReadCount", this.unreadCount + this.notifyModel.count);
            return;
        }
        // With no stored list the result is notifyIds itself, so the append loop below is skipped
        // to avoid adding each ID twice; with one, e.g. stored "3,5" and new [7], it becomes [3,
        // 5, 7].
        List<String> unreadIds = this.guestUnreadIds != null ? new ArrayList<>(Arrays.asList(this.guestUnreadIds.split(","))) : this.notifyIds;
        if (this.guestUnreadIds != null) {
            for (int i = 0; i < this.notifyIds.size(); i++) {
                unreadIds.add(this.notifyIds.get(i));
            }
        }
        List<String> msgIds = this.guestMsgIds != null ? new ArrayList<>(Arrays.asList(this.guestMsgIds.split(","))) : this.notifyIds;
        if (this.guestMsgIds != null) {
            for (int i = 0; i < this.notifyIds.size(); i++) {
                msgIds.add(this.notifyIds.get(i));
            }
        }
        this.guestUnreadIds = TextUtils.join(",", unreadIds.toArray(new String[unreadIds.size()]));
        this.guestMsgIds = TextUtils.join(",", msgIds.toArray(new String[msgIds.size()]));
        PrefUtil.putString("SPunloginUnReadCount", this.guestUnreadIds);
        PrefUtil.putString("SPunloginMsgCount", this.guestMsgIds);
    }

    @Override
    public void onCreate() {
        new PrefUtil(this);
        this.defaultHost = getResources().getStringArray(R.array.setting_hosts_values)[1];
        this.handler = new Handler();
        this.pollingTask = createPollingTask();
        this.handler.post(this.pollingTask);
    }

    @Override
    public void onDestroy() {
        try {
            this.handler.removeCallbacks(this.pollingTask);
        } catch (Exception e) {
            Log.e(TAG, "onDestroy");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void scheduleNext(V_NotifyModel notify) {
        // The TTL is saved first, so the delay below already uses it: a TTL of 600 posts the next
        // poll in 600000 ms.
        saveNoticeTime(notify.noticeApiTtl);
        // A noticeSwitch of 0 from the server stops the service, and no further poll is posted.
        if (notify.noticeSwitch == 0) {
            stopSelf();
        } else {
            this.handler.postDelayed(this.pollingTask, this.intervalSeconds * 1000);
        }
    }

    private List<String> getNewNotifyIds() {
        // With no stored guest IDs every ID in the model counts as new, and the model's own list
        // is returned, not a copy.
        if (this.guestMsgIds == null) {
            return this.notifyModel.notifyID;
        }
        // Removes from a copy each model ID found in the stored list, e.g. model [4, 7] with
        // stored "4" gives [7].
        List<String> newNotifyId = new ArrayList<>(this.notifyModel.notifyID);
        String[] guestMsgIdsSplit = this.guestMsgIds.split(",");
        for (int i = 0; i < this.notifyModel.notifyID.size(); i++) {
            for (String id : guestMsgIdsSplit) {
                if (this.notifyModel.notifyID.get(i).equals(id)) {
                    newNotifyId.remove(this.notifyModel.notifyID.get(i));
                    break;
                }
            }
        }
        return newNotifyId;
    }

    final void startFetch() {
        if (NetworkStatus.isConnected(this)) {
            // Each fetch gets a thread of its own: below API 23 its dialog prepares and quits that thread's Looper.
            new NotifyFetchTask(this).executeOnExecutor(command -> new Thread(command).start(), new String[]{notifyUrl});
        } else {
            // Without a connection no fetch starts, so onNotifyReceived, and with it scheduleNext,
            // does not run for this poll.
            Log.e(TAG, getString(R.string.dialog_network_retry_title));
        }
    }

    private void saveNoticeTime(int time) {
        new PrefUtil(this);
        PrefUtil.putInt("noticeTime", time);
        this.intervalSeconds = time;
    }

    @Override
    public void onNotifyReceived(V_NotifyModel notifyModel, String error) {
        // A null model is only logged; scheduleNext is not reached, so this callback posts no
        // further poll.
        if (notifyModel != null) {
            this.notifyModel = notifyModel;
            if (this.loggedIn) {
                if (this.notifyModel.count > 0) {
                    saveUnreadIds();
                    if (this.notifyEnabled) {
                        notifyOrShowDialog();
                    }
                }
            } else {
                this.notifyIds = getNewNotifyIds();
                if (this.notifyIds != null && this.notifyIds.size() > 0) {
                    saveUnreadIds();
                    if (this.notifyEnabled) {
                        notifyOrShowDialog();
                    }
                }
            }
            // Reached whether or not anything was new, so each non-null result either sets the
            // next poll or stops the service.
            scheduleNext(this.notifyModel);
        } else {
            Log.e(TAG, "Object V_NotifyModel is null!!");
        }
    }

    public void showNotification() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("notify_service", this.notifyModel.link);
        // Request code 0 with FLAG_CANCEL_CURRENT means each new notification cancels the previous
        // one's PendingIntent, leaving only the latest link live.
        PendingIntent pIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
        notificationHelper.showNotification(this.notifyModel.title, this.notifyModel.content, pIntent);
    }
}
