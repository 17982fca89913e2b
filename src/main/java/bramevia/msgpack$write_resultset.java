/*
 * Packs a JDBC result set into the stream as a run of top-level msgpack arrays: first the header,
 * then one array per row, with no array around them all.
 */
package bramevia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.IOException;
import java.io.OutputStream;

/**
 * write-resultset [out-stream resultset]: the column names, then each row, as msgpack arrays;
 * then flushes the stream (the packer's own flush leaves a stream unflushed).
 */
public final class msgpack$write_resultset extends AFunction {
	public static final Var const__0 = RT.var("hive-msgpack.msgpack", "create-packer");
	public static final Var const__1 = RT.var("clojure.java.jdbc", "result-set-seq");
	public static final Keyword const__2 = RT.keyword(null, "as-arrays?");
	public static final Var const__3 = RT.var("hive-msgpack.msgpack", "write-row");
	
	public Object invoke(Object outStream, Object resultset) {
		Object packer = ((IFn)(const__0.getRawRoot())).invoke(outStream);
		// With :as-arrays? the seq's first item is the vector of column keywords, which fn__39
		// packs as plain names.
		Object rows = ((IFn)(const__1.getRawRoot())).invoke(resultset, const__2, Boolean.TRUE);
		// The seq is lazy and reads the ResultSet as it goes, so it must be used up here, while
		// execute-query still holds the result set open.
		for(ISeq s = RT.seq(rows); s != null; s = s.next()) {
			((IFn)(const__3.getRawRoot())).invoke(packer, s.first());
		}
		try {
			((OutputStream)(outStream)).flush();
		} catch (IOException e) {
			throw Util.sneakyThrow(e);
		}
		return null;
	}
}
