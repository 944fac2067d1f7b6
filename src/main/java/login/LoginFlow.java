package login;

import com.fenverex.headline.MyApplication;

/**
 * Ends a login flow: a screen that waited for the login learns through loginFinished that it is
 * done; the waiting flag is turned into loginFinished only once.
 */
public class LoginFlow {

    public static void onLoginFinished() {
        if (MyApplication.waitingForLogin) {
            MyApplication.waitingForLogin = false;
            MyApplication.loginFinished = true;
        }
    }
}
