package com.fenverex.headline.vo.resultvo;

import com.fenverex.headline.vo.BaseVO;

public class WisdomLawListThreeVO extends BaseVO {
}
