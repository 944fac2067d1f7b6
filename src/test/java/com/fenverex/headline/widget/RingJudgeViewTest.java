/*
 * Gives a RingJudgeView seven case types, lays it out at 200 by 200 pixels and draws it onto a
 * bitmap. The test passes if drawing throws nothing.
 */
package com.fenverex.headline.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.fenverex.headline.Backend;
import com.fenverex.headline.vo.dto.judge.CaseTypeRingDto;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ring of a judge's or lawyer's case types: more types than colours still draw.
 */
@RunWith(RobolectricTestRunner.class)
public class RingJudgeViewTest {

    @Test
    public void sevenCaseTypesDraw() {
        Backend.get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RingJudgeView ring = new RingJudgeView(host);
        List<CaseTypeRingDto> types = new ArrayList<>();
        // Seven entries, numbered 1 to 7, each with its number as text and a label built from it.
        for (int i = 1; i <= 7; i++) {
            types.add(new CaseTypeRingDto(i, String.valueOf(i), "案由" + i));
        }
        ring.setText("总办案件数", types, true);
        // With no parent, layout is called by hand so the view has a 200 by 200 size to draw into.
        ring.layout(0, 0, 200, 200);

        // There is no assertion: any exception from draw fails the test.
        ring.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
    }
}
