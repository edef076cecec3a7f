/*
 * Builds a screen that shows the link it was started with and, when its button is tapped, asks
 * Android to view that link as a package archive. Every form procedure is a ModuleMethod indexed
 * by its position in NAMES, and $define drives the whole design through them. It first queues the
 * components with their property thunks, the global link, the event pairs and the after-creation
 * thunks. It then creates the components, computes the globals, registers the events and runs the
 * thunks, in that order. Handlers live in the form environment under component$event keys, and
 * dispatchEvent finds and applies them, turning any throw into an alert.
 */
package com.ks8755510937.Smart_Browser;

import android.app.AlertDialog;
import android.graphics.Color;
import android.util.Log;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The form class of the screen download. Its procedures are ModuleMethods of download$frame, by
 * selector; whatever the form hands on or applies as a procedure runs through the frame.
 */
public class download extends Form {
    /** The running screen, for the static design thunks. */
    static download $instance;

    /**
     * Splitting on single spaces makes each name's index its selector, and "-" marks a selector
     * with no procedure. $define reaches procedures by fixed index (2 binds, 8 queues a component,
     * 38 gives the start value), so inserting or moving a name shifts every later selector.
     */
    private static final String[] NAMES = ("- android-log-form add-to-form-environment lookup-in-form-environment -"
            + " is-bound-in-form-environment add-to-global-var-environment add-to-events add-to-components"
            + " add-to-global-vars add-to-form-do-after-creation send-error process-exception dispatchEvent"
            + " lookup-handler lambda2 $define lambda3 download$Initialize download$BackPressed lambda4 lambda5"
            + " lambda6 lambda7 lambda8 lambda9 lambda10 lambda11 lambda12 lambda13 lambda14 lambda15 lambda16"
            + " lambda17 installbtn$Click lambda18 lambda19 lambda20 lambda21").split(" ");

    /** The form's procedures, indexed by selector. */
    final ModuleMethod[] procedures = new ModuleMethod[NAMES.length];

    /**
     * Holds the form under "download", each component under its own name and each handler under
     * component$event; a missing key reads as Boolean.FALSE through the one-argument lookup.
     */
    private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Written by the globalVars thunks in $define and by selector 6; the handlers read "link" from
     * here.
     */
    private final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Queues that $define fills before anything is built, then drains in a fixed order:
     * components, globalVars, events, formDoAfterCreation.
     */
    private final ArrayList<Object[]> events = new ArrayList<>();
    /**
     * Each entry holds the container symbol, the component class, the name symbol and an array of
     * property thunks. Entries are built in queue order, which is also their order in the layout.
     */
    private final ArrayList<Object[]> components = new ArrayList<>();
    private final ArrayList<Object[]> globalVars = new ArrayList<>();
    private final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * Set by reflection in $define from the component's name symbol, so each field name must match
     * its symbol exactly; these stay null until then.
     */
    Label Label1;
    Label linklabel;
    Button installbtn;
    ActivityStarter ActivityStarter1;

    /**
     * Gives every named selector a ModuleMethod on one shared frame that points back to this form;
     * the "-" selectors 0 and 4 stay null.
     */
    public download() {
        download$frame frame = new download$frame();
        frame.$main = this;
        for (int selector = 1; selector < NAMES.length; selector++) {
            if (!NAMES[selector].equals("-")) {
                procedures[selector] = new ModuleMethod(frame, selector, NAMES[selector]);
            }
        }
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Returns defaultValue only when the name is absent. For example, an unbound name gives
     * Boolean.FALSE through the one-argument overload.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunks) {
        components.add(new Object[] {containerName, componentType, componentName, initThunks});
    }

