/*
 * Maps the CRM table as an entity holding only its sequence-generated id and the inherited audit
 * columns.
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
@Table(name = "m_crm_crm", schema = "modelschema")
public class CRM extends AuditableEntity {

    private int crmId;

    /**
     * The id is drawn from the named sequence on insert; an unsaved CRM reads 0.
     */
    @Id
    @Column(name = "crm_id", unique = true, nullable = false)
    @SequenceGenerator(
        name = "m_crm_crm_crm_id_seq",
        sequenceName = "modelschema.m_crm_crm_crm_id_seq")
    @GeneratedValue(generator = "m_crm_crm_crm_id_seq")
    public int getCrmId() {
        return this.crmId;
    }

    public void setCrmId(int crmId) {
        this.crmId = crmId;
    }
}
