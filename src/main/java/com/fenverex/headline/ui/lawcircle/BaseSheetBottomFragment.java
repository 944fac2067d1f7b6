package com.fenverex.headline.ui.lawcircle;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet of the law-circle screens that can open fully expanded.
 */
public class BaseSheetBottomFragment extends BottomSheetDialogFragment {

    /**
     * Opens the sheet at its full height instead of its peek height, and skips the collapsed state
     * when it is dragged down. Call it once the dialog exists (from onCreateView on).
     */
    protected void setExpand() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
    }
}
