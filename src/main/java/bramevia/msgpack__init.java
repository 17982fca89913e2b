/*
 * Loads the Clojure namespace hive-msgpack.msgpack, which defines the Packable protocol and the
 * functions that write rows as msgpack. As in the other init classes, __init0 fills the fields,
 * the static block pushes *ns* and loader bindings around load, and any throwable is rethrown
 * unwrapped. load switches namespaces and runs the loading steps, then gives the Packable var a
 * doc string. It registers the protocol map and resets its method cache, then extends Packable to
 * Object and Keyword. Last it binds write-row, create-packer and write-resultset. The extensions
 * must follow the registration, since extend works against the map that alter-var-root merged in.
 */
package bramevia;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class msgpack__init {
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__2;
	public static Var const__3;
	public static Var const__4;
	public static Var const__5;
	public static Keyword const__6;
	public static Var const__7;
	public static ISeq const__8;
	public static Var const__9;
	public static Var const__10;
	public static Keyword const__11;
	public static AFn const__12;
	public static Keyword const__13;
	public static Object const__14;
	public static AFn const__15;
	public static Keyword const__16;
	public static AFn const__17;
	public static Keyword const__18;
	public static Keyword const__19;
	public static Keyword const__20;
	public static AFn const__21;
	public static Keyword const__22;
	public static Var const__23;
	public static Var const__24;
	public static Var const__25;
	public static AFn const__26;
	public static AFn const__27;
	public static Keyword const__28;
	public static Var const__29;
	public static AFn const__30;
	public static Var const__31;
	public static Object const__32;
	public static Object const__33;
	public static Var const__34;
	public static Keyword const__35;
	public static Keyword const__36;
	public static Object const__37;
	public static Keyword const__38;
	public static Object const__39;
	public static Keyword const__40;
	public static Object const__41;
	public static Keyword const__42;
	public static AFn const__43;
	public static Var const__44;
	public static Object const__45;
	public static Object const__46;
	public static AFn const__47;
	public static Var const__48;
	public static Object const__49;
	public static Object const__50;
	public static AFn const__51;
	
	public static void load() {
		try {
			((IFn)(const__0.getRawRoot())).invoke(const__1);
			new msgpack$loading__4910__auto__().invoke();
			// hive-msgpack.msgpack never equals clojure.core by namespace and name, so
			// msgpack$fn__17 always runs in an STM transaction.
			if(!const__1.equals(const__2)) {
				LockingTransaction.runInTransaction(new msgpack$fn__17());
			}
			// This runs before any use of the Packable var, which the following steps alter
			// through alter-meta! and alter-var-root.
			new msgpack$fn__21().invoke();
			((IFn)(const__3.getRawRoot())).invoke(const__4, const__5.getRawRoot(), const__6, "Serialize the object to a MessagePackPacker");
			// Var.invoke dereferences the var and calls the result, unlike the getRawRoot calls
			// around it. The step after this merges into Packable's root a map of :on, :doc and
			// :on-interface from const__15, plus :sigs, :var, :method-map and :method-builders. To
			// build the builder key, it interns pack-into into the current namespace, which is
			// *ns* via get, with its metadata merged with :protocol. -reset-methods then runs on
			// the merged map before the two extend calls.
			const__7.invoke(const__4, const__8);
			// Registers the Packable protocol: sigs, var, method map and method builders
			((IFn)(const__9.getRawRoot())).invoke(const__4, const__10.getRawRoot(), ((IFn)(const__5.getRawRoot())).invoke(const__15, const__16, const__17, const__18, const__4, const__19, const__21, const__22, RT.mapUniqueKeys(((IFn)(const__23.getRawRoot())).invoke(const__24.get(), ((IFn)(const__25.getRawRoot())).invoke(const__26, ((IFn)(const__10.getRawRoot())).invoke(const__27, RT.mapUniqueKeys(const__28, const__4)))), new msgpack$fn__24())));
			((IFn)(const__29.getRawRoot())).invoke(const__4.getRawRoot());
			((IFn)(const__31.getRawRoot())).invoke(const__32, const__4.getRawRoot(), RT.mapUniqueKeys(const__20, new msgpack$fn__37()));
			((IFn)(const__31.getRawRoot())).invoke(const__33, const__4.getRawRoot(), RT.mapUniqueKeys(const__20, new msgpack$fn__39()));
			// Packable is now extended to java.lang.Object with msgpack$fn__37 and to
			// clojure.lang.Keyword with msgpack$fn__39. Protocol dispatch takes the class before
			// its superclasses, so a keyword uses fn__39 and any other non-nil value uses fn__37.
			// nil is not covered by the Object extension.
			Var writeRowVar = const__34;
			writeRowVar.setMeta(((IPersistentMap)(const__43)));
			writeRowVar.bindRoot(new msgpack$write_row());
			// Both write-row and create-packer get :private true from their metadata maps, so only
			// write-resultset, bound below with a :doc, is public.
			Var createPackerVar = const__44;
			createPackerVar.setMeta(((IPersistentMap)(const__47)));
			createPackerVar.bindRoot(new msgpack$create_packer());
			// The arglists are [out-stream resultset], and the doc says column headers are written
			// with the rows.
			Var writeResultsetVar = const__48;
			writeResultsetVar.setMeta(((IPersistentMap)(const__51)));
			writeResultsetVar.bindRoot(new msgpack$write_resultset());
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}
	
	/**
	 * Must run before load(), which reads these fields. The :line values 19, 27 and 31 are
	 * positions in bramevia/msgpack.clj.
	 */
	public static void __init0() {
		const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
		const__1 = ((AFn)(Symbol.intern((String)null, "hive-msgpack.msgpack")));
		const__2 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
		const__3 = ((Var)(RT.var("clojure.core", "alter-meta!")));
		const__4 = ((Var)(RT.var("hive-msgpack.msgpack", "Packable")));
		const__5 = ((Var)(RT.var("clojure.core", "assoc")));
		const__6 = ((Keyword)(RT.keyword((String)null, "doc")));
		const__7 = ((Var)(RT.var("clojure.core", "assert-same-protocol")));
		// The pack-into symbol carries its own :arglists [obj packer] and :doc, and that same
		// metadata is rebuilt in const__17, const__26 and const__27. A change to the signature
		// therefore has to be made in all four places.
		const__8 = ((ISeq)(PersistentList.create(Arrays.asList(((IObj)(Symbol.intern((String)null, "pack-into"))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "obj"), Symbol.intern((String)null, "packer")))), RT.keyword((String)null, "doc"), "Serialize the object into a MessagePackPacker"))))))));
		const__9 = ((Var)(RT.var("clojure.core", "alter-var-root")));
		const__10 = ((Var)(RT.var("clojure.core", "merge")));
		const__11 = ((Keyword)(RT.keyword((String)null, "on")));
		const__12 = ((AFn)(Symbol.intern((String)null, "bramevia.msgpack.Packable")));
		const__13 = ((Keyword)(RT.keyword((String)null, "on-interface")));
		try {
			// The Packable interface class must be loadable when this runs. Otherwise the
			// ClassNotFoundException is rethrown and class initialization fails.
			const__14 = Class.forName("bramevia.msgpack.Packable");
		} catch (Throwable t) {
			throw rethrow$(t);
		}
		// This needs const__14 to be assigned above, because the :on-interface entry holds that
		// Class object.
		const__15 = ((AFn)(RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null, "bramevia.msgpack.Packable"), RT.keyword((String)null, "doc"), "Serialize the object to a MessagePackPacker", RT.keyword((String)null, "on-interface"), const__14)));
		const__16 = ((Keyword)(RT.keyword((String)null, "sigs")));
		const__17 = ((AFn)(RT.map(RT.keyword((String)null, "pack-into"), RT.map(RT.keyword((String)null, "doc"), "Serialize the object into a MessagePackPacker", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "obj"), Symbol.intern((String)null, "packer")))), RT.keyword((String)null, "name"), ((IObj)(Symbol.intern((String)null, "pack-into"))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "obj"), Symbol.intern((String)null, "packer")))), RT.keyword((String)null, "doc"), "Serialize the object into a MessagePackPacker"))))))));
		const__18 = ((Keyword)(RT.keyword((String)null, "var")));
		const__19 = ((Keyword)(RT.keyword((String)null, "method-map")));
		// :method-map maps the keyword :pack-into to itself, and the extend calls in load key
		// their function maps by this same keyword.
		const__20 = ((Keyword)(RT.keyword((String)null, "pack-into")));
		const__21 = ((AFn)(RT.map(RT.keyword((String)null, "pack-into"), RT.keyword((String)null, "pack-into"))));
		const__22 = ((Keyword)(RT.keyword((String)null, "method-builders")));
		const__23 = ((Var)(RT.var("clojure.core", "intern")));
		const__24 = ((Var)(RT.var("clojure.core", "*ns*")));
		const__25 = ((Var)(RT.var("clojure.core", "with-meta")));
		const__26 = ((AFn)(((IObj)(Symbol.intern((String)null, "pack-into"))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "obj"), Symbol.intern((String)null, "packer")))), RT.keyword((String)null, "doc"), "Serialize the object into a MessagePackPacker"))))));
		const__27 = ((AFn)(RT.map(RT.keyword((String)null, "doc"), "Serialize the object into a MessagePackPacker", RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "obj"), Symbol.intern((String)null, "packer")))), RT.keyword((String)null, "name"), ((IObj)(Symbol.intern((String)null, "pack-into"))).withMeta(((IPersistentMap)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "obj"), Symbol.intern((String)null, "packer")))), RT.keyword((String)null, "doc"), "Serialize the object into a MessagePackPacker")))))));
		const__28 = ((Keyword)(RT.keyword((String)null, "protocol")));
		const__29 = ((Var)(RT.var("clojure.core", "-reset-methods")));
		const__30 = ((AFn)(Symbol.intern((String)null, "Packable")));
		const__31 = ((Var)(RT.var("clojure.core", "extend")));
		try {
			// Resolved here so load can pass the Class objects straight to extend, as the first
			// extension targets.
			const__32 = Class.forName("java.lang.Object");
		} catch (Throwable t) {
			throw rethrow$(t);
		}
		try {
			const__33 = Class.forName("clojure.lang.Keyword");
		} catch (Throwable t) {
			throw rethrow$(t);
		}
		// These three vars are resolved by RT.var, which interns them in hive-msgpack.msgpack if
		// absent, before load binds their roots.
		const__34 = ((Var)(RT.var("hive-msgpack.msgpack", "write-row")));
		const__35 = ((Keyword)(RT.keyword((String)null, "file")));
		const__36 = ((Keyword)(RT.keyword((String)null, "column")));
		const__37 = 1;
		const__38 = ((Keyword)(RT.keyword((String)null, "line")));
		const__39 = 19;
		const__40 = ((Keyword)(RT.keyword((String)null, "arglists")));
		const__41 = ((PersistentList)(PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "packer"), Symbol.intern((String)null, "row"))))));
		const__42 = ((Keyword)(RT.keyword((String)null, "private")));
		const__43 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "packer"), Symbol.intern((String)null, "row")))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 19, RT.keyword((String)null, "file"), "bramevia/msgpack.clj")));
		const__44 = ((Var)(RT.var("hive-msgpack.msgpack", "create-packer")));
		const__45 = 27;
		const__46 = ((PersistentList)(PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "out-stream"))))));
		const__47 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "out-stream")))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 27, RT.keyword((String)null, "file"), "bramevia/msgpack.clj")));
		const__48 = ((Var)(RT.var("hive-msgpack.msgpack", "write-resultset")));
		const__49 = 31;
		const__50 = ((PersistentList)(PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "out-stream"), Symbol.intern((String)null, "resultset"))))));
		const__51 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "out-stream"), Symbol.intern((String)null, "resultset")))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "Writes the rows in a ResultSet (including column headers) as msgpack", RT.keyword((String)null, "line"), 31, RT.keyword((String)null, "file"), "bramevia/msgpack.clj")));
	}
	
	static {
		try {
			__init0();
			// Pushing *ns* lets in-ns in load switch namespaces, and the *ns* binding is also what
			// the intern call reads as the current namespace.
			clojure.lang.Compiler.pushNSandLoader(Class.forName("bramevia.msgpack__init").getClassLoader());
			try {
				load();
			} finally {
				// Runs even when load throws, restoring the loading thread's previous *ns*.
				Var.popThreadBindings();
			}
		} catch (Throwable t) {
			// A non-Error that leaves this block reaches the JVM as ExceptionInInitializerError,
			// and later uses of the class then fail.
			throw rethrow$(t);
		}
	}
	
	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call, so javac needs no throws clause, and the
		// erased cast rethrows the original throwable unchanged.
		throw (T) thrown;
	}
}
