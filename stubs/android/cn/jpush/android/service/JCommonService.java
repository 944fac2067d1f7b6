/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: the SDK's common
 * service, which the app subclasses and declares. It does no work and allows no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
