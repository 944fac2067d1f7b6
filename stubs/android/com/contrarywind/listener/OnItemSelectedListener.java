/*
 * Stand-in for the contrarywind WheelView library (com.contrarywind), which no registry serves: told
 * of the item the user settles the wheel on.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
