package callback;

import com.fenverex.headline.vo.AppraiseVO;

/**
 * Told the appraisal the user submitted for a lawyer.
 */
public interface AppraiseCallback {
    void onAppraise(AppraiseVO appraise);
}
