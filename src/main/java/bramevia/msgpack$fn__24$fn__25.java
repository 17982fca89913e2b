/*
 * Dispatches pack-into: an obj implementing the Packable interface skips the lookup. Otherwise
 * find-protocol-method, working from the cache's protocol and method key, picks the fn that extend
 * registered for obj's class and calls it with the same two arguments.
 */
package bramevia;

import bramevia.msgpack.Packable;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * pack-into [obj packer]: a Packable packs itself; any other value goes to the fn that extend
 * registered for its class.
 */
public final class msgpack$fn__24$fn__25 extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "find-protocol-method");
	
	public Object invoke(Object obj, Object packer) {
		if(obj instanceof Packable) {
			return ((Packable)(obj)).pack_into(packer);
		}
		IFn method = (IFn)(((IFn)(const__0.getRawRoot())).invoke(__methodImplCache.protocol, __methodImplCache.methodk, obj));
		return method.invoke(obj, packer);
	}
}
