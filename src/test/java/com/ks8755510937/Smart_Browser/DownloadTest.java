/*
 * Checks the screen under Robolectric: its design and link, the install intent and back handling.
 * It also drives the form procedures by selector through screen.procedures, including the type and
 * argument-count errors they raise and how dispatchEvent and the alerts report them. Each test
 * gets a fresh screen opened with LINK as its start value.
 */
package com.ks8755510937.Smart_Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static final String LINK = "https://example.org/app.apk";
    private download screen;
    private ModuleMethod[] p;

    @Before
    public void open() {
        // setup() runs onCreate, so $define and Initialize have both run before any test starts.
        screen = Robolectric.buildActivity(download.class, new Intent().putExtra(Form.START_VALUE, LINK)).setup().get();
        p = screen.procedures;
    }

    /**
     * Index 0 is Label1, 1 is linklabel and 2 is installbtn, the order in which $define queued
     * them.
     */
    private TextView view(int index) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    /**
     * The message of the latest dialog that sendError showed.
     */
    private String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void opensWithItsDesignAndTheLink() {
        assertEquals("download", screen.getTitle());
        assertEquals("Download", view(0).getText().toString());
        assertEquals(LINK, view(1).getText().toString());
        assertEquals("Install", view(2).getText().toString());
    }

    @Test
    public void installAsksAndroidToViewTheLinkAsAPackageArchive() {
        // The click raises Click, which the form dispatches to installbtn$Click.
        view(2).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(LINK), started.getData());
        assertEquals("application/vnd.android.package-archive", started.getType());
    }

    @Test
    public void backIsTakenByTheFormsHandlerWhichClosesTheScreen() {
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Dispatching again returns true because the handler is bound and ran.
        assertTrue(screen.dispatchEvent(screen, "download", "BackPressed", new Object[0]));
    }

    @Test
    public void environmentProceduresBindLookUpAndRefuseANonSymbol() throws Throwable {
        Symbol name = Symbol.valueOf("answer");
        Symbol unbound = Symbol.valueOf("unbound");
        // Selector 2 binds, 3 looks up, 5 tests binding and 6 sets a global.
        p[2].applyN(name, 42);
        assertEquals(42, p[3].applyN(name));
        // An unbound name gives the one-argument default, Boolean.FALSE.
        assertEquals(Boolean.FALSE, p[3].applyN(unbound));
        assertEquals("none", p[3].applyN(unbound, "none"));
        assertEquals(Boolean.TRUE, p[5].applyN(name));
        assertEquals(Boolean.FALSE, p[5].applyN(unbound));
        p[6].applyN(Symbol.valueOf("link"), "https://example.org/other.apk");
        p[18].applyN(); // Initialize shows the global link
        assertEquals("https://example.org/other.apk", view(1).getText().toString());
        // A String where a Symbol is expected is refused as argument 1.
        WrongType refused = assertThrows(WrongType.class, () -> p[2].applyN("answer", 42));
        assertTrue(refused.getMessage().contains("argument 1 to add-to-form-environment"));
    }

    @Test
    public void eventsReachOnlyTheHandlerOfTheirComponent() throws Throwable {
        assertEquals(p[34], p[14].applyN("installbtn", "Click"));
        // Label1 is not the component bound under installbtn, so the event is refused.
        assertFalse(screen.dispatchEvent(screen.Label1, "installbtn", "Click", new Object[0]));
        // No LongClick handler is bound, so the lookup gives FALSE.
        assertFalse(screen.dispatchEvent(screen.installbtn, "installbtn", "LongClick", new Object[0]));
    }

    @Test
    public void dispatchEventThroughItsModuleMethodRunsTheHandler() throws Throwable {
        // Selector 13 gives the result boxed, and a String in place of a Component is refused as
        // argument 1.
        assertEquals(Boolean.TRUE, p[13].applyN(screen.installbtn, "installbtn", "Click", new Object[0]));
        assertEquals(Uri.parse(LINK), shadowOf(screen).getNextStartedActivity().getData());
        WrongType refused = assertThrows(WrongType.class,
                () -> p[13].applyN("installbtn", "installbtn", "Click", new Object[0]));
        assertTrue(refused.getMessage().contains("argument 1 to dispatchEvent"));
    }

    @Test
    public void processExceptionThroughItsModuleMethodShowsTheMessage() throws Throwable {
        p[12].applyN(new IllegalStateException("no space left"));
        assertEquals("no space left", alert());
    }

    @Test
    public void errorsShowInAnAlertAndTheLogTakesMessages() throws Throwable {
        p[11].applyN("disk full");
        assertEquals("disk full", alert());
        p[2].applyN(Symbol.valueOf("installbtn$Click"), p[11]); // send-error wants one argument: the call throws
        // dispatchEvent catches the throw, alerts its message and returns false.
        assertFalse(screen.dispatchEvent(screen.installbtn, "installbtn", "Click", new Object[0]));
        assertEquals("wrong number of arguments to send-error", alert());
        // Selector 1 logs at info level under the tag "download".
        p[1].applyN("opened");
        assertEquals("opened", ShadowLog.getLogsForTag("download").get(0).msg);
    }
}
