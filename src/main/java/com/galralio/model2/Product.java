/*
 * Defines the stored product record, which Gson fills from JSON and Realm persists, along with
 * helpers that save, delete and query products. Every helper starts from the Realm returned by
 * GalraLioDataManager.getRealm(), so callers must run on the thread that Realm belongs to. The
 * async variants hand only an unmanaged copy or a primary key to Realm's background transaction.
 * The setters for required dates, the id, the name, the category link and the image list open
 * their own transaction when the object is managed and none is open; the other setters write
 * straight through. Queries keep active products, match substrings in the type and climbing-type
 * text columns, and sort by category id, then name.
 */
package com.galralio.model2;

import com.google.gson.annotations.SerializedName;
import com.galralio.data.GalraLioDataManager;
import com.galralio.thecrag.model.NodeDetail;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;
import io.realm.com_galralio_model2_ProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Each field carries both a Gson JSON name and a Realm column name, so one instance can be parsed
 * from the network and then stored without any mapping step.
 */
public class Product extends RealmObject implements com_galralio_model2_ProductRealmProxyInterface
{
	public static final String DB_ACTIVE                      = "active";
	@Deprecated
	public static final String DB_AREA_TYPES                  = "areaTypes";
	public static final String DB_BRAND                       = "brand";
	public static final String DB_CURRENCY                    = "currency";
	public static final String DB_CREATED_AT                  = "createdAt";
	public static final String DB_DESCRIPTION                 = "description";
	@Deprecated
	public static final String DB_GEAR_STYLES                 = "gearStyles";
	public static final String DB_ID                          = "id";
	public static final String DB_NAME                        = "name";
	@Deprecated
	public static final String DB_NODE_TYPES                  = "nodeTypes";
	public static final String DB_PRICE                       = "price";
	public static final String DB_PRODUCT_CATEGORY            = "productCategory";
	public static final String DB_PRODUCT_CATEGORY_ID         = "productCategoryId";
	public static final String DB_PRODUCT_IMAGES              = "productImages";
	public static final String DB_THECRAG_AREA_TYPES          = "theCragAreaTypes";
	public static final String DB_THECRAG_NODE_TYPES          = "theCragNodeTypes";
	public static final String DB_THECRAG_GEAR_STYLES         = "theCragGearStyles";
	public static final String DB_GALRALIO_CLIMBING_TYPES     = "galraLioClimbingTypes";
	public static final String DB_UPDATED_AT                  = "updatedAt";
	public static final String DB_DELETED_AT                  = "deletedAt";
	public static final String DB_URL                         = "url";

	public static final String JSON_ACTIVE                    = "active";
	@Deprecated
	public static final String JSON_AREA_TYPES                = "area_types";
	public static final String JSON_BRAND                     = "brand";
	public static final String JSON_CURRENCY                  = "currency";
	public static final String JSON_CREATED_AT                = "createdAt";
	public static final String JSON_DESCRIPTION               = "description";
	@Deprecated
	public static final String JSON_GEAR_STYLES               = "gear_styles";
	public static final String JSON_ID                        = "id";
	public static final String JSON_NAME                      = "name";
	@Deprecated
	public static final String JSON_NODE_TYPES                = "node_types";
	public static final String JSON_PRICE                     = "price";
	public static final String JSON_PRODUCT_CATEGORY          = "product_category";
	public static final String JSON_PRODUCT_CATEGORY_ID       = "product_category_id";
	public static final String JSON_PRODUCT_IMAGES            = "product_images";
	public static final String JSON_THECRAG_AREA_TYPES        = "thecrag_area_types";
	public static final String JSON_THECRAG_NODE_TYPES        = "thecrag_node_types";
	public static final String JSON_THECRAG_GEAR_STYLES       = "thecrag_gear_styles";
	public static final String JSON_GALRALIO_CLIMBING_TYPES   = "galralio_climbing_types";
	public static final String JSON_UPDATED_AT                = "updatedAt";
	public static final String JSON_DELETED_AT                = "deletedAt";
	public static final String JSON_URL                       = "url";

	@SerializedName(JSON_ID)
	@Required
	@PrimaryKey
	@RealmField(name = DB_ID)
	private Integer               id;

	/**
	 * Required and indexed, and used as the second sort key in every list query here.
	 */
	@SerializedName(JSON_NAME)
	@Required
	@Index
	@RealmField(name = DB_NAME)
	private String                name;

