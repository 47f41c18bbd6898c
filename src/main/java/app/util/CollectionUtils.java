package app.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each check treats null the same as empty.
 */
public final class CollectionUtils {
    /**
     * Checking for null or empty array
     *
     * @param arr - An array
     * @return boolean arr is null or empty
     */
    public static <T> boolean isEmptyOrNull(T[] arr) {

        return (arr == null ? true : (arr.length == 0 ? true : false));
    }

    /**
     * Checking for null or empty list
     *
     * @param list - A list
     * @return boolean is null or empty
     */
    public static boolean isEmptyOrNull(List list) {

        return (list == null ? true : (list.size() == 0 ? true : false));
    }

    /**
     * Checking for null or empty map
     *
     * @param map - A HashMap
     * @return boolean is null or empty
     */
    public static boolean isEmptyOrNull(HashMap<?,?> map) {

        // Only HashMap arguments match this overload. Other Map types do not.
        return (map == null ? true : (map.size() == 0 ? true : false));
    }

    /**
     * Convert an array to list
     *
     * @param arr - An array
     * @return the list, or null if arr is null or empty
     */
    public static <T> ArrayList<T> toList(T[] arr) {
        ArrayList<T> res = null;
        // Null or empty input gives null, not an empty list, so callers must check for null.
        if (arr == null) return res;
        if (arr.length == 0) return res;

        // A new mutable list; later changes to it do not touch arr.
        res = new ArrayList<T>();
        for (T t : arr) {
            res.add(t);
        }
        return res;

    }

}
