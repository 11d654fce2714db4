package com.galralio.thecrag.tools;

import java.util.LinkedHashMap;

/**
 * A LinkedHashMap whose values can also be read by position, in the order their keys were first
 * put. Putting an existing key again keeps its position.
 */
public class IndexedLinkedHashMap<K, V> extends LinkedHashMap<K, V> {

    /**
     * The value of the index-th key in insertion order; IndexOutOfBoundsException outside
     * 0..size()-1.
     */
    public V getValueAtIndex(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
        }
        int i = 0;
        for (V value : values()) {
            if (i++ == index) {
                return value;
            }
        }
        throw new IndexOutOfBoundsException("Index: " + index);
    }
}