    public void addToGlobalVars(Object var, Object valueThunk) {
        globalVars.add(new Object[] {var, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    /**
     * Handlers are keyed componentName$eventName, so installbtn and Click look up
     * installbtn$Click, which $define binds to selector 34.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * Returns true only when a handler ran without throwing; Form.raiseEvent then stops offering
     * the event, and onBackPressed skips the default.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Object handler = lookupHandler(componentName, eventName);
        // Refuses the event when the object bound under componentName is not the very component
        // that raised it, or when no handler is bound. For example, Label1 raising installbtn's
        // Click gets false.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE) {
            return false;
        }
        // Any throw from the handler, a wrong argument count included, becomes an alert and counts
        // as not handled.
        try {
            ((ModuleMethod) handler).applyN(args);
            return true;
        } catch (Throwable e) {
            processException(e);
            return false;
        }
    }

    /**
     * A null message shows as the text "null".
     */
    public void sendError(Object message) {
        new AlertDialog.Builder(this).setMessage(String.valueOf(message)).setPositiveButton("OK", null).show();
    }

    /**
     * ex must be a Throwable; its message, which may be null, goes to sendError.
     */
    public void processException(Object ex) {
        sendError(((Throwable) ex).getMessage());
    }

    public void androidLogForm(Object message) {
        Log.i("download", String.valueOf(message));
    }

    /**
     * Form.onCreate calls this once, before it raises Initialize; nothing is built until every
     * queue is filled.
     */
    @Override
    public void $define() {
        // Set first, because the static design thunks reach the form and its components only
        // through $instance.
        $instance = this;
        ModuleMethod[] p = procedures;
        Symbol form = Symbol.valueOf("download");
        try {
            // Binds the form under "download", which the component loop then looks up as every
            // component's container.
            p[2].applyN(form, this);
            // Label1 takes lambda5 to lambda8 as its thunks. The visible components are queued in
            // layout order, so Label1 is view 0, linklabel view 1 and installbtn view 2.
            p[8].applyN(form, Label.class, Symbol.valueOf("Label1"), new Object[] {p[21], p[22], p[23], p[24]});
            p[8].applyN(form, Label.class, Symbol.valueOf("linklabel"), new Object[] {p[25], p[26], p[27], p[28]});
            // installbtn's thunks skip selector 34, the Click handler, and take lambda18 at 35.
            p[8].applyN(form, Button.class, Symbol.valueOf("installbtn"),
                    new Object[] {p[29], p[30], p[31], p[32], p[33], p[35]});
            p[8].applyN(form, ActivityStarter.class, Symbol.valueOf("ActivityStarter1"), new Object[] {p[36], p[37]});
            // The global link takes its value from lambda21, the screen's start value.
            p[9].applyN(Symbol.valueOf("link"), p[38]);
            // lambda2, lambda3 and lambda4 set the form's title, alignment and background after
            // every component is built.
            p[10].applyN(p[15]);
            p[10].applyN(p[17]);
            p[10].applyN(p[20]);
            // Each handler is bound under component$event and its pair queued for registration, so
            // Form.raiseEvent offers Initialize, BackPressed and Click to this form.
            p[2].applyN(Symbol.valueOf("download$Initialize"), p[18]);
            p[7].applyN("download", "Initialize");
            p[2].applyN(Symbol.valueOf("download$BackPressed"), p[19]);
            p[7].applyN("download", "BackPressed");
            p[2].applyN(Symbol.valueOf("installbtn$Click"), p[34]);
            p[7].applyN("installbtn", "Click");

            // The field is set and the name bound before the thunks run, because the thunks read
            // the field through $instance.
            for (Object[] c : components) {
                Object component = ((Class<?>) c[1]).getConstructor(Form.class)
                        .newInstance(lookupInFormEnvironment((Symbol) c[0]));
                download.class.getDeclaredField(c[2].toString()).set(this, component);
                addToFormEnvironment((Symbol) c[2], component);
                for (Object thunk : (Object[]) c[3]) {
                    ((ModuleMethod) thunk).apply0();
                }
            }
            // Globals are computed after the components and before Initialize, so
            // download$Initialize finds the link already set.
            for (Object[] g : globalVars) {
                addToGlobalVarEnvironment((Symbol) g[0], ((ModuleMethod) g[1]).apply0());
            }
            for (Object[] e : events) {
                registerEvent(e[0].toString(), e[1].toString());
            }
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).apply0();
            }
        } catch (Throwable e) {
            // A failure at any step skips every later step and shows its message in an alert.
            processException(e);
        }
    }

    /**
     * The link is whatever the Intent carried under Form.START_VALUE, or null when it carried
     * none.
     */
    public Object download$Initialize() {
        linklabel.Text((String) globalVarEnvironment.get(Symbol.valueOf("link")));
        return Values.empty;
    }

    /**
     * Returning normally makes dispatchEvent report the event as handled, so Form.onBackPressed
     * does not also run the default back action.
     */
    public Object download$BackPressed() {
        finish();
        return Values.empty;
    }

    /**
     * lambda19 and lambda20 set Action and DataType at creation, so only the data URI comes from
     * the link when the button is tapped.
     */
    public Object installbtn$Click() {
        ActivityStarter1.DataUri((String) globalVarEnvironment.get(Symbol.valueOf("link")));
        ActivityStarter1.StartActivity();
        return Values.empty;
    }

    // The design, one property or value a thunk.
    static Object lambda2() { $instance.Title("download"); return Values.empty; }
    /**
     * 3 centres the layout's children, following Form.AlignHorizontal.
     */
    static Object lambda3() { $instance.AlignHorizontal(3); return Values.empty; }
    static Object lambda4() { $instance.BackgroundColor(Color.WHITE); return Values.empty; }
    static Object lambda5() { $instance.Label1.Text("Download"); return Values.empty; }
    static Object lambda6() { $instance.Label1.FontSize(20); return Values.empty; }
    static Object lambda7() { $instance.Label1.FontBold(true); return Values.empty; }
    static Object lambda8() { $instance.Label1.TextColor(Color.BLACK); return Values.empty; }
    static Object lambda9() { $instance.linklabel.FontSize(14); return Values.empty; }
    static Object lambda10() { $instance.linklabel.TextColor(Color.GRAY); return Values.empty; }
    /**
     * -2 makes the label fill its parent's width.
     */
    static Object lambda11() { $instance.linklabel.Width(-2); return Values.empty; }
    /**
     * 1 centres the text.
     */
    static Object lambda12() { $instance.linklabel.TextAlignment(1); return Values.empty; }
    static Object lambda13() { $instance.installbtn.Text("Install"); return Values.empty; }
    static Object lambda14() { $instance.installbtn.FontSize(16); return Values.empty; }
    static Object lambda15() { $instance.installbtn.FontBold(true); return Values.empty; }
    static Object lambda16() { $instance.installbtn.Width(-2); return Values.empty; }
    static Object lambda17() { $instance.installbtn.BackgroundColor(0xFF2196F3); return Values.empty; }
    static Object lambda18() { $instance.installbtn.TextColor(Color.WHITE); return Values.empty; }
    static Object lambda19() { $instance.ActivityStarter1.Action("android.intent.action.VIEW"); return Values.empty; }
    static Object lambda20() { $instance.ActivityStarter1.DataType("application/vnd.android.package-archive"); return Values.empty; }
    /**
     * Unlike the other thunks, returns a value: the start value that becomes the global link.
     */
    static Object lambda21() { return $instance.getStartValue(); }
}
