package com.fenverex.headline.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the user that the text they sent holds words the server refuses: the server's message and
 * one button that closes the dialog.
 */
public class SensitiveWordsDialog extends DialogFragment {
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_BUTTON = "button";

    /** For the fragment manager, which recreates the dialog from its arguments. */
    public SensitiveWordsDialog() {
    }

    public SensitiveWordsDialog(String message, String buttonText) {
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        args.putString(KEY_BUTTON, buttonText);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(KEY_MESSAGE))
                .setPositiveButton(args.getString(KEY_BUTTON), (dialog, which) -> dismiss())
                .create();
    }
}
