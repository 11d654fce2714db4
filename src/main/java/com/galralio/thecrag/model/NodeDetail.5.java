package com.galralio.thecrag.model;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.thecrag.data.TheCragDataManager;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.RealmField;
import io.realm.com_galralio_thecrag_model_NodeDetailRealmProxyInterface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Realm-stored detail of a crag node. The JsonElement setters parse server fields and ignore input
 * of the wrong JSON shape.
 */
public class NodeDetail extends RealmObject implements com_galralio_thecrag_model_NodeDetailRealmProxyInterface {

  public static Long NODE_ID_OF_WORLD;

  @RealmField(name = "history")
  private RealmList<NodeHistory> history;

  public boolean isUnknown() {
    // Both the short and long spellings are accepted for the node type and the area type.
    return realmGet$nodeType() != null &&
           (realmGet$nodeType().contentEquals("a") || realmGet$nodeType().contentEquals("area")) &&
           realmGet$areaType() != null &&
           (realmGet$areaType().contentEquals("U") || realmGet$areaType().contentEquals("Unknown"));
  }

  public boolean isCountry() {
    // A country is either at depth 2 or a node that is its own country node.
    return (realmGet$depth() != null && realmGet$depth() == 2) || (realmGet$id() != null && realmGet$id().equals(realmGet$countryNodeId()));
  }

  public boolean isWorld() {
    // A node is the world if it is at depth 0 or matches NODE_ID_OF_WORLD, which stays null until
    // assigned.
    return (realmGet$depth() != null && realmGet$depth() == 0) || (realmGet$id() != null && realmGet$id().equals(NODE_ID_OF_WORLD));
  }

  public Country getCountry() {
    return realmGet$countryNodeId() != null ? Country.getByNodeId(realmGet$countryNodeId()) : null;
  }

  public NodeDetail getCountryNodeDetail() {
    return realmGet$countryNodeId() != null ? NodeDetail.get(realmGet$countryNodeId()) : null;
  }

  public Node getCountryNode() {
    return realmGet$countryNodeId() != null ? Node.get(realmGet$countryNodeId()) : null;
  }

  public String getUnselectedMarkerName() { return "tc_unselected_" + realmGet$id(); }

  public String getSelectedMarkerName() { return "tc_selected_" + realmGet$id(); }

  /**
   * The last segment is "tlc" when no top-level crag id is stored and "leaf" otherwise, so node 42
   * gives .../map/42/tlc.
   */
  public String getAppShareLinkForMap() { return "https://" + MyApplication.getInstance().getApplicationContext().getString(R.string.thecrag_link_catch_url) + "/map/" + realmGet$id() + "/" + (realmGet$topLevelCragNodeId() == null ? "tlc" : "leaf"); }

  public String getAppShareLinkForInfo() { return "https://" + MyApplication.getInstance().getApplicationContext().getString(R.string.thecrag_link_catch_url) + "/info/" + realmGet$id() + "/" + (realmGet$topLevelCragNodeId() == null ? "tlc" : "leaf"); }

  public String getAppShareLinkForList() { return "https://" + MyApplication.getInstance().getApplicationContext().getString(R.string.thecrag_link_catch_url) + "/list/" + realmGet$id() + "/" + (realmGet$topLevelCragNodeId() == null ? "tlc" : "leaf"); }

  public boolean isTopLevelCrag() {
    // A top-level crag is a node whose own id equals its top-level crag id.
    return (realmGet$id() != null) && realmGet$id().equals(realmGet$topLevelCragNodeId());
  }

  public boolean isClosed() {
    return (realmGet$tagIds() != null) && realmGet$tagIds().contains(Tag.CLOSED_TAG_ID);
  }

