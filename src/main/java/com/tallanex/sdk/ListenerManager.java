/*
 * Keeps one shared, insertion-ordered list of lifecycle listeners and passes each resume, pause
 * and destroy event to every listener in that order.
 */
package com.tallanex.sdk;

import java.util.ArrayList;
import java.util.List;

import com.tallanex.sdk.listener.LifecycleListener;

public class ListenerManager {
    private static ListenerManager instance=null;

    private List<LifecycleListener> listeners = new ArrayList<>();

    private ListenerManager()
    {}

    public static ListenerManager getInstance()
    {
        if (instance == null)
            instance = new ListenerManager();
        return instance;
    }

    public void resumeAll()
    {
        for(LifecycleListener l : listeners)
            l.onResume();
    }

    public void pauseAll()
    {
        for(LifecycleListener l : listeners)
            l.onPause();
    }

    public void destroyAll()
    {
        for(LifecycleListener l : listeners)
            l.onDestroy();
    }

    public void addListener(LifecycleListener l)
    {
        // Null and already-registered listeners are ignored, so a listener added twice still
        // receives each broadcast event only once.
        if ( !listeners.contains(l) && l != null )
            listeners.add(l);
    }
}
