/*
 * Loads the Clojure namespace hive-msgpack.core when this class is first initialized. The static
 * block fills the const__ fields in __init0, pushes thread bindings for the current namespace and
 * class loader, runs load, and pops the bindings again. load switches into the namespace and runs
 * its loading step, then binds parse-opts, jdbc-opts and -main to fresh function objects, each
 * after its metadata is set. Any failure is rethrown unwrapped and aborts class initialization.
 */
package bramevia;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__2;
	public static Var const__3;
	public static Keyword const__4;
	public static Keyword const__5;
	public static Object const__6;
	public static Keyword const__7;
	public static Object const__8;
	public static Keyword const__9;
	public static Object const__10;
	public static Keyword const__11;
	public static AFn const__12;
	public static Var const__13;
	public static Object const__14;
	public static Object const__15;
	public static Keyword const__16;
	public static AFn const__17;
	public static Var const__18;
	public static Object const__19;
	public static Object const__20;
	public static AFn const__21;
	
	public static void load() {
		// in-ns, called through the root of const__0, makes hive-msgpack.core current by setting
		// *ns*. That set only works while *ns* is thread-bound, which the static block arranges
		// before calling load.
		try {
			((IFn)(const__0.getRawRoot())).invoke(const__1);
			new core$loading__4910__auto__().invoke();
			// Symbols compare by namespace and name, so hive-msgpack.core never equals
			// clojure.core and this step always runs. runInTransaction calls core$fn__16 inside an
			// STM transaction and retries it on conflict.
			if(!const__1.equals(const__2)) {
				LockingTransaction.runInTransaction(new core$fn__16());
			}
			// setMeta replaces the var's whole metadata map, so const__12 supplies :private true,
			// :arglists and the source position in one step. bindRoot then installs the function
			// that callers see.
			Var parseOptsVar = const__3;
			parseOptsVar.setMeta(((IPersistentMap)(const__12)));
			parseOptsVar.bindRoot(new core$parse_opts());
			Var jdbcOptsVar = const__13;
			jdbcOptsVar.setMeta(((IPersistentMap)(const__17)));
			jdbcOptsVar.bindRoot(new core$jdbc_opts());
			// const__21 has no :private key, so -main stays public, unlike the two vars above.
			Var mainVar = const__18;
			mainVar.setMeta(((IPersistentMap)(const__21)));
			mainVar.bindRoot(new core$_main());
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}
	
	/**
	 * Must run before load(), which reads these fields and would fail on a null. The :line entries
	 * 8, 17 and 23 are positions in bramevia/core.clj.
	 */
	public static void __init0() {
		const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
		const__1 = ((AFn)(Symbol.intern((String)null, "hive-msgpack.core")));
		const__2 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
		// RT.var interns the var if it does not exist yet, so load can set its metadata and root
		// without a prior definition.
		const__3 = ((Var)(RT.var("hive-msgpack.core", "parse-opts")));
		const__4 = ((Keyword)(RT.keyword((String)null, "file")));
		const__5 = ((Keyword)(RT.keyword((String)null, "column")));
		const__6 = 1;
		const__7 = ((Keyword)(RT.keyword((String)null, "line")));
		const__8 = 8;
		const__9 = ((Keyword)(RT.keyword((String)null, "arglists")));
		const__10 = ((PersistentList)(PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "args"))))));
		const__11 = ((Keyword)(RT.keyword((String)null, "private")));
		const__12 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "args")))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 8, RT.keyword((String)null, "file"), "bramevia/core.clj")));
		const__13 = ((Var)(RT.var("hive-msgpack.core", "jdbc-opts")));
		const__14 = 17;
		const__15 = ((PersistentList)(PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "opts"))))));
		const__16 = ((Keyword)(RT.keyword((String)null, "doc")));
		const__17 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "opts")))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "doc"), "Translates between a map of command line options to a map that JDBC will understand", RT.keyword((String)null, "line"), 17, RT.keyword((String)null, "file"), "bramevia/core.clj")));
		const__18 = ((Var)(RT.var("hive-msgpack.core", "-main")));
		const__19 = 23;
		const__20 = ((PersistentList)(PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args"))))));
		const__21 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 23, RT.keyword((String)null, "file"), "bramevia/core.clj")));
	}
	
	static {
		try {
			__init0();
			// Class.forName on this class during its own initialization, on the same thread,
			// returns it without running this block again.
			clojure.lang.Compiler.pushNSandLoader(Class.forName("bramevia.core__init").getClassLoader());
			try {
				load();
			} finally {
				// Popping in finally restores *ns* even when load throws.
				Var.popThreadBindings();
			}
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}
	
	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so javac needs no throws clause.
		// The erased cast lets the original throwable, checked or not, propagate unchanged. The
		// return type lets callers write throw rethrow$(t).
		throw (T) thrown;
	}
}
