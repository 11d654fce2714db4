/*
 * Declares the accessor contract for a stored account record. Each persisted field gets a
 * realmGet$/realmSet$ pair with matching types, so an implementing class can route field reads and
 * writes through these methods to Realm storage. Most fields are String or boxed numeric and
 * Boolean types, which permit null, and one field links to an Avatar object rather than holding a
 * plain value. Getters and setters are independent pairs, and this interface sets no order in
 * which they must be called.
 */
package io.realm;

import com.galralio.thecrag.model.Avatar;

public interface com_galralio_thecrag_model_AccountRealmProxyInterface {
    /**
     * The identifier is a boxed Long, so the type permits null, and code that unboxes it needs a
     * null check first.
     */
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$typeOfClimber();
    public void realmSet$typeOfClimber(String value);
    public String realmGet$effortType();
    public void realmSet$effortType(String value);
    public String realmGet$gearStyle();
    public void realmSet$gearStyle(String value);
    public String realmGet$climbingSince();
    public void realmSet$climbingSince(String value);
    public String realmGet$timeZone();
    public void realmSet$timeZone(String value);
    public String realmGet$units();
    public void realmSet$units(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    /**
     * Counts such as the photo, ascent and karma totals are boxed Integer values, so an absent
     * count can read as null rather than zero.
     */
    public Integer realmGet$photoCount();
    public void realmSet$photoCount(Integer value);
    public Integer realmGet$ascentCount();
    public void realmSet$ascentCount(Integer value);
    public Integer realmGet$outdoorAscentCount();
    public void realmSet$outdoorAscentCount(Integer value);
    public Integer realmGet$indoorAscentCount();
    public void realmSet$indoorAscentCount(Integer value);
    public Integer realmGet$totalKarma();
    public void realmSet$totalKarma(Integer value);
    public Integer realmGet$heightClimbed();
    public void realmSet$heightClimbed(Integer value);
    /**
     * Two donation date fields exist side by side with different types, one a String and the next
     * a Long. Setting one through this interface does not change the other.
     */
    public String realmGet$donationDate();
    public void realmSet$donationDate(String value);
    public Long realmGet$lastDonationDate();
    public void realmSet$lastDonationDate(Long value);
    public Boolean realmGet$donation();
    public void realmSet$donation(Boolean value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$emailStatus();
    public void realmSet$emailStatus(String value);
    public Long realmGet$countryNodeId();
    public void realmSet$countryNodeId(Long value);
    public String realmGet$countryName();
    public void realmSet$countryName(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public Boolean realmGet$verified();
    public void realmSet$verified(Boolean value);
    public Integer realmGet$tickedRouteCount();
    public void realmSet$tickedRouteCount(Integer value);
    public Integer realmGet$gradeContextId();
    public void realmSet$gradeContextId(Integer value);
    public Integer realmGet$preferredTradGradeSystemId();
    public void realmSet$preferredTradGradeSystemId(Integer value);
    public Integer realmGet$preferredSportGradeSystemId();
    public void realmSet$preferredSportGradeSystemId(Integer value);
    public Integer realmGet$preferredBoulderGradeSystemId();
    public void realmSet$preferredBoulderGradeSystemId(Integer value);
    public Integer realmGet$countryId();
    public void realmSet$countryId(Integer value);
    /**
     * Avatar is a link to another Realm object, so the getter returns that linked record, and
     * passing null clears the link.
     */
    public Avatar realmGet$avatar();
    public void realmSet$avatar(Avatar value);
}
