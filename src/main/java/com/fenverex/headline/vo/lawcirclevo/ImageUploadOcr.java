/*
 * Wraps a single OcrInfoDTO under body, beside whatever BaseVO itself declares.
 */
package com.fenverex.headline.vo.lawcirclevo;

import com.fenverex.headline.vo.BaseVO;

public class ImageUploadOcr extends BaseVO {

    private OcrInfoDTO body;

    public OcrInfoDTO getBody() {
        return body;
    }

    public void setBody(OcrInfoDTO body) {
        this.body = body;
    }


}
