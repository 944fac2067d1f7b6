package base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Common parent of the app's bottom-sheet dialogs (JudgeCauseDialogFragment, JudgeDateDialogFragment,
 * CheckWithdrawDialogFragment): each builds its view in onCreateView and takes the
 * BottomSheetDialog made by onCreateDialog.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
