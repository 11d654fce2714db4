package com.galralio.thecrag.model;

import com.galralio.thecrag.data.TheCragDataManager;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmField;
import io.realm.com_galralio_thecrag_model_NodeDetailRealmProxyInterface;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class NodeDetail extends RealmObject implements com_galralio_thecrag_model_NodeDetailRealmProxyInterface {
	/**
	 * Prefix queries below append this to a stored idPath, so it has to match the separator inside
	 * stored idPath values.
	 */
	public static String ID_PATH_SEPARATOR = "/";

	@RealmField(name="descriptions")
	private RealmList<NodeDescription> descriptions;
    /**
     * Not stored in Realm: the list lives only on this Java instance and is gone once the node is
     * read back from Realm.
     */
    @Ignore
	@RealmField(name = "ghostNodeIds")
	private RealmList<Long> ghostNodeIds;

    public void setTopLevelCragNodeId(Long topLevelCragNodeId) {
		realmSet$topLevelCragNodeId(topLevelCragNodeId);
	}

	public String getName() {
		return realmGet$name();
	}

	public void setName(String name) {
		realmSet$name(name);
		if (name != null) {
			// Keeps an accent-free copy for search, e.g. "Café" is stored as "Cafe". A null name
			// leaves the previous normalizedName in place.
			realmSet$normalizedName(Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
		}
	}

	public String getNormalizedName() {
		return realmGet$normalizedName();
	}

	public void setNormalizedName(String normalizedName) {
		realmSet$normalizedName(normalizedName);
	}

	public String getAlternateName() {
        return realmGet$alternateName();
    }

    public void setAlternateName(String alternateName) {
        realmSet$alternateName(alternateName);
    }

	public Integer getRouteCount() {
		return realmGet$routeCount();
	}

	public void setRouteCount(Integer routeCount) {
		realmSet$routeCount(routeCount);
	}

	public Integer getAscentCount() {
		return realmGet$ascentCount();
	}

	public void setAscentCount(Integer ascentCount) {
		realmSet$ascentCount(ascentCount);
	}

	public RealmList<Double> getPopularity() {
		return realmGet$popularity();
	}

	public void setPopularity(RealmList<Double> popularity) {
		realmSet$popularity(popularity);
	}

	public RealmList<Integer> getSeasonality() {
		return realmGet$seasonality();
	}

	public void setSeasonality(RealmList<Integer> seasonality) {
		realmSet$seasonality(seasonality);
	}

	public Integer getKudos() {
		return realmGet$kudos();
	}

	public void setKudos(Integer kudos) {
		realmSet$kudos(kudos);
	}

	public RealmList<Double> getPoint() {
		return realmGet$point();
	}

	/**
	 * point is ordered [longitude, latitude], so [151.2, -33.8] sets latitude -33.8 and longitude
	 * 151.2. Lists shorter than two leave latitude and longitude unchanged.
	 */
	public void setPoint(RealmList<Double> point) {
		realmSet$point(point);
		if (point != null) {
            if (point.size() > 1) {
                this.setLatitude(point.get(1));
                this.setLongitude(point.get(0));
            }
		}
	}

    public Double getLatitude() {
        // Falls back to point only when no latitude is stored and point has exactly two entries.
        if (realmGet$latitude() == null && realmGet$point() != null && realmGet$point().size() == 2) {
            return (Double) realmGet$point().get(1);
        }
        return realmGet$latitude();
    }

	public void setLatitude(Double latitude) {
		this.realmSet$latitude(latitude);
	}

	public Double getLongitude() {
        if (realmGet$longitude() == null && realmGet$point() != null && realmGet$point().size() == 2) {
            return (Double) realmGet$point().get(0);
        }
        return realmGet$longitude();
	}

	public void setLongitude(Double longitude) {
		this.realmSet$longitude(longitude);
	}

	public RealmList<Double> getBoundedBox() {
		return realmGet$boundedBox();
	}

	public void setBoundedBox(RealmList<Double> boundedBox) {
		realmSet$boundedBox(boundedBox);
	}

	public RealmList<Double> getFence() {
		return realmGet$fence();
	}

	public void setFence(RealmList<Double> fence) {
		realmSet$fence(fence);
	}

	public RealmList<Long> getTagIds() {
		return realmGet$tagIds();
	}

	public void setTagIds(RealmList<Long> tagIds) {
		realmSet$tagIds(tagIds);
	}

	public RealmList<NodeDescription> getDescriptions() {
		return realmGet$descriptions();
	}

	/**
	 * With inherit, the list holds this node's descriptions first, then each ancestor's in order
	 * going up. The walk stops at a null parentId or a parent not found in the default realm.
	 */
	public List<NodeDescription> getDescriptions(boolean inherit) {
		if (inherit) {
			List<NodeDescription> result = new ArrayList<>();
			result.addAll(realmGet$descriptions());
			NodeDetail parent = getParentNode();
			if (parent != null) {
				result.addAll(parent.getDescriptions(inherit));
			}
			return result;
		}
		return realmGet$descriptions();
	}

	/**
	 * The first description, nearest node first, supplies every field. Later ones only fill access
	 * and ethic while those are still null. With no descriptions at all, every field stays unset.
	 */
	public NodeDescription getDescriptionWithInherited() {
		NodeDescription aggregate = new NodeDescription();
		List<NodeDescription> results = getDescriptions(true);
		for (int i = 0; i < results.size(); i++) {
			NodeDescription item = results.get(i);
			if (i == 0) {
				aggregate.setDescription(item.getDescription());
				aggregate.setAccess(item.getAccess());
				aggregate.setApproach(item.getApproach());
				aggregate.setUniqueFeaturesAndStrengths(item.getUniqueFeaturesAndStrengths());
				aggregate.setWhereToStay(item.getWhereToStay());
				aggregate.setDescentNotes(item.getDescentNotes());
				aggregate.setEthic(item.getEthic());
				aggregate.setRestDayActivities(item.getRestDayActivities());
				aggregate.setHistory(item.getHistory());
			} else {
				if (aggregate.getAccess() == null) {
					aggregate.setAccess(item.getAccess());
				}
				if (aggregate.getEthic() == null) {
					aggregate.setEthic(item.getEthic());
				}
			}
		}
		return aggregate;
	}

	public void setDescriptions(RealmList<NodeDescription> descriptions) {
		realmSet$descriptions(descriptions);
	}

	public RealmList<NodeWarning> getWarnings() {
		return realmGet$warnings();
	}

	public void setWarnings(RealmList<NodeWarning> warnings) {
		realmSet$warnings(warnings);
	}

	public RealmList<NodeHistory> getHistory() {
		return realmGet$history();
	}

	public void setHistory(RealmList<NodeHistory> history) {
		realmSet$history(history);
	}

	public RealmList<Long> getTopoIds() {
		return realmGet$topoIds();
	}

	public void setTopoIds(RealmList<Long> topoIds) {
		realmSet$topoIds(topoIds);
	}

	public RealmList<Topo> getTopos() {
		return realmGet$topos();
	}

	public void setTopos(RealmList<Topo> topos) {
		realmSet$topos(topos);
	}

	public RealmList<GradeContribution> getGradeContributions() {
		return realmGet$gradeContributions();
	}

	public void setGradeContributions(RealmList<GradeContribution> gradeContributions) {
		realmSet$gradeContributions(gradeContributions);
	}

	public RealmList<RegisteredGrade> getRegisteredGrades() {
		return realmGet$registeredGrades();
	}

	public void setRegisteredGrades(RealmList<RegisteredGrade> registeredGrades) {
		realmSet$registeredGrades(registeredGrades);
	}

	public NodeStyle getStyle() {
		return realmGet$style();
	}

	public void setStyle(NodeStyle style) {
		realmSet$style(style);
	}

	public void setStyle(GearStyle gearStyle) {
		this.realmSet$style(this.realmGet$style());
	}

    public String getGearStyle() {
        return realmGet$gearStyle();
    }

    public void setGearStyle(String gearStyle) {
        realmSet$gearStyle(gearStyle);
    }

	public Integer getPitchCount() {
		return realmGet$pitchCount();
	}

	public void setPitchCount(Integer pitchCount) {
		realmSet$pitchCount(pitchCount);
	}

	public Integer getBoltCount() {
		return realmGet$boltCount();
	}

	public void setBoltCount(Integer boltCount) {
		realmSet$boltCount(boltCount);
	}

	public Integer getHeight() {
		return realmGet$height();
	}

	public void setHeight(Integer height) {
		realmSet$height(height);
	}

	public Double getStars() {
		return realmGet$stars();
	}

	public void setStars(Double stars) {
		realmSet$stars(stars);
	}

	public Double getQuality() {
		return realmGet$quality();
	}

	public void setQuality(Double quality) {
		realmSet$quality(quality);
	}

	public Integer getTopoCount() {
		return realmGet$topoCount();
	}

	public void setTopoCount(Integer topoCount) {
		realmSet$topoCount(topoCount);
	}

	public RealmList<WebCover> getWebCovers() {
        // Managed nodes may borrow covers from ancestors; unmanaged ones return only their own
        // list.
        if (isManaged()) {
            return getWebCovers(1);
        }
		return realmGet$webCovers();
	}

	/**
	 * An empty or null list is taken from the parent while levels - 1 >= 0, and beyond that for as
	 * long as the node is not its own top-level crag. From getWebCovers(), levels 1 checks the
	 * parent with levels 0. That parent keeps climbing only while its id differs from
	 * topLevelCragNodeId.
	 */
	public RealmList<WebCover> getWebCovers(int levels) {
		if (realmGet$webCovers() == null || realmGet$webCovers().size() == 0) {
			NodeDetail parent = getParentNode();
			if (parent != null && ( (levels - 1 >= 0) || (realmGet$topLevelCragNodeId() != null && !realmGet$id().equals(realmGet$topLevelCragNodeId())) ) ) {
				return parent.getWebCovers(levels-1);
			}
		}
		return realmGet$webCovers();
	}

	public void setWebCovers(RealmList<WebCover> webCovers) {
		realmSet$webCovers(webCovers);
	}

	public RealmList<Integer> getGradeScores() {
		return realmGet$gradeScores();
	}

	public void setGradeScores(RealmList<Integer> gradeScores) {
		realmSet$gradeScores(gradeScores);
	}

	public RealmList<Integer> getBandProfile() {
		return realmGet$bandProfile();
	}

	public void setBandProfile(RealmList<Integer> bandProfile) {
		realmSet$bandProfile(bandProfile);
	}

    public RealmList<Integer> getAscentBandProfile() {
        return realmGet$ascentBandProfile();
    }

    public void setAscentBandProfile(RealmList<Integer> ascentBandProfile) {
        realmSet$ascentBandProfile(ascentBandProfile);
    }

	/**
	 * gradeScores is read as [min, max]. [10, 13] gives min 10, max 13 and avg round(11.5) = 12. A
	 * single entry sets avg to min and leaves max untouched. A null or empty list changes nothing.
	 * setGradeScores does not call this, so it has to be run after the scores change.
	 */
	public void fillScoreValues() {
		if (realmGet$gradeScores() != null && realmGet$gradeScores().size() > 0) {
			this.realmSet$gradeScoreMin((Integer) realmGet$gradeScores().get(0));
			if (realmGet$gradeScores().size() > 1) {
				this.realmSet$gradeScoreMax((Integer) realmGet$gradeScores().get(1));
				Float scoreAvg = (float)(realmGet$gradeScoreMin() + realmGet$gradeScoreMax()) / 2f;
				this.realmSet$gradeScoreAvg(Math.round(scoreAvg));
			} else {
				this.realmSet$gradeScoreAvg(realmGet$gradeScoreMin());
			}
		}
	}

	public Integer getGradeScoreAvg() {
		return realmGet$gradeScoreAvg();
	}

	public void setGradeScoreAvg(Integer gradeScoreAvg) {
		realmSet$gradeScoreAvg(gradeScoreAvg);
	}

	public Integer getGradeScoreMin() {
		return realmGet$gradeScoreMin();
	}

	public void setGradeScoreMin(Integer gradeScoreMin) {
		realmSet$gradeScoreMin(gradeScoreMin);
	}

	public Integer getGradeScoreMax() {
		return realmGet$gradeScoreMax();
	}

	public void setGradeScoreMax(Integer gradeScoreMax) {
		realmSet$gradeScoreMax(gradeScoreMax);
	}

    public RealmList<Long> getGhostNodeIds() {
        return ghostNodeIds;
    }

    public void setGhostNodeIds(RealmList<Long> ghostNodeIds) {
        this.ghostNodeIds = ghostNodeIds;
    }

	public Boolean getRelativeToLeaf() {
		return realmGet$relativeToLeaf();
	}

	/**
	 * Null is treated as false.
	 */
	public boolean isRelativeToLeaf() {
		return this.realmGet$relativeToLeaf() != null && this.realmGet$relativeToLeaf();
	}

	public void setRelativeToLeaf(Boolean relativeToLeaf) {
		realmSet$relativeToLeaf(relativeToLeaf);
	}

	/**
	 * Queries the realm from TheCragDataManager. Use the Realm overload when working with a
	 * different realm instance.
	 */
	public static NodeDetail get(Long id) {
		return TheCragDataManager.getRealm().where(NodeDetail.class).equalTo("id", id).findFirst();
	}

	public static NodeDetail get(Realm realm, Long id) {
		return realm.where(NodeDetail.class).equalTo("id", id).findFirst();
	}

	public static RealmResults<NodeDetail> getAll() {
		return TheCragDataManager.getRealm().where(NodeDetail.class).findAll();
	}

	public static RealmResults<NodeDetail> getAllAsync() {
		return TheCragDataManager.getRealm().where(NodeDetail.class).findAllAsync();
	}

	public static RealmResults<NodeDetail> getAll(List<Long> ids) {
		return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", ids.toArray(new Long[ids.size()])).findAll();
	}

	public static RealmResults<NodeDetail> getAllAsync(List<Long> ids) {
		return TheCragDataManager.getRealm().where(NodeDetail.class).in("id", ids.toArray(new Long[ids.size()])).findAllAsync();
	}

	/**
	 * Fields and values are paired by index. The loop runs over valueList, so fieldList must be at
	 * least as long. Null values and unknown field names are skipped. A non-numeric NodeID,
	 * ParentID or LastUpdated makes Long.parseLong throw NumberFormatException. Name goes through
	 * setName, so normalizedName is filled as well.
	 */
	public static NodeDetail parse(List<String> fieldList, List<String> valueList) {
        NodeDetail result = new NodeDetail();
        int fieldCount = valueList.size();
        for (int i = 0; i < fieldCount; i++) {
            String field = fieldList.get(i);
            String fieldValue = valueList.get(i);
            if (fieldValue == null) {
                continue;
            }
            if (field.contentEquals("NodeID")) {
                result.setId(Long.parseLong(fieldValue));
            } else if (field.contentEquals("ParentID")) {
                result.setParentId(Long.parseLong(fieldValue));
            } else if (field.contentEquals("LastUpdated")) {
                result.setLastUpdatedAt(Long.parseLong(fieldValue));
            } else if (field.contentEquals("NodeType")) {
                result.setNodeType(fieldValue);
            } else if (field.contentEquals("AreaType")) {
                result.setAreaType(fieldValue);
            } else if (field.contentEquals("Name")) {
                result.setName(fieldValue);
            } else if (field.contentEquals("AlternateName")) {
                result.setAlternateName(fieldValue);
            }
        }
		// Consider a failure to parse ID as a failure to parse node detail
		if (result.getId() == null) {
            result = null;
		}
		return result;
	}

	/**
	 * Looks the parent up in the default realm from TheCragDataManager, not in this object's
	 * realm.
	 */
	public NodeDetail getParentNode() {
		return realmGet$parentId() != null ? get(realmGet$parentId()) : null;
	}

    public NodeDetail getParentNode(Realm realm) {
        return realmGet$parentId() != null ? get(realm, realmGet$parentId()) : null;
    }

	/**
	 * Matches siblings (same parentId) and children of this node, both inside the inclusive
	 * latitude/longitude ranges.
	 */
	public RealmResults<NodeDetail> getNodeDetailsForBoundedBox(Double minLongitude, Double minLatitude, Double maxLongitude, Double maxLatitude) {
		return getRealm().where(NodeDetail.class).beginGroup().equalTo("parentId", realmGet$parentId()).or().equalTo("parentId", realmGet$id()).endGroup().between("latitude", minLatitude, maxLatitude).between("longitude", minLongitude, maxLongitude).findAll();
	}

	/**
	 * Unlike the instance version, this matches the given node itself and its direct children.
	 */
	public static RealmResults<NodeDetail> getNodeDetailsForBoundedBox(Long parentNodeId, Double minLongitude, Double minLatitude, Double maxLongitude, Double maxLatitude) {
		return TheCragDataManager.getRealm().where(NodeDetail.class).beginGroup().equalTo("id", parentNodeId).or().equalTo("parentId", parentNodeId).endGroup().between("latitude", minLatitude, maxLatitude).between("longitude", minLongitude, maxLongitude).findAll();
	}

	public long getChildNodesCount() {
		return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).count();
	}

	public RealmResults<NodeDetail> getChildNodes() {
		// Children come ordered by siblingSequence, with name breaking ties.
		return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
	}

    public RealmResults<NodeDetail> getChildNodesForTopLevelCrag() {
        // Without a group, this matches direct children plus any node sharing this node's
        // topLevelCragNodeId.
        return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).or().equalTo("topLevelCragNodeId", realmGet$topLevelCragNodeId()).findAll();
    }

	public long getChildNodesForNodeTypeCount(NodeType nodeType) {
		return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", nodeType.getPossibleValues()).count();
	}

	public RealmResults<NodeDetail> getChildNodesForNodeType(NodeType nodeType, boolean async) {
		if (async) {
			return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", nodeType.getPossibleValues()).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAllAsync();
		} else {
			return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", nodeType.getPossibleValues()).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
		}
	}

	/**
	 * Every listed type adds its possible values to a single in() filter. Only direct children are
	 * counted.
	 */
	public long getChildNodesForNodeTypeCount(List<NodeType> nodeType) {
		List<String> possibleValues = new ArrayList<>();
		for (NodeType type : nodeType) {
			possibleValues.addAll(type.getPossibleValueList());
		}
		String[] possibleValuesArray = possibleValues.toArray(new String[possibleValues.size()]);
		return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", possibleValuesArray).count();
	}

	public RealmResults<NodeDetail> getChildNodesForNodeType(List<NodeType> nodeType, boolean async) {
		List<String> possibleValues = new ArrayList<>();
		for (NodeType type : nodeType) {
			possibleValues.addAll(type.getPossibleValueList());
		}
		String[] possibleValuesArray = possibleValues.toArray(new String[possibleValues.size()]);
		if (async) {
			return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", possibleValuesArray).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAllAsync();
		} else {
			return getRealm().where(NodeDetail.class).equalTo("parentId", realmGet$id()).in("nodeType", possibleValuesArray).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
		}
	}

	public long getAllChildNodesCount(String filter) {
		// The idPath prefix with a trailing separator matches descendants at any depth and
		// excludes the node itself. For idPath "1/12", "1/12/40" matches but "1/123" does not. A
		// filter matches name or normalizedName case-insensitively, so "cafe" also finds "Café".
		String normalizedFilter = filter != null ? Normalizer.normalize(filter, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "") : null;
		if (filter == null) {
			return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).count();
		}
		return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).beginGroup().contains("name", filter, Case.INSENSITIVE).or().contains("normalizedName", normalizedFilter, Case.INSENSITIVE).endGroup().count();
	}

	/**
	 * Same matching as getAllChildNodesCount, ordered by siblingSequence and then name. With async
	 * the results load in the background.
	 */
	public RealmResults<NodeDetail> getAllChildNodes(boolean async, String filter) {
		String normalizedFilter = filter != null ? Normalizer.normalize(filter, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "") : null;
		if (async) {
			if (filter == null) {
				return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAllAsync();
			} else {
				return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).beginGroup().contains("name", filter, Case.INSENSITIVE).or().contains("normalizedName", normalizedFilter, Case.INSENSITIVE).endGroup().sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAllAsync();
			}
		} else {
			if (filter == null) {
				return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
			} else {
				return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).beginGroup().contains("name", filter, Case.INSENSITIVE).or().contains("normalizedName", normalizedFilter, Case.INSENSITIVE).endGroup().sort("siblingSequence", Sort.ASCENDING, "name", Sort.ASCENDING).findAll();
			}
		}
	}

	/**
	 * Descendants at any depth restricted to nodeType's possible values, with the same optional
	 * name filter as getAllChildNodesCount.
	 */
	public long getAllChildNodesForNodeTypeCount(NodeType nodeType, String filter) {
		String normalizedFilter = filter != null ? Normalizer.normalize(filter, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "") : null;
		if (filter == null) {
			return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues()).count();
		}
		return getRealm().where(NodeDetail.class).beginsWith("idPath", realmGet$idPath() + ID_PATH_SEPARATOR).in("nodeType", nodeType.getPossibleValues()).beginGroup().contains("name", filter, Case.INSENSITIVE).or().contains("normalizedName", normalizedFilter, Case.INSENSITIVE).endGroup().count();
	}

}
