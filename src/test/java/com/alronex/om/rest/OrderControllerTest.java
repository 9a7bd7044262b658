/*
 * Checks that an order created against a property id shows up in that property's orders.
 */
package com.alronex.om.rest;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.alronex.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

public class OrderControllerTest extends ApiTest {

    @Test
    public void orderIsStoredAgainstItsProperty() throws Exception {
        int propertyId = postProperty().get("propertyId").asInt();
        // The order refers to its property by id alone.
        JsonNode order = post("/order", JSON.readTree("{\"property\":{\"propertyId\":" + propertyId + "}}"));

        // The property is new, so its orders must hold exactly this one order.
        JsonNode orders = call(get("/property/" + propertyId), 200).get("orders");
        assertEquals(1, orders.size());
        assertEquals(order.get("orderId"), orders.get(0).get("orderId"));
    }
}
