/*
 * Runs ComboActivity's follow-up work at the end of an animation, and only when the flag passed in
 * at construction is true.
 */
package com.fenverex.headline.ui.buy.view

import android.animation.Animator
import android.view.View

class ComboStartAnimationListener(
    private val flag: Boolean,
    private val activity: ComboActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    /**
     * Hides redBagBg, sets showAnim on every adapter item, then starts the activity's timer. With
     * an empty list, only the hiding happens. mAdapter must already be non-null.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (flag) {
            activity.binding.redBagBg.visibility = View.GONE
            if (activity.mAdapter!!.data.isNotEmpty()) {
                for (combo in activity.mAdapter!!.data) {
                    combo.showAnim = true
                }
                activity.startTimer()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
