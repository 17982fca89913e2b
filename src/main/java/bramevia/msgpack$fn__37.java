/*
 * Writes any value through msgpack's Packer.write. An IOException is rethrown unchecked by
 * sneakyThrow, because invoke cannot declare it.
 */
package bramevia;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.msgpack.packer.Packer;

import java.io.IOException;

/**
 * pack-into for Object: the packer's write, which picks the msgpack type from the value's class.
 */
public final class msgpack$fn__37 extends AFunction {
	public Object invoke(Object obj, Object packer) {
		try {
			return ((Packer)(packer)).write(obj);
		} catch (IOException e) {
			throw Util.sneakyThrow(e);
		}
	}
}
