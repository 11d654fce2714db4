/*
 * Typed ObjectResponse whose getOrder returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Order;

public class OrderResponse extends ObjectResponse<Order> {

    public Order getOrder() {
        return getData();
    }
}