	@SerializedName(JSON_BRAND)
	@Index
	@RealmField(name = DB_BRAND)
	private String                brand;

	/**
	 * Kept alongside the productCategory link so getProductCategory can still resolve a category
	 * when the link itself is null.
	 */
	@SerializedName(JSON_PRODUCT_CATEGORY_ID)
	@Index
	@RealmField(name = DB_PRODUCT_CATEGORY_ID)
	private Integer               productCategoryId;

	@SerializedName(JSON_DESCRIPTION)
	@RealmField(name = DB_DESCRIPTION)
	private String                description;

	@SerializedName(JSON_URL)
	@RealmField(name = DB_URL)
	private String                url;

	@SerializedName(JSON_PRICE)
	@RealmField(name = DB_PRICE)
	private Double                price;

	@SerializedName(JSON_CURRENCY)
	@RealmField(name = DB_CURRENCY)
	private String                currency;

	/**
	 * A Boolean, so a missing JSON value leaves it null; isActive reads null as false, and queries
	 * that use equalTo(DB_ACTIVE, true) never match a null value.
	 */
	@SerializedName(JSON_ACTIVE)
	@Index
	@RealmField(name = DB_ACTIVE)
	private Boolean               active;

	@SerializedName(JSON_CREATED_AT)
	@RealmField(name = DB_CREATED_AT)
	private Date                  createdAt;

	/**
	 * Timestamps arrive under the createdAt, updatedAt and deletedAt keys; only updatedAt is
	 * indexed.
	 */
	@SerializedName(JSON_UPDATED_AT)
	@Index
	@RealmField(name = DB_UPDATED_AT)
	private Date                  updatedAt;

	/**
	 * Stays null while the product is live; setDeletedAt is the only transactional setter that
	 * accepts null, so it can also clear the mark.
	 */
	@SerializedName(JSON_DELETED_AT)
	@RealmField(name = DB_DELETED_AT)
	private Date                  deletedAt;

	/**
	 * Free-text lists of type names; getAllForNodeDetail matches them with contains, which is a
	 * substring test, so the value "area" also matches any longer name that includes it.
	 */
	@SerializedName(JSON_THECRAG_AREA_TYPES)
	@RealmField(name = DB_THECRAG_AREA_TYPES)
	private String                theCragAreaTypes;

	@SerializedName(JSON_THECRAG_NODE_TYPES)
	@RealmField(name = DB_THECRAG_NODE_TYPES)
	private String                theCragNodeTypes;

	@SerializedName(JSON_THECRAG_GEAR_STYLES)
	@RealmField(name = DB_THECRAG_GEAR_STYLES)
	private String                theCragGearStyles;

	/**
	 * Matched by substring in getAllForCrag against the crag's climbing type.
	 */
	@SerializedName(JSON_GALRALIO_CLIMBING_TYPES)
	@RealmField(name = DB_GALRALIO_CLIMBING_TYPES)
	private String                galraLioClimbingTypes;

    /**
     * Link to a stored category; it may be null in parsed data, and getProductCategory handles
     * that case.
     */
    @SerializedName(JSON_PRODUCT_CATEGORY)
    @RealmField(name = DB_PRODUCT_CATEGORY)
	private ProductCategory productCategory;

    /**
     * Ordered image list; getThumbUrl and getImageUrl only read position 0.
     */
    @SerializedName(JSON_PRODUCT_IMAGES)
    @RealmField(name = DB_PRODUCT_IMAGES)
	private RealmList<ProductImage> productImages;

	/**
	 * Default constructor required by realm.
	 */
	public Product()
	{
		// A managed proxy must receive its object context before any accessor is used, so the
		// field resets below come after this call.
		if ( this instanceof RealmObjectProxy ) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	    // Both fields start out null through the accessor rather than by direct assignment, so a
	    // proxy instance routes the write through its own implementation.
	    realmSet$productCategoryId( null );
	    realmSet$deletedAt( null );
	}

	//------------------------------------------------------------------------------------
	// Realm Class Getters and Setters
	//------------------------------------------------------------------------------------

