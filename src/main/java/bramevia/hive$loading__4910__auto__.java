/*
 * Refers clojure.core and requires clojure.java.jdbc while Compiler.LOADER is bound to this
 * class's loader, so the lookup goes through the loader that holds these classes. The finally pops
 * the binding even if require throws, so no binding outlives the call.
 */
package bramevia;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading fn: refers clojure.core and requires clojure.java.jdbc.
 */
public final class hive$loading__4910__auto__ extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "refer");
	public static final Symbol const__1 = Symbol.intern(null, "clojure.core");
	public static final Var const__2 = RT.var("clojure.core", "require");
	public static final Symbol const__3 = Symbol.intern(null, "clojure.java.jdbc");
	
	public Object invoke() {
		Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
		try {
			((IFn)(const__0.getRawRoot())).invoke(const__1);
			return ((IFn)(const__2.getRawRoot())).invoke(const__3);
		} finally {
			Var.popThreadBindings();
		}
	}
}
