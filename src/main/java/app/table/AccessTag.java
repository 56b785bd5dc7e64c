package app.table;

/**
 * The tag of ProfileRegistry's package constructor.
 */
final class AccessTag {
}
