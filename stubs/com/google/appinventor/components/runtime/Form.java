// Stand-in for App Inventor's Form: a screen that builds itself with $define and dispatches its events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Form extends Activity implements Component {
    /** The Intent extra that holds the screen's start value. */
    public static final String START_VALUE = "APP_INVENTOR_START";

    LinearLayout layout;
    /** Event name to the component names registered for it. */
    private final HashMap<String, List<String>> registeredEvents = new HashMap<>();

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        raiseEvent(this, "Initialize");
    }

    @Override
    public void onBackPressed() {
        if (!raiseEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public void registerEvent(String componentName, String eventName) {
        registeredEvents.computeIfAbsent(eventName, e -> new ArrayList<>()).add(componentName);
    }

    /** Offers the event to the form under each name registered for it, until one takes it. */
    boolean raiseEvent(Component component, String eventName, Object... args) {
        for (String componentName : registeredEvents.getOrDefault(eventName, List.of())) {
            if (dispatchEvent(component, componentName, eventName, args)) {
                return true;
            }
        }
        return false;
    }

    public String getStartValue() {
        return getIntent().getStringExtra(START_VALUE);
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        layout.setGravity(new int[] {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment]);
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }
}