	public Integer getId() { return realmGet$id(); }
	/**
	 * Null is rejected before the managed check, so a null id never reaches either branch; id is
	 * the primary key, so a managed row cannot be left keyless.
	 */
	public void setId( final Integer id ) throws NullPointerException {
		Objects.requireNonNull( id );
		if ( isManaged() ) {
			// The Realm used for the write comes from GalraLioDataManager, not from the object
			// itself, so both must belong to the same thread's Realm.
			final Realm realm = GalraLioDataManager.getRealm();
			// A managed object can only be written inside a transaction. When none is open, the
			// write is wrapped in its own transaction. When one is
			// already open, the value is set directly, because beginning a second transaction on
			// the same thread would throw.
			if ( !realm.isInTransaction() ) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						realmSet$id( id );
					}
				});
			} else {
				realmSet$id( id );
			}
		} else {
			realmSet$id( id );
		}
	}

	public String	getName() { return realmGet$name(); }
	/**
	 * Uses the same transaction rule as setId, because name is a required column.
	 */
	public void		setName( final String name ) throws NullPointerException {
		Objects.requireNonNull( name );
		if ( isManaged() ) {
			final Realm realm = GalraLioDataManager.getRealm();
			if ( !realm.isInTransaction() ) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						realmSet$name( name );
					}
				});
			} else {
				realmSet$name( name );
			}
		} else {
			realmSet$name( name );
		}
	}

	public String	getBrand() { return realmGet$brand(); }
	/**
	 * This setter and the following plain ones write directly; on a managed object Realm accepts
	 * that only inside an open write transaction, so the caller must open one.
	 */
	public void		setBrand( final String brand ) { realmSet$brand( brand ); }

	public Integer getProductCategoryId() { return realmGet$productCategoryId(); }
	public void    setProductCategoryId( final Integer productCategoryId ) { realmSet$productCategoryId( productCategoryId ); }


	public String	getDescription() { return realmGet$description(); }
	public void		setDescription( final String description ) { realmSet$description( description ); }

	public String	getUrl() { return realmGet$url(); }
	public void     setUrl( final String url ) { realmSet$url( url ); }

	public Double  getPrice() { return realmGet$price(); }
	public void    setPrice( final Double price ) { realmSet$price( price ); }

	public String  getCurrency() { return realmGet$currency(); }
	public void	   setCurrency( final String currency ) { realmSet$currency( currency ); }

	/**
	 * Null-safe view of active: null gives false, so a product with no flag counts as inactive.
	 */
	public boolean	isActive() { return ( realmGet$active() != null && realmGet$active() ); }
	public Boolean getActive() { return realmGet$active(); }
	public void	   setActive( final Boolean active ) { realmSet$active( active ); }

	public String getGalraLioClimbingTypes() { return realmGet$galraLioClimbingTypes(); }
	public void setGalraLioClimbingTypes( final String galraLioClimbingTypes ) { realmSet$galraLioClimbingTypes( galraLioClimbingTypes ); }

	public String getTheCragNodeTypes() { return realmGet$theCragNodeTypes(); }
	public void setTheCragNodeTypes( final String theCragNodeTypes ) { realmSet$theCragNodeTypes( theCragNodeTypes ); }

	public String getTheCragAreaTypes() { return realmGet$theCragAreaTypes(); }
	public void setTheCragAreaTypes( final String theCragAreaTypes ) { realmSet$theCragAreaTypes( theCragAreaTypes ); }

	public String getTheCragGearStyles() { return realmGet$theCragGearStyles(); }
	public void setTheCragGearStyles( final String theCragGearStyles ) { realmSet$theCragGearStyles( theCragGearStyles ); }

	public Date	   getCreatedAt() { return realmGet$createdAt(); }
	/**
	 * createdAt and updatedAt both reject null and wrap the write the same way setId does.
	 */
	public void	   setCreatedAt( final Date createdAt ) throws NullPointerException {
		Objects.requireNonNull( createdAt );
		if ( isManaged() ) {
			final Realm realm = GalraLioDataManager.getRealm();
			if ( !realm.isInTransaction() ) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						realmSet$createdAt( createdAt );
					}
				});
			} else {
				realmSet$createdAt( createdAt );
			}
		} else {
			realmSet$createdAt( createdAt );
		}
	}

	public Date	   getUpdatedAt() { return realmGet$updatedAt(); }
	public void    setUpdatedAt( final Date updatedAt ) throws NullPointerException {
		Objects.requireNonNull( updatedAt );
		if ( isManaged() ) {
			final Realm realm = GalraLioDataManager.getRealm();
			if ( !realm.isInTransaction() ) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						realmSet$updatedAt( updatedAt );
					}
				});
			} else {
				realmSet$updatedAt( updatedAt );
			}
		} else {
			realmSet$updatedAt( updatedAt );
		}
	}

	public Date	   getDeletedAt() { return realmGet$deletedAt(); }
	/**
	 * Unlike the other date setters, this one has no null check, so passing null clears the
	 * deletion mark.
	 */
	public void    setDeletedAt( final Date deletedAt) {
		if ( isManaged() ) {
			final Realm realm = GalraLioDataManager.getRealm();
			if ( !realm.isInTransaction() ) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						realmSet$deletedAt( deletedAt );
					}
				});
			} else {
				realmSet$deletedAt( deletedAt );
			}
		} else {
			realmSet$deletedAt( deletedAt );
		}
	}

	/**
	 * Prefers the stored link. When the link is null, the category is looked up by
	 * productCategoryId; if that id is also null or matches no row, findFirst returns null.
	 */
	public ProductCategory getProductCategory() {
		if ( realmGet$productCategory() == null ) {
			// Queries the shared Realm, so even an unmanaged product resolves its category against
			// the stored categories.
			return GalraLioDataManager.getRealm().where( ProductCategory.class )
					.equalTo( "id", realmGet$productCategoryId() )
					.findFirst();
		}

		return realmGet$productCategory();
    }

    /**
     * The category must be non-null because its id is read to keep productCategoryId in step with
     * the link.
     */
    public void setProductCategory( final ProductCategory productCategory ) throws NullPointerException {
		Objects.requireNonNull( productCategory );
		if ( isManaged() ) {
			final Realm realm = GalraLioDataManager.getRealm();
			if ( !realm.isInTransaction() ) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						realmSet$productCategory( productCategory );
						// Inside a write, the id column is refreshed together with the link, so
						// the id-based fallback and the link always agree.
						realmSet$productCategoryId( productCategory.getId() );
					}
				});
			} else {
				realmSet$productCategory( productCategory );
				realmSet$productCategoryId( productCategory.getId() );
			}
		} else {
			// On an unmanaged object only the link is assigned here; productCategoryId keeps
			// whatever value it already had.
			realmSet$productCategory( productCategory );
		}
    }

    public RealmList<ProductImage> getProductImages() { return realmGet$productImages(); }
    /**
     * Null is accepted and clears the list; otherwise the same transaction rule as setId applies.
     */
    public void setProductImages( final RealmList<ProductImage> productImages ) {
		if ( isManaged() ) {
			final Realm realm = GalraLioDataManager.getRealm();
			if ( !realm.isInTransaction() ) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(final Realm realm) {
						realmSet$productImages( productImages );
					}
				});
			} else {
				realmSet$productImages( productImages );
			}
		} else {
			realmSet$productImages( productImages );
		}
	}


	//------------------------------------------------------------------------------------
	// Convenience wrappers for static database interactions
	//------------------------------------------------------------------------------------

	public void save()
	{
		// Runs synchronously on the calling thread, and copyToRealmOrUpdate inserts the product or
		// overwrites the row with the same id, so a null id makes the write fail.
		GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate( Product.this );
			}
		});
	}

	/**
	 * Either callback may be null, as the no-argument overload passes; if the transaction throws,
	 * the error callback receives the error.
	 */
	public void saveAsync( final Realm.Transaction.OnSuccess success,
						   final Realm.Transaction.OnError e )
	{
		// A managed object cannot be used on Realm's background thread, so a detached copy is
		// taken first; an unmanaged instance is passed as is.
		final Product product = isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(this) : this;
		GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate( product );
			}
		}, success, e);
	}


	/**
	 * Fire-and-forget version of the save: neither success nor failure is reported.
	 */
	public void saveAsync() {
		this.saveAsync( null, null );
	}


	/**
	 * Static form of save(); the write happens on the calling thread before this method returns.
	 */
	public static void save( final Product product ) throws IllegalArgumentException
	{
		GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(final Realm realm) {
				realm.copyToRealmOrUpdate( product );
			}
		});
	}


	public static void saveAsync( final Product product,
								  final Realm.Transaction.OnSuccess success,
								  final Realm.Transaction.OnError e )
			throws IllegalArgumentException
	{
		// Same detaching step as the instance saveAsync, taken on the caller's thread before the
		// background transaction starts.
		final Product copy = product.isManaged() ? GalraLioDataManager.getRealm().copyFromRealm(product) : product;
		GalraLioDataManager.getRealm().executeTransactionAsync( new Realm.Transaction() {
			@Override
			public void execute(final Realm realm) {
				realm.copyToRealmOrUpdate( copy );
			}
		}, success, e );
	}

	/**
	 * Does nothing for an unmanaged or already-deleted object, so calling it twice is harmless.
	 */
	public void delete()
	{
		if ( isManaged() && isValid() ) {
			GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(final Realm realm) {
					deleteFromRealm();
				}
			});
		}
	}


	/**
	 * When the guard fails, no transaction starts and neither callback is ever invoked, so callers
	 * waiting on success must allow for that.
	 */
	public void deleteAsync( final Realm.Transaction.OnSuccess success,
							 final Realm.Transaction.OnError e )
	{
		if ( isManaged() && isValid() ) {
			// Only the primary key crosses to the background thread; the object itself is confined
			// to this thread's Realm.
			final Integer productId = getId();
			GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
				@Override
				public void execute(final Realm realm) {
					// Re-finds the row by id in the background Realm. If it was removed in the
					// meantime the result is empty and the delete changes nothing.
					realm.where( Product.class ).equalTo( DB_ID, productId ).findAll().deleteAllFromRealm();
				}
			}, success, e);
		}
	}

	/**
	 * Static twin of delete(): the same validity guard, applied to the given product.
	 */
	public static void delete( final Product product )
	{
		if ( product.isManaged() && product.isValid() ) {
			GalraLioDataManager.getRealm().executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(final Realm realm) {
					product.deleteFromRealm();
				}
			});
		}
	}

	/**
	 * Static twin of deleteAsync, with the same silent skip when the product is unmanaged or
	 * invalid.
	 */
	public static void deleteAsync( final Product product,
									final Realm.Transaction.OnSuccess success,
									final Realm.Transaction.OnError e )
	{
		if ( product.isManaged() && product.isValid() ) {
			final Integer productId = product.getId();
			GalraLioDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
				@Override
				public void execute(final Realm realm) {
					realm.where( Product.class ).equalTo( DB_ID, productId ).findAll().deleteAllFromRealm();
				}
			}, success, e);
		}
	}


	//------------------------------------------------------------------------------------
	// Convenience methods for database queries
	//------------------------------------------------------------------------------------

	public static Product get( final Integer id )
	{
		// Returns the managed row with that primary key, or null when none exists.
		return GalraLioDataManager.getRealm().where( Product.class )
				.equalTo( Product.DB_ID, id )
				.findFirst();
	}

	/**
	 * Includes inactive and deletion-marked rows; the order is category id ascending, then name
	 * ascending.
	 */
	public static RealmResults<Product> getAll() {
		return GalraLioDataManager.getRealm().where( Product.class )
				.sort(   DB_PRODUCT_CATEGORY_ID, Sort.ASCENDING
						,DB_NAME, Sort.ASCENDING
						)
				.findAll();
	}

	/**
	 * Re-reads the given products from the shared Realm by id, for example to obtain live managed
	 * rows for detached copies.
	 */
	public static RealmResults<Product> getAll( final List<Product> products ) {

		final Realm realm = GalraLioDataManager.getRealm();

		// Collects ids in list order; the results come back in Realm's own order, not in this
		// order.
		final Integer[] productIds = new Integer[products.size()];
		for ( int i=0; i < products.size(); i++ ) {
			productIds[i] = products.get(i).getId();
		}

		return realm.where(Product.class).in( Product.DB_ID, productIds ).findAll();
	}

	/**
	 * Builds "active AND (A OR B OR C)", where each branch is added only when its input from the
	 * node detail is present.
	 */
	public static RealmResults<Product> getAllForNodeDetail( final NodeDetail nodeDetail )
	{
		final Realm realm = GalraLioDataManager.getRealm();

		NodeDetail.NodeType nodeType = nodeDetail.getNodeTypeEnum();
		NodeDetail.AreaType areaType = nodeDetail.getAreaTypeEnum();
		String gearStyle             = nodeDetail.getGearStyle();

		// Enum values are turned into the text form stored in the type columns; a missing enum
		// leaves its branch out.
		final String nodeTypeString   = ( nodeType != null ) ? nodeType.toString( false ) : null;
		final String areaTypeString   = ( areaType != null ) ? areaType.toString( false ) : null;

		// A boxed value is needed here because the Boolean overload of equalTo takes a Boolean.
		final Boolean TRUE = true;
		final String  AREA = "area";
		final String  ROUTE= "route";

		RealmQuery<Product> query = realm.where(Product.class)
														.equalTo( DB_ACTIVE, TRUE );
		// The outer group keeps the OR branches from binding to the active test. With no inputs at
		// all it is skipped, and every active product is returned.
		final boolean grouped = ( nodeTypeString != null || areaTypeString != null || gearStyle != null );
		if ( grouped ) {
			query = query.beginGroup();
		}
		// Tells later branches whether an OR is needed before them; the gear-style branch is the
		// last one, so it does not increment the count.
		int count = 0;
		if ( nodeTypeString != null ) {

			query = query.beginGroup()
					.isNotNull( DB_THECRAG_NODE_TYPES )
					.contains( DB_THECRAG_NODE_TYPES, nodeTypeString )
					.isNull( DB_THECRAG_AREA_TYPES  )
					.isNull( DB_THECRAG_GEAR_STYLES )
					.endGroup();
			count++;
		}
		if ( areaTypeString != null ) {
			if ( count > 0 ) {
				// Example: with a node type and an area type both set, the query becomes active
				// AND ((node matches, no area or gear types) OR (node types contain "area" and
				// area types contain the given type)).
				query = query.or();
			}

			query = query.beginGroup()
					.isNotNull( DB_THECRAG_NODE_TYPES )
					.contains( DB_THECRAG_NODE_TYPES, AREA )
					.isNotNull( DB_THECRAG_AREA_TYPES )
					.contains( DB_THECRAG_AREA_TYPES, areaTypeString )
					.endGroup();
			count++;
		}
		// The gear-style branch only matches products tagged as route-level, and it takes the
		// style string unchanged from the node detail.
		if ( gearStyle != null ) {
			if ( count > 0 ) {
				query = query.or();
			}

			// Each branch is grouped on its own, so its AND conditions stay together when branches
			// are joined with OR.
			query = query.beginGroup()
					.isNotNull( DB_THECRAG_NODE_TYPES )
					.contains( DB_THECRAG_NODE_TYPES, ROUTE )
					.isNotNull( DB_THECRAG_GEAR_STYLES )
					.contains( DB_THECRAG_GEAR_STYLES, gearStyle )
					.endGroup();
		}

		// Closes the outer group opened above, under the same condition, so the begin and end
		// calls always match.
		if ( grouped ) {
			query = query.endGroup();
		}

		// Same ordering as getAll, so lists from different queries line up by category.
		return query.sort(   DB_PRODUCT_CATEGORY_ID, Sort.ASCENDING
				, DB_NAME, Sort.ASCENDING
				)
				.findAll();
	}

	/**
	 * Uses the crag's climbing type as a substring filter on the climbing-types column, and
	 * ignores the node-type columns.
	 */
	public static RealmResults<Product> getAllForCrag( final Crag crag )
	{
		final String climbingType = crag.getClimbingType();

		// A null climbing type falls through to the second query, which still returns a
		// RealmResults, usually empty, instead of null.
		if ( climbingType != null ) {
			return GalraLioDataManager.getRealm().where(Product.class)
					.equalTo( DB_ACTIVE, true )
					.isNotNull( DB_GALRALIO_CLIMBING_TYPES )
					.contains( DB_GALRALIO_CLIMBING_TYPES, climbingType )
					.sort(   DB_PRODUCT_CATEGORY_ID, Sort.ASCENDING
							, DB_NAME, Sort.ASCENDING
					)
					.findAll();
		}

		// Placeholder climbing type that no product carries
		return GalraLioDataManager.getRealm().where(Product.class)
				.equalTo( DB_ACTIVE, true )
				.isNotNull( DB_GALRALIO_CLIMBING_TYPES )
				.contains( DB_GALRALIO_CLIMBING_TYPES, "NA1234567890" )
				.sort(   DB_PRODUCT_CATEGORY_ID, Sort.ASCENDING
						, DB_NAME, Sort.ASCENDING
				)
				.findAll();
	}


	//------------------------------------------------------------------------------------
	// Convenience methods for obtaining images
	//------------------------------------------------------------------------------------

	public String getThumbUrl()
	{
		// Returns null both when the list is null and when it is empty; otherwise the first
		// image's thumbnail URL.
		if ( realmGet$productImages() != null && realmGet$productImages().size() > 0 ) {
			return realmGet$productImages().get(0).getThumbUrl();
		}
		return null;
	}

	/**
	 * Same rule as getThumbUrl, but returns the first image's full-size URL.
	 */
	public String getImageUrl()
	{
		if ( realmGet$productImages() != null && realmGet$productImages().size() > 0 ) {
			return realmGet$productImages().get(0).getImageUrl();
		}
		return null;
	}


	//------------------------------------------------------------------------------------
	// Realm proxy accessors
	//------------------------------------------------------------------------------------

	@Override
	public Boolean realmGet$active() { return active; }

	/**
	 * These getters read the plain fields; on a managed instance, Realm's proxy subclass overrides
	 * them to read the database row instead.
	 */
	@Override
	public String realmGet$brand() { return brand; }

	@Override
	public Date realmGet$createdAt() { return createdAt; }

	@Override
	public String realmGet$currency() { return currency; }

	@Override
	public Date realmGet$deletedAt() { return deletedAt; }

	@Override
	public String realmGet$description() { return description; }

	@Override
	public Integer realmGet$id() { return id; }

	@Override
	public String realmGet$name() { return name; }

	@Override
	public Double realmGet$price() { return price; }

	@Override
	public ProductCategory realmGet$productCategory() { return productCategory; }

	@Override
	public Integer realmGet$productCategoryId() { return productCategoryId; }

	@Override
	public RealmList<ProductImage> realmGet$productImages() { return productImages; }

	@Override
	public String realmGet$theCragAreaTypes() { return theCragAreaTypes; }

	@Override
	public String realmGet$theCragGearStyles() { return theCragGearStyles; }

	@Override
	public String realmGet$theCragNodeTypes() { return theCragNodeTypes; }

	@Override
	public String realmGet$galraLioClimbingTypes() { return galraLioClimbingTypes; }

	@Override
	public Date realmGet$updatedAt() { return updatedAt; }

	@Override
	public String realmGet$url() { return url; }

	/**
	 * These setters assign the plain fields only; the public setters above add the null checks and
	 * transaction handling that managed objects need.
	 */
	@Override
	public void realmSet$active( final Boolean active ) { this.active = active; }

	@Override
	public void realmSet$brand( final String brand ) { this.brand = brand; }

	@Override
	public void realmSet$createdAt( final Date createdAt ) { this.createdAt = createdAt; }

	@Override
	public void realmSet$currency( final String currency ) { this.currency = currency; }

	@Override
	public void realmSet$deletedAt( final Date deletedAt ) { this.deletedAt = deletedAt; }

	@Override
	public void realmSet$description( final String description ) { this.description = description; }

	@Override
	public void realmSet$id( final Integer id ) { this.id = id; }

	@Override
	public void realmSet$name( final String name ) { this.name = name; }

	@Override
	public void realmSet$price( final Double price ) { this.price = price; }

	@Override
	public void realmSet$productCategory( final ProductCategory productCategory ) { this.productCategory = productCategory; }

	@Override
	public void realmSet$productCategoryId( final Integer productCategoryId ) { this.productCategoryId = productCategoryId; }

	@Override
	public void realmSet$productImages( final RealmList<ProductImage> productImages ) { this.productImages = productImages; }

	@Override
	public void realmSet$theCragAreaTypes( final String theCragAreaTypes ) { this.theCragAreaTypes = theCragAreaTypes; }

	@Override
	public void realmSet$theCragGearStyles( final String theCragGearStyles ) { this.theCragGearStyles = theCragGearStyles; }

	@Override
	public void realmSet$theCragNodeTypes( final String theCragNodeTypes ) { this.theCragNodeTypes = theCragNodeTypes; }

	@Override
	public void realmSet$galraLioClimbingTypes( final String galraLioClimbingTypes ) { this.galraLioClimbingTypes = galraLioClimbingTypes; }

	@Override
	public void realmSet$updatedAt( final Date updatedAt ) { this.updatedAt = updatedAt; }

	@Override
	public void realmSet$url( final String url ) { this.url = url; }
}
