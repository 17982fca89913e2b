/*
 * Wraps a new pack-into dispatch fn around the given MethodImplCache, so that fn's lookups go
 * through the cache that -reset-methods passed.
 */
package bramevia;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

/**
 * The method builder of pack-into: -reset-methods calls it with a fresh cache and binds the var
 * to the fn it returns.
 */
public final class msgpack$fn__24 extends AFunction {
	public Object invoke(Object cache) {
		AFunction packInto = new msgpack$fn__24$fn__25();
		packInto.__methodImplCache = (MethodImplCache)(cache);
		return packInto;
	}
}
