/*
 * Loads the Clojure namespace hive-msgpack.hive when this class is first initialized, in the same
 * order as core__init. __init0 fills the fields first, and the static block pushes bindings for
 * *ns* and the loader. load then switches into the namespace, runs its loading step and its
 * transactional step, and binds execute-query. The bindings are popped afterwards even if load
 * fails, and any throwable is rethrown unwrapped.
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

public class hive__init {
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
	
	public static void load() {
		try {
			((IFn)(const__0.getRawRoot())).invoke(const__1);
			new hive$loading__4910__auto__().invoke();
			// hive-msgpack.hive never equals clojure.core by namespace and name, so hive$fn__472
			// always runs in an STM transaction here.
			if(!const__1.equals(const__2)) {
				LockingTransaction.runInTransaction(new hive$fn__472());
			}
			// const__12 carries a :doc and no :private key, so execute-query is public. Its
			// arglists are [jdbc-opts query rs-fn], and setMeta replaces any earlier metadata
			// before bindRoot installs the function.
			Var executeQueryVar = const__3;
			executeQueryVar.setMeta(((IPersistentMap)(const__12)));
			executeQueryVar.bindRoot(new hive$execute_query());
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}
	
	/**
	 * The :line value 4 is the position of execute-query in bramevia/hive.clj.
	 */
	public static void __init0() {
		const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
		const__1 = ((AFn)(Symbol.intern((String)null, "hive-msgpack.hive")));
		const__2 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
		// The var is interned by RT.var if absent, so it exists before load touches it.
		const__3 = ((Var)(RT.var("hive-msgpack.hive", "execute-query")));
		const__4 = ((Keyword)(RT.keyword((String)null, "file")));
		const__5 = ((Keyword)(RT.keyword((String)null, "column")));
		const__6 = 1;
		const__7 = ((Keyword)(RT.keyword((String)null, "line")));
		const__8 = 4;
		const__9 = ((Keyword)(RT.keyword((String)null, "arglists")));
		const__10 = ((PersistentList)(PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "jdbc-opts"), Symbol.intern((String)null, "query"), Symbol.intern((String)null, "rs-fn"))))));
		const__11 = ((Keyword)(RT.keyword((String)null, "doc")));
		const__12 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "jdbc-opts"), Symbol.intern((String)null, "query"), Symbol.intern((String)null, "rs-fn")))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "Executes a hive query, invoking rs-fn with a ResultSet upon success", RT.keyword((String)null, "line"), 4, RT.keyword((String)null, "file"), "bramevia/hive.clj")));
	}
	
	static {
		try {
			__init0();
			// The pushed *ns* binding is what lets in-ns in load switch namespaces; without it
			// in-ns would fail.
			clojure.lang.Compiler.pushNSandLoader(Class.forName("bramevia.hive__init").getClassLoader());
			try {
				load();
			} finally {
				// Runs whether or not load succeeds, so the loading thread gets its previous *ns*
				// back.
				Var.popThreadBindings();
			}
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}
	
	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the caught throwable leaves unchanged. Callers
		// write throw rethrow$(t) only to tell javac the path ends.
		throw (T) thrown;
	}
}
