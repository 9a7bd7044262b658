package com.alronex.common.generators;

import com.alronex.common.generics.AuditableEntity;

import java.util.Date;

/**
 * This Generator is used to set created by, created at, updated by and updated at for auditing.
 */
public class StampGenerator {

    public static final String CREATOR = "SYSTEM";

    /**
     * This method is use to generate creation date and update date for both insert and update operation.
     * set update boolean to true for update operation
     */
    public static <T extends AuditableEntity> void generate(T t, boolean update) {
        // One timestamp is shared, so on insert createdAt equals updatedAt exactly.
        Date now = new Date();
        // On update the creation fields are left as they are.
        if (!update) {
            t.setCreatedAt(now);
            t.setCreatedBy(CREATOR);
        }

        t.setUpdatedAt(now);
        t.setUpdatedBy(CREATOR);
    }

    /**
     * This method is use to generate creation date and update date for insert operation.
     */
    public static <T extends AuditableEntity> void generate(T t) {
        // Same effect as generate(t, false).
        Date now = new Date();
        t.setCreatedAt(now);
        t.setCreatedBy(CREATOR);
        t.setUpdatedAt(now);
        t.setUpdatedBy(CREATOR);
    }

}
