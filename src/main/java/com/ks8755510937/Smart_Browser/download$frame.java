/*
 * Routes calls made through Kawa `ModuleMethod` objects to the download form by switching on each
 * method's selector number. A selector either forwards to an instance method on the form held in
 * `$main`, calls a static lambda on `download`, or falls through to `ModuleBody` when the number
 * is not listed. For an N-argument call, the matching `matchN` method runs first: it checks
 * argument types, stores the arguments and the method in the `CallContext`, sets `pc` and returns
 * 0, or returns a negative code for the first bad argument. The matching `applyN` method then
 * makes the call, casts its arguments and turns a failed cast into a `WrongType` that names the
 * procedure and argument position. Calls with no result give `Values.empty`, and boolean results
 * are boxed.
 */
package com.ks8755510937.Smart_Browser;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Selector numbers are shared between a `matchN` and the `applyN` of the same arity, so adding or
 * renumbering a case means changing both. Selector 3 appears at arity 1 and arity 2, so
 * `lookup-in-form-environment` can be called with one or two arguments.
 */
public class download$frame extends ModuleBody {
    /**
     * The form that instance selectors forward to. It must refer to the `download` object before
     * any of those selectors is applied, or the call fails with a null dereference; the static
     * lambda selectors do not read it.
     */
    download $main;

