/*
 * Implements b3 with no members; the registry test uses one to pass register's b3 check.
 */
package app.table;

import b.a.b3;

class DefaultPathCalculator implements b3 {
}
