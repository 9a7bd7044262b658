/*
 * Exercises the generic list, error and delete behaviour through the user endpoints, and checks
 * that saving and updating fill the audit columns. Each test makes its own rows under a fresh
 * unique name, so rows left by earlier runs do not disturb its counts.
 */
package com.alronex.common.generics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.alronex.ApiTest;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;

import org.junit.Test;

public class GenericControllerTest extends ApiTest {

    @Test
    public void listIsFilteredSlicedAndSorted() throws Exception {
        // Suffixes a, b and c are posted in that order, so with sequence ids c gets the highest.
        String name = unique();
        for (String suffix : new String[] {"a", "b", "c"}) {
            post("/user", Collections.singletonMap("userName", name + suffix));
        }
        // Sorting by userId descending puts the three new users first, as c, b, a.
        String newestFirst = "[\"userId\",\"DESC\"]";

        JsonNode filtered = call(get("/user").param("filter", "{\"userName\":\"" + name + "b\"}"), 200);
        assertEquals(1, filtered.get("count").asInt());
        assertEquals(name + "b", filtered.get("entities").get(0).get("userName").asText());

        // Range [1,2] gives first 1, last 2, size 2 and offset 1, which skips c and answers b then
        // a.
        JsonNode sliced = call(get("/user").param("sort", newestFirst).param("range", "[1,2]"), 200);
        assertEquals(2, sliced.get("entities").size());
        // The count is the total of the whole list, so it equals the count of an unfiltered
        // request.
        assertEquals(call(get("/user"), 200).get("count"), sliced.get("count"));
        assertEquals(name + "b", sliced.get("entities").get(0).get("userName").asText());
        assertEquals(name + "a", sliced.get("entities").get(1).get("userName").asText());

        // The header items=0-0 gives size 1 at offset 0, so only the newest user, c, comes back.
        JsonNode byHeader = call(get("/user").param("sort", newestFirst).header("Range", "items=0-0"), 200);
        assertEquals(1, byHeader.get("entities").size());
        assertEquals(name + "c", byHeader.get("entities").get(0).get("userName").asText());
    }

    @Test
    public void errorsAnswerTheirCodes() throws Exception {
        // Id 0 is never drawn from the sequence, so both read and update must answer 404 with the
        // not-found code.
        assertEquals(92, call(get("/user/0"), 404).get("errorCode").asInt());
        assertEquals(92, call(put("/user/0").content("{\"userName\":\"x\"}"), 404).get("errorCode").asInt());
        // Filtering on an attribute the entity lacks must answer 500 with its own code.
        assertEquals(90, call(get("/user").param("filter", "{\"noSuchField\":1}"), 500).get("errorCode").asInt());
    }

    @Test
    public void deleteOfMissingIdAnswersFalse() throws Exception {
        // Deleting an id that does not exist still answers 200, with false.
        assertFalse(call(delete("/user/0"), 200).asBoolean());
    }

    @Test
    public void saveAndUpdateStampTheEntity() throws Exception {
        JsonNode created = post("/user", Collections.singletonMap("userName", unique()));
        assertEquals("SYSTEM", created.get("createdBy").asText());
        assertTrue(created.get("createdAt").isNumber());

        String path = "/user/" + created.get("userId").asInt();
        // The update body names only userName; the later read must show the new name and the
        // update stamps.
        call(put(path).content("{\"userName\":\"renamed\"}"), 200);
        JsonNode updated = call(get(path), 200);
        assertEquals("renamed", updated.get("userName").asText());
        assertEquals("SYSTEM", updated.get("updatedBy").asText());
        assertTrue(updated.get("updatedAt").isNumber());
    }
}
