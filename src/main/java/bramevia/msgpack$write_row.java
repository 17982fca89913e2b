/*
 * Packs one row as a msgpack array. Its header carries the row's count, and one value follows for
 * each element.
 */
package bramevia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.msgpack.packer.Packer;

import java.io.IOException;

/**
 * write-row [packer row]: one msgpack array of the row's values. pack-into has no method for nil,
 * so a NULL is packed as msgpack nil here.
 */
public final class msgpack$write_row extends AFunction {
	public static final Var const__0 = RT.var("hive-msgpack.msgpack", "pack-into");
	
	public Object invoke(Object packer, Object row) {
		Packer p = (Packer)(packer);
		try {
			p.writeArrayBegin(RT.count(row));
			for(ISeq s = RT.seq(row); s != null; s = s.next()) {
				// Every element, nil included, writes exactly one value, so the array holds as
				// many values as writeArrayBegin announced.
				if(s.first() == null) {
					p.writeNil();
				} else {
					((IFn)(const__0.getRawRoot())).invoke(s.first(), p);
				}
			}
			return p.writeArrayEnd();
		} catch (IOException e) {
			throw Util.sneakyThrow(e);
		}
	}
}
