// Stand-in for Kawa's gnu.expr.ModuleBody: the default branches of a frame's matchN and applyN.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Kawa's ModuleBody falls back to matchN and applyN by default; here every match gives -1 and
 * every apply throws.
 */
public class ModuleBody {
    /** A match that no subclass took: the wrong number of arguments. */
    public int match0(ModuleMethod proc, CallContext ctx) { return -1; }
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) { return -1; }
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return -1; }
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return -1; }

    public Object apply0(ModuleMethod proc) throws Throwable { throw noSuchProcedure(proc); }
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable { throw noSuchProcedure(proc); }
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable { throw noSuchProcedure(proc); }
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw noSuchProcedure(proc); }

    private static IllegalArgumentException noSuchProcedure(ModuleMethod proc) {
        return new IllegalArgumentException("no procedure " + proc.name + " with that many arguments");
    }
}
