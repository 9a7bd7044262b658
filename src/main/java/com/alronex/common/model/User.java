/*
 * Maps a user row with a sequence-generated id and a user name, plus the inherited audit columns.
 */
package com.alronex.common.model;

import com.alronex.common.generics.AuditableEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "m_um_user", schema = "modelschema")
public class User extends AuditableEntity {

    private int userId;
    private String userName;

    /**
     * The id is drawn from the named sequence on insert; 0 means unsaved, and the tests use id 0
     * as one that never exists.
     */
    @Id
    @Column(name = "user_id", unique = true, nullable = false)
    @SequenceGenerator(
        name = "m_um_user_user_id_seq",
        sequenceName = "modelschema.m_um_user_user_id_seq")
    @GeneratedValue(generator = "m_um_user_user_id_seq")
    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Names longer than 50 characters do not fit; UserRepository looks users up by this column.
     */
    @Column(name = "user_name", length = 50)
    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
