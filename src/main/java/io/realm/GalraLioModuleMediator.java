/*
 * Dispatches the per-class operations of a Realm database to the proxy class that belongs to each
 * model type. These operations are expected schemas and column info for setup, proxy construction
 * for stored rows, copying and inserting objects into a realm, building objects from JSON, and
 * detached copies taken back out. A managed object is an instance of its type's proxy, whose
 * superclass is the model type, so the copy and insert methods recover the model type from the
 * object; the schema, naming, instance and JSON methods are handed the type directly. The only
 * state held here is the static read-only MODEL_CLASSES set, filled once when the class loads.
 * newInstance must fill its object context before a proxy is constructed and empty it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.galralio.model2.Accommodation;
import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.Country;
import com.galralio.model2.Crag;
import com.galralio.model2.Device;
import com.galralio.model2.FavouriteCrag;
import com.galralio.model2.Grade;
import com.galralio.model2.Language;
import com.galralio.model2.LastRefreshTime;
import com.galralio.model2.OfflineCrag;
import com.galralio.model2.OfflineSector;
import com.galralio.model2.Order;
import com.galralio.model2.Photo;
import com.galralio.model2.Product;
import com.galralio.model2.ProductCategory;
import com.galralio.model2.ProductImage;
import com.galralio.model2.PurchasedCrag;
import com.galralio.model2.PurchasedSector;
import com.galralio.model2.Referral;
import com.galralio.model2.Route;
import com.galralio.model2.RouteComment;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.User;
import com.galralio.model2.UserRelationship;
import com.galralio.model2.Video;
import com.galralio.model2.WishedRoute;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator for the module: each operation is routed to the generated proxy of one of the 27 model
 * classes in com.galralio.model2. Every method tests the classes in the same order and ends in an
 * exception for a class outside the set. Adding or removing a model therefore means touching
 * MODEL_CLASSES, the schema map and every if-else chain below, in step.
 */
