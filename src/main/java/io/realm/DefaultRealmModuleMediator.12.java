/*
 * Tells Realm, for each persisted model class, whether it is an embedded object, and refuses any
 * attempt to update one of these objects as embedded. Both overridden methods walk the same chain
 * of exact class comparisons across two model packages. Every listed class is non-embedded, so
 * isEmbedded returns false for each of them and updateEmbeddedObject always throws. A class
 * missing from the chain reaches the final else and raises the base mediator's missing-proxy
 * exception instead, so the chain is the list of classes this mediator recognizes. No state is
 * kept between calls, so the methods can be called in any order.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Marks the mediator as a Realm module. Its superclass RealmProxyMediator supplies the two
 * helpers, getMissingProxyClassException and getNotEmbeddedClassException, that build every
 * exception thrown below. The class declares no fields, so instances carry no state.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns false for each model class in the chain and throws for any other class, so a caller
     * can tell an unknown class apart from a known top-level one. Class.equals is identity, so
     * only the exact model class matches. A generated proxy subclass, or any other subclass of a
     * listed model, fails every branch and reaches the exception. For example, the first package's
     * Route class returns false at its branch. A null clazz causes a NullPointerException on the
     * first equals call, before any branch is tested.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every branch returns the same value, so branch order only changes how many comparisons
        // run before a match. Moving a class earlier or later never changes the result.
        if (clazz.equals(com.galralio.model2.OfflineSector.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.ProductImage.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.ProductCategory.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Accommodation.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Language.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Video.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.PurchasedSector.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.UserRelationship.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Route.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.WishedRoute.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.PurchasedCrag.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Grade.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Product.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Order.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Crag.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Referral.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.OfflineCrag.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.User.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.FavouriteCrag.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Photo.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.RouteGroup.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.RouteComment.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Device.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Country.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.ClimbedRoute.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.LastRefreshTime.class)) {
            return false;
        } else if (clazz.equals(com.galralio.model2.Sector.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.NodeDetailLastUpdate.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Avatar.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.NodeStyle.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.GradeSystem.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Topo.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.NodeDetail.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.MapSummaryLocation.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Grading.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.WebCover.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.GradeContribution.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.MapSummary.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.GradeContext.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.AccountRelation.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.GearStyle.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.NodeHistory.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.MapItem.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.NodeWarning.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Activity.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Geometry.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.RegisteredGrade.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.ActivitySubject.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.LocationPoint.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.TopoObject.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Node.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.FavoriteNode.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.GradeType.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.ActivityData.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.OauthToken.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Image.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Account.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.Tag.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.OauthTokenValidation.class)) {
            return false;
        } else if (clazz.equals(com.galralio.thecrag.model.NodeDescription.class)) {
            return false;
        } else {
            // The helper builds the exception and this method throws it, so the wording of the
            // message comes from the base class, not from here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Refuses every update as embedded and never returns normally. Each listed model class maps to
     * the not-embedded exception carrying its fully qualified name, and only unlisted classes get
     * the missing-proxy exception. The realm, realmObject, cache and flags arguments are never
     * read; the outcome depends only on the runtime class of newObject. A null newObject causes a
     * NullPointerException at getClass, before any comparison.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E realmObject, E newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The proxy class extends the model class, so its superclass identifies the model
        Class clazz = newObject.getClass().getSuperclass();
        // Worked trace: if newObject's runtime class directly extends the first package's Route,
        // getSuperclass returns that Route class. Every earlier comparison fails, the Route branch
        // matches, and the exception carries Route's fully qualified name. Branch order does not
        // affect which exception is thrown, because each class matches at most one literal.
        if (clazz.equals(com.galralio.model2.OfflineSector.class)) {
            // The message is a string literal, not built from clazz. If a model class is renamed
            // or moved, both the class literal in the condition and this string must be edited to
            // keep the message accurate.
            throw getNotEmbeddedClassException("com.galralio.model2.OfflineSector");
        } else if (clazz.equals(com.galralio.model2.ProductImage.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.ProductImage");
        } else if (clazz.equals(com.galralio.model2.ProductCategory.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.ProductCategory");
        } else if (clazz.equals(com.galralio.model2.Accommodation.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Accommodation");
        } else if (clazz.equals(com.galralio.model2.Language.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Language");
        } else if (clazz.equals(com.galralio.model2.Video.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Video");
        } else if (clazz.equals(com.galralio.model2.PurchasedSector.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.PurchasedSector");
        } else if (clazz.equals(com.galralio.model2.UserRelationship.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.UserRelationship");
        } else if (clazz.equals(com.galralio.model2.Route.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Route");
        } else if (clazz.equals(com.galralio.model2.WishedRoute.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.WishedRoute");
        } else if (clazz.equals(com.galralio.model2.PurchasedCrag.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.PurchasedCrag");
        } else if (clazz.equals(com.galralio.model2.Grade.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Grade");
        } else if (clazz.equals(com.galralio.model2.Product.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Product");
        } else if (clazz.equals(com.galralio.model2.Order.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Order");
        } else if (clazz.equals(com.galralio.model2.Crag.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Crag");
        } else if (clazz.equals(com.galralio.model2.Referral.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Referral");
        } else if (clazz.equals(com.galralio.model2.OfflineCrag.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.OfflineCrag");
        } else if (clazz.equals(com.galralio.model2.User.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.User");
        } else if (clazz.equals(com.galralio.model2.FavouriteCrag.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.FavouriteCrag");
        } else if (clazz.equals(com.galralio.model2.Photo.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Photo");
        } else if (clazz.equals(com.galralio.model2.RouteGroup.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.RouteGroup");
        } else if (clazz.equals(com.galralio.model2.RouteComment.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.RouteComment");
        } else if (clazz.equals(com.galralio.model2.Device.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Device");
        } else if (clazz.equals(com.galralio.model2.Country.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Country");
        } else if (clazz.equals(com.galralio.model2.ClimbedRoute.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.ClimbedRoute");
        } else if (clazz.equals(com.galralio.model2.LastRefreshTime.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.LastRefreshTime");
        } else if (clazz.equals(com.galralio.model2.Sector.class)) {
            throw getNotEmbeddedClassException("com.galralio.model2.Sector");
        } else if (clazz.equals(com.galralio.thecrag.model.NodeDetailLastUpdate.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeDetailLastUpdate");
        } else if (clazz.equals(com.galralio.thecrag.model.Avatar.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Avatar");
        } else if (clazz.equals(com.galralio.thecrag.model.NodeStyle.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeStyle");
        } else if (clazz.equals(com.galralio.thecrag.model.GradeSystem.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.GradeSystem");
        } else if (clazz.equals(com.galralio.thecrag.model.Topo.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Topo");
        } else if (clazz.equals(com.galralio.thecrag.model.NodeDetail.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeDetail");
        } else if (clazz.equals(com.galralio.thecrag.model.MapSummaryLocation.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.MapSummaryLocation");
        } else if (clazz.equals(com.galralio.thecrag.model.Grading.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Grading");
        } else if (clazz.equals(com.galralio.thecrag.model.WebCover.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.WebCover");
        } else if (clazz.equals(com.galralio.thecrag.model.GradeContribution.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.GradeContribution");
        } else if (clazz.equals(com.galralio.thecrag.model.MapSummary.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.MapSummary");
        } else if (clazz.equals(com.galralio.thecrag.model.GradeContext.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.GradeContext");
        } else if (clazz.equals(com.galralio.thecrag.model.AccountRelation.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.AccountRelation");
        } else if (clazz.equals(com.galralio.thecrag.model.GearStyle.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.GearStyle");
        } else if (clazz.equals(com.galralio.thecrag.model.Grade.class)) {
            // This branch uses the second package's Grade literal, so the message names the
            // package the object actually belongs to, not the same-named class in the first
            // package.
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Grade");
        } else if (clazz.equals(com.galralio.thecrag.model.NodeHistory.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeHistory");
        } else if (clazz.equals(com.galralio.thecrag.model.MapItem.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.MapItem");
        } else if (clazz.equals(com.galralio.thecrag.model.NodeWarning.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeWarning");
        } else if (clazz.equals(com.galralio.thecrag.model.Activity.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Activity");
        } else if (clazz.equals(com.galralio.thecrag.model.Photo.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Photo");
        } else if (clazz.equals(com.galralio.thecrag.model.Geometry.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Geometry");
        } else if (clazz.equals(com.galralio.thecrag.model.RegisteredGrade.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.RegisteredGrade");
        } else if (clazz.equals(com.galralio.thecrag.model.ActivitySubject.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.ActivitySubject");
        } else if (clazz.equals(com.galralio.thecrag.model.LocationPoint.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.LocationPoint");
        } else if (clazz.equals(com.galralio.thecrag.model.TopoObject.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.TopoObject");
        } else if (clazz.equals(com.galralio.thecrag.model.Country.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Country");
        } else if (clazz.equals(com.galralio.thecrag.model.Node.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Node");
        } else if (clazz.equals(com.galralio.thecrag.model.FavoriteNode.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.FavoriteNode");
        } else if (clazz.equals(com.galralio.thecrag.model.GradeType.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.GradeType");
        } else if (clazz.equals(com.galralio.thecrag.model.ActivityData.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.ActivityData");
        } else if (clazz.equals(com.galralio.thecrag.model.OauthToken.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.OauthToken");
        } else if (clazz.equals(com.galralio.thecrag.model.Image.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Image");
        } else if (clazz.equals(com.galralio.thecrag.model.Account.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Account");
        } else if (clazz.equals(com.galralio.thecrag.model.Tag.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.Tag");
        } else if (clazz.equals(com.galralio.thecrag.model.OauthTokenValidation.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.OauthTokenValidation");
        } else if (clazz.equals(com.galralio.thecrag.model.NodeDescription.class)) {
            throw getNotEmbeddedClassException("com.galralio.thecrag.model.NodeDescription");
        } else {
            // Reached when the superclass of newObject's runtime class is not a listed model. For
            // example, if the runtime class is itself a listed model rather than a subclass of
            // one, getSuperclass returns whatever that model extends, which matches no branch. The
            // helper receives that superclass, not newObject's own class, so the missing-proxy
            // message names the superclass.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers with a constant and inspects no classes, configuration or arguments, so no runtime
     * condition changes the result.
     */
    @Override
    public boolean transformerApplied() {
        // Returned unconditionally. Any branching on this answer happens in code that calls the
        // mediator, not in this class.
        return true;
    }
}