    /**
     * Handles the two-argument selectors 2, 3, 6, 7, 9 and 14; only 2, 3 and 6 require a `Symbol`
     * as the first argument.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
        case 2: {
            Symbol symbol;
            try {
                // This cast repeats the `Symbol` check done in `match2`, so it fails only when
                // `apply2` is reached without that check. The `WrongType` then reports argument 1
                // of `add-to-form-environment`.
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            this.$main.addToFormEnvironment(symbol, arg2);
            // `addToFormEnvironment` gives no value, so the call answers with `Values.empty`
            // rather than null.
            result = Values.empty;
            break;
        }
        case 3: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            // The second argument is passed through to the two-argument lookup; the one-argument
            // form of the same selector in `apply1` omits it.
            result = this.$main.lookupInFormEnvironment(symbol, arg2);
            break;
        }
        case 6: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            result = Values.empty;
            break;
        }
        // Selectors 7 and 9 take their two arguments untyped and cast nothing, matching `match2`,
        // which also checks nothing for them.
        case 7:
            this.$main.addToEvents(arg1, arg2);
            result = Values.empty;
            break;
        case 9:
            this.$main.addToGlobalVars(arg1, arg2);
            result = Values.empty;
            break;
        case 14:
            result = this.$main.lookupHandler(arg1, arg2);
            break;
        default:
            // Selectors not listed here are left to `ModuleBody`, which handles any number this
            // frame does not know.
            result = super.apply2(moduleMethod, arg1, arg2);
            break;
        }
        return result;
    }

    /**
     * Prepares a two-argument call. It returns 0 once both values, the method and `pc` are stored,
     * and returns -786431 when selector 2, 3 or 6 gets a first argument that is not a `Symbol`.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
        case 2:
            if (!(arg1 instanceof Symbol)) {
                // The failure code is returned before anything is written to the context, so a
                // rejected call leaves `callContext` unchanged.
                return -786431;
            }
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = moduleMethod;
            // `pc` records how many arguments were stored, 2 here, matching `apply2`.
            callContext.pc = 2;
            return 0;
        case 3:
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 6:
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        // Selectors 7, 9 and 14 accept any two objects, so they store them without a check.
        case 7:
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 9:
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        case 14:
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        default:
            return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Handles the four-argument selectors. Selector 8 forwards its arguments untyped to
     * `addToComponents`. Selector 13 casts them to `Component`, `String`, `String` and `Object[]`
     * for `dispatchEvent`.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
        case 8:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            result = Values.empty;
            break;
        case 13:
            Component component;
            try {
                component = (Component) arg1;
            } catch (ClassCastException e) {
                // Each cast reports its own position, 1 to 4, so a bad event name, for example,
                // surfaces as argument 3 of `dispatchEvent`.
                throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try {
                componentName = (String) arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try {
                eventName = (String) arg3;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
            Object[] args;
            try {
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // The primitive boolean from `dispatchEvent` is boxed as `Boolean.TRUE` or
            // `Boolean.FALSE`, so the result can be returned as an `Object`.
            result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            break;
        default:
            result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            break;
        }
        return result;
    }

    /**
     * Every selector from 15 to 38 takes no arguments and needs no check, so each case only
     * records the method and sets `pc` to 0 for `apply0`.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
        case 15:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 16:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 17:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 18:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 19:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 20:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 21:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 22:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 23:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 24:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 25:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 26:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 27:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 28:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 29:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 30:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 31:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 32:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 33:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 34:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 35:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 36:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 37:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        case 38:
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        default:
            return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Prepares a one-argument call for selectors 1, 3, 5, 10, 11 and 12. Of these, only 3 and 5
     * require a `Symbol` and otherwise return -786431 without touching the context.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
        case 1:
            callContext.value1 = arg1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        case 3:
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = arg1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        case 5:
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = arg1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        case 10:
            callContext.value1 = arg1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        case 11:
            callContext.value1 = arg1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        case 12:
            callContext.value1 = arg1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        default:
            return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Prepares a four-argument call. Selector 8 stores all four values unchecked, while selector
     * 13 checks each one in order.
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
        case 8:
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.value3 = arg3;
            callContext.value4 = arg4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        case 13:
            // For selector 13, the first argument is checked as a Component, the second and third
            // as String and the fourth as Object[].
            if (!(arg1 instanceof Component)) {
                return -786431;
            }
            // Each value is stored as soon as its check passes. When a later check fails, for
            // example the fourth with -786428, the context already holds the earlier values but
            // `proc` and `pc` are not set.
            callContext.value1 = arg1;
            if (!(arg2 instanceof String)) {
                return -786430;
            }
            callContext.value2 = arg2;
            if (!(arg3 instanceof String)) {
                return -786429;
            }
            callContext.value3 = arg3;
            if (!(arg4 instanceof Object[])) {
                return -786428;
            }
            callContext.value4 = arg4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        default:
            return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * Handles the no-argument selectors 15 to 38. Selectors 16, 18, 19 and 34 go through `$main`;
     * the others call static lambdas on `download`, which need no form instance.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
        case 15:
            result = download.lambda2();
            break;
        case 16:
            // `$define` gives no value, so the result is `Values.empty`.
            this.$main.$define();
            result = Values.empty;
            break;
        case 17:
            result = download.lambda3();
            break;
        case 18:
            // Selectors 18, 19 and 34 call the form's `Initialize`, `BackPressed` and `installbtn`
            // `Click` handlers and return whatever those methods return.
            result = this.$main.download$Initialize();
            break;
        case 19:
            result = this.$main.download$BackPressed();
            break;
        case 20:
            result = download.lambda4();
            break;
        case 21:
            result = download.lambda5();
            break;
        case 22:
            result = download.lambda6();
            break;
        case 23:
            result = download.lambda7();
            break;
        case 24:
            result = download.lambda8();
            break;
        case 25:
            result = download.lambda9();
            break;
        case 26:
            result = download.lambda10();
            break;
        case 27:
            result = download.lambda11();
            break;
        case 28:
            result = download.lambda12();
            break;
        case 29:
            result = download.lambda13();
            break;
        case 30:
            result = download.lambda14();
            break;
        case 31:
            result = download.lambda15();
            break;
        case 32:
            result = download.lambda16();
            break;
        case 33:
            result = download.lambda17();
            break;
        case 34:
            result = this.$main.installbtn$Click();
            break;
        case 35:
            result = download.lambda18();
            break;
        case 36:
            result = download.lambda19();
            break;
        case 37:
            result = download.lambda20();
            break;
        case 38:
            result = download.lambda21();
            break;
        default:
            result = super.apply0(moduleMethod);
            break;
        }
        return result;
    }

    /**
     * Handles the one-argument selectors. Selector 1 logs, 3 looks up a `Symbol` with no second
     * argument, 5 tests whether a `Symbol` is bound, and 10, 11 and 12 pass their argument on and
     * return `Values.empty`.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
        case 1:
            this.$main.androidLogForm(arg1);
            result = Values.empty;
            break;
        case 3: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            result = this.$main.lookupInFormEnvironment(symbol);
            break;
        }
        case 5: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
            }
            // The binding test returns a primitive boolean, boxed here just as in the
            // `dispatchEvent` case of `apply4`.
            result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            break;
        }
        case 10:
            this.$main.addToFormDoAfterCreation(arg1);
            result = Values.empty;
            break;
        case 11:
            this.$main.sendError(arg1);
            result = Values.empty;
            break;
        case 12:
            this.$main.processException(arg1);
            result = Values.empty;
            break;
        default:
            // Unknown selectors go to the superclass, as in the other `applyN` methods, so this
            // frame never rejects a number on its own.
            result = super.apply1(moduleMethod, arg1);
            break;
        }
        return result;
    }
}
