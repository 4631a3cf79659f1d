/*
 * A dialog that suggests visiting the site for the device's region, with yes and no image buttons.
 * onCreate reads the region from DeviceUtil and puts that region's site name into the prompt, and
 * onClick then acts on the same region. For "cn", yes opens that host's mobile forum page in an
 * external viewer. For other regions it saves the host, clears the stored "init" data, tracks the
 * click and has the hosting activity switch site, so the context must implement
 * MainActivityListener and, when online, Refreshable.
 */
package com.teltario.zentalk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.zentalk.MainActivityListener;
import com.teltario.zentalk.R;
import com.teltario.zentalk.Refreshable;
import com.teltario.zentalk.utilities.DeviceUtil;
import com.teltario.zentalk.utilities.EventTracker;
import com.teltario.zentalk.utilities.NetworkStatus;
import com.teltario.zentalk.utilities.PrefUtil;

public class GuideNoticeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String region;

    public GuideNoticeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        // Set before branching, so the flag is stored whichever button is pressed.
        PrefUtil.putBoolean("REDIRECT_REGION_DIALOG", true);

        switch (v.getId()) {
            case R.id.btn_no:
                dismiss();
                break;
            case R.id.btn_yes:
                // The region chosen in onCreate, so onCreate must have run before any click.
                PrefUtil.putString("region", region);

                // The "cn" region keeps the app's current host and only opens the page outside the
                // app.
                if (region.equals("cn")) {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW);
                    myIntent.setData(Uri.parse(DeviceUtil.getHostMap(context).get(region) + "/forum.php?mobile=yes"));
                    context.startActivity(myIntent);
                } else {

                    // The context is cast to Refreshable only when the network is up; offline it
                    // is never cast.
                    if (NetworkStatus.isConnected(context)) {
                        ((Refreshable) context).startRefresh();
                    }

                    PrefUtil.putString("host", DeviceUtil.getHostMap(context).get(region));
                    // Drops the saved init JSON, which the wallpaper category screen parses for
                    // its list, so none of it from the previous host remains.
                    PrefUtil.remove("init");

                    // tracker
                    EventTracker.track("app_setting", "set_website_click", region);

                    ((MainActivityListener) context).switchSite(context.getString(R.string.setting_switch) + " " +
                            region, "uid=0&region=" + region);
                }
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.guide_notice_dialog);

        ImageView yesButton = (ImageView) findViewById(R.id.btn_yes);
        ImageView noButton = (ImageView) findViewById(R.id.btn_no);
        TextView tvQuestion = (TextView) findViewById(R.id.tv_question);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        // Read before the prompt is built, since the site name is looked up by this region.
        region = DeviceUtil.getRegion(context);

        tvQuestion.setText(Html.fromHtml("<b>Please visit ZenTalk</b> <font color=\"#c97128\">" +
                DeviceUtil.getSiteNameMap(context).get(region)
                + "</font> <b>to get service.</b> "));

        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
