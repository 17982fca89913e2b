/*
 * Writes only the keyword's name and drops any namespace: :a/b is packed as the string "b". An
 * IOException passes through unchecked via sneakyThrow.
 */
package bramevia;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Util;
import org.msgpack.packer.Packer;

import java.io.IOException;

/**
 * pack-into for Keyword: packs the keyword's name, so a column :id goes out as "id".
 */
public final class msgpack$fn__39 extends AFunction {
	public Object invoke(Object obj, Object packer) {
		try {
			return ((Packer)(packer)).write(((Keyword)(obj)).getName());
		} catch (IOException e) {
			throw Util.sneakyThrow(e);
		}
	}
}
