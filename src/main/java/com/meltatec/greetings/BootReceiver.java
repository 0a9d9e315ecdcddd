/*
 * Handles a received broadcast by building an AdController for the given context and section id,
 * then calling its loadNotification.
 */
package com.meltatec.greetings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AdController mycontroller=new AdController(context,"YOUR_LEADBOLT_SECTION_ID");
        mycontroller.loadNotification();
    }

}
