package com.galralio.thecrag.model;

import android.util.Log;
import com.galralio.thecrag.data.TheCragDataManager;
import io.realm.Case;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.com_galralio_thecrag_model_NodeDetailRealmProxyInterface;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

/**
 * The full details of a specific Node.
 */

public class NodeDetail extends RealmObject implements com_galralio_thecrag_model_NodeDetailRealmProxyInterface {

    public static final String TAG;

    /**
     * Appended to idPath before every beginsWith so that the prefix matches descendants only. For
     * a node with idPath "1/23", the prefix "1/23/" matches "1/23/7". It does not match the node
     * itself or an unrelated "1/234". The field is not final, so it must keep matching the
     * separator used inside stored idPath values, or every descendant query below stops matching.
     */
    public static String ID_PATH_SEPARATOR = "/";

    /// <summary>
    /// All descendant nodes of the given node type, optionally filtered by (normalized) name.
    /// </summary>
    public RealmResults<NodeDetail> getAllChildNodesForNodeType(NodeType nodeType, boolean async, String sortBy) {
        // sortBy is used only as a substring filter on the name, never for ordering. When it is
        // null there is no name filter, and lowerCaseNormalizedName stays null but is never passed
        // to a query.
        String lowerCaseNormalizedName = null;
        if (sortBy != null) {
            // NFD splits an accented letter into its base letter plus combining marks, and the
            // next line strips those marks, so "Café" becomes "Cafe". The raw text is matched
            // against name and the stripped text against normalizedName, so a search typed with or
            // without accents finds the node. Case is left as is here; both contains checks ignore
            // case instead.
            lowerCaseNormalizedName = Normalizer.normalize(sortBy, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        // findAllAsync returns at once with results that fill in later. Callers must wait for them
        // to load or listen for changes before reading them. Both branches build the same query,
        // so a change to the filters must be made in both.
        if (async) {
            if (sortBy == null) {
                // Instance queries run on the Realm this object belongs to. The object must be
                // managed and used on that Realm's thread.
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues())
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            } else {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues())
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            }
        } else {
            if (sortBy == null) {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues())
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            } else {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues())
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            }
        }
    }

    public long getAllChildNodesForNodeTypeCount(List<NodeType> nodeTyoes, String sortBy) {
        // Counts descendants of this node whose nodeType matches any of the given types. It
        // applies the same idPath, nodeType and name filters as the list overload below, only
        // without sorting, so the count equals that list's size.
        String lowerCaseNormalizedName = null;
        if (sortBy != null) {
            lowerCaseNormalizedName = Normalizer.normalize(sortBy, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        // Each NodeType can stand for several stored values, so all of them are flattened into one
        // array for in(). A value repeated across types only repeats a match condition and adds no
        // rows.
        List<String> nodeTypesList = new ArrayList<>();
        for (NodeType nodeType : nodeTyoes) {
            nodeTypesList.addAll(nodeType.getPossibleValueList());
        }
        String[] nodeTypes = nodeTypesList.toArray(new String[nodeTypesList.size()]);
        if (sortBy == null) {
            return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes)
                    .count();
        } else {
            return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes)
                    .beginGroup()
                    .contains("name", sortBy, Case.INSENSITIVE)
                    .or()
                    .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                    .endGroup()
                    .count();
        }
    }

    public RealmResults<NodeDetail> getAllChildNodesForNodeType(List<NodeType> nodeTypes, boolean async, String sortBy) {
        // Descendants of this node whose nodeType matches any of the given types, optionally
        // filtered by name. Results are sorted by siblingSequence, then name.
        String lowerCaseNormalizedName = null;
        if (sortBy != null) {
            lowerCaseNormalizedName = Normalizer.normalize(sortBy, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        List<String> nodeTypesList = new ArrayList<>();
        for (NodeType nodeType : nodeTypes) {
            nodeTypesList.addAll(nodeType.getPossibleValueList());
        }
        String[] nodeTypes2 = nodeTypesList.toArray(new String[nodeTypesList.size()]);
        if (async) {
            if (sortBy == null) {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes2)
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            } else {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes2)
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            }
        } else {
            if (sortBy == null) {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes2)
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            } else {
                return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeTypes2)
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            }
        }
    }

    public static long getAllNodesForNodeTypeCount(NodeType nodeType, String sortBy) {
        // Counts nodes of the given type across the whole database, with the same filters as
        // getAllNodesForNodeType but no sorting.
        String lowerCaseNormalizedName = null;
        if (sortBy != null) {
            lowerCaseNormalizedName = Normalizer.normalize(sortBy, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        if (sortBy == null) {
            // Static, so it queries the shared Realm from TheCragDataManager rather than the Realm
            // of a particular node, and it is not limited to one subtree.
            return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                    .count();
        } else {
            return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                    .beginGroup()
                    .contains("name", sortBy, Case.INSENSITIVE)
                    .or()
                    .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                    .endGroup()
                    .count();
        }
    }

    public static RealmResults<NodeDetail> getAllNodesForNodeType(NodeType nodeType, boolean async, String sortBy) {
        // Every node of the given type in the database, optionally filtered by name, sorted by
        // siblingSequence then name.
        String lowerCaseNormalizedName = null;
        if (sortBy != null) {
            lowerCaseNormalizedName = Normalizer.normalize(sortBy, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        if (async) {
            if (sortBy == null) {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            } else {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAllAsync();
            }
        } else {
            if (sortBy == null) {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            } else {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", nodeType.getPossibleValues())
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                        .findAll();
            }
        }
    }

    /// <summary>
    /// Number of direct children of this node with the given area type.
    /// </summary>
    public long getChildNodesForAreaTypeCount(AreaType areaType) {
        // Direct children only. These are matched on parentId equal to this node's id, unlike the
        // idPath prefix used elsewhere for all descendants.
        return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaType.getPossibleValues())
                .count();
    }

    /// <summary>
    /// Direct children of this node with the given area type, sorted by sibling sequence, route count (descending), grade and name.
    /// </summary>
    public RealmResults<NodeDetail> getChildNodesForAreaType(AreaType areaType, boolean async) {
        // Field names and orders pair up by index. siblingSequence decides first; ties go to the
        // child with more routes, then to the lower average grade score, then to name.
        String[] fieldNames = {"siblingSequence", "routeCount", "gradeScoreAvg", "name"};
        Sort[] sortOrders = {Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING};
        if (async) {
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaType.getPossibleValues())
                    .sort(fieldNames, sortOrders)
                    .findAllAsync();
        } else {
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaType.getPossibleValues())
                    .sort(fieldNames, sortOrders)
                    .findAll();
        }
    }

    /// <summary>
    /// Number of direct children of this node with one of the given area types.
    /// </summary>
    public long getChildNodesForAreaTypesCount(AreaType[] areaTypes) {

        List<String> areaTypesList = new ArrayList<>();
        for (AreaType areaType : areaTypes) {
            areaTypesList.addAll(areaType.getPossibleValueList());
        }
        return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                .count();
    }

    /// <summary>
    /// Direct children of this node with one of the given area types, sorted by sibling sequence, route count (descending), grade and name.
    /// </summary>
    public RealmResults<NodeDetail> getChildNodesForAreaTypes(AreaType[] areaTypes, boolean async) {

        List<String> areaTypesList = new ArrayList<>();
        for (AreaType areaType : areaTypes) {
            areaTypesList.addAll(areaType.getPossibleValueList());
        }

        String[] fieldNames = {"siblingSequence", "routeCount", "gradeScoreAvg", "name"};
        Sort[] sortOrders = {Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING};
        if (async) {
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                    .sort(fieldNames, sortOrders)
                    .findAllAsync();
        } else {
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                    .sort(fieldNames, sortOrders)
                    .findAll();
        }
    }

    /// <summary>
    /// Number of descendants of this node with the given area type that are not country nodes.
    /// </summary>
    public long getAllNotCountryChildNodesForAreaTypeCount(AreaType areaType, String sortBy) {
        String lowerCaseNormalizedName = null;
        if (sortBy != null) {
            lowerCaseNormalizedName = Normalizer.normalize(sortBy, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        // Country node ids are collected from the Country records. Countries without a node id are
        // skipped, so no null enters the id list.
        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }
        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        if (sortBy == null) {
            // Descendants of this node that are not country nodes and have the given area type,
            // optionally filtered by name.
            return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).not().in("id", countryIds2)
                    .in("areaType", areaType.getPossibleValues())
                    .count();
        } else {
            return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).not().in("id", countryIds2)
                    .in("areaType", areaType.getPossibleValues())
                    .beginGroup()
                    .contains("name", sortBy, Case.INSENSITIVE)
                    .or()
                    .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                    .endGroup()
                    .count();
        }
    }

    /// <summary>
    /// Descendant areas of this node that are not country nodes, with the given area type (or any non-region type when null).
    /// </summary>
    public RealmResults<NodeDetail> getAllNotCountryChildNodesForAreaType(AreaType areaType, boolean async, String sortBy) {
        String lowerCaseNormalizedName = null;
        if (sortBy != null) {
            lowerCaseNormalizedName = Normalizer.normalize(sortBy, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }

        Log.d(TAG, "idPath = " + realmGet$idPath());

        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        // Shallower areas come first. Within one depth, areas with the most routes lead, then
        // those with the lowest average grade score, then name order. The two arrays pair up by
        // index and must stay the same length.
        String[] fieldNames = {"depth", "routeCount", "gradeScoreAvg", "name"};
        Sort[] sortOrders = {Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING};
        // not() negates only the in() that follows it. Country nodes are therefore excluded, while
        // the nodeType, idPath and areaType conditions still apply positively.
        RealmQuery<NodeDetail> nodeDetailRealmQuery = getRealm().where(NodeDetail.class).in("nodeType", NodeType.area.getPossibleValues()).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR)
                .not().in("id", countryIds2);
        if (areaType != null) {
            nodeDetailRealmQuery = nodeDetailRealmQuery.in("areaType", areaType.getPossibleValues());
        } else {
            // When no area type is given, every area type except the Region values is kept.
            nodeDetailRealmQuery = nodeDetailRealmQuery.not().in("areaType", AreaType.Region.getPossibleValues());
        }
        if (async) {
            if (sortBy == null) {
                return nodeDetailRealmQuery
                        .sort(fieldNames, sortOrders)
                        .findAllAsync();
            } else {
                return nodeDetailRealmQuery
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort(fieldNames, sortOrders)
                        .findAllAsync();
            }
        } else {
            if (sortBy == null) {
                return nodeDetailRealmQuery
                        .sort(fieldNames, sortOrders)
                        .findAll();
            } else {
                return nodeDetailRealmQuery
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort(fieldNames, sortOrders)
                        .findAll();
            }
        }
    }

    /// <summary>
    /// Number of nodes that belong to a country.
    /// </summary>
    public static long getAllCountryNodesCount(String sortBy) {
        String lowerCaseNormalizedName = null;
        if (sortBy != null) {
            lowerCaseNormalizedName = Normalizer.normalize(sortBy, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }
        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        if (sortBy == null) {
            // Matches nodes whose id is some country's node id. A Country record without a node id
            // contributes nothing, and a node id shared by two countries still matches one node.
            return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                    .count();
        } else {
            return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                    .beginGroup()
                    .contains("name", sortBy, Case.INSENSITIVE)
                    .or()
                    .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                    .endGroup()
                    .count();
        }
    }

    /// <summary>
    /// Nodes that belong to a country, sorted by name.
    /// </summary>
    public static RealmResults<NodeDetail> getAllCountryNodes(boolean async, String sortBy) {
        String lowerCaseNormalizedName = null;
        if (sortBy != null) {
            lowerCaseNormalizedName = Normalizer.normalize(sortBy, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }
        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        if (async) {
            if (sortBy == null) {
                // Country nodes are ordered by name alone, with no sibling sequence.
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                        .sort("name", Sort.ASCENDING)
                        .findAllAsync();
            } else {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("name", Sort.ASCENDING)
                        .findAllAsync();
            }
        } else {
            if (sortBy == null) {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                        .sort("name", Sort.ASCENDING)
                        .findAll();
            } else {
                return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", countryIds2)
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort("name", Sort.ASCENDING)
                        .findAll();
            }
        }
    }

    /// <summary>
    /// Number of nodes with the given area type that are not country nodes.
    /// </summary>
    public static long getAllNotCountryNodesForAreaTypeCount(AreaType areaType, String sortBy) {
        String lowerCaseNormalizedName = null;
        if (sortBy != null) {
            lowerCaseNormalizedName = Normalizer.normalize(sortBy, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }
        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }
        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        if (sortBy == null) {
            // The exclusion and area type filters apply to the whole database, not to one subtree.
            return TheCragDataManager.getRealm().where(NodeDetail.class).not().in("id", countryIds2)
                    .in("areaType", areaType.getPossibleValues())
                    .count();
        } else {
            return TheCragDataManager.getRealm().where(NodeDetail.class).not().in("id", countryIds2)
                    .in("areaType", areaType.getPossibleValues())
                    .beginGroup()
                    .contains("name", sortBy, Case.INSENSITIVE)
                    .or()
                    .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                    .endGroup()
                    .count();
        }
    }

    /// <summary>
    /// All areas that are not country nodes, with the given area type (or any non-region type when null).
    /// </summary>
    public static RealmResults<NodeDetail> getAllNotCountryNodesForAreaType(AreaType areaType, boolean async, String sortBy) {
        String lowerCaseNormalizedName = null;
        if (sortBy != null) {
            lowerCaseNormalizedName = Normalizer.normalize(sortBy, Normalizer.Form.NFD);
            lowerCaseNormalizedName = lowerCaseNormalizedName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }

        List<Country> countries = Country.getAll();
        List<Long> countryIds = new ArrayList<>();
        for (Country country : countries) {
            if (country.getNodeId() != null) {
                countryIds.add(country.getNodeId());
            }
        }

        Long[] countryIds2 = countryIds.toArray(new Long[countryIds.size()]);
        String[] fieldNames = {"depth", "routeCount", "gradeScoreAvg", "name"};
        Sort[] sortOrders = {Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING};
        RealmQuery<NodeDetail> nodeDetailRealmQuery = TheCragDataManager.getRealm().where(NodeDetail.class).in("nodeType", NodeType.area.getPossibleValues())
                .not().in("id", countryIds2);
        if (areaType != null) {
            nodeDetailRealmQuery = nodeDetailRealmQuery.in("areaType", areaType.getPossibleValues());
        } else {
            nodeDetailRealmQuery = nodeDetailRealmQuery.not().in("areaType", AreaType.Region.getPossibleValues());
        }
        if (async) {
            if (sortBy == null) {
                return nodeDetailRealmQuery
                        .sort(fieldNames, sortOrders)
                        .findAllAsync();
            } else {
                return nodeDetailRealmQuery
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort(fieldNames, sortOrders)
                        .findAllAsync();
            }
        } else {
            if (sortBy == null) {
                return nodeDetailRealmQuery
                        .sort(fieldNames, sortOrders)
                        .findAll();
            } else {
                return nodeDetailRealmQuery
                        .beginGroup()
                        .contains("name", sortBy, Case.INSENSITIVE)
                        .or()
                        .contains("normalizedName", lowerCaseNormalizedName, Case.INSENSITIVE)
                        .endGroup()
                        .sort(fieldNames, sortOrders)
                        .findAll();
            }
        }
    }

    /// <summary>
    /// Number of direct children of this node with one of the given area types.
    /// </summary>
    public long getChildNodesCount(AreaType[] areaTypes) {
        List<String> areaTypesList = new ArrayList<String>();
        for (AreaType areaType : areaTypes) {
            for (String string : areaType.getPossibleValues()) {
                areaTypesList.add(string);
            }
        }
        // Direct children matched by parentId. The area type values are flattened the same way as
        // in getChildNodes below, which keeps this count in step with that list.
        return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                .count();
    }

    /// <summary>
    /// Direct children of this node with one of the given area types, sorted by sibling sequence and name.
    /// </summary>
    public RealmResults<NodeDetail> getChildNodes(AreaType[] areaTypes, boolean async) {
        List<String> areaTypesList = new ArrayList<String>();
        for (AreaType areaType : areaTypes) {
            for (String string : areaType.getPossibleValues()) {
                areaTypesList.add(string);
            }
        }
        if (async) {
            // Sorted by siblingSequence then name only, unlike getChildNodesForAreaTypes, which
            // also ranks by route count and grade.
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                    .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                    .findAllAsync();
        } else {
            return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("areaType", areaTypesList.toArray(new String[areaTypesList.size()]))
                    .sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING)
                    .findAll();
        }
    }

    /// <summary>
    /// Number of topos referenced by this node's topo ids.
    /// </summary>
    public long getToposCount() {
        // Counts the stored Topo rows whose id appears in topoIds. An id with no stored Topo is
        // not counted, and a repeated id counts once, so the result can be below topoIds.size().
        return getRealm().where(Topo.class).in("id", (Long[]) realmGet$topoIds().toArray(new Long[realmGet$topoIds().size()])).count();
    }

    /// <summary>
    /// The topos referenced by this node's topo ids.
    /// </summary>
    public RealmResults<Topo> getTopos(boolean async) {
        if (async) {
            // Results follow the Realm's own order, not the order of topoIds. Ids with no stored
            // Topo are simply absent.
            return getRealm().where(Topo.class).in("id", (Long[]) realmGet$topoIds().toArray(new Long[realmGet$topoIds().size()]))
                    .findAllAsync();
        } else {
            return getRealm().where(Topo.class).in("id", (Long[]) realmGet$topoIds().toArray(new Long[realmGet$topoIds().size()]))
                    .findAll();
        }
    }

    /// <summary>
    /// Number of topos whose node id is this node.
    /// </summary>
    public long getToposByNodeIdCount() {
        // Matches topos by their own nodeId and does not use this node's topoIds list, so it can
        // differ from getToposCount.
        return getRealm().where(Topo.class).equalTo("nodeId", realmGet$id()).count();
    }

    /// <summary>
    /// The topos whose node id is this node, sorted by their lowest position label.
    /// </summary>
    public RealmResults<Topo> getToposByNodeId(boolean async) {
        if (async) {
            return getRealm().where(Topo.class).equalTo("nodeId", realmGet$id())
                    .sort("positionMinLabel", Sort.ASCENDING)
                    .findAllAsync();
        } else {
            return getRealm().where(Topo.class).equalTo("nodeId", realmGet$id())
                    .sort("positionMinLabel", Sort.ASCENDING)
                    .findAll();
        }
    }

}
