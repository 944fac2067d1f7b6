/*
 * Response wrapper whose BaseVO body is one PageDto of LawyerSearchItemDto items; the body is null
 * until setBody is called.
 */
package com.fenverex.headline.vo.dto.judge;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.PageDto;

public class LawyerSearchItemApi extends BaseVO {
    private PageDto<LawyerSearchItemDto> body;

    public PageDto<LawyerSearchItemDto> getBody() {
        return body;
    }

    public void setBody(PageDto<LawyerSearchItemDto> body) {
        this.body = body;
    }
}
