/*
 * Typed ObjectsResponse whose getOrders returns the deserialized data list, null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Order;

import java.util.List;

public class OrdersResponse extends ObjectsResponse<Order> {

    public List<Order> getOrders() {
        return getData();
    }
}
