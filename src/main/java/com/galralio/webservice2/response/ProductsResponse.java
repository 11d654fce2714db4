/*
 * Typed ObjectsResponse whose getProducts returns the deserialized data list, null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Product;

import java.util.List;

public class ProductsResponse extends ObjectsResponse<Product> {

    public List<Product> getProducts() {
        return getData();
    }
}
