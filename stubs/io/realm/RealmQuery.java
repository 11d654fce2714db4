// In-memory stand-in for Realm (io.realm), whose native core cannot load on the JVM: query by Java field name, link paths (a.b.c) included.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Builds a predicate tree from chained calls, then filters, sorts and truncates a fresh copy of
 * the source list each time results are read, comparing values in Java instead of in Realm's
 * native core. Each findAll result therefore re-runs the whole query when re-read after a write.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Supplier<List<E>> source;
    /** Conditions in groups; each group is an OR of AND-lists, as or() binds looser than the implicit and. */
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private String[] sortFields = new String[0];
    private Sort[] sortOrders = new Sort[0];
    private long limit = -1;

    RealmQuery(Realm realm, Supplier<List<E>> source) {
        this.realm = realm;
        this.source = source;
        groups.push(new Group(false));
    }

    private static class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> toPredicate() {
            List<List<Predicate<Object>>> ors = new ArrayList<>();
            for (List<Predicate<Object>> ands : alternatives) ors.add(new ArrayList<>(ands));
            Predicate<Object> predicate = object -> {
                for (List<Predicate<Object>> ands : ors) {
                    if (ands.stream().allMatch(p -> p.test(object))) return true;
                }
                return false;
            };
            return negated ? predicate.negate() : predicate;
        }
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    /** Matches when any value reached by the field path passes the test. */
    private RealmQuery<E> where(String fieldPath, Predicate<Object> test) {
        return add(object -> values(object, fieldPath).stream().anyMatch(test));
    }

    static List<Object> values(Object object, String fieldPath) {
        List<Object> current = Collections.singletonList(object);
        String[] names = fieldPath.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                Object value = o == null ? null : Realm.get(Realm.field(o.getClass(), names[i]), o);
                if (i < names.length - 1 && value instanceof Collection) next.addAll((Collection<?>) value);
                else next.add(value);
            }
            current = next;
        }
        return current;
    }

    private static boolean same(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        if (!caseSensitive && a instanceof String && b instanceof String) return ((String) a).equalsIgnoreCase((String) b);
        return a.equals(b);
    }

    private static boolean integral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static boolean text(Object value, String part, Case casing, boolean prefix) {
        if (!(value instanceof String) || part == null) return false;
        String s = (String) value;
        if (casing == Case.INSENSITIVE) {
            s = s.toLowerCase();
            part = part.toLowerCase();
        }
        return prefix ? s.startsWith(part) : s.contains(part);
    }

    /* Conditions */

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return where(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return where(fieldName, v -> same(v, value, casing == Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return where(fieldName, v -> !same(v, value, true));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return where(fieldName, v -> {
            for (Object value : values) {
                if (same(v, value, true)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return where(fieldName, v -> text(v, value, casing, false));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return where(fieldName, v -> text(v, value, casing, true));
    }

    public RealmQuery<E> between(String fieldName, Object from, Object to) {
        return where(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return where(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return where(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        return where(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, v -> v != null);
    }

    /**
     * Byte arrays never count as non-empty here, though Realm also accepts binary fields for this
     * condition.
     */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return where(fieldName, v -> v instanceof String ? !((String) v).isEmpty() : v instanceof Collection && !((Collection<?>) v).isEmpty());
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("endGroup() without beginGroup()");
        return add(groups.pop().toPredicate());
    }

    /* Order and size */

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    /**
     * Arrays of different lengths are accepted without the IllegalArgumentException Realm throws;
     * a shorter orders array fails only when the comparator reaches a missing entry with unequal
     * values.
     */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        this.sortFields = fieldNames.clone();
        this.sortOrders = sortOrders.clone();
        return this;
    }

    /**
     * A negative limit means no limit here and 0 yields an empty result, whereas Realm rejects any
     * limit below 1 with IllegalArgumentException.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    /** Nulls first, as Realm orders them ascending. */
    private static Comparator<Object> comparator(String[] fields, Sort[] orders) {
        return (a, b) -> {
            for (int i = 0; i < fields.length; i++) {
                List<Object> va = values(a, fields[i]);
                List<Object> vb = values(b, fields[i]);
                Object x = va.isEmpty() ? null : va.get(0);
                Object y = vb.isEmpty() ? null : vb.get(0);
                int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : compare(x, y);
                if (c != 0) return orders[i] == Sort.DESCENDING ? -c : c;
            }
            return 0;
        };
    }

    private Supplier<List<E>> evaluator() {
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
        Predicate<Object> predicate = groups.peek().toPredicate();
        Comparator<Object> order = comparator(sortFields, sortOrders);
        boolean sorted = sortFields.length > 0;
        long max = limit;
        return () -> {
            List<E> result = new ArrayList<>();
            for (E object : source.get()) {
                if (predicate.test(object)) result.add(object);
            }
            if (sorted) result.sort(order);
            if (max >= 0 && result.size() > max) result = new ArrayList<>(result.subList(0, (int) max));
            return result;
        };
    }

    /* Results */

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, evaluator());
    }

    /** Loaded at once; its listeners are told on the looper, as when Realm finishes an async query. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).post(results::notifyListeners);
        return results;
    }

    public E findFirst() {
        List<E> result = evaluator().get();
        return result.isEmpty() ? null : result.get(0);
    }

    public long count() {
        return evaluator().get().size();
    }
}
