/*
 * Response wrapper whose BaseVO body is one PageDto of JudgeSearchItemDto items; the body is null
 * until setBody is called.
 */
package com.fenverex.headline.vo.dto.judge;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.PageDto;

public class JudgeSearchItemApi extends BaseVO {
    private PageDto<JudgeSearchItemDto> body;

    public PageDto<JudgeSearchItemDto> getBody() {
        return body;
    }

    public void setBody(PageDto<JudgeSearchItemDto> body) {
        this.body = body;
    }
}
