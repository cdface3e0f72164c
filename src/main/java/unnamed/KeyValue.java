/*
 * Declares a pair of string key and string value read through getters.
 */
package unnamed;

/**
 * Key-Value entry.
 */
public interface KeyValue {
	String getKey();
	String getValue();
}
