/*
 * Stand-in for MagicIndicator's IPagerIndicator, which no registry serves: the mark under the
 * current tab. It is given the title views and follows the pager's scroll position.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPositionDataProvide(List<View> titleViews);
}
