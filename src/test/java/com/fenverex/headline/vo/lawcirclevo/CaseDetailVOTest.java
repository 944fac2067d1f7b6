/*
 * Writes a case record into a Parcel and reads it back through the CREATOR, once with an author
 * and once without. This checks that the nested author survives and that a missing author stays
 * missing.
 */
package com.fenverex.headline.vo.lawcirclevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A case record passed through a Parcel, as an extra between screens, comes back whole.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseDetailVOTest {

    @Test
    public void aCaseKeepsItsAuthorThroughAParcel() {
        UserInfo author = new UserInfo();
        author.setUserId("u7");
        author.setUserName("张律师");
        CaseDetailVO.CaseDetailDTO sent = new CaseDetailVO.CaseDetailDTO();
        sent.setTitle("租赁合同纠纷");
        sent.setUserInfo(author);
        sent.setIsAttention("1");

        CaseDetailVO.CaseDetailDTO got = throughAParcel(sent);
        assertEquals("u7", got.getUserInfo().getUserId());
        assertEquals("张律师", got.getUserInfo().getUserName());
        assertEquals("1", got.getIsAttention());

        // a case without an author comes back without one
        sent.setUserInfo(null);
        // The same object is sent again with only the author cleared. isAttention still reading
        // "1" shows that the fields written after the absent author are read back from the right
        // place.
        got = throughAParcel(sent);
        assertNull(got.getUserInfo());
        assertEquals("1", got.getIsAttention());
    }

    private static CaseDetailVO.CaseDetailDTO throughAParcel(CaseDetailVO.CaseDetailDTO sent) {
        Parcel parcel = Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data, and createFromParcel reads from
            // the current position, so it must be rewound first.
            parcel.setDataPosition(0);
            return CaseDetailVO.CaseDetailDTO.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to the pool even when reading it throws.
            parcel.recycle();
        }
    }
}
