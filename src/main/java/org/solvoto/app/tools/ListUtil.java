/*
 * Static helpers that search, filter, map, count and edit collections through a caller-supplied
 * Condition predicate and, for select, a Transform mapper. remove, removeWithReturn, removeAll,
 * replace and concatWithCondition change a collection passed in, while select always builds a new
 * list. Most helpers treat a null list as empty, but contain does not.
 */
package org.solvoto.app.tools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListUtil {

    /**
     * Returns the other argument itself, not a copy, when one is null, and null when both are.
     * Otherwise it builds a new list with every element of a followed by every element of b,
     * duplicates kept.
     */
    public static List merge(List a, List b) {
        if (b == null) {
            return a;
        } else if (a == null) {
            return b;
        }

        ArrayList resultList = new ArrayList(a.size() + b.size());
        resultList.addAll(a);
        resultList.addAll(b);
        return resultList;
    }

    public static interface Condition<T> {
        public boolean isMatch(T t);
    }

    /**
     * Removes only the first match, then stops; the list's iterator must support remove, or it
     * throws UnsupportedOperationException.
     */
    public static <T> void remove(List<T> list, Condition<T> condition) {
        if (list != null) {
            Iterator<T> iterator = list.iterator();
            while (iterator.hasNext()) {
                T item = iterator.next();
                if (condition.isMatch(item)) {
                    iterator.remove();
                    break;
                }

            }
        }
    }

    /**
     * Same first-match removal as remove, but hands back the same list object, now changed, or
     * null when given null.
     */
    public static <T> List<T> removeWithReturn(List<T> list, Condition<T> condition) {
        if (list != null) {
            Iterator<T> iterator = list.iterator();
            while (iterator.hasNext()) {
                T item = iterator.next();
                if (condition.isMatch(item)) {
                    iterator.remove();
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Keeps scanning after each hit, so every match goes; e.g. [1,2,3,4] with an is-even condition
     * becomes [1,3].
     */
    public static <T> void removeAll(List<T> list, Condition<T> condition) {
        if (list != null) {
            Iterator<T> iterator = list.iterator();
            while (iterator.hasNext()) {
                T item = iterator.next();
                if (condition.isMatch(item)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Unlike contains, no null check: a null list throws NullPointerException from the for-each.
     * The result is a boxed Boolean.
     */
    public static <T> Boolean contain(List<T> list, Condition<T> condition) {

        for (T item : list) {
            if (condition.isMatch(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Changes a in place, then returns a separate copy; e.g. a=[1], b=[2,3], is-even condition
     * leaves a as [1,2] and returns a new [1,2].
     */
    public static <T> List<T> concatWithCondition(Collection<T> a, Collection<T> b, Condition<T> condition) {
        if (a != null) {
            for (T item : b) {
                if (condition.isMatch(item)) {
                    a.add(item);
                }
            }
        }
        return new ArrayList<T>(a);
    }

    public static <T> List<T> replace(List<T> list, T newItem, Condition<T> condition) {
        if (list != null) {
            int index = 0;
            for (T item : list) {
                if (condition.isMatch(item)) {
                    // Remove then add at the same index puts the new item in the old slot; e.g.
                    // [x,y,z] with y matching becomes [x,n,z].
                    list.remove(index);
                    list.add(index, newItem);
                    // The break is required: the list changed under the for-each, so continuing
                    // would make an ArrayList iterator throw ConcurrentModificationException.
                    break;
                }
                index++;
            }
        }
        return list;
    }

    public static <T> int count(List<T> list, Condition<T> condition) {
        int result = 0;
        if (list != null) {
            for (T t : list) {
                result += condition.isMatch(t) ? 1 : 0;
            }
        }
        return result;
    }


    /**
     * Identity transform, so this returns a new list of the matching elements themselves.
     */
    public static <T> List<T> select(List<T> list, final Condition<T> condition) {
        return select(list, condition, (input) -> input);
    }

    public static <T, S> ArrayList<S> select(Collection<T> list, Condition<T> condition, Transform<T, S> transformer) {
        ArrayList<S> result = new ArrayList<S>();

        if (list != null) {
            for (T t : list) {
                // A null condition selects everything, so this overload can map a whole
                // collection; a null list yields an empty list, never null.
                if (condition == null || condition.isMatch(t)) {
                    result.add(transformer.transform(t));
                }
            }
        }
        return result;
    }

    public static interface Transform<T, S> {
        S transform(T t);
    }

    /**
     * Returns null both when nothing matches and when the matching element is itself null.
     */
    public static <T> T findFirst(Collection<T> list, Condition<T> condition) {

        if (list != null) {
            for (T t : list) {
                if (condition.isMatch(t)) {
                    return t;
                }
            }
        }

        return null;
    }

    public static <T> int findFirstPosition(List<T> list, Condition<T> condition) {

        if (list == null) {
            return -1;
        }

        // First copy the list (prevent concurrent modification exception if remove is involved)
        CopyOnWriteArrayList<T> copiedList = new CopyOnWriteArrayList(list);

        // Positions count over the snapshot, which holds the original list's order at the time of
        // copying.
        int position = 0;
        for (T t : copiedList) {
            if (condition.isMatch(t)) {
                return position;
            }
            position++;
        }

        return -1;
    }

    /**
     * Null-safe form of contain, returning a primitive boolean.
     */
    public static <T> boolean contains(Collection<T> list, Condition<T> condition) {

        if (list != null) {
            for (T t : list) {
                if (condition.isMatch(t)) {
                    return true;
                }
            }
        }

        return false;
    }
}
