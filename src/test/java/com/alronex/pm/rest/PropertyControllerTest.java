/*
 * Checks property reads, owner sharing on delete, the list's handling of unloaded owners and the
 * cache behind findAll.
 */
package com.alronex.pm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.alronex.ApiTest;
import com.alronex.pm.service.PropertyService;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PropertyControllerTest extends ApiTest {

    @Autowired
    private PropertyService service;

    @Test
    public void findOneAnswersThePropertyWithItsAssociationsLoaded() throws Exception {
        JsonNode created = postProperty();
        // The address and details sent empty inside the body are stored along with the property
        // and come back with ids.
        assertTrue(created.get("address").get("addressId").asInt() > 0);
        assertTrue(created.get("propertyDetails").get("propertyDetailId").asInt() > 0);

        // Reading one property answers its owner, address and orders; orders is an array even when
        // it is empty.
        JsonNode found = call(get("/property/" + created.get("propertyId")), 200);
        assertEquals("Budi", found.get("person").get("personFirstName").asText());
        assertEquals(created.get("address"), found.get("address"));
        assertTrue(found.get("orders").isArray());
    }

    /**
     * Two properties end up sharing one owner; deleting one of them must leave that owner on the
     * other.
     */
    @Test
    public void deleteKeepsTheOwnerOfOtherProperties() throws Exception {
        JsonNode deleted = postProperty();
        ObjectNode kept = (ObjectNode) postProperty();
        // The kept property takes the deleted one's owner before the PUT stores it.
        kept.set("person", deleted.get("person"));
        call(put("/property/" + kept.get("propertyId")).content(kept.toString()), 200);

        assertTrue(call(delete("/property/" + deleted.get("propertyId")), 200).asBoolean());
        assertEquals(deleted.get("person").get("personId"),
            call(get("/property/" + kept.get("propertyId")), 200).get("person").get("personId"));
    }

    /**
     * The list does not load owners, so each one is written as null rather than causing an error.
     */
    @Test
    public void listWritesOwnersThatWereNotLoaded() throws Exception {
        JsonNode created = postProperty();
        JsonNode list = call(get("/property").param("filter", "{\"propertyId\":" + created.get("propertyId") + "}"), 200);
        assertEquals(created.get("propertyCode"), list.get("entities").get(0).get("propertyCode"));
        assertTrue(list.get("entities").get(0).get("person").isNull());
    }

    /**
     * The same instance from both calls shows that the second call was answered from the cache and
     * not built again.
     */
    @Test
    public void findAllAnswersFromTheListingCache() {
        assertSame(service.findAll(), service.findAll());
    }
}
