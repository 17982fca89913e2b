/*
 * Runs one query with no parameters, because the vector holds only the SQL, and returns whatever
 * rs-fn returns; a failing query throws SQLException before rs-fn is called.
 */
package bramevia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * execute-query [jdbc-opts query rs-fn]: clojure.java.jdbc connects, runs the query, hands rs-fn
 * the ResultSet and closes statement and connection after it.
 */
public final class hive$execute_query extends AFunction {
	public static final Var const__0 = RT.var("clojure.java.jdbc", "db-query-with-resultset");
	
	public Object invoke(Object jdbcOpts, Object query, Object rsFn) {
		return ((IFn)(const__0.getRawRoot())).invoke(jdbcOpts, RT.vector(query), rsFn);
	}
}
