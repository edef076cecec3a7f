// Stand-in for App Inventor's ActivityStarter: starts an Android Intent of its action on its data from the form.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
    private final Form container;
    private String action, dataType, dataUri;

    public ActivityStarter(Form container) {
        this.container = container;
    }

    public void Action(String action) {
        this.action = action;
    }

    public void DataType(String dataType) {
        this.dataType = dataType;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    /**
     * Unlike App Inventor, a missing activity throws here instead of being reported.
     */
    public void StartActivity() {
        container.startActivity(new Intent(action).setDataAndType(Uri.parse(dataUri), dataType));
    }
}
