/*
 * Bottom dialog with two choice rows and a cancel row. The first two rows report taps to a
 * caller-supplied OnTypeClickListener, and cancel dismisses the dialog. onCreateView inflates the
 * layout once and wires the rows, and onStart pins the window to the bottom at full width. The
 * listener may be set at any time because each tap reads it, but setText needs the rows and so
 * works only after the view has been created.
 */
package com.fenverex.headline.ui.lawcircle.uploadfile;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenverex.headline.R;

public class SelectImgTypeBottomFragmentDialog extends DialogFragment {

    /**
     * Null until setClickListener is called; a tap with no listener does nothing, and choosing a
     * row does not dismiss the dialog.
     */
    private OnTypeClickListener onTypeClickListener;


    /**
     * onClickOne fires for the tvCamera row and onClickTwo for the tvAlbum row.
     */
    public interface OnTypeClickListener {
        void onClickOne();

        void onClickTwo();
    }

    /**
     * Kept across onCreateView calls so that the inflated layout is reused.
     */
    private View view;
    private TextView tvCamera, tvAlbum, tvCancel;

    private void initView(View view) {
        tvCamera = view.findViewById(R.id.tvCamera);
        tvAlbum = view.findViewById(R.id.tvAlbum);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTypeClickListener != null) {
                    onTypeClickListener.onClickOne();

                }
            }
        });
        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTypeClickListener != null) {
                    onTypeClickListener.onClickTwo();

                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused, so showing the dialog again keeps the same views
        // and listeners. Each show has a new dialog, so window feature 1 (FEATURE_NO_TITLE) is
        // requested every time, before the dialog content is attached.
        getDialog().requestWindowFeature(1);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_choose_img_type_bottom,
                    container, false);
            initView(view);
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has started, so its layout params are set here,
        // on every start.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(0));

    }

    public void setClickListener(OnTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;

    }

    /**
     * Relabels the two choice rows; tvCamera and tvAlbum are assigned in initView, so call this
     * after onCreateView.
     */
    public void setText(String cameraText, String albumText) {
        tvCamera.setText(cameraText);
        tvAlbum.setText(albumText);
    }
}