@RealmModule
class GalraLioModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the model types served here, created in the static block below.
     * getModelClasses returns this same instance, so every caller sees one shared object, and an
     * add or remove through it throws UnsupportedOperationException. Membership is by Class
     * equality, so a proxy class is not itself a member even though it extends a member.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 27 is only a starting capacity. The backing HashMap rounds it up to a table of 32
        // with a resize threshold of 24 at the default load factor of 0.75, so the 25th add
        // doubles the table to 64. The contents and the result are the same either way.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(27);
        // A repeated add returns false and leaves the set one smaller than the number of lines,
        // with no error, so a duplicated line here would go unnoticed. HashSet keeps no insertion
        // order, so code that iterates getModelClasses sees these types in an order unrelated to
        // this list.
        modelClasses.add(PurchasedCrag.class);
        modelClasses.add(Crag.class);
        modelClasses.add(ProductCategory.class);
        modelClasses.add(OfflineSector.class);
        modelClasses.add(PurchasedSector.class);
        modelClasses.add(Language.class);
        modelClasses.add(FavouriteCrag.class);
        modelClasses.add(Country.class);
        modelClasses.add(Route.class);
        modelClasses.add(Video.class);
        modelClasses.add(Accommodation.class);
        modelClasses.add(RouteComment.class);
        modelClasses.add(Grade.class);
        modelClasses.add(WishedRoute.class);
        modelClasses.add(ClimbedRoute.class);
        modelClasses.add(Device.class);
        modelClasses.add(LastRefreshTime.class);
        modelClasses.add(Product.class);
        modelClasses.add(ProductImage.class);
        modelClasses.add(Referral.class);
        modelClasses.add(UserRelationship.class);
        modelClasses.add(Photo.class);
        modelClasses.add(User.class);
        modelClasses.add(RouteGroup.class);
        modelClasses.add(Order.class);
        modelClasses.add(OfflineCrag.class);
        modelClasses.add(Sector.class);
        // The local modelClasses reference goes out of scope at the end of this block, so after
        // wrapping, the unmodifiable view is the only path to the set and its contents stay fixed
        // for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new mutable HashMap on every call and asks each proxy's static
     * getExpectedObjectSchemaInfo for the schema its type is expected to have. Nothing is cached
     * here, so two calls return two distinct maps and repeat all 27 proxy calls, and a caller may
     * change the returned map without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same capacity arithmetic as the set above: a table of 32, a threshold of 24, and one
        // doubling to 64 on the 25th put.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(27);
        map.put(PurchasedCrag.class, com_galralio_model2_PurchasedCragRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Crag.class, com_galralio_model2_CragRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductCategory.class, com_galralio_model2_ProductCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OfflineSector.class, com_galralio_model2_OfflineSectorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PurchasedSector.class, com_galralio_model2_PurchasedSectorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Language.class, com_galralio_model2_LanguageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FavouriteCrag.class, com_galralio_model2_FavouriteCragRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Country.class, com_galralio_model2_CountryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Route.class, com_galralio_model2_RouteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Video.class, com_galralio_model2_VideoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Accommodation.class, com_galralio_model2_AccommodationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouteComment.class, com_galralio_model2_RouteCommentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Grade.class, com_galralio_model2_GradeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WishedRoute.class, com_galralio_model2_WishedRouteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClimbedRoute.class, com_galralio_model2_ClimbedRouteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Device.class, com_galralio_model2_DeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LastRefreshTime.class, com_galralio_model2_LastRefreshTimeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product.class, com_galralio_model2_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductImage.class, com_galralio_model2_ProductImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Referral.class, com_galralio_model2_ReferralRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserRelationship.class, com_galralio_model2_UserRelationshipRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Photo.class, com_galralio_model2_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(User.class, com_galralio_model2_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RouteGroup.class, com_galralio_model2_RouteGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Order.class, com_galralio_model2_OrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OfflineCrag.class, com_galralio_model2_OfflineCragRealmProxy.getExpectedObjectSchemaInfo());
        // After this put the map holds 27 entries keyed by the same types as MODEL_CLASSES. A key
        // listed twice would not fail: put would replace the earlier value and the map would end
        // with fewer entries than lines, leaving one schema silently lost.
        map.put(Sector.class, com_galralio_model2_SectorRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Lets the proxy for clazz read its column layout from the OsSchemaInfo and returns that
     * proxy's own ColumnInfo subtype. copyOrUpdate further down casts the column info it gets from
     * realm.getSchema() to those nested types, for example CragColumnInfo for Crag. The proxy
     * chosen for a type here and the cast chosen for it there therefore have to name the same
     * proxy, or the cast fails with ClassCastException.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so an argument that the base class's check rejects never
        // reaches the chain. A class that passes the check yet matches none of the 27 branches
        // still ends at the final else.
        checkClass(clazz);

        // Class.equals is an identity comparison, so a proxy class, such as the runtime class of a
        // managed Crag, matches no branch here; callers must pass the model type itself. Order
        // only affects cost: Sector, last in the chain, is found after 26 failed comparisons.
        if (clazz.equals(PurchasedCrag.class)) {
            return com_galralio_model2_PurchasedCragRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Crag.class)) {
            return com_galralio_model2_CragRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductCategory.class)) {
            return com_galralio_model2_ProductCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfflineSector.class)) {
            return com_galralio_model2_OfflineSectorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PurchasedSector.class)) {
            return com_galralio_model2_PurchasedSectorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Language.class)) {
            return com_galralio_model2_LanguageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavouriteCrag.class)) {
            return com_galralio_model2_FavouriteCragRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Country.class)) {
            return com_galralio_model2_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Route.class)) {
            return com_galralio_model2_RouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Video.class)) {
            return com_galralio_model2_VideoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Accommodation.class)) {
            return com_galralio_model2_AccommodationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RouteComment.class)) {
            return com_galralio_model2_RouteCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Grade.class)) {
            return com_galralio_model2_GradeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WishedRoute.class)) {
            return com_galralio_model2_WishedRouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClimbedRoute.class)) {
            return com_galralio_model2_ClimbedRouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Device.class)) {
            return com_galralio_model2_DeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastRefreshTime.class)) {
            return com_galralio_model2_LastRefreshTimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            return com_galralio_model2_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductImage.class)) {
            return com_galralio_model2_ProductImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Referral.class)) {
            return com_galralio_model2_ReferralRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserRelationship.class)) {
            return com_galralio_model2_UserRelationshipRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Photo.class)) {
            return com_galralio_model2_PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return com_galralio_model2_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RouteGroup.class)) {
            return com_galralio_model2_RouteGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Order.class)) {
            return com_galralio_model2_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfflineCrag.class)) {
            return com_galralio_model2_OfflineCragRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sector.class)) {
            return com_galralio_model2_SectorRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The helper builds the exception and this throw raises it. There is no fallback
            // value, so a type missing from the chain cannot get column info at all and schema
            // setup for it stops here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model type to its stored name: 26 of the 27 use the simple class name, and Video
     * uses "videos". getClazzImpl below holds the reverse mapping, so a rename has to be made in
     * both methods at once. If only one side changes, the round trip breaks: for example, Video
     * would still give "videos" here while "videos" was no longer accepted there.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(PurchasedCrag.class)) {
            return "PurchasedCrag";
        } else if (clazz.equals(Crag.class)) {
            return "Crag";
        } else if (clazz.equals(ProductCategory.class)) {
            return "ProductCategory";
        } else if (clazz.equals(OfflineSector.class)) {
            return "OfflineSector";
        } else if (clazz.equals(PurchasedSector.class)) {
            return "PurchasedSector";
        } else if (clazz.equals(Language.class)) {
            return "Language";
        } else if (clazz.equals(FavouriteCrag.class)) {
            return "FavouriteCrag";
        } else if (clazz.equals(Country.class)) {
            return "Country";
        } else if (clazz.equals(Route.class)) {
            return "Route";
        } else if (clazz.equals(Video.class)) {
            // This is the only name that differs from the simple class name. getClazzImpl accepts
            // "videos" for Video, while a lookup by "Video" matches no name there and throws. The
            // not-embedded message near the end names this type by its fully qualified class name,
            // not by this string.
            return "videos";
        } else if (clazz.equals(Accommodation.class)) {
            return "Accommodation";
        } else if (clazz.equals(RouteComment.class)) {
            return "RouteComment";
        } else if (clazz.equals(Grade.class)) {
            return "Grade";
        } else if (clazz.equals(WishedRoute.class)) {
            return "WishedRoute";
        } else if (clazz.equals(ClimbedRoute.class)) {
            return "ClimbedRoute";
        } else if (clazz.equals(Device.class)) {
            return "Device";
        } else if (clazz.equals(LastRefreshTime.class)) {
            return "LastRefreshTime";
        } else if (clazz.equals(Product.class)) {
            return "Product";
        } else if (clazz.equals(ProductImage.class)) {
            return "ProductImage";
        } else if (clazz.equals(Referral.class)) {
            return "Referral";
        } else if (clazz.equals(UserRelationship.class)) {
            return "UserRelationship";
        } else if (clazz.equals(Photo.class)) {
            return "Photo";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(RouteGroup.class)) {
            return "RouteGroup";
        } else if (clazz.equals(Order.class)) {
            return "Order";
        } else if (clazz.equals(OfflineCrag.class)) {
            return "OfflineCrag";
        } else if (clazz.equals(Sector.class)) {
            return "Sector";
        } else {
            // A type outside the chain gets an exception rather than a name derived from
            // clazz.getSimpleName(), so an unlisted class never receives a stored name by
            // accident.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse of getSimpleClassNameImpl, matching with case-sensitive String.equals. "Crag" gives
     * Crag.class, while "crag", or "Crag " with a trailing space, matches nothing and reaches the
     * exception. The string is compared exactly as given, with no trimming and no case folding.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Called on the name before any equals test. If that check let a null through,
        // className.equals at the first branch would throw NullPointerException instead of
        // reaching the missing-proxy exception.
        checkClassName(className);

        if (className.equals("PurchasedCrag")) {
            return PurchasedCrag.class;
        } else if (className.equals("Crag")) {
            return Crag.class;
        } else if (className.equals("ProductCategory")) {
            return ProductCategory.class;
        } else if (className.equals("OfflineSector")) {
            return OfflineSector.class;
        } else if (className.equals("PurchasedSector")) {
            return PurchasedSector.class;
        } else if (className.equals("Language")) {
            return Language.class;
        } else if (className.equals("FavouriteCrag")) {
            return FavouriteCrag.class;
        } else if (className.equals("Country")) {
            return Country.class;
        } else if (className.equals("Route")) {
            return Route.class;
        } else if (className.equals("videos")) {
            return Video.class;
        } else if (className.equals("Accommodation")) {
            return Accommodation.class;
        } else if (className.equals("RouteComment")) {
            return RouteComment.class;
        } else if (className.equals("Grade")) {
            return Grade.class;
        } else if (className.equals("WishedRoute")) {
            return WishedRoute.class;
        } else if (className.equals("ClimbedRoute")) {
            return ClimbedRoute.class;
        } else if (className.equals("Device")) {
            return Device.class;
        } else if (className.equals("LastRefreshTime")) {
            return LastRefreshTime.class;
        } else if (className.equals("Product")) {
            return Product.class;
        } else if (className.equals("ProductImage")) {
            return ProductImage.class;
        } else if (className.equals("Referral")) {
            return Referral.class;
        } else if (className.equals("UserRelationship")) {
            return UserRelationship.class;
        } else if (className.equals("Photo")) {
            return Photo.class;
        } else if (className.equals("User")) {
            return User.class;
        } else if (className.equals("RouteGroup")) {
            return RouteGroup.class;
        } else if (className.equals("Order")) {
            return Order.class;
        } else if (className.equals("OfflineCrag")) {
            return OfflineCrag.class;
        } else if (className.equals("Sector")) {
            return Sector.class;
        } else {
            // Uses the String overload of the exception helper, because an unknown name has no
            // Class to report.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Answers with isAssignableFrom rather than equals, so both a model type and its proxy
     * subclass give true. The proxy is a subclass, because the other methods cast proxies to the
     * model types. Each of the 27 listed types yields true. Unlike the other lookups, this method
     * has no checkClass call and no exception branch: a class outside the set simply gives false.
     * A null argument makes the first isAssignableFrom call throw NullPointerException.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first true test. For Sector, the last operand, all 26 earlier
        // tests run first. A class related to none of the 27 costs 27 tests before the result is
        // false.
        return PurchasedCrag.class.isAssignableFrom(clazz) ||
                Crag.class.isAssignableFrom(clazz) ||
                ProductCategory.class.isAssignableFrom(clazz) ||
                OfflineSector.class.isAssignableFrom(clazz) ||
                PurchasedSector.class.isAssignableFrom(clazz) ||
                Language.class.isAssignableFrom(clazz) ||
                FavouriteCrag.class.isAssignableFrom(clazz) ||
                Country.class.isAssignableFrom(clazz) ||
                Route.class.isAssignableFrom(clazz) ||
                Video.class.isAssignableFrom(clazz) ||
                Accommodation.class.isAssignableFrom(clazz) ||
                RouteComment.class.isAssignableFrom(clazz) ||
                Grade.class.isAssignableFrom(clazz) ||
                WishedRoute.class.isAssignableFrom(clazz) ||
                ClimbedRoute.class.isAssignableFrom(clazz) ||
                Device.class.isAssignableFrom(clazz) ||
                LastRefreshTime.class.isAssignableFrom(clazz) ||
                Product.class.isAssignableFrom(clazz) ||
                ProductImage.class.isAssignableFrom(clazz) ||
                Referral.class.isAssignableFrom(clazz) ||
                UserRelationship.class.isAssignableFrom(clazz) ||
                Photo.class.isAssignableFrom(clazz) ||
                User.class.isAssignableFrom(clazz) ||
                RouteGroup.class.isAssignableFrom(clazz) ||
                Order.class.isAssignableFrom(clazz) ||
                OfflineCrag.class.isAssignableFrom(clazz) ||
                Sector.class.isAssignableFrom(clazz);
    }

    /**
     * Builds an empty proxy of the requested type bound to the given row. The proxies are made
     * through no-argument constructors, so within this method the realm, row, column info,
     * default-value flag and excluded field names reach the new proxy only through the object
     * context filled in first. The context therefore has to be set before the constructor call.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, outside the try, so the finally block clears the same
        // object that was filled, even when the cast, checkClass or a proxy constructor throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here. An argument that is not a BaseRealm
            // throws ClassCastException before any proxy is built, and the finally block still
            // runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs only after the context has been set. If it throws, the finally block
            // below still empties the context, so a rejected call leaves nothing behind for the
            // next one.
            checkClass(clazz);

            if (clazz.equals(PurchasedCrag.class)) {
                // clazz.cast checks the new proxy against the requested type at run time and
                // returns it typed as E. It succeeds because each proxy extends its model type,
                // and clazz here is exactly that model type.
                return clazz.cast(new com_galralio_model2_PurchasedCragRealmProxy());
            } else if (clazz.equals(Crag.class)) {
                return clazz.cast(new com_galralio_model2_CragRealmProxy());
            } else if (clazz.equals(ProductCategory.class)) {
                return clazz.cast(new com_galralio_model2_ProductCategoryRealmProxy());
            } else if (clazz.equals(OfflineSector.class)) {
                return clazz.cast(new com_galralio_model2_OfflineSectorRealmProxy());
            } else if (clazz.equals(PurchasedSector.class)) {
                return clazz.cast(new com_galralio_model2_PurchasedSectorRealmProxy());
            } else if (clazz.equals(Language.class)) {
                return clazz.cast(new com_galralio_model2_LanguageRealmProxy());
            } else if (clazz.equals(FavouriteCrag.class)) {
                return clazz.cast(new com_galralio_model2_FavouriteCragRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new com_galralio_model2_CountryRealmProxy());
            } else if (clazz.equals(Route.class)) {
                return clazz.cast(new com_galralio_model2_RouteRealmProxy());
            } else if (clazz.equals(Video.class)) {
                return clazz.cast(new com_galralio_model2_VideoRealmProxy());
            } else if (clazz.equals(Accommodation.class)) {
                return clazz.cast(new com_galralio_model2_AccommodationRealmProxy());
            } else if (clazz.equals(RouteComment.class)) {
                return clazz.cast(new com_galralio_model2_RouteCommentRealmProxy());
            } else if (clazz.equals(Grade.class)) {
                return clazz.cast(new com_galralio_model2_GradeRealmProxy());
            } else if (clazz.equals(WishedRoute.class)) {
                return clazz.cast(new com_galralio_model2_WishedRouteRealmProxy());
            } else if (clazz.equals(ClimbedRoute.class)) {
                return clazz.cast(new com_galralio_model2_ClimbedRouteRealmProxy());
            } else if (clazz.equals(Device.class)) {
                return clazz.cast(new com_galralio_model2_DeviceRealmProxy());
            } else if (clazz.equals(LastRefreshTime.class)) {
                return clazz.cast(new com_galralio_model2_LastRefreshTimeRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new com_galralio_model2_ProductRealmProxy());
            } else if (clazz.equals(ProductImage.class)) {
                return clazz.cast(new com_galralio_model2_ProductImageRealmProxy());
            } else if (clazz.equals(Referral.class)) {
                return clazz.cast(new com_galralio_model2_ReferralRealmProxy());
            } else if (clazz.equals(UserRelationship.class)) {
                return clazz.cast(new com_galralio_model2_UserRelationshipRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new com_galralio_model2_PhotoRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new com_galralio_model2_UserRealmProxy());
            } else if (clazz.equals(RouteGroup.class)) {
                return clazz.cast(new com_galralio_model2_RouteGroupRealmProxy());
            } else if (clazz.equals(Order.class)) {
                return clazz.cast(new com_galralio_model2_OrderRealmProxy());
            } else if (clazz.equals(OfflineCrag.class)) {
                return clazz.cast(new com_galralio_model2_OfflineCragRealmProxy());
            } else if (clazz.equals(Sector.class)) {
                return clazz.cast(new com_galralio_model2_SectorRealmProxy());
            } else {
                // The finally block runs on this path too, so an unknown type clears the context
                // before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally, on success and on every exception alike, keeps one call's row
            // and column info from being seen by the next proxy built through the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set itself, not a copy, so repeated calls are cheap and return
     * the same object; the set cannot be changed through it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Finds the model type from the object itself. A managed Crag is an instance of
     * com_galralio_model2_CragRealmProxy, whose superclass Crag selects the Crag branch, while a
     * plain new Crag() gives Crag directly. A caller's own subclass of a model that is not a proxy
     * keeps its own class, matches no branch and throws. There is no checkClass call here, so the
     * final else is the only guard.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch asks the realm's schema for that type's column info on every call (nothing
        // is cached in this class) and casts it to the proxy's nested ColumnInfo type. It then
        // hands the proxy the object, already cast to its model type, together with the update
        // flag, the cache and the flags, all unchanged.
        if (clazz.equals(PurchasedCrag.class)) {
            return clazz.cast(com_galralio_model2_PurchasedCragRealmProxy.copyOrUpdate(realm, (com_galralio_model2_PurchasedCragRealmProxy.PurchasedCragColumnInfo) realm.getSchema().getColumnInfo(PurchasedCrag.class), (PurchasedCrag) obj, update, cache, flags));
        } else if (clazz.equals(Crag.class)) {
            return clazz.cast(com_galralio_model2_CragRealmProxy.copyOrUpdate(realm, (com_galralio_model2_CragRealmProxy.CragColumnInfo) realm.getSchema().getColumnInfo(Crag.class), (Crag) obj, update, cache, flags));
        } else if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_galralio_model2_ProductCategoryRealmProxy.copyOrUpdate(realm, (com_galralio_model2_ProductCategoryRealmProxy.ProductCategoryColumnInfo) realm.getSchema().getColumnInfo(ProductCategory.class), (ProductCategory) obj, update, cache, flags));
        } else if (clazz.equals(OfflineSector.class)) {
            return clazz.cast(com_galralio_model2_OfflineSectorRealmProxy.copyOrUpdate(realm, (com_galralio_model2_OfflineSectorRealmProxy.OfflineSectorColumnInfo) realm.getSchema().getColumnInfo(OfflineSector.class), (OfflineSector) obj, update, cache, flags));
        } else if (clazz.equals(PurchasedSector.class)) {
            return clazz.cast(com_galralio_model2_PurchasedSectorRealmProxy.copyOrUpdate(realm, (com_galralio_model2_PurchasedSectorRealmProxy.PurchasedSectorColumnInfo) realm.getSchema().getColumnInfo(PurchasedSector.class), (PurchasedSector) obj, update, cache, flags));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(com_galralio_model2_LanguageRealmProxy.copyOrUpdate(realm, (com_galralio_model2_LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), (Language) obj, update, cache, flags));
        } else if (clazz.equals(FavouriteCrag.class)) {
            return clazz.cast(com_galralio_model2_FavouriteCragRealmProxy.copyOrUpdate(realm, (com_galralio_model2_FavouriteCragRealmProxy.FavouriteCragColumnInfo) realm.getSchema().getColumnInfo(FavouriteCrag.class), (FavouriteCrag) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_galralio_model2_CountryRealmProxy.copyOrUpdate(realm, (com_galralio_model2_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(Route.class)) {
            return clazz.cast(com_galralio_model2_RouteRealmProxy.copyOrUpdate(realm, (com_galralio_model2_RouteRealmProxy.RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class), (Route) obj, update, cache, flags));
        } else if (clazz.equals(Video.class)) {
            // Column info for Video is looked up by its class, not by the stored name "videos";
            // only the two name methods deal with that string.
            return clazz.cast(com_galralio_model2_VideoRealmProxy.copyOrUpdate(realm, (com_galralio_model2_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), (Video) obj, update, cache, flags));
        } else if (clazz.equals(Accommodation.class)) {
            return clazz.cast(com_galralio_model2_AccommodationRealmProxy.copyOrUpdate(realm, (com_galralio_model2_AccommodationRealmProxy.AccommodationColumnInfo) realm.getSchema().getColumnInfo(Accommodation.class), (Accommodation) obj, update, cache, flags));
        } else if (clazz.equals(RouteComment.class)) {
            return clazz.cast(com_galralio_model2_RouteCommentRealmProxy.copyOrUpdate(realm, (com_galralio_model2_RouteCommentRealmProxy.RouteCommentColumnInfo) realm.getSchema().getColumnInfo(RouteComment.class), (RouteComment) obj, update, cache, flags));
        } else if (clazz.equals(Grade.class)) {
            return clazz.cast(com_galralio_model2_GradeRealmProxy.copyOrUpdate(realm, (com_galralio_model2_GradeRealmProxy.GradeColumnInfo) realm.getSchema().getColumnInfo(Grade.class), (Grade) obj, update, cache, flags));
        } else if (clazz.equals(WishedRoute.class)) {
            return clazz.cast(com_galralio_model2_WishedRouteRealmProxy.copyOrUpdate(realm, (com_galralio_model2_WishedRouteRealmProxy.WishedRouteColumnInfo) realm.getSchema().getColumnInfo(WishedRoute.class), (WishedRoute) obj, update, cache, flags));
        } else if (clazz.equals(ClimbedRoute.class)) {
            return clazz.cast(com_galralio_model2_ClimbedRouteRealmProxy.copyOrUpdate(realm, (com_galralio_model2_ClimbedRouteRealmProxy.ClimbedRouteColumnInfo) realm.getSchema().getColumnInfo(ClimbedRoute.class), (ClimbedRoute) obj, update, cache, flags));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(com_galralio_model2_DeviceRealmProxy.copyOrUpdate(realm, (com_galralio_model2_DeviceRealmProxy.DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class), (Device) obj, update, cache, flags));
        } else if (clazz.equals(LastRefreshTime.class)) {
            return clazz.cast(com_galralio_model2_LastRefreshTimeRealmProxy.copyOrUpdate(realm, (com_galralio_model2_LastRefreshTimeRealmProxy.LastRefreshTimeColumnInfo) realm.getSchema().getColumnInfo(LastRefreshTime.class), (LastRefreshTime) obj, update, cache, flags));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_galralio_model2_ProductRealmProxy.copyOrUpdate(realm, (com_galralio_model2_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        } else if (clazz.equals(ProductImage.class)) {
            return clazz.cast(com_galralio_model2_ProductImageRealmProxy.copyOrUpdate(realm, (com_galralio_model2_ProductImageRealmProxy.ProductImageColumnInfo) realm.getSchema().getColumnInfo(ProductImage.class), (ProductImage) obj, update, cache, flags));
        } else if (clazz.equals(Referral.class)) {
            return clazz.cast(com_galralio_model2_ReferralRealmProxy.copyOrUpdate(realm, (com_galralio_model2_ReferralRealmProxy.ReferralColumnInfo) realm.getSchema().getColumnInfo(Referral.class), (Referral) obj, update, cache, flags));
        } else if (clazz.equals(UserRelationship.class)) {
            return clazz.cast(com_galralio_model2_UserRelationshipRealmProxy.copyOrUpdate(realm, (com_galralio_model2_UserRelationshipRealmProxy.UserRelationshipColumnInfo) realm.getSchema().getColumnInfo(UserRelationship.class), (UserRelationship) obj, update, cache, flags));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_galralio_model2_PhotoRealmProxy.copyOrUpdate(realm, (com_galralio_model2_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), (Photo) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_galralio_model2_UserRealmProxy.copyOrUpdate(realm, (com_galralio_model2_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(RouteGroup.class)) {
            return clazz.cast(com_galralio_model2_RouteGroupRealmProxy.copyOrUpdate(realm, (com_galralio_model2_RouteGroupRealmProxy.RouteGroupColumnInfo) realm.getSchema().getColumnInfo(RouteGroup.class), (RouteGroup) obj, update, cache, flags));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_galralio_model2_OrderRealmProxy.copyOrUpdate(realm, (com_galralio_model2_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), (Order) obj, update, cache, flags));
        } else if (clazz.equals(OfflineCrag.class)) {
            return clazz.cast(com_galralio_model2_OfflineCragRealmProxy.copyOrUpdate(realm, (com_galralio_model2_OfflineCragRealmProxy.OfflineCragColumnInfo) realm.getSchema().getColumnInfo(OfflineCrag.class), (OfflineCrag) obj, update, cache, flags));
        } else if (clazz.equals(Sector.class)) {
            return clazz.cast(com_galralio_model2_SectorRealmProxy.copyOrUpdate(realm, (com_galralio_model2_SectorRealmProxy.SectorColumnInfo) realm.getSchema().getColumnInfo(Sector.class), (Sector) obj, update, cache, flags));
        } else {
            // A type that matches no branch fails before any column info is fetched or anything is
            // copied into the realm.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same type detection as copyOrUpdate, then hands the object and the caller's cache
     * to the proxy's insert and returns the long that insert produces, unchanged. Because the
     * caller's map is passed through rather than a fresh one, several insert calls made by one
     * caller all work on the same map.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Unlike copyOrUpdate, no column info is looked up at this level: each proxy's insert
        // receives only the realm, the object and the cache.
        if (clazz.equals(PurchasedCrag.class)) {
            return com_galralio_model2_PurchasedCragRealmProxy.insert(realm, (PurchasedCrag) object, cache);
        } else if (clazz.equals(Crag.class)) {
            return com_galralio_model2_CragRealmProxy.insert(realm, (Crag) object, cache);
        } else if (clazz.equals(ProductCategory.class)) {
            return com_galralio_model2_ProductCategoryRealmProxy.insert(realm, (ProductCategory) object, cache);
        } else if (clazz.equals(OfflineSector.class)) {
            return com_galralio_model2_OfflineSectorRealmProxy.insert(realm, (OfflineSector) object, cache);
        } else if (clazz.equals(PurchasedSector.class)) {
            return com_galralio_model2_PurchasedSectorRealmProxy.insert(realm, (PurchasedSector) object, cache);
        } else if (clazz.equals(Language.class)) {
            return com_galralio_model2_LanguageRealmProxy.insert(realm, (Language) object, cache);
        } else if (clazz.equals(FavouriteCrag.class)) {
            return com_galralio_model2_FavouriteCragRealmProxy.insert(realm, (FavouriteCrag) object, cache);
        } else if (clazz.equals(Country.class)) {
            return com_galralio_model2_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(Route.class)) {
            return com_galralio_model2_RouteRealmProxy.insert(realm, (Route) object, cache);
        } else if (clazz.equals(Video.class)) {
            return com_galralio_model2_VideoRealmProxy.insert(realm, (Video) object, cache);
        } else if (clazz.equals(Accommodation.class)) {
            return com_galralio_model2_AccommodationRealmProxy.insert(realm, (Accommodation) object, cache);
        } else if (clazz.equals(RouteComment.class)) {
            return com_galralio_model2_RouteCommentRealmProxy.insert(realm, (RouteComment) object, cache);
        } else if (clazz.equals(Grade.class)) {
            return com_galralio_model2_GradeRealmProxy.insert(realm, (Grade) object, cache);
        } else if (clazz.equals(WishedRoute.class)) {
            return com_galralio_model2_WishedRouteRealmProxy.insert(realm, (WishedRoute) object, cache);
        } else if (clazz.equals(ClimbedRoute.class)) {
            return com_galralio_model2_ClimbedRouteRealmProxy.insert(realm, (ClimbedRoute) object, cache);
        } else if (clazz.equals(Device.class)) {
            return com_galralio_model2_DeviceRealmProxy.insert(realm, (Device) object, cache);
        } else if (clazz.equals(LastRefreshTime.class)) {
            return com_galralio_model2_LastRefreshTimeRealmProxy.insert(realm, (LastRefreshTime) object, cache);
        } else if (clazz.equals(Product.class)) {
            return com_galralio_model2_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(ProductImage.class)) {
            return com_galralio_model2_ProductImageRealmProxy.insert(realm, (ProductImage) object, cache);
        } else if (clazz.equals(Referral.class)) {
            return com_galralio_model2_ReferralRealmProxy.insert(realm, (Referral) object, cache);
        } else if (clazz.equals(UserRelationship.class)) {
            return com_galralio_model2_UserRelationshipRealmProxy.insert(realm, (UserRelationship) object, cache);
        } else if (clazz.equals(Photo.class)) {
            return com_galralio_model2_PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(User.class)) {
            return com_galralio_model2_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(RouteGroup.class)) {
            return com_galralio_model2_RouteGroupRealmProxy.insert(realm, (RouteGroup) object, cache);
        } else if (clazz.equals(Order.class)) {
            return com_galralio_model2_OrderRealmProxy.insert(realm, (Order) object, cache);
        } else if (clazz.equals(OfflineCrag.class)) {
            return com_galralio_model2_OfflineCragRealmProxy.insert(realm, (OfflineCrag) object, cache);
        } else if (clazz.equals(Sector.class)) {
            return com_galralio_model2_SectorRealmProxy.insert(realm, (Sector) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection as a single model type. The type comes from the first element
     * only. That element goes through the single-object insert, and everything after it goes to
     * the same proxy's iterator-based insert, so the collection is expected to hold one model
     * type. An empty collection does nothing: no proxy call and no exception.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The one iterator is shared by both steps. Once next() has consumed the first element,
        // the proxy's iterator overload starts from the second, so the first element is not handed
        // over twice. A null collection throws NullPointerException here.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache is created per call, sized to the whole collection, and passed to both the
        // first-element insert and the iterator insert. Whatever the first insert leaves in it is
        // visible while the rest are processed, and it is discarded when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards every step below, so an empty collection skips type detection entirely and never
        // reaches the exception branch.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example: for a list of three managed Route objects, the first is a
            // com_galralio_model2_RouteRealmProxy whose superclass Route picks the Route branch
            // here. The other two then reach RouteRealmProxy's iterator insert below.
            if (clazz.equals(PurchasedCrag.class)) {
                com_galralio_model2_PurchasedCragRealmProxy.insert(realm, (PurchasedCrag) object, cache);
            } else if (clazz.equals(Crag.class)) {
                com_galralio_model2_CragRealmProxy.insert(realm, (Crag) object, cache);
            } else if (clazz.equals(ProductCategory.class)) {
                com_galralio_model2_ProductCategoryRealmProxy.insert(realm, (ProductCategory) object, cache);
            } else if (clazz.equals(OfflineSector.class)) {
                com_galralio_model2_OfflineSectorRealmProxy.insert(realm, (OfflineSector) object, cache);
            } else if (clazz.equals(PurchasedSector.class)) {
                com_galralio_model2_PurchasedSectorRealmProxy.insert(realm, (PurchasedSector) object, cache);
            } else if (clazz.equals(Language.class)) {
                com_galralio_model2_LanguageRealmProxy.insert(realm, (Language) object, cache);
            } else if (clazz.equals(FavouriteCrag.class)) {
                com_galralio_model2_FavouriteCragRealmProxy.insert(realm, (FavouriteCrag) object, cache);
            } else if (clazz.equals(Country.class)) {
                com_galralio_model2_CountryRealmProxy.insert(realm, (Country) object, cache);
            } else if (clazz.equals(Route.class)) {
                com_galralio_model2_RouteRealmProxy.insert(realm, (Route) object, cache);
            } else if (clazz.equals(Video.class)) {
                com_galralio_model2_VideoRealmProxy.insert(realm, (Video) object, cache);
            } else if (clazz.equals(Accommodation.class)) {
                com_galralio_model2_AccommodationRealmProxy.insert(realm, (Accommodation) object, cache);
            } else if (clazz.equals(RouteComment.class)) {
                com_galralio_model2_RouteCommentRealmProxy.insert(realm, (RouteComment) object, cache);
            } else if (clazz.equals(Grade.class)) {
                com_galralio_model2_GradeRealmProxy.insert(realm, (Grade) object, cache);
            } else if (clazz.equals(WishedRoute.class)) {
                com_galralio_model2_WishedRouteRealmProxy.insert(realm, (WishedRoute) object, cache);
            } else if (clazz.equals(ClimbedRoute.class)) {
                com_galralio_model2_ClimbedRouteRealmProxy.insert(realm, (ClimbedRoute) object, cache);
            } else if (clazz.equals(Device.class)) {
                com_galralio_model2_DeviceRealmProxy.insert(realm, (Device) object, cache);
            } else if (clazz.equals(LastRefreshTime.class)) {
                com_galralio_model2_LastRefreshTimeRealmProxy.insert(realm, (LastRefreshTime) object, cache);
            } else if (clazz.equals(Product.class)) {
                com_galralio_model2_ProductRealmProxy.insert(realm, (Product) object, cache);
            } else if (clazz.equals(ProductImage.class)) {
                com_galralio_model2_ProductImageRealmProxy.insert(realm, (ProductImage) object, cache);
            } else if (clazz.equals(Referral.class)) {
                com_galralio_model2_ReferralRealmProxy.insert(realm, (Referral) object, cache);
            } else if (clazz.equals(UserRelationship.class)) {
                com_galralio_model2_UserRelationshipRealmProxy.insert(realm, (UserRelationship) object, cache);
            } else if (clazz.equals(Photo.class)) {
                com_galralio_model2_PhotoRealmProxy.insert(realm, (Photo) object, cache);
            } else if (clazz.equals(User.class)) {
                com_galralio_model2_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(RouteGroup.class)) {
                com_galralio_model2_RouteGroupRealmProxy.insert(realm, (RouteGroup) object, cache);
            } else if (clazz.equals(Order.class)) {
                com_galralio_model2_OrderRealmProxy.insert(realm, (Order) object, cache);
            } else if (clazz.equals(OfflineCrag.class)) {
                com_galralio_model2_OfflineCragRealmProxy.insert(realm, (OfflineCrag) object, cache);
            } else if (clazz.equals(Sector.class)) {
                com_galralio_model2_SectorRealmProxy.insert(realm, (Sector) object, cache);
            } else {
                // An unknown first element throws here before the iterator is passed on, so no
                // proxy is called for any element of this collection.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, since its only element has already been
            // handled. For n elements, the iterator overload receives the remaining n - 1.
            if (iterator.hasNext()) {
                // The chain is tested a second time with the same clazz, which has not changed, so
                // it picks the same proxy as the first chain did.
                if (clazz.equals(PurchasedCrag.class)) {
                    com_galralio_model2_PurchasedCragRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Crag.class)) {
                    com_galralio_model2_CragRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductCategory.class)) {
                    com_galralio_model2_ProductCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfflineSector.class)) {
                    com_galralio_model2_OfflineSectorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PurchasedSector.class)) {
                    com_galralio_model2_PurchasedSectorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    com_galralio_model2_LanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavouriteCrag.class)) {
                    com_galralio_model2_FavouriteCragRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_galralio_model2_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Route.class)) {
                    com_galralio_model2_RouteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Video.class)) {
                    com_galralio_model2_VideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Accommodation.class)) {
                    com_galralio_model2_AccommodationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouteComment.class)) {
                    com_galralio_model2_RouteCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Grade.class)) {
                    com_galralio_model2_GradeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WishedRoute.class)) {
                    com_galralio_model2_WishedRouteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClimbedRoute.class)) {
                    com_galralio_model2_ClimbedRouteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    com_galralio_model2_DeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastRefreshTime.class)) {
                    com_galralio_model2_LastRefreshTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_galralio_model2_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductImage.class)) {
                    com_galralio_model2_ProductImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Referral.class)) {
                    com_galralio_model2_ReferralRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserRelationship.class)) {
                    com_galralio_model2_UserRelationshipRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    com_galralio_model2_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_galralio_model2_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouteGroup.class)) {
                    com_galralio_model2_RouteGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    com_galralio_model2_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfflineCrag.class)) {
                    com_galralio_model2_OfflineCragRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sector.class)) {
                    com_galralio_model2_SectorRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Uses the same type detection as copyOrUpdate and the same pass-through of the caller's cache
     * as the single-object insert. Each branch calls the proxy's insertOrUpdate instead and
     * returns its long result unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Again there is no column-info lookup or checkClass call here; the cast to the model type
        // is all this level adds before the proxy takes over.
        if (clazz.equals(PurchasedCrag.class)) {
            return com_galralio_model2_PurchasedCragRealmProxy.insertOrUpdate(realm, (PurchasedCrag) obj, cache);
        } else if (clazz.equals(Crag.class)) {
            return com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, (Crag) obj, cache);
        } else if (clazz.equals(ProductCategory.class)) {
            return com_galralio_model2_ProductCategoryRealmProxy.insertOrUpdate(realm, (ProductCategory) obj, cache);
        } else if (clazz.equals(OfflineSector.class)) {
            return com_galralio_model2_OfflineSectorRealmProxy.insertOrUpdate(realm, (OfflineSector) obj, cache);
        } else if (clazz.equals(PurchasedSector.class)) {
            return com_galralio_model2_PurchasedSectorRealmProxy.insertOrUpdate(realm, (PurchasedSector) obj, cache);
        } else if (clazz.equals(Language.class)) {
            return com_galralio_model2_LanguageRealmProxy.insertOrUpdate(realm, (Language) obj, cache);
        } else if (clazz.equals(FavouriteCrag.class)) {
            return com_galralio_model2_FavouriteCragRealmProxy.insertOrUpdate(realm, (FavouriteCrag) obj, cache);
        } else if (clazz.equals(Country.class)) {
            return com_galralio_model2_CountryRealmProxy.insertOrUpdate(realm, (Country) obj, cache);
        } else if (clazz.equals(Route.class)) {
            return com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, (Route) obj, cache);
        } else if (clazz.equals(Video.class)) {
            return com_galralio_model2_VideoRealmProxy.insertOrUpdate(realm, (Video) obj, cache);
        } else if (clazz.equals(Accommodation.class)) {
            return com_galralio_model2_AccommodationRealmProxy.insertOrUpdate(realm, (Accommodation) obj, cache);
        } else if (clazz.equals(RouteComment.class)) {
            return com_galralio_model2_RouteCommentRealmProxy.insertOrUpdate(realm, (RouteComment) obj, cache);
        } else if (clazz.equals(Grade.class)) {
            return com_galralio_model2_GradeRealmProxy.insertOrUpdate(realm, (Grade) obj, cache);
        } else if (clazz.equals(WishedRoute.class)) {
            return com_galralio_model2_WishedRouteRealmProxy.insertOrUpdate(realm, (WishedRoute) obj, cache);
        } else if (clazz.equals(ClimbedRoute.class)) {
            return com_galralio_model2_ClimbedRouteRealmProxy.insertOrUpdate(realm, (ClimbedRoute) obj, cache);
        } else if (clazz.equals(Device.class)) {
            return com_galralio_model2_DeviceRealmProxy.insertOrUpdate(realm, (Device) obj, cache);
        } else if (clazz.equals(LastRefreshTime.class)) {
            return com_galralio_model2_LastRefreshTimeRealmProxy.insertOrUpdate(realm, (LastRefreshTime) obj, cache);
        } else if (clazz.equals(Product.class)) {
            return com_galralio_model2_ProductRealmProxy.insertOrUpdate(realm, (Product) obj, cache);
        } else if (clazz.equals(ProductImage.class)) {
            return com_galralio_model2_ProductImageRealmProxy.insertOrUpdate(realm, (ProductImage) obj, cache);
        } else if (clazz.equals(Referral.class)) {
            return com_galralio_model2_ReferralRealmProxy.insertOrUpdate(realm, (Referral) obj, cache);
        } else if (clazz.equals(UserRelationship.class)) {
            return com_galralio_model2_UserRelationshipRealmProxy.insertOrUpdate(realm, (UserRelationship) obj, cache);
        } else if (clazz.equals(Photo.class)) {
            return com_galralio_model2_PhotoRealmProxy.insertOrUpdate(realm, (Photo) obj, cache);
        } else if (clazz.equals(User.class)) {
            return com_galralio_model2_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(RouteGroup.class)) {
            return com_galralio_model2_RouteGroupRealmProxy.insertOrUpdate(realm, (RouteGroup) obj, cache);
        } else if (clazz.equals(Order.class)) {
            return com_galralio_model2_OrderRealmProxy.insertOrUpdate(realm, (Order) obj, cache);
        } else if (clazz.equals(OfflineCrag.class)) {
            return com_galralio_model2_OfflineCragRealmProxy.insertOrUpdate(realm, (OfflineCrag) obj, cache);
        } else if (clazz.equals(Sector.class)) {
            return com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, (Sector) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same first-element and remaining-iterator split as the collection insert above;
     * only the proxy method differs. The class of the first element decides for the whole
     * collection, and one shared cache serves both steps.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // objects.size() is read for the map capacity before the emptiness check, so an empty
        // collection still allocates an empty map and then returns without any proxy call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is handled on its own, so its type can be read before the
            // iterator, now at the second element, is passed on.
            if (clazz.equals(PurchasedCrag.class)) {
                com_galralio_model2_PurchasedCragRealmProxy.insertOrUpdate(realm, (PurchasedCrag) object, cache);
            } else if (clazz.equals(Crag.class)) {
                com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, (Crag) object, cache);
            } else if (clazz.equals(ProductCategory.class)) {
                com_galralio_model2_ProductCategoryRealmProxy.insertOrUpdate(realm, (ProductCategory) object, cache);
            } else if (clazz.equals(OfflineSector.class)) {
                com_galralio_model2_OfflineSectorRealmProxy.insertOrUpdate(realm, (OfflineSector) object, cache);
            } else if (clazz.equals(PurchasedSector.class)) {
                com_galralio_model2_PurchasedSectorRealmProxy.insertOrUpdate(realm, (PurchasedSector) object, cache);
            } else if (clazz.equals(Language.class)) {
                com_galralio_model2_LanguageRealmProxy.insertOrUpdate(realm, (Language) object, cache);
            } else if (clazz.equals(FavouriteCrag.class)) {
                com_galralio_model2_FavouriteCragRealmProxy.insertOrUpdate(realm, (FavouriteCrag) object, cache);
            } else if (clazz.equals(Country.class)) {
                com_galralio_model2_CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
            } else if (clazz.equals(Route.class)) {
                com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, (Route) object, cache);
            } else if (clazz.equals(Video.class)) {
                com_galralio_model2_VideoRealmProxy.insertOrUpdate(realm, (Video) object, cache);
            } else if (clazz.equals(Accommodation.class)) {
                com_galralio_model2_AccommodationRealmProxy.insertOrUpdate(realm, (Accommodation) object, cache);
            } else if (clazz.equals(RouteComment.class)) {
                com_galralio_model2_RouteCommentRealmProxy.insertOrUpdate(realm, (RouteComment) object, cache);
            } else if (clazz.equals(Grade.class)) {
                com_galralio_model2_GradeRealmProxy.insertOrUpdate(realm, (Grade) object, cache);
            } else if (clazz.equals(WishedRoute.class)) {
                com_galralio_model2_WishedRouteRealmProxy.insertOrUpdate(realm, (WishedRoute) object, cache);
            } else if (clazz.equals(ClimbedRoute.class)) {
                com_galralio_model2_ClimbedRouteRealmProxy.insertOrUpdate(realm, (ClimbedRoute) object, cache);
            } else if (clazz.equals(Device.class)) {
                com_galralio_model2_DeviceRealmProxy.insertOrUpdate(realm, (Device) object, cache);
            } else if (clazz.equals(LastRefreshTime.class)) {
                com_galralio_model2_LastRefreshTimeRealmProxy.insertOrUpdate(realm, (LastRefreshTime) object, cache);
            } else if (clazz.equals(Product.class)) {
                com_galralio_model2_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(ProductImage.class)) {
                com_galralio_model2_ProductImageRealmProxy.insertOrUpdate(realm, (ProductImage) object, cache);
            } else if (clazz.equals(Referral.class)) {
                com_galralio_model2_ReferralRealmProxy.insertOrUpdate(realm, (Referral) object, cache);
            } else if (clazz.equals(UserRelationship.class)) {
                com_galralio_model2_UserRelationshipRealmProxy.insertOrUpdate(realm, (UserRelationship) object, cache);
            } else if (clazz.equals(Photo.class)) {
                com_galralio_model2_PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
            } else if (clazz.equals(User.class)) {
                com_galralio_model2_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(RouteGroup.class)) {
                com_galralio_model2_RouteGroupRealmProxy.insertOrUpdate(realm, (RouteGroup) object, cache);
            } else if (clazz.equals(Order.class)) {
                com_galralio_model2_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
            } else if (clazz.equals(OfflineCrag.class)) {
                com_galralio_model2_OfflineCragRealmProxy.insertOrUpdate(realm, (OfflineCrag) object, cache);
            } else if (clazz.equals(Sector.class)) {
                com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, (Sector) object, cache);
            } else {
                // Thrown before the iterator is handed on, so the elements after an unknown first
                // element are never examined.
                throw getMissingProxyClassException(clazz);
            }
            // Only reached when the collection has at least two elements; with exactly one, this
            // test is false and the method returns after the single-object call above.
            if (iterator.hasNext()) {
                if (clazz.equals(PurchasedCrag.class)) {
                    com_galralio_model2_PurchasedCragRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Crag.class)) {
                    com_galralio_model2_CragRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductCategory.class)) {
                    com_galralio_model2_ProductCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OfflineSector.class)) {
                    com_galralio_model2_OfflineSectorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PurchasedSector.class)) {
                    com_galralio_model2_PurchasedSectorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    com_galralio_model2_LanguageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavouriteCrag.class)) {
                    com_galralio_model2_FavouriteCragRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_galralio_model2_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Route.class)) {
                    com_galralio_model2_RouteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Video.class)) {
                    com_galralio_model2_VideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Accommodation.class)) {
                    com_galralio_model2_AccommodationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouteComment.class)) {
                    com_galralio_model2_RouteCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Grade.class)) {
                    com_galralio_model2_GradeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WishedRoute.class)) {
                    com_galralio_model2_WishedRouteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClimbedRoute.class)) {
                    com_galralio_model2_ClimbedRouteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    com_galralio_model2_DeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastRefreshTime.class)) {
                    com_galralio_model2_LastRefreshTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_galralio_model2_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductImage.class)) {
                    com_galralio_model2_ProductImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Referral.class)) {
                    com_galralio_model2_ReferralRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserRelationship.class)) {
                    com_galralio_model2_UserRelationshipRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    com_galralio_model2_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_galralio_model2_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouteGroup.class)) {
                    com_galralio_model2_RouteGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    com_galralio_model2_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OfflineCrag.class)) {
                    com_galralio_model2_OfflineCragRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sector.class)) {
                    com_galralio_model2_SectorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Checks the class, then lets the matching proxy build the object from the JSONObject, passing
     * the update flag through unchanged. A JSONException from the proxy propagates to the caller,
     * because nothing here catches it. As with createColumnInfo, the exact model type must be
     * passed, not a proxy class.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Validation happens before any JSON is read, so a rejected class leaves the JSONObject
        // and the realm untouched by this method.
        checkClass(clazz);

        // The proxy's result is cast to E at run time; the proxy for each type returns an object
        // of that type, so the cast matches.
        if (clazz.equals(PurchasedCrag.class)) {
            return clazz.cast(com_galralio_model2_PurchasedCragRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Crag.class)) {
            return clazz.cast(com_galralio_model2_CragRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_galralio_model2_ProductCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfflineSector.class)) {
            return clazz.cast(com_galralio_model2_OfflineSectorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PurchasedSector.class)) {
            return clazz.cast(com_galralio_model2_PurchasedSectorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(com_galralio_model2_LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavouriteCrag.class)) {
            return clazz.cast(com_galralio_model2_FavouriteCragRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_galralio_model2_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Route.class)) {
            return clazz.cast(com_galralio_model2_RouteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Video.class)) {
            return clazz.cast(com_galralio_model2_VideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Accommodation.class)) {
            return clazz.cast(com_galralio_model2_AccommodationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RouteComment.class)) {
            return clazz.cast(com_galralio_model2_RouteCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Grade.class)) {
            return clazz.cast(com_galralio_model2_GradeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WishedRoute.class)) {
            return clazz.cast(com_galralio_model2_WishedRouteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClimbedRoute.class)) {
            return clazz.cast(com_galralio_model2_ClimbedRouteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(com_galralio_model2_DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LastRefreshTime.class)) {
            return clazz.cast(com_galralio_model2_LastRefreshTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_galralio_model2_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductImage.class)) {
            return clazz.cast(com_galralio_model2_ProductImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Referral.class)) {
            return clazz.cast(com_galralio_model2_ReferralRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserRelationship.class)) {
            return clazz.cast(com_galralio_model2_UserRelationshipRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_galralio_model2_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_galralio_model2_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RouteGroup.class)) {
            return clazz.cast(com_galralio_model2_RouteGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_galralio_model2_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfflineCrag.class)) {
            return clazz.cast(com_galralio_model2_OfflineCragRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Sector.class)) {
            return clazz.cast(com_galralio_model2_SectorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached before the JSON is read, for a type that passed checkClass but has no branch
            // here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of the method above: the proxy reads directly from the caller's
     * JsonReader, so the reader is consumed by the proxy, not by this method, and any IOException
     * it raises goes straight to the caller. This path has no update flag.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        checkClass(clazz);

        // Each proxy takes only the realm and the reader; which JSON tokens it expects is decided
        // inside the proxy, not here.
        if (clazz.equals(PurchasedCrag.class)) {
            return clazz.cast(com_galralio_model2_PurchasedCragRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Crag.class)) {
            return clazz.cast(com_galralio_model2_CragRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_galralio_model2_ProductCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OfflineSector.class)) {
            return clazz.cast(com_galralio_model2_OfflineSectorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PurchasedSector.class)) {
            return clazz.cast(com_galralio_model2_PurchasedSectorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(com_galralio_model2_LanguageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavouriteCrag.class)) {
            return clazz.cast(com_galralio_model2_FavouriteCragRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_galralio_model2_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Route.class)) {
            return clazz.cast(com_galralio_model2_RouteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Video.class)) {
            return clazz.cast(com_galralio_model2_VideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Accommodation.class)) {
            return clazz.cast(com_galralio_model2_AccommodationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouteComment.class)) {
            return clazz.cast(com_galralio_model2_RouteCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Grade.class)) {
            return clazz.cast(com_galralio_model2_GradeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WishedRoute.class)) {
            return clazz.cast(com_galralio_model2_WishedRouteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClimbedRoute.class)) {
            return clazz.cast(com_galralio_model2_ClimbedRouteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(com_galralio_model2_DeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastRefreshTime.class)) {
            return clazz.cast(com_galralio_model2_LastRefreshTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_galralio_model2_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductImage.class)) {
            return clazz.cast(com_galralio_model2_ProductImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Referral.class)) {
            return clazz.cast(com_galralio_model2_ReferralRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserRelationship.class)) {
            return clazz.cast(com_galralio_model2_UserRelationshipRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_galralio_model2_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_galralio_model2_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouteGroup.class)) {
            return clazz.cast(com_galralio_model2_RouteGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_galralio_model2_OrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OfflineCrag.class)) {
            return clazz.cast(com_galralio_model2_OfflineCragRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sector.class)) {
            return clazz.cast(com_galralio_model2_SectorRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before anything is read from the reader, so on this path the reader's
            // position is unchanged.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always takes the superclass, with no instanceof check, so the argument has to be a managed
     * proxy: for a managed Photo, the proxy's superclass Photo picks the Photo branch. A plain
     * unmanaged model object yields its own parent class instead, which matches no branch unless
     * that parent is itself one of the 27, and it then ends in the exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(PurchasedCrag.class)) {
            // The literal 0 is the starting depth of the copy. How far the proxy goes below the
            // root is governed by maxDepth, which, like the caller's cache map, is passed on
            // unchanged.
            return clazz.cast(com_galralio_model2_PurchasedCragRealmProxy.createDetachedCopy((PurchasedCrag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Crag.class)) {
            return clazz.cast(com_galralio_model2_CragRealmProxy.createDetachedCopy((Crag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_galralio_model2_ProductCategoryRealmProxy.createDetachedCopy((ProductCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfflineSector.class)) {
            return clazz.cast(com_galralio_model2_OfflineSectorRealmProxy.createDetachedCopy((OfflineSector) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PurchasedSector.class)) {
            return clazz.cast(com_galralio_model2_PurchasedSectorRealmProxy.createDetachedCopy((PurchasedSector) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(com_galralio_model2_LanguageRealmProxy.createDetachedCopy((Language) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavouriteCrag.class)) {
            return clazz.cast(com_galralio_model2_FavouriteCragRealmProxy.createDetachedCopy((FavouriteCrag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_galralio_model2_CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Route.class)) {
            return clazz.cast(com_galralio_model2_RouteRealmProxy.createDetachedCopy((Route) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Video.class)) {
            return clazz.cast(com_galralio_model2_VideoRealmProxy.createDetachedCopy((Video) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Accommodation.class)) {
            return clazz.cast(com_galralio_model2_AccommodationRealmProxy.createDetachedCopy((Accommodation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RouteComment.class)) {
            return clazz.cast(com_galralio_model2_RouteCommentRealmProxy.createDetachedCopy((RouteComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Grade.class)) {
            return clazz.cast(com_galralio_model2_GradeRealmProxy.createDetachedCopy((Grade) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WishedRoute.class)) {
            return clazz.cast(com_galralio_model2_WishedRouteRealmProxy.createDetachedCopy((WishedRoute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClimbedRoute.class)) {
            return clazz.cast(com_galralio_model2_ClimbedRouteRealmProxy.createDetachedCopy((ClimbedRoute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(com_galralio_model2_DeviceRealmProxy.createDetachedCopy((Device) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LastRefreshTime.class)) {
            return clazz.cast(com_galralio_model2_LastRefreshTimeRealmProxy.createDetachedCopy((LastRefreshTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_galralio_model2_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductImage.class)) {
            return clazz.cast(com_galralio_model2_ProductImageRealmProxy.createDetachedCopy((ProductImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Referral.class)) {
            return clazz.cast(com_galralio_model2_ReferralRealmProxy.createDetachedCopy((Referral) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserRelationship.class)) {
            return clazz.cast(com_galralio_model2_UserRelationshipRealmProxy.createDetachedCopy((UserRelationship) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_galralio_model2_PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_galralio_model2_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RouteGroup.class)) {
            return clazz.cast(com_galralio_model2_RouteGroupRealmProxy.createDetachedCopy((RouteGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_galralio_model2_OrderRealmProxy.createDetachedCopy((Order) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfflineCrag.class)) {
            return clazz.cast(com_galralio_model2_OfflineCragRealmProxy.createDetachedCopy((OfflineCrag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sector.class)) {
            return clazz.cast(com_galralio_model2_SectorRealmProxy.createDetachedCopy((Sector) realmObject, 0, maxDepth, cache));
        } else {
            // An unknown type fails before any copy is made, so the cache is not handed to any
            // proxy on this path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports each of the 27 types as not embedded, each through its own false branch rather than
     * a shared default. A type outside the set therefore throws instead of getting false. No
     * checkClass call precedes the chain; hasPrimaryKeyImpl, by contrast, answers false for
     * unknown types.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Exact-type comparison, as elsewhere: a proxy class passed here matches no branch and
        // throws, even though its model type would give false.
        if (clazz.equals(PurchasedCrag.class)) {
            return false;
        } else if (clazz.equals(Crag.class)) {
            return false;
        } else if (clazz.equals(ProductCategory.class)) {
            return false;
        } else if (clazz.equals(OfflineSector.class)) {
            return false;
        } else if (clazz.equals(PurchasedSector.class)) {
            return false;
        } else if (clazz.equals(Language.class)) {
            return false;
        } else if (clazz.equals(FavouriteCrag.class)) {
            return false;
        } else if (clazz.equals(Country.class)) {
            return false;
        } else if (clazz.equals(Route.class)) {
            return false;
        } else if (clazz.equals(Video.class)) {
            return false;
        } else if (clazz.equals(Accommodation.class)) {
            return false;
        } else if (clazz.equals(RouteComment.class)) {
            return false;
        } else if (clazz.equals(Grade.class)) {
            return false;
        } else if (clazz.equals(WishedRoute.class)) {
            return false;
        } else if (clazz.equals(ClimbedRoute.class)) {
            return false;
        } else if (clazz.equals(Device.class)) {
            return false;
        } else if (clazz.equals(LastRefreshTime.class)) {
            return false;
        } else if (clazz.equals(Product.class)) {
            return false;
        } else if (clazz.equals(ProductImage.class)) {
            return false;
        } else if (clazz.equals(Referral.class)) {
            return false;
        } else if (clazz.equals(UserRelationship.class)) {
            return false;
        } else if (clazz.equals(Photo.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(RouteGroup.class)) {
            return false;
        } else if (clazz.equals(Order.class)) {
            return false;
        } else if (clazz.equals(OfflineCrag.class)) {
            return false;
        } else if (clazz.equals(Sector.class)) {
            return false;
        } else {
            // This is the only way for the method to end other than returning false.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * No branch updates anything. Since none of the 27 types is embedded, each one throws the
     * not-embedded exception naming its fully qualified class, and any other type throws the
     * missing-proxy exception, so every call ends in an exception. The type is taken from
     * managedTarget's superclass, so the target has to be a managed proxy, and a null target
     * throws NullPointerException first.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        // This chain must stay consistent with isEmbedded above: a type that returns false there
        // throws here, so both methods agree that no type of this module can be updated as an
        // embedded object.
        if (clazz.equals(PurchasedCrag.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.PurchasedCrag");
        } else if (clazz.equals(Crag.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Crag");
        } else if (clazz.equals(ProductCategory.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.ProductCategory");
        } else if (clazz.equals(OfflineSector.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.OfflineSector");
        } else if (clazz.equals(PurchasedSector.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.PurchasedSector");
        } else if (clazz.equals(Language.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Language");
        } else if (clazz.equals(FavouriteCrag.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.FavouriteCrag");
        } else if (clazz.equals(Country.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Country");
        } else if (clazz.equals(Route.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Route");
        } else if (clazz.equals(Video.class)) {
            // The message gives the fully qualified class name for Video, not the stored name
            // "videos" used by the name methods.
            throw getNotEmbeddedClassException("com.galralio.model2.Video");
        } else if (clazz.equals(Accommodation.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Accommodation");
        } else if (clazz.equals(RouteComment.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.RouteComment");
        } else if (clazz.equals(Grade.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Grade");
        } else if (clazz.equals(WishedRoute.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.WishedRoute");
        } else if (clazz.equals(ClimbedRoute.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.ClimbedRoute");
        } else if (clazz.equals(Device.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Device");
        } else if (clazz.equals(LastRefreshTime.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.LastRefreshTime");
        } else if (clazz.equals(Product.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Product");
        } else if (clazz.equals(ProductImage.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.ProductImage");
        } else if (clazz.equals(Referral.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Referral");
        } else if (clazz.equals(UserRelationship.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.UserRelationship");
        } else if (clazz.equals(Photo.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Photo");
        } else if (clazz.equals(User.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.User");
        } else if (clazz.equals(RouteGroup.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.RouteGroup");
        } else if (clazz.equals(Order.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Order");
        } else if (clazz.equals(OfflineCrag.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.OfflineCrag");
        } else if (clazz.equals(Sector.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Sector");
        } else {
            // Reached for a target whose superclass is none of the 27, for example an unmanaged
            // object whose parent class is not a model type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true on every call. The answer depends on no argument and on no field, so
     * changing the model set or the chains above leaves it unaffected.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
