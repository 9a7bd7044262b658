/*
 * Checks UserService saving and paged lookup by attributes, and the repository lookup by user
 * name.
 */
package com.alronex.user.service;

import static org.junit.Assert.assertEquals;

import com.alronex.ApiTest;
import com.alronex.common.model.User;
import com.alronex.user.repository.UserRepository;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserServiceTest extends ApiTest {

    @Autowired
    private UserService service;

    @Autowired
    private UserRepository repository;

    /**
     * Saves through the service, so the answer carries the generated id.
     */
    private User save(String userName) {
        User user = new User();
        user.setUserName(userName);
        return service.save(user);
    }

    @Test
    public void findByUserNameFindsTheUser() {
        String name = unique();
        assertEquals(save(name).getUserId(), repository.findByUserName(name).getUserId());
    }

    /**
     * Two users share one unique name; the second argument of find is the page index and the third
     * the page size.
     */
    @Test
    public void findByAttributesAnswersTheAskedPage() {
        String name = unique();
        save(name);
        save(name);
        Map<String, Object> byName = Collections.singletonMap("userName", name);

        assertEquals(2, service.find(byName, 0, 10).size());
        // Page 1 of size 1 holds the second match, and page 2 of size 1 is past the end, so it is
        // empty.
        assertEquals(1, service.find(byName, 1, 1).size());
        assertEquals(0, service.find(byName, 2, 1).size());
    }
}
