/*
 * Checks that the person parameter narrows a pelisting list by the owner's first name.
 */
package com.alronex.pm.rest;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.alronex.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

public class PelistingControllerTest extends ApiTest {

    @Test
    public void listKeepsListingsWhoseOwnerFirstNameMatches() throws Exception {
        JsonNode owner = postProperty().get("person");
        // The listing refers by id to the owner that postProperty created, whose first name is
        // Budi.
        JsonNode listing = post("/pelisting", JSON.readTree("{\"person\":{\"personId\":" + owner.get("personId") + "}}"));
        // Filtering on the listing id narrows every result to this one listing or none.
        String byId = "{\"pelistingId\":" + listing.get("pelistingId") + "}";

        // The test expects bu% to match Budi despite the different case, and an% to match nothing.
        JsonNode matching = call(get("/pelisting").param("filter", byId).param("person", "{\"personFirstName\":\"bu%\"}"), 200);
        assertEquals(1, matching.get("count").asInt());
        JsonNode other = call(get("/pelisting").param("filter", byId).param("person", "{\"personFirstName\":\"an%\"}"), 200);
        assertEquals(0, other.get("count").asInt());
    }
}
