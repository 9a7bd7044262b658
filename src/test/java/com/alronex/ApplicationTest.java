/*
 * Drives each CRUD endpoint end to end through the running service: create, read, a filtered list,
 * update, delete, then a read that must fail.
 */
package com.alronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

public class ApplicationTest extends ApiTest {

    @Test
    public void everyEndpointCreatesReadsListsUpdatesAndDeletes() throws Exception {
        // Each pair is an endpoint and the JSON name of its id; these four are created from an
        // empty JSON object, while a property needs the fuller body of postProperty.
        String[][] endpoints = {
            {"/crm", "crmId"}, {"/order", "orderId"}, {"/pelisting", "pelistingId"}, {"/user", "userId"}};
        for (String[] endpoint : endpoints) {
            crud(endpoint[0], endpoint[1], post(endpoint[0], JSON.createObjectNode()));
        }
        crud("/property", "propertyId", postProperty());
    }

    /**
     * The steps run in order on one row, so deleting comes last and the final read must then
     * answer 404.
     */
    private void crud(String path, String idName, JsonNode created) throws Exception {
        int id = created.get(idName).asInt();
        assertTrue(path, id > 0);
        assertEquals(path, id, call(get(path + "/" + id), 200).get(idName).asInt());

        // Filtering on the new id must match exactly that row, so count must be 1 and the first
        // entity must be it.
        JsonNode list = call(get(path).param("filter", "{\"" + idName + "\":" + id + "}"), 200);
        assertEquals(path, 1, list.get("count").asInt());
        assertEquals(path, id, list.get("entities").get(0).get(idName).asInt());

        // The create answer is sent back unchanged as the update body.
        assertEquals(path, id, call(put(path + "/" + id).content(created.toString()), 200).get(idName).asInt());
        assertTrue(path, call(delete(path + "/" + id), 200).asBoolean());
        call(get(path + "/" + id), 404);
    }
}
