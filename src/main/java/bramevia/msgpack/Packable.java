/*
 * pack-into passes its packer on unchanged and returns pack_into's result.
 */
package bramevia.msgpack;

/**
 * The interface of the Packable protocol: a class that implements it packs itself, and pack-into
 * calls it directly.
 */
public interface Packable {
	Object pack_into(Object packer);
}
