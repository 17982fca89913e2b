/*
 * Parses the command line, then either prints the option errors and the summary, or runs the first
 * free argument as a query against HiveServer2 and streams its rows to standard output. Each var
 * field is resolved with getRawRoot at call time, so its namespace must be loaded before -main
 * runs.
 */
package bramevia;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * -main [& args]: runs the QUERY argument and writes its result as msgpack to standard output;
 * with --help, no QUERY or an option error it prints the errors and the options summary instead.
 */
public final class core$_main extends RestFn {
	public static final Var const__0 = RT.var("hive-msgpack.core", "parse-opts");
	public static final Var const__1 = RT.var("hive-msgpack.core", "jdbc-opts");
	public static final Var const__2 = RT.var("hive-msgpack.hive", "execute-query");
	public static final Var const__3 = RT.var("hive-msgpack.msgpack", "write-resultset");
	public static final Var const__4 = RT.var("clojure.core", "partial");
	public static final Var const__5 = RT.var("clojure.core", "println");
	public static final Keyword const__6 = RT.keyword(null, "options");
	public static final Keyword const__7 = RT.keyword(null, "arguments");
	public static final Keyword const__8 = RT.keyword(null, "errors");
	public static final Keyword const__9 = RT.keyword(null, "help");
	public static final Keyword const__10 = RT.keyword(null, "summary");
	
	/**
	 * Arity 0 sends every command-line argument into args as one seq, which is null when there are
	 * none.
	 */
	public int getRequiredArity() {
		return 0;
	}
	
	protected Object doInvoke(Object args) {
		Object parsed = ((IFn)(const__0.getRawRoot())).invoke(args);
		Object options = RT.get(parsed, const__6);
		ISeq arguments = RT.seq(RT.get(parsed, const__7));
		Object errors = RT.get(parsed, const__8);
		// RT.seq turns an empty argument list into null, so a run with options only also lands
		// here.
		if(errors != null || RT.get(options, const__9) != null || arguments == null) {
			for(ISeq s = RT.seq(errors); s != null; s = s.next()) {
				((IFn)(const__5.getRawRoot())).invoke(s.first());
			}
			return ((IFn)(const__5.getRawRoot())).invoke(RT.get(parsed, const__10));
		}
		// partial fixes System.out as write-resultset's first argument, leaving a one-argument fn
		// for the ResultSet; only the first free argument becomes the query, and later ones are
		// ignored.
		Object rsFn = ((IFn)(const__4.getRawRoot())).invoke(const__3.getRawRoot(), System.out);
		return ((IFn)(const__2.getRawRoot())).invoke(((IFn)(const__1.getRawRoot())).invoke(options), arguments.first(), rsFn);
	}
}
