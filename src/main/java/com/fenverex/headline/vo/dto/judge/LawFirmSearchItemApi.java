/*
 * Response wrapper whose BaseVO body is one PageDto of LawFirmSearchItemDto items; the body is
 * null until setBody is called.
 */
package com.fenverex.headline.vo.dto.judge;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.PageDto;

public class LawFirmSearchItemApi extends BaseVO {
    private PageDto<LawFirmSearchItemDto> body;

    public PageDto<LawFirmSearchItemDto> getBody() {
        return body;
    }

    public void setBody(PageDto<LawFirmSearchItemDto> body) {
        this.body = body;
    }
}
