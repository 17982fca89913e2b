/*
 * Checks write-resultset on an H2 in-memory result set, which needs no server, and checks the
 * Packable shortcut of pack-into. CoreTest also uses decode on the program's output.
 */
package bramevia;

import bramevia.msgpack.Packable;
import clojure.lang.RT;
import org.junit.BeforeClass;
import org.junit.Test;
import org.msgpack.MessagePack;
import org.msgpack.type.Value;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class MsgpackTest {
	@BeforeClass
	public static void load() throws Exception {
		Class.forName("bramevia.msgpack__init");
	}
	
	/** The msgpack values in the bytes, printed: strings quoted, nil as null. */
	static String decode(byte[] bytes) {
		List<Value> values = new ArrayList<>();
		// The unpacker reads one top-level value after another until the bytes end, so
		// write-resultset's separate arrays come back as list items.
		new MessagePack().createUnpacker(new ByteArrayInputStream(bytes)).forEach(values::add);
		return values.toString();
	}
	
	@Test
	public void writesTheHeaderThenEachRowInItsTypes() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (Connection db = DriverManager.getConnection("jdbc:h2:mem:");
				ResultSet rs = db.createStatement().executeQuery("SELECT * FROM (VALUES (1, 'a'), (2, NULL)) AS t(id, name)")) {
			RT.var("hive-msgpack.msgpack", "write-resultset").invoke(out, rs);
		}
		assertEquals("[[\"id\",\"name\"], [1,\"a\"], [2,null]]", decode(out.toByteArray()));
	}
	
	@Test
	public void packIntoLetsAPackablePackItself() {
		// The String "p" is not a Packer, which shows that the shortcut hands the packer over
		// without using it.
		Packable packable = packer -> "packed into " + packer;
		assertEquals("packed into p", RT.var("hive-msgpack.msgpack", "pack-into").invoke(packable, "p"));
	}
}