  public SpannableString getStyledName(boolean includeType, boolean includeGear, boolean includeClosed) {
    String name;

    if (getName() != null) {
      name = getName();
      if (includeType && isRoute()) {
        name += " (" + getNodeType() + ")";
      } else if (includeType && getAreaType() != null && !isCountry()) {
        name += " (" + getAreaType() + ")";
      }
    } else {
      name = "";
    }

    if (includeGear && getGearStyle() != null) {
      name += " (" + getGearStyle() + ")";
    }

    SpannableString ss = new SpannableString(name);

    if (includeClosed && isClosed()) {
      // Two spaces separate the name from "closed", and the red span covers only the last six
      // characters. "Foo" becomes "Foo  closed", with red on 5..11.
      ss = new SpannableString(name + "  closed");
      ss.setSpan(new ForegroundColorSpan(Color.RED), ss.length() - "closed".length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return ss;
  }

  public String getType() {
    // The country check comes first, so a depth-2 node reports "Country" whatever its types. After
    // that, area type wins over node type.
    if (isCountry()) {
      return "Country";
    }

    NodeDetail.AreaType areaType = getAreaTypeEnum();
    NodeDetail.NodeType nodeType = getNodeTypeEnum();

    if (areaType == null) {
      if (nodeType != null) {
        return nodeType.toString(false);
      }
    } else {
      return areaType.toString(false);
    }

    // Returns an empty string when neither type maps to an enum.
    return "";
  }

  // Query

  public static RealmResults<NodeDetail> getItemsForBoundedBox(Double aBoundsWest, Double aBoundsSouth, Double aBoundsEast, Double aBoundsNorth, int aMinDepth, int aMaxDepth, long limit) {
     // Both between bounds are inclusive. A box whose west is greater than its east matches
     // nothing. Rows with the most routes come first, up to limit rows.
     return TheCragDataManager.getRealm().where(NodeDetail.class)
        .between("depth", aMinDepth, aMaxDepth)
        .between("latitude", aBoundsSouth.doubleValue(), aBoundsNorth.doubleValue())
        .between("longitude", aBoundsWest.doubleValue(), aBoundsEast.doubleValue())
        .sort("routeCount", Sort.DESCENDING)
        .limit(limit)
        .findAll();
  }

  // Parse Helpers

  public void setId(JsonElement elementId) { if (elementId.isJsonPrimitive()) setId(elementId.getAsLong()); }

  public void setParentId(JsonElement elementParentId) { if (elementParentId.isJsonPrimitive()) setParentId(elementParentId.getAsLong()); }

  public void setLastUpdatedAt(JsonElement elementLastUpdatedAt) { if (elementLastUpdatedAt.isJsonPrimitive()) setLastUpdatedAt(elementLastUpdatedAt.getAsLong()); }

  public void setDepth(JsonElement elementDepth) { if (elementDepth.isJsonPrimitive()) setDepth(elementDepth.getAsInt()); }

  /**
   * A value that cannot be read as an int is logged and ignored, and the previous value is kept.
   */
  public void setSiblingSequence(JsonElement elementSiblingSequence) { if (elementSiblingSequence.isJsonPrimitive()) try { setSiblingSequence(elementSiblingSequence.getAsInt()); } catch (Exception e) { e.printStackTrace(); } }

  public void setNodeType(JsonElement elementNodeType) { if (elementNodeType.isJsonPrimitive()) setNodeType(elementNodeType.getAsString()); }

  public void setUrl(JsonElement elementUrl) { if (elementUrl.isJsonPrimitive()) setUrl(elementUrl.getAsString()); }

  /**
   * A value that cannot be read as a long is logged and ignored, and the previous value is kept.
   */
  public void setCountryNodeId(JsonElement elementCountryNodeId) { if (elementCountryNodeId.isJsonPrimitive()) try { setCountryNodeId(elementCountryNodeId.getAsLong()); } catch (Exception e) { e.printStackTrace(); } }

  public void setAreaType(JsonElement elementAreaType) { if (elementAreaType.isJsonPrimitive()) setAreaType(elementAreaType.getAsString()); }

  public void setName(JsonElement elementName) { if (elementName.isJsonPrimitive()) setName(elementName.getAsString()); }

  /**
   * The array is stored as its JSON text, for example ["A","B"], not as a list.
   */
  public void setAlternateName(JsonElement elementAlternateName) { if (elementAlternateName.isJsonArray()) setAlternateName(elementAlternateName.getAsJsonArray().toString()); }

  public void setTopLevelCragNodeId(JsonElement elementTopLevelCragNodeId) { if (elementTopLevelCragNodeId.isJsonPrimitive()) setTopLevelCragNodeId(elementTopLevelCragNodeId.getAsLong()); }

  public void setRouteCount(JsonElement elementRouteCount) { if (elementRouteCount.isJsonPrimitive()) setRouteCount(elementRouteCount.getAsInt()); }

  public void setAscentCount(JsonElement elementAscentCount) { if (elementAscentCount.isJsonPrimitive()) setAscentCount(elementAscentCount.getAsInt()); }

  public void setSeasonality(JsonElement elementSeasonality) {
    if (elementSeasonality.isJsonArray()) {
      RealmList<Integer> seasonality = new RealmList<>();
      JsonArray seasonalityArray = elementSeasonality.getAsJsonArray();
      for (int i = 0; i < seasonalityArray.size(); i++) {
        JsonElement element = seasonalityArray.get(i);
        // Non-primitive entries are skipped, so the stored list can be shorter than the input
        // array.
        if (element.isJsonPrimitive()) seasonality.add(element.getAsInt());
      }
      setSeasonality(seasonality);
    }
  }

  public void setPopularity(JsonElement elementPopularity) {
    if (elementPopularity.isJsonArray()) {
      RealmList<Double> popularity = new RealmList<>();
      JsonArray popularityArray = elementPopularity.getAsJsonArray();
      for (int i = 0; i < popularityArray.size(); i++) {
        JsonElement element = popularityArray.get(i);
        if (element.isJsonPrimitive()) popularity.add(element.getAsDouble());
      }
      setPopularity(popularity);
    }
  }

  public void setKudos(JsonElement elementKudos) { if (elementKudos.isJsonPrimitive()) setKudos(elementKudos.getAsInt()); }

  public void setPoint(JsonElement elementPoint) {
    if (elementPoint.isJsonArray()) {
      RealmList<Double> point = new RealmList<>();
      JsonArray coordinatesArray = elementPoint.getAsJsonArray();
      // Any array that is not exactly two numbers stores an empty list, which replaces a previous
      // point.
      if (coordinatesArray.size() == 2) {
        point.add(coordinatesArray.get(0).getAsDouble());
        point.add(coordinatesArray.get(1).getAsDouble());
      }
      setPoint(point);
    }
  }

  public void setBoundedBox(JsonElement elementBoundedBox) {
    if (elementBoundedBox.isJsonArray()) {
      RealmList<Double> boundedBox = new RealmList<>();
      JsonArray coordinatesArray = elementBoundedBox.getAsJsonArray();
      // Any array that is not exactly four values stores an empty list, which replaces a previous
      // box.
      if (coordinatesArray.size() == 4) {
        boundedBox.add(coordinatesArray.get(0).getAsDouble());
        boundedBox.add(coordinatesArray.get(1).getAsDouble());
        boundedBox.add(coordinatesArray.get(2).getAsDouble());
        boundedBox.add(coordinatesArray.get(3).getAsDouble());
      }
      setBoundedBox(boundedBox);
    }
  }

  public void setFence(JsonElement elementFence) {
    if (elementFence.isJsonArray()) {
      RealmList<Double> fence = new RealmList<>();
      JsonArray coordinatesArray = elementFence.getAsJsonArray();
      // The fence is flattened into one list, so [[a,b],[c,d]] becomes [a,b,c,d]. Inner arrays
      // that are not pairs are skipped.
      if (coordinatesArray.size() > 0) {
        for (int i = 0; i < coordinatesArray.size(); i++) {
          JsonElement element = coordinatesArray.get(i);
          if (element.isJsonArray()) {
            JsonArray pair = element.getAsJsonArray();
            if (pair.size() == 2) {
              fence.add(pair.get(0).getAsDouble());
              fence.add(pair.get(1).getAsDouble());
            }
          }
        }
      }
      setFence(fence);
    }
  }

  public void setTagIds(JsonElement elementTagIds) {
    if (elementTagIds.isJsonArray()) {
      RealmList<Long> tagIds = new RealmList<>();
      JsonArray tagIdsArray = elementTagIds.getAsJsonArray();
      for (int i = 0; i < tagIdsArray.size(); i++) {
        // Every element must be numeric. getAsLong on an array or object throws and stops the
        // parse.
        tagIds.add(tagIdsArray.get(i).getAsLong());
      }
      setTagIds(tagIds);
    }
  }

  public void setDescriptions(JsonElement elementDescriptions) {
    if (elementDescriptions.isJsonArray()) {
      RealmList<NodeDescription> descriptions = new RealmList<>();
      JsonArray descriptionsArray = elementDescriptions.getAsJsonArray();
      for (int i = 0; i < descriptionsArray.size(); i++) {
        // A non-array entry throws here and aborts the whole description parse.
        JsonArray description = descriptionsArray.get(i).getAsJsonArray();
        // Each description is a pair of [text object, user id], and entries of any other length
        // are skipped. Each field accepts a short key or a long key, and the short one wins if
        // both are present.
        if (description.size() == 2) {
          NodeDescription add = new NodeDescription();
          // Child rows copy the node id at this moment, so the id must be set before descriptions
          // are parsed. The same holds for warnings, history and topos.
          add.setNodeId(getId());
          JsonObject verbiage = description.get(0).getAsJsonObject();
          if (verbiage.has("Ac")) {
            add.setAccess(verbiage.get("Ac").getAsString());
          } else if (verbiage.has("Access")) {
            add.setAccess(verbiage.get("Access").getAsString());
          }
          if (verbiage.has("Ap")) {
            add.setApproach(verbiage.get("Ap").getAsString());
          } else if (verbiage.has("Approach")) {
            add.setApproach(verbiage.get("Approach").getAsString());
          }
          if (verbiage.has("D")) {
            add.setDescription(verbiage.get("D").getAsString());
          } else if (verbiage.has("Description")) {
            add.setDescription(verbiage.get("Description").getAsString());
          }
          if (verbiage.has("H")) {
            add.setHistory(verbiage.get("H").getAsString());
          } else if (verbiage.has("History")) {
            add.setHistory(verbiage.get("History").getAsString());
          }
          if (verbiage.has("De")) {
            add.setDescentNotes(verbiage.get("De").getAsString());
          } else if (verbiage.has("Descent Notes")) {
            add.setDescentNotes(verbiage.get("Descent Notes").getAsString());
          }
          if (verbiage.has("E")) {
            add.setEthic(verbiage.get("E").getAsString());
          } else if (verbiage.has("Ethic")) {
            add.setEthic(verbiage.get("Ethic").getAsString());
          }
          if (verbiage.has("U")) {
            add.setUniqueFeaturesAndStrengths(verbiage.get("U").getAsString());
          } else if (verbiage.has("Unique Features And Strengths")) {
            add.setUniqueFeaturesAndStrengths(verbiage.get("Unique Features And Strengths").getAsString());
          }
          if (verbiage.has("W")) {
            add.setWhereToStay(verbiage.get("W").getAsString());
          } else if (verbiage.has("Where To Stay")) {
            add.setWhereToStay(verbiage.get("Where To Stay").getAsString());
          }
          if (verbiage.has("R")) {
            add.setRestDayActivities(verbiage.get("R").getAsString());
          } else if (verbiage.has("Rest Day Activities")) {
            add.setRestDayActivities(verbiage.get("Rest Day Activities").getAsString());
          }
          add.setUserId(description.get(1).getAsLong());
          descriptions.add(add);
        }
      }
      setDescriptions(descriptions);
    }
  }

  public void setWarnings(JsonElement elementWarnings) {
    if (elementWarnings.isJsonArray()) {
      RealmList<NodeWarning> warnings = new RealmList<>();
      JsonArray warningsArray = elementWarnings.getAsJsonArray();
      for (int i = 0; i < warningsArray.size(); i++) {
        JsonElement element = warningsArray.get(i);
        if (element.isJsonArray()) {
          JsonArray warningArray = element.getAsJsonArray();
          NodeWarning add = new NodeWarning();
          add.setNodeId(getId());
          // Warning fields are positional. A short array fills only the leading fields and the
          // warning is still added.
          if (warningArray.size() > 0 && warningArray.get(0).isJsonPrimitive()) add.setId(warningArray.get(0).getAsLong());
          if (warningArray.size() > 1 && warningArray.get(1).isJsonPrimitive()) add.setMessageId(warningArray.get(1).getAsLong());
          if (warningArray.size() > 2 && warningArray.get(2).isJsonPrimitive()) add.setCreatedTimestamp(warningArray.get(2).getAsLong());
          if (warningArray.size() > 3 && warningArray.get(3).isJsonPrimitive()) add.setCategory(warningArray.get(3).getAsString());
          if (warningArray.size() > 4 && warningArray.get(4).isJsonPrimitive()) add.setStatus(warningArray.get(4).getAsString());
          if (warningArray.size() > 5 && warningArray.get(5).isJsonPrimitive()) add.setTitle(warningArray.get(5).getAsString());
          if (warningArray.size() > 6 && warningArray.get(6).isJsonPrimitive()) add.setDescription(warningArray.get(6).getAsString());
          if (warningArray.size() > 7 && warningArray.get(7).isJsonPrimitive()) {
            JsonElement resolvedTimestamp = warningArray.get(7);
            // Either a numeric timestamp or a "yyyy-MM-dd" date string
            try {
              add.setResolvedTimestamp(resolvedTimestamp.getAsLong());
            } catch (Exception e) {
              e.printStackTrace();
              // If both parses fail, the resolved timestamp stays unset and the warning is still
              // added.
              try {
                // The date is parsed in the device's default locale and time zone, so "2020-05-01"
                // is stored as local midnight of that day in epoch millis.
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(resolvedTimestamp.getAsString());
                add.setResolvedTimestamp(date.getTime());
              } catch (Exception ex) {
                ex.printStackTrace();
              }
            }
          }
          if (warningArray.size() > 8 && warningArray.get(8).isJsonPrimitive()) add.setResolution(warningArray.get(8).getAsString());
          warnings.add(add);
        }
      }
      setWarnings(warnings);
    }
  }

  public void setHistory(JsonElement elementHistory) {
    if (elementHistory.isJsonArray()) {
      RealmList<NodeHistory> history = new RealmList<>();
      JsonArray historyArray = elementHistory.getAsJsonArray();
      for (int i = 0; i < historyArray.size(); i++) {
        JsonElement element = historyArray.get(i);
        if (element.isJsonArray()) {
          JsonArray descriptionArray = element.getAsJsonArray();
          // Only [type, date, climbers] triples are kept. Non-primitive parts of a triple are left
          // unset.
          if (descriptionArray.size() == 3) {
            NodeHistory add = new NodeHistory();
            add.setNodeId(getId());
            if (descriptionArray.get(0).isJsonPrimitive()) add.setType(descriptionArray.get(0).getAsString());
            if (descriptionArray.get(1).isJsonPrimitive()) add.setDate(descriptionArray.get(1).getAsString());
            if (descriptionArray.get(2).isJsonPrimitive()) add.setClimbers(descriptionArray.get(2).getAsString());
            history.add(add);
          }
        }
      }
      setHistory(history);
    }
  }

  public void setTopoIds(JsonElement elementTopoIds) {
    if (elementTopoIds.isJsonArray()) {
      RealmList<Long> topoIds = new RealmList<>();
      RealmList<Topo> topos = new RealmList<>();
      JsonArray topoIdsArray = elementTopoIds.getAsJsonArray();
      for (int i = 0; i < topoIdsArray.size(); i++) {
        JsonElement element = topoIdsArray.get(i);
        if (element.isJsonPrimitive()) {
          topoIds.add(element.getAsLong());
        } else if (element.isJsonArray()) {
          JsonArray topoArray = element.getAsJsonArray();
          Topo topo = new Topo();
          topo.setNodeId(getId());
          if (topoArray.size() > 0 && topoArray.get(0).isJsonPrimitive()) topo.setId(topoArray.get(0).getAsLong());
          if (topoArray.size() > 1 && topoArray.get(1).isJsonPrimitive()) topo.setLastUpdated(topoArray.get(1).getAsLong());
          if (topoArray.size() > 2 && topoArray.get(2).isJsonArray()) {
            RealmList<TopoObject> toposObjects = new RealmList<>();
            JsonArray topoObjectsArray = topoArray.get(2).getAsJsonArray();
            for (int j = 0; j < topoObjectsArray.size(); j++) {
              JsonElement jsonElement = topoObjectsArray.get(j);
              // Each topo object entry needs at least two elements; index 0 is never read, and
              // index 1 fills both the object id and its node id.
              if (element.isJsonArray()) {
                JsonArray topoObjectsElements = jsonElement.getAsJsonArray();
                if (topoObjectsElements.size() >= 2) {
                  TopoObject topoObject = new TopoObject();
                  topoObject.setTopoId(topo.getId());

                  // 1: object id, also used as its node id
                  if (topoObjectsElements.size() > 1 && topoObjectsElements.get(1).isJsonPrimitive()) {
                    topoObject.setId(topoObjectsElements.get(1).getAsLong());
                    topoObject.setNodeId(topoObjectsElements.get(1).getAsLong());
                  }

                  // 2: points
                  if (topoObjectsElements.size() > 2 && topoObjectsElements.get(2).isJsonPrimitive()) {
                    topoObject.setPoints(topoObjectsElements.get(2).getAsString());
                  }

                  // 3: parent node id
                  if (topoObjectsElements.size() > 3 && topoObjectsElements.get(3).isJsonPrimitive()) topoObject.setParentNodeId(topoObjectsElements.get(3).getAsLong());

                  // 4: sibling label
                  if (topoObjectsElements.size() > 4 && topoObjectsElements.get(4).isJsonPrimitive()) topoObject.setSiblingLabel(topoObjectsElements.get(4).getAsInt());

                  toposObjects.add(topoObject);

                  // Calculate min/max sibling labels
                  if (topo.getPositionMinLabel() == null || (topoObject.getSiblingLabel() != null && topoObject.getSiblingLabel() < topo.getPositionMinLabel())) {
                    topo.setPositionMinLabel(topoObject.getSiblingLabel());
                  }
                  if (topo.getPositionMaxLabel() == null || (topoObject.getSiblingLabel() != null && topoObject.getSiblingLabel() > topo.getPositionMaxLabel())) {
                    topo.setPositionMaxLabel(topoObject.getSiblingLabel());
                  }
                }
              }
            }
            topo.setObjects(toposObjects);
          }
          if (topoArray.size() > 3 && topoArray.get(3).isJsonPrimitive()) topo.setOriginalWidth(topoArray.get(3).getAsInt());
          if (topoArray.size() > 4 && topoArray.get(4).isJsonPrimitive()) topo.setOriginalHeight(topoArray.get(4).getAsInt());
          if (topoArray.size() > 5 && topoArray.get(5).isJsonPrimitive()) topo.setHashId(topoArray.get(5).getAsString());
          if (topoArray.size() > 6 && topoArray.get(6).isJsonPrimitive()) topo.setRotate(topoArray.get(6).getAsInt());

          // topoIds collects ids from both the bare-number form and the array form, while topos
          // holds only the entries sent as arrays.
          topoIds.add(topo.getId());
          topos.add(topo);
        }
      }
      setTopoIds(topoIds);
      setTopos(topos);
    }
  }

}
