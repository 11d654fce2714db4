/*
 * Tests NodeDetail against TheCragDataManager's Realm and Gson. A small node tree saved in one
 * transaction is queried for ordered children, type-filtered children, its parent and descendant
 * counts. JSON arrays are parsed by position into nodes, with the layout chosen by array length.
 * setUp re-initialises the manager for each test, and the node helper builds unmanaged objects
 * that copyToRealmOrUpdate stores.
 */
package com.galralio.thecrag.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galralio.thecrag.data.TheCragDataManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The node tree queries and the positional JSON reader of NodeDetail. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NodeDetailTest {

    @Before
    public void setUp() throws Exception {
        // Nulls the manager's private singleton so init runs again for each test.
        Field instance = TheCragDataManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        TheCragDataManager.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds an unmanaged node with only the tree fields and name set; a null parentId marks a
     * root.
     */
    private static NodeDetail node(long id, Long parentId, String idPath, String nodeType, int sequence, String name) {
        NodeDetail node = new NodeDetail();
        node.setId(id);
        node.setParentId(parentId);
        node.setIdPath(idPath);
        node.setNodeType(nodeType);
        node.setSiblingSequence(sequence);
        node.setName(name);
        return node;
    }

    /**
     * Flattens query results to ids so their order can be compared with a plain list.
     */
    private static List<Long> ids(RealmResults<NodeDetail> nodes) {
        List<Long> ids = new ArrayList<>();
        for (NodeDetail node : nodes) ids.add(node.getId());
        return ids;
    }

    @Test
    public void childNodesAreOrderedFilteredByTypeAndCountedByPath() {
        List<NodeDetail> nodes = new ArrayList<>();
        // World 1 holds crag 2 and area 23; crag 2 holds 3, 4 and 5; area 4 holds 6. Each idPath
        // lists the ancestors from the root down to the node itself.
        nodes.add(node(1, null, "1", "w", 0, "World"));
        nodes.add(node(2, 1L, "1/2", "a", 0, "Crag"));
        nodes.add(node(3, 2L, "1/2/3", "r", 2, "Beta"));
        nodes.add(node(4, 2L, "1/2/4", "a", 1, "Zulu"));
        nodes.add(node(5, 2L, "1/2/5", "route", 2, "Alpha"));
        nodes.add(node(6, 4L, "1/2/4/6", "r", 0, "Café Crack"));
        nodes.add(node(23, 1L, "1/23", "a", 0, "Cafe Wall"));
        Realm realm = TheCragDataManager.getRealm();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(nodes));

        NodeDetail crag = NodeDetail.get(2L);
        // Children sort by siblingSequence, then name: 4 has sequence 1, while 5 (Alpha) and 3
        // (Beta) tie at 2 and are ordered by name.
        assertEquals(List.of(4L, 5L, 3L), ids(crag.getChildNodes()));
        // Node 3 has type "r" and node 5 has type "route", yet both match NodeType.route, and the
        // 5-then-3 order is kept.
        assertEquals(List.of(5L, 3L), ids(crag.getChildNodesForNodeType(NodeDetail.NodeType.route, false)));
        assertEquals(1L, crag.getParentNode().getId().longValue());
        // Descendants of 2 are 3, 4, 5 and 6, the last only through its path under 4, giving 4;
        // node 23 sits under the world, not under 2.
        assertEquals(4, crag.getAllChildNodesCount(null));
        // Only node 6, "Café Crack", matches "cafe" inside crag 2, so matching ignores the accent;
        // "Cafe Wall" would match too but lies outside the crag.
        assertEquals(1, crag.getAllChildNodesCount("cafe"));
    }

    @Test
    public void deserializerReadsTheLayoutChosenByArrayLength() {
        // An 11-element array takes the map layout: id 11, parent 2, name "Café" at position 5,
        // and a trailing pair read as longitude 151.25 then latitude -33.75.
        NodeDetail forMap = TheCragDataManager.getGson().fromJson(
                "[11, 2, 1600000000, \"area\", \"Crag\", \"Café\", 3, 1, 9, 2, [151.25, -33.75]]", NodeDetail.class);
        assertEquals(11L, forMap.getId().longValue());
        assertEquals(2L, forMap.getParentId().longValue());
        // The normalized name drops the accent from "Café".
        assertEquals("Cafe", forMap.getNormalizedName());
        assertEquals(-33.75, forMap.getLatitude(), 0.0);
        assertEquals(151.25, forMap.getLongitude(), 0.0);

        // A 20-element array takes the longer layout: position 17 holds the alternate names, kept
        // as raw JSON text, and position 18 holds the ascent count 42.
        NodeDetail toTlc = TheCragDataManager.getGson().fromJson(
                "[12, 2, 1600000000, \"route\", null, \"Line\", 4, 2, 9, 2, null, null, null, 0, null, null,"
                        + " \"/route/12\", [\"Alt\"], 42, null]", NodeDetail.class);
        assertEquals(12L, toTlc.getId().longValue());
        assertEquals("[\"Alt\"]", toTlc.getAlternateName());
        assertEquals(42, toTlc.getAscentCount().intValue());
    }
}
