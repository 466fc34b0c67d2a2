package shared.core;

/**
 * Small replacement for the unserved shared.core module: an object that logs name by identity.
 */
public class TrackedObject {
}
