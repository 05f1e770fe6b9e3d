// Stands in for Realm's RealmQuery: equality conditions over one model's table.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "'");
    }

    static Object value(Object o, String name) {
        try {
            return field(o.getClass(), name).get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) { return condition(fieldName, value); }

    public RealmQuery<E> equalTo(String fieldName, String value) { return condition(fieldName, value); }

    private RealmQuery<E> condition(String fieldName, Object value) {
        field(clazz, fieldName);
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        // The results are a snapshot of the table at this call, unlike Realm's RealmResults, which
        // are live and follow later commits.
        for (RealmObject o : realm.rows(clazz)) {
            boolean match = true;
            for (Object[] c : conditions) match &= Objects.equals(value(o, (String) c[0]), c[1]);
            if (match) found.add((E) o);
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }
}
