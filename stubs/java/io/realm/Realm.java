// Stands in for Realm: rows in memory per database file, saved to that file on each commit; async transactions answer on the caller's looper.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

public class Realm implements Closeable {
    static Context context;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<File, Store> stores = new HashMap<>();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Realm async");
        t.setDaemon(true);
        return t;
    });

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess { void onSuccess(); }

        interface OnError { void onError(Throwable error); }
    }

    static class Store {
        final File file;
        final ReentrantLock lock = new ReentrantLock();
        long version;
        HashMap<String, ArrayList<RealmObject>> tables = new HashMap<>();
        private byte[] before;

        Store(File file) { this.file = file; }

        ArrayList<RealmObject> table(String name) {
            return tables.computeIfAbsent(name, k -> new ArrayList<>());
        }

        void checkWrite() {
            if (!lock.isHeldByCurrentThread()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }

        byte[] bytes() {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(b)) {
                out.writeLong(version);
                out.writeObject(tables);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return b.toByteArray();
        }

        @SuppressWarnings("unchecked")
        void restore(byte[] data) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
                version = in.readLong();
                tables = (HashMap<String, ArrayList<RealmObject>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Unable to read " + file, e);
            }
            for (List<RealmObject> t : tables.values()) for (RealmObject o : t) o.store = this;
        }

        void save() {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes());
            } catch (IOException e) {
                throw new IllegalStateException("Unable to write " + file, e);
            }
        }
    }

    private final Store store;
    private boolean closed;

    private Realm(Store store) { this.store = store; }

    public static void init(Context c) {
        context = c;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) { defaultConfiguration = configuration; }

    public static Realm getDefaultInstance() {
        RealmConfiguration conf = defaultConfiguration;
        if (conf == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        synchronized (stores) {
            Store s = stores.get(conf.file);
            if (s == null) {
                s = new Store(conf.file);
                try {
                    if (conf.file.exists()) s.restore(Files.readAllBytes(conf.file.toPath()));
                } catch (IOException e) {
                    throw new IllegalStateException("Unable to read " + conf.file, e);
                }
                if (conf.file.exists() && s.version < conf.schemaVersion && conf.migration != null) {
                    conf.migration.migrate(new DynamicRealm(), s.version, conf.schemaVersion);
                }
                // The file's stored version is overwritten even when it is higher than the
                // configured one, unlike Realm, which throws IllegalArgumentException when the
                // configured schema version is below the version already in the file.
                s.version = conf.schemaVersion;
                s.save();
                stores.put(conf.file, s);
            }
            return new Realm(s);
        }
    }

    /**
     * Only the closed flag is checked here, unlike Realm, which also throws when an instance is
     * used from a thread other than the one that opened it.
     */
    private void check() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    @Override
    public void close() { closed = true; }

    public void beginTransaction() {
        check();
        if (store.lock.isHeldByCurrentThread()) throw new IllegalStateException("The Realm is already in a write transaction");
        store.lock.lock();
        store.before = store.bytes();
    }

    public void commitTransaction() {
        store.checkWrite();
        store.save();
        store.before = null;
        store.lock.unlock();
    }

    private void cancelTransaction() {
        store.restore(store.before);
        store.before = null;
        store.lock.unlock();
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        check();
        // With no looper on the calling thread, the callbacks run on the worker thread, unlike
        // Realm, which throws IllegalStateException when callbacks are given on a thread without a
        // looper.
        final Handler caller = Looper.myLooper() == null ? null : new Handler(Looper.myLooper());
        WORKER.execute(() -> {
            Realm r = new Realm(store);
            Runnable done;
            r.beginTransaction();
            try {
                transaction.execute(r);
                r.commitTransaction();
                done = onSuccess == null ? null : onSuccess::onSuccess;
            } catch (Throwable e) {
                r.cancelTransaction();
                done = onError == null ? null : () -> onError.onError(e);
            }
            if (done != null) {
                if (caller == null) done.run();
                else caller.post(done);
            }
        });
    }

    List<RealmObject> rows(Class<?> clazz) {
        store.lock.lock();
        try {
            return new ArrayList<>(store.table(clazz.getName()));
        } finally {
            store.lock.unlock();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        check();
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E o) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(b)) {
            out.writeObject(o);
            out.close();
            return (E) new ObjectInputStream(new ByteArrayInputStream(b.toByteArray())).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> c) {
        for (; c != null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    private <E extends RealmObject> E put(E object, boolean update) {
        store.checkWrite();
        E c = copy(object);
        List<RealmObject> table = store.table(c.getClass().getName());
        Field pk = primaryKey(c.getClass());
        if (pk == null && update) throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + c.getClass());
        if (pk != null) {
            Object key = RealmQuery.value(c, pk.getName());
            for (int i = 0; i < table.size(); i++) {
                if (!Objects.equals(RealmQuery.value(table.get(i), pk.getName()), key)) continue;
                if (!update) throw new IllegalArgumentException("Primary key value already exists: " + key);
                table.remove(i).store = null;
                break;
            }
        }
        // The stored row is the same object handed back, so its setters change stored data with no
        // transaction check, unlike Realm, which throws IllegalStateException when a managed
        // object is changed outside a write transaction.
        table.add(c);
        c.store = store;
        return c;
    }

    public <E extends RealmObject> E copyToRealm(E object) { return put(object, false); }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) { return put(object, true); }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(put(o, false));
        return out;
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(put(o, true));
        return out;
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        if (object == null || object.store == null) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(copyFromRealm(o));
        return out;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.checkWrite();
        List<RealmObject> t = store.tables.remove(clazz.getName());
        if (t != null) for (RealmObject o : t) o.store = null;
    }

    public void deleteAll() {
        store.checkWrite();
        for (List<RealmObject> t : store.tables.values()) for (RealmObject o : t) o.store = null;
        store.tables.clear();
    }
}
