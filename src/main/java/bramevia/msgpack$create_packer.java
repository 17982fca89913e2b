/*
 * Builds a fresh MessagePack on each call; write-resultset calls this once per result set, so one
 * packer serves all of its rows.
 */
package bramevia;

import clojure.lang.AFunction;
import org.msgpack.MessagePack;

import java.io.OutputStream;

/**
 * create-packer [out-stream]: a MessagePackPacker writing to the stream.
 */
public final class msgpack$create_packer extends AFunction {
	public Object invoke(Object outStream) {
		return new MessagePack().createPacker((OutputStream)(outStream));
	}
}
