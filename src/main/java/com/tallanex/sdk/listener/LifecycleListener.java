/*
 * ListenerManager's resumeAll, pauseAll and destroyAll call these three methods.
 */
package com.tallanex.sdk.listener;

/**
 * Implemented by the game; registered with ListenerManager.addListener.
 */
public interface LifecycleListener {
    void onResume();

    void onPause();

    void onDestroy();
}
