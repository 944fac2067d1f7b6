package callback;

import com.fenverex.headline.vo.UpdateAppBean;

/**
 * Told that the server offers a newer version than the one installed.
 */
public interface UpdateCallback {
    void onUpdate(UpdateAppBean bean);
}
