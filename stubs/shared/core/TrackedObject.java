package shared.core;

/**
 * Small replacement for the unserved shared.core module: an object whose identity the log helpers print.
 */
public class TrackedObject {
}
