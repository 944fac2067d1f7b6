package com.fenverex.headline.ui.lawcircle.uploadfile;

/**
 * The camera / album sheet under the name its data-bound layout (fragment_choose_img_type_bottom)
 * declares: the screens show it as SelectImgTypeBottomFragmentDialog, which inflates that layout.
 */
public class ChooseImgTypeBottomFragment extends SelectImgTypeBottomFragmentDialog {

    /**
     * Presenter variable of the layout; the layout binds no handler to it.
     */
    public class MyPrestent {
    }
}
