/*
 * Builds the clojure.java.jdbc db-spec for the Hive JDBC driver from the options that parse-opts
 * returned; -main passes the spec to execute-query.
 */
package bramevia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * jdbc-opts [opts]: the HiveServer2 db-spec for the parsed options, with :user and :password
 * where they were given.
 */
public final class core$jdbc_opts extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "merge");
	public static final Var const__1 = RT.var("clojure.core", "select-keys");
	public static final Keyword const__2 = RT.keyword(null, "host");
	public static final Keyword const__3 = RT.keyword(null, "port");
	public static final Keyword const__4 = RT.keyword(null, "database");
	public static final Object const__5 = RT.vector(RT.keyword(null, "user"), RT.keyword(null, "password"));
	
	public Object invoke(Object opts) {
		// With host localhost, port 10000 and database default this gives
		// //localhost:10000/default; a key missing from opts would appear as the text null.
		String subname = "//" + RT.get(opts, const__2) + ":" + RT.get(opts, const__3) + "/" + RT.get(opts, const__4);
		Object spec = RT.map(RT.keyword(null, "classname"), "org.apache.hive.jdbc.HiveDriver", RT.keyword(null, "subprotocol"), "hive2", RT.keyword(null, "subname"), subname);
		// select-keys leaves out :user or :password when that option was not given, so the spec
		// gains only the ones present.
		return ((IFn)(const__0.getRawRoot())).invoke(spec, ((IFn)(const__1.getRawRoot())).invoke(opts, const__5));
	}
}
