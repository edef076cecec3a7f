/*
 * Opens the screen under Robolectric with the system property link as its start value, then prints
 * its title and the text of each view in its layout.
 */
package com.ks8755510937.Smart_Browser;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: opens the screen under Robolectric with -Dlink=... as its start value and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class DownloadStart {
    @Test
    public void start() {
        // Without -Dlink the property, and so the start value, is null.
        Intent intent = new Intent().putExtra(Form.START_VALUE, System.getProperty("link"));
        download screen = Robolectric.buildActivity(download.class, intent).setup().get();
        System.out.println(screen.getTitle());
        // The content view's first child is the form's layout; its children are all Label or
        // Button views, so the TextView cast holds.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            System.out.println(((TextView) layout.getChildAt(i)).getText());
        }
    }
}
