/*
 * Holds a name, an icon and a lock flag. The icon is a boxed Integer and may be null, while isLock
 * defaults to false and is exposed as getIsLock/setIsLock.
 */
package com.fenverex.headline.vo;

public class VipDescVO {
    private String name;
    private Integer icon;
    private boolean isLock;

    public Integer getIcon() {
        return icon;
    }

    public boolean getIsLock() {
        return isLock;
    }

    public String getName() {
        return name;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setIsLock(boolean lock) {
        isLock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }
}
