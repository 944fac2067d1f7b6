/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: the service that
 * receives push messages, which the app subclasses and declares. No push arrives, so it does no work.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JPushMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
