/*
 * Calls execute-query in this process against HiveServer2Stub, with a db-spec built by hand for
 * the stub's port. The tests check that rs-fn's result comes back and that a failed query skips
 * rs-fn.
 */
package bramevia;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import org.junit.BeforeClass;
import org.junit.Test;

import java.sql.ResultSet;
import java.sql.SQLException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class HiveTest {
	private static IPersistentMap db;
	
	@BeforeClass
	public static void start() throws Exception {
		int port = HiveServer2Stub.start(0, "stubs/seed.sql");
		db = RT.map(RT.keyword(null, "classname"), "org.apache.hive.jdbc.HiveDriver", RT.keyword(null, "subprotocol"), "hive2",
			RT.keyword(null, "subname"), "//localhost:" + port + "/default");
		// Loading the class runs its static initializer, which loads the hive namespace and gives
		// execute-query its root.
		Class.forName("bramevia.hive__init");
	}
	
	@Test
	public void rsFnSeesTheRowsAndItsResultComesBack() {
		Object names = RT.var("hive-msgpack.hive", "execute-query").invoke(db, "SELECT name FROM people ORDER BY id", new AFunction() {
			public Object invoke(Object rs) {
				try {
					ResultSet rows = (ResultSet) rs;
					StringBuilder names = new StringBuilder();
					while (rows.next()) {
						names.append(rows.getString(1)).append(';');
					}
					return names.toString();
				} catch (SQLException e) {
					throw new RuntimeException(e);
				}
			}
		});
		// Row 2's NULL name arrives as null from getString, and StringBuilder appends it as the
		// text null.
		assertEquals("Ada;null;", names);
	}
	
	@Test
	public void aFailingQueryThrowsAndNeverCallsRsFn() {
		// A one-element array is used because the anonymous class can capture only effectively
		// final locals but may still change an element.
		boolean[] called = {false};
		try {
			RT.var("hive-msgpack.hive", "execute-query").invoke(db, "SELECT * FROM missing", new AFunction() {
				public Object invoke(Object rs) {
					return called[0] = true;
				}
			});
			fail("no SQLException");
		} catch (Exception e) {
			assertTrue(e instanceof SQLException);
			assertTrue(e.getMessage(), e.getMessage().contains("Table \"MISSING\" not found"));
		}
		assertFalse(called[0]);
	}
}
