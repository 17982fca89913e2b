/*
 * Binds an empty map only while the Packable var has no root; a root that is already bound stays
 * as it is, and null is returned in both cases.
 */
package bramevia;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defonce Packable {}): a reload keeps the protocol map that is there.
 */
public final class msgpack$fn__21 extends AFunction {
	public static final Var const__0 = RT.var("hive-msgpack.msgpack", "Packable");
	
	public Object invoke() {
		if(!const__0.hasRoot()) {
			const__0.bindRoot(PersistentArrayMap.EMPTY);
		}
		return null;
	}
}
