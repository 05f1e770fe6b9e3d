// Stands in for Realm's DynamicRealm: the handle a migration step gets (no schema operation is called on it).
package io.realm;

public class DynamicRealm {
    DynamicRealm() {}
}
