package com.alronex.user.repository;

import com.alronex.common.generics.GenericDao;
import com.alronex.common.model.User;

import org.springframework.stereotype.Repository;

/**
 * Data repository interface for the User model, built on the shared
 * GenericDao with Integer ids.
 */
@Repository
public interface UserRepository extends GenericDao<User, Integer> {

    /**
     * Declares one User per user name rather than a list, so callers expect at most one match.
     */
    User findByUserName(String userName);
}
