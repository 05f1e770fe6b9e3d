// Stands in for Realm's Sort order.
package io.realm;

public enum Sort { ASCENDING, DESCENDING }
