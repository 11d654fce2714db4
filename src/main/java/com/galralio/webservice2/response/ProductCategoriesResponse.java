/*
 * Typed ObjectsResponse whose getProductCategories returns the deserialized data list, null when
 * the key is absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.ProductCategory;

import java.util.List;

public class ProductCategoriesResponse extends ObjectsResponse<ProductCategory> {

    public List<ProductCategory> getProductCategories() {
        return getData();
    }
}
