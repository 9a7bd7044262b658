package com.alronex.user.service;

import com.alronex.common.generics.GenericService;
import com.alronex.common.model.User;
import com.alronex.user.repository.UserRepository;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * User service layer which executes business logic for various user
 * controller endpoints. This layer sits between the REST controllers
 * and the data access and repository layer which adds an extra level
 * of abstraction for business logic, rather than actual DB CRUD ops.
 */
@Service
public class UserService extends GenericService<User, Integer> {

    /**
     * Named by fully qualified class name for package-level logging configuration.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(UserService.class.getName());

    private UserRepository repository;

    /**
     * Construct a Spring managed service for the user data
     * repository: as with UserController we must tell Spring to
     * "autowire" (i.e. manage and inject) the database interface.
     *
     * @param dao User's data repository
     */
    @Autowired
    public UserService(UserRepository dao) {
        // Java requires the parent constructor call first; GenericService receives the same
        // repository.
        super(dao);
        // Keeps the UserRepository type so findByUserName stays reachable, which the generic
        // parent does not declare.
        repository = dao;
    }

}
