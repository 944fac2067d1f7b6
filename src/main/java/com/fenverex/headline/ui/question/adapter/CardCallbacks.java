package com.fenverex.headline.ui.question.adapter;

/**
 * Callbacks of the AI answer cards.
 */
public interface CardCallbacks {

    /**
     * position of the card, type 0 for a tap on the card, 1 for its action button.
     */
    interface ItemClickCallback {
        void onitemclick(int position, int type);
    }
}
