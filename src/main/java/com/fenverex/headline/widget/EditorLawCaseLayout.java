/*
 * A ConstraintLayout that holds a LawCaseDetailBean, so code holding the view can get back the
 * case it stands for. The bean is only stored and returned by the accessors and stays null until
 * set.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenverex.headline.vo.lawcirclevo.LawCaseDetailBean;

public class EditorLawCaseLayout extends ConstraintLayout {
    /**
     * Not used in measuring or drawing.
     */
    private LawCaseDetailBean caseDetailDTO;

    public EditorLawCaseLayout(@NonNull Context context) {
        this(context, null);
    }

    public EditorLawCaseLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public EditorLawCaseLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LawCaseDetailBean getCaseDetailDTO() {
        return caseDetailDTO;
    }

    public void setCaseDetailDTO(LawCaseDetailBean caseDetailDTO) {
        this.caseDetailDTO = caseDetailDTO;
    }
}
