package callback;

import com.fenverex.headline.vo.TipWordDescVO;

/**
 * The prompt tip the user picked.
 */
public interface TipSelectCallBack {
    void onTipSelected(TipWordDescVO.BodyBean bean);
}
