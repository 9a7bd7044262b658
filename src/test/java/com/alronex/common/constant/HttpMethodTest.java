/*
 * Checks that HttpMethod.find matches a name in any case and answers UNKNOWN for a name it does
 * not hold.
 */
package com.alronex.common.constant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HttpMethodTest {

    @Test
    public void findsTheMethodByNameInAnyCase() {
        assertEquals(HttpMethod.DELETE, HttpMethod.find("delete"));
        assertEquals(HttpMethod.PATCH, HttpMethod.find("PaTcH"));
        assertEquals(HttpMethod.UNKNOWN, HttpMethod.find("FETCH"));
    }
}
