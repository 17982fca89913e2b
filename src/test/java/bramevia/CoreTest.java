/*
 * Runs the whole program in a child JVM against HiveServer2Stub and checks the help path. It also
 * calls parse-opts and jdbc-opts in this process.
 */
package bramevia;

import clojure.lang.RT;
import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CoreTest {
	/** Runs the program in a JVM of its own; returns its standard output and its standard error. */
	private static String[] run(String... args) throws Exception {
		// The child uses this JVM's java binary and classpath, so it sees the same compiled
		// namespaces and test classes.
		List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
			"-cp", System.getProperty("java.class.path"), "bramevia.core"));
		command.addAll(Arrays.asList(args));
		Process program = new ProcessBuilder(command).start();
		// ISO_8859_1 maps each byte to one char and back, so the msgpack bytes survive the String
		// round trip into decode.
		String out = new String(program.getInputStream().readAllBytes(), ISO_8859_1);
		String err = new String(program.getErrorStream().readAllBytes(), ISO_8859_1);
		program.waitFor();
		return new String[] {out, err};
	}
	
	@Test
	public void writesTheQueryResultAsMsgpackToStandardOutput() throws Exception {
		// Port 0 asks for a free port, and start returns the port it bound.
		String port = String.valueOf(HiveServer2Stub.start(0, "stubs/seed.sql"));
		assertEquals("[[\"id\",\"name\",\"visits\",\"score\",\"active\"], [1,\"Ada\",10000000000,1.5,true], [2,null,null,null,null]]",
			MsgpackTest.decode(run("--port", port, "SELECT * FROM people ORDER BY id")[0].getBytes(ISO_8859_1)));
		// A query on an absent table fails before write-resultset runs, so stdout stays empty and
		// the uncaught SQLException reaches stderr.
		String[] refused = run("--port", port, "SELECT * FROM missing");
		assertEquals("", refused[0]);
		assertTrue(refused[1], refused[1].contains("SQLException: Table \"MISSING\" not found"));
	}
	
	@Test
	public void printsTheSummaryForHelpNoQueryOrAnOptionError() throws Exception {
		assertTrue(run("--help", "SELECT 1")[0].contains("--port PORT"));
		assertTrue(run()[0].contains("--port PORT"));
		// tools.cli's parse error is printed first, and the summary follows it.
		String error = run("--port", "abc", "SELECT 1")[0];
		assertTrue(error, error.startsWith("Error while parsing option \"--port abc\"") && error.contains("--port PORT"));
	}
	
	@Test
	public void turnsTheOptionsIntoAHiveServer2DbSpec() throws Exception {
		// Loads the namespaces in this JVM. Only user and password are given, so host, port and
		// database come from the defaults.
		RT.var("clojure.core", "load").invoke("/bramevia/core");
		Object options = RT.get(RT.var("hive-msgpack.core", "parse-opts").invoke(RT.vector("--user", "bob", "--password", "pw")), RT.keyword(null, "options"));
		assertEquals(RT.map(RT.keyword(null, "classname"), "org.apache.hive.jdbc.HiveDriver", RT.keyword(null, "subprotocol"), "hive2",
			RT.keyword(null, "subname"), "//localhost:10000/default", RT.keyword(null, "user"), "bob", RT.keyword(null, "password"), "pw"),
			RT.var("hive-msgpack.core", "jdbc-opts").invoke(options));
	}
}
