/*
 * Hands the args and the option specs to tools.cli, which returns a map with :options, :arguments,
 * :errors and :summary that -main takes apart.
 */
package bramevia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * parse-opts [args]: tools.cli's parse-opts over the program's options, defaulting to a local
 * HiveServer2.
 */
public final class core$parse_opts extends AFunction {
	public static final Var const__0 = RT.var("clojure.tools.cli", "parse-opts");
	public static final Keyword const__1 = RT.keyword(null, "default");
	public static final Keyword const__2 = RT.keyword(null, "parse-fn");
	public static final Object const__3 = RT.vector(
		RT.vector(null, "--host HOST", "HiveServer2 host", const__1, "localhost"),
		RT.vector(null, "--port PORT", "HiveServer2 port", const__1, 10000, const__2, new AFunction() {
			public Object invoke(Object port) {
				return Integer.parseInt((String)(port));
			}
		}),
		RT.vector(null, "--database DATABASE", "Database", const__1, "default"),
		RT.vector(null, "--user USER", "User name"),
		RT.vector(null, "--password PASSWORD", "Password"),
		RT.vector("-h", "--help", "Prints this summary"));
	
	public Object invoke(Object args) {
		return ((IFn)(const__0.getRawRoot())).invoke(args, const__3);
	}
}
