package com.alronex;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.UUID;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Runs the whole service, on the PostgreSQL database of its settings, for the tests of its jobs.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public abstract class ApiTest {

    protected static final ObjectMapper JSON = new ObjectMapper();

    @Autowired
    protected MockMvc mvc;

    /** A value that no earlier run has used. */
    protected static String unique() {
        // The first 18 characters of a random UUID, hyphens included. This stays within the
        // 50-character user name column even with a suffix added.
        return UUID.randomUUID().toString().substring(0, 18);
    }

    /** Performs the request, expects the status and answers the JSON body. */
    protected JsonNode call(MockHttpServletRequestBuilder request, int status) throws Exception {
        // Every request is sent as JSON, GET and DELETE included. The body must be JSON too, since
        // it is always parsed; a plain true or false parses as well.
        return JSON.readTree(mvc.perform(request.contentType(MediaType.APPLICATION_JSON))
                .andExpect(status().is(status)).andReturn().getResponse().getContentAsString());
    }

    protected JsonNode post(String path, Object body) throws Exception {
        // Every create in these tests must answer 200.
        return call(MockMvcRequestBuilders.post(path).content(JSON.writeValueAsString(body)), 200);
    }

    /** Creates a property with a new owner named Budi, an address and details. */
    protected JsonNode postProperty() throws Exception {
        return post("/property", JSON.readTree("{\"propertyCode\":\"" + unique() + "\",\"propertyType\":\"house\","
                + "\"status\":\"new\",\"isAvailable\":true,\"luasTanah\":120,\"luasBangunan\":90,"
                + "\"umLuasTanah\":\"m2\",\"umLuasBangunan\":\"m2\",\"address\":{},\"propertyDetails\":{},"
                + "\"person\":{\"personFirstName\":\"Budi\",\"personLastName\":\"Santoso\",\"isEnabled\":true}}"));
    }
}
