/*
 * Implements fs with no members; the registry test expects default fs lookups to return one.
 */
package app.table;

import b.a.fs;

class DefaultBendHandler implements fs {
}
