/*
 * Maps the four audit columns (who created and updated a row, and when) onto the table of every
 * entity that extends this class, since a mapped superclass has no table of its own. The column
 * annotations sit on the getters, matching the getter-placed ids of the subclasses, so JPA reads
 * and writes these values through the accessors.
 */
package com.alronex.common.generics;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Superclass of the entities that record who created and updated them and when.
 */
@MappedSuperclass
public abstract class AuditableEntity extends BaseEntity {

    /**
     * Plain holders behind the mapped getters; nothing in this class fills them.
     */
    protected String createdBy;
    protected String updatedBy;
    protected Date createdAt;
    protected Date updatedAt;

    /**
     * Names longer than 50 characters do not fit the column.
     */
    @Column(name = "created_by", length = 50)
    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Column(name = "updated_by", length = 50)
    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * TIMESTAMP keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created_at", length = 29)
    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated_at", length = 29)
    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
