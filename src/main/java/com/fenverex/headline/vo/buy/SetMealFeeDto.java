package com.fenverex.headline.vo.buy;

import com.fenverex.headline.vo.BaseVO;

public class SetMealFeeDto extends BaseVO {
}
