package com.alronex.user.rest;

import com.alronex.common.generics.GenericController;
import com.alronex.common.model.User;
import com.alronex.user.service.UserService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * User controller/REST endpoint. Injects service layer for User which
 * uses data repository layer.
 *
 * NOTE: endpoints are exposed under the /user URL namespace.
 *
 * There are several annotations we need for the controller to work:
 * - @Autowired: a Spring annotation that uses dependency injection for
 *   plugging in the service (UserService)
 * - @Controller: a Spring annotation denoting this as a web controller
 * - @RequestMapping: a Spring annotation that maps the URL path to
 *   this controller
 */
@Controller
@RequestMapping("/user")
// NOTE: entity type User with Integer ids
public class UserController extends GenericController<User, Integer> {

    /**
     * The logger is named by the fully qualified class name, so logging settings for this package
     * apply to it.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(UserController.class.getName());

    /**
     * Final, so it is assigned exactly once, in the constructor.
     */
    private final UserService service;

    /**
     * Constructor to enable constructor-based dependency injection.
     *
     * @param service The injected service layer for user business
     *                logic
     */
    @Autowired
    public UserController(UserService service) {
        // NOTE: call parent (GenericController) constructor
        super(service);
        // This is the same instance passed to GenericController; it is kept here typed as
        // UserService so user-specific service methods can be called.
        this.service = service;
    }

}
