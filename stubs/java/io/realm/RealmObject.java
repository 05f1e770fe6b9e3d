// Stands in for Realm's RealmObject: a model row; managed while it belongs to a database's table.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {
    transient Realm.Store store;

    public void deleteFromRealm() {
        if (store == null) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        store.checkWrite();
        store.table(getClass().getName()).remove(this);
        store = null;
    }
}
