package callback;

import com.fenverex.headline.vo.MyAskLawyerVO;

/**
 * Reports a picked row of the session, lawyer-chat and message lists. The lists name the call by
 * what happened (a row selected, a session selected, the list changed); the owner gets each
 * through its one method.
 */
public interface AskLawyerCallBack {
    void onCallBack(MyAskLawyerVO vo);

    default void onSelected(MyAskLawyerVO vo) {
        onCallBack(vo);
    }

    default void onSessionSelected(MyAskLawyerVO vo) {
        onCallBack(vo);
    }
}
