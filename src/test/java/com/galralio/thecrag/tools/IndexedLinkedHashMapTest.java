/*
 * Checks that IndexedLinkedHashMap returns values by their position in first-insertion order,
 * keeps that order through removals, and throws for an index past the end.
 */
package com.galralio.thecrag.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IndexedLinkedHashMapTest {

    @Test
    public void valuesByIndexFollowFirstInsertion() {
        IndexedLinkedHashMap<String, Integer> map = new IndexedLinkedHashMap<>();
        map.put("b", 1);
        map.put("a", 2);
        map.put("c", 3);
        // Re-putting "b" replaces its value but keeps its first position, so index 0 reads 4 and
        // the size stays 3.
        map.put("b", 4);

        assertEquals(3, map.size());
        assertEquals(Integer.valueOf(4), map.getValueAtIndex(0));
        assertEquals(Integer.valueOf(2), map.getValueAtIndex(1));
        assertEquals(Integer.valueOf(3), map.getValueAtIndex(2));

        // Removing "a" shifts "c" down to index 1.
        map.remove("a");
        assertEquals(Integer.valueOf(3), map.getValueAtIndex(1));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void indexPastTheEndThrows() {
        IndexedLinkedHashMap<String, Integer> map = new IndexedLinkedHashMap<>();
        map.put("a", 1);
        map.getValueAtIndex(1);
    }
}
