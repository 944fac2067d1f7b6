package com.fenverex.headline.pathselector.utils;

import android.app.Application;

/**
 * Reaches framework state that has no public getter.
 */
public class ReflectTools {
    /** The running Application, from ActivityThread.currentApplication(); null if unavailable. */
    public static Application getApplicationByReflect() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
