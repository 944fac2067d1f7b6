package com.fenverex.headline.vo.buy;

import com.fenverex.headline.vo.BaseVO;

public class RenewalDto extends BaseVO {
}
