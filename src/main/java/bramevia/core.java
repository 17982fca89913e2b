/*
 * Loads the core namespace first, so -main has a root, then applies -main to the command-line
 * arguments as a seq.
 */
package bramevia;

import clojure.lang.RT;

/**
 * The program's start, as gen-class would write it: loads hive-msgpack.core from bramevia.core__init
 * and applies its -main to the command line.
 */
public class core {
	public static void main(String[] args) {
		RT.var("clojure.core", "load").invoke("/bramevia/core");
		RT.var("hive-msgpack.core", "-main").applyTo(RT.seq(args));
	}
}
